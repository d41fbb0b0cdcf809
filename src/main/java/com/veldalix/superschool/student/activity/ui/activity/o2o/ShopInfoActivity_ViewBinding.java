/*
 * Binds the views of ShopInfoActivity's layout to its fields, routes clicks on seven of them to
 * target.onViewClicked, and undoes both in unbind. The two-argument constructor looks the views up
 * under a given root view. The one-argument form uses the activity window's decor view, so it must
 * run after the content view is set. Each clickable view is also kept in its own field so unbind
 * can detach the listener it received. unbind nulls the target first, so a second call throws
 * instead of running again.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.youth.banner.Banner;

public class ShopInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private ShopInfoActivity target;

    /**
     * Each of these holds one clickable view, so unbind can remove the listener set on it. They
     * follow the same order in which the listeners are attached below.
     */
    private View view2131297419;
    private View view2131297423;
    private View view2131297431;
    private View view2131299129;
    private View view2131299915;
    private View view2131299341;
    private View view2131296599;

    @UiThread
    public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
        // Searches the whole window hierarchy. The layout must already be inflated into the
        // window, or each required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source. The description string goes
        // into that error and names both the field and the click method tied to the id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws, quoting the field
        // description, if the layout declares another class.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297419 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners forward to the same onViewClicked, which has to tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onViewClicked'");
        target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        view2131297423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding use findRequiredViewAsType, which finds and type-checks in
        // one call. They are not kept in a view field, because unbind has no listener to remove
        // from them.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvSaleMonth = Utils.findRequiredViewAsType(source, R.id.tv_sale_month, "field 'tvSaleMonth'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
        // tvAddCart, tvCloseAccount and tvCount are cast to PSTextView, so the layout must declare
        // those ids with that widget class.
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", PSTextView.class);
        view2131299129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbShop = Utils.findRequiredViewAsType(source, R.id.tb_shop, "field 'tbShop'", TabLayout.class);
        target.tvShopDes = Utils.findRequiredViewAsType(source, R.id.tv_shop_des, "field 'tvShopDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_price_des, "field 'tvShopPriceDes' and method 'onViewClicked'");
        target.tvShopPriceDes = Utils.castView(view, R.id.tv_shop_price_des, "field 'tvShopPriceDes'", TextView.class);
        view2131299915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShopEvaluateLabel = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_label, "field 'tvShopEvaluateLabel'", TextView.class);
        target.tvShopEvaluatePercent = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_percent, "field 'tvShopEvaluatePercent'", TextView.class);
        target.ivCartBottom = Utils.findRequiredViewAsType(source, R.id.iv_cart_bottom, "field 'ivCartBottom'", ImageView.class);
        target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
        target.tvCartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery, "field 'tvCartDelivery'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onViewClicked'");
        target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", PSTextView.class);
        view2131299341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", PSTextView.class);
        target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_cart, "field 'clCart' and method 'onViewClicked'");
        target.clCart = Utils.castView(view, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
        target.ild_js = Utils.findRequiredViewAsType(source, R.id.ild_js, "field 'ild_js'", ConstraintLayout.class);
        target.tv_shop_status = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tv_shop_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoActivity target = this.target;
        // target is read into a local and then nulled before any field is touched, so a repeated
        // unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views once the binding is
        // released.
        target.ivBack = null;
        target.ivCart = null;
        target.ivCollect = null;
        target.banner = null;
        target.tvShopName = null;
        target.tvSaleMonth = null;
        target.tvShopPrice = null;
        target.tvAddCart = null;
        target.tbShop = null;
        target.tvShopDes = null;
        target.tvShopPriceDes = null;
        target.tvShopEvaluateLabel = null;
        target.tvShopEvaluatePercent = null;
        target.ivCartBottom = null;
        target.tvCartPrice = null;
        target.tvCartDelivery = null;
        target.tvCloseAccount = null;
        target.rvEvaluate = null;
        target.tvCount = null;
        target.llCart = null;
        target.clCart = null;
        target.llContent = null;
        target.rlContext = null;
        target.ild_js = null;
        target.tv_shop_status = null;

        // The anonymous listeners hold the activity as target. Clearing them stops any view that
        // outlives the unbind from keeping the activity reachable.
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
        view2131299129.setOnClickListener(null);
        view2131299129 = null;
        view2131299915.setOnClickListener(null);
        view2131299915 = null;
        view2131299341.setOnClickListener(null);
        view2131299341 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
    }
}
