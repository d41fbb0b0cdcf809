/*
 * Connects FmMy's view fields and its click handler to an inflated layout, and undoes that
 * connection on unbind. The constructor looks up each id in the source view and stores sixteen
 * views into the fragment's fields. For thirteen ids it installs a listener that forwards to
 * onViewClicked and keeps the view so the listener can be removed later. unbind may run only once:
 * it nulls the fragment's fields, then detaches and drops every kept click view.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmMy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it becoming null is what marks the bindings as
   * cleared.
   */
  private FmMy target;

  /**
   * Click views are held here as well as in the fragment's fields, because unbind nulls those
   * fields before it detaches the listeners, and two of these ids have no fragment field at all.
   */
  private View ivUserFaceClick;
  private View tvGatherClick;
  private View tvWalletClick;
  private View tvBindMobileClick;
  private View tvModifyLoginpassClick;
  private View tvModifyQcodeClick;
  private View tvFeedbackClick;
  private View tvVersionClick;
  private View rlExitClick;
  private View tvInstructorClick;
  private View tvInvoiceClick;
  private View tvWxOpenidClick;
  private View tvAppDownloadQrCodeClick;

  @UiThread
  public FmMy_ViewBinding(FmMy target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type, and the quoted
    // description names the field in the error message.
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    View view;
    // Looked up once as a plain View, then cast for the field, so the same view object serves both
    // the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.iv_user_face, "field 'ivUserFace' and method 'onViewClicked'");
    target.ivUserFace = Utils.castView(view, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    ivUserFaceClick = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are just located and assigned.
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gather, "field 'tvGather' and method 'onViewClicked'");
    target.tvGather = Utils.castView(view, R.id.tv_gather, "field 'tvGather'", TextView.class);
    tvGatherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'tvBindMobile' and method 'onViewClicked'");
    target.tvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    tvBindMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass' and method 'onViewClicked'");
    target.tvModifyLoginpass = Utils.castView(view, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass'", TextView.class);
    tvModifyLoginpassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_qcode, "field 'tvModifyQcode' and method 'onViewClicked'");
    target.tvModifyQcode = Utils.castView(view, R.id.tv_modify_qcode, "field 'tvModifyQcode'", TextView.class);
    tvModifyQcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    rlExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_instructor, "field 'tvInstructor' and method 'onViewClicked'");
    target.tvInstructor = Utils.castView(view, R.id.tv_instructor, "field 'tvInstructor'", TextView.class);
    tvInstructorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'onViewClicked'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    tvInvoiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNotifyMy gets no listener; FmMy only changes its visibility.
    target.tvNotifyMy = Utils.findRequiredViewAsType(source, R.id.tv_notify_my, "field 'tvNotifyMy'", TextView.class);
    // This view is needed only for its click, so it is kept here and never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_wx_openid, "method 'onViewClicked'");
    tvWxOpenidClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as above: this view is wired to onViewClicked without any fragment field.
    view = Utils.findRequiredView(source, R.id.tv_app_download_qr_code, "method 'onViewClicked'");
    tvAppDownloadQrCodeClick = view;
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
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    FmMy target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views after its view is
    // destroyed.
    target.ivTopBack = null;
    target.ivUserFace = null;
    target.tvClass = null;
    target.tvGather = null;
    target.tvWallet = null;
    target.tvBindMobile = null;
    target.tvModifyLoginpass = null;
    target.tvModifyQcode = null;
    target.tvFeedback = null;
    target.tvVersion = null;
    target.rlExit = null;
    target.tvUserName = null;
    target.tvDept = null;
    target.tvInstructor = null;
    target.tv_invoice = null;
    target.tvNotifyMy = null;

    // Each listener captures the fragment, so removing it lets a view that outlives the binding
    // stop referring to FmMy.
    ivUserFaceClick.setOnClickListener(null);
    ivUserFaceClick = null;
    tvGatherClick.setOnClickListener(null);
    tvGatherClick = null;
    tvWalletClick.setOnClickListener(null);
    tvWalletClick = null;
    tvBindMobileClick.setOnClickListener(null);
    tvBindMobileClick = null;
    tvModifyLoginpassClick.setOnClickListener(null);
    tvModifyLoginpassClick = null;
    tvModifyQcodeClick.setOnClickListener(null);
    tvModifyQcodeClick = null;
    tvFeedbackClick.setOnClickListener(null);
    tvFeedbackClick = null;
    tvVersionClick.setOnClickListener(null);
    tvVersionClick = null;
    rlExitClick.setOnClickListener(null);
    rlExitClick = null;
    tvInstructorClick.setOnClickListener(null);
    tvInstructorClick = null;
    tvInvoiceClick.setOnClickListener(null);
    tvInvoiceClick = null;
    // The two field-less views are detached the same way, ending the cleanup of all thirteen click
    // views.
    tvWxOpenidClick.setOnClickListener(null);
    tvWxOpenidClick = null;
    tvAppDownloadQrCodeClick.setOnClickListener(null);
    tvAppDownloadQrCodeClick = null;
  }
}
