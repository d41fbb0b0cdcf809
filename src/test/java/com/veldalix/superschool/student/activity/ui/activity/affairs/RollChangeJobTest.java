package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leaveschool.SuspensionAndTransferActivity;
import com.veldalix.superschool.student.activity.ui.activity.leaveschool.SuspensionAndTransferReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.TitleView;
import stubserver.StubServer;

/** rollchange: 休学退学复学 tile → list → 复学 needs the suspension reason → the application is listed. */
@RunWith(RobolectricTestRunner.class)
public class RollChangeJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.start(null, null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    private static SuspensionAndTransferActivity changes() {
        return Stand.menu("suspensionAndTransfer", SuspensionAndTransferActivity.class);
    }

    @Test
    public void resumptionNeedsItsReasonAndIsListed() throws Exception {
        SuspensionAndTransferActivity list = changes();
        ((TitleView) list.findViewById(R.id.title_ss)).getRightView().performClick();
        SuspensionAndTransferReleaseActivity apply = next(list, SuspensionAndTransferReleaseActivity.class);

        LableWheelPicker kind = apply.findViewById(R.id.ir_edit_fb_yy);
        kind.performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((DatePickerView) wheel.findViewById(R.id.wheel_pv)).setSelected(2);
        wheel.findViewById(R.id.tv_picker_ok).performClick();
        assertEquals("复学", kind.getText());
        ((EditText) apply.findViewById(R.id.ir_edit_if_content)).setText("身体康复");
        apply.findViewById(R.id.btn_ir).performClick();
        assertEquals("请输入休学原因", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.ir_edit_leave_school_ins)).setText("病休一年");
        apply.findViewById(R.id.btn_ir).performClick();
        waitFor(apply::isFinishing);

        RecyclerView rv = changes().findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }
}
