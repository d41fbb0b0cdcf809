/*
 * Connects FmVipMy's fourteen @BindView fields to the views of its inflated layout and sends
 * clicks on eleven views to FmVipMy.onViewClicked, which branches on the view id. The constructor
 * finds each view by id in source and assigns the typed field. For each click target it also keeps
 * a reference in a view2131… field, so unbind can later detach the listener. Two click targets,
 * tv_instructor and tv_wx_vip_openid, have no field and are reached only through their listeners.
 * Unbind reverses both steps and may be called once.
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
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class FmVipMy_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks a binding that has already been
     * released.
     */
    private FmVipMy target;

    /**
     * Eleven stored click targets, one for each listener attached in the constructor, kept only so
     * unbind can remove those listeners.
     */
    private View view2131297544;
    private View view2131299478;
    private View view2131300050;
    private View view2131299304;
    private View view2131299711;
    private View view2131299712;
    private View view2131299466;
    private View view2131298499;
    private View view2131299525;
    private View view2131299523;
    private View view2131300082;

    @UiThread
    public FmVipMy_ViewBinding(final FmVipMy target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException here with the
        // quoted field name, so the layout and the field types must stay in step.
        target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        target.ivMyBack = Utils.findRequiredViewAsType(source, R.id.iv_my_back, "field 'ivMyBack'", ImageView.class);
        View view;
        // Looked up untyped because the view is both a field and a click source; castView then
        // checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_user_face, "field 'ivUserFace' and method 'onViewClicked'");
        target.ivUserFace = Utils.castView(view, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
        view2131297544 = view;
        // A second click that arrives while one is still pending is dropped, so a double tap on
        // the face opens UserCenterActivity once. The clicked view is passed through so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must declare tv_class as a PSTextView; a plain TextView there makes this call
        // throw.
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", PSTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gather, "field 'tvGather' and method 'onViewClicked'");
        target.tvGather = Utils.castView(view, R.id.tv_gather, "field 'tvGather'", TextView.class);
        view2131299478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
        target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        view2131300050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'tvBindMobile' and method 'onViewClicked'");
        target.tvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
        view2131299304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass' and method 'onViewClicked'");
        target.tvModifyLoginpass = Utils.castView(view, R.id.tv_modify_loginpass, "field 'tvModifyLoginpass'", TextView.class);
        view2131299711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_qcode, "field 'tvModifyQcode' and method 'onViewClicked'");
        target.tvModifyQcode = Utils.castView(view, R.id.tv_modify_qcode, "field 'tvModifyQcode'", TextView.class);
        view2131299712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        view2131299466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The exit row is a RelativeLayout rather than a TextView, and its click leads to the
        // logout confirmation in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
        target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
        view2131298499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // tv_invoice is both a field and a click target; its click opens the invoice list.
        view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'onViewClicked'");
        target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        view2131299525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_instructor is bound only for clicks; FmVipMy has no field for it, yet the view must
        // still be present in the layout.
        view = Utils.findRequiredView(source, R.id.tv_instructor, "method 'onViewClicked'");
        view2131299523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_wx_vip_openid is likewise bound only for clicks; its click opens the open ID copy
        // dialog.
        view = Utils.findRequiredView(source, R.id.tv_wx_vip_openid, "method 'onViewClicked'");
        view2131300082 = view;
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
        FmVipMy target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen fields are cleared so the fragment stops referencing views of the destroyed
        // layout; any later access to them from FmVipMy sees null.
        target.ivTopBack = null;
        target.ivMyBack = null;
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
        target.tv_invoice = null;

        // Each listener is removed before its reference is dropped, which breaks the path from the
        // view back to the fragment through the anonymous listener.
        view2131297544.setOnClickListener(null);
        view2131297544 = null;
        view2131299478.setOnClickListener(null);
        view2131299478 = null;
        view2131300050.setOnClickListener(null);
        view2131300050 = null;
        view2131299304.setOnClickListener(null);
        view2131299304 = null;
        view2131299711.setOnClickListener(null);
        view2131299711 = null;
        view2131299712.setOnClickListener(null);
        view2131299712 = null;
        view2131299466.setOnClickListener(null);
        view2131299466 = null;
        view2131298499.setOnClickListener(null);
        view2131298499 = null;
        view2131299525.setOnClickListener(null);
        view2131299525 = null;
        view2131299523.setOnClickListener(null);
        view2131299523 = null;
        view2131300082.setOnClickListener(null);
        view2131300082 = null;
    }
}
