/*
 * Shows the shopping cart grouped by merchant, with each row holding a nested list of that
 * merchant's goods, and lets the user check, change counts, delete and pay per merchant. Requests
 * go through GoodDataManager with this activity as the callback. onSuccess and onError branch on
 * the api tag sent with each request: "cart", "edit", "delete" or "merchantInfo". The cart is
 * fetched in onResume and on pull-to-refresh, and fetched again after each successful delete.
 * Merchant info gathered while rows bind is cached in merchantInfos, and toPay reads it to enforce
 * the starting price before opening SubmitOrdersActivity with the checked goods.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.CartGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.widget.MyRefreshLayout;

public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    @BindView(R.id.mrl_cart)
    MyRefreshLayout mrlCart;
    /**
     * Outer adapter where each CartBean is one merchant with its cart items. Its listeners,
     * getTotalPrice and toPay all read item state that the inner lists change in place.
     */
    BaseQuickAdapter<CartBean, BaseViewHolder> cartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initView() {
        cartAdapter = new BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.item_oto_cart) {
            @Override
            protected void convert(BaseViewHolder deliveryHelper, CartBean item) {
                // Requests the merchant info on every bind. The "merchantInfo" response is kept per
                // merchant id, which toPay uses for the starting price check.
                GoodDataManager.getInstance().getShopInfo(item.getMerchantId(), context, "merchantInfo", ShoppingCartActivity.this);
                RecyclerView rv = deliveryHelper.getView(R.id.rv_goods);
                // A new inner adapter is built on every bind over the same cartItems list. Checks
                // and counts changed through it therefore change the CartBean itself, which the
                // total and toPay later read.
                CartGoodsAdapter cartGoodsAdapter = new CartGoodsAdapter(item.getCartItems());
                rv.setLayoutManager(new LinearLayoutManager(context));
                rv.setAdapter(cartGoodsAdapter);
                // A zero change duration stops the cross-fade when notifyItemChanged redraws a row
                // after a count or check change.
                rv.getItemAnimator().setChangeDuration(0);
                GlideUtils.loadCircle(mContext, item.getIconUrl(), (ImageView) deliveryHelper.getView(R.id.iv_check), R.mipmap.ic_store_default_ova);
                deliveryHelper.setText(R.id.tv_store_name, item.getMerchantName());
                // Counts only checked items, and only while the merchant is checked. Example: 2 ×
                // 3.50 plus 1 × 4.00 checked gives ¥11.00.
                deliveryHelper.setText(R.id.tv_total_price, "¥" + String.format("%.2f", getTotalPrice(item)));


                if (item.isCheck()) {
                    deliveryHelper.setBackgroundRes(R.id.iv_ck, R.mipmap.ic_ck_on);
                } else {
                    deliveryHelper.setBackgroundRes(R.id.iv_ck, R.mipmap.ic_ck_off);
                }
                // cv_img, tv_store_name and tv_pay are handled by the child-click listener set in
                // addListener.
                deliveryHelper.addOnClickListener(R.id.ll_check);
                deliveryHelper.addOnClickListener(R.id.cv_img);
                deliveryHelper.addOnClickListener(R.id.tv_store_name);
                deliveryHelper.addOnClickListener(R.id.tv_pay);
                ((PSTextView) deliveryHelper.getView(R.id.tv_pay)).setClickable(isEbled(item));
                ((LinearLayout) deliveryHelper.getView(R.id.ll_check)).setOnClickListener(v -> {
                    // Toggling the merchant sets every one of its items to the new state, so the
                    // store selects or clears all its goods at once. The row is then rebound to
                    // refresh the total and the pay state.
                    if (item.isCheck()) {
                        deliveryHelper.setBackgroundRes(R.id.iv_ck, R.mipmap.ic_ck_off);
                        item.setCheck(!item.isCheck());

                        for (int i = 0; i < item.getCartItems().size(); i++) {
                            item.getCartItems().get(i).setCheck(false);
                        }
                        cartGoodsAdapter.notifyDataSetChanged();
                        cartAdapter.notifyItemChanged(deliveryHelper.getAdapterPosition());
                    } else {
                        deliveryHelper.setBackgroundRes(R.id.iv_ck, R.mipmap.ic_ck_on);
                        item.setCheck(!item.isCheck());
                        for (int i = 0; i < item.getCartItems().size(); i++) {
                            item.getCartItems().get(i).setCheck(true);
                        }
                        cartGoodsAdapter.notifyDataSetChanged();
                        cartAdapter.notifyItemChanged(deliveryHelper.getAdapterPosition());
                    }
                });

                // Handles child clicks inside one merchant's goods list. position is the index in
                // that inner list, while deliveryHelper.getAdapterPosition() is the merchant row
                // to rebind.
                cartGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    CartBean.CartItemsBean cartItem = cartGoodsAdapter.getItem(position);
                    if (cartItem == null) {
                        return;
                    }
                    // May be null if that item view is not laid out. In that case the new count
                    // appears only after the rebind.
                    TextView textView = (TextView) cartGoodsAdapter.getViewByPosition(rv, position, R.id.tv_goods_count);
                    if (view.getId() == R.id.ll_add) {
                        // The count is changed locally first and then sent as an edit. A failed
                        // edit reloads the cart in onError to restore the stored value. A
                        // successful edit reaches no branch in onSuccess, so the local count
                        // stands.
                        cartItem.setCount(cartItem.getCount() + 1);
                        if (textView != null) {
                            textView.setText(String.valueOf(cartItem.getCount()));
                        }
                        GoodDataManager.getInstance().editCart(context, "edit", ShoppingCartActivity.this, cartItem.getGoodsCode(), String.valueOf(cartItem.getCount()));
                        cartAdapter.notifyItemChanged(deliveryHelper.getAdapterPosition());
                    } else if (view.getId() == R.id.ll_minus) {
                        // Minus never takes a count below 1. At 1 the item is deleted instead, and
                        // a successful delete reloads the whole cart.
                        if (cartItem.getCount() > 1) {
                            cartItem.setCount(cartItem.getCount() - 1);
                            if (textView != null) {
                                textView.setText(String.valueOf(cartItem.getCount()));
                            }
                            GoodDataManager.getInstance().editCart(context, "edit", ShoppingCartActivity.this, cartItem.getGoodsCode(), String.valueOf(cartItem.getCount()));
                        } else {
                            // The specification is passed when present, otherwise an empty string.
                            if (!TextUtils.isEmpty(cartItem.getSpecification())) {
                                GoodDataManager.getInstance().deleteCart(context, "delete", ShoppingCartActivity.this, cartItem.getGoodsCode(), item.getMerchantId(), cartItem.getSpecification());
                            } else {
                                GoodDataManager.getInstance().deleteCart(context, "delete", ShoppingCartActivity.this, cartItem.getGoodsCode(), item.getMerchantId(), "");
                            }

                        }
                        cartAdapter.notifyItemChanged(deliveryHelper.getAdapterPosition());

                    } else if (view.getId() == R.id.ll_check) {
                        // Toggling one item leaves the merchant's own check unchanged, so the
                        // total counts that item only while the merchant is checked.
                        cartItem.setCheck(!cartItem.isCheck());
                        cartGoodsAdapter.notifyItemChanged(position);
                        cartAdapter.notifyItemChanged(deliveryHelper.getAdapterPosition());
                    } else if (view.getId() == R.id.right) {
                        if (!TextUtils.isEmpty(cartItem.getSpecification())) {
                            GoodDataManager.getInstance().deleteCart(context, "delete", ShoppingCartActivity.this, cartItem.getGoodsCode(), item.getMerchantId(), cartItem.getSpecification());
                        } else {
                            GoodDataManager.getInstance().deleteCart(context, "delete", ShoppingCartActivity.this, cartItem.getGoodsCode(), item.getMerchantId(), "");
                        }


                    }
                });

            }


        };
        rvCart.setLayoutManager(new LinearLayoutManager(context));
        rvCart.setAdapter(cartAdapter);
        cartAdapter.bindToRecyclerView(rvCart);
        // Shown whenever the row list is empty, including after a reload that returns no
        // merchants.
        cartAdapter.setEmptyView(getViewByRes(R.layout.empty_cart));
        rvCart.getItemAnimator().setChangeDuration(0);
        // Only refresh is used. A pull reloads the cart, and onSuccess or onError ends the
        // refresh.
        mrlCart.setEnableLoadMore(false);
        mrlCart.setOnRefreshListener(refreshLayout -> {
            GoodDataManager.getInstance().getCart(context, "cart", ShoppingCartActivity.this);
        });
    }

    /**
     * Holds the most recent merchant info received. merchantInfos keeps one entry per merchant id,
     * and a later response for the same id replaces the earlier one.
     */
    private MerchantBean merchantBean;
    private final Map<Object, MerchantBean> merchantInfos = new HashMap<>();

    @Override
    protected void addListener() {
        // In a merchant row, the logo and the store name open StoreInfoActivity for that merchant,
        // and the pay button goes to toPay.
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.cv_img:
                case R.id.tv_store_name:
                    CartBean data = (CartBean) adapter.getItem(position);
                    Intent intent = new Intent(context, StoreInfoActivity.class);
                    // If the row has no item, the store screen still opens, only without the
                    // merchant extras.
                    if (data != null) {
                        intent.putExtra("merchantId", data.getMerchantId());
                        intent.putExtra("merchantCode", data.getMerchantCode());
                    }
                    startActivity(intent);
                    break;
                case R.id.tv_pay:
                    toPay(position);
                    break;
            }
        });
    }

    /**
     * Builds a one-merchant LocalCartBean from the row at position with only its checked goods. It
     * stops with a toast when the checked total is below the cached starting price.
     */
    private void toPay(int position) {
        CartBean data = cartAdapter.getItem(position);
        Intent intent = new Intent(context, SubmitOrdersActivity.class);
        if (data != null) {
            // This local shadows the field. The merchant info kept for this merchant id is used
            // for the starting price check below.
            MerchantBean merchantBean = new MerchantBean();
            merchantBean.setId(data.getMerchantId());
            merchantBean.setMerchantCode(data.getMerchantCode());
            merchantBean.setMerchantName(data.getMerchantName());
            merchantBean.setIconUrl(data.getIconUrl());
            merchantBean.setMerchantAddress(data.getMerchantAddress());
            merchantBean.setPersonInCharge(data.getPersonInCharge());
            merchantBean.setMerchantPhone(data.getMerchantPhone());
            merchantBean.setDistributionType(data.getDistributionType());
            // Goods are copied only when checked, so a merchant with items but none checked gets
            // an empty goods list.
            if(data.getCartItems()!=null&&data.getCartItems().size()>0){
                List<GoodsListBean> goodsListBeans = new ArrayList<>();
                for(CartBean.CartItemsBean cartItemsBean:data.getCartItems()){
                    if(cartItemsBean.isCheck()){
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setSelectCount(cartItemsBean.getCount());
                        goodsListBean.setGoodsCode(cartItemsBean.getGoodsCode());
                        goodsListBean.setGoodsName(cartItemsBean.getTitle());
                        goodsListBean.setPrice(ParseUtils.parseDouble(cartItemsBean.getPrice()));
                        goodsListBean.setFileUrl(cartItemsBean.getImage());
                        goodsListBean.setSpelling("0");
                        goodsListBeans.add(goodsListBean);
                    }
                }

                merchantBean.setGoodList(goodsListBeans);
            }
            // If no info is cached for this merchant, the starting price check is skipped and the
            // order goes ahead.
            MerchantBean merchantInfo = merchantInfos.get(data.getMerchantId());
            if(merchantInfo!=null){
                // Example: a starting price of 20.00 and a checked total of 11.00 show a 9.00
                // shortfall, and no navigation happens.
                if(getTotalPrice(data)<merchantInfo.getStartingPrice()){
                    showToast("还差"+String.format("%.2f", merchantInfo.getStartingPrice()-getTotalPrice(data))+"元起送");
                    return;
                }
            }

            LocalCartBean localCartBean = new LocalCartBean();
            List<MerchantBean> merchantBeanList = new ArrayList<>();
            merchantBeanList.add(merchantBean);
            localCartBean.setMerchants(merchantBeanList);
            intent.putExtra("data", localCartBean);

        }
        // When the row is null, the order screen still opens, only without the data extra.
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the cart reflects changes made while this screen was in the
        // background.
        GoodDataManager.getInstance().getCart(context, "cart", this);
    }

    @Override
    public void onSuccess(Object object, String api) {
        if ("cart".equals(api)) {
            // Unchecked cast, so the manager must deliver a List<CartBean> for the "cart" tag.
            List<CartBean> data = (List<CartBean>) object;
            cartAdapter.setNewData(data);
            if (mrlCart != null) {
                mrlCart.finishRefreshAndLoadMore();
            }
        } else if ("delete".equals(api)) {
            // After a delete, the whole cart is reloaded rather than the row being removed
            // locally.
            GoodDataManager.getInstance().getCart(context, "cart", this);
        } else if ("merchantInfo".equals(api)) {
            // A null response leaves the cache as it is.
            merchantBean = (MerchantBean) object;
            if (merchantBean != null) {
                merchantInfos.put(merchantBean.getId(), merchantBean);
            }
        }
    }

    @Override
    public void onError(String code, String api) {
        // Any error ends a running refresh before the tag-specific handling.
        if (mrlCart != null) {
            mrlCart.finishRefreshAndLoadMore();
        }
        if ("edit".equals(api)) {
            GoodDataManager.getInstance().getCart(context, "cart", this);
        }
        // Merchant info is requested on every row bind, and its failures produce no toast. Every
        // other failure does.
        if (!"merchantInfo".equals(api)) {
            showToast("操作失败");
        }
    }

    /**
     * Sums count × parsed price over the checked items. It returns 0 when the merchant itself is
     * unchecked or when no item is checked.
     */
    final double getTotalPrice(CartBean cartBean) {
        double totalPrice = 0;
        if (cartBean.isCheck()) {
            for (CartBean.CartItemsBean cartItem : cartBean.getCartItems()) {
                if (cartItem.isCheck()) {
                    totalPrice = totalPrice + cartItem.getCount() * ParseUtils.parseDouble(cartItem.getPrice());
                }
            }
        }
        return totalPrice;


    }

    /**
     * 显示是否结算
     */

    final boolean isEbled(CartBean cartBean) {

        // True only if the merchant is checked and at least one of its items is checked, the same
        // two conditions getTotalPrice uses.
        if (cartBean.isCheck()) {
            for (CartBean.CartItemsBean cartItem : cartBean.getCartItems()) {
                if (cartItem.isCheck()) {
                    return true;
                }
            }
        }

        return false;
    }
}
