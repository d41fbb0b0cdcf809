/*
 * Butter Knife binding that finds the dialog's five record text views, total text view and close
 * icon in a view tree and writes them into the dialog's fields. It also routes taps on the close
 * icon to the dialog's onViewClicked. unbind undoes both steps and works only once.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class DiacountRecordDialog_ViewBinding implements Unbinder {
    private DiacountRecordDialog target;

    /**
     * Holds the close view so that unbind can still remove its listener after the dialog's ivClose
     * field has been set to null.
     */
    private View view2131297429;

    @UiThread
    public DiacountRecordDialog_ViewBinding(DiacountRecordDialog target) {
        // Searches the window's decor view, so the dialog's content must already be set; a
        // required view that is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiacountRecordDialog_ViewBinding(final DiacountRecordDialog target, View source) {
        this.target = target;

        View view;
        target.tvRecord100 = Utils.findRequiredViewAsType(source, R.id.tv_record_100, "field 'tvRecord100'", TextView.class);
        target.tvRecord10 = Utils.findRequiredViewAsType(source, R.id.tv_record_10, "field 'tvRecord10'", TextView.class);
        target.tvRecord5 = Utils.findRequiredViewAsType(source, R.id.tv_record_5, "field 'tvRecord5'", TextView.class);
        target.tvRecord2 = Utils.findRequiredViewAsType(source, R.id.tv_record_2, "field 'tvRecord2'", TextView.class);
        target.tvRecord1 = Utils.findRequiredViewAsType(source, R.id.tv_record_1, "field 'tvRecord1'", TextView.class);
        // A single lookup serves both the ivClose field and the click listener; the cast that
        // follows checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131297429 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous tap's
        // reset has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiacountRecordDialog target = this.target;
        // Clearing target first makes unbind one-shot; a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecord100 = null;
        target.tvRecord10 = null;
        target.tvRecord5 = null;
        target.tvRecord2 = null;
        target.tvRecord1 = null;
        target.ivClose = null;
        target.tvTotal = null;

        // The listener is removed through the saved reference because target.ivClose is already
        // null at this point.
        view2131297429.setOnClickListener(null);
        view2131297429 = null;
    }
}
