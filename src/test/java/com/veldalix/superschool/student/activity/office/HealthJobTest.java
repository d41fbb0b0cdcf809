/*
 * Walks the health-registration flow: the tile's menu, the registration list, the detail screen
 * whose result opens the form, and the form with its risk-area picker. It then checks the stored
 * row and how the lists show the registration afterwards. The run is seeded with one open
 * registration and one risk area, plus value lists named temperature and bodyState that the form's
 * pickers load. Results between screens are handed back by hand with receiveResult, so a child
 * screen's result code and intent are read only after its button is clicked.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.row;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.rowCount;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tab;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.health.AddHealthyManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.HealthyManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.HealthySelectActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.SelectAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.widget.TitleView;

/** health: 健康登记 tile → the health registrations → one → 我要登记 → the form, stored against the registration. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // One registration, hr1, with studentRegistrationStatus 0, and one area, a1, whose county
        // is later checked in the stored riskAreas.
        run = new OfficeRun("\"oa:healthRegistInfo\":[{\"id\":\"hr1\",\"holidayName\":\"每日健康登记\",\"registrationStatus\":\"登记中\",\"registrationDeadline\":\"2024-10-01\","
                + "\"studentRegistrationStatus\":0,\"createTime\":\"2024-09-20\"}],"
                + "\"oa:healthRegistMediumHighRiskArea\":[{\"id\":\"a1\",\"province\":\"河北省\",\"city\":\"石家庄市\",\"county\":\"藁城区\",\"other\":\"增村镇\"}]",
                "\"temperature\":[{\"dataValue\":\"36.5℃\"}],\"bodyState\":[{\"dataValue\":\"正常\"},{\"dataValue\":\"发热\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aStudentFillsTheHealthRegistration() {
        HealthySelectActivity select = OfficeRun.tile("jankangdengji", HealthySelectActivity.class);
        RecyclerView menu = (RecyclerView) select.findViewById(R.id.rv_wl_news);
        // The menu shows two entries; entry 0 leads to the registration list.
        assertEquals(2, count(menu));
        OfficeRun.clickRow(menu, 0);

        HealthyManagerActivity health = next(select, HealthyManagerActivity.class);
        waitFor(() -> rowCount(health, 0) == 1);
        OfficeRun.clickRow(tabList(health, 0), 0);
        // The list row starts its detail for a result, so the detail is started from that very
        // intent and its answer is fed back below.
        Intent asked = shadowOf(health).getNextStartedActivityForResult().intent;
        BaseActivityInfoDetail detail = OfficeRun.start(BaseActivityInfoDetail.class, asked);
        click(detail, R.id.detail_btn);
        // Handing the detail's result code and intent back to the list is what opens the add form.
        shadowOf(health).receiveResult(asked, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        AddHealthyManagerActivity add = next(health, AddHealthyManagerActivity.class);
        // An empty submit shows that in-school/left-school is checked first.
        click(add, R.id.btn_sub);
        assertEquals("请选择在校/离校", ShadowToast.getTextOfLatestToast());
        // Choice 1 of s_sms is the value later stored as 离校.
        OfficeRun.pick(add.findViewById(R.id.s_sms), 1);
        OfficeRun.pick(add.findViewById(R.id.s_start));
        OfficeRun.type(add, R.id.et_aojadd_mudidi, "重庆北站");
        OfficeRun.pick(add.findViewById(R.id.lb_et_vaccination));
        OfficeRun.pick(add.findViewById(R.id.lb_et_census));
        // The body-state choices come from the seeded bodyState list, which arrives after the
        // screen opens; picking before it arrives would find no data.
        waitFor(() -> ((LableWheelPicker) add.findViewById(R.id.lb_et_body)).dialog.getListData() != null);
        OfficeRun.pick(add.findViewById(R.id.lb_et_body));
        OfficeRun.type(add, R.id.et_activitis_info, "在校学习");
        // 是 to 是否去过中高风险地区 offers the area picker, and the area ticked there is sent
        OfficeRun.pick(add.findViewById(R.id.lb_et_hot_host), 1);
        click(add, R.id.lb_et_hot_area);
        Intent areaAsked = null;
        // Drains every activity started for a result and keeps the last one aimed at
        // SelectAddressActivity; the null check keeps intents without a component from throwing.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(add).getNextStartedActivityForResult()) != null; ) {
            if (SelectAddressActivity.class.getName().equals(i.intent.getComponent() == null ? null : i.intent.getComponent().getClassName())) {
                areaAsked = i.intent;
            }
        }
        SelectAddressActivity areas = OfficeRun.start(SelectAddressActivity.class, areaAsked);
        RecyclerView areaRows = (RecyclerView) areas.findViewById(R.id.rv_alq_choice_query);
        // Waits for the single seeded area a1 to load.
        waitFor(() -> count(areaRows) == 1);
        OfficeRun.clickRow(areaRows, 0);
        // The title bar's right view confirms the ticked area and sets the picker's result.
        click(((TitleView) areas.findViewById(R.id.tv_abt_title)).getRightView());
        shadowOf(add).receiveResult(areaAsked, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        click(add, R.id.btn_sub);
        // With every field filled, the form still refuses until the confirmation box iv_wrg_xz is
        // ticked.
        assertEquals("请确认上述填报信息真实无误", ShadowToast.getTextOfLatestToast());
        click(add, R.id.iv_wrg_xz);
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        // The first stored health row is the one just submitted; holidayInfoId carries the
        // registration's id hr1.
        JSONObject saved = OfficeRun.rows("oa/healthRegistStudent").get(0);
        assertEquals("hr1", saved.getString("holidayInfoId"));
        assertEquals("离校", saved.getString("inSchool"));
        assertEquals("重庆北站", saved.getString("destination"));
        assertEquals("健康", saved.getString("bodyState"));
        assertEquals("未接种", saved.getString("vaccinationStatus"));
        assertEquals("藁城区", saved.getJSONArray("riskAreas").getJSONObject(0).getString("county"));

        // opened again, the registration is marked registered, and 我已登记 lists it with its name and deadline
        OfficeRun.clickRow(menu, 0);
        HealthyManagerActivity again = next(select, HealthyManagerActivity.class);
        waitFor(() -> rowCount(again, 0) == 1);
        // item_stu_status shows once the student has registered for that row.
        assertEquals(View.VISIBLE, row(tabList(again, 0), 0).findViewById(R.id.item_stu_status).getVisibility());
        tab(again, 1);
        waitFor(() -> rowCount(again, 1) == 1);
        View mine = row(tabList(again, 1), 0);
        assertEquals("每日健康登记", ((TextView) mine.findViewById(R.id.item_name)).getText().toString());
        assertEquals("登记截止时间：2024-10-01", ((TextView) mine.findViewById(R.id.item_desp)).getText().toString());
    }
}
