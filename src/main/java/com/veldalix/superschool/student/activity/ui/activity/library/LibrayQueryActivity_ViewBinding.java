/*
 * Fills the view fields of a LibrayQueryActivity from a root view and wires four of them to its
 * onViewClicked handler. Each field is looked up by id with findRequiredViewAsType, which throws
 * when the id is missing or the view is not of the stated class. The four clickable views, the
 * chooser icon, previous, next and query button, are also kept in private fields so that unbind
 * can remove their listeners. unbind nulls every activity field set here and can succeed only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LibrayQueryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private LibrayQueryActivity target;

  private View viewChose;

  private View viewUp;

  private View viewDown;

  private View viewQuery;

  @UiThread
  public LibrayQueryActivity_ViewBinding(LibrayQueryActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibrayQueryActivity_ViewBinding(final LibrayQueryActivity target, View source) {
    this.target = target;

    View view;
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_query, "field 'rv_alq_query'", RecyclerView.class);
    target.tv_alq_query_num = Utils.findRequiredViewAsType(source, R.id.tv_alq_query_num, "field 'tv_alq_query_num'", TextView.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.et_alq_book_name = Utils.findRequiredViewAsType(source, R.id.et_alq_book_name, "field 'et_alq_book_name'", ContainsEmojiEditText.class);
    target.et_alq_auth_name = Utils.findRequiredViewAsType(source, R.id.et_alq_auth_name, "field 'et_alq_auth_name'", ContainsEmojiEditText.class);
    target.et_alq_cbs_name = Utils.findRequiredViewAsType(source, R.id.et_alq_cbs_name, "field 'et_alq_cbs_name'", ContainsEmojiEditText.class);
    // For clickable fields the view is found once with findRequiredView, then castView checks its
    // type for the activity field, so the same View object is both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_alq_chose, "field 'iv_alq_chose' and method 'onViewClicked'");
    target.iv_alq_chose = Utils.castView(view, R.id.iv_alq_chose, "field 'iv_alq_chose'", ImageView.class);
    viewChose = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'nodataLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", PSTextView.class);
    viewUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tv_down, "field 'tvDown'", PSTextView.class);
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.topLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'topLeftText'", TextView.class);
    target.topLeft = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'topLeft'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.commonHead = Utils.findRequiredViewAsType(source, R.id.common_head, "field 'commonHead'", RelativeLayout.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_alq, "field 'btnAlq' and method 'onViewClicked'");
    target.btnAlq = Utils.castView(view, R.id.btn_alq, "field 'btnAlq'", Button.class);
    // Keeps the query button so unbind can detach its listener after the activity field is nulled.
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYema = Utils.findRequiredViewAsType(source, R.id.tv_yema, "field 'tvYema'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, which makes a second unbind throw, while
    // the activity's fields can still be reset through it.
    LibrayQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field set in the constructor is reset to null here; a field added to the
    // constructor needs a matching line.
    target.top_right = null;
    target.rv_alq_query = null;
    target.tv_alq_query_num = null;
    target.ll_alq_find_sj = null;
    target.et_alq_book_name = null;
    target.et_alq_auth_name = null;
    target.et_alq_cbs_name = null;
    target.iv_alq_chose = null;
    target.nodataLay = null;
    target.tvUp = null;
    target.tvDown = null;
    target.llBtn = null;
    target.topLeftText = null;
    target.topLeft = null;
    target.topTitle = null;
    target.ivTopImage = null;
    target.topRightText = null;
    target.commonHead = null;
    target.shareTitle = null;
    target.btnAlq = null;
    target.tvYema = null;

    // Listeners are removed through the stored views rather than the activity fields, which were
    // just nulled.
    viewChose.setOnClickListener(null);
    viewChose = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
  }
}
