package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.DormitoryManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.WisdomCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** mdorm-night-checkin: 智慧查寝 → located inside the building's radius → 考勤打卡 → clocked in; outside it, 重新定位. */
@RunWith(RobolectricTestRunner.class)
public class NightCheckInJobTest {

    private StubServer server;
    private WisdomCheckActivity check;

    @Before
    public void setUp() throws Exception {
        server = Stand.start("{\"oa:knowingSetting\":[{\"id\":\"k1\",\"studentId\":\"1\",\"buildName\":\"5栋\",\"startTime\":\"21:00\","
                + "\"endTime\":\"23:00\",\"latitude\":\"29.50\",\"longitude\":\"106.50\",\"radius\":\"500\",\"associated\":false,\"attendance\":true}],"
                + "\"oa:attendanceFace\":[{\"id\":\"1\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /** The phone's location service, its GPS on and the app let use it. */
    private static LocationManager gpsOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** Waits for the building's settings: they are in once the tip names the hours (the button is enabled from the start). */
    private static void settingsIn(WisdomCheckActivity screen) throws Exception {
        TextView tip = screen.findViewById(R.id.tv_total);
        waitFor(() -> tip.getText().toString().startsWith("温馨提示"));
    }

    /** 寝室管理 → 智慧查寝, the student located at this point, the check-in dialog opened with 考勤打卡. */
    private PopupWindow checkInDialog(double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager lm = gpsOn();
        DormitoryManageActivity menu = Stand.menu("dormitoryManagement", DormitoryManageActivity.class);
        Stand.tile(menu, 2);
        check = Stand.next(menu, WisdomCheckActivity.class);
        View clock = check.findViewById(R.id.tv_abnormal_morning);
        settingsIn(check);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        click(clock);
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void clockInInsideTheRadius() throws Exception {
        PopupWindow pop = checkInDialog(29.501, 106.501);
        TextView where = pop.getContentView().findViewById(R.id.tv_position);
        assertEquals("已进入考勤范围5栋", where.getText().toString());
        click(pop.getContentView().findViewById(R.id.ll_attend_bg));
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != pop);
        TextView done = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_des);
        assertEquals("考勤打卡成功", done.getText().toString());
        // a second clock-in the same day is refused and stored nowhere
        click(check.findViewById(R.id.tv_abnormal_morning));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_attend_bg));
        waitFor(() -> "您已签到！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestRun.rows("oa:studentKnowingLocationClockIn").size());

        // opened again, today is clocked in
        DormitoryManageActivity menu = Stand.menu("dormitoryManagement", DormitoryManageActivity.class);
        Stand.tile(menu, 2);
        TextView today = Stand.next(menu, WisdomCheckActivity.class).findViewById(R.id.tv_am_end_status);
        waitFor(() -> "已打卡".equals(today.getText().toString()));
    }

    /** Outside the radius 重新定位 opens the re-locate dialog with the dorm building to go to, whose 确认 clocks nothing in. */
    @Test
    public void relocatingNamesTheBuilding() throws Exception {
        PopupWindow pop = checkInDialog(29.60, 106.60);
        assertEquals("未进入有效的打卡范围...", ((TextView) pop.getContentView().findViewById(R.id.tv_position)).getText().toString());
        click(pop.getContentView().findViewById(R.id.tv_reset));
        PopupWindow reset = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("5栋", ((TextView) reset.getContentView().findViewById(R.id.tv_legwork)).getText().toString());
        assertEquals("未进入有效的打卡范围", ShadowToast.getTextOfLatestToast());
        // its 确认 takes no tap there: no clock-in is stored
        Stand.finger(reset.getContentView().findViewById(R.id.tv_confirm));
        assertEquals(0, TestRun.rows("oa:studentKnowingLocationClockIn").size());
    }

    /** Left before any GPS fix arrives (indoors), the screen no longer asks for the location once it is gone. */
    @Test
    public void leavingBeforeAFixStopsLocating() throws Exception {
        LocationManager lm = gpsOn();
        DormitoryManageActivity menu = Stand.menu("dormitoryManagement", DormitoryManageActivity.class);
        Stand.tile(menu, 2);
        // the screen the tile opened, kept by its controller to be left (back) and gone as the phone does it
        ActivityController<WisdomCheckActivity> screen = Robolectric.buildActivity(WisdomCheckActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        settingsIn(screen.get());
        assertTrue(shadowOf(lm).getLocationUpdateListeners().contains(screen.get()));

        screen.get().finish();
        screen.pause().stop().destroy();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().contains(screen.get()));
    }
}
