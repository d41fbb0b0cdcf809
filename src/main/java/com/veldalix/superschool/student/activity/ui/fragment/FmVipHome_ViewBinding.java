/*
 * Wires a FmVipHome's view fields to the views of an inflated layout and routes clicks on five of
 * those views to its single onViewClicked(View) handler, then undoes both on unbind. The
 * constructor looks up each view by id in source and stores it into the target's field. For
 * clickable views it also keeps its own reference in a view2131… field, so unbind can detach the
 * listener later. Construction needs a fully inflated source, and unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmVipHome_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which nulls it; that null is how a second unbind call is
     * detected.
     */
    private FmVipHome target;

    /**
     * These five fields hold the clickable views, one for each setOnClickListener call in the
     * constructor, and exist only so unbind can remove those listeners.
     */
    private View view2131297944;
    private View view2131297945;
    private View view2131299726;
    private View view2131297964;
    private View view2131297829;

    @UiThread
    public FmVipHome_ViewBinding(final FmVipHome target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent from source or the view is not of the given class, so a layout change fails here
        // rather than as a later NullPointerException.
        target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        View view;
        // The view is found untyped first because it serves both as a field and as a click source;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
        target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
        view2131297944 = view;
        // DebouncingOnClickListener drops a click that arrives while another debounced click is
        // still pending, so a fast double tap reaches onViewClicked once. Each listener forwards
        // the clicked view, so the handler can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_top_right, "field 'llTopRight' and method 'onViewClicked'");
        target.llTopRight = Utils.castView(view, R.id.ll_top_right, "field 'llTopRight'", LinearLayout.class);
        view2131297945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTopActionbar = Utils.findRequiredViewAsType(source, R.id.rl_top_actionbar, "field 'rlTopActionbar'", RelativeLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_equity, "field 'tvMyEquity' and method 'onViewClicked'");
        target.tvMyEquity = Utils.castView(view, R.id.tv_my_equity, "field 'tvMyEquity'", TextView.class);
        view2131299726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wel_bannlay, "field 'llWelBannlay' and method 'onViewClicked'");
        target.llWelBannlay = Utils.castView(view, R.id.ll_wel_bannlay, "field 'llWelBannlay'", LinearLayout.class);
        view2131297964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvItemWeekNodata = Utils.findRequiredViewAsType(source, R.id.tv_item_week_nodata, "field 'tvItemWeekNodata'", TextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.tvItemWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_week, "field 'tvItemWeek'", TextView.class);
        target.tbNews = Utils.findRequiredViewAsType(source, R.id.tb_news, "field 'tbNews'", TabLayout.class);
        // ll_fhl_more has no field on the target; it is looked up only to attach the click
        // handler, yet a missing view still throws.
        view = Utils.findRequiredView(source, R.id.ll_fhl_more, "method 'onViewClicked'");
        view2131297829 = view;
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
        FmVipHome target = this.target;
        // The first unbind nulls target, so a repeat call throws here instead of touching cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to views of a layout that is being torn
        // down.
        target.ivTopBack = null;
        target.llTopLeft = null;
        target.ivLogo = null;
        target.llTopRight = null;
        target.rlTopActionbar = null;
        target.tvUserName = null;
        target.tvMyEquity = null;
        target.llWelBannlay = null;
        target.tvItemWeekNodata = null;
        target.rvCourse = null;
        target.rvNews = null;
        target.rvMenu = null;
        target.tvItemWeek = null;
        target.tbNews = null;

        // Removing each listener breaks the path from the view back to the target through the
        // anonymous listener; the stored reference is then cleared as well.
        view2131297944.setOnClickListener(null);
        view2131297944 = null;
        view2131297945.setOnClickListener(null);
        view2131297945 = null;
        view2131299726.setOnClickListener(null);
        view2131299726 = null;
        view2131297964.setOnClickListener(null);
        view2131297964 = null;
        view2131297829.setOnClickListener(null);
        view2131297829 = null;
    }
}
