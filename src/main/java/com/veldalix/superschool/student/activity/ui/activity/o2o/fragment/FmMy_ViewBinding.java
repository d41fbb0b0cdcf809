/*
 * Binds the FmMy fragment's layout views to its fields and routes taps on seventeen of them to the
 * fragment's single onViewClicked. The constructor finds each id under the given root and casts it
 * into the fragment field when there is one. It also stores each clickable view in a view_ field
 * here. Unbind then nulls the fragment's fields and uses those stored views to detach the
 * listeners. Create the binding once per inflated view and unbind it once, on the UI thread.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmMy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; nulling it there is what makes a second unbind throw.
   */
  private FmMy target;

  /**
   * Seventeen clickable views; six of them (ll_yue, ll_every_thing, tv_my_one, ll_my_complaint,
   * ll_spread, ll_coupon) have no fragment field, so this binding holds the only reference it can
   * use to remove their listeners.
   */
  private View view_iv_user_face;
  private View view_ll_my_reback;
  private View view_ll_yue;
  private View view_ll_to_shop;
  private View view_ll_every_thing;
  private View view_ll_my_address;
  private View view_ll_collect;
  private View view_ll_cart;
  private View view_tv_my_one;
  private View view_ll_evaluate;
  private View view_ll_my_complaint;
  private View view_ll_wait_recever;
  private View view_ll_spread;
  private View view_ll_all_order;
  private View view_ll_wait_pick;
  private View view_ll_wait_pay;
  private View view_ll_coupon;

  /**
   * source must contain all these ids; a missing one or a view of the wrong class makes the lookup
   * throw an exception naming the field or method quoted in the description.
   */
  @UiThread
  public FmMy_ViewBinding(final FmMy target, View source) {
    this.target = target;

    View view;
    // ivMyBj, tvUserName and tvUserCollege are bound without listeners, so taps on them are not
    // forwarded.
    target.ivMyBj = Utils.findRequiredViewAsType(source, R.id.iv_my_bj, "field 'ivMyBj'", ImageView.class);
    // For a clickable field the raw view is cast into the fragment field, saved in
    // view_ll_my_reback for unbind and given a listener; skipping the save would make unbind call
    // setOnClickListener on null.
    view = Utils.findRequiredView(source, R.id.ll_my_reback, "field 'llMyReback' and method 'onViewClicked'");
    target.llMyReback = Utils.castView(view, R.id.ll_my_reback, "field 'llMyReback'", LinearLayout.class);
    view_ll_my_reback = view;
    // The debouncing listener drops a tap that arrives before it re-enables, so a quick double tap
    // on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same onViewClicked with the tapped view, so the fragment must
        // tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_shop, "field 'llToShop' and method 'onViewClicked'");
    target.llToShop = Utils.castView(view, R.id.ll_to_shop, "field 'llToShop'", LinearLayout.class);
    view_ll_to_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onViewClicked'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    view_ll_my_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view_ll_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    view_ll_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivUserFace is both a fragment field and clickable; it must be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_face, "field 'ivUserFace' and method 'onViewClicked'");
    target.ivUserFace = Utils.castView(view, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    view_iv_user_face = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserCollege = Utils.findRequiredViewAsType(source, R.id.tv_user_college, "field 'tvUserCollege'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_order, "field 'llAllOrder' and method 'onViewClicked'");
    target.llAllOrder = Utils.castView(view, R.id.ll_all_order, "field 'llAllOrder'", LinearLayout.class);
    view_ll_all_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_pay, "field 'llWaitPay' and method 'onViewClicked'");
    target.llWaitPay = Utils.castView(view, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    view_ll_wait_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_pick, "field 'llWaitPick' and method 'onViewClicked'");
    target.llWaitPick = Utils.castView(view, R.id.ll_wait_pick, "field 'llWaitPick'", LinearLayout.class);
    view_ll_wait_pick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_recever, "field 'llWaitRecever' and method 'onViewClicked'");
    target.llWaitRecever = Utils.castView(view, R.id.ll_wait_recever, "field 'llWaitRecever'", LinearLayout.class);
    view_ll_wait_recever = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    view_ll_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the clickable ids have no fragment field: the raw view goes straight into its
    // view_ field without a cast, so any View type is accepted.
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    view_ll_yue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_every_thing, "method 'onViewClicked'");
    view_ll_every_thing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_one, "method 'onViewClicked'");
    view_tv_my_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_complaint, "method 'onViewClicked'");
    view_ll_my_complaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spread, "method 'onViewClicked'");
    view_ll_spread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view_ll_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings; call it once per constructed binding, when the fragment's views are
   * being destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    FmMy target = this.target;
    // A null target means unbind already ran, so the second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that, even if a later step throws, the binding counts as unbound.
    this.target = null;

    // Nulls the fourteen fragment fields set in the constructor, so the fragment no longer holds
    // views from the torn-down layout.
    target.ivMyBj = null;
    target.llMyReback = null;
    target.llToShop = null;
    target.llMyAddress = null;
    target.llCollect = null;
    target.llEvaluate = null;
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvUserCollege = null;
    target.llAllOrder = null;
    target.llWaitPay = null;
    target.llWaitPick = null;
    target.llWaitRecever = null;
    target.llCart = null;

    // Detaches all seventeen listeners, each of which captures the fragment, then drops the view
    // reference; the order follows the field declarations, not the constructor, and does not
    // matter as long as each listener is removed before its reference is nulled.
    view_iv_user_face.setOnClickListener(null);
    view_iv_user_face = null;
    view_ll_my_reback.setOnClickListener(null);
    view_ll_my_reback = null;
    view_ll_yue.setOnClickListener(null);
    view_ll_yue = null;
    view_ll_to_shop.setOnClickListener(null);
    view_ll_to_shop = null;
    view_ll_every_thing.setOnClickListener(null);
    view_ll_every_thing = null;
    view_ll_my_address.setOnClickListener(null);
    view_ll_my_address = null;
    view_ll_collect.setOnClickListener(null);
    view_ll_collect = null;
    view_ll_cart.setOnClickListener(null);
    view_ll_cart = null;
    view_tv_my_one.setOnClickListener(null);
    view_tv_my_one = null;
    view_ll_evaluate.setOnClickListener(null);
    view_ll_evaluate = null;
    view_ll_my_complaint.setOnClickListener(null);
    view_ll_my_complaint = null;
    view_ll_wait_recever.setOnClickListener(null);
    view_ll_wait_recever = null;
    view_ll_spread.setOnClickListener(null);
    view_ll_spread = null;
    view_ll_all_order.setOnClickListener(null);
    view_ll_all_order = null;
    view_ll_wait_pick.setOnClickListener(null);
    view_ll_wait_pick = null;
    view_ll_wait_pay.setOnClickListener(null);
    view_ll_wait_pay = null;
    // ll_coupon is the last clickable view; any new clickable id needs its own view_ field, set in
    // the constructor and cleared here the same way, or its listener will keep the fragment
    // reachable after unbind.
    view_ll_coupon.setOnClickListener(null);
    view_ll_coupon = null;
  }
}
