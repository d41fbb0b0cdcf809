package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.oa.JIaQiAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.JiaQiActivity;
import com.veldalix.superschool.student.activity.widget.ProvincePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

/** oa-holiday: an open holiday → its detail → the registration, stored against the holiday. */
@RunWith(RobolectricTestRunner.class)
public class HolidayJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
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
        JiaQiActivity holidays = OfficeRun.start(JiaQiActivity.class, null);
        waitFor(() -> tabList(holidays, 0) != null && tabList(holidays, 0).getAdapter() != null && tabList(holidays, 0).getAdapter().getCount() == 1);
        tapRow(tabList(holidays, 0), 0);
        Intent detail = shadowOf(holidays).getNextStartedActivityForResult().intent;
        assertEquals(BaseActivityInfoDetail.class.getName(), detail.getComponent().getClassName());
        // the detail screen's 登记 button answers opt=add
        shadowOf(holidays).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("opt", "add"));

        JIaQiAddActivity add = next(holidays, JIaQiAddActivity.class);
        click(add, R.id.btn_sub);
        assertEquals("请选择留校/离校", ShadowToast.getTextOfLatestToast());
        ((LableWheelPicker) add.findViewById(R.id.s_sms)).setText("留校");
        ((ProvincePicker) add.findViewById(R.id.pp_aoja_provace)).setText("重庆市");
        ((EditText) add.findViewById(R.id.et_aojadd_city)).setText("重庆市");
        ((LableEditText) add.findViewById(R.id.et_country)).setText("沙坪坝区");
        ((LableEditText) add.findViewById(R.id.et_town)).setText("大学城");
        ((LableDatePicker) add.findViewById(R.id.s_dj_time)).setText("2024-09-30");
        ((EditText) add.findViewById(R.id.et_activitis_info)).setText("在校学习");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        JSONObject saved = run.rows("oa/holidayStudent").get(0);
        assertEquals("h1", saved.getString("holidayInfoId"));
        assertEquals("7", saved.getString("studentId"));
        assertEquals("留校", saved.getString("inSchool"));
    }
}
