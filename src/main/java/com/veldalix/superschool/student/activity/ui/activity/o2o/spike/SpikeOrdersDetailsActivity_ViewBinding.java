/*
 * Binds the views of SpikeOrdersDetailsActivity's layout to its annotated fields and clears them
 * again. The constructor looks up every view by id in the source view and stores it in the
 * matching field of the activity; unbind sets those fields back to null. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails when the id is absent or has the wrong type
 * and uses the quoted field description in its error.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.spike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.zhouwei.mzbanner.MZBannerView;

public class SpikeOrdersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; set to null by unbind to mark the bindings as cleared.
   */
  private SpikeOrdersDetailsActivity target;

  @UiThread
  public SpikeOrdersDetailsActivity_ViewBinding(SpikeOrdersDetailsActivity target) {
    // The one-argument form searches the window's decor view, so every view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpikeOrdersDetailsActivity_ViewBinding(SpikeOrdersDetailsActivity target, View source) {
    this.target = target;

    target.ivStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvStoreNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_store_name_center, "field 'tvStoreNameCenter'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPurchaseLimit = Utils.findRequiredViewAsType(source, R.id.tv_shop_purchase_limit, "field 'tvShopPurchaseLimit'", TextView.class);
    // tvHot uses the app's own PSTextView imported above, matching the type declared on the field.
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", PSTextView.class);
    target.tvSaleMonth = Utils.findRequiredViewAsType(source, R.id.tv_sale_month, "field 'tvSaleMonth'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvSaleYj = Utils.findRequiredViewAsType(source, R.id.tv_sale_yj, "field 'tvSaleYj'", TextView.class);
    target.tvSalePackingFee = Utils.findRequiredViewAsType(source, R.id.tv_sale_packing_fee, "field 'tvSalePackingFee'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.llMinus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'llMinus'", LinearLayout.class);
    // This field's type is the core library's PSTextView, written out in full because the import
    // names the app's PSTextView class.
    target.tvGoodsChoesSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_choes_spec, "field 'tvGoodsChoesSpec'", lib.goaltall.core.widget.PSTextView.class);
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
    target.tvNewShopDepict = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_depict, "field 'tvNewShopDepict'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", LinearLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvNewShopRecommend = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_recommend, "field 'tvNewShopRecommend'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvNewShopWeight = Utils.findRequiredViewAsType(source, R.id.tv_new_shop_weight, "field 'tvNewShopWeight'", TextView.class);
    target.imgNewShopExpand = Utils.findRequiredViewAsType(source, R.id.img_new_shop_expand, "field 'imgNewShopExpand'", ImageView.class);
    target.imgNewShopPh = Utils.findRequiredViewAsType(source, R.id.img_new_shop_ph, "field 'imgNewShopPh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpikeOrdersDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    // Dropping every view reference leaves each bound field null, so code that touches a view
    // after unbind meets null.
    target.ivStoreBack = null;
    target.clBg = null;
    target.banner = null;
    target.ivBack = null;
    target.ivCart = null;
    target.tvStoreNameCenter = null;
    target.tvShopName = null;
    target.tvShopPurchaseLimit = null;
    target.tvHot = null;
    target.tvSaleMonth = null;
    target.tvShopPrice = null;
    target.tvSaleYj = null;
    target.tvSalePackingFee = null;
    target.ivAdd = null;
    target.llAdd = null;
    target.tvGoodsCount = null;
    target.ivMinus = null;
    target.llMinus = null;
    target.tvGoodsChoesSpec = null;
    target.rlContext = null;
    target.tvNewShopDepict = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvNewShopRecommend = null;
    target.textView7 = null;
    target.tvNewShopWeight = null;
    target.imgNewShopExpand = null;
    target.imgNewShopPh = null;
  }
}
