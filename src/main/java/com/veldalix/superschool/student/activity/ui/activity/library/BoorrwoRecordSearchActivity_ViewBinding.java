/*
 * Binds the search screen's four views by ID into the activity's fields and routes clicks on
 * ll_abrs to onViewClicked through a debouncing listener. unbind nulls those fields, removes the
 * listener and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class BoorrwoRecordSearchActivity_ViewBinding implements Unbinder {
    private BoorrwoRecordSearchActivity target;

    /**
     * Holds the clicked view so unbind can remove its listener after the target fields are
     * cleared.
     */
    private View view2131297733;

    @UiThread
    public BoorrwoRecordSearchActivity_ViewBinding(BoorrwoRecordSearchActivity target) {
        // Uses the activity window's decor view as the root for every ID lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoorrwoRecordSearchActivity_ViewBinding(final BoorrwoRecordSearchActivity target, View source) {
        this.target = target;

        View view;
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_abrs_query,
                "field 'rv_alq_query'", RecyclerView.class);
        target.ll_asr_date = Utils.findRequiredViewAsType(source, R.id.lv_abrs_nodata,
                "field 'll_asr_date'", LinearLayout.class);
        target.et_abrs_search = Utils.findRequiredViewAsType(source, R.id.et_abrs_search,
                "field 'et_abrs_search'", ContainsEmojiEditText.class);
        // The one view serves both as the nodataLay field and as the click source for
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_abrs,
                "field 'nodataLay' and method 'onViewClicked'");
        target.nodataLay = Utils.castView(view, R.id.ll_abrs,
                "field 'nodataLay'", LinearLayout.class);
        view2131297733 = view;
        // The debouncing listener drops a click that comes too soon after another before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoorrwoRecordSearchActivity target = this.target;
        // A second unbind throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_alq_query = null;
        target.ll_asr_date = null;
        target.et_abrs_search = null;
        target.nodataLay = null;

        view2131297733.setOnClickListener(null);
        view2131297733 = null;
    }
}
