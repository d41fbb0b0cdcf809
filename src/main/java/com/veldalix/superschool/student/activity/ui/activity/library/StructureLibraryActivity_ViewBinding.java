/*
 * Binds StructureLibraryActivity's input fields and header container into its fields and routes
 * clicks on btn_asl to onViewClicked; unbind undoes both. The button is not a field of the
 * activity, so this class keeps its own reference, which unbind needs in order to remove the
 * listener. Each lookup throws when a required id is missing or has the wrong type, so the layout
 * must contain every one of them.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;

import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 荐购图书
 */

public class StructureLibraryActivity_ViewBinding implements Unbinder {
  private StructureLibraryActivity target;

  /**
   * Holds the submit button only so that unbind can detach its click listener.
   */
  private View view2131296405;

  @UiThread
  public StructureLibraryActivity_ViewBinding(StructureLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StructureLibraryActivity_ViewBinding(final StructureLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.ltv_asl_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_asl_bookname, "field 'ltv_asl_bookname'", EditTextView.class);
    target.ltv_asl_publish_name = Utils.findRequiredViewAsType(source, R.id.ltv_asl_publish_name, "field 'ltv_asl_publish_name'", EditTextView.class);
    target.ltv_asl_auth = Utils.findRequiredViewAsType(source, R.id.ltv_asl_auth, "field 'ltv_asl_auth'", EditTextView.class);
    target.ltv_asl_time = Utils.findRequiredViewAsType(source, R.id.ltv_asl_time, "field 'ltv_asl_time'", LableDateChoseView.class);
    target.et_asl_advise = Utils.findRequiredViewAsType(source, R.id.et_asl_advise, "field 'et_asl_advise'", ContainsEmojiEditText.class);
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_asl, "method 'onViewClicked'");
    view2131296405 = view;
    // DebouncingOnClickListener forwards to doClick and drops further clicks that arrive while one
    // is still pending, so a quick double tap cannot start two submissions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StructureLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.ltv_asl_bookname = null;
    target.ltv_asl_publish_name = null;
    target.ltv_asl_auth = null;
    target.ltv_asl_time = null;
    target.et_asl_advise = null;
    target.top_right = null;

    // Removing the listener drops the reference to the activity that the listener holds through
    // target.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
  }
}
