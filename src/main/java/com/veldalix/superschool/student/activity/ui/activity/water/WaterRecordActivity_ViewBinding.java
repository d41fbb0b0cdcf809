/*
 * Connects WaterRecordActivity's annotated fields and click handler to views found under a root
 * view. tv_start and tv_end each get a debounced listener that calls onViewClicked. The remaining
 * labels and the RecyclerView are only looked up and cast. unbind clears the fields and detaches
 * both listeners, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WaterRecordActivity_ViewBinding implements Unbinder {
    private WaterRecordActivity target;

    private View view2131299945;
    private View view2131299448;

    @UiThread
    public WaterRecordActivity_ViewBinding(WaterRecordActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaterRecordActivity_ViewBinding(final WaterRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        // The view is kept so unbind can remove its listener after the target field is cleared.
        view2131299945 = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        view2131299448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of these lookups throws if the id is missing or the view is not of the given class.
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaterRecordActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.tvStart = null;
        target.tvEnd = null;
        target.tvTotalCount = null;
        target.tvTotalPrice = null;
        target.rvRecord = null;

        // Removing the anonymous listeners drops their captured reference to the activity.
        view2131299945.setOnClickListener(null);
        view2131299945 = null;
        view2131299448.setOnClickListener(null);
        view2131299448 = null;
    }
}
