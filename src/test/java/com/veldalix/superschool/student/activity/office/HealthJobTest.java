package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.layout;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.health.AddHealthyManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.HealthyManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.HealthySelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

/** health: the health registrations → one → the form, stored against the registration. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"oa:healthRegistInfo\":[{\"id\":\"hr1\",\"holidayName\":\"每日健康登记\",\"registrationStatus\":\"登记中\","
                + "\"studentRegistrationStatus\":0,\"createTime\":\"2024-09-20\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aStudentFillsTheHealthRegistration() {
        HealthySelectActivity select = OfficeRun.start(HealthySelectActivity.class, null);
        RecyclerView menu = (RecyclerView) select.findViewById(R.id.rv_wl_news);
        assertEquals(2, count(menu));
        layout(menu);
        click(menu.findViewHolderForAdapterPosition(0).itemView);

        HealthyManagerActivity health = next(select, HealthyManagerActivity.class);
        waitFor(() -> tabList(health, 0) != null && tabList(health, 0).getAdapter() != null && tabList(health, 0).getAdapter().getCount() == 1);
        tapRow(tabList(health, 0), 0);
        Intent detail = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(BaseActivityInfoDetail.class.getName(), detail.getComponent().getClassName());
        shadowOf(health).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("opt", "add"));

        AddHealthyManagerActivity add = next(health, AddHealthyManagerActivity.class);
        click(add, R.id.btn_sub);
        assertEquals("请选择在校/离校", ShadowToast.getTextOfLatestToast());
        ((LableWheelPicker) add.findViewById(R.id.s_sms)).setText("在校");
        ((LableWheelPicker) add.findViewById(R.id.lb_et_vaccination)).setText("未接种");
        ((LableWheelPicker) add.findViewById(R.id.lb_et_census)).setText("重庆");
        ((LableWheelPicker) add.findViewById(R.id.lb_et_body)).setText("健康");
        ((EditText) add.findViewById(R.id.et_activitis_info)).setText("在校学习");
        click(add, R.id.iv_wrg_xz);
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        JSONObject saved = run.rows("oa/healthRegistStudent").get(0);
        assertEquals("hr1", saved.getString("holidayInfoId"));
        assertEquals("在校", saved.getString("inSchool"));
        assertEquals("健康", saved.getString("bodyState"));
    }
}
