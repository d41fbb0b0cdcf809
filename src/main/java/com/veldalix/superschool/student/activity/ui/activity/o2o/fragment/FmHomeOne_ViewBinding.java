/*
 * Connects the home fragment's layout to the fragment's view fields and click handler, in the
 * ButterKnife binding pattern. The constructor looks up each id under the given root view, casts
 * it to the field's type and stores it on the fragment. Sixteen views also get a debouncing
 * listener that forwards the tapped view to the fragment's single onViewClicked. Those clickable
 * views are also kept in this binding's own fields, so unbind can detach their listeners after it
 * has nulled the fragment's fields. The binding is meant to be created once per inflated view and
 * unbound once, on the UI thread.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.custom.RotatingCircleView;
import com.veldalix.superschool.student.activity.widget.InterceptScrollView;
import com.veldalix.superschool.student.activity.widget.NoticeView;
import com.veldalix.superschool.student.activity.widget.supports.AutofitViewPager;
import com.youth.banner.Banner;
import com.zgq.imgtablibrary.ImgTabLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FmHomeOne_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; the listeners do not read this field, they capture the
   * constructor's final parameter instead.
   */
  private FmHomeOne target;

  /**
   * Each of these sixteen fields keeps a view whose click listener this binding installed; some of
   * them, such as the one for tv_more_tj, have no matching fragment field, so these references are
   * the only way unbind can reach those views to remove their listeners.
   */
  private View view_tv_search_bj;
  private View view_tv_more_tj;
  private View view_ll_back_rignt;
  private View view_tv_sp_title;
  private View view_item_face;
  private View view_cl_sp1;
  private View view_cl_sp2;
  private View view_cl_sp3;
  private View view_tv_search;
  private View view_iv_gif;
  private View view_iv_home_banner2_1;
  private View view_iv_home_banner2_2;
  private View view_iv_home_banner2_3;
  private View view_iv_o2o_home_banner2_2;
  private View view_calendarLayout_fond_more1;
  private View view_ll_back;

  /**
   * Requires a root view that contains every id looked up below; a missing id or a view of the
   * wrong class makes the lookup throw, so the layout and this list must change together. The
   * final target is captured by each anonymous listener.
   */
  @UiThread
  public FmHomeOne_ViewBinding(final FmHomeOne target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same object can be
    // cast into the fragment field, saved for unbind and given a listener.
    View view;
    // The quoted description is only used to build the error message when the id is missing or the
    // cast fails.
    target.container_normal = Utils.findRequiredViewAsType(source, R.id.container_normal, "field 'container_normal'", LinearLayout.class);
    target.container_normal1 = Utils.findRequiredViewAsType(source, R.id.container_normal1, "field 'container_normal1'", LinearLayout.class);
    target.linear_maternal = Utils.findRequiredViewAsType(source, R.id.linear_maternal, "field 'linear_maternal'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", InterceptScrollView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", NoticeView.class);
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.constra_layout_oto_home1 = Utils.findRequiredViewAsType(source, R.id.constra_layout_oto_home1, "field 'constra_layout_oto_home1'", ConstraintLayout.class);
    // Clickable views follow three steps: find the raw view, cast it into the fragment field, then
    // store it in the matching view_ field before attaching the listener; dropping the store would
    // leave unbind calling setOnClickListener on null.
    view = Utils.findRequiredView(source, R.id.iv_o2o_home_banner2_2, "field 'iv_o2o_home_banner2_2' and method 'onViewClicked'");
    target.iv_o2o_home_banner2_2 = Utils.castView(view, R.id.iv_o2o_home_banner2_2, "field 'iv_o2o_home_banner2_2'", ImageView.class);
    view_iv_o2o_home_banner2_2 = view;
    // DebouncingOnClickListener forwards to doClick but ignores a further click that arrives
    // before it re-enables itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same onViewClicked with the tapped view, so the fragment
        // has to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_banner2_1, "field 'iv_home_banner2_1' and method 'onViewClicked'");
    target.iv_home_banner2_1 = Utils.castView(view, R.id.iv_home_banner2_1, "field 'iv_home_banner2_1'", ImageView.class);
    view_iv_home_banner2_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_banner2_2, "field 'iv_home_banner2_2' and method 'onViewClicked'");
    target.iv_home_banner2_2 = Utils.castView(view, R.id.iv_home_banner2_2, "field 'iv_home_banner2_2'", ImageView.class);
    view_iv_home_banner2_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_banner2_3, "field 'iv_home_banner2_3' and method 'onViewClicked'");
    target.iv_home_banner2_3 = Utils.castView(view, R.id.iv_home_banner2_3, "field 'iv_home_banner2_3'", ImageView.class);
    view_iv_home_banner2_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", ConstraintLayout.class);
    // The field tab_Layout_sp is filled from R.id.tab_Layout, not from an id of the same name,
    // while tabLayout and tabLayoutRxms below come from R.id.tabLayout and R.id.tab_Layout_rxms;
    // renaming any of these ids means editing the matching line here.
    target.tab_Layout_sp = Utils.findRequiredViewAsType(source, R.id.tab_Layout, "field 'tab_Layout_sp'", ImgTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", AutofitViewPager.class);
    target.rvRecommMore = Utils.findRequiredViewAsType(source, R.id.rv_recomm_more, "field 'rvRecommMore'", RecyclerView.class);
    target.calendarLayout_recomm_more = Utils.findRequiredViewAsType(source, R.id.calendarLayout_recomm_more, "field 'calendarLayout_recomm_more'", ConstraintLayout.class);
    target.rvFondMore = Utils.findRequiredViewAsType(source, R.id.rv_fond_more, "field 'rvFondMore'", RecyclerView.class);
    target.calendarLayout_fond_more = Utils.findRequiredViewAsType(source, R.id.calendarLayout_fond_more, "field 'calendarLayout_fond_more'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
    target.tabLayoutRxms = Utils.findRequiredViewAsType(source, R.id.tab_Layout_rxms, "field 'tabLayoutRxms'", ImgTabLayout.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    // These three are bound with findRequiredView and no cast, so any View subclass at these ids
    // is accepted; only their presence is checked.
    target.include_histogram = Utils.findRequiredView(source, R.id.include_histogram, "field 'include_histogram'");
    target.include_stick = Utils.findRequiredView(source, R.id.include_stick, "field 'include_stick'");
    target.include_changeOne = Utils.findRequiredView(source, R.id.include_changeOne, "field 'include_changeOne'");
    // Here tvSearchBj is cast to LinearLayout, so the view at R.id.tv_search_bj in this layout
    // must be a LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_search_bj, "field 'tvSearchBj' and method 'onViewClicked'");
    target.tvSearchBj = Utils.castView(view, R.id.tv_search_bj, "field 'tvSearchBj'", LinearLayout.class);
    view_tv_search_bj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // view_place is also bound as a plain View with no type check.
    target.view_place = Utils.findRequiredView(source, R.id.view_place, "field 'view_place'");
    view = Utils.findRequiredView(source, R.id.item_face, "field 'itemFace' and method 'onViewClicked'");
    // itemFace must be a RotatingCircleView; its taps go to onViewClicked like those of the other
    // clickable views.
    target.itemFace = Utils.castView(view, R.id.item_face, "field 'itemFace'", RotatingCircleView.class);
    view_item_face = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sp_title, "field 'tvSpTitle' and method 'onViewClicked'");
    target.tvSpTitle = Utils.castView(view, R.id.tv_sp_title, "field 'tvSpTitle'", TextView.class);
    view_tv_sp_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These image and text views are bound without listeners, so taps on them are not forwarded by
    // this binding.
    target.imgSp1 = Utils.findRequiredViewAsType(source, R.id.img_sp1, "field 'imgSp1'", ImageView.class);
    target.tvSp1 = Utils.findRequiredViewAsType(source, R.id.tv_sp1, "field 'tvSp1'", TextView.class);
    target.tvSpIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_sp_introduction, "field 'tvSpIntroduction'", TextView.class);
    target.tvSpMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_sp_money1, "field 'tvSpMoney1'", TextView.class);
    target.imgSpAdd1 = Utils.findRequiredViewAsType(source, R.id.img_sp_add1, "field 'imgSpAdd1'", ImageView.class);
    target.imgSp2 = Utils.findRequiredViewAsType(source, R.id.img_sp2, "field 'imgSp2'", ImageView.class);
    target.tvSp2 = Utils.findRequiredViewAsType(source, R.id.tv_sp2, "field 'tvSp2'", TextView.class);
    target.tvSpMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_money2, "field 'tvSpMoney2'", TextView.class);
    target.imgSpAdd2 = Utils.findRequiredViewAsType(source, R.id.img_sp_add2, "field 'imgSpAdd2'", ImageView.class);
    target.imgSp3 = Utils.findRequiredViewAsType(source, R.id.img_sp3, "field 'imgSp3'", ImageView.class);
    target.tvSp3 = Utils.findRequiredViewAsType(source, R.id.tv_sp3, "field 'tvSp3'", TextView.class);
    target.tvSpMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_sp_money3, "field 'tvSpMoney3'", TextView.class);
    target.imgSpAdd3 = Utils.findRequiredViewAsType(source, R.id.img_sp_add3, "field 'imgSpAdd3'", ImageView.class);
    // tv_search is cast to TextView here; FmHome binds the same id into a field named tvSearch
    // instead.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view_tv_search = view;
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
    // The id is spelled ll_back_rignt while the fragment field is llBackRight; the lookup depends
    // only on the id.
    view = Utils.findRequiredView(source, R.id.ll_back_rignt, "field 'llBackRight' and method 'onViewClicked'");
    target.llBackRight = Utils.castView(view, R.id.ll_back_rignt, "field 'llBackRight'", LinearLayout.class);
    view_ll_back_rignt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onViewClicked'");
    target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view_iv_gif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the clickable views have no fragment field: the description names only the
    // method, the raw view goes straight into its view_ field, and no cast is done, so any View
    // type works.
    view = Utils.findRequiredView(source, R.id.tv_more_tj, "method 'onViewClicked'");
    view_tv_more_tj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sp1, "method 'onViewClicked'");
    view_cl_sp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sp2, "method 'onViewClicked'");
    view_cl_sp2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sp3, "method 'onViewClicked'");
    view_cl_sp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // calendarLayout_fond_more1 is a separate id from calendarLayout_fond_more above; only this
    // one gets a click listener.
    view = Utils.findRequiredView(source, R.id.calendarLayout_fond_more1, "method 'onViewClicked'");
    view_calendarLayout_fond_more1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings; call it once, when the fragment's views are going away, since a second
   * call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FmHomeOne target = this.target;
    // A null target means unbind already ran, so this call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding counts as unbound and a retry
    // fails fast.
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment stops holding views of a
    // layout that is being torn down; fragment code that reads these fields after this point sees
    // null.
    target.container_normal = null;
    target.container_normal1 = null;
    target.linear_maternal = null;
    target.linear2 = null;
    target.nestedScrollView = null;
    target.rvCategory = null;
    target.magicIndicator = null;
    target.notice_view = null;
    target.view_flipper = null;
    target.banner = null;
    target.constra_layout_oto_home1 = null;
    target.iv_o2o_home_banner2_2 = null;
    target.iv_home_banner2_1 = null;
    target.iv_home_banner2_2 = null;
    target.iv_home_banner2_3 = null;
    target.calendarLayout = null;
    target.tab_Layout_sp = null;
    target.view_pager = null;
    target.rvRecommMore = null;
    target.calendarLayout_recomm_more = null;
    target.rvFondMore = null;
    target.calendarLayout_fond_more = null;
    target.tabLayout = null;
    target.tabLayoutRxms = null;
    target.ll_hot = null;
    target.include_histogram = null;
    target.include_stick = null;
    target.include_changeOne = null;
    target.tvSearchBj = null;
    target.refreshLayout = null;
    target.view_place = null;
    target.itemFace = null;
    target.tvSpTitle = null;
    target.imgSp1 = null;
    target.tvSp1 = null;
    target.tvSpIntroduction = null;
    target.tvSpMoney1 = null;
    target.imgSpAdd1 = null;
    target.imgSp2 = null;
    target.tvSp2 = null;
    target.tvSpMoney2 = null;
    target.imgSpAdd2 = null;
    target.imgSp3 = null;
    target.tvSp3 = null;
    target.tvSpMoney3 = null;
    target.imgSpAdd3 = null;
    target.tv_search = null;
    target.llBack = null;
    target.llBackRight = null;
    target.ivGif = null;

    // Removing each listener drops the anonymous object that captures the fragment, so a view
    // still referenced elsewhere no longer keeps the fragment reachable through it; all sixteen
    // view_ fields are set in the constructor, so none is null on the first unbind.
    view_tv_search_bj.setOnClickListener(null);
    view_tv_search_bj = null;
    view_tv_more_tj.setOnClickListener(null);
    view_tv_more_tj = null;
    view_ll_back_rignt.setOnClickListener(null);
    view_ll_back_rignt = null;
    view_tv_sp_title.setOnClickListener(null);
    view_tv_sp_title = null;
    view_item_face.setOnClickListener(null);
    view_item_face = null;
    view_cl_sp1.setOnClickListener(null);
    view_cl_sp1 = null;
    view_cl_sp2.setOnClickListener(null);
    view_cl_sp2 = null;
    view_cl_sp3.setOnClickListener(null);
    view_cl_sp3 = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_iv_gif.setOnClickListener(null);
    view_iv_gif = null;
    view_iv_home_banner2_1.setOnClickListener(null);
    view_iv_home_banner2_1 = null;
    view_iv_home_banner2_2.setOnClickListener(null);
    view_iv_home_banner2_2 = null;
    view_iv_home_banner2_3.setOnClickListener(null);
    view_iv_home_banner2_3 = null;
    view_iv_o2o_home_banner2_2.setOnClickListener(null);
    view_iv_o2o_home_banner2_2 = null;
    view_calendarLayout_fond_more1.setOnClickListener(null);
    view_calendarLayout_fond_more1 = null;
    // ll_back is cleared last though it was bound in the middle; the order among these pairs does
    // not matter, only that each listener is removed before its reference is dropped.
    view_ll_back.setOnClickListener(null);
    view_ll_back = null;
  }
}
