/*
 * Offers the complaint options for one order: complain about the merchant, about the rider, or
 * open the general feedback list. The rider option is hidden when the order has no rider phone or
 * was dine-in or self-pickup. Tapping merchant or rider first asks for existing complaints on the
 * order code, with a tag naming the target. An empty reply, or a failed request, opens
 * AddComplaintActivity with type 0 or 1 and the order. A non-empty reply shows a toast instead.
 * The title's right action opens the user's own complaint list.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;
import lib.goaltall.core.widget.TitleView;

//投诉
public class ComplaintActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;

    /**
     * May be null if the caller passed no order. The rider option then stays visible and orderCode
     * stays null.
     */
    private OrderListBean order;
    private String orderCode;

    @Override
    protected void initView() {
        order = (OrderListBean) getIntent().getSerializableExtra("order");
        // Hidden when the rider phone is empty or the delivery mode is dine-in or self-pickup. In
        // those cases the order has no rider to complain about.
        if (order != null && (TextUtils.isEmpty(order.getDistributionPhone()) || TextUtils.equals("堂食", order.getDeliveryMode()) || TextUtils.equals("自取", order.getDeliveryMode()))
                ) {
            llDelivery.setVisibility(View.GONE);
        }
        if (order != null) {
            orderCode = order.getOrderCode();
        }
        title.addRightListener("我的投诉", getResources().getColor(R.color.color_3BB1FD), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, MyComplaintActivity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_complaint;
    }

    /**
     * A failed lookup does not block the user: the form opens as if no complaint existed, with the
     * type chosen by the tag.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        Intent intent = new Intent();
        if ("complaintStoreList".equals(tag)) {
            intent.setClass(context, AddComplaintActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("order", order);
            startActivity(intent);
        } else if ("complaintDisList".equals(tag)) {
            intent.setClass(context, AddComplaintActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("order", order);
            startActivity(intent);
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * An existing record for the order stops a new complaint of that kind. An empty or null list
     * opens the form with type 0 for "complaintStoreList" or 1 for "complaintDisList".
     */
    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        Intent intent = new Intent();
        if ("complaintStoreList".equals(tag)) {
            List list = (List) obj;
            if (list != null && list.size() > 0) {
                showToast("该订单已存在投诉记录");
            } else {
                intent.setClass(context, AddComplaintActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("order", order);
                startActivity(intent);
            }
        } else if ("complaintDisList".equals(tag)) {
            List list = (List) obj;
            if (list != null && list.size() > 0) {
                showToast("该订单已存在投诉记录");
            } else {
                intent.setClass(context, AddComplaintActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("order", order);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.ll_delivery, R.id.ll_feedback, R.id.ll_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_delivery:
//              投诉配送
                DialogUtils.showLoadingDialog(context, "加载中...");
                // The same lookup as the merchant case. Only the tag differs, and that tag makes
                // onSuccess/onError open the form with type 1.
                OrderDataManager.getInstance().getComplaintStoreList(context, "complaintDisList", orderCode, this);
                break;
            // Opens the feedback list directly, with no lookup or loading dialog.
            case R.id.ll_feedback:
//                客户服务反馈
                Intent intent = new Intent();
                intent.setClass(context, SuggBoxList.class);
                startActivity(intent);
                break;
            case R.id.ll_store:
//              投诉商家
                DialogUtils.showLoadingDialog(context, "加载中...");
                OrderDataManager.getInstance().getComplaintStoreList(context, "complaintStoreList", orderCode, this);
                break;
        }
    }

}
