/*
 * Binds the detail activity's view fields to views found by id under a root view and links the
 * trade button to clickJiaoyi. Any missing view, or one of the wrong type, fails the binding at
 * once with a message that names the field. unbind reverses the work: it nulls every field and
 * detaches the click listener, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class CommunicationDetialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private CommunicationDetialActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnJiaoyiView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public CommunicationDetialActivity_ViewBinding(CommunicationDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicationDetialActivity_ViewBinding(final CommunicationDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.listv = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'listv'", NoScrollListView.class);
    target.layNodata = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'layNodata'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.item_userImg, "field 'userImg'", ImageView.class);
    target.itemUName = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'itemUName'", TextView.class);
    target.itemDatetime = Utils.findRequiredViewAsType(source, R.id.item_datetime, "field 'itemDatetime'", TextView.class);
    target.itemLookCount = Utils.findRequiredViewAsType(source, R.id.item_lookCount, "field 'itemLookCount'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.layImg = Utils.findRequiredViewAsType(source, R.id.lay_img, "field 'layImg'", LinearLayout.class);
    target.itemReplyC = Utils.findRequiredViewAsType(source, R.id.item_replyC, "field 'itemReplyC'", TextView.class);
    target.itemLikeC = Utils.findRequiredViewAsType(source, R.id.item_likeC, "field 'itemLikeC'", TextView.class);
    // Found and cast in two steps because the same view also gets a click listener; the message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'clickJiaoyi'");
    target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", Button.class);
    btnJiaoyiView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one double tap does not open
    // two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJiaoyi();
      }
    });
    target.ll_acd_like = Utils.findRequiredViewAsType(source, R.id.ll_acd_like, "field 'll_acd_like'", LinearLayout.class);
    target.iv_ic_like = Utils.findRequiredViewAsType(source, R.id.iv_ic_like, "field 'iv_ic_like'", ImageView.class);
    target.ll_acd_comment = Utils.findRequiredViewAsType(source, R.id.ll_acd_comment, "field 'll_acd_comment'", LinearLayout.class);
    target.commintCon = Utils.findRequiredViewAsType(source, R.id.item_commit_content, "field 'commintCon'", EditText.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", TextView.class);
  }

  /**
   * A second call throws, because target is cleared first; every view field is then nulled so the
   * activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunicationDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listv = null;
    target.layNodata = null;
    target.userImg = null;
    target.itemUName = null;
    target.itemDatetime = null;
    target.itemLookCount = null;
    target.itemTitle = null;
    target.itemContent = null;
    target.layImg = null;
    target.itemReplyC = null;
    target.itemLikeC = null;
    target.btnJiaoyi = null;
    target.ll_acd_like = null;
    target.iv_ic_like = null;
    target.ll_acd_comment = null;
    target.commintCon = null;
    target.btnSub = null;

    // Detaching the listener drops the reference it holds to the activity.
    btnJiaoyiView.setOnClickListener(null);
    btnJiaoyiView = null;
  }
}
