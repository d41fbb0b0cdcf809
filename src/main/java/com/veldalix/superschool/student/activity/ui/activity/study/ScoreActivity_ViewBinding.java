package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ScoreActivity_ViewBinding implements Unbinder {

  private ScoreActivity target;

  private View textYearView;
  private View textTermView;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(final ScoreActivity target, final View source) {
    this.target = target;

    View view;
    target.nodataLay =
        Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
    // Throws if the layout lacks this id. The description names both the field and the click
    // handler in the error.
    view = Utils.findRequiredView(source, R.id.text_year, "field 'yearText' and method 'textYear'");
    target.yearText = Utils.castView(view, R.id.text_year, "field 'yearText'", TextView.class);
    // Kept so unbind can still detach the click listener after the target's fields are nulled.
    textYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.textYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_term, "field 'termText' and method 'textTerm'");
    target.termText = Utils.castView(view, R.id.text_term, "field 'termText'", TextView.class);
    textTermView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.textTerm();
      }
    });
    target.listV =
        Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // A second unbind fails here, because the first call nulls the target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nodataLay = null;
    target.yearText = null;
    target.termText = null;
    target.listV = null;

    // Clearing the listeners drops the anonymous callbacks, which hold the activity, from views
    // that may outlive it.
    textYearView.setOnClickListener(null);
    textYearView = null;
    textTermView.setOnClickListener(null);
    textTermView = null;
  }
}
