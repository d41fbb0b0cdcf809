package com.veldalix.superschool.student.activity.office;

import com.veldalix.superschool.student.activity.TestRun;

/** The office tests' session: the student, their approval flows, a real login. */
final class OfficeRun extends TestRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\",\"mobile\":\"13800000001\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"mobilePhone\":\"13800000001\"}";

    /** The approval flows the office screens start. */
    static final String RESOURCES = "{\"id\":\"9101\",\"code\":\"classroomReviewReservation\"},{\"id\":\"9102\",\"code\":\"doubleCreditManage\"}";

    /** rows: the seed's "rows" object body, e.g. "\"oa:x\":[{...}]". */
    OfficeRun(String rows) {
        this(rows, "");
    }

    /** dictionaries: the seed's "dictionaries" object body, e.g. "\"key\":[{\"dataValue\":...}]". */
    OfficeRun(String rows, String dictionaries) {
        super("{\"users\":[" + USER + "],\"resources\":[" + RESOURCES + "],\"dictionaries\":{" + dictionaries + "},\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]"
                + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }
}
