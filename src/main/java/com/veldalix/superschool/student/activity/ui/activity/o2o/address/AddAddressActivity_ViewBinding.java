/*
 * Connects AddAddressActivity's annotated fields to the views in its layout and sends taps on the
 * area, mark, default and save views to onViewClicked. The one-argument constructor looks views up
 * under the window's decor view. The two-argument constructor looks each id up under a given root
 * and fails if a view is missing or has the wrong type. unbind clears the target's view fields and
 * removes the four click listeners. A second call to unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * These four fields keep the clickable views (area, mark, default and save, in that order) so
   * that unbind can detach their listeners.
   */
  private View view2131299260;

  private View view2131297883;

  private View view2131297807;

  private View view2131299869;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // Views that also get a click method are found first and then cast, so the same View instance
    // is stored on the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131299260 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap, for example on
    // save, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onViewClicked'");
    target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'llDefault' and method 'onViewClicked'");
    target.llDefault = Utils.castView(view, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    view2131299869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is cleared right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.etTel = null;
    target.tvArea = null;
    target.etAddress = null;
    target.ivMark = null;
    target.llMark = null;
    target.ivDefault = null;
    target.llDefault = null;
    target.tvSave = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the handlers.
    view2131299260.setOnClickListener(null);
    view2131299260 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131299869.setOnClickListener(null);
    view2131299869 = null;
  }
}
