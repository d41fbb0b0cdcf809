/*
 * Shows the user's cart as one row per merchant, each row holding a nested list of that merchant's
 * goods, and sends every change to the server through GoodDataManager with this fragment as the
 * callback. loadData asks for type "cart"; onSuccess replaces all rows for that type and reloads
 * after "delete", while count edits update the bean and its text view locally at once. Merchant
 * and item check flags live on the beans and drive both the row total and whether the pay button
 * is clickable. Pay opens order submission with only that merchant's checked items, and tapping a
 * row opens the store.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.CartGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 购物车界面
 */
public class FmCart extends BaseFragment {
    @BindView(R.id.rv_cart)
    RecyclerView rvCart;
    /**
     * Set by FmCart_ViewBinding and cleared to null on unbind, so the request callbacks check it
     * for null before finishing the refresh.
     */
    @BindView(R.id.mrl_cart)
    MyRefreshLayout mrlCart;

    /**
     * One row per merchant. It is created in initView and must exist before addListener attaches
     * the pay listener and before any onSuccess result arrives, as neither checks it for null.
     */
    private BaseQuickAdapter<CartBean, BaseViewHolder> cartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_cart;
    }

    @Override
    protected void loadData() {
        // The result comes back through onSuccess or onError with type "cart". The same call runs
        // on pull-to-refresh and after each successful delete.
        GoodDataManager.getInstance().getCart(context, "cart", this);
    }

    @Override
    protected void initView() {
        // Each bind builds a fresh CartGoodsAdapter over the merchant's items, so the goods views
        // and their listeners are rebuilt on every notifyItemChanged of the row. The item
        // listeners close over this row's bean and helper.
        cartAdapter = new BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.item_oto_cart) {
            @Override
            protected void convert(BaseViewHolder helper, CartBean item) {
                RecyclerView rvGoods = helper.getView(R.id.rv_goods);
                CartGoodsAdapter goodsAdapter = new CartGoodsAdapter(item.getCartItems());
                rvGoods.setLayoutManager(new LinearLayoutManager(context));
                rvGoods.setAdapter(goodsAdapter);
                // A zero change duration makes notifyItemChanged on a goods row redraw it at once,
                // without the default change animation.
                rvGoods.getItemAnimator().setChangeDuration(0);
                GlideUtils.loadCircle(mContext, item.getIconUrl(), ((ImageView) helper.getView(R.id.iv_check)), R.mipmap.ic_store_default_ova);
                helper.setText(R.id.tv_store_name, item.getMerchantName());
                // Example: a checked merchant with items 2 × "3.50" (checked) and 1 × "4.00"
                // (unchecked) gives 7.0, shown as ¥7.00. An unchecked merchant always shows ¥0.00.
                helper.setText(R.id.tv_total_price, "¥" + String.format("%.2f", getTotalPrice(item)));

                PSTextView button = helper.getView(R.id.tv_pay);
                helper.addOnClickListener(R.id.tv_pay);
                // The pay button is clickable only when the merchant is checked and at least one
                // of its items is checked (set after addOnClickListener, which makes it clickable).
                button.setClickable(isEbled(item));
                helper.setBackgroundRes(R.id.iv_ck, item.isCheck() ? R.mipmap.ic_ck_on : R.mipmap.ic_ck_off);
                // Toggling the merchant copies its new state to every item, so checking it selects
                // all goods and unchecking clears them. Both adapters are then refreshed so the
                // checks, total and pay state redraw.
                helper.getView(R.id.ll_check).setOnClickListener(v -> {
                    item.setCheck(!item.isCheck());
                    for (CartBean.CartItemsBean b : item.getCartItems()) {
                        b.setCheck(item.isCheck());
                    }
                    goodsAdapter.notifyDataSetChanged();
                    // getAdapterPosition is read at click time, so the row's current position is
                    // used even if rows moved since bind.
                    cartAdapter.notifyItemChanged(helper.getAdapterPosition());
                });
                goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        CartBean.CartItemsBean bean = goodsAdapter.getItem(position);
                        if (bean == null) return;
                        // The visible count text is set directly. It may be null when the goods
                        // row is off screen, but the bean still holds the new count.
                        final TextView textView = (TextView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.tv_goods_count);
                        if (view.getId() == R.id.ll_add) {//增加
                            // The count rises locally first, and the server edit carries the new
                            // absolute count. onSuccess has no branch for "edit", so no reload
                            // follows.
                            bean.setCount(bean.getCount() + 1);
                            if (textView != null)
                                textView.setText(String.valueOf(bean.getCount()));
                            GoodDataManager.getInstance().editCart(context, "edit", FmCart.this,
                                    bean.getGoodsCode(), String.valueOf(bean.getCount()));
                            cartAdapter.notifyItemChanged(helper.getAdapterPosition());
                        } else if (view.getId() == R.id.ll_minus) {//减
                            // At count 1, minus removes the item on the server instead of going to
                            // 0. The row disappears only after the "delete" success reloads the
                            // cart.
                            if (bean.getCount() > 1) {
                                bean.setCount(bean.getCount() - 1);
                                if (textView != null)
                                    textView.setText(String.valueOf(bean.getCount()));
                                GoodDataManager.getInstance().editCart(context, "edit", FmCart.this,
                                        bean.getGoodsCode(), String.valueOf(bean.getCount()));
                            } else {
                                // The specification is sent when present, otherwise an empty
                                // string.
                                if (!TextUtils.isEmpty(bean.getSpecification())) {
                                    GoodDataManager.getInstance().deleteCart(context, "delete", FmCart.this, bean.getGoodsCode(), item.getMerchantId(), bean.getSpecification());
                                } else {
                                    GoodDataManager.getInstance().deleteCart(context, "delete", FmCart.this, bean.getGoodsCode(), item.getMerchantId(), "");
                                }
                            }
                            cartAdapter.notifyItemChanged(helper.getAdapterPosition());
                        } else if (view.getId() == R.id.ll_check) {
                            // Checking an item leaves the merchant flag unchanged. If the merchant
                            // is unchecked, the total stays 0 and pay stays disabled.
                            bean.setCheck(!bean.isCheck());
                            goodsAdapter.notifyItemChanged(position);
                            cartAdapter.notifyItemChanged(helper.getAdapterPosition());
                        } else if (view.getId() == R.id.right) {
                            if (!TextUtils.isEmpty(bean.getSpecification())) {
                                GoodDataManager.getInstance().deleteCart(context, "delete", FmCart.this, bean.getGoodsCode(), item.getMerchantId(), bean.getSpecification());
                            } else {
                                GoodDataManager.getInstance().deleteCart(context, "delete", FmCart.this, bean.getGoodsCode(), item.getMerchantId(), "");
                            }
                        }
                    }
                });
            }
        };
        cartAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a null item the store screen still opens, just without the merchant extras.
                CartBean item = cartAdapter.getItem(position);
                Intent intent = new Intent(context, StoreInfoActivity.class);
                if (item != null) {
                    intent.putExtra("merchantId", item.getMerchantId());
                    intent.putExtra("merchantCode", item.getMerchantCode());
                }
                startActivity(intent);
            }
        });
        rvCart.setLayoutManager(new LinearLayoutManager(context));
        rvCart.setAdapter(cartAdapter);
        cartAdapter.bindToRecyclerView(rvCart);
        cartAdapter.setEmptyView(getViewByRes(R.layout.empty_cart));
        // Rows are also redrawn without the change animation when a total or check state changes.
        rvCart.getItemAnimator().setChangeDuration(0);
        // Only pull-to-refresh is used, because the cart is fetched whole with no paging.
        mrlCart.setEnableLoadMore(false);

        mrlCart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reruns the "cart" request; onSuccess or onError stops the refresh animation.
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void addListener() {
        // This uses cartAdapter from initView, so it must run after it. The tv_pay child click is
        // registered for each row in convert.
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_pay) {
                    CartBean bean = cartAdapter.getItem(position);
                    Intent intent = new Intent(context, SubmitOrdersActivity.class);
                    if (bean != null) {
                        // The order screen gets a MerchantBean rebuilt from the cart row's
                        // merchant fields rather than the CartBean itself.
                        MerchantBean merchantBean = new MerchantBean();
                        merchantBean.setId(bean.getMerchantId());
                        merchantBean.setMerchantCode(bean.getMerchantCode());
                        merchantBean.setMerchantName(bean.getMerchantName());
                        merchantBean.setIconUrl(bean.getIconUrl());
                        merchantBean.setMerchantAddress(bean.getMerchantAddress());
                        merchantBean.setPersonInCharge(bean.getPersonInCharge());
                        merchantBean.setMerchantPhone(bean.getMerchantPhone());
                        merchantBean.setDistributionType(bean.getDistributionType());
                        // Only the checked items are copied. With a null or empty item list, no
                        // goods list is set.
                        if (bean.getCartItems() != null && bean.getCartItems().size() > 0) {
                            List<GoodsListBean> listBeans = new ArrayList<>();
                            for (CartBean.CartItemsBean c : bean.getCartItems()) {
                                if (!c.isCheck()) continue;
                                GoodsListBean listBean = new GoodsListBean();
                                listBean.setSelectCount(c.getCount());
                                listBean.setGoodsCode(c.getGoodsCode());
                                listBean.setGoodsName(c.getTitle());
                                // The price string is parsed to a double here. The order screen
                                // receives the unit price alongside selectCount, not a line total.
                                listBean.setPrice(ParseUtils.parseDouble(c.getPrice()));
                                listBean.setFileUrl(c.getImage());
                                listBean.setSpelling("0");//非拼单
                                listBeans.add(listBean);
                            }
                            merchantBean.setGoodList(listBeans);
                        }
                        // The data is wrapped as a LocalCartBean holding a single merchant under
                        // the extra "data". If bean is null, the screen opens with no extra.
                        LocalCartBean localCartBean = new LocalCartBean();
                        List<MerchantBean> merchants = new ArrayList<>();
                        merchants.add(merchantBean);
                        localCartBean.setMerchants(merchants);
                        intent.putExtra("data", localCartBean);
                    }
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onError(String msg, String type) {
        showToast(msg);
        // Stops the refresh spinner for any failed request, including edits and deletes.
        if (mrlCart != null) mrlCart.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String type) {
        // A "cart" result replaces all rows. A "delete" result reloads the cart.
        if ("cart".equals(type)) {
            List<CartBean> bstList = (List<CartBean>) result;
            // Replaces every row; an empty list shows the empty_cart view set in initView.
            cartAdapter.setNewData(bstList);
            if (mrlCart != null) mrlCart.finishRefreshAndLoadMore();
        } else if ("delete".equals(type)) {
            loadData();
        }
    }

    /**
     * 计算价格
     */
    private double getTotalPrice(CartBean bean) {
        // Sums count × parsed price over the checked items, but only when the merchant itself is
        // checked; otherwise it returns 0.0.
        double price = 0.00;
        if (bean.isCheck()) {
            for (CartBean.CartItemsBean b : bean.getCartItems()) {
                if (b.isCheck()) {
                    price += (b.getCount() * ParseUtils.parseDouble(b.getPrice()));
                }
            }
        }
        return price;
    }

    /**
     * Stops at the first checked item. Unlike getTotalPrice it ignores counts and prices, so a
     * checked item priced 0 still enables pay.
     */
    private boolean isEbled(CartBean bean) {
        if (bean.isCheck()) {
            for (CartBean.CartItemsBean b : bean.getCartItems()) {
                if (b.isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }
}
