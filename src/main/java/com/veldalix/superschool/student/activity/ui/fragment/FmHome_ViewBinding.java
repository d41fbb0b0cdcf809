/*
 * Butter Knife binding that fills FmHome's header, menu, course, news, banner and refresh views
 * from its inflated layout. It attaches debounced click listeners to seven views, and each
 * listener passes the tapped view to one onViewClicked(View), which has to tell the views apart by
 * id. Each clickable view is also stored in a private field so that unbind can remove its
 * listener. unbind sets all eighteen target view fields to null, then clears the seven listeners,
 * and it works only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FmHome_ViewBinding implements Unbinder {
    private FmHome target;

    /**
     * These seven fields each hold a view that has a listener; they are separate from FmHome's
     * fields because ll_fhl_more has no field there.
     */
    private View view2131297944;
    private View view2131297945;
    private View view2131297964;
    private View view2131297442;
    private View view2131297441;
    private View view2131297881;
    private View view2131297829;

    @UiThread
    public FmHome_ViewBinding(final FmHome target, View source) {
        this.target = target;

        View view;
        target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        // A single lookup serves both the llTopLeft field and the click listener; castView then
        // checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_top_left, "field 'llTopLeft' and method 'onViewClicked'");
        target.llTopLeft = Utils.castView(view, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
        view2131297944 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so that FmHome's single handler can branch on its
                // id.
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
        // Views without listeners are only looked up and cast, with no saved reference here.
        target.topActionbarLay = Utils.findRequiredViewAsType(source, R.id.top_actionbar_lay, "field 'topActionbarLay'", RelativeLayout.class);
        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_wel_bannlay, "field 'llWelBannlay' and method 'onViewClicked'");
        target.llWelBannlay = Utils.castView(view, R.id.ll_wel_bannlay, "field 'llWelBannlay'", LinearLayout.class);
        view2131297964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvItemWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_week, "field 'tvItemWeek'", TextView.class);
        target.tvItemWeekNodata = Utils.findRequiredViewAsType(source, R.id.tv_item_week_nodata, "field 'tvItemWeekNodata'", TextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.tbNews = Utils.findRequiredViewAsType(source, R.id.tb_news, "field 'tbNews'", TabLayout.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        // Snake-case names follow the field names as declared in FmHome.
        target.tv_fh_schoole_name = Utils.findRequiredViewAsType(source, R.id.tv_fh_schoole_name, "field 'tv_fh_schoole_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fh_scan, "field 'iv_fh_scan' and method 'onViewClicked'");
        target.iv_fh_scan = Utils.castView(view, R.id.iv_fh_scan, "field 'iv_fh_scan'", ImageView.class);
        view2131297442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fh_ercode, "field 'iv_fh_ercode' and method 'onViewClicked'");
        target.iv_fh_ercode = Utils.castView(view, R.id.iv_fh_ercode, "field 'iv_fh_ercode'", ImageView.class);
        view2131297441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lx_bannlay, "field 'll_lx_bannlay' and method 'onViewClicked'");
        target.ll_lx_bannlay = Utils.castView(view, R.id.ll_lx_bannlay, "field 'll_lx_bannlay'", LinearLayout.class);
        view2131297881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ll_fhl_more gets a listener but no target field, so view2131297829 is its only
        // reference.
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
        FmHome target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are cleared first; the listeners are removed below through the saved
        // references.
        target.ivTopBack = null;
        target.llTopLeft = null;
        target.ivLogo = null;
        target.llTopRight = null;
        target.topActionbarLay = null;
        target.rvMenu = null;
        target.llWelBannlay = null;
        target.tvItemWeek = null;
        target.tvItemWeekNodata = null;
        target.rvCourse = null;
        target.tbNews = null;
        target.rvNews = null;
        target.tv_fh_schoole_name = null;
        target.iv_fh_scan = null;
        target.iv_fh_ercode = null;
        target.ll_lx_bannlay = null;
        target.banner = null;
        target.refreshLayout = null;

        // The saved references are needed here: the target's fields are already null, and
        // ll_fhl_more never had a field.
        view2131297944.setOnClickListener(null);
        view2131297944 = null;
        view2131297945.setOnClickListener(null);
        view2131297945 = null;
        view2131297964.setOnClickListener(null);
        view2131297964 = null;
        view2131297442.setOnClickListener(null);
        view2131297442 = null;
        view2131297441.setOnClickListener(null);
        view2131297441 = null;
        view2131297881.setOnClickListener(null);
        view2131297881 = null;
        view2131297829.setOnClickListener(null);
        view2131297829 = null;
    }
}
