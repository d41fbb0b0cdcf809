package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartAttendanceActivity;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartAttendanceReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.StubServer;

/** smart-attendance: 智慧考勤 → today's entry → location sign-in inside the building's radius → signed, and so listed. */
@RunWith(RobolectricTestRunner.class)
public class SmartAttendanceJobTest {

    private static final String TODAY = "{\"id\":\"a1\",\"studentId\":\"1\",\"attendanceDay\":\"" + LocalDate.now() + "\",\"attendanceTitle\":\"晚自习考勤\",\"attendanceType\":\"定位签到\",\"signInStatus\":\"未打卡\","
            + "\"attendanceDayStartTime\":\"2000-01-01 00:00:00\",\"attendanceDayStopTime\":\"2099-12-31 23:59:59\","
            + "\"whetherFaceRecognition\":\"不关联\",\"whetherScenePhotographed\":\"无需拍照\","
            + "\"buildingSetup\":{\"buildName\":\"教学楼\",\"latitude\":29.5,\"longitude\":106.5,\"radius\":300}}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.start("{\"cf_tion:attendanceRelease\":[" + TODAY + "]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    @Test
    public void locationSignInInsideTheRadius() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SmartAttendanceActivity list = Stand.menu("smartAttendance", SmartAttendanceActivity.class);
        today(list).performClick();
        SmartAttendanceReleaseActivity sign = Stand.next(list, SmartAttendanceReleaseActivity.class);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.5005);
        here.setLongitude(106.5005);
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        sign.findViewById(R.id.img_sa_clock_in).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        TextView where = pop.getContentView().findViewById(R.id.tv_position);
        assertEquals("已进入考勤范围教学楼", where.getText().toString());
        pop.getContentView().findViewById(R.id.ll_attend_bg).performClick();
        Stand.waitFor(() -> shadowOf(app).getLatestPopupWindow() != pop);
        TextView done = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_des);
        assertEquals("考勤打卡成功", done.getText().toString());
        TextView time = today(Stand.menu("smartAttendance", SmartAttendanceActivity.class)).findViewById(R.id.tv_smart_attendance_time);
        assertTrue(time.getText().toString().startsWith("打卡时间："));
    }

    /** Today's entry in the month list, once the month is in. */
    private static View today(SmartAttendanceActivity list) throws Exception {
        RecyclerView rv = list.findViewById(R.id.rv_smart_attendance_query);
        Stand.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }
}
