/*
 * Drives the internship screens against a seed with two internships for student 7 and one clock-in
 * tied to the first. Each test reaches a screen through the practice tile or by starting it
 * directly, fills the form with the type, pick and wheel helpers, waits until the form finishes,
 * then reads the rows the server stored through run.rows. pick and fillRest share the filling of
 * the application form between two tests, and wheel drives the report form's scrolling pickers.
 * setUp gives each test a fresh PocketRun, which tearDown stops.
 */
package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.type;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.practice.AddDayActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.AddPracticeActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeAttendActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeDayActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeManagerActivity;

import org.junit.After;
import lib.goaltall.core.base.ui.datepicker.DatePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

/** Practice: from the 实习管理 tile, an internship application filled in on the form reaches the server as an approval flow; the clock-in records. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobTest {

    private PocketRun run;

    @Before
    public void setUp() {
        // Both internship records belong to uid 7, so the report form has two to choose from, and
        // the clock-in's recordId p1 ties it to the first record.
        run = new PocketRun("\"oa:internshipRecord\":[{\"id\":\"p1\",\"uid\":\"7\",\"nameOfInternshipUnit\":\"重庆机电设备厂\",\"internshipStartDate\":\"2024-07-01\","
                + "\"internshipEndDate\":\"2024-12-31\"},{\"id\":\"p2\",\"uid\":\"7\",\"nameOfInternshipUnit\":\"两江精密机械公司\",\"internshipStartDate\":\"2025-01-01\","
                + "\"internshipEndDate\":\"2025-06-30\"}],\"oa:internshipClockIn\":[{\"id\":\"k1\",\"uid\":\"7\",\"recordId\":\"p1\","
                + "\"clockInAddress\":\"重庆市北碚区\",\"clockInTime\":\"2024-09-02 08:30:00\",\"latitude\":\"0.0\",\"longitude\":\"0.0\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Confirms the picker dialog a tap opened, with what it shows (the first province, the date it starts at). */
    private static void pick(AddPracticeActivity add, int field) {
        click(add.findViewById(field));
        // The tap is expected to open a dialog, which becomes the latest one. Confirming it
        // without moving the picker keeps the value it starts at.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_picker_ok));
    }

    /** The form after its company name: address, the first province, city, person in charge, phone, the dates it starts at. */
    private static void fillRest(AddPracticeActivity add) {
        type(add, R.id.et_company_address, "重庆市北碚区");
        PocketRun.settle(200);
        // Accepting the first province is what the submitted row's 北京市 comes from.
        pick(add, R.id.tv_province);
        type(add, R.id.et_apd_city, "重庆");
        type(add, R.id.et_company_person, "王工");
        type(add, R.id.et_company_tel, "023-66666666");
        pick(add, R.id.tv_start_time);
        // Both dates are taken as the pickers start them, so the end date comes out as the last
        // day of the current year, as the first test checks.
        pick(add, R.id.tv_end_time);
    }

    @Test
    public void internshipApplicationIsStarted() {
        PracticeManagerActivity manager = PocketRun.tile("practice", PracticeManagerActivity.class);
        click(manager.findViewById(R.id.ll_create));
        final AddPracticeActivity add = PocketRun.next(manager, AddPracticeActivity.class);
        assertEquals("张三", ((TextView) add.findViewById(R.id.tv_name)).getText().toString());

        type(add, R.id.et_company_name, "重庆机电设备厂");
        // With only the company name filled in, submitting stops at the empty address with a
        // toast. The single stored row found later shows that this attempt sent nothing.
        click(add, R.id.btn_sub);
        assertEquals("请输入单位地址", ShadowToast.getTextOfLatestToast());

        fillRest(add);
        click(add, R.id.btn_sub);

        // Submitting is asynchronous, and the form finishing marks that the server accepted the
        // application.
        waitFor(() -> add.isFinishing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        List<JSONObject> rows = run.rows("oa:internshipApplyFor");
        assertEquals(1, rows.size());
        JSONObject sent = rows.get(0);
        assertEquals("重庆机电设备厂", sent.getString("nameOfInternshipUnit"));
        assertEquals("北京市", sent.getString("province"));
        // The contact comes from the seeded student's mobile phone, not from the company phone
        // typed into the form.
        assertEquals("13800000001", sent.getString("studentContact"));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-12-31", sent.getString("internshipEndDate"));
        // A non-null process id shows that the application was started as an approval flow.
        assertTrue(sent.getString("proceessId") != null);
    }

    /** Two applications, each with a photo of its own: the second sends only its own photo's id, not the first's too. */
    @Test
    public void eachApplicationSendsOnlyItsOwnPhoto() throws Exception {
        PracticeManagerActivity manager = PocketRun.tile("practice", PracticeManagerActivity.class);
        // Each round's photo gets a modified time one minute earlier than the round before it: the
        // first photo is at now − 60 s and the second at now − 120 s, so each round's photo is
        // always the oldest and is listed last.
        long now = System.currentTimeMillis();
        for (String photo : new String[]{"first.jpg", "second.jpg"}) {
            click(manager.findViewById(R.id.ll_create));
            final AddPracticeActivity add = PocketRun.next(manager, AddPracticeActivity.class);
            type(add, R.id.et_company_name, "重庆机电设备厂");
            fillRest(add);
            // the picker lists the newest photo first and the test picks the last: each new photo is the oldest
            File jpg = new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo);
            try (FileOutputStream out = new FileOutputStream(jpg)) {
                // An 8×8 JPEG gives the picker a real image file to list.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            jpg.setLastModified(now -= 60000);
            click(add.findViewById(R.id.img_pick).findViewById(R.id.iv_grid_add));
            PocketRun.pickPhoto(add);
            click(add, R.id.btn_sub);
            // Waiting for the form to finish before the next round makes the next ll_create tap
            // open a fresh form.
            waitFor(() -> add.isFinishing());
        }
        List<JSONObject> rows = run.rows("oa:internshipApplyFor");
        assertEquals(2, rows.size());
        // The accessory field is a comma-separated list of ids; the second application must carry
        // exactly one, and it must differ from the first application's.
        assertEquals(1, rows.get(1).getString("accessory").split(",").length);
        assertTrue(!rows.get(0).getString("accessory").equals(rows.get(1).getString("accessory")));
    }

    /** Picks the entry `steps` below the first on the wheel the tap on field opened. */
    private static void wheel(AddDayActivity add, int field, int steps) {
        // Resetting first means the dialog found below can only be the one this tap opened, and
        // the assertion fails if the tap opened none.
        ShadowDialog.reset();
        click(add.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        ((DatePickerView) picker.findViewById(R.id.wheel_pv)).move(steps);
        click(picker.findViewById(R.id.tv_picker_ok));
    }

    /** A weekly report for the second of two internships: the week chosen last and that internship's record reach the server. */
    @Test
    public void weeklyReportGoesToThePickedInternshipWithItsWeek() throws Exception {
        PracticeManagerActivity manager = PocketRun.tile("practice", PracticeManagerActivity.class);
        click(manager.findViewById(R.id.ll_day));
        PracticeDayActivity days = PocketRun.next(manager, PracticeDayActivity.class);
        click(days.findViewById(R.id.top_right));
        final AddDayActivity add = PocketRun.next(days, AddDayActivity.class);
        final TextView company = (TextView) add.findViewById(R.id.tv_apad_company);
        // The company label fills only once the internships load, so it is read after it has text.
        waitFor(() -> company.getText().length() > 0);
        String first = company.getText().toString();
        wheel(add, R.id.tv_apad_company, 1); // the other internship
        String picked = company.getText().toString();
        assertTrue(!picked.equals(first));

        type(add, R.id.et_name, "第三周周报");
        wheel(add, R.id.tv_apad_type, 1); // 周报
        click(add.findViewById(R.id.tv_apad_start_time));
        // The start-time picker is accepted as it opens, and its text (a month) is read back to
        // build the expected typeValue.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        String month = ((TextView) add.findViewById(R.id.tv_apad_start_time)).getText().toString();
        // Choosing the first week and then the third checks that only the last choice is sent.
        wheel(add, R.id.tv_apad_end_time, 0); // 第一周, then changed to 第三周
        wheel(add, R.id.tv_apad_end_time, 2);
        type(add, R.id.et_remark, "装配线实习");
        File jpg = new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "week.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        click(add.findViewById(R.id.img_pick).findViewById(R.id.iv_grid_add));
        PocketRun.pickPhoto(add);
        click(add, R.id.btn_sub);
        waitFor(() -> add.isFinishing());

        List<JSONObject> reports = run.rows("oa:internshipReport");
        assertEquals(1, reports.size());
        // The stored typeValue is the month text, two spaces, then the week label.
        assertEquals(month + "  第三周", reports.get(0).getString("typeValue"));
        String unit = null;
        // The report carries only a recordId, so it is matched against the stored records to find
        // the internship name it points to.
        for (JSONObject r : run.rows("oa:internshipRecord")) {
            if (r.getString("id").equals(reports.get(0).getString("recordId"))) {
                unit = r.getString("nameOfInternshipUnit");
            }
        }
        assertEquals(picked, unit);
    }

    /** 打卡记录 (opened from 考勤打卡's title, whose clock thread cannot run here): a clock-in as it is stored shows its internship. */
    @Test
    public void clockInRecordShowsItsInternship() {
        PracticeAttendActivity records = PocketRun.start(PracticeAttendActivity.class, null);
        final RecyclerView list = (RecyclerView) records.findViewById(R.id.rv_base_list);
        waitFor(() -> PocketRun.count(list) == 1);
        // getChildAt(0) has a child only after a layout pass.
        PocketRun.layout(list);
        View row = list.getChildAt(0);
        assertEquals("实习单位：重庆机电设备厂", ((TextView) row.findViewById(R.id.tv_ipa_company)).getText().toString());
        // The time label joins the record's start and end dates with a hyphen.
        assertEquals("实习时间：2024-07-01-2024-12-31", ((TextView) row.findViewById(R.id.tv_ipa_sxtime)).getText().toString());
    }
}
