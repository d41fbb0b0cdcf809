/*
 * Connects AddFeedBackActivity's four view fields to their views and sends clicks on the submit
 * button to onViewClicked. Both are undone on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class AddFeedBackActivity_ViewBinding implements Unbinder {
  private AddFeedBackActivity target;

  private View btnSubView;

  @UiThread
  public AddFeedBackActivity_ViewBinding(AddFeedBackActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedBackActivity_ViewBinding(final AddFeedBackActivity target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    View view;
    // The button is looked up once as a plain View so that it can fill the field and carry the
    // click listener. The message names both uses for the error report.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which helps keep one tap from
    // starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedBackActivity target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.imgPick = null;
    target.btnSub = null;

    // The listener is removed so the button no longer holds the activity through the anonymous
    // listener.
    btnSubView.setOnClickListener(null);
    btnSubView = null;

  }
}
