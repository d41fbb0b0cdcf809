/*
 * Walks the feedback flow from the consulting-notes web screen to the question list, the add form
 * and a question's detail page. The stub server is seeded with one question, f1, from student 7,
 * carrying one photo and one reply. The list starts the add screen for result, and the test
 * returns RESULT_OK to the list by hand so that it reloads and shows two rows. Server rows are
 * read back through run.rows.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.type;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.FeedBackBean;
import com.veldalix.superschool.student.activity.ui.activity.feedback.AddFeedBackActivity;
import com.veldalix.superschool.student.activity.ui.activity.feedback.FeedBackListActivity;
import com.veldalix.superschool.student.activity.ui.activity.feedback.FeedInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WebActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lib.goaltall.core.widget.TitleView;

/** feedback: my questions with their photos and replies; a new question is saved and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // accessory "p1.jpg" gives the question its one photo, and detailList holds its one reply.
        run = new OfficeRun("\"oa:problemFeedbackBasic\":[{\"id\":\"f1\",\"studentId\":\"7\",\"studentName\":\"张三\",\"title\":\"宿舍断网\","
                + "\"content\":\"三号楼没有网\",\"accessory\":\"p1.jpg\",\"replyNum\":1,\"detailList\":[{\"createUser\":\"网络中心\",\"content\":\"已修复\"}]}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aQuestionIsSavedAndTheListAndRepliesShow() {
        // the welcome screen's 问题咨询 tile opens the consulting notes, whose title bar offers 在线咨询
        WebActivity notes = OfficeRun.start(WebActivity.class, new Intent(run.ctx, WebActivity.class)
                .putExtra("param_url", "file:///android_asset/detail/index.html").putExtra("modelName", "问题咨询说明"));
        // The title bar's right view of the notes screen opens the question list.
        click(((TitleView) notes.findViewById(R.id.title)).getRightView());
        FeedBackListActivity list = next(notes, FeedBackListActivity.class);
        // Confirms the dialog that appears when the list opens, before its rows are checked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_base_list);
        waitFor(() -> count(rows) == 1);

        click(((TitleView) list.findViewById(R.id.title)).getRightView());
        AddFeedBackActivity add = next(list, AddFeedBackActivity.class);
        type(add, R.id.et_title, "食堂排队");
        type(add, R.id.et_content, "午饭排队太久");
        click(add, R.id.btn_sub);
        waitFor(add::isFinishing);
        // After saving, the add screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Index 0 is the seeded f1, so the new question is at index 1, saved under the logged-in
        // student's id "7".
        JSONObject saved = run.rows("oa/problemFeedbackBasic").get(1);
        assertEquals("食堂排队", saved.getString("title"));
        assertEquals("7", saved.getString("studentId"));

        // Feeds the list the add screen's result the way the system would, which is what makes the
        // list reload.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> count(rows) == 2);
        // the question with its reply (the list's order is the server's)
        List<?> shown = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Finds the seeded question by its title because the server decides the order; if the new
        // question comes first, asked is 1.
        int asked = "宿舍断网".equals(((FeedBackBean) shown.get(0)).getTitle()) ? 0 : 1;
        clickRow(rows, asked);
        // with its photo
        assertEquals(1, count((RecyclerView) rows.findViewHolderForAdapterPosition(asked).itemView.findViewById(R.id.rv_photo)));
        // Clicking the row opened the info screen for that question.
        FeedInfoActivity info = next(list, FeedInfoActivity.class);
        final TextView title = (TextView) info.findViewById(R.id.tv_title);
        // The detail loads asynchronously, so the test waits for the title rather than reading it
        // at once.
        waitFor(() -> "宿舍断网".equals(title.getText().toString()));
        final RecyclerView replies = (RecyclerView) info.findViewById(R.id.rv_comment);
        // The one reply in the seeded detailList shows as one comment row.
        waitFor(() -> count(replies) == 1);
    }
}
