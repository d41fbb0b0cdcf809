/*
 * Binds the activity's view fields for ButterKnife: the constructor looks up each annotated id in
 * the source view and assigns the found view to the matching field, and unbind clears those fields
 * again. unbind may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassActivity_ViewBinding implements Unbinder {
  private IntelligentClassActivity target;

  @UiThread
  public IntelligentClassActivity_ViewBinding(IntelligentClassActivity target) {
    // With no source given, the search starts at the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentClassActivity_ViewBinding(IntelligentClassActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the given class, so the layout must hold all eleven ids.
    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
    target.cevAdtrSchoolYear = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cevAdtrSchoolYear'", LableWheelPicker.class);
    target.cevAdtrSchoolTerm = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cevAdtrSchoolTerm'", LableWheelPicker.class);
    target.cevAdtrWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cevAdtrWeek'", LableWheelPicker.class);
    target.cevAdtrSchoolXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cevAdtrSchoolXq'", LableWheelPicker.class);
    target.btnSignIntoAlq = Utils.findRequiredViewAsType(source, R.id.btn_sign_into_alq, "field 'btnSignIntoAlq'", Button.class);
    target.llAlqSignIntoFindSj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'llAlqSignIntoFindSj'", LinearLayout.class);
    target.cevAdtrSchoolClass = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_class, "field 'cevAdtrSchoolClass'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running again;
    // nulling the fields then stops the activity from holding on to its views.
    IntelligentClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
    target.cevAdtrSchoolYear = null;
    target.cevAdtrSchoolTerm = null;
    target.cevAdtrWeek = null;
    target.cevAdtrSchoolXq = null;
    target.btnSignIntoAlq = null;
    target.llAlqSignIntoFindSj = null;
    target.cevAdtrSchoolClass = null;
  }
}
