/*
 * Connects ClassRoomAdd_1 to its layout by writing the grid into the activity's gridView field and
 * routing the submit button's clicks to clickSub. unbind undoes both, so the activity no longer
 * holds the views.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ClassRoomAdd_1_ViewBinding implements Unbinder {
  private ClassRoomAdd_1 target;

  private View btnSubView;

  @UiThread
  public ClassRoomAdd_1_ViewBinding(ClassRoomAdd_1 target) {
    // The one-argument form uses the window's decor view as the search root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomAdd_1_ViewBinding(final ClassRoomAdd_1 target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.lay_grid, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'clickSub'");
    btnSubView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomAdd_1 target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
