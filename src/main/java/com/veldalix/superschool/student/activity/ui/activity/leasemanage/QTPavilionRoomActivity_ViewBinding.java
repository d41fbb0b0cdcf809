/*
 * Stores the room list's grid and no-data layout into the activity's fields by id, and unbind()
 * clears them. A missing or wrongly typed view makes the lookup throw, and unbinding twice throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class QTPavilionRoomActivity_ViewBinding implements Unbinder {
    private QTPavilionRoomActivity target;

    @UiThread
    public QTPavilionRoomActivity_ViewBinding(QTPavilionRoomActivity target) {
        // Searches the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QTPavilionRoomActivity_ViewBinding(QTPavilionRoomActivity target, View source) {
        this.target = target;

        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
        target.listV = Utils.findRequiredViewAsType(source, R.id.lay_grid, "field 'listV'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QTPavilionRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nodataLay = null;
        target.listV = null;
    }
}
