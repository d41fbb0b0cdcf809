/*
 * Shows one pay-at-shop order. It loads the order and its redemption record from the "orderId" and
 * "orderCode" intent extras through OrderDataManager. Every reply comes back to onSuccess or
 * onError with the string tag given to the request, and onSuccess uses that tag to decide what to
 * do. refreshUi sets which panels are visible and what the labels say, based on the order status
 * text. The goods list shows at most two items until the user expands it. A Handler and Runnable
 * pair repaints a slow-compensation countdown every second once timeoutStatus starts it.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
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
import java.util.Timer;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.ExitDialog;

public class OrderToShopPaymentDetailsActivity extends BaseActivity {
	@BindView(R.id.tv_add_time)
	TextView tvAddTime;
	TextView tvAddTimeStart, tvAddTimeEnd;
	@BindView(R.id.cl_add_time)
	ConstraintLayout clAddTime;
	@BindView(R.id.cl_order_success)
	ConstraintLayout clOrderSuccess;
	@BindView(R.id.tv_tv_order_state_tip)
	TextView tvTvOrderStateTip;
	@BindView(R.id.img_map)
	ImageView imgMap;
	@BindView(R.id.ll_map)
	LinearLayout llMap;
	@BindView(R.id.tv_order_success_state)
	TextView tvOrderSuccessState;
	@BindView(R.id.tv_order_success_state_arrive_time)
	TextView tvOrderSuccessStateArriveTime;
	@BindView(R.id.rb_arrive_evaluation)
	RadioButton rbArriveEvaluation;
	@BindView(R.id.rb_rider_off)
	RadioButton rbRiderOff;
	@BindView(R.id.rb_rider)
	RadioButton rbRider;
	@BindView(R.id.tv_distribution_type)
	TextView tvDistributionType;
	@BindView(R.id.rl_notice)
	LinearLayout rlNotice;
	@BindView(R.id.tv_notice)
	TextView tvNotice;
	@BindView(R.id.tv_merchant_name)
	TextView tvMerchantName;
	@BindView(R.id.tv_harvest_open)
	TextView tvHarvestOpen;
	@BindView(R.id.tv_harvest_address)
	TextView tvHarvestAddress;
	@BindView(R.id.img_more)
	ImageView imgMore;
	@BindView(R.id.tv_order_num)
	TextView tvOrderNum;
	@BindView(R.id.tv_order_copy)
	TextView tvOrderCopy;
	@BindView(R.id.tv_order_time)
	TextView tvOrderTime;
	@BindView(R.id.view_order_info_line)
	View viewOrderInfoLine;
	@BindView(R.id.tv_tableware_num)
	TextView tvTablewareNum;
	@BindView(R.id.tv_note_num)
	TextView tvNoteNum;
	@BindView(R.id.tv_min_fee)
	TextView tvMinFee;
	@BindView(R.id.tv_vouchers_fee)
	TextView tvVouchersFee;
	@BindView(R.id.tv_platform_fee)
	TextView tvPlatformFee;
	@BindView(R.id.tv_total_fee)
	TextView tvTotalFee;
	@BindView(R.id.tv_total_vor)
	TextView tvTotalVor;
	@BindView(R.id.tv_packaging_fee)
	TextView tvPackagingFee;
	@BindView(R.id.tv_delivery_fee)
	TextView tvDeliveryFee;
	@BindView(R.id.rb_delivery)
	RadioButton rbDelivery;
	@BindView(R.id.rb_cancel_order)
	RadioButton rbCancelOrder;
	@BindView(R.id.ll_mbp)
	LinearLayout llMbp;
	@BindView(R.id.rb_cancel_order_order_success)
	RadioButton rbCancelOrderOrderSuccess;
	@BindView(R.id.rb_recever)
	RadioButton rbRecever;
	@BindView(R.id.tv_expected_time)
	TextView tvExpectedTime;
	@BindView(R.id.tv_delivery_num)
	TextView tvDeliveryNum;
	@BindView(R.id.ll_delivery_way)
	LinearLayout llDeliveryWay;
	@BindView(R.id.tv_delivery_rider)
	TextView tvDeliveryRider;
	@BindView(R.id.tv_delivery_per_num)
	TextView tvDeliveryPerNum;
	@BindView(R.id.ll_delivery_per)
	LinearLayout llDeliveryPer;
	@BindView(R.id.rb_refund)
	RadioButton rbRefund;
	@BindView(R.id.rb_recever_order_success)
	RadioButton rbReceverOrderOrderSuccess;
	@BindView(R.id.view_complaints)
	TextView viewComplaints;
	@BindView(R.id.ll_arrive)
	LinearLayout llArrive;
	@BindView(R.id.rv_order_list)
	RecyclerView rvOrderList;
	@BindView(R.id.ll_order_info_part)
	LinearLayout llOrderInfoPart;
	@BindView(R.id.tv_order_details_remark)
	TextView tvOrderDetailsRemark;
	@BindView(R.id.tv_order_details_mbptime)
	TextView tvOrderDetailsMbptime;
	@BindView(R.id.tv_order_details_btnpf)
	PSTextView tvOrderDetailsBtnpf;
	@BindView(R.id.ll_open_more)
	LinearLayout llOpenMore;
	@BindView(R.id.tv_open_more)
	TextView tvOpenMore;
	@BindView(R.id.ll_toshop_order)
	LinearLayout llToshopOrder;
	@BindView(R.id.img_toshop_qrcode)
	ImageView imgToshopQrcode;
	@BindView(R.id.tv_to_shop_statue)
	TextView tvToShopStatue;
	@BindView(R.id.tv_to_shop_time)
	TextView tvToShopTime;
	@BindView(R.id.tv_to_shop_code)
	TextView tvToShopCode;
	@BindView(R.id.tv_to_shop_code1)
	TextView tvToShopCode1;
	@BindView(R.id.tv_delivery_way)
	TextView tvDeliveryWay;
	@BindView(R.id.tv_delivery_per)
	TextView tvDeliveryPer;
	@BindView(R.id.tv_delivery_method)
	TextView tvDeliveryMethod;
	@BindView(R.id.tv_order_state_tip)
	TextView tvOrderStateTip;
	@BindView(R.id.rl_wait_pay_state)
	RelativeLayout rlWaitPayState;
	@BindView(R.id.ll_shipping_information)
	LinearLayout llShippingInformation;
	@BindView(R.id.tv_order_info_tip)
	TextView tvOrderInfoTip;
	@BindView(R.id.tv_tableware_expiration_date)
	TextView tvTablewareExpirationDate;
	@BindView(R.id.tv_tableware_usage_time)
	TextView tvTablewareUsageTime;
	@BindView(R.id.tv_tableware_rules_ofuse)
	TextView tvTablewareRulesOfuse;
	/**
	 * Null until the "orderInfo" reply arrives. Most click branches check for null before using it
	 * for that reason.
	 */
	private OrderListBean orderBean;
	/**
	 * Collapsed goods list: the first two items when there are more than two, otherwise all of
	 * them. The adapter is built on this same list object, so changing it and then calling
	 * notifyDataSetChanged redraws the rows.
	 */
	private List<OrderListBean.OrderDetailsBean> list = new ArrayList<>();
	private OrderPaymentDetailsAdapter orderAdapter;
	/**
	 * Filled from orderBean only when the reorder button is pressed.
	 */
	private List<OrderListBean.OrderDetailsBean> orderDetailsBeans;
	private ExitDialog exitDialog;
	/**
	 * Current time in "yyyy-MM-dd HH:mm" format, used only for the refund deadline check.
	 */
	private String now;
	/**
	 * First record of the "writeOfforderInfo" reply. It supplies the QR code, the validity time
	 * and the exchange status.
	 */
	private JSONObject writeOfforderInfo;
	/**
	 * Read from the intent extra. It is also added to the QR code content after the redemption
	 * code.
	 */
	private String orderCode;
	/**
	 * Full goods list, filled only when an order has more than two items. The expand toggle shows
	 * it.
	 */
	private List<OrderListBean.OrderDetailsBean> listCopy = new ArrayList<OrderListBean.OrderDetailsBean>();
	private int onlySign = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_to_shop_order_payment_details;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void initView() {
		orderAdapter = new OrderPaymentDetailsAdapter(R.layout.rv_order_payment_details_item, list);
		rvOrderList.setLayoutManager(new LinearLayoutManager(context));
		rvOrderList.setAdapter(orderAdapter);
		rvOrderList.setHasFixedSize(true);
		rvOrderList.setNestedScrollingEnabled(false);
		String orderId = getIntent().getStringExtra("orderId");
		if (!TextUtils.isEmpty(orderId)) {
			// Skipped when "orderId" is missing, so orderBean stays null and refreshUi never runs
			// for this screen.
			OrderDataManager.getInstance()
			                .getOrderInfo(context, orderId, "orderInfo", this);
		}

		orderCode = getIntent().getStringExtra("orderCode");
		if (!TextUtils.isEmpty(orderCode)) {
			OrderDataManager.getInstance()
			                .writeOffGoodsDetails(context, orderCode, "writeOfforderInfo", this);
		}

		// Both rider buttons start hidden. The completed branch of refreshUi hides them again.
		rbRiderOff.setVisibility(View.GONE);
		rbRider.setVisibility(View.GONE);
	}

	@Override
	protected void addListener() {
		exitDialog = new ExitDialog(this);
		exitDialog.setContent("确认要取消？");
		exitDialog.setConformBg(ContextCompat.getDrawable(context, R.drawable.shape_oto_select));
	}

	@Override
	public void onError(String msg, String tag) {
		DialogUtils.cencelLoadingDialog();
		showToast(msg);
	}

	@Override
	public void onSuccess(Object data, String tag) {
		DialogUtils.cencelLoadingDialog();
		if ("orderInfo".equals(tag)) {
			orderBean = (OrderListBean) data;
			list.clear();
			// With more than two items, the expand row appears and only items 0 and 1 go into
			// list. For example, 5 items give list 2 entries and listCopy 5. Exactly 2 items take
			// the else path, so the expand row stays hidden.
			if (orderBean.getOrderDetails()
			             .size() > 2) {
				llOpenMore.setVisibility(View.VISIBLE);
				for (int i = 0; i < 2; i++) {
					list.add(orderBean.getOrderDetails()
					                  .get(i));
				}
				listCopy.addAll(orderBean.getOrderDetails());
			} else {
				llOpenMore.setVisibility(View.GONE);
				list.addAll(orderBean.getOrderDetails());
			}
			orderAdapter.notifyDataSetChanged();
			refreshUi(orderBean);
		} else if ("writeOfforderInfo".equals(tag)) {
			// This local list shadows the field of the same name. It holds the redemption records
			// from the reply.
			List<JSONObject> list = (List<JSONObject>) data;
			if (list != null && list.size() > 0) {
				llToshopOrder.setVisibility(View.VISIBLE);
				writeOfforderInfo = list.get(0);
				if (writeOfforderInfo != null) {
					// A missing useDate or useRule shows as empty text. validTime is passed to
					// setText as it is.
					tvTablewareUsageTime.setText(writeOfforderInfo.getString("useDate") == null ? "" :
					                             writeOfforderInfo.getString("useDate"));
					tvTablewareRulesOfuse.setText(
					    writeOfforderInfo.getString("useRule") == null ? "" : writeOfforderInfo.getString("useRule"));
					tvTablewareExpirationDate.setText(writeOfforderInfo.getString("validTime"));
					// The QR code encodes the redemption code, a comma and the order code, drawn
					// at 200 by 200 pixels. For example, code "A1" with order "B2" gives "A1,B2".
					imgToshopQrcode.setImageBitmap(
					    QrcodeUtils.createQRCodeBitmap(writeOfforderInfo.getString("writeOffCode") + "," + orderCode,
					                                   200, 200));
					tvToShopTime.setText(writeOfforderInfo.getString("validTime"));
					tvToShopCode.setText(writeOfforderInfo.getString("writeOffCode"));
					tvToShopCode1.setText("当前电子码：" + writeOfforderInfo.getString("writeOffCode"));
					// exchangeStatus 0 shows unused, 1 used and 2 refunded. fastjson's getIntValue
					// reads a missing key as 0, which shows unused.
					if (writeOfforderInfo.getIntValue("exchangeStatus") == 0) {
						tvToShopStatue.setText("未使用");
						tvToShopStatue.setTextColor(getResources().getColor(R.color.color_333333));
					} else if (writeOfforderInfo.getIntValue("exchangeStatus") == 1) {
						tvToShopStatue.setText("已使用");
						tvToShopStatue.setTextColor(getResources().getColor(R.color.color_00AD90));
					} else if (writeOfforderInfo.getIntValue("exchangeStatus") == 2) {
						tvToShopStatue.setText("已退款");
						tvToShopStatue.setTextColor(getResources().getColor(R.color.color_999999));
					}
					// Runs after the status text is set, so the expired label replaces any status,
					// including used or refunded. This happens when TimeUtils.compare_date_Time
					// returns a positive value for the current time against validTime.
					if (TimeUtils.compare_date_Time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					                                                     java.util.Locale.CHINA).format(new Date()),
					                                writeOfforderInfo.getString("validTime")) > 0) {
						tvToShopStatue.setText("已过期");
						tvToShopStatue.setTextColor(getResources().getColor(R.color.color_999999));
					}
				}
			} else {
				llToshopOrder.setVisibility(View.GONE);
			}
		} else if ("update".equals(tag)) {
			// Result of the cancel request. It shows "cancelled successfully", asks the shared
			// refresh hook to reload the calling list, and closes this screen. If no hook is
			// registered, nothing happens.
			RefreshDataInterface refreshData = RefreshOlderDataUtil.getInstance()
			                                                       .getRefreshData();
			if (refreshData != null) {
				showToast("取消成功");
				refreshData.refreshData();
				finish();
			}
		} else if ("slowCompensateRule".equals(tag)) {
			// Shows the slow-compensation rule text, then repaints the order views.
			List<JSONObject> list = (List<JSONObject>) data;
			if (list != null && list.size() > 0) {
				JSONObject object = list.get(0);
				tvOrderDetailsRemark.setVisibility(View.VISIBLE);
				tvOrderDetailsRemark.setText(object.getString("ruleContent"));
			}
			refreshUi(orderBean);
		} else if ("slowCompensateList".equals(tag)) {
			// If compensation claims already exist for this order, opens their list. Otherwise
			// asks whether to apply, and only the confirm button sends slowCompensateApply.
			List<JSONObject> list = (List<JSONObject>) data;
			if (list != null && list.size() > 0) {
				Intent intent = new Intent();
				intent.setClass(this, SlowWillPayListActivity.class);
				intent.putExtra("orderCode", orderBean.getOrderCode());
				startActivity(intent);
			} else {
				ExtMegDialog exitDialog1 = new ExtMegDialog(this);
				exitDialog1.showContent("您的订单符合慢必赔条件，是否发起赔付？");
				exitDialog1.showTitle("慢必赔");
				exitDialog1.showDialog(new ExtMegDialog.OnBack() {
					@Override
					public void onConfirm() {
						super.onConfirm();
						OrderDataManager.getInstance()
						                .slowCompensateApply(context, orderBean.getOrderCode(), "slowCompensateApply",
						                                     OrderToShopPaymentDetailsActivity.this);
					}

					@Override
					public void onCancle() {
						super.onCancle();
						exitDialog1.dismiss();
					}
				});
			}
		} else if ("slowCompensateApply".equals(tag)) {
			// Shows the server's short message from the apply request as a toast.
			JSONObject object = (JSONObject) data;
			if (object != null) {
				showToast(object.getString("shortMessage"));
			}
		} else if ("slowCompensateTime".equals(tag)) {
			// Stores whether the slow-compensation window applies. When it does, also requests the
			// rule text, whose reply calls refreshUi again.
			JSONObject object = (JSONObject) data;
			if (object != null) {
				isTrue = object.getBooleanValue("isTrue");
				if (isTrue) {
					OrderDataManager.getInstance()
					                .slowCompensateRule(context, "slowCompensateRule", this);
				}
			}
			refreshUi(orderBean);
		} else if ("editToCartMuch".equals(tag)) {
			// Reply to the reorder request. The items are in the cart by now, so the store page
			// opens for the same merchant.
			Intent intent = new Intent(context, StoreInfoActivity.class);
			intent.putExtra("merchantId", orderBean.getMerchantId());
			startActivity(intent);
		}
	}

	/**
	 * Set from the "slowCompensateTime" reply. It is false until that reply says otherwise, and
	 * timeoutStatus reads it.
	 */
	private boolean isTrue;

	/**
	 * Chooses panels and labels from the order status string, then fills the fields every status
	 * shares. It can run several times for one order, and each branch sets only some views. A view
	 * a branch does not touch keeps whatever an earlier call gave it.
	 */
	private void refreshUi(OrderListBean bean) {
		if ("待付款".equals(bean.getOrderStatus())) {
			rlNotice.setVisibility(View.VISIBLE);
			clAddTime.setVisibility(View.VISIBLE);
			llMap.setVisibility(View.GONE);
			clOrderSuccess.setVisibility(View.GONE);
			tvOrderStateTip.setText("等待支付，剩余");
			// Works out the payment deadline in milliseconds. Without paymentTimeout, it is
			// createTime plus 1800000 ms (30 minutes). For example, created 12:00 gives a deadline
			// of 12:30 and a notice reading 30 minutes. With paymentTimeout 12:15, the notice
			// reads 15.
			long ms = 0L;
			try {

				if (TextUtils.isEmpty(bean.getPaymentTimeout())) {
					ms = 1800000L;
					if (!TextUtils.isEmpty(bean.getCreateTime())) {
						ms += LKDateTimeUtil.getTimeMill(bean.getCreateTime());
					}
				} else {
					ms = LKDateTimeUtil.getTimeMill(bean.getPaymentTimeout());
				}
				// The payment window length in minutes comes from the deadline minus the creation
				// time. An empty createTime gives 0.
				long payWindow = !TextUtils.isEmpty(bean.getCreateTime())
				                 ? ms - LKDateTimeUtil.getTimeMill(bean.getCreateTime()) : 0L;
				tvNotice.setText("越早支付，越早送达，快去支付吧，超过" + (int) Math.floor(payWindow / (60 * 1000)) + "分钟未支付，订单将自动取消");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// If parsing failed after ms was set to 1800000, ms stays at that small value,
			// remaining is negative, and no countdown starts.
			long remaining = ms - System.currentTimeMillis();
			if (remaining > 0) {
				// Counts down in 1000 ms steps in tvTvOrderStateTip. It starts only while the
				// deadline is still in the future.
				new TimeCountRefresh(remaining, 1000, tvTvOrderStateTip).start();
			}
			// "Platform delivery" label for unpaid orders.
			tvDistributionType.setText("平台专送");
		} else if ("待接单".equals(bean.getOrderStatus())) {
			// Orders awaiting acceptance show "to be used", since the goods are collected in the
			// shop.
			tvOrderStateTip.setText("待使用");
			tvTvOrderStateTip.setVisibility(View.GONE);
		} else if ("已完成".equals(bean.getOrderStatus())) {
			// Completed orders show the complaint, refund and evaluation buttons. The label
			// becomes "order again", and the click handler matches that exact text to start a
			// reorder.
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
			rbRider.setVisibility(View.GONE);

			// A refundStatus of "2" is checked before the complaint node, so "refunded" wins over
			// any complaint state.
			if ("2".equals(bean.getRefundStatus())) {
				tvOrderStateTip.setText("订单已退款");
				tvTvOrderStateTip.setVisibility(View.GONE);
				rlNotice.setVisibility(View.GONE);
				clAddTime.setVisibility(View.GONE);
				clOrderSuccess.setVisibility(View.GONE);
				llMap.setVisibility(View.GONE);
				llMbp.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(bean.getComplaintNode())) {
				// 投诉节点（3商家已拒绝，6平台已拒绝）
				if ("3".equals(bean.getComplaintNode())) {
					tvOrderStateTip.setText("商家已拒绝");
				} else if ("6".equals(bean.getComplaintNode())) {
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
		} else if ("已取消".equals(bean.getOrderStatus())) {
			rlNotice.setVisibility(View.GONE);
			clAddTime.setVisibility(View.GONE);
			clOrderSuccess.setVisibility(View.GONE);
			llMbp.setVisibility(View.GONE);
			llMap.setVisibility(View.VISIBLE);
			tvOrderStateTip.setText("已取消");
			if ("2".equals(bean.getRefundStatus())) {
				tvOrderStateTip.setText("订单已退款");
				tvTvOrderStateTip.setVisibility(View.GONE);
				rlNotice.setVisibility(View.GONE);
				clAddTime.setVisibility(View.GONE);
				clOrderSuccess.setVisibility(View.GONE);
				llMap.setVisibility(View.GONE);
				llMbp.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(bean.getComplaintNode())) {
				// 投诉节点（3商家已拒绝，6平台已拒绝）
				if ("3".equals(bean.getComplaintNode())) {
					tvOrderStateTip.setText("商家已拒绝");
				} else if ("6".equals(bean.getComplaintNode())) {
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
		} else if ("关闭".equals(bean.getOrderStatus())) {
			tvOrderStateTip.setText("关闭");
			tvTvOrderStateTip.setVisibility(View.GONE);
			llMbp.setVisibility(View.GONE);
			rlNotice.setVisibility(View.GONE);
			clAddTime.setVisibility(View.GONE);
			llMap.setVisibility(View.GONE);
			clOrderSuccess.setVisibility(View.GONE);

			if ("2".equals(bean.getRefundStatus())) {
				tvOrderStateTip.setText("订单已退款");
				tvTvOrderStateTip.setVisibility(View.GONE);
				rlNotice.setVisibility(View.GONE);
				clAddTime.setVisibility(View.GONE);
				clOrderSuccess.setVisibility(View.GONE);
				llMap.setVisibility(View.GONE);
				llMbp.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(bean.getComplaintNode())) {
				// 投诉节点（3商家已拒绝，6平台已拒绝）
				if ("3".equals(bean.getComplaintNode())) {
					tvOrderStateTip.setText("商家已拒绝");
				} else if ("6".equals(bean.getComplaintNode())) {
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

		// Shared fields, filled whatever the status is.
		tvAddTime.setText(bean.getDeliveryDate());
		tvMerchantName.setText(bean.getMerchantName());
		tvHarvestAddress.setText(bean.getReceiveAddress());
		tvOrderNum.setText(bean.getOrderCode());
		tvOrderTime.setText(bean.getCreateTime());

		tvTablewareNum.setText(bean.getTableware());
		tvNoteNum.setText(bean.getRemark());
		// Money values go through LKStringUtil.cutOutDoubleMoney, and adding "" turns the result
		// into text.
		tvMinFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getFullDiscount()) + "");
		tvVouchersFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getMerchantDiscount()) + "");
		tvPlatformFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getPlatformDiscount()) + "");
		tvTotalFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getAmountPayableForOrder()) + "");
		// The total discount is the sum of the three discounts before formatting. For example, 2 +
		// 1.5 + 0.5 gives 4.
		tvTotalVor.setText(LKStringUtil.cutOutDoubleMoney(bean.getFullDiscount() + bean.getMerchantDiscount()
		                                                  + bean.getPlatformDiscount()) + "");
		tvPackagingFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getPackCharge()) + "");
		tvDeliveryFee.setText(LKStringUtil.cutOutDoubleMoney(bean.getDeliveryFee()) + "");

		// Both branches hide the delivery way and delivery person rows. Completed orders still
		// fill their texts.
		if ("已完成".equals(bean.getOrderStatus())) {
			llDeliveryWay.setVisibility(View.GONE);
			llDeliveryPer.setVisibility(View.GONE);
			tvDeliveryNum.setText(bean.getDeliveryMode());
			tvDeliveryPerNum.setText(bean.getDistributionName());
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
		handler.removeCallbacks(runnable);
	}


	/**
	 * When isTrue is set, shows the slow-compensation panel and starts a countdown to the delivery
	 * date. handler draws it once straight away, then runnable repaints it every second. If the
	 * date fails to parse, the panel stays visible with no countdown text.
	 */
	private void timeoutStatus(OrderListBean bean) {
		if (isTrue) {
			llMbp.setVisibility(View.VISIBLE);
			tvOrderDetailsMbptime.setVisibility(View.VISIBLE);
			try {
				deliveryDate = LKDateTimeUtil.getTimeMill(bean.getDeliveryDate());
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
	 * ButterKnife sends clicks on each listed view id to this method.
	 */
	@OnClick({
			 R.id.rb_recever_order_success, R.id.rb_recever, R.id.img_more, R.id.rb_refund, R.id.rb_arrive_evaluation, R.id.rb_cancel_order_order_success,
			 R.id.rb_cancel_order, R.id.tv_order_copy, R.id.rb_delivery, R.id.rb_rider, R.id.merchant_details_back,
			 R.id.tv_order_details_btnpf, R.id.ll_open_more, R.id.tv_distribution_type, R.id.view_complaints, R.id.tv_to_shop_code
	})
	public void onClick(View view) {
		switch (view.getId()) {
			// The toggle direction comes from the label text ("expand more" or "collapse").
			// setNewData swaps the adapter's list between listCopy and list, and the arrow image
			// turns to match.
			case R.id.ll_open_more:
				if (tvOpenMore.getText()
				              .toString()
				              .equals("展开更多")) {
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
			case R.id.tv_order_details_btnpf:
				// Asks for the first page of up to 10 compensation records for this order. The
				// reply decides between the claim list and the apply dialog.
				OrderDataManager.getInstance()
				                .slowCompensateList(context, "slowCompensateList", 1, 10, orderBean.getOrderCode(), this);
				break;
			case R.id.view_complaints:
				if (orderBean != null) {
					Intent intent = new Intent(context, ComplaintActivity.class);
					intent.putExtra("order", orderBean);
					startActivity(intent);
				}
				break;
			case R.id.tv_distribution_type:
				// Reorder runs only when the label reads "order again", which refreshUi sets only
				// for completed orders. Each item becomes a JSON object with goodsCode, num and
				// specification, and all of them are sent to the cart in one request.
				if (tvDistributionType.getText()
				                      .toString()
				                      .equals("再来一单")) {
					if (orderBean != null) {
						orderDetailsBeans = orderBean.getOrderDetails();
						if (orderDetailsBeans != null && orderDetailsBeans.size() > 0) {
							JSONArray array = new JSONArray();
							for (OrderListBean.OrderDetailsBean orderDetailsBean : orderDetailsBeans) {
								JSONObject object = new JSONObject();
								object.put("goodsCode", orderDetailsBean.getGoodsCode());
								object.put("num", orderDetailsBean.getNumber());
								object.put("specification", orderDetailsBean.getSpecification());
								array.add(object);
							}
							GoodDataManager.getInstance()
							               .editToCartMuch(context, "editToCartMuch", array, orderBean.getMerchantId(), this);
						}
					}
				}
				break;
			// Both merchant contact buttons open the same call popup with the merchant phone
			// number.
			case R.id.rb_recever_order_success:
			case R.id.rb_recever:
				if (orderBean == null) {
					break;
				}
				showPop(orderBean.getMerchant_phone());
				break;
			case R.id.rb_rider:
				if (orderBean == null) {
					break;
				}
				showPop(orderBean.getDistributionPhone());
				break;
			case R.id.rb_refund:
				if (orderBean == null) {
					break;
				}
				// Refund is refused once the current time is past deliveryTime shifted by
				// LKDateTimeUtil.preNextDay with "next" and 2. An empty deliveryTime skips the
				// check. return and break have the same effect here, because this is the end of
				// the switch.
				now = new SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new Date());
				if (!TextUtils.isEmpty(orderBean.getDeliveryTime()) && TimeUtils.compare_date_Time(now,
				                                                                                   LKDateTimeUtil.preNextDay(
				                                                                                       orderBean.getDeliveryTime(),
				                                                                                       "next",
				                                                                                       "yyyy-MM-dd HH:mm",
				                                                                                       2)) > 0) {
					LKToastUtil.showToastShort("该订单已过退款时间，请联系客服处理");
					return;
				}
				Intent intent = new Intent(context, AddRebackActivity.class);
				intent.putExtra("order", orderBean);
				startActivity(intent);
				break;
			case R.id.rb_arrive_evaluation:
				if (orderBean == null) {
					break;
				}
				// An evaluationStatus of "1" means the order was already rated, so a toast is
				// shown instead of opening the form.
				if ("1".equals(orderBean.getEvaluationStatus())) {
					LKToastUtil.showToastShort("已评价");
					return;
				}
				EvaluationListBean evaluationListBean = new EvaluationListBean();
				evaluationListBean.setOrderManager(orderBean);
				Intent evaluate = new Intent(context, OrderEvaluateActivity.class);
				evaluate.putExtra("eva", evaluationListBean);
				startActivity(evaluate);
				break;
			case R.id.rb_cancel_order:
			case R.id.rb_cancel_order_order_success:
				// The cancel request is sent only after the user confirms. Its reply arrives under
				// the tag "update".
				exitDialog.showDialog(new ExitDialog.OnBack() {
					@Override
					public void onConfirm() {
						OrderDataManager.getInstance()
						                .cancelOrder(context, orderBean.getId(), "update", OrderToShopPaymentDetailsActivity.this);
					}
				});
				break;
			case R.id.merchant_details_back:
				finish();
				break;
			case R.id.rb_delivery:
				if (orderBean == null) {
					break;
				}
				// Opens payment with the order and the first item's spelling value, or "0" when
				// there are no items. It then closes this screen, so returning from payment skips
				// it.
				Intent delivery = new Intent(context, PayActivity.class);
				delivery.putExtra("order", orderBean);
				if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails()
				                                                    .size() > 0) {
					delivery.putExtra("spelling", orderBean.getOrderDetails()
					                                       .get(0)
					                                       .getSpelling());
				} else {
					delivery.putExtra("spelling", "0");
				}

				startActivity(delivery);
				finish();
				break;
			case R.id.tv_order_copy:
				// The "copied" toast is shown before copying. Both copy buttons take the text
				// shown on screen, with spaces trimmed.
				LKToastUtil.showToastShort("复制成功");
				copy(tvOrderNum.getText()
				               .toString()
				               .trim());
				break;
			case R.id.tv_to_shop_code:
				LKToastUtil.showToastShort("复制成功");
				copy(tvToShopCode.getText()
				                 .toString()
				                 .trim());
				break;
			default:
				break;
		}
	}

	/**
	 * Replaces the clipboard's main entry with a plain-text clip that has a null label.
	 */
	private void copy(String orderStr) {
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cmb.setPrimaryClip(ClipData.newPlainText(null, orderStr));
	}

	/**
	 * Opens a draggable popup. Only the action with id 1 goes on to call the given phone number.
	 */
	private void showPop(String phone) {
		XPopup.Builder builder = new XPopup.Builder(this);
		builder.enableDrag(true)
		       .hasStatusBarShadow(true)
		       .asCustom(new ExposurePopup(this).setListener((id, text) -> {
			       if (id == 1) {
				       callPhone(phone);
			       }
		       }))
		       .show();
	}

	/**
	 * An empty or null number shows "phone number is empty". ACTION_DIAL opens the dialer with the
	 * number filled in, without placing the call.
	 */
	protected void callPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			showToast("手机号码为空");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}


	private Timer timer;
	/**
	 * Milliseconds left until deliveryDate, worked out again on each tick.
	 */
	private long tipTime;
	/**
	 * Delivery date in epoch milliseconds, set by timeoutStatus.
	 */
	private long deliveryDate;

	/**
	 * On message 1, turns the time left into whole minutes and shows it in grey and red HTML. The
	 * long division rounds toward zero before Math.floor runs. For example, 150000 ms gives 2 and
	 * reads "2 minutes left". -90000 ms gives -1 and reads "1 minute overdue". Anything from
	 * -59999 to 59999 gives 0 and takes the overdue text.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == 1) {
				long currentTimeMillis = System.currentTimeMillis();
				tipTime = deliveryDate - currentTimeMillis;
				int tection = (int) Math.floor(tipTime / (60 * 1000));
				String connect = "";
				if (tection > 0) {
					connect = "<font color=#999999>还剩 </font><font color=#FF1B1B>" + tection + "</font><font color=#999999>分钟</font>";
				} else {
					connect = "<font color=#999999>已超时 </font><font color=#FF1B1B>" + (-tection) + "</font><font color=#999999>分钟</font>";
				}
				// Checked so a tick that arrives when the view is missing sets no text.
				if (tvOrderDetailsMbptime != null) {
					tvOrderDetailsMbptime.setText(Html.fromHtml(connect));
				}

			}
		}
	};

	/**
	 * Posts runnable, one second apart.
	 */
	Handler hand = new Handler();
	/**
	 * Reposts itself on hand after every tick, so ticks keep coming until its callback is removed
	 * from hand.
	 */
	Runnable runnable = new Runnable() {

		@Override
		public void run() {
			handler.sendEmptyMessage(1);
			//每秒执行一次runnable.
			hand.postDelayed(this, 1000);
		}
	};
}
