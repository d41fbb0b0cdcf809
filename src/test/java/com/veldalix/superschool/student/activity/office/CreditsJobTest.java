/*
 * Drives the credit screens end to end through OfficeRun helpers: tile opens the manage screen,
 * click and next follow each button to the screen it starts, and run.rows reads back what the stub
 * server stored. Setup seeds one pending application s1 for user 7, one granted detail with an
 * award count of 2, and one category row that the detail pickers offer. The add screen refuses to
 * submit without a detail. Each detail is filled on its own screen started for result, and that
 * screen's result has to be handed back to the add screen by hand with receiveResult.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.addPhoto;
import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.tile;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.pick;
import static com.veldalix.superschool.student.activity.office.OfficeRun.start;
import static com.veldalix.superschool.student.activity.office.OfficeRun.type;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.row;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.rowCount;
import static com.veldalix.superschool.student.activity.office.WorkStudyJobTest.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditAddDetailActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditApplyActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditListActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

/** oa-credits: my pending applications; a new application with one detail (category, content, grade, proof photo) starts its approval flow and joins them. */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // The category row's grade "省级" and hour "2" are what the pickers land on, so a newly
        // saved detail carries those values, not the seeded detail's "国家级" and 4.
        run = new OfficeRun("\"oa:scoreBasic\":[{\"id\":\"s1\",\"uid\":\"7\",\"studentName\":\"张三\",\"applyStatus\":\"审批中\",\"applyCreditHour\":2,"
                + "\"applyTime\":\"2024-09-01\",\"createTime\":\"2024-09-01 08:00:00\"}],"
                + "\"oa:scoreDetail\":[{\"id\":\"d1\",\"studentNo\":\"2021001\",\"categoryName\":\"创新创业\",\"content\":\"竞赛\",\"grade\":\"国家级\","
                + "\"applyCreditHour\":4,\"awardNum\":2,\"rejectFlag\":\"0\"}],"
                + "\"oa:scoreCategory\":[{\"categoryName\":\"创新创业\",\"content\":\"竞赛\",\"grade\":\"省级\",\"applyCreditHour\":\"2\",\"affirmUid\":\"教务处\"}]");
    }

    @After
    public void tearDown() {
        // Guards against setUp having failed before run was assigned.
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theGrantedDetailsShowTheirAwardCount() {
        CreditManageActivity manage = tile("credit", CreditManageActivity.class);
        click(manage, R.id.tv_credit_list);
        CreditListActivity list = next(manage, CreditListActivity.class);
        // The first tab lists the one seeded detail, and its number line renders awardNum 2.
        waitFor(() -> rowCount(list, 0) == 1);
        assertEquals("获奖数量：2", ((TextView) row(tabList(list, 0), 0).findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void anApplicationWithADetailIsSubmitted() {
        CreditManageActivity manage = tile("credit", CreditManageActivity.class);
        click(manage, R.id.tv_credit_apply);
        CreditApplyActivity apply = next(manage, CreditApplyActivity.class);
        // Waits for the pending list to show the seeded application before the test moves on.
        waitFor(() -> rowCount(apply, 0) == 1);

        OfficeRun.quiet();
        click(apply, R.id.top_right);
        CreditAddActivity add = next(apply, CreditAddActivity.class);
        click(add, R.id.btn_sub);
        // With no detail added yet, submit is refused with a toast asking for one.
        waitFor(() -> "请添加认定明细".equals(ShadowToast.getTextOfLatestToast()));

        click(add, R.id.tv_add_detail);
        // The detail screen was started for result, so the test takes that intent and starts the
        // activity itself.
        ShadowActivity.IntentForResult open = shadowOf(add).getNextStartedActivityForResult();
        final CreditAddDetailActivity detail = start(CreditAddDetailActivity.class, open.intent);
        // The category choices arrive from the server; picking before they load would leave
        // nothing to choose.
        waitFor(() -> ((LableWheelPicker) detail.findViewById(R.id.lp_class)).dialog.getListData() != null);
        pick(detail.findViewById(R.id.lp_class));
        pick(detail.findViewById(R.id.lp_content));
        pick(detail.findViewById(R.id.lp_level));
        type(detail, R.id.et_des, "省赛二等奖");
        pick(detail.findViewById(R.id.lp_select_time));
        type(detail, R.id.et_practice_des, "团队参赛");
        click(detail, R.id.btn_sub);
        // Without a proof photo, submit stays on the detail screen and shows this toast.
        assertEquals("请添加证明材料", ShadowToast.getTextOfLatestToast());
        addPhoto(detail, R.id.lay_imgpack);
        click(detail, R.id.btn_sub);
        waitFor(detail::isFinishing);
        // Hands the finished detail screen's result to the add screen the way the system would;
        // this is how the detail joins the application.
        shadowOf(add).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is used because index 0 is the seeded s1. The new row carries user 7 and the
        // resourceId the app sets.
        JSONObject saved = run.rows("oa/scoreBasic").get(1);
        assertEquals("7", saved.getString("uid"));
        assertEquals("9102", saved.getString("resourceId"));
        JSONObject item = saved.getJSONArray("doubleCreditScoreDetails").getJSONObject(0);
        assertEquals("竞赛", item.getString("content"));
        assertEquals("省级", item.getString("grade"));
        // The 2.0 hours come from the category row's "2", not from anything typed.
        assertEquals(2.0, item.getDoubleValue("applyCreditHour"), 0);
        // listed under 处理中 beside the pending one
        click(manage, R.id.tv_credit_apply);
        CreditApplyActivity again = next(manage, CreditApplyActivity.class);
        // Two rows now: the seeded pending application and the new one.
        waitFor(() -> rowCount(again, 0) == 2);
    }

    /** Fills the detail form the add screen opens (first class, content, level) with the score typed, submits it and hands back what it returns. */
    private static CreditAddDetailActivity detail(CreditAddActivity add, String score) {
        click(add, R.id.tv_add_detail);
        ShadowActivity.IntentForResult open = shadowOf(add).getNextStartedActivityForResult();
        final CreditAddDetailActivity detail = start(CreditAddDetailActivity.class, open.intent);
        waitFor(() -> ((LableWheelPicker) detail.findViewById(R.id.lp_class)).dialog.getListData() != null);
        // Takes the first choice in each of the three pickers.
        for (int row : new int[] {R.id.lp_class, R.id.lp_content, R.id.lp_level}) {
            pick(detail.findViewById(row));
        }
        // Passing "" leaves the score field empty, which is the case
        // aClearedScoreIsAskedForBeforeAnythingIsUploaded relies on.
        type(detail, R.id.tv_score, score);
        type(detail, R.id.et_des, "省赛二等奖");
        pick(detail.findViewById(R.id.lp_select_time));
        type(detail, R.id.et_practice_des, "团队参赛");
        addPhoto(detail, R.id.lay_imgpack);
        click(detail, R.id.btn_sub);
        OfficeRun.quiet();
        // Only a finished detail screen has a result to hand back; a refused submit leaves the
        // screen open and nothing is passed on.
        if (detail.isFinishing()) {
            shadowOf(add).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        }
        return detail;
    }

    /**
     * Opens the credit tile, then the pending list, then its top-right add button, and returns the
     * empty add screen.
     */
    private CreditAddActivity addScreen() {
        CreditManageActivity manage = tile("credit", CreditManageActivity.class);
        click(manage, R.id.tv_credit_apply);
        CreditApplyActivity apply = next(manage, CreditApplyActivity.class);
        OfficeRun.quiet();
        click(apply, R.id.top_right);
        return next(apply, CreditAddActivity.class);
    }

    @Test
    public void tenthsOfCreditHoursAddUpToTheirExactTotal() {
        CreditAddActivity add = addScreen();
        // Two details of 0.1 and 0.2 must total exactly "0.3" both on screen and on the server;
        // plain double addition would give 0.30000000000000004.
        detail(add, "0.1");
        detail(add, "0.2");
        assertEquals("0.3", ((TextView) add.findViewById(R.id.tv_score)).getText().toString());
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        assertEquals("0.3", run.rows("oa/scoreBasic").get(1).getString("applyCreditHour"));
    }

    @Test
    public void aClearedScoreIsAskedForBeforeAnythingIsUploaded() {
        // An empty score is refused with this toast, and the detail screen stays open instead of
        // finishing.
        CreditAddDetailActivity detail = detail(addScreen(), "");
        assertEquals("请输入正确的分数", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }
}
