package com.veldalix.superschool.student.activity.office;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;


import com.support.core.mvp.ILibModel;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;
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
        this(rows, "");
    }

    /** dictionaries: the seed's "dictionaries" object body, e.g. "\"key\":[{\"dataValue\":...}]". */
    OfficeRun(String rows, String dictionaries) {
        super("{\"users\":[" + USER + "],\"resources\":[" + RESOURCES + "],\"dictionaries\":{" + dictionaries + "},\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]"
                + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }

    /**
     * The record's detail a list opened for its answer (lib BaseActivityInfoDetail): its button is
     * tapped (报名, 登记, ...) and its answer handed back to the list.
     */
    static void detailButton(final Activity list) {
        // other screens the list asked for (the permission request at its start) are passed over
        final ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && BaseActivityInfoDetail.class.getName().equals(next.intent.getComponent().getClassName())) {
                open[0] = next;
            }
            return open[0] != null;
        });
        BaseActivityInfoDetail detail = start(BaseActivityInfoDetail.class, open[0].intent);
        click(detail, R.id.detail_btn);
        shadowOf(list).receiveResult(open[0].intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** Loads a model as a screen's presenter does (its context set, then loadData) and answers the code it completes with. */
    static String load(ILibModel model) {
        final String[] code = new String[1];
        model.setContext(RuntimeEnvironment.getApplication());
        model.loadData((c, msg) -> code[0] = c);
        waitFor(() -> code[0] != null);
        return code[0];
    }

    /** Opens a picker row (wheel or date) and confirms the choice it offers first (the wheel's first item, the date shown). */
    static void pick(View row) {
        click(row);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
    }

    /** Opens a wheel row, drags its wheel n rows on and confirms the choice it then shows. */
    static void pick(View row, int n) {
        click(row);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.wheel_pv)).move(n);
        click(d.findViewById(R.id.tv_picker_ok));
    }

    /** Picks choice n of the list a row (ChoseTypeView, ...) opens in a dialog when tapped. */
    static void choose(View row, int n) {
        click(row);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        clickRow(d.getListView(), n);
    }

    /**
     * Adds a photo to a form's picture grid as a user does: its "+" opens the picker, which lists a
     * picture on the phone; it is picked and confirmed (确定), and the picker hands it back.
     */
    static void addPhoto(Activity form, int grid) {
        File pic = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        click(form.findViewById(grid).findViewById(R.id.iv_grid_add));
        pickPhoto(form);
    }
}
