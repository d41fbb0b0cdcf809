/*
 * Shows one store complaint passed in the "info" extra, lets the user rate how the merchant
 * handled it, and opens the related order. initView fills the photo grid and a record timeline
 * from the complaint bean. It also copies the complaint's status into a field that the timeline
 * adapter reads while binding rows. The rating buttons and the title's order link both call
 * OrderDataManager with this activity as callback. onSuccess tells the results apart by the action
 * string: "store" after a rating, "info" after an order lookup.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.ComplaintRecordBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreComplaintBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderToShopPaymentDetailsActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;
import lib.goaltall.core.widget.TitleView;

public class ComplaintInfoActivity extends BaseActivity {


    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_complaint_type)
    TextView tvComplaintType;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_unapprove)
    PSTextView tvUnapprove;
    @BindView(R.id.tv_approve)
    PSTextView tvApprove;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;


    /**
     * Photo URLs of the complaint, one per cell of the four-column grid, taken from the
     * comma-separated images string.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;

    /**
     * Rows of the handling timeline that initView assembles from the complaint's reply and time
     * fields.
     */
    private BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder> recordAdapter;

    /**
     * Complaint read from the "info" extra; when it is null, initView fills nothing and both
     * rating buttons do nothing.
     */
    private StoreComplaintBean storeComplaintBean;

    /**
     * Copy of the complaint status, read inside recordAdapter's convert; it stays 0 when no
     * complaint was passed, and then no row shows the extra dissatisfied note.
     */
    private int status = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_complaint_info;
    }

    @Override
    protected void initView() {

        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_img) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView img = helper.getView(R.id.iv_img);
                GlideUtils.loadImg(context, item, img);
            }
        };
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhoto.setAdapter(imgAdapter);
        // The gap between photos is 10dp converted to pixels and drawn in white.
        rvPhoto.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10), getValuesColor(R.color.color_ffffff)));

        recordAdapter = new BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder>(R.layout.item_oto_complaint_record) {
            @Override
            protected void convert(BaseViewHolder helper, ComplaintRecordBean item) {
                // Only row 0 gets the "current" state marker, and every later row gets the plain
                // one. Example: with only a merchant reply present, the rows are [merchant reply,
                // submitted], and the merchant reply row is marked current.
                if (helper.getAdapterPosition() == 0){
                    helper.setGone(R.id.tv_state_current,true);
                    helper.setGone(R.id.tv_state,false);
                }else {
                    helper.setGone(R.id.tv_state_current,false);
                    helper.setGone(R.id.tv_state,true);
                }

                // Only merchant-reply records carry a confirm text, so only those rows show
                // tv_context; other rows hide it and clear the text, because row views are reused.
                if(!TextUtils.isEmpty(item.getMerchantConfirm())){
                    helper.setGone(R.id.tv_context,true);
                    helper.setText(R.id.tv_context,item.getMerchantConfirm());
                }else {
                    helper.setGone(R.id.tv_context,false);
                    helper.setText(R.id.tv_context,"");
                }
                helper.setText(R.id.tv_reply_result,item.getContent());
                // The note appears only on the customer record whose text contains the
                // "dissatisfied" customer-reply prefix built in initView, and only while status is
                // 4; changing that prefix text breaks this match.
                if(!TextUtils.isEmpty(item.getContent()) && item.getContent().contains("客户回复：不满意") && status == 4){
                    helper.setGone(R.id.tv_context_consen,true);
                }else {
                    helper.setGone(R.id.tv_context_consen,false);
                }
                helper.setText(R.id.tv_time,item.getTime());
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);




        storeComplaintBean = (StoreComplaintBean) getIntent().getSerializableExtra("info");
        if (storeComplaintBean != null) {
            // The right title button, labelled "order details", looks the order up by its code
            // under action "info", and onSuccess then opens the matching details screen.
            title.addRightListener("订单详情", getResources().getColor(R.color.color_3BB1FD), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDataManager.getInstance().querOrderInfo(context,storeComplaintBean.getOrderCode(), "info", ComplaintInfoActivity.this);
                }
            });

            // status is set here, before recordAdapter receives its rows below, so convert reads
            // the complaint's real status.
            status = storeComplaintBean.getStatus();
            tvStoreName.setText(storeComplaintBean.getMerchantName());
            tvQuestion.setText(storeComplaintBean.getComplainType());
            tvDes.setText(storeComplaintBean.getComplaintDetails());
            tvOrderCode.setText(storeComplaintBean.getOrderCode());
            tvCreateTime.setText(storeComplaintBean.getCreateTime());
            tvUsername.setText(storeComplaintBean.getUserName());
            tvTel.setText(storeComplaintBean.getUserPhone());


            // Status 1 hides the rating row and leaves llStore as the layout sets it; any other
            // status shows llStore, and the rating row appears only for status 2.
            if (storeComplaintBean.getStatus() == 1) {
                llApprove.setVisibility(View.GONE);

            } else {
                llStore.setVisibility(View.VISIBLE);
                if (storeComplaintBean.getStatus() == 2) {
                    llApprove.setVisibility(View.VISIBLE);
                } else {
                    llApprove.setVisibility(View.GONE);
                }
            }
            // An empty or null images string leaves the grid empty; for example, "a.jpg,b.jpg"
            // gives two cells.
            if (!TextUtils.isEmpty(storeComplaintBean.getImages())) {
                imgAdapter.setNewData(Arrays.asList(storeComplaintBean.getImages().split(",")));
            }

            // Records are added in a fixed order: platform reply, customer reply, merchant reply,
            // then submission. Each is added only when its time is non-empty, so row 0 is the
            // first of these that exists.
            List<ComplaintRecordBean> list = new ArrayList<>();

            if(!TextUtils.isEmpty(storeComplaintBean.getPlatformHandlerTime())){
                ComplaintRecordBean bean = new ComplaintRecordBean();
                // Puts the platform reply and the handler's name on two lines of one record.
                bean.setContent("平台回复："+storeComplaintBean.getPlatformHandlerReply() + "\n" +"处理人："+storeComplaintBean.getPlatformHandler());
                bean.setTime(storeComplaintBean.getPlatformHandlerTime());
                list.add(bean);
            }

            if(!TextUtils.isEmpty(storeComplaintBean.getCustomerProcessingTime())){
                ComplaintRecordBean bean = new ComplaintRecordBean();
                // The customer record is the prefix plus the assess status; a "不满意" status gives
                // exactly the text that convert tests for.
                bean.setContent("客户回复："+ storeComplaintBean.getAssessStatus());
                bean.setTime(storeComplaintBean.getCustomerProcessingTime());
                list.add(bean);
            }

            if(!TextUtils.isEmpty(storeComplaintBean.getReplyTime())){
                ComplaintRecordBean bean = new ComplaintRecordBean();
                bean.setContent("商家回复："+storeComplaintBean.getReply());
                // The merchant's confirm flag becomes "situation true" or "situation wrong" and is
                // shown in tv_context.
                bean.setMerchantConfirm("回复结果："+(storeComplaintBean.isMerchantConfirm() ? "情况属实":"情况有误"));
                bean.setTime(storeComplaintBean.getReplyTime());
                list.add(bean);
            }

            // The submission record is always added, so the timeline is never empty once a
            // complaint is present.
            ComplaintRecordBean bean = new ComplaintRecordBean();
            bean.setContent("提交成功");
            bean.setTime(storeComplaintBean.getCreateTime());
            list.add(bean);

            recordAdapter.setNewData(list);



        }
    }

    /**
     * Reads imgAdapter, so initView must already have created it.
     */
    @Override
    protected void addListener() {
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Splits the images string again rather than reading the adapter. The tapped
                // position still matches, because the grid was filled from the same split. The
                // pager opens at that index.
                String[] splits = storeComplaintBean.getImages().split(",");
                ArrayList<String> objects = new ArrayList<>();
                for (int i = 0; i < splits.length; i++) {
                    objects.add(splits[i]);
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("image_urls", objects);
                intent.putExtra("image_index", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Both buttons write the user's verdict ("dissatisfied" or "satisfied") into the bean in
     * place. They then send the whole bean under action "store", and the answer arrives in
     * onSuccess or onError.
     */
    @OnClick({R.id.tv_unapprove, R.id.tv_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unapprove:
                if (storeComplaintBean != null) {
                    storeComplaintBean.setAssessStatus("不满意");
                    OrderDataManager.getInstance().approverComplaintStore(context, "store", storeComplaintBean, this);
                }
                break;
            case R.id.tv_approve:
                if (storeComplaintBean != null) {
                    storeComplaintBean.setAssessStatus("满意");
                    OrderDataManager.getInstance().approverComplaintStore(context, "store", storeComplaintBean, this);
                }
                break;
        }
    }

    /**
     * Only shows the message; the bean keeps the verdict just set, so pressing a button again
     * resends it.
     */
    @Override
    public void onError(String errorMsg, String action) {
        showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String action) {
        // A saved rating closes this screen.
        if ("store".equals(action)) {
            showToast("提交成功");
            finish();
        }else if ("info".equals(action)) {
            OrderListBean bean = (OrderListBean) obj;
            Intent intent = new Intent();
            if (bean != null) {
                // Dine-in ("堂食") orders open the to-shop details screen and all other delivery
                // modes open the payment details screen; a null order result opens nothing.
                if (TextUtils.equals("堂食",bean.getDeliveryMode())){
                    intent.setClass(context, OrderToShopPaymentDetailsActivity.class);
                }else {
                    intent.setClass(context, OrderPaymentDetailsActivity.class);
                }
                intent.putExtra("orderCode",bean.getOrderCode());
                intent.putExtra("orderId",bean.getId());
                intent.putExtra("bean",bean);
                startActivity(intent);
            }
        }
    }
}
