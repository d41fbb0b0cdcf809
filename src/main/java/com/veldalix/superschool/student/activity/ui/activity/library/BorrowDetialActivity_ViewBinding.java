/*
 * Binds the detail screen's twenty views by ID into the activity's fields and routes clicks on
 * btn_abd_record and btn_abd_xj to btn1 through debouncing listeners. unbind reverses this: it
 * nulls every bound field, removes both listeners and may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class BorrowDetialActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written; unbind sets it to null to mark the binding as cleared.
     */
    private BorrowDetialActivity target;

    /**
     * The two button views are held so unbind can remove their click listeners.
     */
    private View view2131296394;
    private View view2131296395;

    @UiThread
    public BorrowDetialActivity_ViewBinding(BorrowDetialActivity target) {
        // Looks every ID up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BorrowDetialActivity_ViewBinding(final BorrowDetialActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the ID is missing from the layout or the view is not the
        // stated type, naming the field in the message.
        target.ltv_albd_bookname = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookname,
                "field 'ltv_albd_bookname'", LabeTextView.class);
        target.ltv_albd_bpublish_name = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bpublish_name,
                "field 'ltv_albd_bpublish_name'", LabeTextView.class);
        target.ltv_albd_auth = Utils.findRequiredViewAsType(source, R.id.ltv_albd_auth,
                "field 'ltv_albd_auth'", LabeTextView.class);
        target.ltv_albd_time = Utils.findRequiredViewAsType(source, R.id.ltv_albd_time,
                "field 'ltv_albd_time'", LabeTextView.class);
        target.ltv_albd_schcool = Utils.findRequiredViewAsType(source, R.id.ltv_albd_schcool,
                "field 'ltv_albd_schcool'", LabeTextView.class);
        target.ltv_albd_address = Utils.findRequiredViewAsType(source, R.id.ltv_albd_address,
                "field 'ltv_albd_address'", LabeTextView.class);
        // The field ltv_albd_xingtai is filled from the view with ID ltv_albd_indexnum, so a
        // layout change to that ID must keep this pairing.
        target.ltv_albd_xingtai = Utils.findRequiredViewAsType(source, R.id.ltv_albd_indexnum,
                "field 'ltv_albd_xingtai'", LabeTextView.class);
        target.ltv_albd_price = Utils.findRequiredViewAsType(source, R.id.ltv_albd_price,
                "field 'ltv_albd_price'", LabeTextView.class);
        target.ltv_albd_fenlei = Utils.findRequiredViewAsType(source, R.id.ltv_albd_fenlei,
                "field 'ltv_albd_fenlei'", LabeTextView.class);
        target.ltv_albd_bookselves = Utils.findRequiredViewAsType(source, R.id.ltv_albd_bookselves,
                "field 'ltv_albd_bookselves'", LabeTextView.class);
        target.ltv_albd_desc = Utils.findRequiredViewAsType(source, R.id.ltv_albd_desc,
                "field 'ltv_albd_desc'", LabeTextView.class);
        target.ltv_albd_brandcode = Utils.findRequiredViewAsType(source, R.id.ltv_albd_brandcode,
                "field 'ltv_albd_brandcode'", LabeTextView.class);
        target.ltv_albd_state = Utils.findRequiredViewAsType(source, R.id.ltv_albd_state,
                "field 'ltv_albd_state'", LabeTextView.class);
        target.ltv_albd_isbn = Utils.findRequiredViewAsType(source, R.id.ltv_albd_isbn,
                "field 'ltv_albd_isbn'", LabeTextView.class);
        target.iv_abd_status = Utils.findRequiredViewAsType(source, R.id.iv_abd_status,
                "field 'iv_abd_status'", ImageView.class);
        target.ltv_abd_jytime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_jytime,
                "field 'ltv_abd_jytime'", LabeTextView.class);
        target.ltv_abd_yhtime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_yhtime,
                "field 'ltv_abd_yhtime'", LabeTextView.class);
        target.ltv_abd_ghtime = Utils.findRequiredViewAsType(source, R.id.ltv_abd_ghtime,
                "field 'ltv_abd_ghtime'", LabeTextView.class);
        // Each button is looked up once, cast into its field and kept for unbind. Its click goes
        // to btn1, which tells the two apart by view ID.
        view = Utils.findRequiredView(source, R.id.btn_abd_record,
                "field 'btn_abd_record' and method 'btn1'");
        target.btn_abd_record = Utils.castView(view, R.id.btn_abd_record,
                "field 'btn_abd_record'", Button.class);
        view2131296394 = view;
        // The debouncing listener drops a click that follows another too quickly, so fast repeat
        // taps do not all reach btn1.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_abd_xj,
                "field 'btn_abd_xj' and method 'btn1'");
        target.btn_abd_xj = Utils.castView(view, R.id.btn_abd_xj,
                "field 'btn_abd_xj'", Button.class);
        view2131296395 = view;
        // Same routing as the record button; btn1's switch sends this ID to its other branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn1(v);
            }
        });
    }

    /**
     * Must run once: the first call clears target, and any second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BorrowDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbinding.
        target.ltv_albd_bookname = null;
        target.ltv_albd_bpublish_name = null;
        target.ltv_albd_auth = null;
        target.ltv_albd_time = null;
        target.ltv_albd_schcool = null;
        target.ltv_albd_address = null;
        target.ltv_albd_xingtai = null;
        target.ltv_albd_price = null;
        target.ltv_albd_fenlei = null;
        target.ltv_albd_bookselves = null;
        target.ltv_albd_desc = null;
        target.ltv_albd_brandcode = null;
        target.ltv_albd_state = null;
        target.ltv_albd_isbn = null;
        target.iv_abd_status = null;
        target.ltv_abd_jytime = null;
        target.ltv_abd_yhtime = null;
        target.ltv_abd_ghtime = null;
        target.btn_abd_record = null;
        target.btn_abd_xj = null;

        // Removing the listeners stops clicks from reaching btn1 after unbind, and the held views
        // are then released.
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
    }
}
