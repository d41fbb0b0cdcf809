/*
 * Binds the FmHome fragment's layout views to its fields and sends taps on five of them to its
 * onViewClicked, following ButterKnife's binding pattern. The constructor looks up each id under
 * the supplied root and casts it to the field's type. The five clickable views are also held in
 * this binding's own fields, so unbind can remove their listeners after nulling the fragment's
 * fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FmHome_ViewBinding implements Unbinder {
  private FmHome target;

  /**
   * Views that own a listener, kept separately because unbind nulls the fragment's copies before
   * it detaches the listeners.
   */
  private View view_ll_back;
  private View view_ll_hot_shop;
  private View view_ll_hot_store;
  private View view_tv_search;
  private View view_tv_search_bj;

  /**
   * A lookup throws if any id is missing or its view has the wrong class, so the layout must
   * provide all thirteen views.
   */
  @UiThread
  public FmHome_ViewBinding(final FmHome target, View source) {
    this.target = target;

    View view;
    target.ivHotShop = Utils.findRequiredViewAsType(source, R.id.iv_hot_shop, "field 'ivHotShop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_shop, "field 'llHotShop' and method 'onViewClicked'");
    target.llHotShop = Utils.castView(view, R.id.ll_hot_shop, "field 'llHotShop'", LinearLayout.class);
    view_ll_hot_shop = view;
    // Every listener forwards the tapped view to the one onViewClicked, which has to tell the
    // views apart by it; the debouncing base class drops a repeat tap that arrives before it
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHotStore = Utils.findRequiredViewAsType(source, R.id.iv_hot_store, "field 'ivHotStore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_store, "field 'llHotStore' and method 'onViewClicked'");
    target.llHotStore = Utils.castView(view, R.id.ll_hot_store, "field 'llHotStore'", LinearLayout.class);
    view_ll_hot_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Unlike FmHomeOne, this binding gives ivGif no click listener.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_bj, "field 'tvSearchBj' and method 'onViewClicked'");
    // tvSearchBj must be a PSTextView in this layout, whereas FmHomeOne binds the same id as a
    // LinearLayout; each binding matches its own layout.
    target.tvSearchBj = Utils.castView(view, R.id.tv_search_bj, "field 'tvSearchBj'", PSTextView.class);
    view_tv_search_bj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view_ll_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
  }

  /**
   * Call once: target is nulled first, so a second call throws IllegalStateException instead of
   * touching fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FmHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotShop = null;
    target.llHotShop = null;
    target.ivHotStore = null;
    target.llHotStore = null;
    target.banner = null;
    target.ivGif = null;
    target.rvCategory = null;
    target.magicIndicator = null;
    target.tvSearch = null;
    target.tvSearchBj = null;
    target.llBack = null;
    target.refreshLayout = null;
    target.llHot = null;

    // Each listener is removed because the anonymous listener captures the fragment; then the
    // reference is dropped, so the binding holds no views either.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
    view_ll_hot_shop.setOnClickListener(null);
    view_ll_hot_shop = null;
    view_ll_hot_store.setOnClickListener(null);
    view_ll_hot_store = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_tv_search_bj.setOnClickListener(null);
    view_tv_search_bj = null;
  }
}
