/*
 * Exercises several oa menu screens against one seeded run: the card code page, classroom search
 * and booking, piano-room booking and cancelling, and the profile editor. A static block first
 * moves the default time zone so that local time is near midday. TODAY is computed after that, so
 * every date the tests compare uses the shifted day. The search screens are driven through the
 * filter panels of their ExpandTabView, opened by panel. Each booking is then checked both in the
 * rows the run stored and in the screen's record list.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.tile;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.type;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.AllInOneCardAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.UserCenterActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomAdd_2;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomRecordListActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomSearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomAdd;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomRecordDetail;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomRecordListActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomSearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomTimeListActivity;
import com.veldalix.superschool.student.activity.base.adapter.oa.ClassroomRoomSearchAdapter;
import com.veldalix.superschool.student.activity.widget.LableEditTextToRight;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.search_bar.ExpandTabView;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;

/** The oa menu screens: card payment code, profile, classroom booking, piano room booking. */
@RunWith(RobolectricTestRunner.class)
public class OaJobsTest {

    static {
        // the piano grid offers only the day's quarters still to come: the test runs where it is midday now
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is 12 minus the UTC hour, so local time is always 12 plus the current
        // minutes: at 15:40 UTC the zone becomes GMT-03:00 and local time 12:40; at 00:10 UTC it
        // becomes GMT+12:00 and local time 12:10, on the same date as UTC.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));
    }

    /**
     * Static fields and blocks run in textual order, so this is formatted after the zone shift and
     * agrees with the day the screens use.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private OfficeRun run;

    @Before
    public void setUp() {
        // Rooms A101 and A102, with a seeded reservation of A102 today for sections 1,2; a search
        // for those sections therefore finds A101 free and A102 occupied. Sections 0 and 1 appear
        // as 1节 and 2节, and the piano day runs 00:00-24:00.
        run = new OfficeRun("\"oa:classroomBasicInfo\":[" + room("r1", "A101") + "," + room("r2", "A102") + "],"
                + "\"oa:sectionInfo\":[{\"sectionNo\":\"0\",\"useTime\":\"08:00-08:45\"},{\"sectionNo\":\"1\",\"useTime\":\"08:55-09:40\"}],"
                + "\"oa:classroomReservation\":[{\"classroomNumber\":\"A102\",\"reservateTime\":\"" + TODAY + "\",\"useSection\":\"1,2\"}],"
                + "\"oa:studentUpdate\":[{\"studentKey\":\"手机\",\"notUpdate\":\"是\"},{\"studentKey\":\"QQ\",\"notUpdate\":\"是\"}],"
                + "\"hwbass:pianoBasicSet\":[{\"startStopTime\":\"00:00-24:00\"}],"
                + "\"hwbass:pianoRoomBasicInfo\":[{\"id\":\"p1\",\"pianoName\":\"琴房101\",\"campusName\":\"本部\",\"buildName\":\"艺术楼\",\"floor\":\"1\","
                + "\"pianoType\":\"学生琴房\",\"subState\":\"在线\",\"pianoState\":\"正常\",\"syncState\":\"同步成功\"}]");
    }

    /**
     * Uses the one name for roomName, classroomName and classroomNumber, with 60 seats, the count
     * the booking form later shows.
     */
    private static String room(String id, String name) {
        return "{\"id\":\"" + id + "\",\"roomName\":\"" + name + "\",\"roomType\":\"多媒体教室\",\"classroomName\":\"" + name + "\",\"classroomNumber\":\"" + name
                + "\",\"classroomType\":\"多媒体教室\",\"bulidingName\":\"一教\",\"bulidings\":\"1\",\"seatNumber\":\"60\"}";
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    /** The filter panel of tab i of a search screen's bar, opened by its tab. */
    private static View panel(ExpandTabView tabs, int i) {
        // Clicking tab i opens the bar's popup, and the popup's content view is that tab's panel.
        click(tabs.getChildAt(i));
        return tabs.popupWindow.getContentView();
    }

    @Test
    public void theCardCodeOpensTheCardPageOfTheStudent() {
        AllInOneCardAvtivity card = tile("one_card", AllInOneCardAvtivity.class);
        click(card, R.id.lay_view);
        Intent page = shadowOf(card).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // stu_code carries the student's identity number, the same one that matches invoice i1 in
        // InvoiceJobTest.
        assertTrue(page.getStringExtra("param_url").endsWith("stu_code=500101200301010011"));
        assertEquals("我的消费码", page.getStringExtra("modelName"));
    }

    @Test
    public void aFreeClassroomIsFoundByDateAndSectionBookedAndListed() {
        ClassRoomSearchActivity search = tile("classroom", ClassRoomSearchActivity.class);
        ExpandTabView tabs = (ExpandTabView) search.findViewById(R.id.expandtab_view);
        View dates = panel(tabs, 0);
        final ListView sections = (ListView) dates.findViewById(R.id.lay_list_2);
        // The section list fills after the panel opens; both seeded sections must be there before
        // any is tapped.
        waitFor(() -> sections.getAdapter().getCount() == 2);
        // First date row, then both sections, then the panel's confirm button runs the search.
        clickRow(dates.findViewById(R.id.lay_list_1), 0);
        clickRow(sections, 0);
        clickRow(sections, 1);
        click(dates.findViewById(R.id.btn_add));

        // the rooms of the search, with their state on the date and section asked
        final GridView rooms = (GridView) search.findViewById(R.id.lay_grid);
        waitFor(() -> rooms.getAdapter().getCount() == 2);
        List<?> found = ((ClassroomRoomSearchAdapter) rooms.getAdapter()).getLi();
        // The order follows the seed: A101 is free, and A102 is taken by today's reservation for
        // sections 1,2.
        assertEquals("空闲", ((ClassRoom) found.get(0)).getUseStatus());
        assertEquals("占用", ((ClassRoom) found.get(1)).getUseStatus());
        clickRow(rooms, 0);

        final ClassRoomAdd_2 add = next(search, ClassRoomAdd_2.class);
        // The form fills from the chosen room after it opens; a seat count of 60 shows that load
        // has finished.
        waitFor(() -> "60".equals(((LableEditText) add.findViewById(R.id.item_count)).getText()));
        assertEquals(TODAY, ((LableEditText) add.findViewById(R.id.item_use_date)).getText());
        // the sections picked, numbered and timed as the panel showed them
        assertEquals("1节(08:00-08:45),2节(08:55-09:40)", ((LableEditText) add.findViewById(R.id.item_section)).getText());
        click(add, R.id.btn_sub);
        assertEquals("请输入申请原因", ShadowToast.getTextOfLatestToast());
        type(add, R.id.item_con, "班会");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        // Index 1, because row 0 is the seeded A102 reservation.
        JSONObject saved = run.rows("oa/classroomReservation").get(1);
        assertEquals("A101", saved.getString("classroomNumber"));
        assertEquals(TODAY, saved.getString("reservateTime"));
        assertEquals("1,2", saved.getString("useSection"));
        assertEquals("班会", saved.getString("applyReason"));
        assertEquals("9101", saved.getString("processTemplateConfigId"));
        assertEquals("2021001", saved.getString("applyUserNo"));

        // The search screen's top-right button opens the booking records.
        click(search, R.id.top_right);
        ClassRoomRecordListActivity records = next(search, ClassRoomRecordListActivity.class);
        final ListView list = (ListView) records.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 1);
    }

    @Test
    public void aPianoRoomIsBookedForAFreeQuarterAndTheBookingReturned() {
        PianoRoomSearchActivity search = tile("piano", PianoRoomSearchActivity.class);
        ExpandTabView tabs = (ExpandTabView) search.findViewById(R.id.expandtab_view);
        // The panel is confirmed with nothing chosen, and the single seeded room p1 is listed.
        click(panel(tabs, 0).findViewById(R.id.btn_add));
        final GridView rooms = (GridView) search.findViewById(R.id.lay_grid);
        waitFor(() -> rooms.getAdapter().getCount() == 1);
        clickRow(rooms, 0);

        // the day's quarters: the first one still to come is chosen
        PianoRoomTimeListActivity times = next(search, PianoRoomTimeListActivity.class);
        // The quarter rows are drawn only after the day's state has loaded.
        waitFor(() -> ((ViewGroup) times.findViewById(R.id.lay_status)).getChildCount() > 0);
        // a row of quarters beside each hour's label, the last hour before closing
        assertEquals(24, ((ViewGroup) times.findViewById(R.id.lay_hour)).getChildCount());
        assertEquals(24, ((ViewGroup) times.findViewById(R.id.lay_status)).getChildCount());
        // With local time near midday, the afternoon's quarters are still free, so one is found.
        click(firstFree((ViewGroup) times.findViewById(R.id.lay_status)));
        // The top-right button confirms the chosen quarter and opens the booking form.
        click(times, R.id.top_right);

        PianoRoomAdd add = next(times, PianoRoomAdd.class);
        type(add, R.id.s_content, "练琴");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        JSONObject saved = run.rows("hwbass/pianoReserveInfo").get(0);
        assertEquals("p1", saved.getString("pianoId"));
        assertEquals(TODAY, saved.getString("reserveDate"));
        assertEquals("2021001", saved.getString("studentNo"));
        // A new booking is stored as 已预定; cancelling below turns the same row into 已退定.
        assertEquals("已预定", saved.getString("useState"));

        click(search, R.id.top_right);
        PianoRoomRecordListActivity records = next(search, PianoRoomRecordListActivity.class);
        final ListView list = (ListView) records.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickRow(list, 0);
        final PianoRoomRecordDetail detail = next(records, PianoRoomRecordDetail.class);
        waitFor(() -> "艺术楼".equals(((LableEditText) detail.findViewById(R.id.s_build)).getText()));
        assertEquals("1", ((LableEditText) detail.findViewById(R.id.s_floor)).getText());
        assertEquals("机械", ((LableEditText) detail.findViewById(R.id.s_maj)).getText());
        // the date row shows the day booked
        assertEquals(TODAY, ((LableEditText) detail.findViewById(R.id.s_riqi)).getText());
        click(detail, R.id.btn_sub);
        // Cancelling asks first; btn_ok on the latest dialog confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(detail::isFinishing);
        assertEquals("已退定", run.rows("hwbass/pianoReserveInfo").get(0).getString("useState"));
    }

    /** The first quarter of the day's grid a user may still choose (drawn as icon_piano_1). */
    private static View firstFree(ViewGroup hours) {
        // Scans hour rows top to bottom and quarters left to right, so the earliest free quarter
        // wins.
        for (int h = 0; h < hours.getChildCount(); h++) {
            ViewGroup quarters = (ViewGroup) hours.getChildAt(h);
            for (int q = 0; q < quarters.getChildCount(); q++) {
                View cell = quarters.getChildAt(q).findViewById(R.id.item_img);
                // The shadow records which drawable resource created the background; only
                // icon_piano_1 marks a cell that can still be chosen.
                if (shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.icon_piano_1) {
                    return cell;
                }
            }
        }
        // Reached when no cell in any hour row is free.
        throw new AssertionError("no free quarter left today");
    }

    @Test
    public void theProfileShowsTheAccountAndSavesANewMobileAndQq() {
        MainActivity main = OfficeRun.start(MainActivity.class, null);
        click(main, R.id.tab_view_my);
        click(main, R.id.iv_user_face);
        UserCenterActivity me = next(main, UserCenterActivity.class);
        final LableEditTextToRight phone = (LableEditTextToRight) me.findViewById(R.id.item_phone);
        final LableEditTextToRight studentNo = (LableEditTextToRight) me.findViewById(R.id.item_stuno);
        // the account and the student record load one after the other; saving needs both
        waitFor(() -> "13800000001".equals(phone.getText()) && "2021001".equals(studentNo.getText()));
        type(phone.findViewById(R.id.l_editText), "13900000002");
        type(me.findViewById(R.id.item_qq).findViewById(R.id.l_editText), "12345678");
        click(me, R.id.top_right);
        // the account is saved, then the student record
        waitFor(() -> "个人信息更新成功!".equals(ShadowToast.getTextOfLatestToast()));
        // auth/user row 0 is the account and holds the new mobile.
        assertEquals("13900000002", run.rows("auth/user").get(0).getString("mobile"));
        // the student's bed number (none) is kept, not the bed row's text ("null号床位")
        assertNull(run.rows("oa/studentInfo").get(0).getString("bedNo"));
        click(main, R.id.iv_user_face);
        UserCenterActivity again = next(main, UserCenterActivity.class);
        // Reopening shows the QQ typed earlier, so the student record was saved and loaded again.
        waitFor(() -> "12345678".equals(((LableEditTextToRight) again.findViewById(R.id.item_qq)).getText()));
    }
}
