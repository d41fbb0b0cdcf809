/*
 * Binds the seven LabeTextView fields and the button of WorkMessageActivity to views in its layout
 * by resource id, and sends clicks on that button to onBtnClick. The binding keeps the target and
 * the button view so that unbind can undo both steps later. unbind nulls every bound field and
 * detaches the listener, and it may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class WorkMessageActivity_ViewBinding implements Unbinder {
  private WorkMessageActivity target;

  private View btnWorkMessageAlqView;

  @UiThread
  public WorkMessageActivity_ViewBinding(WorkMessageActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set when
    // this binding is built, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkMessageActivity_ViewBinding(final WorkMessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found or the view has a different type. The
    // quoted text names the field in that error message.
    target.cev_adtr_wm_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_name, "field 'cev_adtr_wm_name'", LabeTextView.class);
    target.cev_adtr_wm_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_student_id, "field 'cev_adtr_wm_student_id'", LabeTextView.class);
    target.cev_adtr_wm_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_school_name, "field 'cev_adtr_wm_school_name'", LabeTextView.class);
    target.cev_adtr_wm_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_specialty, "field 'cev_adtr_wm_specialty'", LabeTextView.class);
    target.cev_adtr_wm_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_class, "field 'cev_adtr_wm_class'", LabeTextView.class);
    target.cev_adtr_wm_job_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_job_name, "field 'cev_adtr_wm_job_name'", LabeTextView.class);
    target.cev_adtr_wm_course_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_wm_course_name, "field 'cev_adtr_wm_course_name'", LabeTextView.class);
    View view;
    // The button view is looked up once and used for both the typed field and the click listener.
    // The description string covers both uses so an error names each of them.
    view = Utils.findRequiredView(source, R.id.btn_work_message_alq, "field 'btn_work_message_alq' and method 'onBtnClick'");
    target.btn_work_message_alq = Utils.castView(view, R.id.btn_work_message_alq, "field 'btn_work_message_alq'", Button.class);
    btnWorkMessageAlqView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not run onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMessageActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cev_adtr_wm_name = null;
    target.cev_adtr_wm_student_id = null;
    target.cev_adtr_wm_school_name = null;
    target.cev_adtr_wm_specialty = null;
    target.cev_adtr_wm_class = null;
    target.cev_adtr_wm_job_name = null;
    target.cev_adtr_wm_course_name = null;
    target.btn_work_message_alq = null;

    // Clearing the listener drops the anonymous class's reference to the activity, which the
    // button view would otherwise keep.
    btnWorkMessageAlqView.setOnClickListener(null);
    btnWorkMessageAlqView = null;
  }
}
