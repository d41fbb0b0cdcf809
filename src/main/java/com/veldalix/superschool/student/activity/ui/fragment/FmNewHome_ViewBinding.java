/*
 * Binds the views of the FmNewHome layout to fields of the fragment, wires seven of them to its
 * onViewClicked method, and undoes both on unbind. The constructor looks up each id in the source
 * view and assigns the typed result to the target. It also keeps the clickable views in this
 * object so that unbind can remove their listeners. The constructor runs once before unbind, and
 * unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FmNewHome_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is how unbind detects a
   * second call.
   */
  private FmNewHome target;

  /**
   * These seven references are the clickable views, held only so unbind can remove their listeners
   * after the target's own fields are already null.
   */
  private View topLeftView;
  private View topRightView;
  private View wellBannerView;
  private View scanView;
  private View ercodeView;
  private View lxBannerView;
  private View moreView;

  /**
   * Must run on the main thread; source is the inflated root whose tree holds every id below, and
   * a missing id makes the lookup throw with the quoted field name in the message instead of
   * leaving a null field.
   */
  @UiThread
  public FmNewHome_ViewBinding(final FmNewHome target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view, because the same instance is needed both for
    // the cast and for attaching the listener.
    View view;
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    // Looked up untyped first so the one instance can be cast into the field and also given a
    // listener; the message string names both the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
    target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    topLeftView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the fragment must
    // tell the seven sources apart by view id; the debouncing base drops a repeat click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_right, "field 'llTopRight' and method 'onViewClicked'");
    target.llTopRight = Utils.castView(view, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topActionbarLay = Utils.findRequiredViewAsType(source, R.id.top_actionbar_lay, "field 'topActionbarLay'", RelativeLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_wel_bannlay, "field 'llWelBannlay' and method 'onViewClicked'");
    target.llWelBannlay = Utils.castView(view, R.id.ll_wel_bannlay, "field 'llWelBannlay'", LinearLayout.class);
    wellBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemWeekNodata = Utils.findRequiredViewAsType(source, R.id.tv_item_week_nodata, "field 'tvItemWeekNodata'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tv_fh_schoole_name = Utils.findRequiredViewAsType(source, R.id.tv_fh_schoole_name, "field 'tv_fh_schoole_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fh_scan, "field 'iv_fh_scan' and method 'onViewClicked'");
    target.iv_fh_scan = Utils.castView(view, R.id.iv_fh_scan, "field 'iv_fh_scan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fh_ercode, "field 'iv_fh_ercode' and method 'onViewClicked'");
    target.iv_fh_ercode = Utils.castView(view, R.id.iv_fh_ercode, "field 'iv_fh_ercode'", ImageView.class);
    ercodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lx_bannlay, "field 'll_lx_bannlay' and method 'onViewClicked'");
    target.ll_lx_bannlay = Utils.castView(view, R.id.ll_lx_bannlay, "field 'll_lx_bannlay'", LinearLayout.class);
    lxBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'llFhlMore' and method 'onViewClicked'");
    target.llFhlMore = Utils.castView(view, R.id.ll_fhl_more, "field 'llFhlMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabTzgg = Utils.findRequiredViewAsType(source, R.id.tv_tab_tzgg, "field 'tvTabTzgg'", TextView.class);
    target.tvTabXytz = Utils.findRequiredViewAsType(source, R.id.tv_tab_xytz, "field 'tvTabXytz'", TextView.class);
    // Views that take no clicks need only the typed lookup, so this object keeps no reference to
    // them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvMenuTop = Utils.findRequiredViewAsType(source, R.id.rv_menu_top, "field 'rvMenuTop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmNewHome target = this.target;
    // A second call throws instead of passing silently, since the first call already cleared
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as spent even if a later step fails.
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old view
    // tree.
    target.ivTopBack = null;
    target.llTopLeft = null;
    target.ivLogo = null;
    target.llTopRight = null;
    target.topActionbarLay = null;
    target.rvMenu = null;
    target.llWelBannlay = null;
    target.tvItemWeekNodata = null;
    target.rvCourse = null;
    target.rvNews = null;
    target.tv_fh_schoole_name = null;
    target.iv_fh_scan = null;
    target.iv_fh_ercode = null;
    target.ll_lx_bannlay = null;
    target.llFhlMore = null;
    target.tvTabTzgg = null;
    target.tvTabXytz = null;
    target.banner = null;
    target.rvMenuTop = null;
    target.refreshLayout = null;

    // Each listener captures the target, so detaching it stops late clicks from reaching the
    // fragment and removes the view's reference to it.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    wellBannerView.setOnClickListener(null);
    wellBannerView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    ercodeView.setOnClickListener(null);
    ercodeView = null;
    lxBannerView.setOnClickListener(null);
    lxBannerView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
