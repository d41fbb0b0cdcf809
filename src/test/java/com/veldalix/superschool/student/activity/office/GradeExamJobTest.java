/*
 * Drives the grade-exam screens end to end against rows seeded into an OfficeRun, from the exam
 * tile through the detail screen to the sign-up form, then reads back what the form stored. Each
 * test gets its own run from setUp, and tearDown stops it. The list-model test stops that run and
 * puts in one seeded only with sign-up rows. The third test repeats the path to the form under a
 * German locale and ends once the upload's success toast appears.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.choose;
import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.detailButton;
import static com.veldalix.superschool.student.activity.office.OfficeRun.tile;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.row;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.rowCount;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tab;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.model.oa.DengjiKaoshiImpl;
import com.veldalix.superschool.student.activity.ui.activity.oa.DengjiKaoshiActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.ExaminationTrainingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** oa-grade-exam: an open exam → its detail's 报名 → the sign-up form, stored against the exam (a free exam: no payment). */
@RunWith(RobolectricTestRunner.class)
public class GradeExamJobTest {

    /**
     * Rebuilt before each test and stopped after it; a test that swaps it must leave the new run
     * here so tearDown stops that one.
     */
    private OfficeRun run;

    @Before
    public void setUp() {
        // One exam, e1, open for sign-up (报名中), with chargeWhether 否 and entryFee 0, so the form
        // is reached without a payment step.
        run = new OfficeRun("\"oa:gradeExamination\":[{\"id\":\"e1\",\"bezeichnungDesExamens\":\"英语四级\",\"typeDeTest\":\"英语\",\"infoState\":\"报名中\","
                + "\"chargeWhether\":\"否\",\"entryFee\":0,\"testTime\":\"2024-12-14\",\"applyDeadline\":\"2024-11-30\",\"createTime\":\"2024-09-01\"}]");
    }

    @After
    public void tearDown() {
        // Null when setUp threw before assigning the run.
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aStudentSignsUpForAnExam() {
        DengjiKaoshiActivity exams = tile("dengjikaoshi", DengjiKaoshiActivity.class);
        // both tabs load on opening (a tab shown loads again); a tap while a list is on its way would be read as that list's answer
        waitFor(() -> rowCount(exams, 0) == 1 && rowCount(exams, 1) >= 0);
        OfficeRun.quiet();
        // The first tab holds only e1, so row 0 opens its detail.
        clickRow(tabList(exams, 0), 0);
        detailButton(exams);

        ExaminationTrainingActivity form = next(exams, ExaminationTrainingActivity.class);
        // Submitting the empty form first proves residence is the first field checked, since the
        // toast names 户口性质.
        click(form, R.id.btn_aet_sub);
        assertEquals("请选择户口性质", ShadowToast.getTextOfLatestToast());
        // Choice 0 of the residence list is the value later stored as 本市城镇.
        choose(form.findViewById(R.id.ltv_aet_residence), 0);
        choose(form.findViewById(R.id.ltv_aet_political), 1);
        choose(form.findViewById(R.id.ltv_aet_education), 1);
        click(form, R.id.btn_aet_sub);
        // The form finishes only after its save has answered, so the stored row is read after this
        // wait.
        waitFor(form::isFinishing);
        // The first stored sign-up; gradeId ties it to e1 and studentId to the signed-in student.
        JSONObject saved = run.rows("oa/studentGradeExamination").get(0);
        assertEquals("e1", saved.getString("gradeId"));
        assertEquals("7", saved.getString("studentId"));
        assertEquals("本市城镇", saved.getString("householdRegistrationType"));

        // the sign-up reloads both lists, one after the other; 我已报名 then shows it with its exam
        OfficeRun.quiet();
        tab(exams, 1);
        waitFor(() -> rowCount(exams, 1) == 1);
        View signUp = row(tabList(exams, 1), 0);
        assertEquals("英语四级", ((TextView) signUp.findViewById(R.id.item_name)).getText().toString());
        // The description and time rows show the exam's applyDeadline and testTime behind their
        // labels.
        assertEquals("报名截止时间：2024-11-30", ((TextView) signUp.findViewById(R.id.item_desp)).getText().toString());
        assertEquals("考试培训时间：2024-12-14", ((TextView) signUp.findViewById(R.id.item_time)).getText().toString());
    }

    /** The exam model's third list (flg 2, which no tab asks for in this version): the student's own sign-ups. */
    @Test
    public void theThirdListHoldsTheStudentsSignUps() {
        run.stop();
        // Two sign-ups for e1, by students 7 and 8; loading the third list keeps only student 7's,
        // so the expected size is 1.
        run = new OfficeRun("\"oa:studentGradeExamination\":[{\"id\":\"s1\",\"gradeId\":\"e1\",\"studentId\":\"7\"},{\"id\":\"s2\",\"gradeId\":\"e1\",\"studentId\":\"8\"}]");
        DengjiKaoshiImpl exams = new DengjiKaoshiImpl();
        exams.setFlg(2);
        // The model must report ok before its list is read.
        assertEquals("ok", OfficeRun.load(exams));
        assertEquals(1, exams.getnList2().size());
    }

    /** On a phone whose language writes decimals with a comma (Deutsch), the photo picked for the sign-up is measured and uploaded. */
    @Test
    @Config(qualifiers = "de")
    public void aPhotoIsUploadedOnAPhoneThatWritesDecimalsWithAComma() throws Exception {
        DengjiKaoshiActivity exams = tile("dengjikaoshi", DengjiKaoshiActivity.class);
        waitFor(() -> rowCount(exams, 0) == 1 && rowCount(exams, 1) >= 0);
        OfficeRun.quiet();
        clickRow(tabList(exams, 0), 0);
        detailButton(exams);

        ExaminationTrainingActivity form = next(exams, ExaminationTrainingActivity.class);
        // An 8 by 8 JPEG at quality 80 is written into the form's external Pictures directory as
        // me.jpg before the photo button is tapped.
        try (FileOutputStream out = new FileOutputStream(new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        click(form, R.id.iv_add);
        TestRun.pickPhoto(form);
        // Polls for the success toast, since the upload answers after the pick.
        waitFor(() -> "照片上传成功!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
