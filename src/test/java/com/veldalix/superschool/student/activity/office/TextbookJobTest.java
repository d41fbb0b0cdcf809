/*
 * Drives textbook ordering through its three screens against an OfficeRun seeded with two
 * selection tasks, one for the session's student 7 and one for student 8. Only student 7's task is
 * listed. Opening it lists its two books. Submitting with none picked is refused with a toast.
 * Picking the first book updates the total line, and 确定 opens the chosen-books screen, whose 提交
 * writes a single order row that is then checked field by field.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.clickRow;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.study.StudyTestBase;
import com.veldalix.superschool.student.activity.ui.activity.textbook.SelectListActivity;
import com.veldalix.superschool.student.activity.ui.activity.textbook.TextBookActivity;
import com.veldalix.superschool.student.activity.ui.activity.textbook.TextBookListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** textbook: 教材预定 → the student's ordering task → the books picked → 确定 → the order: an unpaid order of those books. */
@RunWith(RobolectricTestRunner.class)
public class TextbookJobTest {

    /**
     * Created fresh in setUp for each test and stopped in tearDown.
     */
    private OfficeRun run;

    @Before
    public void setUp() {
        // Task b1 is student 7's, with books c1 at 30.5 and c2 at 20. Task b2 is student 8's and
        // has no books, so the list must hold only b1.
        run = new OfficeRun("\"teaching:textbookStudentSelect\":[{\"id\":\"b1\",\"stuId\":\"7\",\"taskTitle\":\"2024秋教材征订\","
            + "\"schoolYear\":\"2024-2025\",\"semester\":\"第一学期\",\"stuStart\":\"2024-09-01\",\"stuEnd\":\"2024-09-10\",\"children\":["
            + "{\"id\":\"c1\",\"courseName\":\"高等数学\",\"textbook\":\"高等数学(上)\",\"unitPrice\":30.5},"
            + "{\"id\":\"c2\",\"courseName\":\"大学英语\",\"textbook\":\"综合教程1\",\"unitPrice\":20}]},"
            + "{\"id\":\"b2\",\"stuId\":\"8\",\"taskTitle\":\"别人的征订\"}]");
    }

    @After
    public void tearDown() {
        // If setUp failed before the assignment, run is still null, and this check keeps tearDown
        // from masking that failure.
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void chosenBooksOfATaskAreOrderedUnpaid() {
        TextBookListActivity list = StudyTestBase.menu("textbook", TextBookListActivity.class);
        final RecyclerView tasks = (RecyclerView) list.findViewById(R.id.rv_text_book);
        waitFor(() -> count(tasks) == 1);
        clickRow(tasks, 0);

        TextBookActivity task = next(list, TextBookActivity.class);
        final RecyclerView books = (RecyclerView) task.findViewById(R.id.rv_textbook);
        // The books load asynchronously, so the test waits for both before reading the title or
        // tapping.
        waitFor(() -> count(books) == 2);
        assertEquals("2024秋教材征订", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        click(task, R.id.btn_sub);
        assertEquals("请至少选择一本教材", ShadowToast.getTextOfLatestToast());
        clickRow(books, 0);
        // One book picked, c1, so the count is 1 and the total is its 30.5.
        assertEquals("已选择1本教材，共计30.5元", ((TextView) task.findViewById(R.id.tv_total)).getText().toString());
        click(task, R.id.btn_sub);

        final SelectListActivity chosen = next(task, SelectListActivity.class);
        assertEquals(1, count((RecyclerView) chosen.findViewById(R.id.rv_textbook)));
        click(chosen, R.id.btn_sub);
        // The order is written asynchronously. Waiting for the row first, and then for 提交 to hide,
        // keeps the field checks from racing the save.
        waitFor(() -> run.rows("teaching:textbookReserveOrder").size() == 1);
        waitFor(() -> chosen.findViewById(R.id.btn_sub).getVisibility() == android.view.View.GONE); // placed: no second 提交
        JSONObject order = run.rows("teaching:textbookReserveOrder").get(0);
        assertEquals("未支付", order.getString("paymentStatus"));
        assertEquals("7", order.getString("stuId"));
        // reserveNumber 1 and amount 30.5 match the single book picked, and children carries c1
        // first.
        assertEquals(1, order.getIntValue("reserveNumber"));
        assertEquals(30.5, order.getDoubleValue("amount"), 0.001);
        List<JSONObject> ordered = order.getJSONArray("children").toJavaList(JSONObject.class);
        assertEquals("c1", ordered.get(0).getString("id"));
    }
}
