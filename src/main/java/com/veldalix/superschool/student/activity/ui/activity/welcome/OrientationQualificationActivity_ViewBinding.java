/*
 * Connects the activity's @BindView fields to views and clears them again. The one-argument
 * constructor uses the window's decor view as the search root and delegates to the two-argument
 * one. That constructor looks up each id and casts the view to the field's declared type. unbind
 * nulls every field and the stored target, so it can succeed only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.TitleView;

public class OrientationQualificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled. It becomes null in unbind, which is how a repeated unbind
   * is detected.
   */
  private OrientationQualificationActivity target;

  @UiThread
  public OrientationQualificationActivity_ViewBinding(OrientationQualificationActivity target) {
    // Searching from the decor view covers the whole window, so this only finds views once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrientationQualificationActivity_ViewBinding(OrientationQualificationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message, rather than leaving the field null.
    target.uRealname = Utils.findRequiredViewAsType(source, R.id.u_realname, "field 'uRealname'", LableEditText.class);
    target.uWeiYear = Utils.findRequiredViewAsType(source, R.id.u_wei_year, "field 'uWeiYear'", LableEditText.class);
    target.uWeiDeptemnt = Utils.findRequiredViewAsType(source, R.id.u_wei_deptemnt, "field 'uWeiDeptemnt'", LableEditText.class);
    target.uStudentKsNumber = Utils.findRequiredViewAsType(source, R.id.u_student_ks_number, "field 'uStudentKsNumber'", LableEditText.class);
    target.uWeiMajor = Utils.findRequiredViewAsType(source, R.id.u_wei_major, "field 'uWeiMajor'", LableEditText.class);
    target.uWeiClassname = Utils.findRequiredViewAsType(source, R.id.u_wei_classname, "field 'uWeiClassname'", LableEditText.class);
    target.uCard = Utils.findRequiredViewAsType(source, R.id.u_card, "field 'uCard'", LableEditText.class);
    target.uSex = Utils.findRequiredViewAsType(source, R.id.u_sex, "field 'uSex'", LableEditText.class);
    target.ivAddImg = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.uCertificationStatus = Utils.findRequiredViewAsType(source, R.id.u_certification_status, "field 'uCertificationStatus'", LableEditText.class);
    target.uAdmissionBatch = Utils.findRequiredViewAsType(source, R.id.u_admission_batch, "field 'uAdmissionBatch'", LableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrientationQualificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view; any later use of these fields meets
    // null.
    target.uRealname = null;
    target.uWeiYear = null;
    target.uWeiDeptemnt = null;
    target.uStudentKsNumber = null;
    target.uWeiMajor = null;
    target.uWeiClassname = null;
    target.uCard = null;
    target.uSex = null;
    target.ivAddImg = null;
    target.btnSub = null;
    target.title = null;
    target.uCertificationStatus = null;
    target.uAdmissionBatch = null;
  }
}
