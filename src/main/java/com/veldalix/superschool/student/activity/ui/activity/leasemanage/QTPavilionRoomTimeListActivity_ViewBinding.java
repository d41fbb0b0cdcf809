/*
 * Binds the time-list screen's recycler view, date label and previous-day button into the
 * activity, and routes clicks on the submit button to onClick(). unbind() clears the fields and
 * removes that listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class QTPavilionRoomTimeListActivity_ViewBinding implements Unbinder {
    private QTPavilionRoomTimeListActivity target;

    /**
     * Kept only so unbind() can detach the click listener, since no activity field holds this
     * view.
     */
    private View btnSubView;

    @UiThread
    public QTPavilionRoomTimeListActivity_ViewBinding(QTPavilionRoomTimeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QTPavilionRoomTimeListActivity_ViewBinding(final QTPavilionRoomTimeListActivity target, View source) {
        this.target = target;

        target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rvMenu'", RecyclerView.class);
        target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
        target.btn_pre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btn_pre'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClick'");
        btnSubView = view;
        // ButterKnife's debouncing listener ignores a second click arriving before the next
        // main-loop pass, so a quick double tap does not start the release screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QTPavilionRoomTimeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMenu = null;
        target.titleDate = null;
        target.btn_pre = null;

        // Removing the listener breaks the link from the button back to the activity captured
        // inside it.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
