/*
 * Binds the seven views of the IntelligentClassDialog layout into that activity's fields, and
 * nulls them again in unbind. The one-argument constructor uses the window's decor view as the
 * search root; the other accepts any root view.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class IntelligentClassDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. The null afterwards makes a repeated unbind
   * throw.
   */
  private IntelligentClassDialog target;

  @UiThread
  public IntelligentClassDialog_ViewBinding(IntelligentClassDialog target) {
    // Searching from the decor view needs the activity's content view to be set already, otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassDialog_ViewBinding(IntelligentClassDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not the
    // named class.
    target.cevAdtrSchoolZc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_zc, "field 'cevAdtrSchoolZc'", LableWheelPicker.class);
    target.cevAdtrSchoolXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cevAdtrSchoolXq'", LableWheelPicker.class);
    target.cevAdtrSchoolJc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_jc, "field 'cevAdtrSchoolJc'", LableWheelPicker.class);
    target.cevAdtrSchoolTerm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cevAdtrSchoolTerm'", LableWheelPicker.class);
    target.cevAdtrWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cevAdtrWeek'", LableWheelPicker.class);
    target.btnSignIntoAlq = Utils.findRequiredViewAsType(source, R.id.btn_sign_into_alq, "field 'btnSignIntoAlq'", Button.class);
    target.llAlqSignIntoFindSj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'llAlqSignIntoFindSj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentClassDialog target = this.target;
    // Guards against a second call, which would otherwise act on an activity that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cevAdtrSchoolZc = null;
    target.cevAdtrSchoolXq = null;
    target.cevAdtrSchoolJc = null;
    target.cevAdtrSchoolTerm = null;
    target.cevAdtrWeek = null;
    target.btnSignIntoAlq = null;
    // After this the activity's fields are null, so any code touching these views after unbind
    // would get a NullPointerException.
    target.llAlqSignIntoFindSj = null;
  }
}
