/*
 * Shows one refund request: store, goods, amount, reason, times, a newest-first timeline of
 * processing steps and the applicant's photos. The user can accept or dispute a merchant rejection
 * from this screen. initView sets up the timeline list, then takes a RefundBean from the "info"
 * intent extra. If that extra is missing, it asks OrderDataManager for the refund by "orderCode",
 * and onSuccess fills the screen when the "refundInfo" reply arrives. Both paths run initData and
 * then setImg, which both need refundBean to be set. The two buttons change the bean and send it
 * under the "store" tag, and a successful reply closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.RefundInfoAdapter;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 *  主要功能: 退款详情
 */


public class RefundInfoActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and hold views from
     * ac_oto_refund_info.
     */
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_unapprove)
    PSTextView tvUnapprove;
    @BindView(R.id.tv_approve)
    PSTextView tvApprove;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_refund_info_pz)
    TextView tvRefundInfoPz;
    @BindView(R.id.ll_refund_info_pz)
    LinearLayout llRefundInfoPz;




    /**
     * The adapter for the processing timeline. Its first row is styled as the current state.
     */
    private BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder> recordAdapter;

    /**
     * The refund on display. It comes from the intent or from the first fetched record, and the
     * buttons change its evaluate value and node before sending it.
     */
    private RefundBean refundBean;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_refund_info;
    }

    @Override
    protected void initView() {
        // Built before any data exists, so that both the intent path and the fetched path can fill
        // it through setNewData.
        recordAdapter = new BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder>(R.layout.item_oto_complaint_record) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintRecordBean item) {
                // BaseQuickAdapter's setGone takes "visible" as its boolean. Row 0 shows
                // tv_state_current and hides tv_state, and every other row does the reverse.
                // initData puts the newest event first, so row 0 is the latest step.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.tv_state_current, true);
                    helper.setGone(R.id.tv_state, false);
                } else {
                    helper.setGone(R.id.tv_state_current, false);
                    helper.setGone(R.id.tv_state, true);
                }
                helper.setText(R.id.tv_context, item.getContent());
                helper.setText(R.id.tv_time, item.getTime());
            }
        };
        rvRefund.setLayoutManager(new LinearLayoutManager(context));
        rvRefund.setAdapter(recordAdapter);
        // The "info" extra must hold a serialized RefundBean, because any other serializable type
        // fails this cast.
        refundBean = (RefundBean) getIntent().getSerializableExtra("info");
        if (refundBean == null){
            String refundCode = getIntent().getStringExtra("orderCode");
            // The "refundInfo" tag sends the reply to the second branch of onSuccess, which builds
            // the screen from it.
            OrderDataManager.getInstance().getRefundListByOrderCode(context, "refundInfo",refundCode,this);
        }else {
            initData();
            setImg();
        }
    }

    private void initData(){
        if (refundBean != null) {
            // The goods list, amount and store icon are filled only when the order manager and its
            // details exist. Otherwise those views keep their layout defaults.
            if (refundBean.getOrderManager() != null && refundBean.getOrderManager().getOrderDetails() != null) {
                RefundInfoAdapter adapter = new RefundInfoAdapter(refundBean.getOrderManager().getOrderDetails());
                rvGoods.setLayoutManager(new LinearLayoutManager(context));
                rvGoods.setAdapter(adapter);
                // Payable amount "12.5" with delivery fee "2" renders as 退款金额：¥12.5(含配送费¥2).
                tvRefundPrice.setText(String.format("退款金额：¥%s(含配送费¥%s)", refundBean.getOrderManager().getAmountPayableForOrder(), refundBean.getOrderManager().getDeliveryFee()));
                GlideUtils.loadImg(context, refundBean.getOrderManager().getIconPictures(), ivStoreIcon, R.mipmap.ic_store_default_ova);
            }
            tvStoreName.setText(refundBean.getMerchantName());
            tvRefundNumber.setText(String.format("订单编号：%s", refundBean.getOrderCode()));
            tvRefundReason.setText(String.format("退款原因：%s", refundBean.getApplyReason()));
            tvRefundTime.setText(String.format("申请时间：%s", refundBean.getCreateTime()));
            // The timeline is built newest first: refund success, platform verdict, user
            // evaluation with merchant rejection, merchant verdict, then submission. Each entry is
            // added only when its node value or time shows that the step happened.
            List<ComplaintRecordBean> list = new ArrayList<>();
            // Only complaint node 1 adds the refund-success entry, stamped with the refund time.
            if (refundBean.getComplaintNode() == 1) {
                ComplaintRecordBean bean = new ComplaintRecordBean();
                bean.setContent("退款成功");
                bean.setTime(refundBean.getRefundTime());
                list.add(bean);
            }
            // A platform entry needs a processing time and node 7 (approved text) or node 6
            // (rejected text). Any other node adds nothing here. A null platform reason shows as
            // empty text after the prefix.
            if (!TextUtils.isEmpty(refundBean.getPlatformProcessTime())) {
                if (refundBean.getComplaintNode() == 7) {
                    ComplaintRecordBean bean = new ComplaintRecordBean();
                    bean.setContent("平台审核通过，平台回复：" + (refundBean.getPlatformReason() == null ? "" : refundBean.getPlatformReason()));
                    bean.setTime(refundBean.getPlatformProcessTime());
                    list.add(bean);
                } else if (refundBean.getComplaintNode() == 6) {
                    ComplaintRecordBean bean = new ComplaintRecordBean();
                    bean.setContent("平台审核不通过，平台回复：" + (refundBean.getPlatformReason() == null ? "" : refundBean.getPlatformReason()));
                    bean.setTime(refundBean.getPlatformProcessTime());
                    list.add(bean);
                }
            }
            // A non-empty evaluate time adds two entries: the user's verdict ("0" gives the
            // dissatisfied text, any other value the satisfied text), then a merchant-rejection
            // entry stamped with the merchant processing time.
            if (!TextUtils.isEmpty(refundBean.getEvaluateTime())) {
                ComplaintRecordBean bean = new ComplaintRecordBean();
                bean.setContent("0".equals(refundBean.getEvaluate()) ? "用户不满意，平台介入" : "用户满意");
                bean.setTime(refundBean.getEvaluateTime());
                list.add(bean);
                ComplaintRecordBean bean1 = new ComplaintRecordBean();
                bean1.setContent("商家审核不通过，商家回复：" + (refundBean.getMerchantReason() == null ? "" : refundBean.getMerchantReason()));
                bean1.setTime(refundBean.getMerchantProcessTime());
                list.add(bean1);
            }
            if (!TextUtils.isEmpty(refundBean.getMerchantProcessTime())) {
                // Node 4 adds a merchant-approved entry, but only when a merchant processing time
                // is present.
                if (refundBean.getComplaintNode() == 4) {
                    ComplaintRecordBean bean = new ComplaintRecordBean();
                    bean.setContent("商家审核通过");
                    bean.setTime(refundBean.getMerchantProcessTime());
                    list.add(bean);
                }
                // Node 3 adds the merchant-rejection entry. It is also the only case that shows
                // the accept and dispute buttons.
                if (refundBean.getComplaintNode() == 3) {
                    ComplaintRecordBean bean = new ComplaintRecordBean();
                    bean.setContent("商家审核不通过，商家回复：" + (refundBean.getMerchantReason() == null ? "" : refundBean.getMerchantReason()));
                    bean.setTime(refundBean.getMerchantProcessTime());
                    list.add(bean);
                    llApprove.setVisibility(View.VISIBLE);
                }
            }
            // The submission entry is always added last, so it is the oldest row even when no
            // other step applies.
            ComplaintRecordBean bean = new ComplaintRecordBean();
            bean.setContent("提交成功");
            bean.setTime(refundBean.getCreateTime());
            list.add(bean);
            // setNewData replaces any earlier list, so running initData again does not duplicate
            // rows.
            recordAdapter.setNewData(list);
            recordAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_unapprove, R.id.tv_approve})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id decides which evaluation is sent.
        switch (view.getId()) {
            case R.id.tv_unapprove:
                // Unapprove marks the user dissatisfied ("0") and sets node 5 before sending.
                // Approve sends "1" with node 3, the state in which the buttons are shown. Both use the "store" tag and do
                // nothing if no refund is loaded.
                if (refundBean != null) {
                    refundBean.setEvaluate("0");
                    refundBean.setComplaintNode(5);
                    OrderDataManager.getInstance().approverRefundStore(context, "store", refundBean, this);
                }

                break;
            case R.id.tv_approve:
                if (refundBean != null) {
                    refundBean.setEvaluate("1");
                    refundBean.setComplaintNode(3);
                    OrderDataManager.getInstance().approverRefundStore(context, "store", refundBean, this);
                }

                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Errors from the lookup and from the submit both only toast the message, and the screen
        // stays as it was.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // A successful submit closes the screen, with no refresh of the shown data.
        if ("store".equals(tag)) {
            showToast("申请成功");
            finish();
        }else if ("refundInfo".equals(tag)) {
            // The reply is cast unchecked to a list of RefundBean. A null or empty list leaves the
            // screen without data.
            List<RefundBean> list = (List<RefundBean>) data;
            if (list != null && list.size() > 0) {
                // Only the first refund in the reply is shown.
                refundBean = list.get(0);
                initData();
                setImg();
            }
        }
    }

    private void setImg(){
        // applyAccessory is a comma-separated list of image references. "a.jpg,b.jpg" gives two
        // cells in the three-column grid and hides both no-photo placeholders.
        if (!TextUtils.isEmpty(refundBean.getApplyAccessory())) {
            tvRefundInfoPz.setVisibility(View.GONE);
            llRefundInfoPz.setVisibility(View.GONE);
            EvaluateImgAdapter thirdAdapter = new EvaluateImgAdapter(Arrays.asList(refundBean.getApplyAccessory().split(",")));
            rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            rvPhoto.setAdapter(thirdAdapter);
            // The spacing decoration is added only if none is present, so repeated setImg calls do
            // not stack extra spacing.
            if (rvPhoto.getItemDecorationCount() == 0) {
                SpaceDecoration spaceDecoration = new SpaceDecoration(DensityUtils.dp2px(this,15f));
                spaceDecoration.setmDrawLastItem(false);
                rvPhoto.addItemDecoration(spaceDecoration);
            }
            thirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The string is split again at click time, so the pager list matches the
                    // current bean.
                    String[] imgs =  refundBean.getApplyAccessory().split(",");
                    ArrayList<String> img1 = new ArrayList<>();
                    for (int j = 0; j < imgs.length; j++) {
                        // References that contain either of two fixed host fragments are used as
                        // they are. Any other reference is treated as a file name and turned into
                        // a download URL on the "file_ser" server.
                        if (imgs[j] != null && (imgs[j].contains("http://oss.appxiaoyuan.com") || imgs[j].contains("huiwanfile.oss-cn-beijing"))) {
                            img1.add(imgs[j]);
                        } else {
                            img1.add(GtHttpUrlUtils.getHttpReqUrl(RefundInfoActivity.this, "file_ser", "/download/" + imgs[j]));
                        }
                    }

                    Intent intent = new Intent(RefundInfoActivity.this,
                            ImagePagerActivity.class);
                    intent.putExtra("image_urls", img1);
                    // The tapped position lets the pager open on the image that was clicked.
                    intent.putExtra("image_index", i);
                    startActivity(intent);
                }
            });
        } else {
            // With no attachments, the placeholder text and layout are shown instead of the grid.
            tvRefundInfoPz.setVisibility(View.VISIBLE);
            llRefundInfoPz.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // RefundInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void addListener() {

    }

}
