/*
 * Connects SearchPublicActivity's annotated fields and its search-button click to views found
 * under a source view, and undoes this in unbind. The one-argument constructor uses the activity's
 * window decor view as the source. Each required lookup throws if the layout lacks that view or
 * the view has the wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SearchPublicActivity_ViewBinding implements Unbinder
{
    private SearchPublicActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the search button.
     */
    private View view2131296433;

    @UiThread
    public SearchPublicActivity_ViewBinding(SearchPublicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPublicActivity_ViewBinding(final SearchPublicActivity target, View source) {
        this.target = target;

        View view;
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.cev_adtr_home_page_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_year, "field 'cev_adtr_home_page_year'", LableWheelPicker.class);
        target.cev_adtr_home_page_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_term, "field 'cev_adtr_home_page_term'", LableWheelPicker.class);
        target.cev_adtr_home_page_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_home_page_week, "field 'cev_adtr_home_page_week'", LableWheelPicker.class);
        target.top_right_text = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'top_right_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_home_page_asl, "method 'onclick'");
        view2131296433 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPublicActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's views; using one of them after unbind gives a
        // NullPointerException.
        target.et_search = null;
        target.cev_adtr_home_page_year = null;
        target.cev_adtr_home_page_term = null;
        target.cev_adtr_home_page_week = null;
        target.top_right_text = null;

        view2131296433.setOnClickListener(null);
        view2131296433 = null;
    }
}
