/*
 * Connects ComplaintInfoActivity's bound view fields and its click method to the views of a
 * layout, and undoes this on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. It also attaches a click listener to each of the two rating buttons that
 * forwards the click to onViewClicked. Those two button views are kept in their own fields, so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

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
import com.veldalix.superschool.student.activity.widget.PSTextView;

import lib.goaltall.core.widget.TitleView;

public class ComplaintInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private ComplaintInfoActivity target;

    /**
     * Holds the tv_unapprove view so unbind can remove its click listener; the next field does the
     * same for tv_approve.
     */
    private View view2131300027;
    private View view2131299253;

    @UiThread
    public ComplaintInfoActivity_ViewBinding(ComplaintInfoActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintInfoActivity_ViewBinding(final ComplaintInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
        target.tvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tvComplaintType'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        // This view is both a field and a click source, so it is looked up once, then cast and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_unapprove, "field 'tvUnapprove' and method 'onViewClicked'");
        target.tvUnapprove = Utils.castView(view, R.id.tv_unapprove, "field 'tvUnapprove'", PSTextView.class);
        view2131300027 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", PSTextView.class);
        view2131299253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintInfoActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvComplaintType = null;
        target.tvStoreName = null;
        target.tvQuestion = null;
        target.tvDes = null;
        target.tvOrderCode = null;
        target.tvCreateTime = null;
        target.tvUsername = null;
        target.tvTel = null;
        target.rvPhoto = null;
        target.tvUnapprove = null;
        target.tvApprove = null;
        target.llApprove = null;
        target.llStore = null;
        target.rvRecord = null;

        // Removing the listeners stops the buttons from holding a reference to the activity after
        // unbind.
        view2131300027.setOnClickListener(null);
        view2131300027 = null;
        view2131299253.setOnClickListener(null);
        view2131299253 = null;
    }
}
