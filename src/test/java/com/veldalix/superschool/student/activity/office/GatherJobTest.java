/*
 * Exercises the information-collection screen reached from the main screen's 我的 tab. The first
 * test uses one collected record for student 7; the second uses only the school's departments,
 * majors, classes, buildings and rooms. The first test unlocks editing through the clickable span
 * in the edit hint, changes the phone number and checks the stored row. The second checks the
 * chained pickers, department then major then class and building then floor then room, where
 * changing an upper choice means the lower one must be chosen again.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;

/** gather: 我的 → 信息采集: the collected information shows; asking to change it sends the new values for approval. */
@RunWith(RobolectricTestRunner.class)
public class GatherJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // One collected record for user 7, including the department the change must keep.
        run = new OfficeRun("\"oa:stuInfoCollection\":[{\"id\":\"g1\",\"uid\":\"7\",\"userName\":\"张三\",\"img\":\"f1\",\"mobilePhone\":\"13800000001\","
                + "\"email\":\"zs@example.com\",\"address\":\"重庆\",\"politicsStatus\":\"共青团员\",\"deptName\":\"机电学院\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aChangeOfTheCollectedInformationIsSent() {
        MainActivity main = OfficeRun.start(MainActivity.class, null);
        click(main, R.id.tab_view_my);
        click(main, R.id.tv_gather);
        GatherActivity gather = OfficeRun.next(main, GatherActivity.class);
        final TextView name = (TextView) gather.findViewById(R.id.tv_name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        // The submit button stays hidden until editing is unlocked.
        assertEquals(View.GONE, gather.findViewById(R.id.btn_sub).getVisibility());

        TextView edit = (TextView) gather.findViewById(R.id.tv_edit_info);
        Spanned text = (Spanned) edit.getText();
        // The edit link is a ClickableSpan inside the text, not a listener on the view, so the
        // test calls the first span's onClick directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(edit);
        OfficeRun.type(gather, R.id.et_tel, "13900000002");
        click(gather, R.id.btn_sub);
        waitFor(gather::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored row at index 0 holds the new phone number and still keeps the department it
        // had.
        JSONObject sent = run.rows("oa/stuInfoCollection").get(0);
        assertEquals("13900000002", sent.getString("mobilePhone"));
        assertEquals("机电学院", sent.getString("deptName"));
    }

    /** A student with no collected information yet, and the school's departments, majors, classes, dorm buildings and rooms to choose from. */
    private static final String SCHOOL = "\"oa:newDeptInfo\":[{\"id\":\"d1\",\"deptName\":\"机电学院\",\"deptNumber\":\"01\",\"deptClass\":\"教学单位\"},"
            + "{\"id\":\"d2\",\"deptName\":\"信息学院\",\"deptNumber\":\"02\",\"deptClass\":\"教学单位\"}],"
            + "\"educational:majorInfo\":[{\"id\":\"m1\",\"deptId\":\"d1\",\"majorFullName\":\"机械\",\"majorCode\":\"0101\"},"
            + "{\"id\":\"m2\",\"deptId\":\"d2\",\"majorFullName\":\"软件\",\"majorCode\":\"0201\"}],"
            + "\"educational:administrativeClass\":[{\"id\":\"c1\",\"majorCode\":\"0101\",\"className\":\"机械2101\"},"
            + "{\"id\":\"c2\",\"majorCode\":\"0201\",\"className\":\"软件2101\"}],"
            + "\"oa:Building\":[{\"id\":\"b1\",\"buildname\":\"5栋\",\"buildtype\":\"宿舍楼\",\"startFloor\":\"0\",\"floorNumber\":1},"
            + "{\"id\":\"b2\",\"buildname\":\"6栋\",\"buildtype\":\"宿舍楼\",\"startFloor\":\"0\",\"floorNumber\":1}],"
            + "\"oa:dormitoryBasicInfo\":[{\"id\":\"r1\",\"buildId\":\"b1\",\"floor\":\"1\",\"dormitoryName\":\"5-101\"},"
            + "{\"id\":\"r2\",\"buildId\":\"b2\",\"floor\":\"1\",\"dormitoryName\":\"6-101\"}]";

    /** A picker row whose choices come from the school's server: once they show, the wheel is moved n rows on and confirmed. */
    private static void pickLoaded(View row, int n) {
        // Remembers the dialog showing before the click, so the wait can tell the new picker from
        // an older one.
        final Dialog before = ShadowDialog.getLatestDialog();
        click(row);
        // The choices load from the server, so the wait lasts until a new dialog is showing with
        // its ok button in place.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.wheel_pv)).move(n);
        // Confirms the position the wheel was moved to; for example, n = 1 on the department
        // picker lands on the second department, 信息学院.
        click(d.findViewById(R.id.tv_picker_ok));
    }

    /**
     * A new department asks for its major again before a class, and a new building for its floor
     * before a room: the class and room pickers offer nothing of the old major or building.
     */
    @Test
    public void aNewDepartmentOrBuildingAsksForItsMajorOrFloorAgain() {
        // Replaces the run from setUp with one seeded only with SCHOOL, so there is no collected
        // record.
        run.stop();
        run = new OfficeRun(SCHOOL);
        MainActivity main = OfficeRun.start(MainActivity.class, null);
        click(main, R.id.tab_view_my);
        click(main, R.id.tv_gather);
        GatherActivity gather = OfficeRun.next(main, GatherActivity.class);
        OfficeRun.quiet();
        TextView major = (TextView) gather.findViewById(R.id.tv_major);
        TextView klass = (TextView) gather.findViewById(R.id.tv_class);

        // Department d1, then its major 机械 (code 0101), then the class with that code, 机械2101.
        pickLoaded(gather.findViewById(R.id.tv_dept), 0);
        pickLoaded(major, 0);
        pickLoaded(klass, 0);
        assertEquals("机械2101", klass.getText().toString());

        // Choosing the second department clears the major, so the class picker refuses to open
        // until a major is chosen again.
        pickLoaded(gather.findViewById(R.id.tv_dept), 1);
        click(klass);
        OfficeRun.quiet();
        assertEquals("请选择专业", ShadowToast.getTextOfLatestToast());
        pickLoaded(major, 0);
        // The major picker now offers only d2's major 软件, and its code 0201 leads to class 软件2101.
        assertEquals("软件", major.getText().toString());
        pickLoaded(klass, 0);
        assertEquals("软件2101", klass.getText().toString());

        TextView room = (TextView) gather.findViewById(R.id.et_room);
        // Building 5栋, then its floor, then its one room 5-101.
        pickLoaded(gather.findViewById(R.id.et_house), 0);
        pickLoaded(gather.findViewById(R.id.et_floor), 0);
        OfficeRun.quiet();
        pickLoaded(room, 0);
        assertEquals("5-101", room.getText().toString());

        // Switching to 6栋 clears the floor, so the room picker is refused with this toast.
        pickLoaded(gather.findViewById(R.id.et_house), 1);
        click(room);
        assertEquals("请先选择楼层", ShadowToast.getTextOfLatestToast());
        pickLoaded(gather.findViewById(R.id.et_floor), 0);
        OfficeRun.quiet();
        // Once the floor is chosen again, the room picker offers building b2's 6-101 and nothing
        // from 5栋.
        pickLoaded(room, 0);
        assertEquals("6-101", room.getText().toString());
    }
}
