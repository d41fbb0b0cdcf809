/*
 * Fills all ten view fields of ConponSpikeDialog from a root view and attaches click listeners to
 * the OK text and the close icon, both forwarding to onViewClicked. Plain fields are looked up and
 * cast in one step. Clickable views are looked up first, so the same view can be stored for later
 * listener removal. unbind clears every field and both listeners, and it can run only once.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ConponSpikeDialog_ViewBinding implements Unbinder {
  private ConponSpikeDialog target;

  private View tvDialogOtoSpikeOkView;
  private View ivCloseView;

  @UiThread
  public ConponSpikeDialog_ViewBinding(ConponSpikeDialog target) {
    // The decor view of the dialog's window is the search root, so this constructor only works
    // once the inflated layout is in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConponSpikeDialog_ViewBinding(final ConponSpikeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class, so a layout
    // change that drops or retypes a view fails here rather than later.
    target.ivGet = Utils.findRequiredViewAsType(source, R.id.iv_get, "field 'ivGet'", ImageView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tvDialogOtoSpikeMname = Utils.findRequiredViewAsType(source, R.id.tv_dialog_oto_spike_mname, "field 'tvDialogOtoSpikeMname'", TextView.class);
    target.tvDialogOtoSpikePrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_oto_spike_price, "field 'tvDialogOtoSpikePrice'", TextView.class);
    target.tvDialogOtoSpikeMname1 = Utils.findRequiredViewAsType(source, R.id.tv_dialog_oto_spike_mname1, "field 'tvDialogOtoSpikeMname1'", TextView.class);
    target.tvDialogOtoSpikeMj = Utils.findRequiredViewAsType(source, R.id.tv_dialog_oto_spike_mj, "field 'tvDialogOtoSpikeMj'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_oto_spike_ok, "field 'tvDialogOtoSpikeOk' and method 'onViewClicked'");
    target.tvDialogOtoSpikeOk = Utils.castView(view, R.id.tv_dialog_oto_spike_ok, "field 'tvDialogOtoSpikeOk'", TextView.class);
    tvDialogOtoSpikeOkView = view;
    // Debouncing listeners pass one click and ignore further clicks until the main thread has run
    // the re-enable step, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogOtoSpikeZhe = Utils.findRequiredViewAsType(source, R.id.tv_dialog_oto_spike_zhe, "field 'tvDialogOtoSpikeZhe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponSpikeDialog target = this.target;
    // Guards against a second unbind; this.target is cleared first, so the guard holds even if a
    // later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGet = null;
    target.textView9 = null;
    target.tvDialogOtoSpikeMname = null;
    target.tvDialogOtoSpikePrice = null;
    target.tvDialogOtoSpikeMname1 = null;
    target.tvDialogOtoSpikeMj = null;
    target.linearLayout = null;
    target.tvDialogOtoSpikeOk = null;
    target.ivClose = null;
    target.tvDialogOtoSpikeZhe = null;

    tvDialogOtoSpikeOkView.setOnClickListener(null);
    tvDialogOtoSpikeOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
