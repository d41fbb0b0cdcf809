/*
 * Connects the record activity's view fields to their layout views by id and wires the month row's
 * click to onViewClicked. The constructor does all the lookups in one pass, and unbind later
 * clears every reference it set. Each lookup uses Butter Knife's required-view helpers, so a
 * missing id or a wrong view type fails when binding happens instead of at first use.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 荐购记录
 */
public class StructureRecordActivity_ViewBinding implements Unbinder {
    private StructureRecordActivity target;

    /**
     * Kept so unbind can remove the click listener it attached.
     */
    private View llAsrDateView;

    @UiThread
    public StructureRecordActivity_ViewBinding(StructureRecordActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StructureRecordActivity_ViewBinding(final StructureRecordActivity target, View source) {
        this.target = target;

        View view;
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_asr_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_asr_record, "field 'rv_alq_query'", RecyclerView.class);
        target.iv_asr_date = Utils.findRequiredViewAsType(source, R.id.iv_asr_date, "field 'iv_asr_date'", ImageView.class);
        target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
        // One lookup serves both the field and the click handler, and the message names both so a
        // missing id points to each of them.
        view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'onViewClicked'");
        target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
        llAsrDateView = view;
        // The debouncing listener ignores extra taps in quick succession, so a double tap does not
        // open the picker twice.
        llAsrDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_asr_nodata, "field 'nodataLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StructureRecordActivity target = this.target;
        // A second unbind would have nothing to clear, so it fails loudly instead of passing
        // without effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.top_right = null;
        target.refreshLayout = null;
        target.rv_alq_query = null;
        target.iv_asr_date = null;
        target.tv_asr_date = null;
        target.ll_asr_date = null;
        target.nodataLay = null;
        // The listener is removed before the reference is dropped so the view no longer calls back
        // into the activity.
        llAsrDateView.setOnClickListener(null);
        llAsrDateView = null;
    }
}
