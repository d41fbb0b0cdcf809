/*
 * Wires CircleAddSecHand's layout views into its fields and routes the submit button to btnSub,
 * then undoes both on unbind. Every lookup is required and throws when the view is missing or has
 * the wrong type, so the activity's layout must already be set when binding happens.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class CircleAddSecHand_ViewBinding implements Unbinder {
  private CircleAddSecHand target;

  private View btnSubView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  @UiThread
  public CircleAddSecHand_ViewBinding(CircleAddSecHand activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CircleAddSecHand_ViewBinding(final CircleAddSecHand target, View source) {
    this.target = target;

    View view;
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sPrice = Utils.findRequiredViewAsType(source, R.id.s_price, "field 'sPrice'", LableEditText.class);
    target.sLink = Utils.findRequiredViewAsType(source, R.id.s_link, "field 'sLink'", LableEditText.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener drops clicks that follow closely after an accepted one, so a quick
    // double tap calls btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  /**
   * Clears the target first, so a second call fails with the exception. It then nulls each bound
   * field and detaches the click listener, so the views no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleAddSecHand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sPrice = null;
    target.sLink = null;
    target.sRemark = null;
    target.fileList = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
