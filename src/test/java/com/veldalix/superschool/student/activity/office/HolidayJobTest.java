/*
 * Covers the holiday-registration flow from the jiaqi tile: the list of open holidays, a holiday's
 * detail, the add form and the stored registration. It then reopens the tile to see the holiday
 * marked and listed under 我已登记, with no second registration offered. A second test loads the
 * holiday model's third list directly. The seed holds one open holiday and one closed one, and
 * only the open one is expected in the first tab.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.choose;
import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.detailButton;
import static com.veldalix.superschool.student.activity.office.OfficeRun.tile;
import static com.veldalix.superschool.student.activity.office.OfficeRun.pick;
import static com.veldalix.superschool.student.activity.office.OfficeRun.type;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.row;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.rowCount;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tab;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.oa.JiaqiImpl;
import com.veldalix.superschool.student.activity.ui.activity.oa.JIaQiAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.JiaQiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;


/** oa-holiday: an open holiday → its detail → the registration (离校, with its time and destination), stored against the holiday. */
@RunWith(RobolectricTestRunner.class)
public class HolidayJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // h2 is 已关闭, so the first tab's count of 1 shows that closed holidays are left out.
        run = new OfficeRun("\"oa:holidayInfo\":[{\"id\":\"h1\",\"holidayName\":\"国庆节\",\"registrationStatus\":\"登记中\","
                + "\"studentRegistrationStatus\":0,\"createTime\":\"2024-09-20\"},{\"id\":\"h2\",\"holidayName\":\"旧假期\",\"registrationStatus\":\"已关闭\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aStudentRegistersForAnOpenHoliday() {
        JiaQiActivity holidays = tile("jiaqi", JiaQiActivity.class);
        waitFor(() -> rowCount(holidays, 0) == 1);
        OfficeRun.quiet();
        clickRow(tabList(holidays, 0), 0);
        // the detail screen's 登记 button answers opt=add
        detailButton(holidays);

        JIaQiAddActivity add = next(holidays, JIaQiAddActivity.class);
        click(add, R.id.btn_sub);
        // An empty submit shows that 留校/离校 is checked first.
        assertEquals("请选择留校/离校", ShadowToast.getTextOfLatestToast());
        // Choice 1 of s_sms is the value later stored as 离校.
        pick(add.findViewById(R.id.s_sms), 1);
        pick(add.findViewById(R.id.s_start));
        type(add, R.id.et_aojadd_mudidi, "重庆北站");
        choose(add.findViewById(R.id.pp_aoja_provace), 0);
        type(add, R.id.et_aojadd_city, "重庆市");
        // County and town are typed into the inner et_lable_value field of their labelled rows.
        type(add.findViewById(R.id.et_country).findViewById(R.id.et_lable_value), "沙坪坝区");
        type(add.findViewById(R.id.et_town).findViewById(R.id.et_lable_value), "大学城");
        pick(add.findViewById(R.id.s_dj_time));
        type(add, R.id.et_activitis_info, "在校学习");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        // The first stored holidayStudent row ties the registration to h1 and to student 7.
        JSONObject saved = run.rows("oa/holidayStudent").get(0);
        assertEquals("h1", saved.getString("holidayInfoId"));
        assertEquals("7", saved.getString("studentId"));
        assertEquals("离校", saved.getString("inSchool"));
        assertEquals("重庆北站", saved.getString("destination"));
        assertEquals("沙坪坝区", saved.getString("county"));

        // opened again, the holiday is marked registered, and 我已登记 lists the registration under its holiday
        JiaQiActivity again = tile("jiaqi", JiaQiActivity.class);
        waitFor(() -> rowCount(again, 0) == 1);
        // item_stu_status shows once the student has registered for that holiday.
        assertEquals(View.VISIBLE, row(tabList(again, 0), 0).findViewById(R.id.item_stu_status).getVisibility());
        OfficeRun.quiet();
        tab(again, 1);
        waitFor(() -> rowCount(again, 1) == 1);
        assertEquals("国庆节", ((TextView) row(tabList(again, 1), 0).findViewById(R.id.item_name)).getText().toString());
        // whose detail offers no second registration
        clickRow(tabList(again, 1), 0);
        // A holiday already registered hides detail_btn on its detail screen.
        assertEquals(View.GONE, next(again, BaseActivityInfoDetail.class).findViewById(R.id.detail_btn).getVisibility());
    }

    /** The holiday model's third list (flg 2, which no tab asks for in this version): the student's own registrations. */
    @Test
    public void theThirdListHoldsTheStudentsRegistrations() {
        run.stop();
        // Two registrations for h1, by students 7 and 8; with flg 2 only student 7's lands in
        // getnList3, so its size is 1.
        run = new OfficeRun("\"oa:holidayInfo\":[{\"id\":\"h1\",\"holidayName\":\"国庆节\"}],"
                + "\"oa:holidayStudent\":[{\"id\":\"r1\",\"holidayInfoId\":\"h1\",\"studentId\":\"7\"},{\"id\":\"r2\",\"holidayInfoId\":\"h1\",\"studentId\":\"8\"}]");
        JiaqiImpl holidays = new JiaqiImpl();
        holidays.setFlg(2);
        assertEquals("ok", OfficeRun.load(holidays));
        assertEquals(1, holidays.getnList3().size());
    }
}
