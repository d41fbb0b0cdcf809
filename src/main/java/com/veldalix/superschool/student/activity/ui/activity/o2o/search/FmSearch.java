/*
 * Shows one search's results in a single list, either merchants or orders, chosen by the type
 * string given to setStoreName. setStoreName records the type and sends the matching request with
 * this fragment as callback. initView and addListener branch on that same field, so it must be set
 * before they run; any value other than "jg_type" or "merchant_good", null included, builds the
 * order list. Responses come back through onSuccess keyed by tag: merchant lists replace the
 * MerchantListAdapter data, order lists replace the order adapter data, and per-merchant coupon
 * responses fill storeCoupons and rebind the matching order rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.search;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.SearchMerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreCouponBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.model.data.oto.SearchDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.MerchantListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OrderGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.widget.NoTouchRecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.utils.GlideUtils;

public class FmSearch extends BaseFragment {


    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    private BaseQuickAdapter<InfomationVosBean, BaseViewHolder> shopAdapter;
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> orderAdapter;
    /**
     * Set only by setStoreName and compared against the literals "jg_type", "order" and
     * "merchant_good"; the "good" and "store" response branches act only while it is empty.
     */
    private String searchType;
    /**
     * Initial backing list handed to MerchantListAdapter; later results replace the adapter data
     * through setNewData rather than being added here.
     */
    private List<InfomationVosBean> datas = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;
    private MerchantListAdapter adapter;
    /**
     * page is never reassigned in this class, so every request asks for page 1; size is sent only
     * with the order search.
     */
    private int page=1;
    private int size=100;
    private DiscountAdapter discountAdapter;
    private List<AchieveSubtractCouponBean> achieveSubtractCouponBeans=new ArrayList<>();
    /**
     * Coupon lists keyed by the request tag "couponList" plus the merchant code, e.g. code M7
     * gives "couponListM7" and a null code gives "couponListnull". A key is absent until that
     * merchant's response arrives, and its value is never null once put.
     */
    private Map<String, List<AchieveSubtractCouponBean>> storeCoupons = new HashMap<>();
    public void setStoreName(String storeName, String type) {
        searchType = type;
        // For "jg_type" the value is a category id appended to the merchantSearch URL as
        // catalog1Id; the other two types send it as search text. Both merchant types answer under
        // "listData", and orders answer under "order".
        if ("jg_type".equals(searchType)){
            PromotionManager.getInstance().getMerchantList(context,"listData",page,"api/mall/search/merchantSearch?catalog1Id="+storeName,this);
        }else if ("order".equals(searchType)) {
            SearchDataManager.getInstance().getOrderSearch(context,"order",storeName,page,size,this);

        }else if ("merchant_good".equals(searchType)){
            SearchDataManager.getInstance().getSearchAllByName(context,"listData",storeName,this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_search;
    }

    @Override
    protected void loadData() {}

    @Override
    protected void initView() {
        // Both merchant result types share one merchant list and empty view; every other type gets
        // the order list with its own item layout.
        if ("jg_type".equals(searchType)||"merchant_good".equals(searchType)){
            adapter = new MerchantListAdapter(R.layout.rv_merchant_item,datas,getActivity());
            rvResult.setLayoutManager(new LinearLayoutManager(context));
            rvResult.setAdapter(adapter);
            adapter.bindToRecyclerView(rvResult);
            adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        }else {
            orderAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_oto_order) {
                @Override
                protected void convert(BaseViewHolder helper, OrderListBean item) {
                    // ll_wait_pick is hidden on every order row before the shared row binding
                    // runs.
                    helper.setGone(R.id.ll_wait_pick,false);
                    setListData(helper,item);
                }
            };
            rvResult.setLayoutManager(new LinearLayoutManager(context));
            rvResult.setAdapter(orderAdapter);
            orderAdapter.bindToRecyclerView(rvResult);
            orderAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        }
    }
    /**
     * Binds one order row and runs on every bind. Each call fires a coupon request unless that
     * merchant's coupons have arrived, and may fire a
     * refund request. It also replaces the discountAdapter field, so the field always holds the
     * adapter of the last row bound.
     */
    private void setListData(BaseViewHolder helper, OrderListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_goods_count,"共"+(item.getOrderDetails() == null ? 0 : item.getOrderDetails().size())+"件");
            helper.setText(R.id.tv_goods_price,""+item.getOrderAmount());
            // The request tag doubles as the cache key so onSuccess can match the response back to
            // this merchant. Until that response arrives, each bind of any row for this merchant
            // sends another request.
            String couponTag = "couponList" + item.getMerchantCode();
            List<AchieveSubtractCouponBean> coupons = storeCoupons.get(couponTag);
            if (coupons == null)
                DiscountDataManager.getInstance().getStoreCouponList(context,item.getMerchantCode(),couponTag,this);
            // Coupons are laid out as left-aligned chips flowing in rows.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            // Each row's DiscountAdapter is built over the coupons received for its own merchant.
            discountAdapter = new DiscountAdapter(coupons == null ? new ArrayList<>() : coupons);
            RecyclerView rvMj= helper.getView(R.id.rv_mj);
            rvMj.setLayoutManager(manager);
            rvMj.setAdapter(discountAdapter);
            // Goods show as a horizontal strip; the details list goes to the adapter as is, even
            // when null, while the counts above fall back to 0.
            OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(item.getOrderDetails());
            NoTouchRecyclerView rvGgoods= helper.getView(R.id.rv_goods);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvGgoods.setLayoutManager(mLinearLayoutManager);
            rvGgoods.setAdapter(goodsAdapter);
            helper.addOnClickListener(R.id.tv_refund);
            helper.addOnClickListener(R.id.ll_store_info);
            helper.setText(R.id.tv_store_name, item.getMerchantName());
            helper.setText(R.id.tv_total_price, "¥" + item.getAmountPayableForOrder());
            helper.setText(R.id.tv_total_count, "共 " + (item.getOrderDetails() == null ? 0 : item.getOrderDetails().size()) + "件商品  合计");
            helper.setText(R.id.tv_delivery_price, "(含配送费" + item.getDeliveryFee() + "元)");
            GlideUtils.loadCircle(context, item.getIconPictures(), (ImageView) helper.getView(R.id.iv_store_icon), R.mipmap.ic_good_default);
            helper.addOnClickListener(R.id.tv_refund);
            helper.addOnClickListener(R.id.tv_pick_order);
            helper.addOnClickListener(R.id.tv_state_operation);
            //退款状态不是0 则已申请退款  拉取退款明细
            if (!"0".equals(item.getRefundStatus())){
                // Any refund status other than the string "0", null included, lands here: the row
                // reads as cancelled with reorder and refund-record buttons, and refund details
                // are requested on every bind.
                helper.setText(R.id.tv_pick_order, "再来一单");
                helper.setText(R.id.tv_refund, "退款记录");
                helper.setGone(R.id.tv_state_operation, false);
                helper.setGone(R.id.tv_pick_order, true);
                helper.setGone(R.id.tv_refund, true);
                helper.setText(R.id.tv_order_state, "已取消");
                OrderDataManager.getInstance().getRefundListByOrderCode(context,"refundInfo",item.getOrderCode(),this);
            }else {
                //有投诉节点时 按退款显示
                if (!TextUtils.isEmpty(item.getComplaintNode())){
                    // A non-empty complaint node gets the same display and refund request as a
                    // refunded order, even though refund status is "0".
                    helper.setText(R.id.tv_pick_order, "再来一单");
                    helper.setText(R.id.tv_refund, "退款记录");
                    helper.setGone(R.id.tv_state_operation, false);
                    helper.setGone(R.id.tv_pick_order, true);
                    helper.setGone(R.id.tv_refund, true);
                    helper.setText(R.id.tv_order_state, "已取消");
                    OrderDataManager.getInstance().getRefundListByOrderCode(context,"refundInfo",item.getOrderCode(),this);
                }else {
                    // 无退款、无投诉 按订单状态显示
                    if ("待付款".equals(item.getOrderStatus())) {
                        // 待付款
                        helper.setText(R.id.tv_order_state, "订单已提交");
                        // tv_refund serves as the cancel button in this state, so what a tap on it
                        // means depends on the order status shown.
                        helper.setText(R.id.tv_refund, "取消订单");
                        helper.setText(R.id.tv_state_operation, "立即支付");
                        helper.setGone(R.id.tv_pick_order, false);
                        helper.setGone(R.id.tv_refund, false);
                        helper.setGone(R.id.tv_state_operation, true);
                    } else if ("待接单".equals(item.getOrderStatus())) {
                        //待接单
                        helper.setText(R.id.tv_order_state, "下单成功");
                        helper.setText(R.id.tv_refund, "申请退款");
                        helper.setText(R.id.tv_pick_order, "再来一单");
                        helper.setGone(R.id.tv_state_operation, false);
                        helper.setGone(R.id.tv_pick_order, true);
                        helper.setGone(R.id.tv_refund, true);
                    } else if ("待发货".equals(item.getOrderStatus())||"待收货".equals(item.getOrderStatus())) {
                        //待发货
                        helper.setText(R.id.tv_pick_order, "再来一单");
                        // Both shipping states share one button set with only reorder visible; the
                        // state label alone tells them apart.
                        helper.setGone(R.id.tv_state_operation, false);
                        helper.setGone(R.id.tv_refund, false);
                        helper.setGone(R.id.tv_pick_order, true);
                        if ("待发货".equals(item.getOrderStatus()))
                            helper.setText(R.id.tv_order_state, "商家已接单");
                        else
                            helper.setText(R.id.tv_order_state, "配送中");
                    } else if ("已完成".equals(item.getOrderStatus())) {
                        //已完成
                        helper.setText(R.id.tv_pick_order, "再来一单");
                        helper.setText(R.id.tv_refund, "评价领好礼");
                        helper.setGone(R.id.tv_state_operation, false);
                        helper.setGone(R.id.tv_pick_order, true);
                        helper.setGone(R.id.tv_refund, true);
                        helper.setText(R.id.tv_order_state, "已送达");
                        // An evaluation status of "1" hides the review button that was just made
                        // visible.
                        if ("1".equals(item.getEvaluationStatus())) {
                            helper.setGone(R.id.tv_refund, false);
                        }
                    } else if ("已取消".equals(item.getOrderStatus()) || ("关闭".equals(item.getOrderStatus()))) {
                        //已取消
                        helper.setText(R.id.tv_pick_order, "再来一单");
                        // "已取消" and "关闭" both display as cancelled with only the reorder button.
                        helper.setGone(R.id.tv_refund, false);
                        helper.setGone(R.id.tv_state_operation, false);
                        helper.setGone(R.id.tv_pick_order, true);
                        helper.setText(R.id.tv_order_state, "已取消");
                    }
                }

            }
        }
    }
    @Override
    protected void addListener() {
        if ("jg_type".equals(searchType)||"merchant_good".equals(searchType)){
            // The lambda parameter named adapter hides the field, so the field is reached through
            // FmSearch.this.
            adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(),StoreInfoActivity.class)
                    .putExtra("merchantId", FmSearch.this.adapter.getItem(position).getId()));
        });}else {
            // The details screen opens even when the item is null, just without the orderId and
            // bean extras.
            orderAdapter.setOnItemClickListener((adapter, view, position) -> {
                OrderListBean item = orderAdapter.getItem(position);
                Intent intent = new Intent(context, OrderPaymentDetailsActivity.class);
                if (item!=null) {
                     intent.putExtra("orderId",item.getId());
                intent.putExtra("bean",item.getOrderManager());}
                startActivity(intent);
            });
        }
    }

    @Override
    public void onError(String errorCode, String tag) {
            // The error code string itself becomes the toast text; the tag is not used.
            showToast(errorCode);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // "good" and "store" update the list only when searchType is empty, whereas "listData"
        // updates it only for the two merchant types.
        if ("good".equals(tag)){
            SearchMerchantBean bean= (SearchMerchantBean) result;
            if (bean!=null&&bean.getInfomationVos()!=null){
                if (TextUtils.isEmpty(searchType))
                    adapter.setNewData(bean.getInfomationVos());
            }
        }
        else if ("store".equals(tag)){
            SearchMerchantBean bean= (SearchMerchantBean) result;
            if (bean!=null&&bean.getInfomationVos()!=null){
                if (TextUtils.isEmpty(searchType))
                    adapter.setNewData(bean.getInfomationVos());
            }
        }else if ("listData".equals(tag)){
            SearchMerchantBean bean= (SearchMerchantBean) result;
            if (bean!=null&&bean.getInfomationVos()!=null){
                if ("jg_type".equals(searchType)||"merchant_good".equals(searchType))
                    adapter.setNewData(bean.getInfomationVos());
            }
        }
        else if ("order".equals(tag)){
            // The response is cast unchecked to a list of orders and replaces the whole order
            // list.
            List<OrderListBean> beans= (List<OrderListBean>) result;
            orderAdapter.setNewData(beans);
        }else if (tag != null && tag.startsWith("couponList")){
            StoreCouponBean bean= (StoreCouponBean) result;
            if (bean!=null){
                // Stores the coupons for this merchant and rebinds that merchant's rows.
                List<AchieveSubtractCouponBean> coupons = bean.getAchieveSubtractCoupon();
                // Storing an empty list for a null coupon list marks the merchant as loaded, so
                // setListData stops requesting it.
                storeCoupons.put(tag, coupons == null ? new ArrayList<>() : coupons);
                if (orderAdapter != null) {
                    List<OrderListBean> orders = orderAdapter.getData();
                    // notifyItemChanged rebinds each row of this merchant, and setListData then
                    // builds that row's DiscountAdapter from the cached list. Example: rows for
                    // merchants A, B, A and tag "couponListA" rebind rows 0 and 2.
                    for (int i = 0; i < orders.size(); i++) {
                        if (orders.get(i) != null && tag.equals("couponList" + orders.get(i).getMerchantCode()))
                            orderAdapter.notifyItemChanged(i);
                    }
                }

            }
        }
    }
    /**
     * Each coupon renders as the achieve amount, then 减, then the subtract amount, both turned
     * into strings and passed through LKStringUtil.rvZeroAndDot.
     */
    class DiscountAdapter extends BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder> {
        public DiscountAdapter(@Nullable List<AchieveSubtractCouponBean> data) {
            super(R.layout.item_store_discount1  , data);
        }
        @Override
        protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
                helper.setText(R.id.tv_price,LKStringUtil.rvZeroAndDot(""+item.getAchieveAmount())+"减"+ LKStringUtil.rvZeroAndDot(""+ item.getSubtractAmount() ));
        }
    }
}
