/*
 * Exercises the lease menu's booking jobs against a stub seeded with two notices, one classroom
 * and one 青藤馆 room. Each test opens a tile through lease, fills the release form with typed text
 * and first-choice pickers, and submits. After the form finishes, it reopens the same tile and
 * reads the single listed row through listed. The classroom and supplies flows pass a notice
 * dialog first, and the classroom form gets its room back from a location list as a result intent.
 * The pavilion tests pick half-hour slots on a room's day view.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.clickRow;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.LeaseManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.ClassRoomListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.ClassRoomReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.ClassroomLocationListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.PitchApplyListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.PitchApplyReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.QTPavilionListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.QTPavilionReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.QTPavilionRoomActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.QTPavilionRoomTimeListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.SuppliesListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.SuppliesReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** lease: 教室预定 → the notice → 同意 → a classroom, times and a purpose → the booking is listed with its time; 物资借用, 青藤馆 and 线下活动推广 likewise. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each notice type matches one flow: 教室预定说明 belongs to classrooms and 活动物资借用说明 to
        // supplies. With one classroom and one pavilion room, every pick can be made at position
        // 0.
        server = Stand.start("{\"oa:collegeIntroduce\":[{\"id\":\"c1\",\"type\":\"教室预定说明\",\"content\":\"请爱护公物\"},{\"id\":\"c2\",\"type\":\"活动物资借用说明\",\"content\":\"按时归还\"}],"
                + "\"educational:classroomManage\":[{\"id\":\"cr1\",\"classroomName\":\"A101\",\"seats\":\"60\"}],"
                + "\"educational:ivyPavilion\":[{\"id\":\"q1\",\"roomName\":\"青藤馆101\",\"roomType\":\"会议室\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /** The list of my applications the lease menu's tile at this position opens. */
    private static <T extends Activity> T lease(int tile, Class<T> cls) {
        // Starts the lease menu directly rather than through Stand.menu, then opens the tile at
        // the given index. The tests use 0 for classrooms, 1 for the pavilion, 3 for supplies and
        // 4 for stalls.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LeaseManageActivity.class);
        LeaseManageActivity menu = Robolectric.buildActivity(LeaseManageActivity.class, i).setup().get();
        Stand.tile(menu, tile);
        return next(menu, cls);
    }

    /** The text of a view of the one application a lease list shows. */
    private static String listed(Activity list, int id) throws Exception {
        RecyclerView mine = list.findViewById(R.id.rv_alq_sign_into_query);
        // The list loads from the stub asynchronously, and setup seeds no applications, so exactly
        // one row means the one just submitted.
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        // Layout creates the view holders; without it the holder at position 0 can be null.
        TestRun.layout(mine);
        return ((TextView) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    /** Picks the choice a picker row (date or wheel) offers first. */
    private static void pick(Activity a, int id) {
        click(a, id);
        // 确定 accepts whatever the opened picker dialog shows first, a date, a time or a wheel
        // entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
    }

    @Test
    public void classroomBookingIsListed() throws Exception {
        ClassRoomListActivity list = lease(0, ClassRoomListActivity.class);
        click(list, R.id.top_right);
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_weight);
        // The notice text loads asynchronously. Waiting for the seeded 教室预定说明 content shows that
        // the dialog was filled from the matching notice.
        waitFor(() -> "请爱护公物".equals(notice.getText().toString()));
        // btn_pos is the agree button; the list starts the form only after it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        ClassRoomReleaseActivity apply = next(list, ClassRoomReleaseActivity.class);

        type(apply.findViewById(R.id.ir_edit_fb_title).findViewById(R.id.et_lable_value), "班会");
        click(apply, R.id.ir_edit_fb_ydwz);
        // The location field starts the room list for a result. The test builds that activity by
        // hand from the captured intent and later feeds its result back.
        ShadowActivity.IntentForResult asked = shadowOf(apply).getNextStartedActivityForResult();
        ClassroomLocationListActivity rooms = Robolectric.buildActivity(ClassroomLocationListActivity.class, asked.intent).setup().get();
        RecyclerView rv = rooms.findViewById(R.id.rv_base_list);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, 0);
        Intent chosen = shadowOf(rooms).getResultIntent();
        // Delivers the room list's result code and intent to the form, standing in for the
        // framework's result delivery, so the form can show the chosen room's name.
        shadowOf(apply).receiveResult(asked.intent, shadowOf(rooms).getResultCode(), chosen);
        assertEquals("A101", ((TextView) apply.findViewById(R.id.ir_edit_fb_ydwz).findViewById(R.id.tv_lable_value)).getText().toString());
        pick(apply, R.id.ir_edit_send_ydstime);
        pick(apply, R.id.ir_edit_send_ydetime);
        type(apply, R.id.ir_edit_if_content, "周五班会");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);

        // with the date and time picked, on the minute
        String start = listed(lease(0, ClassRoomListActivity.class), R.id.tv_te_item_stime);
        // The pattern demands zero seconds, so a pick at 14:30 must list as the date followed by
        // 14:30:00.
        assertTrue(start, start.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
    }

    /** 教室预定 with no notice stored: the list opens, and 同意 still leads to the form. */
    @Test
    public void classroomBookingOpensWithoutANotice() throws Exception {
        // Restarts the stub with nothing seeded, so no notice exists for this flow.
        Stand.stop(server);
        server = Stand.start(null, null);
        Stand.login();
        ClassRoomListActivity list = lease(0, ClassRoomListActivity.class);
        // the notices' answer (none) arrives
        TestRun.settle(1000);
        click(list, R.id.top_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The test passes if the form is started even though the dialog holds no notice text.
        next(list, ClassRoomReleaseActivity.class);
    }

    @Test
    public void suppliesBorrowingIsListedWithItsTime() throws Exception {
        // Accepts the supplies notice dialog without waiting for its text.
        SuppliesListActivity list = lease(3, SuppliesListActivity.class);
        click(list, R.id.top_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        SuppliesReleaseActivity apply = next(list, SuppliesReleaseActivity.class);
        type(apply.findViewById(R.id.ir_edit_fb_title).findViewById(R.id.et_lable_value), "迎新");
        // The place is a picker here, taking its first choice, rather than the classroom flow's
        // result-based room list.
        pick(apply, R.id.ir_edit_fb_ydwz);
        pick(apply, R.id.ir_edit_send_ydstime);
        type(apply.findViewById(R.id.ir_edit_fb_number).findViewById(R.id.et_lable_value), "10");
        type(apply, R.id.ir_edit_if_content, "迎新用桌椅");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);
        // borrowed at the date and time picked, on the minute
        String time = listed(lease(3, SuppliesListActivity.class), R.id.tv_te_item_stime);
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
    }

    @Test
    public void aStallApplicationIsListedWithItsPlace() throws Exception {
        // This form opens directly from the list, with no notice dialog before it.
        PitchApplyListActivity list = lease(4, PitchApplyListActivity.class);
        click(list, R.id.top_right);
        PitchApplyReleaseActivity apply = next(list, PitchApplyReleaseActivity.class);
        type(apply.findViewById(R.id.ir_edit_fb_title).findViewById(R.id.et_lable_value), "社团招新");
        pick(apply, R.id.ir_edit_send_ydstime);
        pick(apply, R.id.ir_edit_send_ydetime);
        // Number of points and location are separate fields. The list check below tells them apart
        // by expecting the location rather than 3.
        type(apply.findViewById(R.id.ir_edit_fb_number_of_points).findViewById(R.id.et_lable_value), "3");
        type(apply.findViewById(R.id.ir_edit_fb_stall_location).findViewById(R.id.et_lable_value), "二食堂门口");
        type(apply, R.id.ir_edit_if_content, "招新宣传");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);
        // 摆摊地点 shows the place, not the number of points
        assertEquals("二食堂门口", listed(lease(4, PitchApplyListActivity.class), R.id.tv_te_item_type));
    }

    /** The day of the one 青藤馆 room, picked from its list's rooms. */
    private static QTPavilionRoomTimeListActivity roomDay(QTPavilionListActivity list) throws Exception {
        // The top-right button opens the room grid, and the single seeded room must load before
        // its cell is clicked.
        click(list, R.id.top_right);
        QTPavilionRoomActivity rooms = next(list, QTPavilionRoomActivity.class);
        GridView grid = rooms.findViewById(R.id.lay_grid);
        waitFor(() -> grid.getAdapter().getCount() == 1);
        clickRow(grid, 0);
        return next(rooms, QTPavilionRoomTimeListActivity.class);
    }

    /** The day's first half hour (08:00-08:30). */
    private static View firstHalfHour(QTPavilionRoomTimeListActivity day) {
        // Laid out first so that position 0 has a holder; the returned button is what a tap
        // selects.
        RecyclerView halves = day.findViewById(R.id.rv_fh_menu);
        TestRun.layout(halves);
        return halves.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_qtp);
    }

    /** A half hour picked, then the next day shown: only what is picked on the day shown goes to the form. */
    @Test
    public void aHalfHourPickedIsNotBookedOnTheNextDay() throws Exception {
        QTPavilionRoomTimeListActivity times = roomDay(lease(1, QTPavilionListActivity.class));
        // Selects the first slot, then moves to the next day without selecting anything there.
        click(firstHalfHour(times));
        click(times, R.id.btn_next);
        click(times, R.id.btn_sub);
        // Submitting with nothing picked on the day shown starts no form, so the earlier pick did
        // not carry over.
        assertNull(shadowOf(times).getNextStartedActivity());

        // Picking the slot on the day now shown is what lets submit start the form.
        click(firstHalfHour(times));
        click(times, R.id.btn_sub);
        Intent form = shadowOf(times).getNextStartedActivity();
        assertNotNull(form);
        // The date extra must be the day shown in the title, not the day of the first pick.
        assertEquals(((TextView) times.findViewById(R.id.title_date)).getText().toString(), form.getStringExtra("date"));
        // Only one slot was picked, so selectList holds that single range.
        assertEquals("08:00-08:30", form.getStringExtra("selectList"));
    }

    @Test
    public void aPavilionBookingHoldsItsHoursAndIsListedWithItsPlace() throws Exception {
        QTPavilionRoomTimeListActivity times = roomDay(lease(1, QTPavilionListActivity.class));
        click(firstHalfHour(times));
        click(times, R.id.btn_sub);
        QTPavilionReleaseActivity apply = next(times, QTPavilionReleaseActivity.class);
        type(apply.findViewById(R.id.ir_edit_fb_title).findViewById(R.id.et_lable_value), "读书会");
        type(apply, R.id.ir_edit_if_content, "读书分享");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);

        QTPavilionListActivity again = lease(1, QTPavilionListActivity.class);
        // The list row shows the seeded pavilion room's name as its place.
        assertEquals("青藤馆101", listed(again, R.id.tv_te_item_type));
        // the half hour booked is taken (drawn red)
        View booked = firstHalfHour(roomDay(again));
        // The shadow reports which drawable resource the slot's background was created from; a
        // taken slot uses qtp_room_item_red_back.
        assertEquals(R.drawable.qtp_room_item_red_back, shadowOf(booked.getBackground()).getCreatedFromResId());
    }
}
