/*
 * Looks up five views in the given root view (the fragment's refresh layout, list, empty-state
 * layout, date text and date row) and assigns them to the fragment's fields. Clicks on the date
 * row go to btn1 through a debouncing listener. unbind reverses this by clearing all five fields
 * and the row's click listener. It may be called only once, since a second call finds target null
 * and throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class BorrowingRecordFragment_ViewBinding implements Unbinder {
    private BorrowingRecordFragment target;
    /**
     * Kept so that unbind can detach the click listener after the fragment's ll_asr_date field has
     * already been cleared.
     */
    private View llAsrDateView;

    @UiThread
    public BorrowingRecordFragment_ViewBinding(final BorrowingRecordFragment target, View source) {
        this.target = target;

        View view;
        target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
        target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
        target.tv_asr_date = Utils.findRequiredViewAsType(source, R.id.tv_asr_date, "field 'tv_asr_date'", TextView.class);
        // The date row is looked up once and used both as the typed field and as the click source,
        // so the listener and the field always refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_asr_date, "field 'll_asr_date' and method 'btn1'");
        target.ll_asr_date = Utils.castView(view, R.id.ll_asr_date, "field 'll_asr_date'", LinearLayout.class);
        llAsrDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BorrowingRecordFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrlBase = null;
        target.rvBase = null;
        target.lv_alq_nodata = null;
        target.tv_asr_date = null;
        target.ll_asr_date = null;

        llAsrDateView.setOnClickListener(null);
        llAsrDateView = null;
    }
}
