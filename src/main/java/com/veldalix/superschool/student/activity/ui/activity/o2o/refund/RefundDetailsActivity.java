/*
 * Shows one after-sales refund record (order goods, amounts, reasons, a three-step progress
 * timeline and the applicant and merchant photo grids) and lets the user answer a merchant
 * rejection. initView builds the timeline adapter, then takes the RefundBean from the "info"
 * extra; when that extra is absent it requests the record by the "orderCode" extra and receives it
 * in onSuccess under the "refundInfo" flag. Either path then runs initData, setImg and setImg1 in
 * that order against the shared refundBean field. initData needs recordAdapter to exist already
 * and relies on recordBeanList to fill the stateText field before it inspects it. The approve and
 * reject buttons post the same bean back, and the screen closes when the "store" request succeeds.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.ComplaintRecordBean;
import com.veldalix.superschool.student.activity.bean.oto.RefundBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.EvaluateImgAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OrderGoodsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 售后详情
 */
public class RefundDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_merchant_photo)
    RecyclerView rvMerchantPhoto;
    @BindView(R.id.rv_refund_info)
    RecyclerView rvRefund;
    @BindView(R.id.rv_products_info)
    RecyclerView rvProductsInfo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_buyer_instructions)
    TextView tvBuyerInstructions;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_merchant_refund_content)
    TextView tvMerchantRefundContent;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_content)
    TextView tvRefundContent;

    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.ll_merchant_refund)
    LinearLayout llMerchantRefund;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ck_one)
    CheckBox ckOne;
    @BindView(R.id.ck_two)
    CheckBox ckTow;
    @BindView(R.id.ck_three)
    CheckBox ckThree;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    /**
     * The record that every display method reads. It is set from the intent extra or from the
     * first element of the fetched list, and onViewClicked changes it in place before submitting
     * it.
     */
    private RefundBean refundBean;
    /**
     * Timeline adapter, created in initView; initData calls it without a null check, so initView
     * must have run first.
     */
    private BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder> recordAdapter;
    /**
     * Status text that recordBeanList picks for the middle timeline step and initData later tests;
     * it stays null until recordBeanList matches a known node.
     */
    private String stateText;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity's views; any code that touches them must run
        // after this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Dispatches on the flag given to the request. "store" answers an approve or reject
     * submission, and "refundInfo" answers the lookup by order code. A null or empty refund list
     * leaves the screen unfilled; when several records come back only the first is shown.
     */
    @Override
    public void onSuccess(Object object, String flag) {
        if ("store".equals(flag)) {
            showToast("提交成功");
            finish();
        } else if ("refundInfo".equals(flag)) {
            List<RefundBean> arrayList = (List<RefundBean>) object;
            if (arrayList != null && arrayList.size() > 0) {
                refundBean = arrayList.get(0);
                initData();
                setImg();
                setImg1();
            }
        }
    }

    @Override
    public void onError(String flag, String msg) {

    }

    @Override
    protected void initView() {
        // Each row is one timeline step; recordBeanList builds the rows top to bottom as final
        // refund, current status, submission.
        recordAdapter = new BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder>(R.layout.item_refund_info_rv) {

            @Override
            protected void convert(BaseViewHolder helper, ComplaintRecordBean item) {

                View bottomLineView = helper.getView(R.id.tvBottomLine);
                View topLineView = helper.getView(R.id.tvTopLine);
                ImageView yeloorPointView = helper.getView(R.id.tvDot);

                // The first step hides the connector above its dot and the last step hides the one
                // below it, so the line only joins steps; a "mid" item matches neither test and
                // keeps both connectors.
                if (!TextUtils.isEmpty(item.getTopType()) && item.getTopType().equals("top")) {
                    topLineView.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getTopType()) && item.getTopType().equals("bottom")) {
                    bottomLineView.setVisibility(View.INVISIBLE);

                }
                // Checked steps get the "on" dot drawable and unchecked steps get the "off" one.
                if (item.isCheck()) {
                    yeloorPointView.setBackground(getResources().getDrawable(R.mipmap.ic_red_round_on));
                } else {
                    yeloorPointView.setBackground(getResources().getDrawable(R.mipmap.ic_red_round_off));
                }

                helper.setText(R.id.tv_context, item.getContent());
                // In this adapter library setGone(id, true) makes the view visible and false hides
                // it, so the time row appears only when a time string is present.
                if (!TextUtils.isEmpty(item.getTime())) {
                    helper.setGone(R.id.tv_time, true);
                    helper.setText(R.id.tv_time, item.getTime());
                } else {
                    helper.setGone(R.id.tv_time, false);
                }

            }
        };
        // Fixed size and disabled nested scrolling keep the short three-row list from scrolling on
        // its own.
        rvRefund.setLayoutManager(new LinearLayoutManager(context));
        rvRefund.setAdapter(recordAdapter);

        rvRefund.setHasFixedSize(true);
        rvRefund.setNestedScrollingEnabled(false);

        // A full record passed in the "info" extra is drawn at once. Otherwise only the
        // "orderCode" extra is read, and the same three display calls wait for onSuccess.
        refundBean = (RefundBean) getIntent().getSerializableExtra("info");
        if (refundBean == null) {
            String orderCode = getIntent().getStringExtra("orderCode");
            OrderDataManager.getInstance().getRefundListByOrderCode(context, "refundInfo", orderCode, this);
        } else {
            initData();
            setImg();
            setImg1();
        }
    }

    /**
     * Fills the header from the record. Goods list, price, store icon and item count are set only
     * when both the order and its detail list exist; the remaining text fields are set whenever
     * the record itself is present.
     */
    private void initData() {
        if (refundBean != null) {
            if (refundBean.getOrderManager() != null) {
                if (refundBean.getOrderManager().getOrderDetails() != null) {
                    OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(refundBean.getOrderManager().getOrderDetails());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvProductsInfo.setLayoutManager(layoutManager);
                    rvProductsInfo.setAdapter(orderGoodsAdapter);
                    rvProductsInfo.setHasFixedSize(true);
                    rvProductsInfo.setNestedScrollingEnabled(false);
                    // For a payable amount of 25.5 and a delivery fee of 3 this reads
                    // ¥25.5(含配送费¥3); both values are inserted as returned, with no rounding.
                    tvRefundPrice.setText(String.format("¥%s(含配送费¥%s)", refundBean.getOrderManager().getAmountPayableForOrder(), refundBean.getOrderManager().getDeliveryFee()));
                    GlideUtils.loadImg(context, refundBean.getOrderManager().getIconPictures(), ivStoreIcon, R.mipmap.ic_store_default_ova);
                    tvGoodsPrice.setText(refundBean.getOrderManager().getAmountPayableForOrder() + "");
                    // The count is the number of detail rows, not a sum of quantities: three rows
                    // give 共3件.
                    tvGoodsCount.setText("共" + refundBean.getOrderManager().getOrderDetails().size() + "件");
                }
            }
            // These header fields come straight from the record; a null getter result passed to a
            // TextView shows as empty text.
            tvStoreName.setText(refundBean.getMerchantName());
            tvRefundNumber.setText(refundBean.getOrderCode());
            tvRefundReason.setText(refundBean.getRefundType());
            tvBuyerInstructions.setText(refundBean.getApplyReason());
            tvRefundTime.setText(refundBean.getCreateTime());


            // The merchant reply line is made visible only when the merchant gave a reason;
            // otherwise it keeps the visibility set by the layout.
            if (!TextUtils.isEmpty(refundBean.getMerchantReason())) {
                tvMerchantRefundContent.setVisibility(View.VISIBLE);
                tvMerchantRefundContent.setText(refundBean.getMerchantReason());
            }


            // recordBeanList must run before the stateText checks below because it is what assigns
            // stateText; the list it returns replaces the adapter's data.
            recordBeanList(refundBean);
            recordAdapter.setNewData(recordBeanList(refundBean));
            recordAdapter.notifyDataSetChanged();
            // For the finished nodes 1, 4 and 7, recordBeanList sets stateText to the approved
            // text, so the first branch ticks the second and third state boxes and paints both
            // connector lines in the highlight color. The second branch unticks them and paints
            // the lines grey.
            if (refundBean.getComplaintNode() == 1 || refundBean.getComplaintNode() == 4 || refundBean.getComplaintNode() == 7) {
                if (stateText.contains("审核通过")) {
                    ckTow.setChecked(true);
                    ckThree.setChecked(true);
                    line1.setBackgroundColor(getResources().getColor(R.color.color_FDE344));
                    line2.setBackgroundColor(getResources().getColor(R.color.color_FDE344));
                } else if (stateText.contains("审核不通过")) {
                    ckTow.setChecked(false);
                    ckThree.setChecked(false);
                    line1.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                    line2.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                }
            }
        }
    }

    /**
     * Maps complaintNode to three timeline steps and the stateText they imply. Node 0 is under
     * review; 2 awaits the merchant; 3 is a merchant rejection with the merchant's reason and
     * time; 5 awaits the platform; 6 is a platform rejection with the platform's reason and time;
     * 1, 4 and 7 mark every step done. Any other value returns null and leaves stateText
     * unchanged.
     */
    private List<ComplaintRecordBean> recordBeanList(RefundBean refundBean) {
        List<ComplaintRecordBean> list = new ArrayList<>();
        // The finished nodes set no time on any step, so their timeline shows only labels.
        if (refundBean.getComplaintNode() == 1 || refundBean.getComplaintNode() == 4 || refundBean.getComplaintNode() == 7) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setCheck(true);
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();
            complaintRecordBean2.setCheck(true);
            complaintRecordBean2.setTopType("mid");
            stateText = "审核通过";
            complaintRecordBean2.setContent("审核通过");
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setTopType("bottom");
            list.add(complaintRecordBean3);

            return list;
        } else if (refundBean.getComplaintNode() == 6) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            checkBean.setCheck(false);
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();
            // A missing platform reason becomes an empty string, so the text ends right after the
            // colon instead of showing "null".
            stateText = "平台审核不通过，平台回复：" + (refundBean.getPlatformReason() == null ? "" : refundBean.getPlatformReason());
            complaintRecordBean2.setContent(stateText);
            complaintRecordBean2.setCheck(true);
            complaintRecordBean2.setTopType("mid");
            complaintRecordBean2.setTime(refundBean.getPlatformProcessTime());
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setTopType("bottom");
            complaintRecordBean3.setTime(refundBean.getCreateTime());
            list.add(complaintRecordBean3);

            return list;

        } else if (refundBean.getComplaintNode() == 5) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            checkBean.setCheck(false);
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();
            complaintRecordBean2.setContent("待平台处理");

            stateText = "待平台处理";
            complaintRecordBean2.setCheck(true);
            complaintRecordBean2.setTopType("mid");
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setTopType("bottom");
            complaintRecordBean3.setTime(refundBean.getCreateTime());
            list.add(complaintRecordBean3);

            return list;
        } else if (refundBean.getComplaintNode() == 3) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            checkBean.setCheck(false);
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();

            // The merchant reason gets the same null-to-empty treatment; this step is stamped with
            // the merchant's processing time rather than the creation time.
            stateText = "商家审核不通过，商家回复：" + (refundBean.getMerchantReason() == null ? "" : refundBean.getMerchantReason());
            complaintRecordBean2.setContent(stateText);
            complaintRecordBean2.setTime(refundBean.getMerchantProcessTime());
            complaintRecordBean2.setCheck(true);
            complaintRecordBean2.setTopType("mid");
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setTopType("bottom");
            complaintRecordBean3.setTime(refundBean.getCreateTime());
            list.add(complaintRecordBean3);

            // Node 3 is the only case that shows the bar holding the approve and reject buttons,
            // so this method changes view state as well as building the list.
            llApprove.setVisibility(View.VISIBLE);

            return list;
        } else if (refundBean.getComplaintNode() == 2) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            checkBean.setCheck(false);
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();
            complaintRecordBean2.setContent("待商家处理");
            stateText = "待商家处理";
            complaintRecordBean2.setCheck(true);
            complaintRecordBean2.setTopType("mid");
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setTopType("bottom");
            complaintRecordBean3.setTime(refundBean.getCreateTime());
            list.add(complaintRecordBean3);

            return list;
        } else if (refundBean.getComplaintNode() == 0) {
            ComplaintRecordBean checkBean = new ComplaintRecordBean();
            checkBean.setContent("退款成功");
            checkBean.setTopType("top");
            checkBean.setCheck(false);
            list.add(checkBean);

            ComplaintRecordBean complaintRecordBean2 = new ComplaintRecordBean();
            complaintRecordBean2.setContent("审核中");
            // Under review is the only node whose middle step is unchecked, which leaves just the
            // bottom submission step marked.
            stateText = "审核中";
            complaintRecordBean2.setTopType("mid");
            complaintRecordBean2.setCheck(false);
            list.add(complaintRecordBean2);

            ComplaintRecordBean complaintRecordBean3 = new ComplaintRecordBean();
            complaintRecordBean3.setContent("提交成功");
            complaintRecordBean3.setCheck(true);
            complaintRecordBean3.setTopType("bottom");
            complaintRecordBean3.setTime(refundBean.getCreateTime());
            list.add(complaintRecordBean3);

            return list;
        }
        return null;
    }

    /**
     * Both buttons answer a merchant rejection by sending the edited record through
     * approverRefundStore with the "store" flag; onSuccess then ends the activity. Approve sets
     * evaluate to "1" and leaves the node unchanged. Reject sets "0" and moves the node to 5, the
     * value the timeline shows as awaiting platform handling. Neither button does anything if no
     * record has loaded yet.
     */
    @OnClick({R.id.tv_approve, R.id.tv_unapprove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approve:
                if (refundBean != null) {
                    refundBean.setEvaluate("1");
                    OrderDataManager.getInstance().approverRefundStore(context, "store", refundBean, this);
                }
                break;
            case R.id.tv_unapprove:
                if (refundBean != null) {
                    refundBean.setEvaluate("0");
                    refundBean.setComplaintNode(5);
                    OrderDataManager.getInstance().approverRefundStore(context, "store", refundBean, this);
                }
                break;
        }
    }

    /**
     * Shows the applicant's comma-separated attachment string as a three-column grid, or hides the
     * whole applicant photo section when the string is null or empty. "a.jpg,b.jpg" yields two
     * entries; an empty middle segment, as in "a.jpg,,b.jpg", becomes an empty entry.
     */
    private void setImg() {
        if (!TextUtils.isEmpty(refundBean.getApplyAccessory())) {
            EvaluateImgAdapter adapterImg = new EvaluateImgAdapter(Arrays.asList(refundBean.getApplyAccessory().split(",")));
            rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            rvPhoto.setAdapter(adapterImg);
            rvPhoto.setHasFixedSize(true);
            rvPhoto.setNestedScrollingEnabled(false);

            // getItemDecorationAt(0) throws when the list has no decoration yet, so on first setup
            // the catch adds the 15dp spacing. A later call finds an existing decoration and adds
            // nothing, which keeps spacing from stacking when this method runs again.
            try {
                if (rvPhoto.getItemDecorationAt(0) == null) {
                    SpaceDecoration decoration = new SpaceDecoration(DensityUtils.dp2px(this, 15));
                    decoration.setmDrawLastItem(false);
                    rvPhoto.addItemDecoration(decoration);
                }
            } catch (Exception e) {
                SpaceDecoration decoration = new SpaceDecoration(DensityUtils.dp2px(this, 15));
                decoration.setmDrawLastItem(false);
                rvPhoto.addItemDecoration(decoration);
            }


            // The click handler re-splits the current attachment string rather than reusing the
            // adapter's list, so the pager gets every image and opens at the tapped position.
            adapterImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String[] arr = refundBean.getApplyAccessory().split(",");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < arr.length; i++) {
                        // Entries that contain either media host marker are used as they stand.
                        // Any other entry is treated as a stored file name: "a.jpg" becomes the
                        // URL GtHttpUrlUtils builds for the file_ser key with the path
                        // /download/a.jpg.
                        if (arr[i] != null && (arr[i].contains("http://media.example") || arr[i].contains("bucket-files.example"))) {
                            list.add(arr[i]);
                        } else {
                            String url = GtHttpUrlUtils.getHttpReqUrl(RefundDetailsActivity.this, "file_ser", "/download/" + arr[i]);
                            list.add(url);
                        }
                    }
                    // The pager receives the full URL list and the tapped index under the
                    // image_urls and image_index keys.
                    Intent intent_img = new Intent(RefundDetailsActivity.this, ImagePagerActivity.class);
                    intent_img.putExtra("image_urls", list);
                    intent_img.putExtra("image_index", position);
                    startActivity(intent_img);
                }
            });
        } else {
            llRefund.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the same grid and viewer for the merchant's attachments, and hides the merchant photo
     * section when there are none. Unlike the applicant grid, it does not set fixed size or
     * disable nested scrolling.
     */
    private void setImg1() {
        if (!TextUtils.isEmpty(refundBean.getMerchantAccessory())) {
            EvaluateImgAdapter adapterImg = new EvaluateImgAdapter(Arrays.asList(refundBean.getMerchantAccessory().split(",")));
            rvMerchantPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            rvMerchantPhoto.setAdapter(adapterImg);

            try {
                if (rvMerchantPhoto.getItemDecorationAt(0) == null) {
                    SpaceDecoration decoration = new SpaceDecoration(DensityUtils.dp2px(this, 15));
                    decoration.setmDrawLastItem(false);
                    rvMerchantPhoto.addItemDecoration(decoration);
                }
            } catch (Exception e) {
                SpaceDecoration decoration = new SpaceDecoration(DensityUtils.dp2px(this, 15));
                decoration.setmDrawLastItem(false);
                rvMerchantPhoto.addItemDecoration(decoration);
            }


            adapterImg.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String[] arr = refundBean.getMerchantAccessory().split(",");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < arr.length; i++) {
                        // Here only the first of the two host markers checked for applicant photos
                        // counts as a full URL; an entry with the other marker goes through the
                        // download URL builder.
                        if (arr[i] != null && arr[i].contains("http://media.example")) {
                            list.add(arr[i]);
                        } else {
                            String url = GtHttpUrlUtils.getHttpReqUrl(RefundDetailsActivity.this, "file_ser", "/download/" + arr[i]);
                            list.add(url);
                        }
                    }
                    Intent intent_img = new Intent(RefundDetailsActivity.this, ImagePagerActivity.class);
                    intent_img.putExtra("image_urls", list);
                    intent_img.putExtra("image_index", position);
                    startActivity(intent_img);
                }
            });
        } else {
            llMerchantRefund.setVisibility(View.GONE);
        }
    }
}
