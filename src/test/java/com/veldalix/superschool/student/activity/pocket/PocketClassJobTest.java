/*
 * Exercises three pocket-class screens against a PocketRun seeded with a school calendar, two
 * notices (one published, one draft), two signing rows (one per student number) and one evaluation
 * column. The term start and weekday are computed from today, so the seeded lesson always falls in
 * the current week and day. One test signs that lesson in, first with a wrong code that is
 * refused, then with the right one, and checks the stored state, the list and the history screen.
 * The other rates the teacher, then reopens the list and the form to see the stored rating and
 * text.
 */
package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.TestRun.clickRow;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.layout;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.study.StudyTestBase;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.OnlineTeachingEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignHistroyActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignInToClassActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.TeacherEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.ZhangShangKeTangActivity;

import lib.goaltall.core.widget.RatingBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Pocket class: 掌上课堂 lists the class's notices, 上课签到 the week's lessons and signs one in with the code typed, 学生评教 rates a lesson's teacher. */
@RunWith(RobolectricTestRunner.class)
public class PocketClassJobTest {

    /**
     * Created fresh in setUp for each test and stopped in tearDown.
     */
    private PocketRun run;

    @Before
    public void setUp() {
        // a term that began on the Monday two weeks before this week's: today is in its week 3
        LocalDate today = LocalDate.now();
        // Worked example: on a Wednesday, with(MONDAY) gives this week's Monday, and minusWeeks(2)
        // puts the start two Mondays earlier. Counting weeks from there makes this week number 3,
        // matching the seeded zc and weekNum "3".
        String start = today.with(DayOfWeek.MONDAY).minusWeeks(2).toString();
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1
        // indexes the seven-character string. On a Wednesday, 3 - 1 = 2 picks its third character.
        String day = String.valueOf("一二三四五六七".charAt(today.getDayOfWeek().getValue() - 1));
        // Notice i1 has formal "1" and i2 has formal "0", and only one notice is expected to list.
        // Lesson k1 belongs to student number 2021001, OfficeRun's studentNo, with roll-call code
        // 4321. k2 belongs to 2021002. The single evaluation column carries proportion 100.
        run = new PocketRun("\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + start + "\"}],"
                + "\"educational:informationIssue\":[{\"id\":\"i1\",\"title\":\"第三周作业\",\"className\":\"机械2101\",\"formal\":\"1\",\"type\":1,"
                + "\"createTime\":\"2024-09-10 08:00:00\"},{\"id\":\"i2\",\"title\":\"草稿\",\"className\":\"机械2101\",\"formal\":\"0\",\"type\":1}],"
                + "\"educational:studentSigned\":[{\"rid\":\"k1\",\"xh\":\"2021001\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"zc\":\"3\",\"severalWeeks\":\"" + day + "\","
                + "\"kcmc\":\"机械制图\",\"jsxm\":\"李老师\",\"weekNum\":\"3\",\"skdd\":\"A201\",\"jc\":\"1-2节\",\"signState\":\"0\",\"msgCode\":\"4321\"},"
                + "{\"rid\":\"k2\",\"xh\":\"2021002\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"zc\":\"3\",\"severalWeeks\":\"" + day + "\",\"kcmc\":\"别人的课\",\"signState\":\"0\"}],"
                + "\"educational:teacheringCloumn\":[{\"teacherName\":\"教学态度\",\"proportion\":\"100\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void lessonOfTheWeekIsSignedInWithTheTypedCode() {
        ZhangShangKeTangActivity home = StudyTestBase.menu("zhangshang_ketang", ZhangShangKeTangActivity.class);
        final RecyclerView news = (RecyclerView) home.findViewById(R.id.rv_fh_news);
        // Only the formal "1" notice is listed, so the count settles at 1.
        waitFor(() -> news.getAdapter().getItemCount() == 1);
        // Menu row 0 opens sign-in, while the evaluation test uses row 2.
        clickRow(home.findViewById(R.id.rv_fh_menu), 0);
        SignInToClassActivity screen = PocketRun.next(home, SignInToClassActivity.class);
        final RecyclerView rv = (RecyclerView) screen.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A RecyclerView that has not been laid out has no view holders, so it is laid out before
        // findViewHolderForAdapterPosition is called.
        layout(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("机械制图", ((TextView) row.itemView.findViewById(R.id.tv_signinto_item_title)).getText().toString());

        signIn(row.itemView, "1234"); // not the lesson's roll-call code: refused, the lesson stays unsigned
        waitFor(() -> "签到码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Row 0 of the stored table is k1, following the seed's order.
        assertEquals("0", run.rows("educational:studentSigned").get(0).getString("signState"));
        signIn(row.itemView, "4321");
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", run.rows("educational:studentSigned").get(0).getString("signState"));
        // the list shows the lesson signed, and 签到历史 says so
        assertEquals(1, rv.getAdapter().getItemCount());
        // Laid out again so the row is rebound with the new state before its button text is read.
        layout(rv);
        assertEquals("已签到", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sign_into_item_release)).getText().toString());
        // The title bar's right action opens the signing history.
        click(screen.findViewById(R.id.top_right));
        SignHistroyActivity history = PocketRun.next(screen, SignHistroyActivity.class);
        final RecyclerView past = (RecyclerView) history.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> past.getAdapter().getItemCount() == 1);
        layout(past);
        assertEquals("已签到", ((TextView) past.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cev_adtr_item_password)).getText().toString());
    }

    /** Taps a lesson's 签到 and types the code in its dialog. */
    private static void signIn(View lesson, String code) {
        // Tapping 签到 must open a dialog, which the assertNotNull checks before the code field is
        // used. btn_neg is the dialog's button that submits the typed code.
        click(lesson.findViewById(R.id.btn_sign_into_item_release));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        type(dialog.findViewById(R.id.et_code), code);
        click(dialog.findViewById(R.id.btn_neg));
    }

    /** 学生评教: the lesson's teacher is rated; opened again, the lesson is 已评教 and shows the questions as rated. */
    @Test
    public void teacherEvaluationIsStoredAndShownAsEvaluated() {
        ZhangShangKeTangActivity home = StudyTestBase.menu("zhangshang_ketang", ZhangShangKeTangActivity.class);
        // Menu row 2 opens 学生评教.
        clickRow(home.findViewById(R.id.rv_fh_menu), 2);
        TeacherEvaluationActivity list = PocketRun.next(home, TeacherEvaluationActivity.class);
        final RecyclerView lessons = (RecyclerView) list.findViewById(R.id.rv_alq_te_query);
        waitFor(() -> lessons.getAdapter().getItemCount() == 1);
        layout(lessons);
        // btn_te_item_sign on the row opens the evaluation form for that lesson.
        click(lessons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_te_item_sign));
        final OnlineTeachingEvaluationActivity form = PocketRun.next(list, OnlineTeachingEvaluationActivity.class);
        final RecyclerView questions = (RecyclerView) form.findViewById(R.id.rv_ote_list);
        waitFor(() -> questions.getAdapter().getItemCount() == 1);
        layout(questions);
        // Index 3 among the star bar's children is the fourth star, so tapping it sets the rating
        // to 4, which the reopened detail reads back.
        click(((ViewGroup) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_ate_star)).getChildAt(3)); // 4 stars
        type(form.findViewById(R.id.et_otem_content), "讲得清楚");
        click(form.findViewById(R.id.btn_aba_ote_btn));
        // The form finishes only after a successful submit, so the toast read next is that
        // submit's.
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The list is reopened from the home menu, so it reloads and must now reflect the stored
        // evaluation.
        clickRow(home.findViewById(R.id.rv_fh_menu), 2);
        TeacherEvaluationActivity again = PocketRun.next(home, TeacherEvaluationActivity.class);
        final RecyclerView evaluated = (RecyclerView) again.findViewById(R.id.rv_alq_te_query);
        waitFor(() -> evaluated.getAdapter().getItemCount() == 1);
        layout(evaluated);
        // tv_te_item_cot becomes visible only on an evaluated lesson.
        assertEquals(View.VISIBLE, evaluated.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_te_item_cot).getVisibility()); // 已评教
        // Tapping an evaluated row opens the form again, showing the saved answers.
        clickRow(evaluated, 0);
        OnlineTeachingEvaluationActivity detail = PocketRun.next(again, OnlineTeachingEvaluationActivity.class);
        final RecyclerView answers = (RecyclerView) detail.findViewById(R.id.rv_ote_list);
        waitFor(() -> answers.getAdapter().getItemCount() == 1);
        layout(answers);
        View answer = answers.findViewHolderForAdapterPosition(0).itemView;
        // The question title is numbered from 1 and prefixed to the column's name, giving
        // "1、教学态度".
        assertEquals("1、教学态度", ((TextView) answer.findViewById(R.id.tv_aqqt_title)).getText().toString());
        // getStar returns a number, which is cast to int to compare with the 4 stars tapped.
        assertEquals(4, (int) ((RatingBarView) answer.findViewById(R.id.rb_ate_star)).getStar());
        assertEquals("讲得清楚", ((TextView) detail.findViewById(R.id.et_otem_content)).getText().toString());
    }
}
