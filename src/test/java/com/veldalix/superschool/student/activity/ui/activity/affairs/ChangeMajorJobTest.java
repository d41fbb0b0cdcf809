/*
 * Runs the major-transfer application against a stub seeded with one open major setting. The
 * list's top-right button opens a chooser dialog, and its first option leads to the release form.
 * There the major picker is filled from the seeded setting and a reason is typed before
 * submitting. Reopening the list from the menu must then show one row: the chosen major, today's
 * date at the start of its time text, and a visible status badge.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.menu;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ChangeMajorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ChangeMajorReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import stubserver.StubServer;

/** changemajor: 换专业 tile → list → 申请转专业 → the open major and a reason → the list holds it, with its time and state. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMajorJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A single setting means the picker holds one entry, so confirming with 确定 selects 数控技术
        // without scrolling.
        server = Stand.start("{\"educational:studentChangeMajorSetting\":[{\"id\":\"n1\",\"majorId\":\"m1\",\"majorFullName\":\"数控技术\","
                + "\"countryMajorName\":\"数控\",\"deptName\":\"智能制造学院\",\"deptNumber\":\"02\",\"majorCode\":\"560103\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    @Test
    public void transferApplicationNamesTheChosenMajor() throws Exception {
        ChangeMajorListActivity list = menu("changeMajor", ChangeMajorListActivity.class);
        click(list, R.id.top_right);
        Dialog choose = ShadowDialog.getLatestDialog();
        // Takes the chooser's first option; the activity the list starts next is the release form.
        click(choose.findViewById(R.id.tv_vlaue_1));
        ChangeMajorReleaseActivity apply = next(list, ChangeMajorReleaseActivity.class);

        LableWheelPicker major = apply.findViewById(R.id.ir_edit_fb_yy);
        // The picker's data arrives asynchronously; tapping before it has loaded would open an
        // empty picker.
        waitFor(() -> major.dialog.getListData() != null);
        click(major);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        assertEquals("数控技术", major.getText());
        type(apply, R.id.ir_edit_if_content, "兴趣所在");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);

        ChangeMajorListActivity again = menu("changeMajor", ChangeMajorListActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv2.getAdapter().getItemCount() == 1);
        // Laying out creates the view holders; without it findViewHolderForAdapterPosition(0) can
        // return null.
        TestRun.layout(rv2);
        View row = rv2.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("数控技术", ((TextView) row.findViewById(R.id.tv_te_item_stime)).getText().toString());
        // with its 申请时间 and the in-approval badge
        assertTrue(((TextView) row.findViewById(R.id.tv_te_item_etime)).getText().toString().startsWith(LocalDate.now().toString()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_status).getVisibility());
    }
}
