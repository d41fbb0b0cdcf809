/*
 * Connects a CommunicationbookDetialActivity to the views of its layout and later disconnects it.
 * The constructor looks up each required view by id in a root view, casts it to the declared type
 * and stores it in the activity's fields, and unbind undoes that. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set when it runs.
 * Only btn_jiaoyi gets a click handler, which calls the activity's clickJiaoyi. That view is kept
 * so unbind can detach the handler, and a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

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

public class CommunicationbookDetialActivity_ViewBinding implements Unbinder {
  private CommunicationbookDetialActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own btnJiaoyi field is
   * nulled separately.
   */
  private View btnJiaoyiView;

  @UiThread
  public CommunicationbookDetialActivity_ViewBinding(
      CommunicationbookDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicationbookDetialActivity_ViewBinding(final CommunicationbookDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error message.
    target.listv = Utils.findRequiredViewAsType(source, R.id.lay_list, "field 'listv'", NoScrollListView.class);
    target.layNodata = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'layNodata'", LinearLayout.class);
    //item
    target.userImg = Utils.findRequiredViewAsType(source, R.id.item_userImg, "field 'userImg'", ImageView.class);
    target.itemUName = Utils.findRequiredViewAsType(source, R.id.item_username, "field 'itemUName'", TextView.class);
    target.itemDatetime = Utils.findRequiredViewAsType(source, R.id.item_datetime, "field 'itemDatetime'", TextView.class);
    target.itemLookCount = Utils.findRequiredViewAsType(source, R.id.item_lookCount, "field 'itemLookCount'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
    target.layImg = Utils.findRequiredViewAsType(source, R.id.lay_img, "field 'layImg'", LinearLayout.class);
    target.itemReplyC = Utils.findRequiredViewAsType(source, R.id.item_replyC, "field 'itemReplyC'", TextView.class);
    target.itemLikeC = Utils.findRequiredViewAsType(source, R.id.item_likeC, "field 'itemLikeC'", TextView.class);
    // Looked up untyped first because the same view serves both the btnJiaoyi field and the
    // clickJiaoyi handler; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_jiaoyi, "field 'btnJiaoyi' and method 'clickJiaoyi'");
    target.btnJiaoyi = Utils.castView(view, R.id.btn_jiaoyi, "field 'btnJiaoyi'", Button.class);
    btnJiaoyiView = view;
    // The debouncing listener lets quick repeated taps reach clickJiaoyi once rather than several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickJiaoyi();
      }
    });
    target.ll_acd_like = Utils.findRequiredViewAsType(source, R.id.ll_acd_like, "field 'll_acd_like'", LinearLayout.class);
    target.iv_ic_like = Utils.findRequiredViewAsType(source, R.id.iv_ic_like, "field 'iv_ic_like'", ImageView.class);
    target.ll_acd_comment = Utils.findRequiredViewAsType(source, R.id.ll_acd_comment, "field 'll_acd_comment'", LinearLayout.class);
    target.commintCon = Utils.findRequiredViewAsType(source, R.id.item_commit_content, "field 'commintCon'", EditText.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationbookDetialActivity target = this.target;
    // Clearing target before nulling the fields makes any later call to unbind fail here.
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

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // cannot call clickJiaoyi after unbind.
    btnJiaoyiView.setOnClickListener(null);
    btnJiaoyiView = null;
  }
}
