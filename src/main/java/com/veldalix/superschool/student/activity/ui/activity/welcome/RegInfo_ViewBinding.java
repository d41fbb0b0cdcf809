/*
 * Binds the registration-info screen's views to the fields of a RegInfo activity and sends clicks
 * on seven views to its one onViewClicked method, using ButterKnife's lookup helpers. The
 * constructor must run after the layout is in place, because every lookup is required and fails
 * when an id is missing from the source view or the view has another type. unbind undoes the work:
 * it clears every field the constructor assigned on the target and removes each click listener it
 * attached. unbind may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class RegInfo_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which treats
   * null as the already-unbound marker.
   */
  private RegInfo target;

  /**
   * Each view that gets a click listener is also kept in a field like this, so unbind can detach
   * that same listener later. Views bound only to fields need no such reference.
   */
  private View view2131755890;

  private View view2131755889;

  private View view2131755892;

  private View view2131755893;

  private View view2131755900;

  private View view2131755898;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public RegInfo_ViewBinding(RegInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegInfo_ViewBinding(final RegInfo target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the view and checks its type in one call. The quoted text only
    // names the field in the error raised when the id is absent or the type differs.
    target.realName = Utils.findRequiredViewAsType(source, R.id.u_realname, "field 'realName'", LableEditText.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.u_card, "field 'userCard'", LableEditText.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.u_sex, "field 'userSex'", LableEditText.class);
    target.userMinzu = Utils.findRequiredViewAsType(source, R.id.u_minzu, "field 'userMinzu'", LableEditText.class);
    target.userJiguan = Utils.findRequiredViewAsType(source, R.id.u_jiguan, "field 'userJiguan'", LableEditText.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.u_birthday, "field 'userBirthday'", LableEditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.u_phone, "field 'userPhone'", LableEditText.class);
    target.userRoom = Utils.findRequiredViewAsType(source, R.id.u_room, "field 'userRoom'", LableEditText.class);
    target.userQq = Utils.findRequiredViewAsType(source, R.id.u_qq, "field 'userQq'", LableEditText.class);
    target.userWeixin = Utils.findRequiredViewAsType(source, R.id.u_weixin, "field 'userWeixin'", LableEditText.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.u_linkaddress, "field 'userAddress'", LableEditText.class);
    target.dressView = Utils.findRequiredViewAsType(source, R.id.r_dress, "field 'dressView'", LableWheelPicker.class);
    target.shoesView = Utils.findRequiredViewAsType(source, R.id.r_shoes, "field 'shoesView'", LableWheelPicker.class);
    target.dressImage = Utils.findRequiredViewAsType(source, R.id.dress_image, "field 'dressImage'", ImageView.class);
    // A clickable field is looked up once, cast into the field, kept for unbind and then given a
    // listener. Its description names both the field and the handler, so a failure report shows
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'onViewClicked'");
    target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
    view2131755890 = view;
    // Every listener forwards to the same handler, so onViewClicked has to branch on the clicked
    // view's id. The debouncing base drops a repeat click that arrives before the previous one has
    // been handled on the UI thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings resume here. Their order among the clickable ones has no effect, since
    // each lookup is independent.
    target.uRegister = Utils.findRequiredViewAsType(source, R.id.u_register, "field 'uRegister'", LableEditText.class);
    target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", TextView.class);
    view2131755889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", TextView.class);
    view2131755892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131755893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.u_student_ks_number = Utils.findRequiredViewAsType(source, R.id.u_student_ks_number, "field 'u_student_ks_number'", LableEditText.class);
    target.u_wei_year = Utils.findRequiredViewAsType(source, R.id.u_wei_year, "field 'u_wei_year'", LableEditText.class);
    target.u_wei_deptemnt = Utils.findRequiredViewAsType(source, R.id.u_wei_deptemnt, "field 'u_wei_deptemnt'", LableEditText.class);
    target.u_wei_major = Utils.findRequiredViewAsType(source, R.id.u_wei_major, "field 'u_wei_major'", LableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_wrg_xz, "field 'iv_wrg_xz' and method 'onViewClicked'");
    target.iv_wrg_xz = Utils.castView(view, R.id.iv_wrg_xz, "field 'iv_wrg_xz'", ImageView.class);
    view2131755900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click and has no field on the target. unbind therefore only
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_demo, "method 'onViewClicked'");
    view2131755898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, like the previous view. Its holding field is declared after the
    // constructor but is used the same way as the others.
    view = Utils.findRequiredView(source, R.id.tv_wei_rxxz, "method 'onViewClicked'");
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  private View view2131755899;

  /**
   * Subclasses that override this must call super. A second call throws, because target is already
   * null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a later unbind fail fast instead of repeating
    // the work on a stale activity.
    this.target = null;

    // Clears every view field the constructor assigned, so the activity holds no view references
    // after unbinding.
    target.realName = null;
    target.userCard = null;
    target.userSex = null;
    target.userMinzu = null;
    target.userJiguan = null;
    target.userBirthday = null;
    target.userPhone = null;
    target.userRoom = null;
    target.userQq = null;
    target.userWeixin = null;
    target.userAddress = null;
    target.dressView = null;
    target.shoesView = null;
    target.dressImage = null;
    target.btn_sub = null;
    target.uRegister = null;
    target.rvParent = null;
    target.llAdd = null;
    target.ll_delete = null;
    target.ivAdd = null;
    target.rlParent = null;
    target.u_student_ks_number = null;
    target.u_wei_year = null;
    target.u_wei_deptemnt = null;
    target.u_wei_major = null;
    target.iv_wrg_xz = null;

    // Each listener is removed before its view reference is dropped. The listeners hold the final
    // target captured in the constructor, so a late click could otherwise still reach the unbound
    // activity.
    view2131755890.setOnClickListener(null);
    view2131755890 = null;
    view2131755889.setOnClickListener(null);
    view2131755889 = null;
    view2131755892.setOnClickListener(null);
    view2131755892 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;
    view2131755900.setOnClickListener(null);
    view2131755900 = null;
    view2131755898.setOnClickListener(null);
    view2131755898 = null;
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
  }
}
