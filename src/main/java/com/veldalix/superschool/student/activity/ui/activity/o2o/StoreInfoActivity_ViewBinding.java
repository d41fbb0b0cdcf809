/*
 * Finds StoreInfoActivity's views by id, stores each in its matching field, and sends clicks on
 * nine of them to the activity's single onViewClicked(View) method. Each clickable view is fetched
 * untyped with findRequiredView, cast into its field, kept in one of the view fields and given a
 * DebouncingOnClickListener. The rest are fetched and cast in one step with
 * findRequiredViewAsType. The activity's layout must already be in its window at construction, and
 * unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.zgq.imgtablibrary.ImgTabLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means the bindings are
   * already released.
   */
  private StoreInfoActivity target;

  /**
   * These nine fields hold the clickable views in binding order: iv_back, iv_cart, ll_collect,
   * rb_pick, rb_evaluate, tv_close_account, cl_cart, rb_store and ll_note. unbind needs them to
   * detach each listener.
   */
  private View view2131297419;

  private View view2131297423;

  private View view2131297794;

  private View view2131298407;

  private View view2131298400;

  private View view2131299341;

  private View view2131296599;

  private View view2131298424;

  private View view2131297897;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Using the decor view as the root lets any id in the window be found; called before the
    // layout is set, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reassigned for each clickable view; the listeners refer to target, not to
    // this variable, so reusing it is harmless.
    View view;
    target.ivStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    // A missing id throws at once, with a message built from the description string that names
    // both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297419 = view;
    // The clicked view p0 is passed on, so the one handler shared by all nine views has to tell
    // them apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // tvStoreDes is filled from tv_mode_distribution, not from an id matching its name; renaming
    // either side must keep this pair together.
    target.tvStoreDes = Utils.findRequiredViewAsType(source, R.id.tv_mode_distribution, "field 'tvStoreDes'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    // The radio buttons rbPick, rbEvaluate and rbStore get the same click routing as the plain
    // views, so each tap on them also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rb_pick, "field 'rbPick' and method 'onViewClicked'");
    target.rbPick = Utils.castView(view, R.id.rb_pick, "field 'rbPick'", RadioButton.class);
    view2131298407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate' and method 'onViewClicked'");
    target.rbEvaluate = Utils.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'", RadioButton.class);
    view2131298400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCartBottom = Utils.findRequiredViewAsType(source, R.id.iv_cart_bottom, "field 'ivCartBottom'", ImageView.class);
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
    target.tvCartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_cart_delivery, "field 'tvCartDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_account, "field 'tvCloseAccount' and method 'onViewClicked'");
    // castView throws if the layout element with this id is not a PSTextView, so the field type
    // and the layout must change together.
    target.tvCloseAccount = Utils.castView(view, R.id.tv_close_account, "field 'tvCloseAccount'", PSTextView.class);
    view2131299341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
    target.clStore = Utils.findRequiredViewAsType(source, R.id.cl_store, "field 'clStore'", CoordinatorLayout.class);
    // tvCount is likewise typed PSTextView; the lookup fails if the layout uses a plain TextView
    // here.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", PSTextView.class);
    target.tvStoreNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_store_name_center, "field 'tvStoreNameCenter'", TextView.class);
    target.alStore = Utils.findRequiredViewAsType(source, R.id.al_store, "field 'alStore'", AppBarLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'clCart' and method 'onViewClicked'");
    target.clCart = Utils.castView(view, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCar is a ConstraintLayout and llCart a RelativeLayout despite the alike names; each cast
    // must match its layout element.
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", ConstraintLayout.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    target.rlContext = Utils.findRequiredViewAsType(source, R.id.rl_context, "field 'rlContext'", RelativeLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_store, "field 'rbStore' and method 'onViewClicked'");
    target.rbStore = Utils.castView(view, R.id.rb_store, "field 'rbStore'", RadioButton.class);
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    // slidingTabLayout comes from stl_main and mViewPager from vp_main, so the field names do not
    // follow the ids.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'slidingTabLayout'", ImgTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
    // The id here is ing_note_more, not a name matching imgNoteMore; both must keep this spelling.
    target.imgNoteMore = Utils.findRequiredViewAsType(source, R.id.ing_note_more, "field 'imgNoteMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'onViewClicked'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", ConstraintLayout.class);
    view2131297897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotTag = Utils.findRequiredViewAsType(source, R.id.tv_hot_tag, "field 'tvHotTag'", TextView.class);
    target.clTopBg = Utils.findRequiredViewAsType(source, R.id.cl_top_bg, "field 'clTopBg'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Kept as a plain View, so no cast is done and any element type with this id is accepted.
    target.viewNoBanner = Utils.findRequiredView(source, R.id.view_no_banner, "field 'viewNoBanner'");
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    StoreInfoActivity target = this.target;
    // Calling unbind twice throws instead of clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be freed with the layout even if the activity
    // object lives on.
    target.ivStoreBack = null;
    target.ivStore = null;
    target.ivBack = null;
    target.ivCart = null;
    target.ivStoreIcon = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvStoreName = null;
    target.tvStoreDes = null;
    target.tvStoreNotice = null;
    target.rbPick = null;
    target.rbEvaluate = null;
    target.ivCartBottom = null;
    target.tvCartPrice = null;
    target.tvCartDelivery = null;
    target.tvCloseAccount = null;
    target.tvEvaluateNumber = null;
    target.clStore = null;
    target.tvCount = null;
    target.tvStoreNameCenter = null;
    target.alStore = null;
    target.llTitle = null;
    target.clCart = null;
    target.llCar = null;
    target.llCart = null;
    target.rlContext = null;
    target.rvCoupon = null;
    target.rvDiscount = null;
    target.rbStore = null;
    target.llContent = null;
    target.banner = null;
    target.rgTab = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.imgNoteMore = null;
    target.llNote = null;
    target.tvHotTag = null;
    target.clTopBg = null;
    target.tvTime = null;
    target.viewNoBanner = null;
    target.clTitle = null;

    // Each listener captures target, so removing them stops a retained view from reaching the
    // activity or calling onViewClicked after unbind.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131298407.setOnClickListener(null);
    view2131298407 = null;
    view2131298400.setOnClickListener(null);
    view2131298400 = null;
    view2131299341.setOnClickListener(null);
    view2131299341 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
  }
}
