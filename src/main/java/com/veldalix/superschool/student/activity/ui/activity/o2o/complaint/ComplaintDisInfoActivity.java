/*
 * Shows the details and handling history of a complaint against a delivery person, and lets the
 * user rate how it was handled. initView builds two lists, one for photos and one for handling
 * records, then fills every view from the DisComplaintBean passed in the "info" intent extra.
 * Clicking either rating button writes an assessment into that same bean and sends it through
 * OrderDataManager with the action "store". The reply then comes back through onSuccess or
 * onError, and a successful "store" reply closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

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
import com.veldalix.superschool.student.activity.bean.oto.DisComplaintBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 投诉配送信息
 */
public class ComplaintDisInfoActivity extends BaseActivity {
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
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    /**
     * Rating buttons held inside llApprove; both route to onViewClicked.
     */
    @BindView(R.id.tv_unapprove)
    PSTextView tvUnapprove;
    @BindView(R.id.tv_approve)
    PSTextView tvApprove;
    /**
     * Shown only when the complaint status is 2, so the user can rate only in that state.
     */
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    /**
     * Hidden when the status is 1 and shown for every other status.
     */
    @BindView(R.id.ll_store)
    LinearLayout llStore;

    /**
     * Filled once in initView from the intent. When it is null, no view is filled and both rating
     * buttons do nothing.
     */
    private DisComplaintBean disComplaintBean;

    /**
     * Each item is one image URL taken from the bean's comma-separated image string.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    /**
     * Rows are built locally in initView from the bean's timestamps, not loaded from a server.
     */
    private BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder> recordAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_complaint_info;
    }

    @Override
    protected void initView() {
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_img) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String o) {
                GlideUtils.loadImg(context, o, (ImageView) baseViewHolder.getView(R.id.iv_img));
            }
        };
        // Four photo cells per row.
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhoto.setAdapter(imgAdapter);
        // Adds 10dp white gaps between the photo cells.
        rvPhoto.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10.0F), getValuesColor(R.color.color_ffffff)));

        recordAdapter = new BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder>(R.layout.item_oto_complaint_record) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ComplaintRecordBean complaintRecordBean) {
                // The row at position 0 shows tv_state_current and the others show tv_state, so
                // only the first entry added to the list is highlighted.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.setGone(R.id.tv_state_current, true);
                    baseViewHolder.setGone(R.id.tv_state, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_state_current, false);
                    baseViewHolder.setGone(R.id.tv_state, true);
                }
                // Only the delivery-lead reply entry sets merchantConfirm, so only that row shows
                // tv_context. Other rows clear the text so a recycled view does not keep an old
                // result.
                if (!TextUtils.isEmpty(complaintRecordBean.getMerchantConfirm())) {
                    baseViewHolder.setGone(R.id.tv_context, true);
                    baseViewHolder.setText(R.id.tv_context, complaintRecordBean.getMerchantConfirm());
                } else {
                    baseViewHolder.setGone(R.id.tv_context, false);
                    baseViewHolder.setText(R.id.tv_context, "");
                }
                baseViewHolder.setText(R.id.tv_reply_result, complaintRecordBean.getContent());
                baseViewHolder.setText(R.id.tv_time, complaintRecordBean.getTime());
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);

        // Requires the caller to put a Serializable DisComplaintBean under "info". If it is
        // missing or of another type, the screen stays empty or the cast fails.
        disComplaintBean = (DisComplaintBean) getIntent().getSerializableExtra("info");
        if (disComplaintBean != null) {
            // The type label is fixed because this screen only handles complaints about delivery
            // people.
            tvComplaintType.setText("投诉配送员");
            tvStoreName.setText(disComplaintBean.getDistributionName());
            tvQuestion.setText(disComplaintBean.getComplainType());
            tvDes.setText(disComplaintBean.getComplaintDetails());
            tvOrderCode.setText(disComplaintBean.getOrderCode());
            tvCreateTime.setText(disComplaintBean.getCreateTime());
            tvUsername.setText(disComplaintBean.getUserName());
            tvTel.setText(disComplaintBean.getUserPhone());

            // For example, status 1 hides both sections, status 2 shows both, and status 3 shows
            // only llStore.
            if (disComplaintBean.getStatus() == 1) {
                llStore.setVisibility(View.GONE);
                llApprove.setVisibility(View.GONE);
            } else {
                llStore.setVisibility(View.VISIBLE);
                if (disComplaintBean.getStatus() == 2) {
                    llApprove.setVisibility(View.VISIBLE);
                } else {
                    llApprove.setVisibility(View.GONE);
                }

            }
            if (!TextUtils.isEmpty(disComplaintBean.getImages())) {
                // For example, "a.jpg,b.jpg" gives two cells. String.split drops trailing empty
                // pieces, but an empty piece between commas would still be kept as an item.
                imgAdapter.setNewData(Arrays.asList(disComplaintBean.getImages().split(",")));
            }
            // Entries are added in a fixed order: platform, customer, delivery lead, submission. A
            // step appears only when its timestamp is non-empty.
            List<ComplaintRecordBean> complaintRecordBeanList = new ArrayList<>();

            if (!TextUtils.isEmpty(disComplaintBean.getPlatformHandlerTime())) {
                ComplaintRecordBean complaintRecordBean = new ComplaintRecordBean();
                complaintRecordBean.setContent("平台回复：" + disComplaintBean.getPlatformHandlerReply() + "\n处理人：" + disComplaintBean.getPlatformHandler());
                complaintRecordBean.setTime(disComplaintBean.getPlatformHandlerTime());
                complaintRecordBeanList.add(complaintRecordBean);
            }

            if (!TextUtils.isEmpty(disComplaintBean.getCustomerProcessingTime())) {
                ComplaintRecordBean complaintRecordBean = new ComplaintRecordBean();
                // The customer's assessment text is the value the rating buttons set before
                // sending.
                complaintRecordBean.setContent("客户回复：" + disComplaintBean.getAssessStatus());
                complaintRecordBean.setTime(disComplaintBean.getCustomerProcessingTime());
                complaintRecordBeanList.add(complaintRecordBean);
            }

            if (!TextUtils.isEmpty(disComplaintBean.getReplyTime())) {
                ComplaintRecordBean complaintRecordBean = new ComplaintRecordBean();
                complaintRecordBean.setContent("配送组长回复：" + disComplaintBean.getReply());
                // Turns the boolean outcome into a readable verdict, shown in tv_context by the
                // record adapter.
                complaintRecordBean.setMerchantConfirm("回复结果：" + (disComplaintBean.isComplaintSituation() ? "情况属实" : "情况有误"));
                complaintRecordBean.setTime(disComplaintBean.getReplyTime());
                complaintRecordBeanList.add(complaintRecordBean);
            }

            // Added whenever the bean exists, so the list always has at least this submission row,
            // placed last.
            ComplaintRecordBean complaintRecordBean = new ComplaintRecordBean();
            complaintRecordBean.setContent("提交成功");
            complaintRecordBean.setTime(disComplaintBean.getCreateTime());
            complaintRecordBeanList.add(complaintRecordBean);
            recordAdapter.setNewData(complaintRecordBeanList);
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onError(String reason, String action) {
        // Shows the failure reason for any action, and the screen stays open.
        showToast(reason);
    }

    @Override
    public void onSuccess(Object data, String action) {
        // Only the rating submission tagged "store" shows a toast and closes the screen.
        if ("store".equals(action)) {
            showToast("提交成功");
            this.finish();
        }
    }

    @OnClick({R.id.tv_unapprove, R.id.tv_approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unapprove:
                if (disComplaintBean != null) {
                    // Changes the shared bean in place before sending, so the request carries the
                    // new assessment.
                    disComplaintBean.setAssessStatus("不满意");
                    OrderDataManager.getInstance().approverComplaintDis(context, "store", disComplaintBean, this);
                }

                break;
            case R.id.tv_approve:
                if (disComplaintBean != null) {
                    disComplaintBean.setAssessStatus("满意");
                    OrderDataManager.getInstance().approverComplaintDis(context, "store", disComplaintBean, this);
                }

                break;
        }
    }
}
