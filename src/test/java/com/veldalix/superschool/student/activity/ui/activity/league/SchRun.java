/*
 * Supplies the session for the activity, club and league tests: a TestRun built from one fixed
 * seed, with STUDENT as the logged-in student, plus a static menu helper over TestRun.tile. Tests
 * that need other rows edit SEED by string replacement, so those edits rely on the exact key
 * spellings and on the text of the membership row.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.app.Activity;

import com.veldalix.superschool.student.activity.TestRun;

/** The activity, club and league tests' session: the student, a real login, the activities and clubs of the school. */
public final class SchRun extends TestRun {

    /**
     * STUDENT is embedded verbatim as the first oa:studentInfo row of SEED, so the logged-in
     * profile and the stored student row agree field for field.
     */
    static final String STUDENT = "{\"id\":\"1\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\","
            + "\"deptName\":\"机电工程学院\",\"majorName\":\"机械设计与制造\",\"className\":\"机电1班\",\"mobilePhone\":\"13800000001\"}";

    /**
     * users holds the login credentials and rows maps each service:entity name to its table;
     * oa:club mixes two club rows with one membership row (clubId, stuId), which is why tests
     * count that table as three rows.
     */
    static final String SEED = "{\"users\":[{\"id\":\"1\",\"userNumber\":\"2021001\",\"password\":\"123456\",\"realName\":\"张三\"}],"
            + "\"rows\":{\"oa:studentInfo\":[" + STUDENT + ",{\"id\":\"2\",\"studentNo\":\"2021002\",\"studentName\":\"李四\",\"mobilePhone\":\"13800000002\"}],"
            + "\"oa:applyActivitys\":[{\"id\":\"a1\",\"number\":\"HD01\",\"activityName\":\"植树活动\",\"activityType\":\"志愿服务\",\"activityPoint\":\"2\","
            + "\"coreCompetenceInfoList\":\"[]\",\"applyStatus\":\"审批完成\",\"activityStatus\":\"报名中\"},"
            + "{\"id\":\"a2\",\"number\":\"HD02\",\"activityName\":\"旧活动\",\"applyStatus\":\"审批完成\",\"activityStatus\":\"已结束\"}],"
            + "\"oa:club\":[{\"id\":\"c1\",\"number\":\"ST01\",\"clubName\":\"篮球社\",\"clubType\":\"体育\",\"principal\":\"2021001\",\"status\":\"有效\"},"
            + "{\"id\":\"c2\",\"number\":\"ST02\",\"clubName\":\"停办社\",\"status\":\"无效\"},{\"id\":\"s1\",\"clubId\":\"c1\",\"stuId\":\"1\",\"stuPhone\":\"13800000001\"}]}}";

    public SchRun() {
        super(SEED, STUDENT);
    }

    /** The screen the home-menu tile with this code opens (SysMenuAdapter.clickSub). */
    static <T extends Activity> T menu(String code, Class<T> cls) {
        // Delegates to TestRun.tile with the menu code the home screen uses, returning the screen
        // that tile opens, typed as cls.
        return tile(code, cls);
    }
}
