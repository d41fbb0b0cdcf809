package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.veldalix.superschool.student.activity.ui.activity.oa.AllInOneCardAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.UserCenterActivity;
import com.veldalix.superschool.student.activity.widget.LableEditTextToRight;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomAdd_2;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomRecordListActivity;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomAdd;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomRecordDetail;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomRecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;

/** The oa menu screens: card payment code, profile, classroom booking, piano room booking. */
@RunWith(RobolectricTestRunner.class)
public class OaJobsTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"oa:classroomBasicInfo\":[{\"id\":\"r1\",\"roomId\":\"r1\",\"roomName\":\"A101\",\"roomType\":\"多媒体教室\","
                + "\"classroomName\":\"A101\",\"classroomNumber\":\"A101\",\"bulidingName\":\"一教\",\"bulidings\":\"1\",\"seatNumber\":\"60\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theCardCodeOpensTheCardPageOfTheStudent() {
        AllInOneCardAvtivity card = OfficeRun.start(AllInOneCardAvtivity.class, null);
        click(card, R.id.lay_view);
        Intent page = shadowOf(card).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("param_url").endsWith("stu_code=500101200301010011"));
        assertEquals("我的消费码", page.getStringExtra("modelName"));
    }

    @Test
    public void aClassroomIsBookedAndTheRecordListShowsIt() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClassRoomAdd_2.class);
        open.putExtra("item", JSON.parseObject("{\"roomId\":\"r1\",\"roomName\":\"A101\"}", ClassRoom.class));
        open.putExtra("date", "2024-09-09");
        open.putExtra("secStr", "第1-2节");
        open.putExtra("sec", "1,2");
        final ClassRoomAdd_2 add = OfficeRun.start(ClassRoomAdd_2.class, open);
        waitFor(() -> "60".equals(((LableEditText) add.findViewById(R.id.item_count)).getText()));
        click(add, R.id.btn_sub);
        assertEquals("请输入申请原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.item_con)).setText("班会");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        JSONObject saved = run.rows("oa/classroomReservation").get(0);
        assertEquals("班会", saved.getString("applyReason"));
        assertEquals("9101", saved.getString("processTemplateConfigId"));
        assertEquals("2021001", saved.getString("applyUserNo"));

        ClassRoomRecordListActivity records = OfficeRun.start(ClassRoomRecordListActivity.class, null);
        final ListView list = (ListView) records.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    @Test
    public void aPianoRoomIsBookedAndTheRecordsShowIt() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PianoRoomAdd.class);
        open.putExtra("item", JSON.parseObject("{\"id\":\"p1\",\"pianoName\":\"琴房101\"}", PianoRoomRes.class));
        open.putExtra("curr_date", "2024-09-09");
        open.putExtra("hold_time", "08:00-09:00");
        open.putExtra("subTime", "2024-09-09");
        PianoRoomAdd add = OfficeRun.start(PianoRoomAdd.class, open);
        ((EditText) add.findViewById(R.id.s_content)).setText("练琴");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        JSONObject saved = run.rows("hwbass/pianoReserveInfo").get(0);
        assertEquals("p1", saved.getString("pianoId"));
        assertEquals("2021001", saved.getString("studentNo"));
        assertEquals("08:00-09:00", saved.getString("reserveTime"));

        PianoRoomRecordListActivity records = OfficeRun.start(PianoRoomRecordListActivity.class, null);
        final ListView list = (ListView) records.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        WorkStudyJobTest.tapRow(list, 0);
        OfficeRun.next(records, PianoRoomRecordDetail.class);
    }

    @Test
    public void theProfileShowsTheAccountAndSavesANewMobile() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("arg", "stu");
        UserCenterActivity me = OfficeRun.start(UserCenterActivity.class, open);
        final LableEditTextToRight phone = (LableEditTextToRight) me.findViewById(R.id.item_phone);
        final LableEditTextToRight studentNo = (LableEditTextToRight) me.findViewById(R.id.item_stuno);
        // the account and the student record load one after the other; saving needs both
        waitFor(() -> "13800000001".equals(phone.getText()) && "2021001".equals(studentNo.getText()));
        phone.setText("13900000002");
        click(me.findViewById(R.id.top_right));
        waitFor(() -> "个人信息保存成功!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("13900000002", run.rows("auth/user").get(0).getString("mobile"));
    }
}
