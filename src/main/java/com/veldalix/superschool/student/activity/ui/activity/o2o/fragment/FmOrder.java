/*
 * Shows the user's order list with four filter tabs, a horizontal strip of often-bought stores,
 * and discount tags for each order row. Tab clicks, refreshes, load-more and external refreshes
 * all call OrderDataManager.getOrder with the current `state` and `page` and the tag "order".
 * Every result comes back through onSuccess or onError, which branch on that tag. The shared
 * `state` string picks the server filter, how each row is unwrapped and labelled in setListData,
 * and which screen a button opens in addListener. `page` goes up on load-more and back down when
 * that request fails.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.OftenBuyBean;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.RefundBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreCouponBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.MyOrderActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.PayActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OftenBuyAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OrderGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderEvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.RefundInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.RefreshOlderDataUtil;
import com.veldalix.superschool.student.activity.widget.NoTouchRecyclerView;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.StatusBar;

/**
 * Implements RefreshDataInterface so that other screens can ask this list to reload its first page
 * through RefreshOlderDataUtil.
 */
public class FmOrder extends BaseFragment implements RefreshDataInterface{


   @BindView(R.id.rv_order)
   RecyclerView rvOrder;
   @BindView(R.id.rv_often_buy)
   RecyclerView rvOftenBuy;
   @BindView(R.id.rb_pick)
   TextView rbPick;
   @BindView(R.id.indicator_pick)
   View indicatorPick;
   @BindView(R.id.rb_evaluate)
   TextView rbEvaluate;
   @BindView(R.id.indicator_evaluate)
   View indicatorEvaluate;
   @BindView(R.id.rb_refund)
   TextView rbRefund;
   @BindView(R.id.indicator_refund)
   View indicatorRefund;
   @BindView(R.id.rb_complaints)
   TextView rbComplaints;
   @BindView(R.id.indicator_complaints)
   View indicatorComplaints;
   @BindView(R.id.mrl_order)
   MyRefreshLayout mrlOrder;
    Unbinder unbinder;
    @BindView(R.id.statusBar)
    StatusBar statusBar;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.fl_often_buy)
    FrameLayout flOftenBuy;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar_day)
    Toolbar toolbar;
   @BindView(R.id.tv_often_buy_tip)
   TextView tvOftenBuyTip;

   /**
    * Binds order rows through setListData; in the "待评价" tab each item is unwrapped first.
    */
   private BaseQuickAdapter<OrderListBean, BaseViewHolder> orderAdapter;
   /**
    * One-based page index. Every path that replaces the list resets it to 1, and onSuccess uses
    * page == 1 to choose between replacing and appending.
    */
   private int page = 1;
   /**
    * Current tab filter, compared against Chinese literals throughout. It starts as "全部" (all),
    * may be replaced from the fragment arguments, and changes on tab clicks.
    */
   private String state="全部";
   private OftenBuyAdapter adapter;
   /**
    * The same list instance backs `adapter`. onSuccess clears and refills it in place so the
    * adapter sees the new items after notifyDataSetChanged.
    */
   private List<OftenBuyBean> oftenBuyBeans=new ArrayList<>();
   private List<RefundBean> refundBeans=new ArrayList<>();
   /**
    * Empty list given to each row's DiscountAdapter as its starting data, until that row's coupon
    * request replaces it.
    */
   private List<AchieveSubtractCouponBean> achieveSubtractCouponBeans=new ArrayList<>();
   /**
    * Holds the DiscountAdapter created for the most recently bound row; a "couponList" result in
    * onSuccess is written into this adapter.
    */
   DiscountAdapter discountAdapter;

   @Override
   protected void initView() {
      // Registers this fragment so that RefreshOlderDataUtil can call refreshData from elsewhere.
      RefreshOlderDataUtil.getInstance().setRefreshData(this);
      if (getContext() != null && getContext() instanceof MyOrderActivity) {//如果是从MyOrderActivity跳转过去的，fragment就隐藏顶部
         statusBar.setVisibility(View.GONE);
      }
      // The first order request happens here only when the arguments carry a non-empty state;
      // otherwise the list depends on loadData with the default "全部".
      if (getArguments() != null) {
         state = getArguments().getString("state");
         if (!TextUtils.isEmpty(state)) {
            OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
         }
      }
      // Requested on every initView call, whatever the tab; the result comes back tagged
      // "oftenBuy".
      OrderDataManager.getInstance().getOftenBuyList(context, "oftenBuy",this);
      LinearLayoutManager manager = new LinearLayoutManager(getActivity());
      manager.setOrientation(RecyclerView.HORIZONTAL);
      adapter = new OftenBuyAdapter(R.layout.rv_often_buy_item, oftenBuyBeans,getActivity());
      rvOftenBuy.setLayoutManager(manager);
      rvOftenBuy.setAdapter(adapter);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            OftenBuyBean item =(OftenBuyBean)adapter.getItem(position);
            Intent intent=new Intent(context, StoreInfoActivity.class);
            // A null item still opens the store screen, just without a merchantId extra.
            if(item!=null){
               intent.putExtra("merchantId",item.getMerchantId());
            }
            startActivity(intent);
         }
      });
      // In the "待评价" tab each list item is a wrapper, and the order to show is its
      // getOrderManager(); every other tab binds the item directly.
      orderAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_oto_order) {
         @Override
         protected void convert(BaseViewHolder helper, OrderListBean item) {
            if (state.equals("待评价")) {
               setListData(helper, item.getOrderManager());
            }else {
               setListData(helper, item);
            }
         }
      };
      rvOrder.setLayoutManager(new LinearLayoutManager(context));
      rvOrder.setAdapter(orderAdapter);
      // Binds the adapter to rvOrder so the empty_oto_list view can be shown whenever the list has
      // no items.
      orderAdapter.bindToRecyclerView(rvOrder);
      orderAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
      mrlOrder.setHeaderColor(R.color.color_fffce442);
   }

   /**
    * Binds one order row: totals, discount tags and the goods strip first, then the status label
    * and the visibility of the three buttons, chosen by `state` and the order's status. Rows are
    * recycled, so each branch sets its own text and visibility.
    */
   private void setListData(BaseViewHolder helper, OrderListBean item) {
      if (item!=null && item.getOrderDetails()!=null) {
         // Sums the quantities of all order details. For example, details with numbers 2 and 3
         // give "共5件", while tv_total_count below counts detail lines and shows 2.
         int num = 0;
         for (int i = 0; i < item.getOrderDetails().size(); i++) {
            num += item.getOrderDetails().get(i).getNumber();
         }
         helper.setText(R.id.tv_goods_count, "共" + num + "件");
      }
      helper.setText(R.id.tv_goods_price, ""+item.getAmountPayableForOrder());
      FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(context);
      layoutManager2.setFlexDirection(FlexDirection.ROW);
      layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
      // Each bind makes a new DiscountAdapter over the shared empty list; getCoupon later replaces
      // that adapter's data when the request returns.
      discountAdapter= new DiscountAdapter(achieveSubtractCouponBeans);
      RecyclerView rv_mj=helper.getView(R.id.rv_mj);
      rv_mj.setLayoutManager(layoutManager2);
      rv_mj.setAdapter(discountAdapter);
      getCoupon(item.getMerchantCode(), discountAdapter);

      // The goods strip is a horizontal NoTouchRecyclerView over the order's detail list.
      OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(item.getOrderDetails());
      NoTouchRecyclerView rvGoods = helper.getView(R.id.rv_goods);
      LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
      layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvGoods.setLayoutManager(layoutManager1);
      rvGoods.setAdapter(goodsAdapter);

      helper.addOnClickListener(R.id.tv_refund);
      helper.addOnClickListener(R.id.ll_store_info);
      helper.setText(R.id.tv_store_name, item.getMerchantName());
      helper.setText(R.id.tv_total_price, "¥" + item.getAmountPayableForOrder());
      helper.setText(R.id.tv_total_count, "共 " + (item.getOrderDetails() == null ? 0 : item.getOrderDetails().size()) + "件商品  合计");
      helper.setText(R.id.tv_delivery_price, "(含配送费" + item.getDeliveryFee() + "元)");
      GlideUtils.loadCircle(context, item.getIconPictures(), helper.getView(R.id.iv_store_icon), R.mipmap.default_good_square);
      helper.addOnClickListener(R.id.tv_refund);
      helper.addOnClickListener(R.id.tv_pick_order);
      helper.addOnClickListener(R.id.tv_state_operation);
      TextView tvOrderState = helper.getView(R.id.tv_order_state);
      // On the first bind, the view's original text colours are stored in a tag and then restored
      // on every bind. Without this, the yellow set for "待付款" would stay on a recycled row that
      // shows another status.
      if (tvOrderState.getTag(R.id.tv_order_state) == null) tvOrderState.setTag(R.id.tv_order_state, tvOrderState.getTextColors());
      tvOrderState.setTextColor((ColorStateList) tvOrderState.getTag(R.id.tv_order_state));
      // In the "全部" tab, an order whose refund status is not "0", or which has a complaint node,
      // gets the reorder and refund-record layout and returns early, skipping the status branches
      // below.
      if ("全部".equals(state)) {
         // For example, refund status "1" with order status "已完成" is labelled "已送达"; any other
         // order status is labelled "已取消".
         if (!"0".equals(item.getRefundStatus())) {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setText(R.id.tv_refund, "退款记录");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setGone(R.id.tv_refund, true);
            helper.setText(R.id.tv_order_state,"已取消");
            if ("已完成".equals(item.getOrderStatus()))helper.setText(R.id.tv_order_state,"已送达");
            return;
         }else if (!TextUtils.isEmpty(item.getComplaintNode())){
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setText(R.id.tv_refund, "退款记录");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setGone(R.id.tv_refund, true);
            helper.setText(R.id.tv_order_state,"已取消");
            if (!"待发货".equals(item.getOrderStatus()) && !"待收货".equals(item.getOrderStatus()))helper.setText(R.id.tv_order_state,"已取消");
            else if ("待发货".equals(item.getOrderStatus()))helper.setText(R.id.tv_order_state,"商家已接单");
            else helper.setText(R.id.tv_order_state,"配送中");
            if ("已完成".equals(item.getOrderStatus()))helper.setText(R.id.tv_order_state,"已送达");
            return;
         }
      }
      // In the refund tab, refund status "0" or "2" shows reorder and refund record with the label
      // "已取消"; any other refund status only hides the refund button.
      if ("退款".equals(state)) {
         if ("0".equals(item.getRefundStatus()) || "2".equals(item.getRefundStatus())) {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setText(R.id.tv_refund, "退款记录");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setGone(R.id.tv_refund, true);
            helper.setText(R.id.tv_order_state,"已取消");
         }else {
            helper.setGone(R.id.tv_refund, false);
         }
      } else {
         // Every tab except refund chooses the label and buttons from the order status.
         if ("待付款".equals(item.getOrderStatus())) {
            helper.setText(R.id.tv_order_state, "订单已提交");
            helper.setText(R.id.tv_refund, "取消订单");
            helper.setText(R.id.tv_state_operation, "立即支付");
            helper.setGone(R.id.tv_pick_order, false);
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_state_operation, true);
            helper.setTextColor(R.id.tv_order_state, getResources().getColor(R.color.color_ffb400));
         } else if ("待接单".equals(item.getOrderStatus())) {
            helper.setText(R.id.tv_order_state, "下单成功");
            helper.setText(R.id.tv_refund, "申请退款");
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setGone(R.id.tv_refund, true);
         } else if ("待发货".equals(item.getOrderStatus()) || "待收货".equals(item.getOrderStatus())) {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_pick_order, true);
            if ("待发货".equals(item.getOrderStatus())) helper.setText(R.id.tv_order_state, "商家已接单");
            else helper.setText(R.id.tv_order_state, "配送中");
         } else if ("已完成".equals(item.getOrderStatus())) {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setText(R.id.tv_refund, "评价领好礼");
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setGone(R.id.tv_refund, true);
            helper.setText(R.id.tv_order_state, "已送达");
            // tv_refund is hidden here; the delivery-mode check below shows it again only when its
            // label is still "评价领好礼".
            helper.setGone(R.id.tv_refund, false);
            // In the "待评价" tab, a refund status other than "2" together with a complaint node
            // relabels the button "退款记录". The check below then fails, so the button stays hidden.
            if ("待评价".equals(state)){//待评价页面
               if (!"2".equals(item.getRefundStatus())) {//退款状态不等于2
                  if (!TextUtils.isEmpty(item.getComplaintNode())) {//投诉节点不为空
                     helper.setText(R.id.tv_refund, "退款记录");
                  }
               }
            }
            //自取或未填配送方式的订单不显示评价按钮
            PSTextView ps_tv=helper.getView(R.id.tv_refund);
            // Delivery mode "自取" or an empty mode keeps the evaluate button hidden; any other
            // non-empty mode shows it.
            if(ps_tv.getText().toString().trim().equals("评价领好礼")){
               if("自取".equals(item.getDeliveryMode()) || TextUtils.isEmpty(item.getDeliveryMode())){
                  helper.setGone(R.id.tv_refund, false);
               }else {
                  helper.setGone(R.id.tv_refund, true);
               }
            }
         } else if ("已取消".equals(item.getOrderStatus())) {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setText(R.id.tv_order_state, "已取消");
         } else {
            helper.setText(R.id.tv_pick_order, "再来一单");
            helper.setGone(R.id.tv_refund, false);
            helper.setGone(R.id.tv_state_operation, false);
            helper.setGone(R.id.tv_pick_order, true);
            helper.setText(R.id.tv_order_state, "关闭");
         }
      }
   }

   @RequiresApi(api = Build.VERSION_CODES.M)
   @Override
   protected void addListener() {
      // One confirmation dialog is built here and reused for every cancel click.
      ExitDialog dialog=new ExitDialog(context);
      dialog.setContent("确认要取消？");
      dialog.setConformBg(ContextCompat.getDrawable(context,R.drawable.shape_oto_select));
      // A row click opens the payment details screen for every delivery mode except "堂食". For "堂食"
      // the intent has no component, so the check at the end starts nothing.
      orderAdapter.setOnItemClickListener((adapter, view, position) -> {
         OrderListBean orderBean = orderAdapter.getItem(position);
         Intent intent = new Intent();
         if(!"堂食".equals(orderBean.getDeliveryMode())){//非堂食订单跳转至订单支付详情界面（OrderPaymentDetailsActivity)
            intent.setClass(context, OrderPaymentDetailsActivity.class);
         }
         if (orderBean != null) {
            // Falls back to getId() when the order has no separate orderId.
            if (TextUtils.isEmpty(orderBean.getOrderId())) {
               intent.putExtra("orderId", orderBean.getId());
            } else {
               intent.putExtra("orderId", orderBean.getOrderId());
            }
            intent.putExtra("orderCode", orderBean.getOrderCode());
            // In the "待评价" tab the unwrapped order is passed, matching what the row displays.
            if ("待评价".equals(state)) {
               intent.putExtra("bean", orderBean.getOrderManager());
            } else {
               intent.putExtra("bean", orderBean);
            }
         }
         if (intent.getComponent() != null) startActivity(intent);
      });
      // Child clicks unwrap the order in the same way binding does, so each button acts on the
      // order shown in the row.
      orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
         OrderListBean orderListBean;
         if ("待评价".equals(state)) {
            orderListBean = orderAdapter.getItem(position).getOrderManager();
         } else orderListBean = orderAdapter.getItem(position);
         // tv_refund stands for cancel, refund request, evaluate or refund record depending on the
         // row. This routing repeats the status checks rather than reading the button label.
         if (view.getId() == R.id.tv_refund) {// 取消订单
            // Cancelling is confirmed first, then sent with the tag "update"; onSuccess then shows
            // a toast and reloads page 1.
            if ("待付款".equals(orderListBean.getOrderStatus())) {
               dialog.showDialog(new ExitDialog.OnBack() {
                  @Override
                  public void onConfirm() {
                     OrderDataManager.getInstance().cancelOrder(context, orderListBean.getId(), "update", FmOrder.this);
                  }
               });

            }
            // With refund status "0", a complaint node opens refund info and otherwise the
            // evaluate screen opens. A non-zero refund status opens refund info outside the "待评价"
            // tab and the evaluate screen inside it.
            if ("已完成".equals(orderListBean.getOrderStatus())
                    || "待评价".equals(state)
                    || "待发货".equals(orderListBean.getOrderStatus())
                    || "待收货".equals(orderListBean.getOrderStatus())) {
               // 评价
               if ("0".equals(orderListBean.getRefundStatus())) {
                  if (!TextUtils.isEmpty(orderListBean.getComplaintNode()) ) {
                     Intent intent = new Intent(context, RefundInfoActivity.class);
                     intent.putExtra("orderCode",orderListBean.getOrderCode());
                     startActivity(intent);
                  } else {
                     EvaluationListBean evaluationListBean = new EvaluationListBean();
                     evaluationListBean.setOrderManager(orderListBean);
                     Intent intent = new Intent(context, OrderEvaluateActivity.class);
                     intent.putExtra("eva", evaluationListBean);
                     startActivity(intent);
                  }
                  return;
               } else if(!"待评价".equals(state)) {
                  Intent intent = new Intent(context, RefundInfoActivity.class);
                  intent.putExtra("orderCode", orderListBean.getOrderCode());
                  startActivity(intent);
                  return;
               } else {
                  if ("待评价".equals(state)) {
                     EvaluationListBean evaluationListBean = new EvaluationListBean();
                     evaluationListBean.setOrderManager(orderListBean);
                     Intent intent = new Intent(context, OrderEvaluateActivity.class);
                     intent.putExtra("eva", evaluationListBean);
                     startActivity(intent);
                  }
               }
            } else if ("待接单".equals(orderListBean.getOrderStatus())) {//退款
               Intent intent = new Intent(context, AddRebackActivity.class);
               intent.putExtra("order", orderListBean);
               startActivity(intent);
               return;
            } else if ("关闭".equals(orderListBean.getOrderStatus())){
               if (orderListBean.getRefundStatus().equals("0") || orderListBean.getRefundStatus().equals("2")) {
                  Intent intent = new Intent(context, RefundInfoActivity.class);
                  intent.putExtra("orderCode", orderListBean.getOrderCode());
                  startActivity(intent);
               }
               return;
            }
            // Reached only for statuses not handled above, such as "待付款"; in the refund tab,
            // refund status "0" or "2" opens refund info.
            if ("退款".equals(state)){
               if (orderListBean.getRefundStatus().equals("0") || orderListBean.getRefundStatus().equals("2")) {
                  Intent intent = new Intent(context, RefundInfoActivity.class);
                  intent.putExtra("orderCode", orderListBean.getOrderCode());
                  startActivity(intent);
               }
               return;
            }
         }
         //再来一单
         else if (view.getId() == R.id.tv_pick_order) {
            // Both branches open the same store screen for reordering; statuses in neither list do
            // nothing.
            if ("待发货".equals(orderListBean.getOrderStatus())
                    || "待收货".equals(orderListBean.getOrderStatus())
                    || "待接单".equals(orderListBean.getOrderStatus())){
               startActivity(new Intent(getActivity(), StoreInfoActivity.class).putExtra("merchantId",orderListBean.getMerchantId()));
            }else if ("待评价".equals(orderListBean.getOrderStatus())
                    || "已完成".equals(orderListBean.getOrderStatus())
                    || "关闭".equals(orderListBean.getOrderStatus())
                    || state.equals("待评价")
                    || "已取消".equals(orderListBean.getOrderStatus())){
               startActivity(new Intent(getActivity(), StoreInfoActivity.class).putExtra("merchantId",orderListBean.getMerchantId()));
            }
         }
         // 立即支付
         else if (view.getId() == R.id.tv_state_operation) {
            // Pays for the order by handing the whole bean to PayActivity.
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("order", orderListBean);
            startActivity(intent);
         }else if (view.getId() == R.id.ll_store_info) {
            // Opens the store with both its id and code; a null order only shows a toast.
            if(orderListBean!=null){
               Intent intent=new Intent(context, StoreInfoActivity.class);
               intent.putExtra("merchantId",orderListBean.getMerchantId());
               intent.putExtra("merchantCode",orderListBean.getMerchantCode());
               startActivity(intent);
            }else {
               LKToastUtil.showToastShort("商品信息有误！");
            }
         }

      });
      // Load-more raises `page` before the request, and onError lowers it again if the request
      // fails, so the next attempt asks for the same page. Refresh resets to 1, which makes
      // onSuccess replace the list.
      mrlOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            page++;
            OrderDataManager.getInstance().getOrder(context, state, "order", page, FmOrder.this);
         }

         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            page = 1;
            OrderDataManager.getInstance().getOrder(context, state, "order", page, FmOrder.this);
         }
      });
   }

   /**
    * Each tab sets `state`, moves the indicator, and reloads from page 1. moer_img opens order
    * search instead.
    */
   @OnClick({R.id.rb_pick, R.id.rb_evaluate, R.id.rb_refund, R.id.rb_complaints, R.id.moer_img})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.rb_pick:
            state = "全部";
            setTabState(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            getOrderList(state);
            break;
         case R.id.rb_evaluate:
            state = "待评价";
            setTabState(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
            getOrderList(state);
            break;
         case R.id.rb_refund:
            state = "退款";
            setTabState(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
            getOrderList(state);
            break;
         case R.id.rb_complaints:
            state = "投诉";
            setTabState(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            getOrderList(state);
            break;
         case R.id.moer_img:
            startActivity(new Intent(context, SearchActivity.class).putExtra("searchType","order"));
            break;
      }
   }

   /**
    * Takes one visibility value per tab indicator in the fixed order pick, evaluate, refund,
    * complaints.
    */
   private void setTabState(int pick, int evaluate, int refund, int complaints) {
      indicatorPick.setVisibility(pick);
      indicatorEvaluate.setVisibility(evaluate);
      indicatorRefund.setVisibility(refund);
      indicatorComplaints.setVisibility(complaints);
   }

   /**
    * The parameter shadows the field; callers pass the field's own value.
    */
   private void getOrderList(String state) {
      page = 1;
      OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
   }
   /**
    * Loads with whatever `state` and `page` currently hold.
    */
   @Override
   protected void loadData() {
      OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
   }


   @Override
   protected int getLayoutId() {
      return R.layout.fragment_oto_order;
   }


   /**
    * Only a failed "order" page above 1 is rolled back; for example, page 3 failing leaves page 2.
    * Both the refresh and the load-more indicators are stopped.
    */
   @Override
   public void onError(String error, String tag) {
      DialogUtils.cencelLoadingDialog();
      if ("order".equals(tag) && page > 1) page--;
      mrlOrder.finishRefreshAndLoadMore();
   }

   /**
    * Dispatches on the tag given with the request; every branch closes the loading dialog first.
    */
   @Override
   public void onSuccess(Object obj, String tag) {
      DialogUtils.cencelLoadingDialog();
      if ("order".equals(tag)) {
         List<OrderListBean> list = (List<OrderListBean>) obj;
         if (null == list) return;
         // Page 1 replaces the adapter data, and later pages append to it.
         if (page == 1) orderAdapter.setNewData(list);
         else orderAdapter.addData(list);
         if (null != mrlOrder) mrlOrder.finishRefreshAndLoadMore();
      } else if ("update".equals(tag)) {
         showToast("操作成功");
         page = 1;
         OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
      } else if ("updateEvaluate".equals(tag)) {
         showToast("操作成功");
         page = 1;
         OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
      }else if ("oftenBuy".equals(tag)) {
         oftenBuyBeans.clear();
         oftenBuyBeans.addAll((List<OftenBuyBean>)obj);
         // The often-bought strip is shown only when the list has at least one store.
         if(oftenBuyBeans!=null && oftenBuyBeans.size()>0){
            flOftenBuy.setVisibility(View.VISIBLE);
         }else {
            flOftenBuy.setVisibility(View.GONE);
         }
         adapter.notifyDataSetChanged();
      }else if("refundInfo".equals(tag)){
         refundBeans=(List<RefundBean>)obj;
      }else if ("couponList".equals(tag)) {
         // Fills `discountAdapter`, which belongs to the row bound most recently.
         StoreCouponBean storeCouponBean=(StoreCouponBean)obj;
         if (storeCouponBean!=null) {
            discountAdapter.setNewData(storeCouponBean.getAchieveSubtractCoupon());
         }
      }
   }


   /**
    * Called through RefreshOlderDataUtil; it reloads page 1 under the current tab.
    */
   @Override
   public void refreshData() {
      page = 1;
      OrderDataManager.getInstance().getOrder(context, state, "order", page, this);
   }

   /**
    * 获取店铺的优惠券
    */
   private void getCoupon(String code,DiscountAdapter orderCouponAdapter) {
      //商户优惠详情
      JSONObject jobj = new JSONObject();
      jobj.put("userId", GT_Config.getO2oMallId(context));//用户Id，用于查找用户的优惠券
      jobj.put("merchantCode", code);//		商户Code

      LibBaseHttp.sendJsonRequest(jobj, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/merchantDiscount"), JSONObject.class, new IDataListener<JSONObject>() {
         @Override
         public void onSuccess(JSONObject jobj) {
            // Logs the response in 4000-character slices so each Log.i stays under that size. For
            // example, 9000 characters log at offsets 0, 4000 and 8000, and the last slice holds
            // 1000.
            if (JSON.toJSONString(jobj).length() > 4000) {
               for (int i = 0; i < JSON.toJSONString(jobj).length(); i += 4000) {
                  if (i + 4000 < JSON.toJSONString(jobj).length())
                     Log.i("msg" + i, JSON.toJSONString(jobj).substring(i, i + 4000));
                  else
                     Log.i("msg" + i, JSON.toJSONString(jobj).substring(i, JSON.toJSONString(jobj).length()));
               }
            } else {
               Log.i("msg", JSON.toJSONString(jobj));
            }

            if (jobj != null) {
               boolean flag = jobj.getBooleanValue("flag");
               // The data field is parsed only when flag is true; a null data string or bean
               // leaves the adapter unchanged.
               if (flag) {
                  String data = jobj.getString("data");
                  if (data != null) {
                     StoreCouponBean couponBean = JSONObject.parseObject(data, StoreCouponBean.class);
                     if (couponBean != null) {
                        orderCouponAdapter.setNewData(couponBean.getAchieveSubtractCoupon());
                     }
                  }
               } else {
                  // The short message is preferred, with the full message as the fallback; this
                  // path only writes a fixed error log line.
                  String shortMsg = jobj.getString("shortMessage");
                  String message = jobj.getString("message");
                  String msg = TextUtils.isEmpty(shortMsg) ? message : shortMsg;
                  LogOperate.e("提交失败==============");
                  if (!TextUtils.isEmpty(msg)) {
                  }
               }
            }
         }

         @Override
         public void onFailure(Exception e) {
            // Network failures go to the shared ExceptionHandler, and the row's adapter keeps its
            // current data.
            new ExceptionHandler().handlerByException(e);
         }
      });
   }

   /**
    * Shows each threshold discount as "<achieve amount>减<subtract amount>", with both amounts
    * passed through LKStringUtil.rvZeroAndDot.
    */
   class DiscountAdapter extends BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder> {

      public DiscountAdapter(@Nullable List<AchieveSubtractCouponBean> data) {
         super(R.layout.item_store_discount1, data);
      }

      @Override
      protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
         helper.setText(R.id.tv_price, LKStringUtil.rvZeroAndDot(""+item.getAchieveAmount())+"减"+LKStringUtil.rvZeroAndDot(""+item.getSubtractAmount()));
      }
   }
}
