package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.tile;
import static com.veldalix.superschool.student.activity.office.OfficeRun.type;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.oa.QinGongXhuXueDetail;
import com.veldalix.superschool.student.activity.ui.activity.oa.QinGongXhuxueActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.QinGongXhuxueAdd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;

/** oa-work-study: the open posts → a post → the application, stored with the post and the student. */
@RunWith(RobolectricTestRunner.class)
public class WorkStudyJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"oa:postInfoData\":[{\"id\":\"p1\",\"postName\":\"图书馆助理\",\"postStatus\":\"报名中\",\"jobContent\":\"整理书架\","
                + "\"requiredNumber\":\"2\",\"createTime\":\"2024-09-01\"},{\"id\":\"p2\",\"postName\":\"旧岗位\",\"postStatus\":\"已关闭\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    /** The list of the tab at index i of a BasicListTabs screen. */
    static ListView tabList(android.support.v7.app.AppCompatActivity a, int i) {
        return ((BaseListTabsFragment<?>) a.getSupportFragmentManager().getFragments().get(i)).getListV();
    }

    /** The rows the list of tab i shows; -1 before it has its list and adapter. */
    static int rowCount(android.support.v7.app.AppCompatActivity a, int i) {
        return tabList(a, i) == null || tabList(a, i).getAdapter() == null ? -1 : tabList(a, i).getAdapter().getCount();
    }

    /** Row i of a list as its adapter shows it. */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    /** A tap on row i of a tab's list (the other office tests' name for TestRun.clickRow). */
    static void tapRow(ListView lv, int i) {
        clickRow(lv, i);
    }

    /** Taps the tab at index i of a BasicListTabs screen, as a user switches tabs. */
    static void tab(android.app.Activity a, int i) {
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tab_layout);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
    }

    @Test
    public void aStudentAppliesForAnOpenPostAndTheApplicationWaitsUnderApplied() {
        QinGongXhuxueActivity posts = tile("qingongzhuxue", QinGongXhuxueActivity.class);
        waitFor(() -> rowCount(posts, 0) == 1);
        OfficeRun.quiet();
        clickRow(tabList(posts, 0), 0);

        QinGongXhuXueDetail post = next(posts, QinGongXhuXueDetail.class);
        assertEquals("应聘岗位", ((Button) post.findViewById(R.id.btn_sub)).getText().toString());
        click(post, R.id.btn_sub);

        QinGongXhuxueAdd apply = next(post, QinGongXhuxueAdd.class);
        click(apply, R.id.btn_sub);
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.s_remark, "有空课时间");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);
        JSONObject saved = run.rows("oa/studentWorkStudy").get(0);
        assertEquals("p1", saved.getString("workPostId"));
        assertEquals("7", saved.getString("studentId"));
        assertEquals("有空课时间", saved.getString("reason"));
        assertEquals("等待录用", saved.getString("enrollStatus"));

        // 我已报名 lists applications waiting to be hired or refused, each under its post
        tab(posts, 1);
        waitFor(() -> rowCount(posts, 1) == 1);
        assertEquals("图书馆助理", ((TextView) row(tabList(posts, 1), 0).findViewById(R.id.item_name)).getText().toString());
    }
}
