/*
 * Checks the suspension, withdrawal and resumption form against a server seeded only with the
 * default student, so its list starts empty. The list's title-bar button opens the form, where the
 * wheel picker chooses the third kind, 复学. A first submit is refused with a toast because the
 * suspension reason is still empty, and the form stays open. Once that reason and a photo are
 * added and the upload toast has appeared, the submit closes the form. A freshly opened list then
 * shows the one new row, whose stored accessory must name the uploaded photo.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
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
        // With no rows and no dictionaries, the server holds only the user, the default student
        // and the approval flows. Any row counted later must therefore be the new application.
        server = Stand.start(null, null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /**
     * Each call opens a new list screen from the home tile, so the call after the submit loads the
     * list again.
     */
    private static SuspensionAndTransferActivity changes() {
        return Stand.menu("suspensionAndTransfer", SuspensionAndTransferActivity.class);
    }

    @Test
    public void resumptionNeedsItsReasonAndIsListed() throws Exception {
        SuspensionAndTransferActivity list = changes();
        click(((TitleView) list.findViewById(R.id.title_ss)).getRightView());
        SuspensionAndTransferReleaseActivity apply = next(list, SuspensionAndTransferReleaseActivity.class);

        LableWheelPicker kind = apply.findViewById(R.id.ir_edit_fb_yy);
        click(kind);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((DatePickerView) wheel.findViewById(R.id.wheel_pv)).setSelected(2);
        click(wheel.findViewById(R.id.tv_picker_ok));
        assertEquals("复学", kind.getText());
        type(apply, R.id.ir_edit_if_content, "身体康复");
        // The suspension-reason field is still empty here, so the form must refuse to submit.
        click(apply, R.id.btn_ir);
        assertEquals("请输入休学原因", ShadowToast.getTextOfLatestToast());
        // The form not finishing shows that nothing was sent.
        assertFalse(apply.isFinishing());

        type(apply, R.id.ir_edit_leave_school_ins, "病休一年");
        Stand.picture(apply, R.id.img_pick);
        // The submit waits for the upload toast so the application is sent with the photo's file
        // id in its accessory.
        waitFor(() -> "图片上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        click(apply, R.id.btn_ir);
        waitFor(apply::isFinishing);

        RecyclerView rv = changes().findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // get(0) is the only row, since the seed held no applications of this kind.
        Stand.namesPhoto(TestRun.rows("educational:schoolRollChange").get(0).getString("accessory"));
    }
}
