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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.study.StudyTestBase;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignInToClassActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.ZhangShangKeTangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** Pocket class: 掌上课堂 lists the class's notices, 上课签到 the week's lessons from the server, and a sign-in sends the code the student typed. */
@RunWith(RobolectricTestRunner.class)
public class PocketClassJobTest {

    private PocketRun run;

    @Before
    public void setUp() {
        // a term that began on the Monday two weeks before this week's: today is in its week 3
        LocalDate today = LocalDate.now();
        String start = today.with(DayOfWeek.MONDAY).minusWeeks(2).toString();
        String day = String.valueOf("一二三四五六七".charAt(today.getDayOfWeek().getValue() - 1));
        run = new PocketRun("\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\",\"startDate\":\"" + start + "\"}],"
                + "\"educational:informationIssue\":[{\"id\":\"i1\",\"title\":\"第三周作业\",\"className\":\"机械2101\",\"formal\":\"1\",\"type\":1,"
                + "\"createTime\":\"2024-09-10 08:00:00\"},{\"id\":\"i2\",\"title\":\"草稿\",\"className\":\"机械2101\",\"formal\":\"0\",\"type\":1}],"
                + "\"educational:studentSigned\":[{\"rid\":\"k1\",\"xh\":\"2021001\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"zc\":\"3\",\"severalWeeks\":\"" + day + "\","
                + "\"kcmc\":\"机械制图\",\"jsxm\":\"李老师\",\"weekNum\":\"3\",\"skdd\":\"A201\",\"jc\":\"1-2节\",\"signState\":\"0\"},"
                + "{\"rid\":\"k2\",\"xh\":\"2021002\",\"xn\":\"2024-2025\",\"xq\":\"1\",\"zc\":\"3\",\"severalWeeks\":\"" + day + "\",\"kcmc\":\"别人的课\",\"signState\":\"0\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void lessonOfTheWeekIsSignedInWithTheTypedCode() {
        ZhangShangKeTangActivity home = StudyTestBase.menu("zhangshang_ketang", ZhangShangKeTangActivity.class);
        final RecyclerView news = (RecyclerView) home.findViewById(R.id.rv_fh_news);
        waitFor(() -> news.getAdapter().getItemCount() == 1);
        clickRow(home.findViewById(R.id.rv_fh_menu), 0);
        SignInToClassActivity screen = PocketRun.next(home, SignInToClassActivity.class);
        final RecyclerView rv = (RecyclerView) screen.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("机械制图", ((TextView) row.itemView.findViewById(R.id.tv_signinto_item_title)).getText().toString());

        click(row.itemView.findViewById(R.id.btn_sign_into_item_release));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        type(dialog.findViewById(R.id.et_code), "4321");
        click(dialog.findViewById(R.id.btn_neg));

        waitFor(() -> run.rows("educational:studentSigned").size() == 3);
        List<JSONObject> rows = run.rows("educational:studentSigned");
        JSONObject sent = rows.get(2);
        assertEquals("k1", sent.getString("request"));
        assertEquals("4321", sent.getString("msgCode"));
        assertEquals("2021001", sent.getString("xh"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
