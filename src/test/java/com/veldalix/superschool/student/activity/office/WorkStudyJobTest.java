package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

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

    static void tapRow(ListView lv, int i) {
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aStudentAppliesForAnOpenPost() {
        QinGongXhuxueActivity posts = OfficeRun.start(QinGongXhuxueActivity.class, null);
        waitFor(() -> tabList(posts, 0) != null && tabList(posts, 0).getAdapter() != null && tabList(posts, 0).getAdapter().getCount() == 1);
        tapRow(tabList(posts, 0), 0);

        QinGongXhuXueDetail post = next(posts, QinGongXhuXueDetail.class);
        assertEquals("应聘岗位", ((Button) post.findViewById(R.id.btn_sub)).getText().toString());
        click(post, R.id.btn_sub);

        QinGongXhuxueAdd apply = next(post, QinGongXhuxueAdd.class);
        ((EditText) apply.findViewById(R.id.s_remark)).setText("有空课时间");
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);
        JSONObject saved = run.rows("oa/studentWorkStudy").get(0);
        assertEquals("p1", saved.getString("workPostId"));
        assertEquals("7", saved.getString("studentId"));
        assertEquals("有空课时间", saved.getString("reason"));
    }
}
