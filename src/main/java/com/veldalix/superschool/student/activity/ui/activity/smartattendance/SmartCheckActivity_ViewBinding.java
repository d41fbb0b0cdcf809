/*
 * Attaches SmartCheckActivity's views to its fields and sends clicks on four views to its
 * onViewClicked method, with unbind reversing both. The single-argument constructor passes the
 * window's decor view as the search root to the two-argument constructor, which looks up, casts
 * and assigns each view in turn. Click views are also held here so their listeners can be removed
 * later. Because every lookup is required, the layout must contain each id, including the
 * ImageGridSelPicker behind imgPick, and unbind may be called only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class SmartCheckActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are gone.
   */
  private SmartCheckActivity target;

  /**
   * Only the views that take clicks are held here; img_sa_example has no activity field and is
   * reachable only through this one.
   */
  private View topLeftClick;
  private View tvSaTipsClick;
  private View imgSaClockInClick;
  private View imgSaExampleClick;

  @UiThread
  public SmartCheckActivity_ViewBinding(SmartCheckActivity target) {
    // The content view must already be set, since lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartCheckActivity_ViewBinding(final SmartCheckActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with an error naming the field and method in this
    // string.
    view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
    target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    topLeftClick = view;
    // Debounced, so a click arriving before the main thread has finished with the previous one is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler for every click view; the activity branches on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.irSaTitle = Utils.findRequiredViewAsType(source, R.id.ir_sa_title, "field 'irSaTitle'", LabeTextView.class);
    target.irSaStime = Utils.findRequiredViewAsType(source, R.id.ir_sa_stime, "field 'irSaStime'", LabeTextView.class);
    target.irSaEtime = Utils.findRequiredViewAsType(source, R.id.ir_sa_etime, "field 'irSaEtime'", LabeTextView.class);
    target.irSaMytime = Utils.findRequiredViewAsType(source, R.id.ir_sa_mytime, "field 'irSaMytime'", LabeTextView.class);
    target.irSaType = Utils.findRequiredViewAsType(source, R.id.ir_sa_type, "field 'irSaType'", LabeTextView.class);
    target.irEditIfContent = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'irEditIfContent'", EditText.class);
    target.llSaPhotograph = Utils.findRequiredViewAsType(source, R.id.ll_sa_photograph, "field 'llSaPhotograph'", LinearLayout.class);
    // The picker must be in the layout as an ImageGridSelPicker, or the cast here fails.
    target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_sa_tips, "field 'tvSaTips' and method 'onViewClicked'");
    target.tvSaTips = Utils.castView(view, R.id.tv_sa_tips, "field 'tvSaTips'", TextView.class);
    tvSaTipsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sa_clock_in, "field 'imgSaClockIn' and method 'onViewClicked'");
    target.imgSaClockIn = Utils.castView(view, R.id.img_sa_clock_in, "field 'imgSaClockIn'", ImageView.class);
    imgSaClockInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is found and given a listener but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_sa_example, "method 'onViewClicked'");
    imgSaExampleClick = view;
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
    SmartCheckActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference written into the activity by the constructor.
    target.topLeft = null;
    target.topTitle = null;
    target.irSaTitle = null;
    target.irSaStime = null;
    target.irSaEtime = null;
    target.irSaMytime = null;
    target.irSaType = null;
    target.irEditIfContent = null;
    target.llSaPhotograph = null;
    target.imgPick = null;
    target.tvSaTips = null;
    target.imgSaClockIn = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    topLeftClick.setOnClickListener(null);
    topLeftClick = null;
    tvSaTipsClick.setOnClickListener(null);
    tvSaTipsClick = null;
    imgSaClockInClick.setOnClickListener(null);
    imgSaClockInClick = null;
    imgSaExampleClick.setOnClickListener(null);
    imgSaExampleClick = null;
  }
}
