package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalListActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementShowActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.ChoiceCourseActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.ReCourseRealseActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationRealseActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationSurfaceActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.MySupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.support.SupportApplyStatusActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.BiyeManagerAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.SY_OtherInoActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.SehgnyuanManagerAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.EvaluateInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.StudenEvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.MyYesCouserActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.OnlineCourseSelectorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.ScoreStandardsActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationDetialActivity;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.TitleView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The study jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest extends StudyTestBase {

    @Test
    public void instructorsShowTheCounsellorsContact() throws Exception {
        start("{\"oa:administraClass\":[{\"id\":\"a1\",\"studentId\":\"1\",\"personName\":\"李老师\",\"mobilePhone\":\"13900000000\",\"sex\":\"女\"}]}");
        Context main = login();
        final InstructorListActivity list = open(main, InstructorListActivity.class, null);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        InstructorInfoActivity info = next(list, InstructorInfoActivity.class);
        assertEquals("13900000000", ((TextView) info.findViewById(R.id.tv_tel)).getText().toString());
    }

    @Test
    public void infoCollectAnswersAreSaved() throws Exception {
        start("{\"oa:informationCollection\":[{\"id\":\"ic1\",\"studentNo\":\"2021001\",\"title\":\"家庭信息\",\"canFillStatus\":true,\"applyDept\":\"学工处\"}],"
                + "\"oa:informationCollectionInfo\":[{\"id\":\"q1\",\"infoId\":\"ic1\",\"studentNo\":\"2021001\",\"name\":\"家庭住址\",\"type\":\"填写\",\"required\":\"必填\"}]}");
        Context ctx = login();
        final XinxitianbaoActivity list = open(ctx, XinxitianbaoActivity.class, null);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        XinxitianbaoDetail detail = next(list, XinxitianbaoDetail.class);
        assertEquals("家庭信息", ((LableEditText) detail.findViewById(R.id.s_name)).getText());
        detail.findViewById(R.id.btn_sub).performClick();
        final XinxitianbaoAdd add = next(detail, XinxitianbaoAdd.class);
        final LinearLayout form = (LinearLayout) add.findViewById(R.id.lay_con);
        waitFor(() -> form.getChildCount() == 1);
        ((LableEditText) form.getChildAt(0)).setText("重庆市沙坪坝区");
        add.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> stored("oa", "informationCollectionInfo").size() == 2);
        assertEquals("重庆市沙坪坝区", stored("oa", "informationCollectionInfo").getJSONObject(1).getString("家庭住址"));
    }

    @Test
    public void kioskLoginIsConfirmedForTheScannedKiosk() throws Exception {
        start("{}");
        Context ctx = login();
        final ZizhujiQrcode qr = open(ctx, ZizhujiQrcode.class, new Intent().putExtra("channelid", "K01"));
        assertEquals("学号：2021001", ((TextView) qr.findViewById(R.id.item_stuno)).getText().toString());
        withText(qr, "确认登录").performClick();
        waitFor(qr::isFinishing);
        assertEquals("查询成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void counsellorRatingMarksAreSaved() throws Exception {
        int y = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        start("{\"oa:administraClass\":[{\"id\":\"c1\",\"instructorId\":\"t1\"}],"
                + "\"oa:evaluateMessage\":[{\"id\":\"e1\",\"evaluateYear\":\"" + y + "-" + (y + 1) + "\",\"evaluateNumber\":\"E1\"}],"
                + "\"oa:instructorInstall\":[{\"id\":\"i1\",\"evaluateNumber\":\"E1\",\"instructorId\":\"t1\",\"instructorName\":\"李老师\",\"evaluateName\":\"辅导员考评\","
                + "\"evaluateMessage\":{\"studentEvaluateInstallList\":[{\"id\":\"s1\",\"studentItem\":\"工作态度\",\"studentScore\":5}]}}]}");
        Context ctx = login();
        final FuDaoYuanActivity list = open(ctx, FuDaoYuanActivity.class, null);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        lv.getAdapter().getView(0, null, lv).performClick();
        final FuDaoYuanAdd add = next(list, FuDaoYuanAdd.class);
        add.findViewById(R.id.item_score).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok).performClick();
        withText(add, "提交").performClick();
        waitFor(add::isFinishing);
        assertEquals(1, stored("oa", "evaluateMark").getJSONObject(0).getIntValue("gross"));
    }

    @Test
    public void weekTimetableShowsTheWeeksClasses() throws Exception {
        start("{\"oa:studentInfo\":[{\"id\":\"1\",\"studentNo\":\"2021001\",\"classNumber\":\"JX2101\"}],"
                + "\"educational:courseScheduling\":[{\"id\":\"k1\",\"classNum\":\"JX2101\",\"week\":\"3\",\"xn\":\"2024-2025\",\"xq\":\"1\","
                + "\"zc\":\"一\",\"jc\":\"1-2\",\"courseName\":\"高等数学\",\"roomName\":\"A101\"}]}");
        Context ctx = login();
        SharedPreferencesUtils.put("courseXn", "2024-2025");
        SharedPreferencesUtils.put("courseSchSemester", "第一学期");
        final WeekCourseTabActivity week = open(ctx, WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 3));
        assertEquals("第3周", ((TextView) week.findViewById(R.id.tv_awct_week)).getText().toString());
        final RecyclerView grid = (RecyclerView) week.findViewById(R.id.right_container_listview);
        waitFor(() -> rows(grid) == 5);
        layout(week.getWindow().getDecorView());
        assertEquals("高等数学", ((TextView) grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_acitem_course)).getText().toString());
    }

    @Test
    public void scoreAnomalyApplicationIsStartedAndListed() throws Exception {
        start("{}");
        Context ctx = login();
        AchievementBean score = new AchievementBean();
        score.setXn("2024-2025");
        score.setXq(1);
        score.setKcmc("高等数学");
        score.setCj("59");
        score.setUserXh("2021001");
        AchievementShowActivity show = open(ctx, AchievementShowActivity.class, new Intent().putExtra("data", score));
        ((TitleView) show.findViewById(R.id.tt_title)).getRightView().performClick();
        final AchievementAbormalListActivity list = next(show, AchievementAbormalListActivity.class);
        list.findViewById(R.id.top_right).performClick();
        final AchievementAbormalActivity form = next(list, AchievementAbormalActivity.class);
        ((EditText) form.findViewById(R.id.et_aba_desc)).setText("卷面分数统计有误");
        form.findViewById(R.id.btn_aba_btn).performClick();
        waitFor(form::isFinishing);
        JSONObject apply = stored("educational", "studentScoreApply").getJSONObject(0);
        assertEquals("高等数学", apply.getString("kcmc"));
        assertEquals("卷面分数统计有误", apply.getString("remark"));
        final AchievementAbormalListActivity again = open(ctx, AchievementAbormalListActivity.class, new Intent().putExtra("data", score));
        final RecyclerView rv = (RecyclerView) again.findViewById(R.id.rv_list);
        waitFor(() -> rows(rv) == 1);
    }

    @Test
    public void courseEvaluationGradesAreSubmitted() throws Exception {
        start("{\"educational:evaluationStudentCourseInfo\":[{\"id\":\"ec1\",\"studentId\":\"1\",\"evaluationStatus\":0,\"courseName\":\"高等数学\","
                + "\"startDate\":\"2000-01-01 00:00:00\",\"endDate\":\"2099-12-31 23:59:59\",\"evaluationType\":\"日常评教\","
                + "\"children\":[{\"title\":\"课堂教学\",\"tableId\":\"t1\",\"children\":[{\"title\":\"课堂教学\",\"evaluationItem\":\"教学态度\",\"evaluationElement\":\"备课充分\"}]}]}]}");
        Context ctx = login();
        final OnlineLearningEvaluationActivity list = open(ctx, OnlineLearningEvaluationActivity.class, null);
        final RecyclerView courses = (RecyclerView) list.findViewById(R.id.rv_list);
        waitFor(() -> rows(courses) == 1);
        tapRow(courses, 0);
        final OnlineLearningEvaluationRealseActivity form = next(list, OnlineLearningEvaluationRealseActivity.class);
        final RecyclerView tables = (RecyclerView) form.findViewById(R.id.rv_list);
        waitFor(() -> rows(tables) == 1);
        tapRow(tables, 0);
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        OnlineLearningEvaluationSurfaceActivity grades = next(form, OnlineLearningEvaluationSurfaceActivity.class);
        layout(grades.getWindow().getDecorView());
        ((RadioButton) grades.findViewById(R.id.radio_1)).setChecked(true);
        grades.findViewById(R.id.btn_aba_btn).performClick();
        shadowOf(form).receiveResult(opened, shadowOf(grades).getResultCode(), shadowOf(grades).getResultIntent());
        form.findViewById(R.id.btn_aba_btn).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = stored("educational", "evaluationStudentCourseInfo").getJSONObject(0);
        assertEquals("A", saved.getJSONArray("children").getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("evaluationResult"));
    }

    @Test
    public void supportApplicationStatusListsTheStudentsApplications() throws Exception {
        start("{\"oa:studentFundingBasic\":[{\"id\":\"f1\",\"studentId\":\"1\",\"fundingName\":\"国家助学金\",\"applyStatus\":\"审批中\",\"proceessId\":\"p1\"},"
                + "{\"id\":\"f2\",\"studentId\":\"2\",\"fundingName\":\"国家助学金\"}]}");
        Context ctx = login();
        MySupportActivity menu = open(ctx, MySupportActivity.class, null);
        menu.findViewById(R.id.rl_ams_support_apply_status).performClick();
        final SupportApplyStatusActivity status = next(menu, SupportApplyStatusActivity.class);
        final ListView lv = (ListView) status.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        Intent detail = shadowOf(status).getNextStartedActivity();
        assertEquals("p1", detail.getStringExtra("PROCESS_ID"));
    }

    @Test
    public void awardApplicationStartsTheApprovalFlow() throws Exception {
        start("{}");
        Context ctx = login();
        new ServiceUtils().getProcResourceIds(ctx, "studentAwardManage");
        waitFor(() -> GT_Config.procResourceIdMap.get("studentAwardManage") != null);
        JiangChengTabs tabs = open(ctx, JiangChengTabs.class, null);
        tabs.findViewById(R.id.top_right).performClick();
        JiangLiAdd add = next(tabs, JiangLiAdd.class);
        ((LableEditText) add.findViewById(R.id.s_link)).setText("13800000001");
        ((LableEditText) add.findViewById(R.id.j_1)).setText("三好学生");
        ((LableEditText) add.findViewById(R.id.j_5)).setText("学工处");
        ((LableDatePicker) add.findViewById(R.id.j_6)).setText("2024-06-01");
        ((EditText) add.findViewById(R.id.s_remark)).setText("学年综合表现优秀");
        withText(add, "提交").performClick();
        waitFor(add::isFinishing);
        JSONObject award = stored("oa", "studentAward").getJSONObject(0);
        assertEquals("三好学生", award.getString("rewardName"));
        assertEquals("9002", award.getString("resourceId"));
    }

    @Test
    public void graduateRecordIsUpdated() throws Exception {
        start("{\"oa:enrollInfoManage\":[{\"id\":\"g1\",\"userId\":\"1\",\"phone\":\"13800000001\",\"email\":\"old@school.cn\"}]}");
        Context ctx = login();
        BiyeManagerAvtivity biye = open(ctx, BiyeManagerAvtivity.class, null);
        biye.findViewById(R.id.lay_1).performClick();
        SehgnyuanManagerAvtivity record = next(biye, SehgnyuanManagerAvtivity.class);
        record.findViewById(R.id.lay_4).performClick();
        final SY_OtherInoActivity other = next(record, SY_OtherInoActivity.class);
        final LableEditText mobile = (LableEditText) other.findViewById(R.id.s_mobile);
        waitFor(() -> "13800000001".equals(mobile.getText()));
        ((LableEditText) other.findViewById(R.id.s_email)).setText("zhangsan@school.cn");
        withText(other, "保存").performClick();
        waitFor(other::isFinishing);
        assertEquals("zhangsan@school.cn", stored("oa", "enrollInfoManage").getJSONObject(0).getString("email"));
    }

    @Test
    public void scoresOfTheChosenYearAndTermAreShown() throws Exception {
        start("{\"educational:scoreDetails\":[{\"id\":\"s1\",\"userXh\":\"2021001\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"kcmc\":\"高等数学\",\"cj\":\"92\"},"
                + "{\"id\":\"s2\",\"userXh\":\"2021001\",\"xn\":\"2023-2024\",\"xq\":\"1\",\"kcmc\":\"大学英语\",\"cj\":\"80\"}]}",
                "{\"chargeYear\":[{\"dataName\":\"学年\",\"dataValue\":\"2024-2025\"}]}");
        Context ctx = login();
        final AchievementActivity scores = open(ctx, AchievementActivity.class, null);
        final RecyclerView rv = (RecyclerView) scores.findViewById(R.id.rv_list);
        scores.findViewById(R.id.ll_aa_trem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok).performClick();
        waitFor(() -> {
            scores.findViewById(R.id.ll_aa_year).performClick();
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            return d.isShowing() && d.findViewById(R.id.tv_picker_ok) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok).performClick();
        waitFor(() -> "2024-2025".equals(((TextView) scores.findViewById(R.id.tv_aa_year)).getText().toString())
                && rows(rv) == 1);
        tapRow(rv, 0);
        AchievementShowActivity show = next(scores, AchievementShowActivity.class);
        assertEquals("2024-2025学年", ((TextView) show.findViewById(R.id.tv_aa_year)).getText().toString());
    }

    @Test
    public void retakeApplicationNamesTheChosenCourse() throws Exception {
        start("{\"educational:courseScheduling\":[{\"id\":\"r1\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"courseName\":\"高等数学\","
                + "\"rebuildCourseId\":\"c9\",\"rebuildCourseName\":\"高等数学\",\"teacherName\":\"王老师\"}]}");
        Context ctx = login();
        final ReCourseRealseActivity form = open(ctx, ReCourseRealseActivity.class, null);
        final LableWheelPicker year = (LableWheelPicker) form.findViewById(R.id.ir_edit_retake_course_time);
        waitFor(() -> year.dialog.getListData() != null);
        year.setText("2024-2025");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_retake_course_semester)).setText("第一学期");
        form.findViewById(R.id.ir_edit_fb_yy).performClick();
        Intent opened = shadowOf(form).peekNextStartedActivityForResult().intent;
        ChoiceCourseActivity choice = next(form, ChoiceCourseActivity.class);
        EditText search = (EditText) choice.findViewById(R.id.et_student_name);
        search.setText("高等数学");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView rv = (RecyclerView) choice.findViewById(R.id.rv_alq_choice_query);
        waitFor(() -> rows(rv) == 1);
        tapRow(rv, 0);
        shadowOf(form).receiveResult(opened, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        form.findViewById(R.id.btn_aba_btn).performClick();
        waitFor(form::isFinishing);
        JSONObject apply = stored("educational", "rebuildApply").getJSONObject(0);
        assertEquals("c9", apply.getString("rebuildCourseId"));
        assertEquals("1", apply.getString("rebuildXq"));
    }

    @Test
    public void counsellorEvaluationScoresAreSubmitted() throws Exception {
        start("{\"oa:instructorInstall\":[{\"id\":\"i1\",\"studentNumber\":\"2021001\",\"state\":\"未填报\",\"evaluateNumber\":\"E2\",\"instructorId\":\"t1\","
                + "\"instructorName\":\"李老师\",\"evaluateName\":\"辅导员测评\",\"evaluateMessage\":{\"studentEvaluateInstallList\":[{\"id\":\"s1\",\"studentItem\":\"工作态度\",\"studentScore\":10}]}}]}");
        Context ctx = login();
        final StudenEvaluateActivity tabs = open(ctx, StudenEvaluateActivity.class, null);
        final ListView lv = (ListView) tabs.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        tapRow(lv, 0);
        final EvaluateInfoActivity info = next(tabs, EvaluateInfoActivity.class);
        final ListView items = (ListView) info.findViewById(R.id.lv_evaluate);
        waitFor(() -> !info.findViewById(R.id.btn_sub).isEnabled() || items.getAdapter().getCount() == 1);
        View row = items.getAdapter().getView(0, null, items);
        ((EditText) row.findViewById(R.id.tv_evaluate_number)).setText("9");
        ((EditText) info.findViewById(R.id.et_remark)).setText("认真负责");
        info.findViewById(R.id.btn_sub).performClick();
        waitFor(info::isFinishing);
        JSONObject mark = stored("oa", "evaluateMark").getJSONObject(0);
        assertEquals(9, mark.getIntValue("gross"));
        assertEquals("2021001", mark.getString("createUser"));
    }

    @Test
    public void electiveCourseChoiceIsSent() throws Exception {
        start("{\"educational:publicCourseRelease\":[{\"id\":\"x1\",\"title\":\"公共选修课\",\"releaseType\":\"正选发布\",\"draft\":\"false\",\"releaseStartTime\":\"2000-01-01 00:00:00\","
                + "\"releaseEndTime\":\"2099-12-31 23:59:59\",\"uid\":\"1\",\"grade\":\"2021\",\"majorId\":\"m1\",\"referenceCourse\":0,"
                + "\"infos\":[{\"id\":\"c1\",\"courseName\":\"书法欣赏\",\"selectedNumber\":3,\"maximumCapacity\":30,\"credit\":2,\"examinationType\":\"考查\"}]}]}");
        Context ctx = login();
        final OnlineCourseSelectorListActivity list = open(ctx, OnlineCourseSelectorListActivity.class, null);
        final RecyclerView releases = (RecyclerView) list.findViewById(R.id.rv_online_couser);
        waitFor(() -> rows(releases) == 1);
        tapRow(releases, 0);
        final MyYesCouserActivity choose = next(list, MyYesCouserActivity.class);
        final RecyclerView courses = (RecyclerView) choose.findViewById(R.id.rv_online_couser);
        waitFor(() -> rows(courses) == 1);
        layout(courses);
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_wrg_xz).performClick();
        assertEquals("选定课程1,共计学分2.0分", ((TextView) choose.findViewById(R.id.tv_mycourse_kcxf)).getText().toString());
        choose.findViewById(R.id.tv_by_save).performClick();
        waitFor(choose::isFinishing);
        assertEquals("选课成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timetableShowsTheWeekAndOpensACourse() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        start("{\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + monday.minusWeeks(2) + " 00:00:00\","
                + "\"endDate\":\"" + monday.plusWeeks(10) + " 23:59:59\"}],\"educational:courseScheduling\":[{\"id\":7,\"userXh\":\"2021001\","
                + "\"kcmc\":\"高等数学\",\"room\":\"A101\",\"zjjsXm\":\"王老师\",\"jcz\":\"K3\",\"jcinfo\":\"3-4\",\"dsz\":\"1-16\"}]}");
        login();
        final CourseTimeTableActivity table = menu("course_table", CourseTimeTableActivity.class);
        final LinearLayout days = (LinearLayout) table.findViewById(R.id.lay_con);
        waitFor(() -> days.getChildCount() == 7);
        assertTrue(((TextView) table.findViewById(R.id.top_title)).getText().toString().startsWith("第3周"));
        // Wednesday's column: periods 1 and 2 empty, then the course
        View cell = ((LinearLayout) ((LinearLayout) days.getChildAt(2)).getChildAt(2)).getChildAt(0);
        assertEquals("高等数学", ((TextView) cell.findViewById(R.id.item_jdname)).getText().toString());
        cell.performClick();
        CourseDetailActivity detail = next(table, CourseDetailActivity.class);
        assertEquals("周三 3-4节", ((TextView) detail.findViewById(R.id.tv_class_num)).getText().toString());
    }

    @Test
    public void calendarShowsTheTimePlanAndTheTeachingWeeks() throws Exception {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // the screen numbers a six-row month (first day Friday or Saturday) of the term's start only
        // if it has 31 days; in other such months the term starts in January and the screen numbers
        // the weeks from today's teaching week (findschWeek), except on the 7th, 14th, 21st and 28th
        boolean sixRows = first.getDayOfWeek() == DayOfWeek.FRIDAY || first.getDayOfWeek() == DayOfWeek.SATURDAY;
        LocalDate start = sixRows && first.lengthOfMonth() < 31 ? first.withMonth(1) : first;
        start("{\"oa:OaTimePlan\":[{\"id\":\"tp1\",\"planName\":\"第一节\",\"beginTime\":\"08:00\",\"endTime\":\"08:45\"}],"
                + "\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + start + " 00:00:00\","
                + "\"endDate\":\"" + first.withMonth(12).withDayOfMonth(31) + " 23:59:59\"}]}");
        login();
        SchoolCalendar calendar = menu("calender", SchoolCalendar.class);
        final ListView lv = (ListView) calendar.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("第一节", ((TextView) row.findViewById(R.id.item_time)).getText().toString());
        assertEquals("08:00至08:45", ((TextView) row.findViewById(R.id.item_content)).getText().toString());
        final RecyclerView weeks = (RecyclerView) calendar.findViewById(R.id.rv_week_num);
        waitFor(() -> {
            layout(weeks);
            for (int i = 0; i < weeks.getChildCount(); i++) {
                if (((TextView) weeks.getChildAt(i).findViewById(R.id.tv_acw_week_num)).getText().toString().matches("第\\d+周")) return true;
            }
            return false;
        });
    }

    @Test
    public void selfAssessmentScoresAreSubmitted() throws Exception {
        start("{\"oa:assess\":[{\"id\":\"as1\",\"applyStatus\":\"审批完成\",\"assessPeopleIds\":\"1,2\",\"assessName\":\"2024学年综合测评\","
                + "\"startDate\":\"2000-01-01\",\"endDate\":\"2099-12-31\"}],"
                + "\"oa:assessTotal\":[{\"id\":\"st1\",\"assessId\":\"as1\",\"uid\":\"1\",\"moralityExplain\":\"思想道德评分标准\"}]}");
        Context ctx = login();
        final StudentEvaluationActivity tabs = open(ctx, StudentEvaluationActivity.class, null);
        final RecyclerView rv = (RecyclerView) tabs.findViewById(R.id.rv_base);
        waitFor(() -> rows(rv) == 1);
        tapRow(rv, 0);
        final StudentEvaluationDetialActivity detail = next(tabs, StudentEvaluationDetialActivity.class);
        final RecyclerView items = (RecyclerView) detail.findViewById(R.id.rv_ased_content);
        waitFor(() -> { tapRow(items, 0); return shadowOf(detail).peekNextStartedActivity() != null; });
        final ScoreStandardsActivity form = next(detail, ScoreStandardsActivity.class);
        ((EditText) form.findViewById(R.id.et_let_edit)).setText("60");
        ((EditText) form.findViewById(R.id.ass_reward_score)).setText("5");
        ((EditText) form.findViewById(R.id.ass_deduction_score)).setText("0");
        form.findViewById(R.id.btn_aba_btn).performClick();
        waitFor(form::isFinishing);
        JSONObject apply = stored("oa", "assessMoralityApply").getJSONObject(0);
        assertEquals("as1", apply.getString("assessId"));
        assertEquals("60", apply.getString("basicScore"));
    }
}
