/*
 * Fills AddRebackActivity's view fields by id and sends taps on tv_question_type and btn_sub to
 * the activity's single onViewClicked method, which branches on the view id. Both listeners are
 * debouncing ones. unbind nulls every field, detaches both listeners, and may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class AddRebackActivity_ViewBinding implements Unbinder {
  private AddRebackActivity target;

  /**
   * Held so that unbind can clear the listener on the type selector.
   */
  private View tvQuestionTypeView;

  /**
   * Held so that unbind can clear the listener on the submit button.
   */
  private View btnSubView;

  @UiThread
  public AddRebackActivity_ViewBinding(AddRebackActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRebackActivity_ViewBinding(final AddRebackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The view is first found untyped so that the same reference can carry the listener and be
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_question_type, "field 'tvQuestionType' and method 'onViewClicked'");
    target.tvQuestionType = Utils.castView(view, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    tvQuestionTypeView = view;
    // The clicked view is passed on so that onViewClicked can pick its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", PSTextView.class);
    btnSubView = view;
    // Shares the handler with the type selector; debouncing filters taps in quick succession so
    // that one burst does not start several refund requests.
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
    AddRebackActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvName = null;
    target.tvOrderNumber = null;
    target.tvQuestionType = null;
    target.etDes = null;
    target.imgPick = null;
    target.btnSub = null;

    // Listeners are detached so the views no longer call into the released activity.
    tvQuestionTypeView.setOnClickListener(null);
    tvQuestionTypeView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
