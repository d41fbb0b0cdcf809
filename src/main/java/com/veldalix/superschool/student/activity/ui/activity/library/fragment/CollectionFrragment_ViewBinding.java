/*
 * Assigns the collection fragment's refresh layout, list and empty-state layout from the given
 * root view, and fails if a required view is missing or has the wrong type. unbind clears those
 * three fields and may run only once: a second call throws, because the first one set target to
 * null.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFrragment_ViewBinding implements Unbinder {
    private CollectionFrragment target;

    @UiThread
    public CollectionFrragment_ViewBinding(CollectionFrragment target, View source) {
        this.target = target;

        // The order of these lookups does not matter, since no view depends on another and no
        // listeners are attached.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_ac_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ac_query, "field 'rv_alq_query'", SlideRecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ac_nodata, "field 'nodataLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFrragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.refreshLayout = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
    }
}
