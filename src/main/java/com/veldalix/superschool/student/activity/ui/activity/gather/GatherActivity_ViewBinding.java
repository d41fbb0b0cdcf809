/*
 * Binds GatherActivity's views and click handling. Twenty-five activity fields are assigned from
 * the source view, and twelve of those views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so the activity has to tell clicks apart by the view it is passed. Each
 * clickable view is also kept in a private field of its own. unbind can then remove that view's
 * listener after it has nulled every activity field, and a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.gather;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GatherActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to reject a repeated call.
   */
  private GatherActivity target;

  /**
   * view2131299413 holds tv_dept; each following view field likewise holds the one clickable view
   * assigned to it in the constructor and exists only so unbind can detach that view's listener.
   */
  private View view2131299413;

  private View view2131299698;

  private View view2131299333;

  private View view2131296799;

  private View view2131296798;

  private View view2131296863;

  private View view2131297370;

  private View view2131299439;

  private View view2131296859;

  private View view2131296870;

  private View view2131296467;

  private View view2131299412;

  @UiThread
  public GatherActivity_ViewBinding(GatherActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherActivity_ViewBinding(final GatherActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped first, so the same
    // reference can go to the typed field, the private field and setOnClickListener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description names both the field and onViewClicked so that, if tv_dept is missing from
    // the layout, the thrown error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'tvDept' and method 'onViewClicked'");
    target.tvDept = Utils.castView(view, R.id.tv_dept, "field 'tvDept'", TextView.class);
    view2131299413 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any of these views before the next main-thread frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method, which must switch on p0's id to decide what
        // each click does.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onViewClicked'");
    target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
    view2131299698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    view2131299333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_house, et_floor and et_room are cast to TextView and get click handling like the fields
    // above, so the matching activity fields must accept a TextView.
    view = Utils.findRequiredView(source, R.id.et_house, "field 'etHouse' and method 'onViewClicked'");
    target.etHouse = Utils.castView(view, R.id.et_house, "field 'etHouse'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_floor, "field 'etFloor' and method 'onViewClicked'");
    target.etFloor = Utils.castView(view, R.id.et_floor, "field 'etFloor'", TextView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room, "field 'etRoom' and method 'onViewClicked'");
    target.etRoom = Utils.castView(view, R.id.et_room, "field 'etRoom'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etTel and tvIdCard are bound without listeners, so their contents are typed or set directly
    // rather than chosen by a click.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // Unlike the text fields, this clickable view is an ImageView and must be one in the layout,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
    target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    view2131297370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    view2131299439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Mailbox and account address are plain EditText fields with no click handling.
    target.et_mailbox = Utils.findRequiredViewAsType(source, R.id.et_mailbox, "field 'et_mailbox'", EditText.class);
    target.et_account_address = Utils.findRequiredViewAsType(source, R.id.et_account_address, "field 'et_account_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_political_status, "field 'et_political_status' and method 'onViewClicked'");
    target.et_political_status = Utils.castView(view, R.id.et_political_status, "field 'et_political_status'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_teacher_name, "field 'et_teacher_name' and method 'onViewClicked'");
    target.et_teacher_name = Utils.castView(view, R.id.et_teacher_name, "field 'et_teacher_name'", TextView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same onViewClicked, so submitting is one more case in
    // that method's switch.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demo, "field 'tvDemo' and method 'onViewClicked'");
    target.tvDemo = Utils.castView(view, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    view2131299412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The student number and six LinearLayout rows are required too: the layout must contain every
    // one of them even if some are hidden at runtime, or binding throws.
    target.tv_student_no = Utils.findRequiredViewAsType(source, R.id.tv_student_no, "field 'tv_student_no'", TextView.class);
    target.llClassroom = Utils.findRequiredViewAsType(source, R.id.ll_classroom, "field 'llClassroom'", LinearLayout.class);
    target.llFdymc = Utils.findRequiredViewAsType(source, R.id.ll_fdymc, "field 'llFdymc'", LinearLayout.class);
    target.llSsly = Utils.findRequiredViewAsType(source, R.id.ll_ssly, "field 'llSsly'", LinearLayout.class);
    target.llLc = Utils.findRequiredViewAsType(source, R.id.ll_lc, "field 'llLc'", LinearLayout.class);
    target.llFjh = Utils.findRequiredViewAsType(source, R.id.ll_fjh, "field 'llFjh'", LinearLayout.class);
    target.llXh = Utils.findRequiredViewAsType(source, R.id.ll_xh, "field 'llXh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding no longer refers to the activity once unbind
    // starts.
    this.target = null;

    // Nulling all twenty-five fields releases the activity's references to its views.
    target.tvName = null;
    target.tvDept = null;
    target.tvMajor = null;
    target.tvClass = null;
    target.etHouse = null;
    target.etFloor = null;
    target.etRoom = null;
    target.etTel = null;
    target.tvIdCard = null;
    target.ivAddImg = null;
    target.tvRemark = null;
    target.tvEditInfo = null;
    target.et_mailbox = null;
    target.et_account_address = null;
    target.et_political_status = null;
    target.et_teacher_name = null;
    target.btnSub = null;
    target.tvDemo = null;
    target.tv_student_no = null;
    target.llClassroom = null;
    target.llFdymc = null;
    target.llSsly = null;
    target.llLc = null;
    target.llFjh = null;
    target.llXh = null;

    // Each listener is removed before its field is nulled; all twelve fields were set by the
    // constructor, so none is null when this runs.
    view2131299413.setOnClickListener(null);
    view2131299413 = null;
    view2131299698.setOnClickListener(null);
    view2131299698 = null;
    view2131299333.setOnClickListener(null);
    view2131299333 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131297370.setOnClickListener(null);
    view2131297370 = null;
    view2131299439.setOnClickListener(null);
    view2131299439 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131299412.setOnClickListener(null);
    view2131299412 = null;
  }
}
