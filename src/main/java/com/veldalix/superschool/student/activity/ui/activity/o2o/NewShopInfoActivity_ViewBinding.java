/*
 * Finds the views of NewShopInfoActivity's layout by resource id, stores them in the activity's
 * fields, and sends clicks on nine of them to the activity's single onClick method. The
 * constructor does all lookups in order: each is checked for type, and each clickable view is also
 * kept in a field of this object. unbind undoes both steps by nulling the activity's fields and
 * removing the listeners. Build an instance only after the layout is in place. Call unbind at most
 * once per instance.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.veldalix.superschool.student.activity.widget.ImageOverlapView;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Unbinder, so the activity can keep this object and release its views later through
 * the one unbind method.
 */
public class NewShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. Being non-null means "still bound", so unbind uses it as
   * a once-only guard.
   */
  private NewShopInfoActivity target;

  /**
   * The nine click fields are kept apart from the activity's fields because ll_add_cart and
   * tv_new_shop_gdpj have no activity field. unbind still needs a reference to them to remove
   * their listeners after target is cleared.
   */
  private View ivStoreBackClick;
  private View imgNewShopExpandClick;
  private View clCartClick;
  private View tvCloseAccountClick;
  private View ivBackClick;
  private View tvNewShopPdgdClick;
  private View rlGoodsInfoSpikeClick;
  private View llAddCartClick;
  private View tvNewShopGdpjClick;

  @UiThread
  public NewShopInfoActivity_ViewBinding(NewShopInfoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run. If
    // it hasn't, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopInfoActivity_ViewBinding(final NewShopInfoActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets both a field and a click listener.
    View view;
    // The description string only appears in the exception message when R.id.iv_store_back is
    // absent from the tree.
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView. The field is assigned before the
    // listener, so onClick can already compare the clicked view against it.
    target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    ivStoreBackClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click is
    // still pending release on the main thread, so double taps reach onClick once. Every listener
    // here passes the clicked view, so onClick must tell the nine sources apart itself, for
    // example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call. The layout must declare this id as
    // an MZBannerView or a subclass, or the cast check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.alStore = Utils.findRequiredViewAsType(source, R.id.al_store, "field 'alStore'", AppBarLayout.class);
    target.imgShopHot = Utils.findRequiredViewAsType(source, R.id.img_shop_hot, "field 'imgShopHot'", ImageView.class);
    target.imgShopPin = Utils.findRequiredViewAsType(source, R.id.img_shop_pin, "field 'imgShopPin'", ImageView.class);
    target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", PSTextView.class);
    target.tvSaleMonth = Utils.findRequiredViewAsType(source, R.id.tv_sale_month, "field 'tvSaleMonth'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvSaleYj = Utils.findRequiredViewAsType(source, R.id.tv_sale_yj, "field 'tvSaleYj'", TextView.class);
    target.tvSalePackingFee = Utils.findRequiredViewAsType(source, R.id.tv_sale_packing_fee, "field 'tvSalePackingFee'", TextView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The field is typed LinearLayout despite its name. The layout must use a LinearLayout for
    // this id or binding fails.
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", LinearLayout.class);
    target.tvNewShopDepict = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_depict, "field 'tvNewShopDepict'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvNewShopRecommend = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_recommend, "field 'tvNewShopRecommend'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvNewShopWeight = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_weight, "field 'tvNewShopWeight'", TextView.class);
    // Same click wiring as iv_store_back: lookup, ImageView check, store in the activity, keep a
    // reference for unbind, then attach the debouncing forwarder.
    view = Utils.findRequiredView(source, R.id.img_new_shop_expand, "field 'imgNewShopExpand' and method 'onClick'");
    target.imgNewShopExpand = Utils.castView(view, R.id.img_new_shop_expand, "field 'imgNewShopExpand'", ImageView.class);
    imgNewShopExpandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgNewShopPh = Utils.findRequiredViewAsType(source, R.id.img_new_shop_ph, "field 'imgNewShopPh'", ImageView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rvMoreRecommendations = Utils.findRequiredViewAsType(source, R.id.rv_more_recommendations, "field 'rvMoreRecommendations'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.clStore = Utils.findRequiredViewAsType(source, R.id.cl_store, "field 'clStore'", CoordinatorLayout.class);
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'tvShippingFee'", TextView.class);
    target.tvCartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery, "field 'tvCartDelivery'", TextView.class);
    target.ivCartBottom = Utils.findRequiredViewAsType(source, R.id.iv_cart_bottom, "field 'ivCartBottom'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", PSTextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    // The whole ConstraintLayout acts as one click target. Taps on children without their own
    // listeners fall through to it, and its listener forwards to onClick.
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'clCart' and method 'onClick'");
    target.clCart = Utils.castView(view, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    clCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // PSTextView is the app's own widget. The layout must declare this id as one for the cast to
    // pass, and the tv_hot and tv_count lookups have the same requirement.
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onClick'");
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", PSTextView.class);
    tvCloseAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvStoreNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_store_name_center, "field 'tvStoreNameCenter'", TextView.class);
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
    // Field names with underscores are used exactly as they appear in the activity. Renaming a
    // field there requires the same change here and in unbind.
    target.ild_js = Utils.findRequiredViewAsType(source, R.id.ild_js, "field 'ild_js'", ConstraintLayout.class);
    target.tv_shop_status = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tv_shop_status'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_shop_pdgd, "field 'tvNewShopPdgd' and method 'onClick'");
    target.tvNewShopPdgd = Utils.castView(view, R.id.tv_new_shop_pdgd, "field 'tvNewShopPdgd'", TextView.class);
    tvNewShopPdgdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ImageOverlapView is a custom widget, so the layout must use that class for this id.
    target.imgoverNewShop = Utils.findRequiredViewAsType(source, R.id.imgover_new_shop, "field 'imgoverNewShop'", ImageOverlapView.class);
    target.tvNewShopPdname = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_pdname, "field 'tvNewShopPdname'", TextView.class);
    target.tvAddPd = Utils.findRequiredViewAsType(source, R.id.tv_add_pd, "field 'tvAddPd'", TextView.class);
    target.tvNewShopPdrs = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_pdrs, "field 'tvNewShopPdrs'", TextView.class);
    // A second group of views with the suffix 1, of the same kinds as the group above. The layout
    // has to define both groups.
    target.imgoverNewShop1 = Utils.findRequiredViewAsType(source, R.id.imgover_new_shop1, "field 'imgoverNewShop1'", ImageOverlapView.class);
    target.tvNewShopPdname1 = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_pdname1, "field 'tvNewShopPdname1'", TextView.class);
    target.tvNewShopPdrs1 = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_pdrs1, "field 'tvNewShopPdrs1'", TextView.class);
    target.tvAddPd1 = Utils.findRequiredViewAsType(source, R.id.tv_add_pd1, "field 'tvAddPd1'", TextView.class);
    target.llPd = Utils.findRequiredViewAsType(source, R.id.ll_pd, "field 'llPd'", LinearLayout.class);
    target.clNsi = Utils.findRequiredViewAsType(source, R.id.cl_nsi, "field 'clNsi'", ConstraintLayout.class);
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_info_spike, "field 'rlGoodsInfoSpike' and method 'onClick'");
    target.rlGoodsInfoSpike = Utils.castView(view, R.id.rl_goods_info_spike, "field 'rlGoodsInfoSpike'", RelativeLayout.class);
    rlGoodsInfoSpikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGoodsLayoutPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_layout_price, "field 'tvGoodsLayoutPrice'", TextView.class);
    target.collTop = Utils.findRequiredViewAsType(source, R.id.coll_top, "field 'collTop'", CollapsingToolbarLayout.class);
    // Only found for its click. No field is set and no cast is made, so any View type works.
    // llAddCartClick is the only reference this object holds to it.
    view = Utils.findRequiredView(source, R.id.ll_add_cart, "method 'onClick'");
    llAddCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like ll_add_cart, it is bound for the click alone and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_new_shop_gdpj, "method 'onClick'");
    tvNewShopGdpjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields below are still reachable
    // through the copy.
    NewShopInfoActivity target = this.target;
    // A second call finds target null and throws, so a repeated unbind shows up as an error rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here. Activity code that touches these
    // views after unbind will get a NullPointerException.
    target.ivStoreBack = null;
    target.banner = null;
    target.alStore = null;
    target.imgShopHot = null;
    target.imgShopPin = null;
    target.llShopName = null;
    target.tvShopName = null;
    target.tvHot = null;
    target.tvSaleMonth = null;
    target.tvShopPrice = null;
    target.tvSaleYj = null;
    target.tvSalePackingFee = null;
    target.tvAddCart = null;
    target.view2 = null;
    target.textView = null;
    target.textView5 = null;
    target.tvNewShopDepict = null;
    target.textView6 = null;
    target.tvNewShopRecommend = null;
    target.textView7 = null;
    target.tvNewShopWeight = null;
    target.imgNewShopExpand = null;
    target.imgNewShopPh = null;
    target.rvEvaluate = null;
    target.view3 = null;
    target.rvMoreRecommendations = null;
    target.llContent = null;
    target.clStore = null;
    target.tvCartPrice = null;
    target.viewLine = null;
    target.tvShippingFee = null;
    target.tvCartDelivery = null;
    target.ivCartBottom = null;
    target.tvCount = null;
    target.llCart = null;
    target.clCart = null;
    target.tvCloseAccount = null;
    target.ivBack = null;
    target.ivCart = null;
    target.tvStoreNameCenter = null;
    target.rlContext = null;
    target.ild_js = null;
    target.tv_shop_status = null;
    target.view5 = null;
    target.textView8 = null;
    target.tvNewShopPdgd = null;
    target.imgoverNewShop = null;
    target.tvNewShopPdname = null;
    target.tvAddPd = null;
    target.tvNewShopPdrs = null;
    target.imgoverNewShop1 = null;
    target.tvNewShopPdname1 = null;
    target.tvNewShopPdrs1 = null;
    target.tvAddPd1 = null;
    target.llPd = null;
    target.clNsi = null;
    target.clBg = null;
    target.tvTime = null;
    target.rlGoodsInfoSpike = null;
    target.tvGoodsLayoutPrice = null;
    target.collTop = null;

    // Each listener's anonymous class captures the activity, so it is removed before the reference
    // is dropped. These fields are non-null here because a finished constructor set all nine; a
    // failing lookup throws before any instance is returned.
    ivStoreBackClick.setOnClickListener(null);
    ivStoreBackClick = null;
    imgNewShopExpandClick.setOnClickListener(null);
    imgNewShopExpandClick = null;
    clCartClick.setOnClickListener(null);
    clCartClick = null;
    tvCloseAccountClick.setOnClickListener(null);
    tvCloseAccountClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvNewShopPdgdClick.setOnClickListener(null);
    tvNewShopPdgdClick = null;
    rlGoodsInfoSpikeClick.setOnClickListener(null);
    rlGoodsInfoSpikeClick = null;
    llAddCartClick.setOnClickListener(null);
    llAddCartClick = null;
    tvNewShopGdpjClick.setOnClickListener(null);
    tvNewShopGdpjClick = null;
  }
}
