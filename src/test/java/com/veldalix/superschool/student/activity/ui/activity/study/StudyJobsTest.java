/*
 * Runs whole study-related jobs in Robolectric: score queries and complaints, timetables, the
 * school calendar, evaluations, grants, awards, elective courses, graduate records and
 * self-assessment. It goes through screens a user would reach from a menu code, the home screen or
 * a scanned code. Each test passes its server data to start(...) as a JSON map keyed
 * "module:table", with an optional second map of dictionaries, then calls login(). Screens are
 * chained with menu, open and next, and data arriving later is awaited with waitFor. Stored
 * results are read back with stored(module, table). Results returned from an activity are handed
 * to the caller with receiveResult, since Robolectric does not deliver them on its own. Dates are
 * built from LocalDate.now(), so week numbers in the assertions are fixed relative to today.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.db.bean.study.Chufen;
import com.veldalix.superschool.student.activity.lmpl.Punishmentlmpl;
import com.veldalix.superschool.student.activity.model.study.JiangChengChufenImpl;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalListActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementShowActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.ChoiceCourseActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.ReCourseRealseActivity;
import com.veldalix.superschool.student.activity.ui.activity.course.TremCourseTableActivity;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.EvaluateInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.StudenEvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.fragment.FinishFragment;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.AddScoreEditActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.AddScoreEditDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.AddScoreEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.QualityEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.ScoreStandardsActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.ScoreStandardsDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationRealseActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationSurfaceActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.MyYesCouserActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.OnlineCourseSelectorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.AwardApplyStatusActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.CreatRewardActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.CreatStudentSupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.MyRewardActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.PersonalRewardPunishmentActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.RawardDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.MySupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.support.SupportApplyStatusActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.support.SupportDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.BiyeManagerAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.SY_OtherInoActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.SehgnyuanManagerAvtivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The study jobs, each from the app's start (home screen, menu code or scan) against the stand-in server, tapping and typing what a user sees. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest extends StudyTestBase {

    @Test
    public void instructorsShowTheCounsellorsContact() throws Exception {
        // One counsellor row for student 1; the list screen opens the detail with no tap, so the
        // test waits for a started activity instead of tapping a row.
        start("{\"oa:administraClass\":[{\"id\":\"a1\",\"studentId\":\"1\",\"personName\":\"李老师\",\"mobilePhone\":\"13900000000\",\"sex\":\"女\"}]}");
        login();
        final InstructorListActivity list = menu("fdyxx", InstructorListActivity.class);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        InstructorInfoActivity info = next(list, InstructorInfoActivity.class);
        assertEquals("13900000000", ((TextView) info.findViewById(R.id.tv_tel)).getText().toString());
    }

    @Test
    public void infoCollectAnswersAreSaved() throws Exception {
        // The collection is fillable and has one required 填写 question, so the add form builds one
        // input for it.
        start("{\"oa:informationCollection\":[{\"id\":\"ic1\",\"studentNo\":\"2021001\",\"title\":\"家庭信息\",\"canFillStatus\":true,\"applyDept\":\"学工处\"}],"
                + "\"oa:informationCollectionInfo\":[{\"id\":\"q1\",\"infoId\":\"ic1\",\"studentNo\":\"2021001\",\"name\":\"家庭住址\",\"type\":\"填写\",\"required\":\"必填\"}]}");
        login();
        final XinxitianbaoActivity list = menu("xinxitianbao", XinxitianbaoActivity.class);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        // Waits for the one collection row before tapping it.
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        XinxitianbaoDetail detail = next(list, XinxitianbaoDetail.class);
        assertEquals("家庭信息", ((LableEditText) detail.findViewById(R.id.s_name)).getText());
        tapText(detail, "填报");
        final XinxitianbaoAdd add = next(detail, XinxitianbaoAdd.class);
        final LinearLayout form = (LinearLayout) add.findViewById(R.id.lay_con);
        waitFor(() -> form.getChildCount() == 1);
        type(form.getChildAt(0), "重庆市沙坪坝区");
        tapText(add, "提交");
        // Two rows after submit: the question row given in the data plus the stored answer, which
        // holds the answer under the question's name.
        waitFor(() -> stored("oa", "informationCollectionInfo").size() == 2);
        assertEquals("重庆市沙坪坝区", stored("oa", "informationCollectionInfo").getJSONObject(1).getString("家庭住址"));

        // detail is still open, so 填报 can be tapped again and the new form must be filled from the
        // stored answer.
        tapText(detail, "填报"); // reopened, the form shows the answer given
        final LinearLayout again = (LinearLayout) next(detail, XinxitianbaoAdd.class).findViewById(R.id.lay_con);
        waitFor(() -> again.getChildCount() == 1);
        assertEquals("重庆市沙坪坝区", ((LableEditText) again.getChildAt(0)).getText());
    }

    /** The kiosk's code (05_K01) scanned on the main screen opens the confirmation as MainActivity.qrcodeHandler does. */
    @Test
    public void kioskLoginIsConfirmedForTheScannedKiosk() throws Exception {
        start("{}");
        Context ctx = login();
        // The extra channelid K01 is the kiosk part of the scanned code; the screen shows the
        // logged-in student's number before confirming.
        final ZizhujiQrcode qr = open(ctx, ZizhujiQrcode.class, new Intent().putExtra("channelid", "K01"));
        assertEquals("学号：2021001", ((TextView) qr.findViewById(R.id.item_stuno)).getText().toString());
        tapText(qr, "确认登录");
        waitFor(qr::isFinishing);
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
    }

    /** The older counsellor rating (FuDaoYuanActivity, which no menu tile opens in this version). */
    @Test
    public void counsellorRatingMarksAreSaved() throws Exception {
        // The evaluation year is built as "this year-next year" so that it matches the year the
        // screen looks for today.
        int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        start("{\"oa:administraClass\":[{\"id\":\"c1\",\"instructorId\":\"t1\"}],"
                + "\"oa:evaluateMessage\":[{\"id\":\"e1\",\"evaluateYear\":\"" + y + "-" + (y + 1) + "\",\"evaluateNumber\":\"E1\"}],"
                + "\"oa:instructorInstall\":[{\"id\":\"i1\",\"evaluateNumber\":\"E1\",\"instructorId\":\"t1\",\"instructorName\":\"李老师\",\"evaluateName\":\"辅导员考评\","
                + "\"evaluateMessage\":{\"studentEvaluateInstallList\":[{\"id\":\"s1\",\"studentItem\":\"工作态度\",\"studentScore\":5}]}}]}");
        Context ctx = login();
        final FuDaoYuanActivity list = open(ctx, FuDaoYuanActivity.class, null);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        layout(lv.getRootView());
        // The row view is tapped after layout, because the ListView has no child views before it
        // is laid out.
        tap(lv.getChildAt(0));
        final FuDaoYuanAdd add = next(list, FuDaoYuanAdd.class);
        waitFor(() -> add.findViewById(R.id.item_score) != null);
        choose(add.findViewById(R.id.item_score));
        tapText(add, "提交");
        waitFor(add::isFinishing);
        // The one item is marked through choose on item_score, and the stored mark's gross is
        // asserted to be 1.
        assertEquals(1, stored("oa", "evaluateMark").getJSONObject(0).getIntValue("gross"));
    }

    /**
     * Home → today's class in the course strip → the week's timetable → 学期课表: the term table lists the class
     * of every week of the term once, with the weeks it is held.
     */
    @Test
    public void weekAndTermTimetablesShowTheClasses() throws Exception {
        LocalDate today = LocalDate.now();
        // Monday is value 1, so index value − 1 maps Monday to 一 and Sunday to 日; the lesson is
        // placed on today's weekday.
        String day = String.valueOf("一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1));
        String lesson = ",\"zc\":\"" + day + "\",\"jc\":\"1-2\",\"courseName\":\"高等数学\",\"roomName\":\"A101\",\"classNum\":\"JX2101\",\"xn\":\"2024-2025\",\"xq\":\"1\"}";
        // The term starts on the Monday two weeks back, so today is in teaching week 3.
        start("{\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + today.with(DayOfWeek.MONDAY).minusWeeks(2)
                + " 00:00:00\",\"endDate\":\"" + today.plusWeeks(10) + " 23:59:59\"}],"
                + "\"oa:studentInfo\":[{\"id\":\"1\",\"studentNo\":\"2021001\",\"classNumber\":\"JX2101\"}],"
                + "\"educational:courseScheduling\":[{\"id\":\"k3\",\"week\":\"3\"" + lesson + ",{\"id\":\"k4\",\"week\":\"4\"" + lesson + ","
                + "{\"id\":\"k9\",\"week\":\"3\",\"zc\":\"" + day + "\",\"jc\":\"3-4\",\"courseName\":\"大学英语\",\"classNum\":\"JX2101\",\"xn\":\"2023-2024\",\"xq\":\"1\"}]}");
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView strip = (RecyclerView) main.findViewById(R.id.rv_course);
        // The home course strip lists today's classes: only k3 falls in week 3 of this school
        // year.
        waitFor(() -> rows(strip) == 1);
        tapRow(strip, 0);
        final WeekCourseTabActivity week = next(main, WeekCourseTabActivity.class);
        assertEquals("第3周", ((TextView) week.findViewById(R.id.tv_awct_week)).getText().toString());
        RecyclerView weekGrid = (RecyclerView) week.findViewById(R.id.right_container_listview);
        // Row 0 holds periods 1-2; the column is today's weekday.
        waitFor(() -> cell(weekGrid, 0, today.getDayOfWeek().getValue()).getChildCount() == 1);
        assertEquals("高等数学", courseIn(cell(weekGrid, 0, today.getDayOfWeek().getValue()), 0));

        tapText(week, "学期课表");
        TremCourseTableActivity term = next(week, TremCourseTableActivity.class);
        RecyclerView termGrid = (RecyclerView) term.findViewById(R.id.right_container_listview);
        waitFor(() -> cell(termGrid, 0, today.getDayOfWeek().getValue()).getChildCount() == 1);
        LinearLayout lessons = cell(termGrid, 0, today.getDayOfWeek().getValue());
        assertEquals("高等数学", courseIn(lessons, 0));
        // The term table merges weeks 3 and 4 into one entry, with the weeks in 【】 after the
        // periods.
        assertEquals("1-2  【3,4】", ((TextView) lessons.getChildAt(0).findViewById(R.id.tv_acitem_jc)).getText().toString());
        // Row 1 would hold k9's periods 3-4, but k9 is of another school year, so the cell is
        // empty.
        assertEquals(0, cell(termGrid, 1, today.getDayOfWeek().getValue()).getChildCount());
    }

    /** The day column (1 = Monday) of row n of a timetable grid, laid out at phone size. */
    private static LinearLayout cell(RecyclerView grid, int row, int day) {
        // Lays the grid out first, so findViewByPosition can see the row.
        layout(grid.getRootView());
        // An unlaid or missing row yields an empty LinearLayout whose child count is 0, so waitFor
        // can poll and the empty-row check can pass without a null.
        if (grid.getLayoutManager() == null || grid.getLayoutManager().findViewByPosition(row) == null) {
            return new LinearLayout(grid.getContext());
        }
        // day must be 1 to 7; day − 1 picks the column id, so 3 (Wednesday) gives ll_tri_week3.
        int[] ids = {R.id.ll_tri_week1, R.id.ll_tri_week2, R.id.ll_tri_week3, R.id.ll_tri_week4, R.id.ll_tri_week5, R.id.ll_tri_week6, R.id.ll_tri_week7};
        return (LinearLayout) grid.getLayoutManager().findViewByPosition(row).findViewById(ids[day - 1]);
    }

    private static String courseIn(LinearLayout cell, int n) {
        return ((TextView) cell.getChildAt(n).findViewById(R.id.tv_acitem_course)).getText().toString();
    }

    /**
     * 成绩查询 → the year and term → a score → 成绩异常申请 → + → the complaint: the list holds it and its detail
     * shows its rows (基本详情) and its first approval step (流程详情).
     */
    @Test
    public void scoreComplaintIsStartedAndShowsItsProgress() throws Exception {
        // Two scores of the student in different school years; only the first matches the year
        // chosen below, so the list ends with one row.
        start("{\"educational:scoreDetails\":[{\"id\":\"s1\",\"userXh\":\"2021001\",\"userXm\":\"张三\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"kcmc\":\"高等数学\",\"cj\":\"59\",\"xf\":2},"
                        + "{\"id\":\"s2\",\"userXh\":\"2021001\",\"xn\":\"2023-2024\",\"xq\":\"1\",\"kcmc\":\"大学英语\",\"cj\":\"80\"}]}",
                "{\"chargeYear\":[{\"dataName\":\"学年\",\"dataValue\":\"2024-2025\"}]}");
        login();
        final AchievementActivity scores = menu("score", AchievementActivity.class);
        final RecyclerView rv = (RecyclerView) scores.findViewById(R.id.rv_list);
        // The term is chosen first, and its query must finish (quiet) before the year is chosen.
        choose(scores.findViewById(R.id.ll_aa_trem));
        // each choice asks for the scores again: the term's answer comes before the year is chosen
        TestRun.quiet();
        // the year chooser opens once the school years (dictionary chargeYear) are in
        waitFor(() -> {
            tap(scores.findViewById(R.id.ll_aa_year));
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d.isShowing() && d.findViewById(R.id.tv_picker_ok) != null;
        });
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        // After OK the year text changes and the list is queried again down to the one matching
        // score.
        waitFor(() -> "2024-2025".equals(((TextView) scores.findViewById(R.id.tv_aa_year)).getText().toString()) && rows(rv) == 1);
        tapRow(rv, 0);
        AchievementShowActivity show = next(scores, AchievementShowActivity.class);
        assertEquals("2024-2025学年", ((TextView) show.findViewById(R.id.tv_aa_year)).getText().toString());
        tapText(show, "成绩异常申请");
        final AchievementAbormalListActivity list = next(show, AchievementAbormalListActivity.class);
        tap(list.findViewById(R.id.top_right));
        final AchievementAbormalActivity form = next(list, AchievementAbormalActivity.class);
        type(form.findViewById(R.id.et_aba_desc), "卷面分数统计有误");
        tapText(form, "提交");
        waitFor(form::isFinishing);
        // The complaint text is stored as remark of the first studentScoreApply row.
        assertEquals("卷面分数统计有误", stored("educational", "studentScoreApply").getJSONObject(0).getString("remark"));

        // Back on the score detail, the list is opened again to show the stored complaint.
        tapText(show, "成绩异常申请");
        final AchievementAbormalListActivity again = next(show, AchievementAbormalListActivity.class);
        final RecyclerView applied = (RecyclerView) again.findViewById(R.id.rv_list);
        waitFor(() -> rows(applied) == 1);
        tapRow(applied, 0);
        ProcDetailTabs detail = next(again, ProcDetailTabs.class);
        final LinearLayout groups = (LinearLayout) detail.findViewById(R.id.detail_groups);
        // The 基本详情 group shows the complaint's fields, including the course name.
        waitFor(() -> groups != null && textOf(groups).contains("高等数学"));
        tapText(detail, "流程详情");
        final ListView steps = (ListView) detail.findViewById(R.id.lay_list);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 1);
        // The first and only approval step is the start of the application.
        assertTrue(textOf(steps.getAdapter().getView(0, null, steps)).contains("发起申请"));
    }

    /**
     * Collects the text of v and of every view under it, depth first, each followed by a space.
     * EditText is a TextView too, so typed values are included; a view that is neither gives "".
     */
    private static String textOf(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(textOf(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void courseEvaluationGradesAreSubmitted() throws Exception {
        // The course is open for evaluation at any date between the wide start and end, and
        // evaluationStatus 0 puts it under 待我评教.
        start("{\"educational:evaluationStudentCourseInfo\":[{\"id\":\"ec1\",\"studentId\":\"1\",\"evaluationStatus\":0,\"courseName\":\"高等数学\","
                + "\"startDate\":\"2000-01-01 00:00:00\",\"endDate\":\"2099-12-31 23:59:59\",\"evaluationType\":\"日常评教\","
                + "\"children\":[{\"title\":\"课堂教学\",\"tableId\":\"t1\",\"children\":[{\"title\":\"课堂教学\",\"evaluationItem\":\"教学态度\",\"evaluationElement\":\"备课充分\"}]}]}]}");
        login();
        final OnlineLearningEvaluationActivity list = menu("studentsEvaluationOfTeaching", OnlineLearningEvaluationActivity.class);
        final RecyclerView courses = (RecyclerView) list.findViewById(R.id.rv_list);
        waitFor(() -> rows(courses) == 1);
        tapRow(courses, 0);
        final OnlineLearningEvaluationRealseActivity form = next(list, OnlineLearningEvaluationRealseActivity.class);
        final RecyclerView tables = (RecyclerView) form.findViewById(R.id.rv_list);
        waitFor(() -> rows(tables) == 1);
        tapRow(tables, 0);
        // The intent is kept before next() takes the started activity, so the form can later
        // receive the grading screen's result.
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        OnlineLearningEvaluationSurfaceActivity grades = next(form, OnlineLearningEvaluationSurfaceActivity.class);
        RecyclerView items = (RecyclerView) grades.findViewById(R.id.rv_list);
        waitFor(() -> rows(items) == 1);
        layout(items.getRootView());
        // radio_1 is the first grade, stored below as "A".
        tap(items.getLayoutManager().findViewByPosition(0).findViewById(R.id.radio_1));
        tapText(grades, "确定");
        // Hands the grading screen's result back to the form; without it the form would submit
        // without the grade.
        shadowOf(form).receiveResult(opened, shadowOf(grades).getResultCode(), shadowOf(grades).getResultIntent());
        tapText(form, "提交");
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = stored("educational", "evaluationStudentCourseInfo").getJSONObject(0);
        // The grade goes to the one item of the first table of the course's evaluation.
        assertEquals("A", saved.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("evaluationResult"));

        // After submission the course moves from 待我评教 to 我已评教; the shared list view is read after
        // each tab switch.
        tapText(list, "我已评教"); // the course evaluated moved there
        TestRun.quiet();
        assertEquals(1, rows(courses));
        tapText(list, "待我评教");
        TestRun.quiet();
        assertEquals(0, rows(courses));
    }

    @Test
    public void supportApplicationStatusListsTheStudentsApplications() throws Exception {
        // f2 belongs to student 2 and must not be listed; f1's proceessId reaches the detail as
        // PROCESS_ID.
        start("{\"oa:studentFundingBasic\":[{\"id\":\"f1\",\"studentId\":\"1\",\"fundingName\":\"国家助学金\",\"applyStatus\":\"审批中\",\"proceessId\":\"p1\",\"totalPerson\":\"4\","
                + "\"fundingDetailList\":[{\"personName\":\"张大山\",\"relation\":\"父亲\"}]},"
                + "{\"id\":\"f2\",\"studentId\":\"2\",\"fundingName\":\"国家助学金\"}]}", "{\"cqFunding\":[{\"dataValue\":\"国家助学金\",\"dataType\":\"12\"}]}");
        login();
        MySupportActivity menu = menu("zizhu", MySupportActivity.class);
        tapText(menu, "申请状态");
        final SupportApplyStatusActivity status = next(menu, SupportApplyStatusActivity.class);
        final ListView lv = (ListView) status.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        SupportDetialActivity detail = next(status, SupportDetialActivity.class);
        assertEquals("p1", detail.getIntent().getStringExtra("PROCESS_ID"));
        // The national grant kind shows the stv_ass_ngv form, filled from f1, while the hardship
        // form stv_ass_fhv stays GONE.
        final View grant = detail.findViewById(R.id.stv_ass_ngv); // the national grant's form, filled
        waitFor(() -> "4".equals(((TextView) grant.findViewById(R.id.tv_lng_family_num)).getText().toString()));
        RecyclerView family = (RecyclerView) grant.findViewById(R.id.rv_lng_family); // 家庭成员
        layout(family.getRootView());
        // The family list must be visible and hold the single family member of f1.
        assertTrue(family.isShown() && rows(family) == 1);
        assertEquals("张大山", ((TextView) family.getChildAt(0).findViewById(R.id.tv_amf_name)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.stv_ass_fhv).getVisibility());
    }

    /** 学生资助 → 申请资助 → the national grant's form (the first kind offered) → its year, household and family → a started application. */
    @Test
    public void grantApplicationIsStarted() throws Exception {
        // One grant kind and one school year are offered, so the form shows the national grant and
        // the year chooser has one entry.
        start("{}", "{\"cqFunding\":[{\"dataValue\":\"国家助学金\",\"dataType\":\"12\"}],\"chargeYear\":[{\"dataValue\":\"2024-2025\",\"dataType\":\"1\"}]}");
        login();
        MySupportActivity menu = menu("zizhu", MySupportActivity.class);
        tapText(menu, "申请资助");
        final CreatStudentSupportActivity apply = next(menu, CreatStudentSupportActivity.class);
        waitFor(() -> "国家助学金".equals(((TextView) apply.findViewById(R.id.tv_ass_type)).getText().toString()));
        View form = apply.findViewById(R.id.stv_ass_ngv);
        choose(form.findViewById(R.id.rl_lbsi_trem));
        // The residence chooser is taken at its default choice, which the stored row gives as 城镇.
        choose(form.findViewById(R.id.rl_lng_chose_residence));
        type(form.findViewById(R.id.et_lng_family_num), "4");
        type(form.findViewById(R.id.et_lng_family_income), "3000");
        type(form.findViewById(R.id.et_lng_family_rjincome), "750");
        type(form.findViewById(R.id.et_lng_family_income_source), "务农");
        type(form.findViewById(R.id.et_lng_family_family_address), "重庆市巫山县");
        type(form.findViewById(R.id.et_lng_support_reason), "家庭经济困难");
        tapText(apply, "提交");
        waitFor(apply::isFinishing);
        // The first stored studentFundingBasic row carries the kind, the chosen year, the
        // residence and the reason as sent.
        JSONObject grant = stored("oa", "studentFundingBasic").getJSONObject(0);
        assertEquals("国家助学金", grant.getString("fundingName"));
        assertEquals("2024-2025", grant.getString("schoolYear"));
        assertEquals("城镇", grant.getString("householdRegisterType"));
        assertEquals("家庭经济困难", grant.getString("reason"));
    }

    /** 学生资助 → 申请资助 → 家庭困难补助 with all but the income fields filled: 提交 names the empty income and sends nothing. */
    @Test
    public void hardshipGrantWithoutIncomeIsNotSent() throws Exception {
        // The only kind offered is 家庭困难补助, which shows the stv_ass_fhv form.
        start("{}", "{\"cqFunding\":[{\"dataValue\":\"家庭困难补助\",\"dataType\":\"14\"}],\"chargeYear\":[{\"dataValue\":\"2024-2025\",\"dataType\":\"1\"}]}");
        login();
        MySupportActivity menu = menu("zizhu", MySupportActivity.class);
        tapText(menu, "申请资助");
        final CreatStudentSupportActivity apply = next(menu, CreatStudentSupportActivity.class);
        waitFor(() -> "家庭困难补助".equals(((TextView) apply.findViewById(R.id.tv_ass_type)).getText().toString()));
        View form = apply.findViewById(R.id.stv_ass_fhv);
        choose(form.findViewById(R.id.rl_lbsi_trem));
        type(form.findViewById(R.id.et_lfh_native_place), "重庆市巫山县");
        type(form.findViewById(R.id.et_lfh_family_num), "4");
        type(form.findViewById(R.id.et_lfh_postcode), "404700");
        type(form.findViewById(R.id.et_lfh_postcode_address), "重庆市巫山县龙门街道1号");
        type(form.findViewById(R.id.et_lfh_parents_phone), "13900000000");
        // Every field but the monthly income is filled, so the check stops at the income and names
        // it in the toast.
        tap(form.findViewById(R.id.btn_lfh));
        assertEquals("请输入人均月收入", ShadowToast.getTextOfLatestToast());
        // quiet() lets any request that might have been sent complete before the store is checked
        // to be empty.
        TestRun.quiet();
        assertEquals(0, stored("oa", "studentFundingBasic").size());
    }

    /** 申请状态 → a grant → back before its detail has come: the late answer finds the screen gone and is dropped. */
    @Test
    public void grantDetailLeftBeforeItLoadsDoesNotCrash() throws Exception {
        start("{\"oa:studentFundingBasic\":[{\"id\":\"f1\",\"studentId\":\"1\",\"fundingName\":\"国家助学金\",\"applyStatus\":\"审批中\",\"proceessId\":\"p1\"}]}", "{\"cqFunding\":[{\"dataValue\":\"国家助学金\",\"dataType\":\"12\"}]}");
        login();
        MySupportActivity menu = menu("zizhu", MySupportActivity.class);
        tapText(menu, "申请状态");
        final SupportApplyStatusActivity status = next(menu, SupportApplyStatusActivity.class);
        final ListView lv = (ListView) status.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        // Reads the private store field of the test's StubServer by reflection, to lock on the
        // object it holds.
        java.lang.reflect.Field store = stubserver.StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        // While this lock is held, the detail's request is expected to go unanswered; the activity
        // is created, checked still empty, and destroyed inside it.
        synchronized (store.get(server)) { // a slow server: it answers only after the user has gone back
            org.robolectric.android.controller.ActivityController<SupportDetialActivity> detail =
                    Robolectric.buildActivity(SupportDetialActivity.class, shadowOf(status).getNextStartedActivity()).setup();
            // Empty text shows the detail has not been filled yet when the user leaves.
            assertEquals("", ((TextView) detail.get().findViewById(R.id.stv_ass_ngv).findViewById(R.id.tv_lng_family_num)).getText().toString());
            // Destroying before the lock is released makes the answer arrive for a destroyed
            // screen.
            detail.pause().stop().destroy(); // back
        }
        // Lets the late answer be handled; the test passes if that causes no exception.
        TestRun.quiet();
    }

    /** 个人奖惩 → + → the award: its approval flow starts, and 奖励申请状态 lists it (its fields as the form sent them). */
    @Test
    public void awardApplicationIsStartedAndListedUnderItsStatus() throws Exception {
        start("{}");
        Context ctx = login();
        // Loads the approval process ids first; the award form needs studentAwardManage in
        // GT_Config.procResourceIdMap to start its flow.
        new ServiceUtils().getProcResourceIds(ctx, "studentAwardManage");
        waitFor(() -> GT_Config.procResourceIdMap.get("studentAwardManage") != null);
        JiangChengTabs tabs = menu("jiangcheng", JiangChengTabs.class);
        tap(tabs.findViewById(R.id.top_right));
        JiangLiAdd add = next(tabs, JiangLiAdd.class);
        type(add.findViewById(R.id.s_link), "13912345678");
        type(add.findViewById(R.id.j_1), "三好学生");
        type(add.findViewById(R.id.j_5), "学工处");
        choose(add.findViewById(R.id.j_6));
        type(add.findViewById(R.id.s_remark), "学年综合表现优秀");
        tapText(add, "提交");
        waitFor(add::isFinishing);
        JSONObject award = stored("oa", "studentAward").getJSONObject(0);
        assertEquals("三好学生", award.getString("rewardName"));
        // resourceId 9002 is the process id the award was started under.
        assertEquals("9002", award.getString("resourceId"));

        tapText(tabs, "奖励申请状态");
        JiangLiStatusActivity status = next(tabs, JiangLiStatusActivity.class);
        final ListView lv = (ListView) status.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // The detail lists the form's fields, so the contact number typed into s_link shows there.
        tapRow(lv, 0); // its detail shows the 联系方式 given
        final LinearLayout groups = (LinearLayout) next(status, ProcDetailTabs.class).findViewById(R.id.detail_groups);
        waitFor(() -> textOf(groups).contains("13912345678"));
    }

    /** A punishment's detail (奖惩's 处分 list, and 奖惩's other list of it) shows the department that gave it under 处分部门. */
    @Test
    public void punishmentDetailShowsItsDepartment() {
        // Parsed from JSON so that only the name, type and department are set.
        Chufen punishment = JSONObject.parseObject("{\"punishName\":\"警告\",\"punishType\":\"违纪\",\"applyDept\":\"学工处\"}", Chufen.class);
        // Both detail builders must put 处分部门 eighth (index 7) in the first group, with the
        // applying department as its value.
        for (BaseDetailModel detail : new BaseDetailModel[]{new JiangChengChufenImpl().buildDetailData(punishment, 0), new Punishmentlmpl().buildDetailData(punishment, 0)}) {
            BaseDetailViewItem row = detail.getGroupList().get(0).getViewList().get(7);
            assertEquals("处分部门", row.getLablelStr());
            assertEquals("学工处", row.getValStr());
        }
    }

    /**
     * 个人奖惩 (no menu code opens it) → 我的奖励 → 申请奖励: the award kinds load, the first kind's form is
     * stored, and 申请状态 opens it in the form of its kind; another kind (学术创新奖学金) picked submits its own form.
     */
    @Test
    public void awardIsAppliedForAndShownInTheFormOfItsKind() throws Exception {
        // Two award kinds: 优秀学生 is offered first, and 学术创新奖学金 second, which is reached by moving
        // the kind picker one step.
        MyRewardActivity mine = myRewards("{\"cqReward\":[{\"dataValue\":\"优秀学生\",\"dataType\":\"3\"},{\"dataValue\":\"学术创新奖学金\",\"dataType\":\"7\"}],\"chargeYear\":[{\"dataValue\":\"2024-2025\",\"dataType\":\"1\"}]}");
        CreatRewardActivity apply = applyForm(mine, "优秀学生");
        // The first kind's form is stv_acr_chose_gv; its detail view is stv_acr_chose_gsdv.
        View form = apply.findViewById(R.id.stv_acr_chose_gv);
        choose(form.findViewById(R.id.rl_lgs_chose_trem));
        type(form.findViewById(R.id.et_lgs_by_social), "班长");
        type(form.findViewById(R.id.et_lgs_by_speciality), "书法");
        type(form.findViewById(R.id.et_lgs_by_reason), "校运会跳高第一名");
        tap(form.findViewById(R.id.btn_lgs));
        waitFor(apply::isFinishing);
        JSONObject award = stored("oa", "studentRewardBasic").getJSONObject(0);
        assertEquals("优秀学生", award.getString("rewardName"));
        assertEquals("2024-2025", award.getString("schoolYear"));

        // The single application is opened from 申请状态 and shown in the detail form of its kind,
        // with the typed social work and chosen year.
        final View detail = appliedDetail(mine).findViewById(R.id.stv_acr_chose_gsdv);
        waitFor(() -> "班长".equals(((TextView) detail.findViewById(R.id.tv_lgs_by_social)).getText().toString()));
        assertEquals("2024-2025", ((TextView) detail.findViewById(R.id.tv_lgs_reward_trem)).getText().toString());

        CreatRewardActivity again = applyForm(mine, "优秀学生");
        tap(again.findViewById(R.id.rl_acr_chose_raward));
        ((lib.goaltall.core.base.ui.datepicker.DatePickerView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_pv)).move(1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        View innovation = again.findViewById(R.id.stv_acr_chose_esv);
        choose(innovation.findViewById(R.id.rl_lbsi_trem));
        // The innovation form checks its fields in order: first 主要事迹, then 社会工作, each named by a
        // toast until filled.
        tap(innovation.findViewById(R.id.btn_less)); // an empty field is named
        assertEquals("请输入主要事迹及获奖情况", ShadowToast.getTextOfLatestToast());
        type(innovation.findViewById(R.id.et_less_sj_desc), "发表论文一篇");
        tap(innovation.findViewById(R.id.btn_less));
        assertEquals("请输入担任社会工作", ShadowToast.getTextOfLatestToast());
        type(innovation.findViewById(R.id.et_less_reward_social), "学习委员");
        tap(innovation.findViewById(R.id.btn_less));
        waitFor(again::isFinishing);
        // The second stored row is of the newly chosen kind.
        assertEquals("学术创新奖学金", stored("oa", "studentRewardBasic").getJSONObject(1).getString("rewardName"));
    }

    /** With these dictionaries (the award kinds, the years) served and the student logged in: 个人奖惩 (no menu code opens it) → 我的奖励. */
    private MyRewardActivity myRewards(String dictionaries) throws Exception {
        // Starts with no tables, only the dictionaries given, and logs in before opening the
        // screen.
        start("{}", dictionaries);
        PersonalRewardPunishmentActivity personal = open(login(), PersonalRewardPunishmentActivity.class, null);
        tap(personal.findViewById(R.id.rl_aprp_get_award));
        return next(personal, MyRewardActivity.class);
    }

    /** 个人奖惩 (no menu code opens it) → 我的资助 opens the student's support screen, as 我的奖励 and 我的处分 open theirs. */
    @Test
    public void supportTileOpensTheSupportScreen() throws Exception {
        start("{}");
        PersonalRewardPunishmentActivity personal = open(login(), PersonalRewardPunishmentActivity.class, null);
        // rl_aprp_support must open MySupportActivity; next fails if another screen starts.
        tap(personal.findViewById(R.id.rl_aprp_support));
        next(personal, MySupportActivity.class);
    }

    /** 我的奖励 → 申请奖励, once the award kinds have loaded (the first kind's form shown). */
    private static CreatRewardActivity applyForm(MyRewardActivity mine, String firstKind) throws Exception {
        // Opens the apply form and waits until its kind label shows firstKind, which means the
        // kinds have loaded and that kind's form is shown.
        tap(mine.findViewById(R.id.rl_fmr_apply));
        final CreatRewardActivity apply = next(mine, CreatRewardActivity.class);
        waitFor(() -> firstKind.equals(((TextView) apply.findViewById(R.id.tv_acr_type)).getText().toString()));
        return apply;
    }

    /** 我的奖励 → 申请状态 → the one application listed → its detail. */
    private static RawardDetialActivity appliedDetail(MyRewardActivity mine) throws Exception {
        // Expects exactly one application in the status list and opens the first row.
        tap(mine.findViewById(R.id.rl_fmr_apply_status));
        AwardApplyStatusActivity status = next(mine, AwardApplyStatusActivity.class);
        final ListView lv = (ListView) status.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        return next(status, RawardDetialActivity.class);
    }

    /** 我的奖励 → 申请奖励 → 成绩优秀奖学金 with one award row (获奖情况) → 申请状态: its detail shows that award row. */
    @Test
    public void scholarshipAwardRowIsShownOnItsDetail() throws Exception {
        MyRewardActivity mine = myRewards("{\"cqReward\":[{\"dataValue\":\"成绩优秀奖学金\",\"dataType\":\"1\"}],\"chargeYear\":[{\"dataValue\":\"2024-2025\",\"dataType\":\"1\"}]}");
        CreatRewardActivity apply = applyForm(mine, "成绩优秀奖学金");
        // The scholarship kind uses the stv_acr_chose_sls form, with an award list rv_lsl_award
        // inside.
        View form = apply.findViewById(R.id.stv_acr_chose_sls);
        type(form.findViewById(R.id.et_ls_professionals_num), "120");
        choose(form.findViewById(R.id.rl_lbsi_trem));
        type(form.findViewById(R.id.et_ls_by_iranking), "3");
        type(form.findViewById(R.id.et_ls_by_zhranking), "5");
        type(form.findViewById(R.id.et_lss_reason), "成绩优异");
        type(form.findViewById(R.id.et_lss_intruct), "学年平均分92");
        // The award list is laid out first, so its first row exists as a child view.
        layout(form.getRootView());
        // The form starts with one empty award row, which is filled here.
        View row = ((RecyclerView) form.findViewById(R.id.rv_lsl_award)).getChildAt(0); // 获奖情况: one award row
        choose(row.findViewById(R.id.rl_aai_award_date));
        type(row.findViewById(R.id.et_lai_by_reward_name), "全国大学生数学竞赛一等奖");
        type(row.findViewById(R.id.et_lai_by_reward_company), "中国数学会");
        tap(form.findViewById(R.id.btn_ssv));
        waitFor(apply::isFinishing);

        // The detail of this kind is stv_acr_chose_ssd, filled from the stored application; 120 is
        // the typed class size.
        final View detail = appliedDetail(mine).findViewById(R.id.stv_acr_chose_ssd);
        waitFor(() -> "120".equals(((TextView) detail.findViewById(R.id.tv_ls_professionals_num)).getText().toString()));
        RecyclerView awards = (RecyclerView) detail.findViewById(R.id.rv_lsl_award);
        layout(awards.getRootView());
        // The detail's award list must be visible with the one row that was sent.
        assertTrue(awards.isShown() && rows(awards) == 1);
        assertEquals("全国大学生数学竞赛一等奖", ((TextView) awards.getChildAt(0).findViewById(R.id.tv_lai_by_reward_name)).getText().toString());
    }

    /** 个人奖惩 → 我的奖励 → 我收到的奖励: the student's approved award is listed, and its row opens its detail. */
    @Test
    public void receivedAwardIsListedAndOpensItsDetail() throws Exception {
        // An approved award of the student; tag 3 and schoolYear go with it to the received list.
        start("{\"oa:studentRewardBasic\":[{\"id\":\"r1\",\"studentId\":\"1\",\"rewardName\":\"优秀学生\",\"tag\":\"3\",\"schoolYear\":\"2024-2025\",\"applyStatus\":\"审批完成\",\"proceessId\":\"p1\"}]}");
        PersonalRewardPunishmentActivity personal = open(login(), PersonalRewardPunishmentActivity.class, null);
        tap(personal.findViewById(R.id.rl_aprp_get_award));
        MyRewardActivity mine = next(personal, MyRewardActivity.class);
        tap(mine.findViewById(R.id.rl_fmr_getraw));
        com.veldalix.superschool.student.activity.base.tab.BaseTabActivity tabs = next(mine, com.veldalix.superschool.student.activity.base.tab.BaseTabActivity.class);
        // The received list sits in a JiangLiListFragment of the tab screen; findFirst().get()
        // throws if no such fragment is attached.
        final ListView lv = (ListView) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JiangLiListFragment).findFirst().get().getView().findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        // The row opens the award's detail with its id r1 as AWARDF_ID.
        assertEquals("r1", next(tabs, RawardDetialActivity.class).getIntent().getStringExtra("AWARDF_ID"));
    }

    @Test
    public void graduateRecordIsUpdated() throws Exception {
        start("{\"oa:enrollInfoManage\":[{\"id\":\"g1\",\"userId\":\"1\",\"phone\":\"13800000001\",\"email\":\"old@school.cn\"}]}");
        login();
        BiyeManagerAvtivity biye = menu("biye", BiyeManagerAvtivity.class);
        tapText(biye, "生源信息");
        SehgnyuanManagerAvtivity record = next(biye, SehgnyuanManagerAvtivity.class);
        tapText(record, "其他信息");
        final SY_OtherInoActivity other = next(record, SY_OtherInoActivity.class);
        final LableEditText mobile = (LableEditText) other.findViewById(R.id.s_mobile);
        // Waits for the stored phone number to fill the form, so the save below sends a loaded
        // record.
        waitFor(() -> "13800000001".equals(mobile.getText()));
        type(other.findViewById(R.id.s_email), "zhangsan@school.cn");
        tapText(other, "保存");
        waitFor(other::isFinishing);
        // Only the e-mail was changed; the stored row has the new one.
        assertEquals("zhangsan@school.cn", stored("oa", "enrollInfoManage").getJSONObject(0).getString("email"));
    }

    @Test
    public void retakeApplicationNamesTheChosenCourse() throws Exception {
        // One course open for retaking in term 1 of the school year, with its own retake course id
        // c9.
        start("{\"educational:courseScheduling\":[{\"id\":\"r1\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"courseName\":\"高等数学\","
                + "\"rebuildCourseId\":\"c9\",\"rebuildCourseName\":\"高等数学\",\"teacherName\":\"王老师\"}]}",
                "{\"chargeYear\":[{\"dataName\":\"学年\",\"dataValue\":\"2024-2025\"}]}");
        login();
        AchievementActivity scores = menu("score", AchievementActivity.class);
        // The score screen's title right view opens the retake form.
        tap(((TitleView) scores.findViewById(R.id.tt_title)).getRightView());
        final ReCourseRealseActivity form = next(scores, ReCourseRealseActivity.class);
        final LableWheelPicker year = (LableWheelPicker) form.findViewById(R.id.ir_edit_retake_course_time);
        // The year picker is chosen only once its list data has loaded from the chargeYear
        // dictionary.
        waitFor(() -> year.dialog.getListData() != null);
        choose(year);
        choose(form.findViewById(R.id.ir_edit_retake_course_semester));
        tap(form.findViewById(R.id.ir_edit_fb_yy));
        // Kept to pass ChoiceCourseActivity's result back to the form.
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        ChoiceCourseActivity choice = next(form, ChoiceCourseActivity.class);
        EditText search = (EditText) choice.findViewById(R.id.et_student_name);
        type(search, "高等数学");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView rv = (RecyclerView) choice.findViewById(R.id.rv_alq_choice_query);
        waitFor(() -> rows(rv) == 1);
        tapRow(rv, 0);
        // Without the result the form would not know the chosen course.
        shadowOf(form).receiveResult(opened, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        tapText(form, "提交");
        waitFor(form::isFinishing);
        JSONObject apply = stored("educational", "rebuildApply").getJSONObject(0);
        assertEquals("c9", apply.getString("rebuildCourseId"));
        // The stored retake carries the chosen course's id and the chosen term, "1".
        assertEquals("1", apply.getString("rebuildXq"));
    }

    /** 辅导员评价 of two counsellors, a score corrected in each: both are 已完成, each mark of the scores the screen shows. */
    @Test
    public void counsellorEvaluationScoresAreSubmitted() throws Exception {
        // Both counsellors share this evaluation of two items, each with a top score of 10.
        String evaluation = ",\"studentNumber\":\"2021001\",\"evaluateNumber\":\"E2\",\"evaluateName\":\"辅导员测评\",\"evaluateMessage\":{\"studentEvaluateInstallList\":["
                + "{\"id\":\"s1\",\"studentItem\":\"工作态度\",\"studentScore\":10},{\"id\":\"s2\",\"studentItem\":\"服务意识\",\"studentScore\":10}]}}";
        start("{\"oa:instructorInstall\":[{\"id\":\"i1\",\"instructorId\":\"t1\",\"instructorName\":\"李老师\"" + evaluation
                + ",{\"id\":\"i2\",\"instructorId\":\"t2\",\"instructorName\":\"王老师\"" + evaluation + "]}");
        login();
        final StudenEvaluateActivity tabs = menu("fudaoyuan", StudenEvaluateActivity.class);
        final ListView lv = (ListView) tabs.findViewById(R.id.common_list);
        // One pass per counsellor: the open list shrinks from 2 rows to 1 as each one is finished,
        // and the first row is tapped each time.
        for (int left = 2; left > 0; left--) {
            final int n = left;
            waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == n);
            tapRow(lv, 0);
            Intent opened = shadowOf(tabs).peekNextStartedActivityForResult().intent;
            final EvaluateInfoActivity info = next(tabs, EvaluateInfoActivity.class);
            final ListView items = (ListView) info.findViewById(R.id.lv_evaluate);
            waitFor(() -> items.getAdapter().getCount() == 2);
            layout(items.getRootView());
            type(items.getChildAt(0).findViewById(R.id.tv_evaluate_number), "8");
            type(items.getChildAt(1).findViewById(R.id.tv_evaluate_number), "6");
            // The first item is typed again after the second, so 9 replaces 8 and the marks stored
            // are 9 and 6.
            type(items.getChildAt(0).findViewById(R.id.tv_evaluate_number), "9"); // corrected
            type(info.findViewById(R.id.et_remark), "认真负责");
            tapText(info, "提交");
            waitFor(info::isFinishing);
            // Reports RESULT_OK to the list by hand, so it reloads without the finished
            // evaluation.
            shadowOf(tabs).receiveResult(opened, android.app.Activity.RESULT_OK, null); // back on the list: no longer 未完成
        }
        waitFor(() -> lv.getAdapter().getCount() == 0);
        JSONArray marks = stored("oa", "evaluateMark");
        assertEquals(2, marks.size());
        for (Object mark : marks) {
            // Each mark holds the corrected first score and the second score, and the student's
            // number as createUser.
            assertEquals("9/6", ((JSONObject) mark).getString("itemAa") + "/" + ((JSONObject) mark).getString("itemAb"));
            assertEquals("2021001", ((JSONObject) mark).getString("createUser"));
        }
        // The two finished evaluations then show in the 已完成 tab.
        View finished = finishedTab(tabs);
        final ListView done = (ListView) finished.findViewById(R.id.common_list);
        waitFor(() -> done.getAdapter().getCount() == 2);
    }

    /** The tab 已完成 of 辅导员测评, tapped: its page. */
    private static View finishedTab(StudenEvaluateActivity tabs) {
        // Taps the second tab of the tab strip (已完成) and returns the view of the last
        // FinishFragment found, or null if there is none.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) tabs.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        View finished = null;
        for (android.support.v4.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            finished = f instanceof FinishFragment ? f.getView() : finished;
        }
        return finished;
    }

    /** 辅导员测评 → 已完成 of 101 filled-in evaluations: pulling up below the first 100 adds the 101st. */
    @Test
    public void finishedEvaluationsLoadTheNextPage() throws Exception {
        StringBuilder evaluations = new StringBuilder(), marks = new StringBuilder();
        // 101 evaluations, each with its mark, so all are finished and fill more than one page of
        // 100.
        for (int i = 1; i <= 101; i++) {
            String sep = i > 1 ? "," : "";
            evaluations.append(sep).append("{\"id\":\"i" + i + "\",\"instructorId\":\"t" + i + "\",\"studentNumber\":\"2021001\",\"evaluateNumber\":\"E" + i + "\"}");
            marks.append(sep).append("{\"evaluateNumber\":\"E" + i + "\",\"teacherId\":\"t" + i + "\",\"createUser\":\"2021001\"}");
        }
        start("{\"oa:instructorInstall\":[" + evaluations + "],\"oa:evaluateMark\":[" + marks + "]}");
        login();
        StudenEvaluateActivity tabs = menu("fudaoyuan", StudenEvaluateActivity.class);
        View finished = finishedTab(tabs);
        final ListView done = (ListView) finished.findViewById(R.id.common_list);
        // The first page stops at 100 rows.
        waitFor(() -> done.getAdapter().getCount() == 100);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) finished.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestRun.quiet();
        // The next page adds only the 101st row, with none repeated.
        assertEquals(101, done.getAdapter().getCount());
    }

    /** 在线选课 with one release of one course → the release → the course picked: the screen that picks it. */
    private static MyYesCouserActivity pickElective(OnlineCourseSelectorListActivity list) throws Exception {
        final RecyclerView releases = (RecyclerView) list.findViewById(R.id.rv_online_couser);
        waitFor(() -> rows(releases) == 1);
        tapRow(releases, 0);
        final MyYesCouserActivity choose = next(list, MyYesCouserActivity.class);
        final RecyclerView courses = (RecyclerView) choose.findViewById(R.id.rv_online_couser);
        waitFor(() -> rows(courses) == 1);
        layout(courses.getRootView());
        tap(courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wrg_xz));
        // One course of credit 2 picked gives this summary.
        assertEquals("选定课程1,共计学分2.0分", ((TextView) choose.findViewById(R.id.tv_mycourse_kcxf)).getText().toString());
        return choose;
    }

    private OnlineCourseSelectorListActivity electives() throws Exception {
        // One open release of one course, credit 2, taken by 3 of 30; referenceCourse 0.
        start("{\"educational:publicCourseRelease\":[{\"id\":\"x1\",\"title\":\"公共选修课\",\"releaseType\":\"正选发布\",\"draft\":\"false\",\"releaseStartTime\":\"2000-01-01 00:00:00\","
                + "\"releaseEndTime\":\"2099-12-31 23:59:59\",\"uid\":\"1\",\"grade\":\"2021\",\"majorId\":\"m1\",\"referenceCourse\":0,"
                + "\"infos\":[{\"id\":\"c1\",\"courseName\":\"书法欣赏\",\"courseTeacher\":\"王老师\",\"courseFaculty\":\"艺术学院\",\"selectedNumber\":3,"
                + "\"maximumCapacity\":30,\"credit\":2,\"examinationType\":\"考查\"}]}]}");
        login();
        return menu("onlineCourseSelection", OnlineCourseSelectorListActivity.class);
    }

    /** 在线选课 → a release → a course → 保存: 我已选 lists the course, with its teacher and credits. */
    @Test
    public void chosenElectiveCourseIsListedAsChosen() throws Exception {
        final OnlineCourseSelectorListActivity list = electives();
        final RecyclerView releases = (RecyclerView) list.findViewById(R.id.rv_online_couser);
        final MyYesCouserActivity choose = pickElective(list);
        tapText(choose, "保存");
        waitFor(choose::isFinishing);
        assertEquals("选课成功！", ShadowToast.getTextOfLatestToast());

        tapText(list, "我已选");
        // The list is shared between tabs, so the wait also checks that its first item is the
        // chosen course, not a release.
        waitFor(() -> rows(releases) == 1 && "书法欣赏".equals(((JSONObject) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) releases.getAdapter()).getData().get(0)).getString("courseName")));
        layout(releases.getRootView());
        View row = releases.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("书法欣赏", ((TextView) row.findViewById(R.id.tv_fm_purse_item_title)).getText().toString());
        // The row joins teacher and faculty with "/".
        assertEquals("王老师/艺术学院", ((TextView) row.findViewById(R.id.tv_fm_purse_item_over)).getText().toString());
        JSONArray chosen = stored("educational", "publicCourseStudentRecord");
        assertEquals(1, chosen.size());
        // One record stored, tied to release x1.
        assertEquals("x1", chosen.getJSONObject(0).getString("releaseId"));
    }

    /** 在线选课 → a release → a course picked → 刷新: the summary starts again from none, and the course is picked anew. */
    @Test
    public void electiveSummaryStartsAgainOnRefresh() throws Exception {
        final MyYesCouserActivity choose = pickElective(electives());
        final RecyclerView courses = (RecyclerView) choose.findViewById(R.id.rv_online_couser);
        final TextView summary = (TextView) choose.findViewById(R.id.tv_mycourse_kcxf);
        // tv_by_election refreshes the list and clears the picked course.
        tap(choose.findViewById(R.id.tv_by_election)); // 刷新
        // Waits for the summary to change, since the refresh answer comes later.
        waitFor(() -> !summary.getText().toString().startsWith("选定课程1"));
        assertEquals("选定课程0,共计学分0.0分", summary.getText().toString());
        layout(courses.getRootView());
        tap(courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wrg_xz));
        // The same course can be picked again, and the summary counts it once more from zero.
        assertEquals("选定课程1,共计学分2.0分", summary.getText().toString());
    }

    @Test
    public void timetableShowsTheWeekAndOpensACourse() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // Term starts on the Monday two weeks back, so this week is 第3周; the course runs weeks
        // 1-16 in periods 3-4 of slot K3.
        start("{\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + monday.minusWeeks(2) + " 00:00:00\","
                + "\"endDate\":\"" + monday.plusWeeks(10) + " 23:59:59\"}],\"educational:courseScheduling\":[{\"id\":7,\"userXh\":\"2021001\","
                + "\"kcmc\":\"高等数学\",\"room\":\"A101\",\"zjjsXm\":\"王老师\",\"jcz\":\"K3\",\"jcinfo\":\"3-4\",\"dsz\":\"1-16\"}]}");
        login();
        final CourseTimeTableActivity table = menu("course_table", CourseTimeTableActivity.class);
        final LinearLayout days = (LinearLayout) table.findViewById(R.id.lay_con);
        // Seven day columns, Monday first.
        waitFor(() -> days.getChildCount() == 7);
        assertTrue(((TextView) table.findViewById(R.id.top_title)).getText().toString().startsWith("第3周"));
        // Wednesday's column: periods 1 and 2 empty, then the course
        View cell = ((LinearLayout) ((LinearLayout) days.getChildAt(2)).getChildAt(2)).getChildAt(0);
        assertEquals("高等数学", ((TextView) cell.findViewById(R.id.item_jdname)).getText().toString());
        tap(cell);
        CourseDetailActivity detail = next(table, CourseDetailActivity.class);
        // The detail names the weekday and the periods.
        assertEquals("周三 3-4节", ((TextView) detail.findViewById(R.id.tv_class_num)).getText().toString());
    }

    /** A class of periods 6 to 8 fills the three periods of its day's column, and period 9 comes after it. */
    @Test
    public void timetableDrawsAThreePeriodClassOverThreePeriods() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        // A class over periods 6-8 in slot K3, in weeks 1-16.
        start("{\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + monday.minusWeeks(2) + " 00:00:00\","
                + "\"endDate\":\"" + monday.plusWeeks(10) + " 23:59:59\"}],\"educational:courseScheduling\":[{\"id\":8,\"userXh\":\"2021001\","
                + "\"kcmc\":\"大学物理\",\"room\":\"B201\",\"jcz\":\"K3\",\"jcinfo\":\"6-8\",\"dsz\":\"1-16\"}]}");
        login();
        final CourseTimeTableActivity table = menu("course_table", CourseTimeTableActivity.class);
        final LinearLayout days = (LinearLayout) table.findViewById(R.id.lay_con);
        waitFor(() -> days.getChildCount() == 7);
        // Wednesday's column: periods 1 to 5 empty, the class, then periods 9, 10 and 11
        LinearLayout wednesday = (LinearLayout) days.getChildAt(2);
        // 5 empty periods + 1 class + 3 later periods = 9 children.
        assertEquals(9, wednesday.getChildCount());
        assertEquals("大学物理", ((TextView) ((LinearLayout) wednesday.getChildAt(5)).getChildAt(0).findViewById(R.id.item_jdname)).getText().toString());
        // The class takes weight 3, the space of three periods.
        assertEquals(3f, ((LinearLayout.LayoutParams) wednesday.getChildAt(5).getLayoutParams()).weight, 0f);
    }

    @Test
    public void calendarShowsTheTimePlanAndTheTeachingWeeks() throws Exception {
        // The first of this month is used to build the term.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // the screen numbers a six-row month (first day Friday or Saturday) of the term's start only
        // if it has 31 days; in other such months the term starts in January and the screen numbers
        // the weeks from today's teaching week (findschWeek), except on the 7th, 14th, 21st and 28th
        boolean sixRows = first.getDayOfWeek() == DayOfWeek.FRIDAY || first.getDayOfWeek() == DayOfWeek.SATURDAY;
        // For example, a 30-day month whose first is a Saturday gets a term from 1 January of this
        // year; otherwise the term starts on the first of this month.
        LocalDate start = sixRows && first.lengthOfMonth() < 31 ? first.withMonth(1) : first;
        start("{\"oa:OaTimePlan\":[{\"id\":\"tp1\",\"planName\":\"第一节\",\"beginTime\":\"08:00\",\"endTime\":\"08:45\"}],"
                + "\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + start + " 00:00:00\","
                + "\"endDate\":\"" + first.withMonth(12).withDayOfMonth(31) + " 23:59:59\"}]}");
        login();
        SchoolCalendar calendar = menu("calender", SchoolCalendar.class);
        final ListView lv = (ListView) calendar.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // The row view is built from the adapter directly, without laying out the ListView.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("第一节", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
        assertEquals("08:00至08:45", ((TextView) row.findViewById(R.id.item_content)).getText().toString());
        final RecyclerView weeks = (RecyclerView) calendar.findViewById(R.id.rv_week_num);
        // Passes once any visible week cell of nonzero height shows 第n周, so the month has teaching
        // weeks.
        waitFor(() -> {
            layout(weeks.getRootView());
            for (int i = 0; i < weeks.getChildCount(); i++) {
                View w = weeks.getChildAt(i).findViewById(R.id.tv_acw_week_num);
                if (w.isShown() && w.getHeight() > 0 && ((TextView) w).getText().toString().matches("第\\d+周")) return true;
            }
            return false;
        });
    }

    /**
     * A term across the new year, today in a month after its first: the month shows today's teaching week,
     * and paged on from the term's December, its January shows its teaching weeks.
     */
    @Test
    public void calendarNumbersTheWeeksOfATermAcrossTheNewYear() throws Exception {
        LocalDate today = LocalDate.now();
        // from the first of last month to the end of next January (in January and February: from 1 December to the end of March)
        boolean early = today.getMonthValue() <= 2;
        // For example, in May the term runs from 1 April to the end of next January; in February,
        // from 1 December of last year to the end of March.
        LocalDate start = early ? LocalDate.of(today.getYear() - 1, 12, 1) : today.minusMonths(1).withDayOfMonth(1);
        LocalDate end = early ? LocalDate.of(today.getYear(), 3, 31) : LocalDate.of(today.getYear() + 1, 1, 31);
        start("{\"oa:OaSchoolCalendar\":[{\"schYear\":\"2026-2027\",\"schSemester\":\"第一学期\",\"startDate\":\"" + start + " 00:00:00\","
                + "\"endDate\":\"" + end + " 23:59:59\"}]}");
        login();
        SchoolCalendar calendar = menu("calender", SchoolCalendar.class);
        final RecyclerView weeks = (RecyclerView) calendar.findViewById(R.id.rv_week_num);
        // Weeks are counted from the Monday of the start's week: today 15 days after that Monday
        // gives 15 / 7 + 1 = 第3周.
        final String week = "第" + (java.time.temporal.ChronoUnit.DAYS.between(start.with(DayOfWeek.MONDAY), today) / 7 + 1) + "周";
        waitFor(() -> {
            layout(weeks.getRootView());
            for (int i = 0; i < weeks.getChildCount(); i++) {
                if (week.equals(((TextView) weeks.getChildAt(i).findViewById(R.id.tv_acw_week_num)).getText().toString())) return true;
            }
            return false;
        });
        // to the term's December (back from January or February), then on to its January; the screen
        // numbers twenty weeks, so January has some only when the term began less than 18 weeks before it
        for (int m = today.getMonthValue(); m != 12; m = early ? (m + 10) % 12 + 1 : m + 1) {
            if (early) calendar.lastMonth(null); else calendar.nextMonth(null);
        }
        // One more step reaches the January of the term's end year.
        calendar.nextMonth(null);
        assertEquals(end.getYear() + "年1月", ((TextView) calendar.findViewById(R.id.title)).getText().toString());
        layout(weeks.getRootView());
        String january = "";
        for (int i = 0; i < weeks.getChildCount(); i++) {
            january += ((TextView) weeks.getChildAt(i).findViewById(R.id.tv_acw_week_num)).getText();
        }
        // January shows week labels exactly when the term began fewer than 126 days (18 weeks)
        // before 1 January; for example, a start on 1 October is 92 days before and expects
        // labels.
        assertEquals(java.time.temporal.ChronoUnit.DAYS.between(start, LocalDate.of(end.getYear(), 1, 1)) < 18 * 7, january.matches("(第\\d+周)+"));
    }

    /** A term of eleven time plans: the calendar lists them all, past the first page of ten. */
    @Test
    public void calendarListsEveryTimePlan() throws Exception {
        StringBuilder plans = new StringBuilder();
        // Eleven plans named 第1节 to 第11节, one more than a first page of ten.
        for (int i = 1; i <= 11; i++) {
            plans.append(i > 1 ? "," : "").append("{\"id\":\"tp" + i + "\",\"planName\":\"第" + i + "节\",\"beginTime\":\"08:00\",\"endTime\":\"08:45\"}");
        }
        start("{\"oa:OaTimePlan\":[" + plans + "]}");
        login();
        SchoolCalendar calendar = menu("calender", SchoolCalendar.class);
        final ListView lv = (ListView) calendar.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 11);
    }

    /** 思想道德 (a 综合测评's first item): a photo for the reward and another for the deduction; each side sends only its own. */
    @Test
    public void moralFormSendsEachSidesOwnPhoto() throws Exception {
        start("{}");
        // The ID extra as1 is the assessment the form belongs to.
        final ScoreStandardsActivity form = open(login(), ScoreStandardsActivity.class, new Intent().putExtra("ID", "as1"));
        type(form.findViewById(R.id.et_let_edit), "60");
        type(form.findViewById(R.id.ass_reward_score), "5");
        type(form.findViewById(R.id.ass_deduction_score), "1");
        long now = System.currentTimeMillis();
        // Both photo grids are filled in turn: the reward grid first, then the deduction grid.
        for (int grid : new int[]{R.id.igp_ass, R.id.igp_ass_deduction}) {
            // the picker lists the oldest photo last, and that is the one picked
            File jpg = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), grid + ".jpg");
            try (FileOutputStream out = new FileOutputStream(jpg)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            // Each new file is dated one minute before the last, so the file just written is the
            // oldest when the picker opens.
            jpg.setLastModified(now -= 60000);
            tap(form.findViewById(grid).findViewById(R.id.iv_grid_add));
            TestRun.pickPhoto(form);
        }
        tapText(form, "提交");
        waitFor(form::isFinishing);
        JSONObject apply = stored("oa", "assessMoralityApply").getJSONObject(0);
        assertEquals(1, apply.getString("awardAccessory").split(",").length);
        assertEquals(1, apply.getString("deductAccessory").split(",").length);
        // Each side stores one photo, and they are not the same photo.
        assertNotEquals(apply.getString("awardAccessory"), apply.getString("deductAccessory"));
    }

    @Test
    public void selfAssessmentScoresAreSubmitted() throws Exception {
        final StudentEvaluationDetialActivity detail = assessment("\"moralityExplain\":\"思想道德评分标准\"");
        final RecyclerView items = (RecyclerView) detail.findViewById(R.id.rv_ased_content);
        // The tap is repeated until a screen opens, since the item rows can take taps only once
        // their data is in.
        waitFor(() -> { tapRow(items, 0); return shadowOf(detail).peekNextStartedActivity() != null; });
        final ScoreStandardsActivity form = next(detail, ScoreStandardsActivity.class);
        type(form.findViewById(R.id.et_let_edit), "60");
        type(form.findViewById(R.id.ass_reward_score), "5");
        type(form.findViewById(R.id.ass_deduction_score), "0");
        tapText(form, "提交");
        waitFor(form::isFinishing);
        JSONObject apply = stored("oa", "assessMoralityApply").getJSONObject(0);
        // The stored row is tied to assessment as1, with the typed basic score.
        assertEquals("as1", apply.getString("assessId"));
        assertEquals("60", apply.getString("basicScore"));

        // The second item is 加分项测评, whose first entry is 科技创新.
        tapRow(items, 1); // 加分项测评 → 科技创新
        AddScoreEvaluationActivity bonus = next(detail, AddScoreEvaluationActivity.class);
        tapRow((RecyclerView) bonus.findViewById(R.id.rv_ased_content), 0);
        final AddScoreEditActivity science = next(bonus, AddScoreEditActivity.class);
        type(science.findViewById(R.id.ass_reward_score), "3");
        tapText(science, "提交");
        waitFor(science::isFinishing);
        // Submitting makes the detail ask again for what is stored, so its rows then open the
        // read-only screens.
        TestRun.quiet(); // the detail asked again for what is submitted

        // The first item now opens ScoreStandardsDetialActivity with the stored 60, not the blank
        // form.
        tapRow(items, 0); // reopened: what was submitted, not a blank form
        ScoreStandardsDetialActivity moral = next(detail, ScoreStandardsDetialActivity.class);
        assertEquals("60", ((TextView) moral.findViewById(R.id.tv_let_edit)).getText().toString());
        tapRow(items, 1);
        bonus = next(detail, AddScoreEvaluationActivity.class);
        tapRow((RecyclerView) bonus.findViewById(R.id.rv_ased_content), 0);
        AddScoreEditDetialActivity scienceDone = next(bonus, AddScoreEditDetialActivity.class);
        // The science entry shows its stored 3.
        assertEquals("3", ((TextView) scienceDone.findViewById(R.id.tv_ass_deduction_score)).getText().toString());
    }

    /** 综合测评 of one assessment, the student's total of it with these fields: its detail, once its five items are listed. */
    private StudentEvaluationDetialActivity assessment(String totalFields) throws Exception {
        // One finished assessment for people 1 and 2, open between the wide dates, and the
        // student's total row with the given fields.
        start("{\"oa:assess\":[{\"id\":\"as1\",\"applyStatus\":\"审批完成\",\"assessPeopleIds\":\"1,2\",\"assessName\":\"2024学年综合测评\","
                + "\"startDate\":\"2000-01-01\",\"endDate\":\"2099-12-31\"}],"
                + "\"oa:assessTotal\":[{\"id\":\"st1\",\"assessId\":\"as1\",\"uid\":\"1\"," + totalFields + "}]}");
        login();
        final StudentEvaluationActivity tabs = menu("evaluation", StudentEvaluationActivity.class);
        final RecyclerView rv = (RecyclerView) tabs.findViewById(R.id.rv_base);
        waitFor(() -> rows(rv) == 1);
        tapRow(rv, 0);
        final StudentEvaluationDetialActivity detail = next(tabs, StudentEvaluationDetialActivity.class);
        final RecyclerView items = (RecyclerView) detail.findViewById(R.id.rv_ased_content);
        // Waits for the five assessment items of the detail.
        waitFor(() -> rows(items) == 5);
        return detail;
    }

    /** 综合测评 → 专业文化素质测评 of an imported score: the class row shows the student's class, the counsellor row the counsellor. */
    @Test
    public void cultureScoreShowsTheStudentsClass() throws Exception {
        final StudentEvaluationDetialActivity detail = assessment("\"curSta\":{\"studentName\":\"张三\",\"className\":\"计算机2101\",\"instructor\":\"李老师\",\"currSorce\":\"85\"}");
        final RecyclerView items = (RecyclerView) detail.findViewById(R.id.rv_ased_content);
        // The third item is 专业文化素质测评.
        waitFor(() -> { tapRow(items, 2); return shadowOf(detail).peekNextStartedActivity() != null; });
        QualityEvaluationActivity culture = next(detail, QualityEvaluationActivity.class);
        // The class and counsellor come from curSta of the student's total.
        assertEquals("计算机2101", ((LabeTextView) culture.findViewById(R.id.ltv_aqe_class)).getRightText());
        assertEquals("李老师", ((LabeTextView) culture.findViewById(R.id.ltv_aqe_instructor)).getRightText());
    }
}
