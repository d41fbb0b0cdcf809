/*
 * Connects LibraryDetialActivity's annotated fields and click handler to views found under a root
 * view. Each field is looked up by id and type-checked, and both buttons get debounced listeners
 * that call onViewClicked. The binding keeps the target and the two button views so unbind() can
 * null every field and detach both listeners; unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class LibraryDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private LibraryDetialActivity target;

  /**
   * Kept only so unbind() can remove its listener.
   */
  private View btnAlbdScView;

  /**
   * btn_albd_yy has no field on the activity, so this reference is the only handle used to detach
   * its listener.
   */
  private View btnAlbdYyView;

  @UiThread
  public LibraryDetialActivity_ViewBinding(LibraryDetialActivity target) {
    // Uses the window's decor view as the search root, so any id in the content view can be found;
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryDetialActivity_ViewBinding(final LibraryDetialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another class, so layout ids and field types must stay in step.
    target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname, "field 'ltv_albd_bookname'", LabeTextView.class);
    target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name, "field 'ltv_albd_bpublish_name'", LabeTextView.class);
    target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth, "field 'ltv_albd_auth'", LabeTextView.class);
    target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time, "field 'ltv_albd_time'", LabeTextView.class);
    target.ltv_albd_ISBN = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn, "field 'ltv_albd_ISBN'", LabeTextView.class);
    target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei, "field 'ltv_albd_fenlei'", LabeTextView.class);
    target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool, "field 'ltv_albd_schcool'", LabeTextView.class);
    target.ltv_albd_indexnum = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum, "field 'ltv_albd_indexnum'", LabeTextView.class);
    target.ltv_albd_xingtai = Utils.findRequiredViewAsType(source, R.id.ltv_albd_xingtai, "field 'ltv_albd_xingtai'", LabeTextView.class);
    target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price, "field 'ltv_albd_price'", LabeTextView.class);
    target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves, "field 'ltv_albd_bookselves'", LabeTextView.class);
    target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address, "field 'ltv_albd_address'", LabeTextView.class);
    View view;
    // The sc button is both a field and a click source. It is found once untyped, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_albd_sc, "field 'btn_albd' and method 'onViewClicked'");
    target.btn_albd = Utils.castView(view, R.id.btn_albd_sc, "field 'btn_albd'", Button.class);
    btnAlbdScView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, which limits repeated submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_albd_btn = Utils.findRequiredViewAsType(source, R.id.ll_albd_btn, "field 'll_albd_btn'", LinearLayout.class);
    // Only a listener is bound here, with no field; the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_albd_yy, "method 'onViewClicked'");
    btnAlbdYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryDetialActivity target = this.target;
    // A second unbind() throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_albd_bookname = null;
    target.ltv_albd_bpublish_name = null;
    target.ltv_albd_auth = null;
    target.ltv_albd_time = null;
    target.ltv_albd_ISBN = null;
    target.ltv_albd_fenlei = null;
    target.ltv_albd_schcool = null;
    target.ltv_albd_indexnum = null;
    target.ltv_albd_xingtai = null;
    target.ltv_albd_price = null;
    target.ltv_albd_bookselves = null;
    target.ltv_albd_address = null;
    target.btn_albd = null;
    target.ll_albd_btn = null;

    // Listeners are removed too, so the views stop holding the anonymous listeners that capture
    // the activity.
    btnAlbdScView.setOnClickListener(null);
    btnAlbdScView = null;
    btnAlbdYyView.setOnClickListener(null);
    btnAlbdYyView = null;
  }
}
