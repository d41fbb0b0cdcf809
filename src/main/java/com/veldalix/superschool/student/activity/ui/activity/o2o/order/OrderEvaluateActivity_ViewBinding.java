/*
 * Connects OrderEvaluateActivity's annotated fields to views in its layout, routes clicks on four
 * views to its onClick, and undoes both in unbind. Each lookup fails with an exception that names
 * the field when the id is missing or the view has the wrong type. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run only once, because a
 * second call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OrderEvaluateActivity target;

  /**
   * This and the next three fields hold the clickable views, so their listeners can be removed in
   * unbind.
   */
  private View view2131299869;

  private View view2131297060;

  private View view2131297087;

  private View view2131297084;

  @UiThread
  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    // Using the decor view as the root makes every lookup search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. The quoted description is used in the error message if the
    // view is absent or of another type.
    target.titMerchantTip = Utils.findRequiredViewAsType(source, R.id.tit_merchant_tip, "field 'titMerchantTip'", TextView.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbStarGoods = Utils.findRequiredViewAsType(source, R.id.rb_star_goods, "field 'rbStarGoods'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ContainsEmojiEditText.class);
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    target.titRiderTip = Utils.findRequiredViewAsType(source, R.id.tit_rider_tip, "field 'titRiderTip'", TextView.class);
    target.ivRiderIcon = Utils.findRequiredViewAsType(source, R.id.iv_rider_icon, "field 'ivRiderIcon'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderArriverTime = Utils.findRequiredViewAsType(source, R.id.tv_rider_arriver_time, "field 'tvRiderArriverTime'", TextView.class);
    target.tvDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tvDistributionType'", TextView.class);
    target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
    target.rbMedium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rbMedium'", RadioButton.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
    // The untyped View is fetched first because the listener goes on it. The typed field is cast
    // from it separately.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    view2131299869 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on save does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_one, "field 'imgOne' and method 'onClick'");
    target.imgOne = Utils.castView(view, R.id.img_one, "field 'imgOne'", ImageView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two, "field 'imgTwo' and method 'onClick'");
    target.imgTwo = Utils.castView(view, R.id.img_two, "field 'imgTwo'", ImageView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_three, "field 'imgThree' and method 'onClick'");
    target.imgThree = Utils.castView(view, R.id.img_three, "field 'imgThree'", ImageView.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This container only gets a field and no click handler. initView toggles its visibility.
    target.llOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_order_evaluate, "field 'llOrderEvaluate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluateActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field leaves the activity holding no references to views from the released
    // layout.
    target.titMerchantTip = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.rbStarGoods = null;
    target.etContent = null;
    target.imgPick = null;
    target.titRiderTip = null;
    target.ivRiderIcon = null;
    target.tvRiderName = null;
    target.tvRiderArriverTime = null;
    target.tvDistributionType = null;
    target.rbBad = null;
    target.rbMedium = null;
    target.rbGood = null;
    target.tvSave = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.llOrderEvaluate = null;

    // Removing the listeners cuts the path from each view back to the activity through the
    // anonymous listeners, which capture target.
    view2131299869.setOnClickListener(null);
    view2131299869 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
