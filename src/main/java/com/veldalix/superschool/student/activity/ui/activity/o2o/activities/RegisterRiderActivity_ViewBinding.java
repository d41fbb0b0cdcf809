/*
 * Binds RegisterRiderActivity's four input fields and its get-code label to the layout. Clicks on
 * the get-code label and the submit button both go to the activity's onClick, which separates them
 * by view id. unbind clears the fields and listeners and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RegisterRiderActivity_ViewBinding implements Unbinder {
  private RegisterRiderActivity target;

  private View tvUpGetCodeView;

  /**
   * The submit button has no field on the activity. This reference exists only so unbind can
   * remove its listener.
   */
  private View tvSubmitView;

  @UiThread
  public RegisterRiderActivity_ViewBinding(RegisterRiderActivity target) {
    // Uses the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterRiderActivity_ViewBinding(final RegisterRiderActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'phone'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_up_get_code, "field 'tvUpGetCode' and method 'onClick'");
    target.tvUpGetCode = Utils.castView(view, R.id.tv_up_get_code, "field 'tvUpGetCode'", TextView.class);
    tvUpGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // This view is looked up only for its listener, so the lookup's description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterRiderActivity target = this.target;
    // Reusing a binding after unbind is rejected here instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.content = null;
    target.tvUpGetCode = null;
    target.edtCode = null;

    // Listeners are removed through the views held here, because the activity's own references
    // were nulled just above.
    tvUpGetCodeView.setOnClickListener(null);
    tvUpGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
