package com.veldalix.superschool.student.activity.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

/** The office tests' session: the student, their approval flows, a real login. */
final class OfficeRun extends TestRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\",\"mobile\":\"13800000001\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"mobilePhone\":\"13800000001\"}";

    /** The approval flows the office screens start. */
    static final String RESOURCES = "{\"id\":\"9101\",\"code\":\"classroomReviewReservation\"},{\"id\":\"9102\",\"code\":\"doubleCreditManage\"}";

    /** rows: the seed's "rows" object body, e.g. "\"oa:x\":[{...}]". */
    OfficeRun(String rows) {
        super("{\"users\":[" + USER + "],\"resources\":[" + RESOURCES + "],\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]" + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }

    /**
     * The record's detail a list opened for its answer (lib BaseActivityInfoDetail): its button is
     * tapped (报名, 登记, ...) and its answer handed back to the list.
     */
    static void detailButton(final Activity list) {
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        BaseActivityInfoDetail detail = start(BaseActivityInfoDetail.class, open.intent);
        click(detail, R.id.detail_btn);
        shadowOf(list).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** Opens a picker row (wheel or date) and confirms the choice it offers first (the wheel's first item, the date shown). */
    static void pick(View row) {
        click(row);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
    }

    /** Picks choice n of the list a row (ChoseTypeView, ...) opens in a dialog when tapped. */
    static void choose(View row, int n) {
        click(row);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        clickRow(d.getListView(), n);
    }
}
