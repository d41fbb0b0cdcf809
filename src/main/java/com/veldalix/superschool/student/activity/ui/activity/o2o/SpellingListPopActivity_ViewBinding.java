/*
 * Finds SpellingListPopActivity's views by id and stores them in its fields, and routes taps on
 * the close image to the activity's onClick. unbind undoes both and may run only once per
 * instance.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SpellingListPopActivity_ViewBinding implements Unbinder {
  private SpellingListPopActivity target;

  /**
   * Keeps the close image so unbind can remove its listener.
   */
  private View view2131297039;

  @UiThread
  public SpellingListPopActivity_ViewBinding(SpellingListPopActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellingListPopActivity_ViewBinding(final SpellingListPopActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    // Fetched untyped first because the same view also gets a listener; a missing id throws,
    // naming both field and method.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131297039 = view;
    // The debouncing listener stops rapid repeated taps from calling onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.rvSpelling = Utils.findRequiredViewAsType(source, R.id.rv_spelling, "field 'rvSpelling'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellingListPopActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.clContent = null;
    target.imgClose = null;
    target.rootView = null;
    target.rvSpelling = null;

    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
