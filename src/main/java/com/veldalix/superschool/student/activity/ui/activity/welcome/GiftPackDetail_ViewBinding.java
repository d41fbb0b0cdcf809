/*
 * Connects GiftPackDetail's annotated fields and its buy button to the views under a root view,
 * and undoes this in unbind. The constructor looks up each view by id and stores it on the
 * activity. unbind clears those fields and the button listener, so it can run only once for each
 * binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GiftPackDetail_ViewBinding implements Unbinder {
  private GiftPackDetail target;

  private View btnSubView;

  @UiThread
  public GiftPackDetail_ViewBinding(GiftPackDetail target) {
    // With no root given, lookups search the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPackDetail_ViewBinding(final GiftPackDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.d_content, "field 'content'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemOldPrice = Utils.findRequiredViewAsType(source, R.id.item_oldPrice, "field 'itemOldPrice'", TextView.class);
    target.itemSubPrice = Utils.findRequiredViewAsType(source, R.id.item_subPrice, "field 'itemSubPrice'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_sub, "method 'clickSub'");
    this.btnSubView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls clickSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackDetail target = this.target;
    // The first unbind cleared the target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemTitle = null;
    target.content = null;
    target.itemPrice = null;
    target.itemOldPrice = null;
    target.itemSubPrice = null;

    btnSubView.setOnClickListener(null);
    // The stored button reference is kept only so that this method can remove its listener.
    btnSubView = null;
  }
}
