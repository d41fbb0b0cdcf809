/*
 * Binds the five LabeTextView rows of SlowWillPayDetailActivity by id and clears them again on
 * unbind. No click listeners are attached, so unbind only sets the fields to null. unbind clears
 * target first, so calling it a second time throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.slowwillpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class SlowWillPayDetailActivity_ViewBinding implements Unbinder {
  private SlowWillPayDetailActivity target;

  @UiThread
  public SlowWillPayDetailActivity_ViewBinding(SlowWillPayDetailActivity target) {
    // Looks up every row under the window's decor view, so each id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlowWillPayDetailActivity_ViewBinding(SlowWillPayDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view found there is
    // not a LabeTextView.
    target.cevAdtrLookDetailWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cevAdtrLookDetailWeek'", LabeTextView.class);
    target.cevAdtrLookDetailXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cevAdtrLookDetailXq'", LabeTextView.class);
    target.cevAdtrLookDetailType = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cevAdtrLookDetailType'", LabeTextView.class);
    target.cevAdtrLookDetailFw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cevAdtrLookDetailFw'", LabeTextView.class);
    target.cevAdtrLookDetailPerson = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_person, "field 'cevAdtrLookDetailPerson'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlowWillPayDetailActivity target = this.target;
    // This guard stops a double unbind, since target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cevAdtrLookDetailWeek = null;
    target.cevAdtrLookDetailXq = null;
    target.cevAdtrLookDetailType = null;
    target.cevAdtrLookDetailFw = null;
    target.cevAdtrLookDetailPerson = null;
  }
}
