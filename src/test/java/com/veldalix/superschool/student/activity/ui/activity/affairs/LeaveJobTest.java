/*
 * Drives the student leave application against a stub whose dictionary supplies two leave types.
 * Each test opens the leave list from the menu's first tile, starts the add form, and fills it
 * through picker dialogs confirmed with 确定. The day and half helpers set the date and half-day
 * pickers directly to exact values. One test checks the missing-reason toast and that the
 * submitted leave is listed with its type and the student's name. The other checks the day count
 * worked out from a half-day span.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.tile;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leave.AddLeaveActivity;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveSelectActivity;
import com.veldalix.superschool.student.activity.widget.EditTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;
import stubserver.StubServer;

/** leave: 学生请假 tile → 学生请假 → 新增 → dates, type, reason → the leave is listed under the student's name. */
@RunWith(RobolectricTestRunner.class)
public class LeaveJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The second argument seeds the studentLeaveType dictionary. Its first entry, 病假, is what
        // clickOnItem(0) picks and what the listed row later shows.
        server = Stand.start(null, "{\"studentLeaveType\":[{\"dataName\":\"病假\",\"dataValue\":\"病假\"},{\"dataName\":\"事假\",\"dataValue\":\"事假\"}]}");
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /** Taps a picker field, then 确定 on the picker it opens. */
    private static void ok(Activity a, int id) {
        click(a, id);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
    }

    private static LeaveListActivity leaves() {
        LeaveSelectActivity menu = Stand.menu("studentqj", LeaveSelectActivity.class);
        tile(menu, 0);
        return next(menu, LeaveListActivity.class);
    }

    @Test
    public void leaveApplicationIsListed() throws Exception {
        LeaveListActivity list = leaves();
        click(list, R.id.top_right);
        AddLeaveActivity add = next(list, AddLeaveActivity.class);

        ok(add, R.id.s_start_date);
        ok(add, R.id.s_start_time);
        ok(add, R.id.s_end_date);
        ok(add, R.id.s_end_time);
        // The type list loads asynchronously, so the tap is repeated until an alert dialog exists.
        waitFor(() -> {
            click(add, R.id.tv_ala_leave_type);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(add, R.id.tv_ala_leave_school);
        // Answers the 离校 question with the dialog's first option.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_vlaue_1));
        // Every field except the reason has been set, so the reason toast is the one expected.
        click(add, R.id.btn_ala_add);
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_ala_leave_reason, "发烧就医");
        click(add, R.id.btn_ala_add);
        waitFor(add::isFinishing);

        // The freshly opened list sets its adapter only after its load, hence the null check
        // inside the wait.
        ListView rows = leaves().findViewById(R.id.common_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // getView builds the row straight from the adapter, so no layout pass is needed.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("请假类型：病假", ((TextView) row.findViewById(R.id.tv_all_reason)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_all_name)).getText().toString());
    }

    /** Picks this month's given day (1, 2, ...) a year on, on a date field's picker. */
    private static void day(Activity a, int id, int day) {
        click(a, id);
        // Moves the year wheel one step forward, then the day wheel 40 steps back to reach day 1
        // from any current day, then day - 1 steps forward. For example, day 2 ends one step past
        // day 1.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.year_pv)).move(1);
        ((DatePickerView) d.findViewById(R.id.day_pv)).move(-40);
        ((DatePickerView) d.findViewById(R.id.day_pv)).move(day - 1);
        click(d.findViewById(R.id.tv_picker_ok));
    }

    /** Picks 上午 (0) or 下午 (1) on a half-day field's picker. */
    private static void half(Activity a, int id, int index) {
        click(a, id);
        // Sets the wheel's selection by index instead of scrolling it.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.wheel_pv)).setSelected(index);
        click(d.findViewById(R.id.tv_picker_ok));
    }

    @Test
    public void afternoonToNextMorningIsOneDay() throws Exception {
        LeaveListActivity list = leaves();
        click(list, R.id.top_right);
        AddLeaveActivity add = next(list, AddLeaveActivity.class);

        // Both dates fall a year ahead in the current month, on days 1 and 2.
        day(add, R.id.s_start_date, 1);
        half(add, R.id.s_start_time, 0);
        day(add, R.id.s_end_date, 2);
        // At this point start and end are both 上午, one day apart.
        half(add, R.id.s_end_time, 0);
        // changing the start afterwards counts again: 下午 of day 1 to 上午 of day 2 is one day
        half(add, R.id.s_start_time, 1);
        // The count is read from the right-hand text of the day-number field, with one decimal
        // place and 天.
        assertEquals("1.0天", ((EditTextView) add.findViewById(R.id.et_ala_day_num)).getRightText());
    }
}
