/*
 * Tests of the study screens' rules: the timetable cell text, the week arrows' bounds, the checks
 * on required form fields, the read-only view of an evaluation that is already marked, and a
 * change-of-major flow from submission to its steps. Apart from the timetable test, each test
 * first seeds the server with start() and then runs login(). It then drives real screens with the
 * taps and typing helpers from StudyTestBase. The checks read toasts, view text, view state, or
 * the rows the server holds afterwards.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.CourseContentEntity;
import com.veldalix.superschool.student.activity.bean.CourseContentItemEntity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.ReCourseRealseActivity;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ChangeMajorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ChangeMajorReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.course.adapter.WeekCourseTabAdapter;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.EvaluateInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.entrty.welcome.EvaluateMessage;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.db.bean.StudentEvaluateInstallList;

/** The rules the study jobs rest on: form checks, week bounds, the timetable cell text, read-only results, a flow's steps. */
@RunWith(RobolectricTestRunner.class)
public class StudyRulesTest extends StudyTestBase {

    /** A cell shows the course name and "periods  【weeks】" from a schedule "x:periods:weeks"; a shorter schedule leaves the second line alone. */
    @Test
    public void timetableCellShowsPeriodsAndWeeks() {
        // The timetable test needs no server or login, because it builds the adapter directly from
        // one cell that holds two course items.
        Context ctx = RuntimeEnvironment.getApplication();
        CourseContentItemEntity full = new CourseContentItemEntity();
        full.setKcmc("高等数学");
        full.setSemesterSchedule("周一:3-4:1-16");
        CourseContentItemEntity shortOne = new CourseContentItemEntity();
        shortOne.setKcmc("体育");
        shortOne.setSemesterSchedule("周一第1-2节");
        CourseContentEntity cell = new CourseContentEntity("1");
        cell.setCourseContentItemEntities(Arrays.asList(full, shortOne));
        List<CourseContentEntity> monday = Collections.singletonList(cell);
        WeekCourseTabAdapter adapter = new WeekCourseTabAdapter(ctx, monday, null, null, null, null, null, null, Collections.singletonList("1~2"), 1);
        // No RecyclerView lays the adapter out, so the holder is created and bound by hand, with a
        // bare FrameLayout as the parent.
        RecyclerView.ViewHolder h = adapter.createViewHolder(new FrameLayout(ctx), adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        // The cell adds one child to this row for each course item, so two items give two children
        // in item order.
        android.view.ViewGroup day = (android.view.ViewGroup) h.itemView.findViewById(R.id.ll_tri_week1);
        assertEquals(2, day.getChildCount());
        assertEquals("3-4  【1-16】", ((TextView) day.getChildAt(0).findViewById(R.id.tv_acitem_jc)).getText().toString());
        assertEquals("体育", ((TextView) day.getChildAt(1).findViewById(R.id.tv_acitem_course)).getText().toString());
        assertEquals("", ((TextView) day.getChildAt(1).findViewById(R.id.tv_acitem_jc)).getText().toString());
    }

    /** The week arrows stop at week 1 and at week 20 without asking the server. */
    @Test
    public void weekArrowsStayInsideTheTerm() throws Exception {
        start("{}");
        Context ctx = login();
        // The "TYPE" extra sets the week the screen starts on. At week 1 the left arrow keeps
        // "第1周", while the right arrow still moves to week 2.
        WeekCourseTabActivity first = open(ctx, WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 1));
        tap(first.findViewById(R.id.iv_awct_left));
        assertEquals("第1周", ((TextView) first.findViewById(R.id.tv_awct_week)).getText().toString());
        tap(first.findViewById(R.id.iv_awct_right));
        assertEquals("第2周", ((TextView) first.findViewById(R.id.tv_awct_week)).getText().toString());
        // A screen opened at week 20 keeps "第20周" when the right arrow is tapped.
        WeekCourseTabActivity last = open(ctx, WeekCourseTabActivity.class, new Intent().putExtra("TYPE", 20));
        tap(last.findViewById(R.id.iv_awct_right));
        assertEquals("第20周", ((TextView) last.findViewById(R.id.tv_awct_week)).getText().toString());
    }

    /** Forms name the first missing field and send nothing. */
    @Test
    public void formsAskForTheirMissingFields() throws Exception {
        start("{}");
        Context ctx = login();
        // The award form checks the contact number before the award name, and each toast names
        // only the first field still empty.
        JiangLiAdd award = open(ctx, JiangLiAdd.class, null);
        tapText(award, "提交");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // type() writes into the labelled row's inner box, so the next submit gets past the
        // contact check.
        type(award.findViewById(R.id.s_link), "13800000001");
        tapText(award, "提交");
        assertEquals("请输入奖励名称", ShadowToast.getTextOfLatestToast());

        // The retake form checks the school year of the course first.
        ReCourseRealseActivity retake = open(ctx, ReCourseRealseActivity.class, null);
        tapText(retake, "提交");
        assertEquals("请选择重修课程学年", ShadowToast.getTextOfLatestToast());
        // The server lists are read back after the refused submits. They are empty because neither
        // form sent anything.
        assertTrue(stored("oa", "studentAward").isEmpty());
        assertTrue(stored("educational", "rebuildApply").isEmpty());
    }

    /** A counsellor evaluation needs every item scored; one already marked shows read-only. */
    @Test
    public void counsellorEvaluationNeedsEveryItemAndShowsAMarkReadOnly() throws Exception {
        // One mark for evaluation E3 is seeded, with teacherId t1 and createUser 2021001, the
        // student that login() signs in.
        start("{\"oa:evaluateMark\":[{\"id\":\"m1\",\"evaluateNumber\":\"E3\",\"teacherId\":\"t1\",\"type\":\"学生测评\",\"createUser\":\"2021001\",\"itemAa\":8,\"remark\":\"好\"}]}");
        Context ctx = login();
        // E4 has no matching mark, so the form stays editable, and submitting with the item
        // unscored gives the toast.
        FuDaoYuanList open = item("E4");
        EvaluateInfoActivity blank = open(ctx, EvaluateInfoActivity.class, new Intent().putExtra("bean", open));
        tapText(blank, "提交");
        assertEquals("请务必填写完整信息!", ShadowToast.getTextOfLatestToast());

        // The mark for E3 loads from the server after the screen opens, so the test waits until
        // the remark box turns disabled before it checks the text and the hidden submit button.
        final EvaluateInfoActivity marked = open(ctx, EvaluateInfoActivity.class, new Intent().putExtra("bean", item("E3")));
        final EditText remark = (EditText) marked.findViewById(R.id.et_remark);
        waitFor(() -> !remark.isEnabled());
        assertEquals("好", remark.getText().toString());
        assertEquals(android.view.View.GONE, marked.findViewById(R.id.btn_sub).getVisibility());
    }

    /** A flow started on educational (change of major) shows its first step where its detail reads the steps (oa). */
    @Test
    public void changeOfMajorShowsItsFirstApprovalStep() throws Exception {
        // The seed holds one major that can be chosen and two resources with the codes changeMajor
        // and guaranteeInfo.
        start("{\"educational:studentChangeMajorSetting\":[{\"id\":\"n1\",\"majorId\":\"m1\",\"majorFullName\":\"数控技术\",\"deptName\":\"智能制造学院\"}],"
                + "\"auth:resource\":[{\"id\":\"9100\",\"code\":\"changeMajor\"},{\"id\":\"9101\",\"code\":\"guaranteeInfo\"}]}");
        Context ctx = login();
        // This call fills GT_Config.procResourceIdMap in the background, and the wait makes sure
        // the entry exists before the flow starts.
        new ServiceUtils().getProcResourceIds(ctx, "guaranteeInfo");
        waitFor(() -> GT_Config.procResourceIdMap.get("guaranteeInfo") != null);
        ChangeMajorListActivity list = menu("changeMajor", ChangeMajorListActivity.class);
        tap(list.findViewById(R.id.top_right));
        // The option in the dialog opens the release screen, which next() then builds from the
        // Intent that was started.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_vlaue_1));
        final ChangeMajorReleaseActivity apply = next(list, ChangeMajorReleaseActivity.class);
        final LableWheelPicker major = (LableWheelPicker) apply.findViewById(R.id.ir_edit_fb_yy);
        // The picker's choices come from the server, and choose() only confirms after the dialog
        // has data.
        waitFor(() -> major.dialog.getListData() != null);
        choose(major);
        type(apply.findViewById(R.id.ir_edit_if_content), "兴趣所在");
        tapText(apply, "提交");
        // The screen finishes once the submit is accepted.
        waitFor(apply::isFinishing);

        // The list is opened again so it shows the application just filed, and exactly one row is
        // expected.
        ChangeMajorListActivity again = menu("changeMajor", ChangeMajorListActivity.class);
        final RecyclerView rows = (RecyclerView) again.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rows(rows) == 1);
        tapRow(rows, 0);
        ProcDetailTabs detail = next(again, ProcDetailTabs.class);
        // The "流程详情" tab fills lay_list with the flow's steps. A flow that has only just started
        // shows one step.
        tapText(detail, "流程详情");
        final ListView steps = (ListView) detail.findViewById(R.id.lay_list);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 1);
    }

    /**
     * Builds an evaluation entry with one item, using instructor t1 to match the seeded mark. The
     * number picks which mark, if any, applies.
     */
    private static FuDaoYuanList item(String number) {
        StudentEvaluateInstallList one = new StudentEvaluateInstallList();
        one.setId("s1");
        one.setStudentItem("工作态度");
        one.setStudentScore(10);
        EvaluateMessage msg = new EvaluateMessage();
        // Wrapping singletonList in an ArrayList gives a list that can be changed, which
        // singletonList alone is not.
        msg.setStudentEvaluateInstallList(new ArrayList<>(Collections.singletonList(one)));
        FuDaoYuanList item = new FuDaoYuanList();
        item.setEvaluateNumber(number);
        item.setInstructorId("t1");
        item.setEvaluateMessage(msg);
        return item;
    }
}
