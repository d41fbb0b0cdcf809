package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditAddDetailActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditApplyActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** oa-credits: my pending applications; a new application with one detail starts its approval flow. */
@RunWith(RobolectricTestRunner.class)
public class CreditsJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"oa:scoreBasic\":[{\"id\":\"s1\",\"uid\":\"7\",\"studentName\":\"张三\",\"applyStatus\":\"审批中\",\"applyCreditHour\":2,"
                + "\"applyTime\":\"2024-09-01\",\"createTime\":\"2024-09-01 08:00:00\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void anApplicationWithADetailIsSubmitted() {
        CreditManageActivity manage = OfficeRun.start(CreditManageActivity.class, null);
        click(manage, R.id.tv_credit_apply);
        CreditApplyActivity apply = next(manage, CreditApplyActivity.class);
        waitFor(() -> WorkStudyJobTest.tabList(apply, 0) != null && WorkStudyJobTest.tabList(apply, 0).getAdapter() != null
                && WorkStudyJobTest.tabList(apply, 0).getAdapter().getCount() == 1);

        click(apply.findViewById(R.id.top_right));
        CreditAddActivity add = next(apply, CreditAddActivity.class);
        click(add, R.id.btn_sub);
        waitFor(() -> "请添加认定明细".equals(ShadowToast.getTextOfLatestToast()));

        click(add, R.id.tv_add_detail);
        Intent detail = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CreditAddDetailActivity.class.getName(), detail.getComponent().getClassName());
        CreditScoreDetailsBean bean = JSON.parseObject("{\"categoryName\":\"创新创业\",\"content\":\"竞赛\",\"grade\":\"省级\",\"applyCreditHour\":2}",
                CreditScoreDetailsBean.class);
        shadowOf(add).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("bean", bean));
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = run.rows("oa/scoreBasic").get(1);
        assertEquals("7", saved.getString("uid"));
        assertEquals("9102", saved.getString("resourceId"));
        assertEquals("竞赛", saved.getJSONArray("doubleCreditScoreDetails").getJSONObject(0).getString("content"));
    }
}
