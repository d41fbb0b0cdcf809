package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.MainModelImpl;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import java.util.concurrent.Callable;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.service.ServiceUtils;
import stubserver.StubServer;

/** The student-affairs tests' stand: a stand-in server with a student, a real login, the menu. */
final class Stand {

    static final String USER = "{\"id\":\"1\",\"userNumber\":\"2021001\",\"password\":\"123456\",\"realName\":\"张三\",\"userType\":\"student\"}";
    static final String STUDENT = "{\"id\":\"1\",\"uid\":\"1\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"deptId\":\"d1\",\"deptName\":\"机电工程学院\","
            + "\"className\":\"机电1班\",\"instructor\":\"李老师\",\"mobilePhone\":\"13800000001\",\"gender\":\"男\",\"majorId\":\"m1\",\"majorName\":\"机电一体化\",\"deptNumber\":\"01\"}";

    static final String[] FLOWS = {"ElectricUseApplication", "MaterialUseApplication", "QTroomApplication", "changeMajor", "classStudentLeave", "classroomApplication", "guaranteeInfo", "onlineProofs", "professionalDiversions", "stallActivity", "studentIdCardRepApply", "studentStatus", "trainDiscountRepApply", "stuLeaveManagement", "studentDormOut", "dayStuProRecord", "checkDormUnusApply", "attendanceExceptionApplication", "abnormalApplication"};

    private Stand() {
    }

    /** A server holding the student, these rows ({"service:entity": [...]}) and dictionaries. */
    static StubServer start(String rows, String dictionaries) {
        JSONObject seed = new JSONObject();
        seed.put("users", JSON.parseArray("[" + USER + "]"));
        JSONObject r = JSON.parseObject(rows == null ? "{}" : rows);
        if (!r.containsKey("oa:studentInfo")) {
            r.put("oa:studentInfo", JSON.parseArray("[" + STUDENT + "]"));
        }
        seed.put("rows", r);
        seed.put("dictionaries", JSON.parseObject(dictionaries == null ? "{}" : dictionaries));
        // the approval flows of the applications (auth:resource/list/menu)
        JSONArray flows = new JSONArray();
        for (String code : FLOWS) {
            JSONObject flow = new JSONObject();
            flow.put("id", "r-" + code);
            flow.put("code", code);
            flows.add(flow);
        }
        seed.put("resources", flows);
        StubServer server = StubServer.start(seed.toJSONString());
        System.setProperty("gt.server", server.baseUrl());
        return server;
    }

    static void stop(StubServer server) {
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    /** A real login (auth/login) of student 2021001 at the test school, then the student record. */
    static Context login() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, "测试");
        LoginImpl login = new LoginImpl();
        login.setContext(ctx);
        login.setArgs("2021001", "123456", 2);
        final String[] done = {null};
        login.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
        // the student record, as the main screen loads it
        MainModelImpl student = new MainModelImpl();
        student.setContext(ctx);
        student.setFlg(2);
        final String[] stu = {null};
        student.loadData((code, msg) -> stu[0] = code);
        waitFor(() -> stu[0] != null);
        assertEquals("stu", stu[0]);
        // the flows' resource ids, as the home screen loads them
        ServiceUtils flows = new ServiceUtils();
        final Object[] ids = {null};
        flows.setI((code, o) -> ids[0] = code);
        flows.getProcResourceIds(ctx, "changeMajor");
        waitFor(() -> ids[0] != null);
        return ctx;
    }

    /** The screen the home-menu tile with this code opens (SysMenuAdapter.clickSub). */
    static <T extends Activity> T menu(String code, Class<T> cls) {
        return TestRun.tile(code, cls);
    }

    /** The screen `from` opened last, started with the Intent it used. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return TestRun.next(from, cls);
    }

    /** Taps the tile at this position of a tile screen's list (layout work_log_main). */
    static void tile(Activity screen, int position) {
        TestRun.clickRow(screen.findViewById(R.id.rv_wl_news), position);
    }

    /**
     * Adds a photo of the phone to a form's image grid as a user does: its "+" cell → the picker,
     * which lists the phone's pictures → the photo → 确定. Returns the photo's path.
     */
    static String picture(Activity form, int gridId) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File jpg = new File(dir, "affairs.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ViewGroup grid = form.findViewById(gridId);
        ViewGroup lastRow = (ViewGroup) grid.getChildAt(grid.getChildCount() - 1);
        TestRun.click(lastRow.getChildAt(0));
        TestRun.pickPhoto(form);
        return jpg.getAbsolutePath();
    }

    /** The first file id an application's accessory names is the photo the form uploaded. */
    static void namesPhoto(String accessory) throws Exception {
        assertNotNull("no accessory", accessory);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("gt.server") + "/file_ser/download/" + accessory.split(",")[0]).openConnection();
        assertEquals(accessory, 200, c.getResponseCode());
        assertEquals("image/jpeg", c.getContentType());
    }

    /** A finger's tap on v (down, then up): unlike performClick, it does nothing where v takes no clicks. */
    static void finger(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        TestRun.quiet();
    }

    static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }
}
