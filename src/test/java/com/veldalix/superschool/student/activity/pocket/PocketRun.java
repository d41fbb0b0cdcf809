package com.veldalix.superschool.student.activity.pocket;

import com.veldalix.superschool.student.activity.TestRun;

/** The pocket tests' session: the student, a real login. */
final class PocketRun extends TestRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"cardNo\":\"K2021001\",\"password\":\"123456\",\"userType\":\"student\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"dormId\":\"r1\",\"mobilePhone\":\"13800000001\"}";

    /** rows: the body of the seed's "rows" object, e.g. "\"oa:x\":[{...}]". */
    PocketRun(String rows) {
        super("{\"users\":[" + USER + "],\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]" + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }

    /**
     * A tap as a user makes it. ButterKnife lets one click through per frame (a static flag reset by a
     * posted runnable); a test that ended before that runnable ran leaves the flag off, so it is set here.
     */
    public static void click(android.view.View v) {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        TestRun.click(v);
    }
}
