package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementAbormalListActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementShowActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.widget.TitleView;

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
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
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
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }
}
