/*
 * Connects the eleven view fields of LoginActivity to views found by id. Three of those views, the
 * login button, the logo image and the privacy text, get debouncing click listeners that call
 * onViewClicked. unbind clears all fields and listeners once and throws if called again.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields have been nulled. The constructor sets which field holds which view.
   */
  private View view2131299815;

  private View view2131296449;

  private View view2131298308;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // When no source view is given, lookups start from the activity window's decor view, so the
    // layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method
    // involved. castView then checks that the view is a PSTextView.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", PSTextView.class);
    view2131296449 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap sends a single login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", TextView.class);
    // In LoginActivity, setInit binds first and then calls moreClick. moreClick sets its own
    // listener on this view, which replaces the one attached here.
    view = Utils.findRequiredView(source, R.id.p_login_img, "field 'p_login_img' and method 'onViewClicked'");
    target.p_login_img = Utils.castView(view, R.id.p_login_img, "field 'p_login_img'", ImageView.class);
    view2131298308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler only get a lookup and a type check.
    target.txt_school = Utils.findRequiredViewAsType(source, R.id.l_school, "field 'txt_school'", EditText.class);
    target.txt_school_text = Utils.findRequiredViewAsType(source, R.id.l_school_text, "field 'txt_school_text'", TextView.class);
    target.txt_user = Utils.findRequiredViewAsType(source, R.id.l_user, "field 'txt_user'", EditText.class);
    target.txt_pass = Utils.findRequiredViewAsType(source, R.id.l_pass, "field 'txt_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    view2131299815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.btnForget = null;
    target.btnClear = null;
    target.p_login_img = null;
    target.txt_school = null;
    target.txt_school_text = null;
    target.txt_user = null;
    target.txt_pass = null;
    target.tvPrivate = null;
    target.ivUser = null;
    target.ivPass = null;

    // Listeners are removed through the kept views, because the activity fields were already set
    // to null above.
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131298308.setOnClickListener(null);
    view2131298308 = null;
  }
}
