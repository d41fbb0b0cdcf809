/*
 * Connects PracticeManagerActivity to its layout. The constructor looks up six rows, stores five
 * of them in the activity's fields and gives every row a debouncing listener that forwards the
 * click to onViewClicked. It keeps its own reference to each row so that unbind can later detach
 * the listeners and null the activity's fields. After unbind the binding cannot be used again.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PracticeManagerActivity_ViewBinding implements Unbinder {
    private PracticeManagerActivity target;
    /**
     * These copies of the bound rows exist so unbind can remove their listeners; the interflow row
     * has no activity field, so llInterflowView is its only reference.
     */
    private View llCreateView;
    private View llRecordView;
    private View llDayView;
    private View llAttendView;
    private View llEditView;
    private View llInterflowView;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set, or the required lookups below will not find the rows.
     */
    @UiThread
    public PracticeManagerActivity_ViewBinding(PracticeManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PracticeManagerActivity_ViewBinding(PracticeManagerActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks the id, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_create, "field 'llCreate' and method 'onViewClicked'");
        target.llCreate = Utils.castView(view, R.id.ll_create, "field 'llCreate'", LinearLayout.class);
        llCreateView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another,
        // so a fast double tap opens the target activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
        target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        llRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onViewClicked'");
        target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
        llDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attend, "field 'llAttend' and method 'onViewClicked'");
        target.llAttend = Utils.castView(view, R.id.ll_attend, "field 'llAttend'", LinearLayout.class);
        llAttendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        llEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is bound here because the activity declares no field for this row.
        view = Utils.findRequiredView(source, R.id.ll_apm_interflow, "method 'onViewClicked'");
        llInterflowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws, since target is already null and that null marks the binding as
     * cleared; otherwise it nulls the five fields and detaches all six listeners so the rows stop
     * referencing the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        PracticeManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCreate = null;
        target.llRecord = null;
        target.llDay = null;
        target.llAttend = null;
        target.llEdit = null;

        llCreateView.setOnClickListener(null);
        llCreateView = null;
        llRecordView.setOnClickListener(null);
        llRecordView = null;
        llDayView.setOnClickListener(null);
        llDayView = null;
        llAttendView.setOnClickListener(null);
        llAttendView = null;
        llEditView.setOnClickListener(null);
        llEditView = null;
        llInterflowView.setOnClickListener(null);
        llInterflowView = null;
    }
}
