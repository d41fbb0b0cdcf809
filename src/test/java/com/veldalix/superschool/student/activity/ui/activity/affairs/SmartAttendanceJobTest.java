/*
 * Covers the location sign-in of the smart-attendance screens against two entries for today at one
 * building with a 300 m radius: one open at any time the test runs, and one whose sign-in has
 * closed. clockIn grants the permissions, enables GPS, opens the list, taps the open entry, feeds
 * a simulated GPS fix, and then taps the clock-in button. It returns the popup that tap shows.
 * Inside the radius the student clocks in, and a reopened list shows the sign-in time. Outside it,
 * the re-locate dialog's confirm stores nothing. The closed entry hides the clock-in and leads to
 * an exception application that is stored with its flow's resource id.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartAttendanceActivity;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartAttendanceReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartUnusualReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import stubserver.StubServer;

/** smart-attendance: 智慧考勤 → today's entry → location sign-in inside the building's radius → signed, and so listed; a closed one → 异常申请. */
@RunWith(RobolectricTestRunner.class)
public class SmartAttendanceJobTest {

    /**
     * The attendance day is the current date, so the entry falls in the month the list loads. The
     * window from start to stop spans the whole run, so the sign-in is open whenever the test
     * runs.
     */
    private static final String TODAY = "{\"id\":\"a1\",\"studentId\":\"1\",\"attendanceDay\":\"" + LocalDate.now() + "\",\"attendanceTitle\":\"晚自习考勤\",\"attendanceType\":\"定位签到\",\"signInStatus\":\"未打卡\","
            + "\"attendanceDayStartTime\":\"2000-01-01 00:00:00\",\"attendanceDayStopTime\":\"2099-12-31 23:59:59\","
            + "\"whetherFaceRecognition\":\"不关联\",\"whetherScenePhotographed\":\"无需拍照\","
            + "\"buildingSetup\":{\"buildName\":\"教学楼\",\"latitude\":29.5,\"longitude\":106.5,\"radius\":300}}";
    /** Today's second entry, whose sign-in closed long ago. */
    private static final String CLOSED = TODAY.replace("\"a1\"", "\"a2\"").replace("晚自习考勤", "早操考勤").replace("2099-12-31", "2000-01-01");

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // TODAY is listed first, so rows(...).get(0) in noSignInOutsideTheRadius reads the open
        // entry.
        server = Stand.start("{\"cf_tion:attendanceRelease\":[" + TODAY + "," + CLOSED + "]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /** 晚自习考勤's sign-in, the student located at this point, its clock-in dialog opened. */
    private static PopupWindow clockIn(double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before the sign-in screen opens, so the screen's location request is
        // served by the fix simulated below.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SmartAttendanceActivity list = Stand.menu("smartAttendance", SmartAttendanceActivity.class);
        entry(list, "晚自习考勤");
        SmartAttendanceReleaseActivity sign = Stand.next(list, SmartAttendanceReleaseActivity.class);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix is sent after the screen has registered for updates. Idling the main looper
        // delivers it before the clock-in tap reads the position.
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        click(sign, R.id.img_sa_clock_in);
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void locationSignInInsideTheRadius() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An offset of 0.0005° is about 55 m north and about 48 m east at this latitude, roughly
        // 73 m in all, well inside the 300 m radius.
        PopupWindow pop = clockIn(29.5005, 106.5005);
        TextView where = pop.getContentView().findViewById(R.id.tv_position);
        assertEquals("已进入考勤范围教学楼", where.getText().toString());
        click(pop.getContentView().findViewById(R.id.ll_attend_bg));
        // A different popup replacing the dialog means the result of the clock-in has arrived.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != pop);
        TextView done = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_des);
        assertEquals("考勤打卡成功", done.getText().toString());
        SmartAttendanceActivity again = Stand.menu("smartAttendance", SmartAttendanceActivity.class);
        // signedAt returns "" until the reloaded list contains the entry, so the wait keeps
        // polling until the row both exists and shows the sign-in time.
        waitFor(() -> signedAt(again, "晚自习考勤").startsWith("打卡时间："));
    }

    /** 3 km away, 重新定位's 确认 takes no tap: the sign-in is not stored. */
    @Test
    public void noSignInOutsideTheRadius() throws Exception {
        // An offset of 0.02° is about 2.2 km north and about 1.9 km east, roughly 2.9 km, far
        // beyond the radius.
        click(clockIn(29.52, 106.52).getContentView().findViewById(R.id.tv_reset));
        // finger sends real touch events, which do nothing if the confirm view takes no clicks;
        // performClick would fire its listener anyway.
        Stand.finger(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        // The open entry keeps its seeded status, so no sign-in reached the server.
        assertEquals("未打卡", TestRun.rows("cf_tion:attendanceRelease").get(0).getString("signInStatus"));
    }

    /** A sign-in that closed shows 异常申请 instead of the clock-in; the explained exception is stored for approval. */
    @Test
    public void closedSignInTakesAnException() throws Exception {
        SmartAttendanceActivity list = Stand.menu("smartAttendance", SmartAttendanceActivity.class);
        entry(list, "早操考勤");
        SmartAttendanceReleaseActivity sign = Stand.next(list, SmartAttendanceReleaseActivity.class);
        assertEquals(View.GONE, sign.findViewById(R.id.img_sa_clock_in).getVisibility());
        // On a closed entry, the tips line is what opens the exception form.
        click(sign, R.id.tv_sa_tips);
        SmartUnusualReleaseActivity unusual = Stand.next(sign, SmartUnusualReleaseActivity.class);
        type(unusual, R.id.ir_edit_if_content, "生病在医院");
        click(unusual, R.id.btn_sub);
        waitFor(unusual::isFinishing);
        JSONObject asked = TestRun.rows("cf_tion:attendanceExceptionApply").get(0);
        assertEquals("生病在医院", asked.getString("attendanceExplain"));
        assertEquals("早操考勤", asked.getString("attendanceTitle"));
        // The id is built by Stand as "r-" plus the flow code. Login fetches these ids, so the
        // form attaches r-attendanceExceptionApplication.
        assertEquals("r-attendanceExceptionApplication", asked.getString("resourceId"));
    }

    /** Taps the entry with this title in the day's list, once the month is in. */
    private static void entry(SmartAttendanceActivity list, String title) throws Exception {
        RecyclerView rv = list.findViewById(R.id.rv_smart_attendance_query);
        // The list loads asynchronously, so the wait lasts until the titled entry appears.
        waitFor(() -> position(rv, title) >= 0);
        TestRun.clickRow(rv, position(rv, title));
    }

    /** The sign-in time line of the entry with this title ("" until the month is in). */
    private static String signedAt(SmartAttendanceActivity list, String title) {
        RecyclerView rv = list.findViewById(R.id.rv_smart_attendance_query);
        int n = position(rv, title);
        if (n < 0) {
            return "";
        }
        // A view holder is created and bound directly for row n, which reads the row's text
        // without any layout or scrolling.
        BaseViewHolder row = (BaseViewHolder) rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(n));
        rv.getAdapter().bindViewHolder(row, n);
        return ((TextView) row.itemView.findViewById(R.id.tv_smart_attendance_time)).getText().toString();
    }

    private static int position(RecyclerView rv, String title) {
        // The adapter's rows are fastjson JSONObjects. The first row whose attendanceTitle matches
        // wins, and -1 means no such row has loaded yet.
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (title.equals(((JSONObject) rows.get(i)).getString("attendanceTitle"))) {
                return i;
            }
        }
        return -1;
    }
}
