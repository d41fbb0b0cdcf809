/*
 * Looks up EvaluateInfoActivity's views by id and assigns them to its fields, without any click
 * wiring because that screen only displays data. unbind clears every field. Each lookup throws an
 * exception naming the field if the id is absent or the view has a different type, for example if
 * rv_photo were not a RecyclerView.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class EvaluateInfoActivity_ViewBinding implements Unbinder {
  private EvaluateInfoActivity target;

  @UiThread
  public EvaluateInfoActivity_ViewBinding(EvaluateInfoActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateInfoActivity_ViewBinding(EvaluateInfoActivity target, View source) {
    this.target = target;

    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.rbStarGoods = Utils.findRequiredViewAsType(source, R.id.rb_star_goods, "field 'rbStarGoods'", RatingBar.class);
    target.rbStarServer = Utils.findRequiredViewAsType(source, R.id.rb_star_server, "field 'rbStarServer'", RatingBar.class);
    // The save view is bound only as a field here; the activity hides it, and no click handler is
    // attached.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    target.rbMedium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rbMedium'", RadioButton.class);
    target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rbAnonymity = Utils.findRequiredViewAsType(source, R.id.rb_anonymity, "field 'rbAnonymity'", RadioButton.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateInfoActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the null check above catches any later call.
    this.target = null;

    target.rvEvaluate = null;
    target.rbStarGoods = null;
    target.rbStarServer = null;
    target.tvSave = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.rbGood = null;
    target.rbMedium = null;
    target.rbBad = null;
    target.etContent = null;
    target.rbAnonymity = null;
    target.rvPhoto = null;
  }
}
