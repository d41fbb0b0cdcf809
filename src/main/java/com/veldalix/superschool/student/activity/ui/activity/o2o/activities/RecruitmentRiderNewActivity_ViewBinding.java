/*
 * Connects RecruitmentRiderNewActivity to its layout. The constructor looks up the title bar and
 * two image views by id and stores them in the activity's fields. It routes clicks on both images
 * to the activity's single onClick handler, which must tell them apart by view id. unbind reverses
 * all of this and may run only once. The image views are also held here so their listeners can
 * still be removed after the activity's fields are nulled.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class RecruitmentRiderNewActivity_ViewBinding implements Unbinder {
  private RecruitmentRiderNewActivity target;

  /**
   * Kept apart from the activity's field so unbind can detach the click listener. The same holds
   * for imgRecruitmentButView below.
   */
  private View imgRecruitmentView;

  private View imgRecruitmentButView;

  @UiThread
  public RecruitmentRiderNewActivity_ViewBinding(RecruitmentRiderNewActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set. A
    // missing required id makes the lookup throw rather than leave a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentRiderNewActivity_ViewBinding(final RecruitmentRiderNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.img_recruitment, "field 'imgRecruitment' and method 'onClick'");
    target.imgRecruitment = Utils.castView(view, R.id.img_recruitment, "field 'imgRecruitment'", ImageView.class);
    imgRecruitmentView = view;
    // The debouncing listener drops clicks that follow the first one until its posted re-enable
    // has run. A quick double tap on the image therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_recruitment_but, "field 'imgRecruitmentBut' and method 'onClick'");
    target.imgRecruitmentBut = Utils.castView(view, R.id.img_recruitment_but, "field 'imgRecruitmentBut'", ImageView.class);
    imgRecruitmentButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentRiderNewActivity target = this.target;
    // Clearing target before touching any field marks this binding as used, so a second unbind
    // always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgRecruitment = null;
    target.imgRecruitmentBut = null;

    imgRecruitmentView.setOnClickListener(null);
    imgRecruitmentView = null;
    imgRecruitmentButView.setOnClickListener(null);
    imgRecruitmentButView = null;
  }
}
