/*
 * Attaches SmartAttendanceReleaseActivity's views to its fields and sends clicks on five views to
 * its single onViewClicked method, then undoes both in unbind. The one-argument constructor hands
 * the window's decor view to the two-argument one, which finds each id under that root, casts it
 * to the field's type and writes it straight into the activity. Views that take clicks are also
 * kept in this object's own fields so unbind can detach their listeners. Every lookup is required,
 * so each id must already be in the view tree when the binding is built, and unbind may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class SmartAttendanceReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; nulling it in unbind marks the binding as used
   * up.
   */
  private SmartAttendanceReleaseActivity target;

  /**
   * Views carrying click listeners, kept only so unbind can remove them; img_sa_example lives only
   * here because the activity has no field for it.
   */
  private View topLeftClick;
  private View tvSaTipsClick;
  private View imgSaClockInClick;
  private View imgOneClick;
  private View imgSaExampleClick;

  @UiThread
  public SmartAttendanceReleaseActivity_ViewBinding(SmartAttendanceReleaseActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartAttendanceReleaseActivity_ViewBinding(final SmartAttendanceReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that needed this id, and appears in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    topLeftClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click views share this handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.irSaTitle = Utils.findRequiredViewAsType(source, R.id.ir_sa_title, "field 'irSaTitle'", LabeTextView.class);
    target.irSaStime = Utils.findRequiredViewAsType(source, R.id.ir_sa_stime, "field 'irSaStime'", LabeTextView.class);
    target.irSaEtime = Utils.findRequiredViewAsType(source, R.id.ir_sa_etime, "field 'irSaEtime'", LabeTextView.class);
    target.irSaMytime = Utils.findRequiredViewAsType(source, R.id.ir_sa_mytime, "field 'irSaMytime'", LabeTextView.class);
    target.irSaType = Utils.findRequiredViewAsType(source, R.id.ir_sa_type, "field 'irSaType'", LabeTextView.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.llSaPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_sa_photograph, "field 'llSaPhotograph'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sa_tips, "field 'tvSaTips' and method 'onViewClicked'");
    target.tvSaTips = Utils.castView(view, R.id.tv_sa_tips, "field 'tvSaTips'", TextView.class);
    tvSaTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sa_clock_in, "field 'imgSaClockIn' and method 'onViewClicked'");
    target.imgSaClockIn = Utils.castView(view, R.id.img_sa_clock_in, "field 'imgSaClockIn'", ImageView.class);
    imgSaClockInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onViewClicked'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    imgOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmSaPhotograph = Utils.findRequiredViewAsType(source, R.id.fm_sa_photograph, "field 'fmSaPhotograph'", FrameLayout.class);
    // This view only takes clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_sa_example, "method 'onViewClicked'");
    imgSaExampleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartAttendanceReleaseActivity target = this.target;
    // A second unbind fails here rather than reaching the listener removal below on views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.topLeft = null;
    target.topTitle = null;
    target.irSaTitle = null;
    target.irSaStime = null;
    target.irSaEtime = null;
    target.irSaMytime = null;
    target.irSaType = null;
    target.irEditIfContent = null;
    target.llSaPhotograph = null;
    target.tvSaTips = null;
    target.imgSaClockIn = null;
    target.imgOne = null;
    target.fmSaPhotograph = null;

    // Listeners go before the held views are released, since each anonymous listener keeps a
    // reference to the activity.
    topLeftClick.setOnClickListener(null);
    topLeftClick = null;
    tvSaTipsClick.setOnClickListener(null);
    tvSaTipsClick = null;
    imgSaClockInClick.setOnClickListener(null);
    imgSaClockInClick = null;
    imgOneClick.setOnClickListener(null);
    imgOneClick = null;
    imgSaExampleClick.setOnClickListener(null);
    imgSaExampleClick = null;
  }
}
