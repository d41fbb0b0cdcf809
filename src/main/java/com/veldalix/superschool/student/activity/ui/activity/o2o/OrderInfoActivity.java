/*
 * Shows one food order's details and offers the actions that fit its status: pay, cancel, refund,
 * review, complain, call the courier or open the store. initView asks OrderDataManager for the
 * order named by the "orderId" extra, and every reply comes back through onSuccess or onError with
 * a string tag that picks the branch. The "orderInfo" reply fills the views and, depending on
 * status, starts a payment countdown or fires follow-up requests for reviews, complaints and
 * refunds, whose replies then adjust which buttons show. orderBean, the two complaint flags and
 * the refund button's label are the state these branches share with the click handler.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.EvaluateDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OrderGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.complaint.ComplaintActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate.AddEvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.MyRefundActivity;
import com.veldalix.superschool.student.activity.utils.RefreshOlderDataUtil;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.iv_order_store_icon)
    ImageView ivOrderStoreIcon;
    @BindView(R.id.tv_order_store_name)
    TextView tvOrderStoreName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rb_picked)
    RadioButton rbPicked;
    @BindView(R.id.rb_maked)
    RadioButton rbMaked;
    @BindView(R.id.rb_delivery)
    RadioButton rbDelivery;
    @BindView(R.id.rb_recever)
    RadioButton rbRecever;
    @BindView(R.id.tv_dis_name)
    TextView tvDisName;
    @BindView(R.id.tv_dis_tel)
    TextView tvDisTel;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @BindView(R.id.tv_page_price)
    TextView tvPagePrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_conpon_price)
    TextView tvConponPrice;
    @BindView(R.id.tv_center_price)
    TextView tvCenterPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_pay)
    PSTextView tvPay;
    @BindView(R.id.tv_appraise)
    PSTextView tvAppraise;
    @BindView(R.id.tv_refund)
    PSTextView tvRefund;
    @BindView(R.id.tv_complaint)
    PSTextView tvComplaint;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_cancel)
    PSTextView tvCancel;
    /**
     * Null until the "orderInfo" reply arrives, so click handlers that open other screens either
     * check it or pass whatever it holds at that moment.
     */
    private OrderListBean orderBean;
    private OrderGoodsAdapter orderAdapter;
    private ExitDialog exitDialog;
    /**
     * First entry of the "appraise" reply, handed to AddEvaluateActivity; it stays null if the
     * order never reached a reviewable status or has no review.
     */
    private EvaluationListBean evaluationBean;
    private boolean hasStoreComplaint;//是否已经投诉
    private boolean hasDisComplaint;//是否已经投诉
    // Payment countdown: msg.what holds the remaining seconds
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A payment deadline already in the past gives a negative count, which is clamped to
            // zero so the label reads 0分钟0秒 and no further tick is scheduled. Example: 125 seconds
            // left shows 2分钟5秒.
            int s = Math.max(msg.what, 0);
            tvPayTime.setText(s / 60 + "分钟" + s % 60 + "秒");
            // Each tick reschedules itself one second later with one fewer second, so the
            // countdown continues until it reaches zero or onDestroy clears the queue.
            if (s > 0) {
                handler.sendEmptyMessageDelayed(s - 1, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_order_info;
    }

    @Override
    protected void initView() {
        // Without an id no request is made, so the screen keeps its layout defaults and orderBean
        // stays null.
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            OrderDataManager.getInstance().getOrderInfo(context, orderId, "orderInfo", this);
        }
        // The adapter starts with no items; the goods list is supplied later by setNewData in the
        // "orderInfo" branch.
        orderAdapter = new OrderGoodsAdapter(null);
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(orderAdapter);

    }


    @Override
    protected void addListener() {
        // Built here and reused by the cancel button; the confirm callback is given at show time
        // in onViewClicked.
        exitDialog = new ExitDialog(this);
        exitDialog.setContent("确认要取消？");
        exitDialog.setConformBg(ContextCompat.getDrawable(context, R.drawable.shape_oto_select));
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, StoreInfoActivity.class);
                if (orderBean != null) {
                    intent.putExtra("merchantId", orderBean.getMerchantId());
                    intent.putExtra("merchantCode", orderBean.getMerchantCode());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String error, String tag) {
        // Every failing request ends up here, whatever its tag, so the loading dialog is dismissed
        // and the server message toasted in all cases.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object dataBean, String tag) {
        // The loading dialog is dismissed for every reply, including the follow-up ones, before
        // the tag decides what to update.
        DialogUtils.cencelLoadingDialog();
        if ("orderInfo".equals(tag)) {
            orderBean = (OrderListBean) dataBean;
            if (orderBean != null) {
                orderAdapter.setNewData(orderBean.getOrderDetails());
                GlideUtils.loadImg(context,orderBean.getIconPictures(), ivOrderStoreIcon,R.mipmap.ic_good_default);
                tvOrderStoreName.setText(orderBean.getMerchantName());
                tvDeliveryPrice.setText(String.format("¥%s", orderBean.getDeliveryFee()));
                tvTotalPrice.setText(String.format("¥%s", orderBean.getAmountPayableForOrder()));
                // An unpaid order shows the pay panel with store header and countdown, and hides
                // refund, review and complaint since none applies before payment.
                if ("待付款".equals(orderBean.getOrderStatus())) {
                    llWaitPay.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(context,orderBean.getIconPictures(), ivStoreIcon,R.mipmap.ic_good_default);
                    tvStoreName.setText(orderBean.getMerchantName());
                    if (!TextUtils.isEmpty(orderBean.getPaymentTimeout())) {
                        long endTime = DateTimeUtils.converStringToLong(orderBean.getPaymentTimeout(), DateTimeUtils.yyyyMMDDHHmmss);
                        long nowTime = System.currentTimeMillis();
                        // Milliseconds left until the deadline, converted to whole seconds
                        // (fraction dropped) to seed the countdown. Example: a deadline 90.7 s
                        // away sends 90.
                        long time = endTime - nowTime;
                        handler.sendEmptyMessage((int) (time / 1000));
                    }
                    tvRefund.setVisibility(View.GONE);
                    tvAppraise.setVisibility(View.GONE);
                    tvComplaint.setVisibility(View.GONE);
                } else {
                    llWaitPay.setVisibility(View.GONE);
                    // Refunds are offered only for a paid order ("是") whose refund status is "0";
                    // any other combination hides the button.
                    if (TextUtils.equals("是", orderBean.getPayStatus()) && TextUtils.equals("0", orderBean.getRefundStatus())) {
                        tvRefund.setVisibility(View.VISIBLE);
                    } else {
                        tvRefund.setVisibility(View.GONE);
                    }
                }
                // The progress radios are cumulative: each later status checks all earlier steps
                // too, so "待收货" checks two and "待评价"/"已完成" check all three. Other statuses,
                // including unpaid, leave them all unchecked.
                if ("待发货".equals(orderBean.getOrderStatus())) {
                    rbPicked.setChecked(true);
                }else if ("待收货".equals(orderBean.getOrderStatus())) {
                    rbPicked.setChecked(true);
                    rbDelivery.setChecked(true);
                } else if ("待评价".equals(orderBean.getOrderStatus()) || "已完成".equals(orderBean.getOrderStatus())) {
                    rbPicked.setChecked(true);
                    rbDelivery.setChecked(true);
                    rbRecever.setChecked(true);
                    // Review and complaint buttons are shown optimistically here; the three
                    // requests below can hide them again when their replies arrive.
                    tvAppraise.setVisibility(View.VISIBLE);
                    tvComplaint.setVisibility(View.VISIBLE);
                    EvaluateDataManager.getInstance().getOrderEvaluate(context, orderBean.getId(), "appraise", this);
                    OrderDataManager.getInstance().getComplaintStoreList(context, "complaintStoreList", orderBean.getOrderCode(), this);
                    OrderDataManager.getInstance().getComplaintDisList(context, "complaintDisList", orderBean.getOrderCode(), this);
                }
                // The refund history is requested for every loaded order, whatever its status, so
                // the refund button label can switch to the history view.
                OrderDataManager.getInstance().getRefundListByOrderCode(context, "refundList", orderBean.getOrderCode(), this);
                // The radios only display progress, so they are disabled to stop the user toggling
                // them.
                rbPicked.setEnabled(false);
                rbDelivery.setEnabled(false);
                rbRecever.setEnabled(false);
                tvDisName.setText(orderBean.getDistributionName());
                tvDisTel.setText(orderBean.getDistributionPhone());
                tvDeliveryTime.setText(orderBean.getDeliveryDate());
                tvDeliveryName.setText(String.format("%s  %s", orderBean.getReceiveName(), orderBean.getContactWay()));
                tvDeliveryAddress.setText(orderBean.getReceiveAddress());
                tvOrderNumber.setText(orderBean.getOrderCode());
                tvPayWay.setText(orderBean.getPayMethod());
                tvOrderTime.setText(orderBean.getCreateTime());
                tvOrderRemark.setText(orderBean.getRemark());
                tvDeliveryPrice.setText(String.format("¥%s", orderBean.getDeliveryFee()));
                tvPagePrice.setText(String.format("¥%s", orderBean.getPackCharge()));
                // The three discounts are shown as negative amounts with a leading minus and no
                // currency sign.
                tvDiscountPrice.setText(String.format("-%s", orderBean.getFullDiscount()));
                tvConponPrice.setText(String.format("-%s", orderBean.getMerchantDiscount()));
                tvCenterPrice.setText(String.format("-%s", orderBean.getPlatformDiscount()));
                // This is the total text that remains on screen, replacing the unformatted one set
                // earlier, and rounds to two decimals; %.2f needs a floating-point or decimal
                // value. Example: 12.5 shows as ¥12.50.
                tvTotalPrice.setText(String.format("¥%s", String.format("%.2f", orderBean.getAmountPayableForOrder())));

            }
        } else if ("appraise".equals(tag)) {
            List<EvaluationListBean> bean = (List<EvaluationListBean>) dataBean;
            // An empty or missing review list hides the review button that the completed-status
            // branch made visible.
            if (bean != null && bean.size() > 0) {
                tvAppraise.setVisibility(View.VISIBLE);
                evaluationBean = bean.get(0);
            } else {
                tvAppraise.setVisibility(View.GONE);
            }
        } else if ("complaintStoreList".equals(tag)) {
            List<OrderListBean> bean = (List<OrderListBean>) dataBean;
            // The complaint button disappears only once both the store and courier lists are
            // non-empty; whichever reply arrives second does the hiding, so arrival order does not
            // matter.
            if (bean != null && bean.size() > 0) {
                hasStoreComplaint = true;
                if (hasDisComplaint) {
                    tvComplaint.setVisibility(View.GONE);
                }
            }
        } else if ("complaintDisList".equals(tag)) {
            List<OrderListBean> bean = (List<OrderListBean>) dataBean;
            if (bean != null && bean.size() > 0) {
                hasDisComplaint = true;
                if (hasStoreComplaint) {
                    tvComplaint.setVisibility(View.GONE);
                }
            }
        } else if ("refundList".equals(tag)) {
            List bean = (List) dataBean;
            // The new label also serves as state: onViewClicked compares against this exact text
            // to decide between the refund history and a new refund request, so both strings must
            // stay identical.
            if (bean != null && bean.size() > 0) {
                tvRefund.setText("查看退款记录");
            }
        }else if ("update".equals(tag)) {
            // After a cancel succeeds, the toast, the refresh of the list screen and finishing
            // this screen all happen only when a refresh callback is registered with
            // RefreshOlderDataUtil; without one the screen stays open with no feedback.
            RefreshDataInterface refreshData = RefreshOlderDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                showToast("取消成功");
                refreshData.refreshData();
                finish();
            }
        }
    }

    @OnClick({R.id.ll_aooi_store, R.id.tv_dis_tel, R.id.tv_refund, R.id.tv_pay, R.id.tv_complaint, R.id.tv_appraise,R.id.tv_cancel})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancelling happens only after the user confirms; the reply comes back with tag
                // "update", handled at the end of onSuccess.
                exitDialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        OrderDataManager.getInstance().cancelOrder(context, orderBean.getId(), "update", OrderInfoActivity.this);
                    }
                });
                break;
            case R.id.ll_aooi_store:
                if (orderBean != null) {
                    intent = new Intent(context, StoreInfoActivity.class);
                    intent.putExtra("merchantId", orderBean.getMerchantId());
                    intent.putExtra("merchantCode", orderBean.getMerchantCode());
                    startActivity(intent);
                } else {
                    // The store page is not opened at all before the order has loaded.
                    LKToastUtil.showToastShort("商品信息有误！");
                }

                break;
            case R.id.tv_dis_tel:
                // Dials whatever text the courier phone view currently holds, which is the order's
                // distribution phone once loaded.
                callPhone(getTv(tvDisTel));
                break;
            case R.id.tv_refund:
                // The label set by the "refundList" reply selects the target: history when past
                // refunds exist, otherwise a new request carrying the order.
                if ("查看退款记录".equals(getTv(tvRefund))) {
                    intent = new Intent(context, MyRefundActivity.class);
                } else {
                    intent = new Intent(context, AddRebackActivity.class);
                    intent.putExtra("order", orderBean);
                }
                startActivity(intent);
                break;
            case R.id.tv_pay:
                // This screen closes after handing the order to the payment page, so returning
                // from payment does not show the stale unpaid details.
                intent = new Intent(context, PayActivity.class);
                intent.putExtra("order", orderBean);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_appraise:
                intent = new Intent(context, AddEvaluateActivity.class);
                // The first loaded review, or null when none was returned.
                intent.putExtra("eva", evaluationBean);
                startActivity(intent);
                break;
            case R.id.tv_complaint:
                intent = new Intent(context, ComplaintActivity.class);
                intent.putExtra("order", orderBean);
                startActivity(intent);
                break;
        }
    }

    protected void callPhone(String tel) {
        // An empty number toasts a message instead of opening the dialer with an empty tel: URI.
        if (TextUtils.isEmpty(tel)) {
            showToast("手机号码为空");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping every queued message stops the countdown from rescheduling itself and
            // touching views after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
