/*
 * ButterKnife binding for PocketClassActivity: the constructor looks up the four @BindView views
 * under a root view and assigns them to the activity's fields, and unbind clears them again.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PocketClassActivity_ViewBinding implements Unbinder {
    private PocketClassActivity target;

    @UiThread
    public PocketClassActivity_ViewBinding(PocketClassActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PocketClassActivity_ViewBinding(PocketClassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // uses the quoted field name in the message.
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_pocket_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_pocket_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_pocket_nodata, "field 'nodataLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PocketClassActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_right = null;
        target.refreshLayout = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
    }
}
