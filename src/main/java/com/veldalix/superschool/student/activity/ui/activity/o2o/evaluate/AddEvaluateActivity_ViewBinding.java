/*
 * Connects AddEvaluateActivity's annotated fields to views looked up by id and routes clicks on
 * the save view to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, so the layout must already be set on the activity. Every lookup is
 * required: a missing id or a view of another type throws, with the field description in the
 * message. The save view is kept in its own field so unbind can still detach its listener after
 * the activity's field is cleared.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;

  /**
   * Kept separately because unbind nulls target.tvSave before removing the click listener.
   */
  private View tvSaveView;

  @UiThread
  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEvaluateActivity_ViewBinding(final AddEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.rbStarGoods = Utils.findRequiredViewAsType(source, R.id.rb_star_goods, "field 'rbStarGoods'", RatingBar.class);
    target.rbStarServer = Utils.findRequiredViewAsType(source, R.id.rb_star_server, "field 'rbStarServer'", RatingBar.class);
    // The save view is both a field and a click source, so it is fetched once and then cast; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    tvSaveView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    target.rbMedium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rbMedium'", RadioButton.class);
    target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ContainsEmojiEditText.class);
    target.rbAnonymity = Utils.findRequiredViewAsType(source, R.id.rb_anonymity, "field 'rbAnonymity'", RadioButton.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEvaluateActivity target = this.target;
    // A second unbind throws; clearing target first is what lets later calls detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.imgPick = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
