/*
 * Shows one order's details and lets the user act on it. initView reads the "orderId" extra and
 * asks OrderDataManager for the order; each success reply comes back through onSuccess, which
 * branches on the tag string passed with the request. An order reply fills the item list, then
 * either calls refreshUi at once or first runs the slowCompensateTime check, whose reply sets
 * isTrue before refreshUi reads it. refreshUi picks panels and labels from the order status,
 * refund status and complaint node, and timeoutStatus starts a once-per-second countdown driven by
 * hand, runnable and handler, which onDestroy stops. onClick routes the buttons to claims,
 * refunds, complaints, reviews, payment, cancellation, copying and calling, mostly using the
 * stored orderBean.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.PayActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OrderPaymentDetailsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.complaint.ComplaintActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.slowwillpay.SlowWillPayListActivity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.RefreshOlderDataUtil;
import com.veldalix.superschool.student.activity.widget.ExposurePopup;
import com.veldalix.superschool.student.activity.widget.ExtMegDialog;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.veldalix.superschool.student.activity.widget.TimeCountRefresh;
import com.lxj.xpopup.XPopup;
import com.support.core.ui.dialog.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.ExitDialog;

/**
 * 订单详情
 */
public class OrderPaymentDetailsActivity extends BaseActivity {

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.ll_open_more)
    LinearLayout llOpenMore;
    @BindView(R.id.cl_add_time)
    ConstraintLayout clAddTime;
    @BindView(R.id.rb_cancel_order)
    RadioButton rbCancelOrder;
    @BindView(R.id.rl_wait_pay_state)
    RelativeLayout rlWaitPayState;
    @BindView(R.id.ll_order_info_part)
    LinearLayout llOrderInfoPart;
    @BindView(R.id.rb_recever)
    RadioButton rbRecever;
    @BindView(R.id.tv_order_state_tip)
    TextView tvOrderStateTip;
    @BindView(R.id.view_order_info_line)
    View viewOrderInfoLine;
    @BindView(R.id.tv_tv_order_state_tip)
    TextView tvTvOrderStateTip;
    @BindView(R.id.rb_delivery)
    RadioButton rbDelivery;
    @BindView(R.id.ll_delivery_way)
    LinearLayout llDeliveryWay;
    @BindView(R.id.ll_delivery_per)
    LinearLayout llDeliveryPer;
    @BindView(R.id.ll_shipping_information)
    LinearLayout llShippingInformation;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_add_time_start)
    TextView tvAddTimeStart;
    @BindView(R.id.rb_refund)
    RadioButton rbRefund;
    @BindView(R.id.tv_add_time_end)
    TextView tvAddTimeEnd;
    @BindView(R.id.tv_distribution_type)
    TextView tvDistributionType;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @BindView(R.id.tv_expected_time)
    TextView tvExpectedTime;
    @BindView(R.id.tv_delivery_rider)
    TextView tvDeliveryRider;
    @BindView(R.id.tv_harvest_address)
    TextView tvHarvestAddress;
    @BindView(R.id.tv_harvest_open)
    TextView tvHarvestOpen;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_copy)
    TextView tvOrderCopy;
    @BindView(R.id.tv_packaging_fee)
    TextView tvPackagingFee;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_vouchers_fee)
    TextView tvVouchersFee;
    @BindView(R.id.tv_platform_fee)
    TextView tvPlatformFee;
    @BindView(R.id.tv_min_fee)
    TextView tvMinFee;
    @BindView(R.id.tv_total_vor)
    TextView tvTotalVor;
    @BindView(R.id.tv_tableware_num)
    TextView tvTablewareNum;
    @BindView(R.id.tv_note_num)
    TextView tvNoteNum;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.rb_rider)
    RadioButton rbRider;
    @BindView(R.id.rb_rider_off)
    RadioButton rbRiderOff;
    @BindView(R.id.tv_delivery_num)
    TextView tvDeliveryNum;
    @BindView(R.id.tv_delivery_per_num)
    TextView tvDeliveryPerNum;
    TextView tvOrderInfoTip, tvDeliveryWay, tvDeliveryPer;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.ll_map)
    LinearLayout llMap;

    @BindView(R.id.cl_order_success)
    ConstraintLayout clOrderSuccess;
    @BindView(R.id.tv_order_success_state)
    TextView tvOrderSuccessState;
    @BindView(R.id.tv_order_success_state_arrive_time)
    TextView tvOrderSuccessStateArriveTime;
    @BindView(R.id.ll_arrive)
    LinearLayout llArrive;
    @BindView(R.id.rb_arrive_evaluation)
    RadioButton rbArriveEvaluation;
    @BindView(R.id.rb_cancel_order_order_success)
    RadioButton rbCancelOrderOrderSuccess;
    @BindView(R.id.rb_recever_order_success)
    RadioButton rbReceverOrderOrderSuccess;
    @BindView(R.id.view_complaints)
    ImageView viewComplaints;
    @BindView(R.id.tv_open_more)
    TextView tvOpenMore;
    @BindView(R.id.tv_order_details_btnpf)
    PSTextView tvOrderDetailsBtnpf;
    @BindView(R.id.tv_order_details_remark)
    TextView tvOrderDetailsRemark;
    //超时参数
    @BindView(R.id.tv_order_details_mbptime)
    TextView tvOrderDetailsMbptime;
    @BindView(R.id.ll_mbp)
    LinearLayout llMbp;
    @BindView(R.id.rl_notice)
    LinearLayout rlNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Bound in initView to the list object itself, so refilling list in place and calling
     * notifyDataSetChanged updates the rows, until the expand row hands it listCopy instead.
     */
    private OrderPaymentDetailsAdapter orderAdapter;
    /**
     * Rows shown while collapsed: the first two order details when there are more than two,
     * otherwise all of them.
     */
    private List<OrderListBean.OrderDetailsBean> list = new ArrayList<>();
    /**
     * Every order detail, filled only when there are more than two, and given to the adapter when
     * the list is expanded.
     */
    private List<OrderListBean.OrderDetailsBean> listCopy = new ArrayList<>();
    private ExitDialog exitDialog;
    /**
     * Set by the orderInfo reply. The later replies and most click cases that read it do so
     * without a null check, so they need that reply to have arrived first.
     */
    private OrderListBean orderBean;
    /**
     * Current time as yyyy-MM-dd HH:mm, written by the refund click just before it is compared
     * with the refund limit.
     */
    private String now;
    private Timer timer;
    /**
     * Result of the slowCompensateTime reply. refreshUi and timeoutStatus read it to decide on the
     * claim panel, so it has to be set before they run; onSuccess defers refreshUi for qualifying
     * orders for that reason.
     */
    private boolean isTrue = false;
    /**
     * deliveryDate is the parsed delivery date in epoch ms, set by timeoutStatus; tipTime is
     * recomputed from it on each tick as the ms left, negative once that moment has passed.
     */
    private long deliveryDate, tipTime;


    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it uses the main looper and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only message 1 is handled; timeoutStatus sends it once directly and runnable sends
            // it on every tick.
            if (msg.what == 1) {//计算剩余时间并更新到控件上
                long now = System.currentTimeMillis();
                tipTime = deliveryDate - now;
                // Minutes are rounded up. 90 000 ms left gives 2. 30 000 ms left gives 1.
                // Minus 30 000 ms gives 0, which takes the overdue wording.
                // Minus 90 000 ms gives -1, shown as 1.
                int minutes = (int) Math.ceil(tipTime / 1000.0 / 60);
                String timeout = "";
                if (minutes > 0) {
                    timeout = "<font color=#999999>还剩 </font><font color=#FF1B1B>" + minutes + "</font><font color=#999999>分钟</font>";
                } else {
                    timeout = "<font color=#999999>已超时 </font><font color=#FF1B1B>" + -minutes + "</font><font color=#999999>分钟</font>";
                }

                //这里进行倒计时后的UI处理
                if (tvOrderDetailsMbptime != null) {
                    tvOrderDetailsMbptime.setText(Html.fromHtml(timeout));
                }

            }
        }
    };
    /**
     * Plain handler used only to schedule runnable; onDestroy removes its pending posts.
     */
    Handler hand = new Handler();
    /**
     * Each run asks handler for one UI update and reposts itself 1000 ms later, so the loop keeps
     * going until removeCallbacks. Posting this same runnable again starts another chain;
     * removeCallbacks clears every pending post of it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
            hand.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_payment_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The adapter keeps this list reference, which onSuccess later clears and refills in place
        // before calling notifyDataSetChanged.
        orderAdapter = new OrderPaymentDetailsAdapter(R.layout.rv_order_payment_details_item, list);
        rvOrderList.setLayoutManager(new LinearLayoutManager(context));
        rvOrderList.setAdapter(orderAdapter);
        // An empty or missing orderId skips the request, leaving the layout unfilled and orderBean
        // null, so taps that read orderBean need the order to have loaded.
        String orderCode = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderCode)) {
            // The tag orderInfo selects the branch in onSuccess that handles the reply; this
            // activity receives both onSuccess and onError.
            OrderDataManager.getInstance().getOrderInfo(context, orderCode, "orderInfo", this);
        }
    }

    @Override
    protected void addListener() {
        // One dialog serves both cancel buttons; its confirm handler is set on each tap in
        // onClick.
        exitDialog = new ExitDialog(this);
        exitDialog.setContent("确认要取消？");
        exitDialog.setConformBg(ContextCompat.getDrawable(context, R.drawable.shape_oto_select));
    }

    @Override
    public void onError(String msg, String tag) {
        // Toasts the msg argument; tag is not shown.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object obj, String methodName) {
        // The loading dialog is dismissed on every reply before the tag is checked, so each branch
        // below runs with it already gone.
        DialogUtils.cencelLoadingDialog();
        if ("orderInfo".equals(methodName)) {
            orderBean = (OrderListBean) obj;
            list.clear();
            // Example: five details put the first two in list and all five in listCopy and show
            // the expand row; two details go straight into list and the row is hidden.
            if (orderBean.getOrderDetails().size() > 2) {
                llOpenMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 2; i++) {
                    list.add(orderBean.getOrderDetails().get(i));
                }
                listCopy.addAll(orderBean.getOrderDetails());
            } else {
                llOpenMore.setVisibility(View.GONE);
                list.addAll(orderBean.getOrderDetails());
            }
            orderAdapter.notifyDataSetChanged();
            //只有已支付、配送类型且未退款的进行中订单，才去查询是否可以申请赔付
            if ("是".equals(orderBean.getPayStatus()) && "配送".equals(orderBean.getDeliveryMode()) &&
                    !"已取消".equals(orderBean.getOrderStatus()) &&
                    !"待接单".equals(orderBean.getOrderStatus()) &&
                    !"待付款".equals(orderBean.getOrderStatus()) &&
                    !"关闭".equals(orderBean.getOrderStatus()) &&
                    "0".equals(orderBean.getRefundStatus())) {
                // refreshUi is deferred to the slowCompensateTime reply, so isTrue is known before
                // the claim panel is chosen.
                OrderDataManager.getInstance().slowCompensateTime(
                        context,
                        orderBean.getOrderCode(),
                        "slowCompensateTime",
                        this);
            } else {
                // Orders that fail any condition skip the check, so isTrue keeps its value, false
                // unless an earlier slowCompensateTime reply set it.
                refreshUi(orderBean);
            }
        } else if ("update".equals(methodName)) {
            // Reply to cancelOrder. The toast, the list refresh and finish happen only when a
            // refresh callback is registered with RefreshOlderDataUtil; otherwise the screen stays
            // as it is with no message.
            RefreshDataInterface refreshData = RefreshOlderDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                showToast("取消成功");
                refreshData.refreshData();
                finish();
            }
        } else if ("slowCompensateRule".equals(methodName)) {
            // Only the first rule's ruleContent is shown; a null or empty list leaves the remark
            // untouched. refreshUi runs again in both cases, after the run already made by the
            // slowCompensateTime reply.
            List<JSONObject> arr = (List<JSONObject>) obj;
            if (arr != null && arr.size() > 0) {
                JSONObject str = arr.get(0);
                tvOrderDetailsRemark.setVisibility(View.VISIBLE);
                tvOrderDetailsRemark.setText(str.getString("ruleContent"));
            }
            refreshUi(orderBean);
        } else if ("slowCompensateList".equals(methodName)) {
            // A non-empty result opens SlowWillPayListActivity for this order; an empty one asks
            // for confirmation and only then applies.
            List<JSONObject> arr = (List<JSONObject>) obj;
            if (arr != null && arr.size() > 0) {
                Intent intent = new Intent();
                intent.setClass(this, SlowWillPayListActivity.class);
                intent.putExtra("orderCode", orderBean.getOrderCode());
                startActivity(intent);
            } else {
                // This local dialog shadows the exitDialog field, so the cancel-order dialog and
                // its handler are left alone.
                ExtMegDialog exitDialog = new ExtMegDialog(OrderPaymentDetailsActivity.this);
                exitDialog.showContent("您的订单符合慢必赔条件，是否发起赔付？");
                exitDialog.showTitle("慢必赔");
                exitDialog.showDialog(new ExtMegDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // The tag slowCompensateApply routes the reply to the branch that toasts
                        // its shortMessage.
                        OrderDataManager.getInstance().slowCompensateApply(
                                context,
                                orderBean.getOrderCode(),
                                "slowCompensateApply",
                                OrderPaymentDetailsActivity.this
                        );
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                        exitDialog.dismiss();
                    }
                });
            }
        } else if ("slowCompensateApply".equals(methodName)) {
            // A null reply shows nothing.
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject != null) {
                showToast(jsonObject.getString("shortMessage"));
            }
        } else if ("slowCompensateTime".equals(methodName)) {
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject != null) {
                // A null reply leaves isTrue unchanged; refreshUi below runs in either case.
                isTrue = jsonObject.getBooleanValue("isTrue");
                if (isTrue) {
                    // Rules are fetched only for qualifying orders; their reply calls refreshUi a
                    // second time with isTrue already set.
                    OrderDataManager.getInstance().slowCompensateRule(
                            context,
                            "slowCompensateRule",
                            this);
                }

            }
            refreshUi(orderBean);

        }

    }

    /**
     * UI处理
     */
    private void refreshUi(OrderListBean orderBean) {
//        //UI处理 待付款
        if ("待付款".equals(orderBean.getOrderStatus())) {
            // Branches on the order status text; a status matching none of the seven strings skips
            // straight to the base fields below. In every branch except this one, refund status
            // "2" and then a non-empty complaint node override the status label and hide the
            // panels; complaint node "3" and "6" have their own labels and any other value reads
            // as refunding.
            rlNotice.setVisibility(View.VISIBLE);
            clAddTime.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.GONE);
            //设置提示
            tvOrderStateTip.setText("等待支付，剩余");
            // paySc ends as the payment deadline in epoch ms. Example: create time 12:00 with no
            // timeout string gives 12:30; a timeout string of 12:15 is used as it is.
            long paySc = 0;
            try {
                if (TextUtils.isEmpty(orderBean.getPaymentTimeout())) {
                    // Without a timeout string, the deadline is 30 minutes, 1 800 000 ms,
                    // after the create time.
                    paySc = 30 * 60 * 1000;
                    if (!TextUtils.isEmpty(orderBean.getCreateTime())) {
                        paySc += LKDateTimeUtil.getTimeMill(orderBean.getCreateTime());
                    }
                } else {
                    paySc = LKDateTimeUtil.getTimeMill(orderBean.getPaymentTimeout());//支付结束时间
                }
                // pay is the length of the payment window. Example: created 12:00, deadline 12:15,
                // gives 900 000 ms; long division by 1000 and then 60 yields 15 before it becomes
                // a double, so floor changes nothing. Without a create time pay stays 0 and the
                // notice says 0 minutes.
                long pay = 0;
                if (!TextUtils.isEmpty(orderBean.getCreateTime())) {
                    pay = paySc - LKDateTimeUtil.getTimeMill(orderBean.getCreateTime());//减去下单时间
                }
                double value = pay / 1000 / 60;
                tvNotice.setText("越早支付，越早送达，快去支付吧，超过" + (int) Math.floor(value) + "分钟未支付，订单将自动取消");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long now = System.currentTimeMillis();
            long value2 = (paySc - now);
            // The countdown writes into tvTvOrderStateTip and starts only while the deadline is
            // still ahead; each call to refreshUi builds a new counter.
            if (value2 > 0) {
                TimeCountRefresh timeCountRefresh = new TimeCountRefresh(value2, 1000, tvTvOrderStateTip);
                timeCountRefresh.start();
            }
            tvDistributionType.setText("平台专送");
        }
//        //UI处理 待接单
        else if ("待接单".equals(orderBean.getOrderStatus())) {
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.GONE);
            //设置提示
            tvOrderStateTip.setText("下单成功");
            rbCancelOrderOrderSuccess.setVisibility(View.GONE);
            tvTvOrderStateTip.setVisibility(View.GONE);
            rbRefund.setVisibility(View.VISIBLE);
            tvDistributionType.setText("再来一单");
            imgMap.setVisibility(View.GONE);
            //退款中的隐藏
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
            // Called after the overrides, so its llMbp setting is the final one for this status.
            timeoutStatus(orderBean);
        }
//        //UI处理 待发货
        else if ("待发货".equals(orderBean.getOrderStatus())) {
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.VISIBLE);
            //设置提示
            tvOrderStateTip.setText("商家已接单");
            tvTvOrderStateTip.setVisibility(View.GONE);
            rbRefund.setVisibility(View.VISIBLE);
            tvDistributionType.setText("再来一单");
            // Pickup and delivery orders differ only in this message.
            if ("配送".equals(orderBean.getDeliveryMode())) {
                tvOrderSuccessState.setText("商家已接单，骑手正在快马加鞭");
            } else {
                tvOrderSuccessState.setText("商家已接单，恭候您亲临小店");
            }
            rbCancelOrderOrderSuccess.setVisibility(View.GONE);
            //设置地图
            Glide.with(this).load(R.drawable.wite_state).into(imgMap);
            //退款中的隐藏
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
            timeoutStatus(orderBean);
        }
//        //UI处理 待收货
        else if ("待收货".equals(orderBean.getOrderStatus())) {
            // Only this status turns on the shipping block with mode, expected time and rider
            // name.
            llShippingInformation.setVisibility(View.VISIBLE);
            tvDeliveryMethod.setText(orderBean.getDeliveryMode());
            tvExpectedTime.setText(orderBean.getDeliveryTime());
            tvDeliveryRider.setText(orderBean.getDistributionName());
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.map_gif).into(imgMap);
            if ("配送".equals(orderBean.getDeliveryMode())) {
                tvOrderStateTip.setText("配送中");
            } else {
                tvOrderStateTip.setText("商家已出餐，请尽快取餐");
            }
            tvDistributionType.setText("再来一单");
            tvTvOrderStateTip.setVisibility(View.GONE);
            rbRefund.setVisibility(View.VISIBLE);
            rbCancelOrderOrderSuccess.setVisibility(View.GONE);
            llArrive.setVisibility(View.VISIBLE);
            // INVISIBLE instead of GONE keeps the state line's space while llArrive shows the
            // arrival time.
            tvOrderSuccessState.setVisibility(View.INVISIBLE);
            // The arrival line converts the deliveryDate string with dateToTimeS and formats it
            // with formatDateTimeHour.
            tvOrderSuccessStateArriveTime.setText(LKDateTimeUtil.formatDateTimeHour(LKDateTimeUtil.dateToTimeS(
                    orderBean.getDeliveryDate())));
            rbRiderOff.setVisibility(View.GONE);
            // The active rider button replaces the disabled one, enabling the call to the rider's
            // phone.
            rbRider.setVisibility(View.VISIBLE);
            //退款中的隐藏
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
            timeoutStatus(orderBean);
        }
//        //UI处理 已完成
        else if ("已完成".equals(orderBean.getOrderStatus())) {
            // Within refreshUi, only this status shows the complaint icon and the review button.
            // It never calls timeoutStatus; lateness for completed orders is handled after the
            // base fields.
            viewComplaints.setVisibility(View.VISIBLE);
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.VISIBLE);
            llMap.setVisibility(View.GONE);
            tvOrderStateTip.setText("订单已完成");
            tvTvOrderStateTip.setVisibility(View.GONE);
            rbRefund.setVisibility(View.VISIBLE);
            rbArriveEvaluation.setVisibility(View.VISIBLE);
            rbCancelOrderOrderSuccess.setVisibility(View.GONE);
            tvOrderSuccessState.setText("感谢信任，期待再次光临");
            tvDistributionType.setText("再来一单");
            rbRiderOff.setVisibility(View.GONE);
            rbRider.setVisibility(View.VISIBLE);
            //退款中的隐藏
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
        }
//        //UI处理 已取消
        else if ("已取消".equals(orderBean.getOrderStatus())) {
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.GONE);
            llMbp.setVisibility(View.GONE);
            // llMap is shown here but hidden again at the end of the branch, after the overrides,
            // together with tvTvOrderStateTip.
            llMap.setVisibility(View.VISIBLE);
            //设置提示
            tvOrderStateTip.setText("已取消");
            //退款中的隐藏
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
            tvTvOrderStateTip.setVisibility(View.GONE);
            llMap.setVisibility(View.GONE);
        }
        //UI处理 关闭
        else if ("关闭".equals(orderBean.getOrderStatus())) {
            // This branch leaves llMap and the map image as they were.
            tvOrderStateTip.setText("关闭");
            tvTvOrderStateTip.setVisibility(View.GONE);
            llMbp.setVisibility(View.GONE);
            rlNotice.setVisibility(View.GONE);
            clAddTime.setVisibility(View.GONE);
            clOrderSuccess.setVisibility(View.GONE);
            if ("2".equals(orderBean.getRefundStatus())) {
                tvOrderStateTip.setText("订单已退款");
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(orderBean.getComplaintNode())) {
                if ("3".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("商家已拒绝");
                } else if ("6".equals(orderBean.getComplaintNode())) {
                    tvOrderStateTip.setText("平台已拒绝");
                } else {
                    tvOrderStateTip.setText("退款中");
                }
                tvTvOrderStateTip.setVisibility(View.GONE);
                rlNotice.setVisibility(View.GONE);
                clAddTime.setVisibility(View.GONE);
                clOrderSuccess.setVisibility(View.GONE);
                llMap.setVisibility(View.GONE);
                llMbp.setVisibility(View.GONE);
            }
        }

        //订单基础信息
        tvAddTime.setText(orderBean.getDeliveryDate());
        // Base fields are filled for every status, including ones that match no branch above.
        tvMerchantName.setText(orderBean.getMerchantName());
        tvHarvestAddress.setText(orderBean.getReceiveAddress());
        tvOrderNum.setText(orderBean.getOrderCode());
        tvOrderTime.setText(orderBean.getCreateTime());
        tvTablewareNum.setText(orderBean.getTableware());
        tvNoteNum.setText(orderBean.getRemark());
        tvMinFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getFullDiscount()) + "");
        tvVouchersFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getMerchantDiscount()) + "");
        tvPlatformFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getPlatformDiscount()) + "");
        tvTotalFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getAmountPayableForOrder()) + "");
        tvTotalVor.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getFullDiscount() + orderBean.getMerchantDiscount() + orderBean.getPlatformDiscount()) + "");
        tvPackagingFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getPackCharge()) + "");
        tvDeliveryFee.setText(LKStringUtil.cutOutDoubleMoney(orderBean.getDeliveryFee()) + "");
        // Completed orders show the delivery mode and rider rows; every other status hides them.
        if ("已完成".equals(orderBean.getOrderStatus())) {
            llDeliveryWay.setVisibility(View.VISIBLE);
            llDeliveryPer.setVisibility(View.VISIBLE);
            tvDeliveryNum.setText(orderBean.getDeliveryMode());
            tvDeliveryPerNum.setText(orderBean.getDistributionName());
            //对比两个送达时间，用于展示超时情况
            if (orderBean.getDeliveryDate().compareTo(orderBean.getDeliveryTime()) < 0 && isTrue) {
                llMbp.setVisibility(View.VISIBLE);
                tvOrderDetailsBtnpf.setVisibility(View.VISIBLE);
                tvOrderDetailsMbptime.setVisibility(View.GONE);
                tvOrderStateTip.setText("已超时");
                tvOrderStateTip.setTextColor(getResources().getColor(R.color.color_red));
            }
        } else {
            llDeliveryWay.setVisibility(View.GONE);
            llDeliveryPer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Stops the runnable loop; without it the runnable keeps reposting and updating the view
        // after the activity is gone.
        hand.removeCallbacks(runnable);
    }

    /**
     * 判断是否超时
     */
    private void timeoutStatus(OrderListBean orderBean) {
        if (isTrue) {
            llMbp.setVisibility(View.VISIBLE);
            tvOrderDetailsMbptime.setVisibility(View.VISIBLE);
            try {
                // deliveryDate goes into the field before the first tick because handler reads it
                // from there. The immediate message paints the first value and runnable then ticks
                // every second. If the date fails to parse, llMbp is still shown but its countdown
                // text is never set.
                deliveryDate = LKDateTimeUtil.getTimeMill(orderBean.getDeliveryDate());
                handler.sendEmptyMessage(1);
                hand.postDelayed(runnable, 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            llMbp.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife binds every listed id to this one method, which dispatches on the view id; an id
     * without a case does nothing.
     */
    @OnClick({R.id.merchant_details_back, R.id.ll_open_more, R.id.rb_recever, R.id.rb_cancel_order_order_success,
            R.id.rb_recever_order_success, R.id.rb_rider, R.id.rb_delivery, R.id.rb_cancel_order, R.id.rb_arrive_evaluation,
            R.id.rb_refund, R.id.view_complaints, R.id.tv_order_copy, R.id.tv_distribution_type,
            R.id.tv_order_details_btnpf, 2131299507})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_details_btnpf:
                // Requests page 1 with 10 rows of this order's claims; the slowCompensateList
                // reply decides in onSuccess whether to open the list or offer to apply.
                OrderDataManager.getInstance().slowCompensateList(
                        context,
                        "slowCompensateList",
                        1,
                        10,
                        orderBean.getOrderCode(),
                        this);
                break;
            case R.id.ll_open_more:
                // The state is read from the label text, so the label must stay exactly 展开更多 while
                // collapsed. Expanding hands the adapter listCopy and collapsing hands back list,
                // with the arrow turned 180 degrees and back.
                if (tvOpenMore.getText().toString().equals("展开更多")) {
                    orderAdapter.setNewData(listCopy);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("点击收起");
                    imgMore.setRotation(180);
                } else {
                    orderAdapter.setNewData(list);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("展开更多");
                    imgMore.setRotation(0);
                }
                break;
            case R.id.view_complaints:
                // Guarded because orderBean is null until the order reply arrives.
                if (orderBean != null) {
                    Intent complainIntent = new Intent(context, ComplaintActivity.class);
                    complainIntent.putExtra("order", orderBean);
                    startActivity(complainIntent);
                }
                break;
            case R.id.rb_refund:
                //超过退款期限后不能再退款
                now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
                if (!TextUtils.isEmpty(orderBean.getDeliveryTime())) {
                    int compare = TimeUtils.compare_date_Time(now, LKDateTimeUtil.preNextDay(orderBean.getDeliveryTime(), "next", "yyyy-MM-dd HH:mm", 2));
                    if (compare > 0) {
                        LKToastUtil.showToastShort("该订单已过退款时间，请联系客服处理");
                    } else {
                        Intent intent = new Intent(context, AddRebackActivity.class);
                        intent.putExtra("order", orderBean);
                        startActivity(intent);
                    }
                } else {
                    // Without a deliveryTime there is no limit to check, so the refund page opens
                    // directly.
                    Intent intent = new Intent(context, AddRebackActivity.class);
                    intent.putExtra("order", orderBean);
                    startActivity(intent);
                }

                break;
            case R.id.rb_recever:
            // Both merchant buttons share this path; the null check lets a tap before the order
            // loads do nothing.
            case R.id.rb_recever_order_success:
                if (orderBean != null) {
                    showPop(orderBean.getMerchant_phone());
                }
                break;
            case R.id.rb_rider:
                // The rider button dials the distribution phone; an empty number is caught in
                // callPhone.
                showPop(orderBean.getDistributionPhone());
                break;
            case R.id.rb_delivery:
                // Hands the order to PayActivity; spelling comes from the first detail, or "0"
                // when there are none. finish removes this screen, so going back from payment
                // skips it.
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("order", orderBean);
                if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
                    intent.putExtra("spelling", orderBean.getOrderDetails().get(0).getSpelling());
                } else {
                    intent.putExtra("spelling", "0");
                }
                startActivity(intent);
                finish();
                break;
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.tv_order_copy:
                // The toast shows before copying; the copied value is the displayed order number,
                // trimmed.
                LKToastUtil.showToastShort("复制成功");
                copy(tvOrderNum.getText().toString().trim());
                break;
            case R.id.rb_arrive_evaluation:
                // Evaluation status "1" only toasts; any other value opens the review screen with
                // the order wrapped in an EvaluationListBean.
                if ("1".equals(orderBean.getEvaluationStatus())) {
                    LKToastUtil.showToastShort("已评价");
                } else {
                    EvaluationListBean bean = new EvaluationListBean();
                    bean.setOrderManager(orderBean);
                    Intent listIntent = new Intent(context, OrderEvaluateActivity.class);
                    listIntent.putExtra("eva", bean);
                    startActivity(listIntent);
                }
                break;
            case R.id.rb_cancel_order:
            case R.id.rb_cancel_order_order_success:
                // The confirm handler is replaced on each tap; the cancelOrder reply comes back
                // under the tag update.
                exitDialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        OrderDataManager.getInstance().cancelOrder(context, orderBean.getId(), "update",
                                OrderPaymentDetailsActivity.this);
                    }
                });
                break;
            case R.id.tv_distribution_type:
                // Acts only when refreshUi set the label to 再来一单, so for pending-payment orders,
                // labelled 平台专送, the tap does nothing.
                if (tvDistributionType.getText().toString().equals("再来一单")) {
                    startActivity(new Intent(context, StoreInfoActivity.class).putExtra("merchantId",
                            orderBean.getMerchantId()).putExtra("merchantCode", orderBean.getMerchantCode()));
                }
                break;
        }
    }

    // 复制到粘贴板
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, content);
        // setPrimaryClip replaces whatever the clipboard held with the order number.
        cmb.setPrimaryClip(cd);
    }

    private void showPop(final String phone) {
        // Opens an ExposurePopup through XPopup; only a choice at position 1 dials, and other
        // positions do nothing here.
        XPopup.Builder builder = new XPopup.Builder(this).enableDrag(true).hasStatusBarShadow(true);

        builder.asCustom(new ExposurePopup(this).setListener((position, text) -> {

            if (position == 1) {
                callPhone(phone);
            }

        })).show();
    }

    /**
     * 打电话
     */
    protected void callPhone(String phone) {
        // A null or empty number only toasts and returns.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码为空");
            return;
        } else {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed; NEW_TASK is set on the intent.
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phone));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        }
    }
}
