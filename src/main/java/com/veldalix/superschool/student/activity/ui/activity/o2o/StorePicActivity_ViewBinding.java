/*
 * Connects StorePicActivity's image field and routes taps on that image to onViewClicked, then
 * undoes both on unbind. The tapped view is also held in ivImgView, so unbind can remove its
 * listener after the activity's field has been nulled.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class StorePicActivity_ViewBinding implements Unbinder {
  private StorePicActivity target;

  private View ivImgView;

  @UiThread
  public StorePicActivity_ViewBinding(StorePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePicActivity_ViewBinding(final StorePicActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names both the field and the method that depend
    // on this view.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePicActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    // Removing the listener drops its hold on the activity, which the anonymous class captured as
    // the final target.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
