package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.layout;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.textbook.SelectListActivity;
import com.veldalix.superschool.student.activity.ui.activity.textbook.TextBookActivity;
import com.veldalix.superschool.student.activity.ui.activity.textbook.TextBookListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** textbook: the student's ordering tasks → a task's books → the chosen ones → the order. */
@RunWith(RobolectricTestRunner.class)
public class TextbookJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"teaching:textbookStudentSelect\":[{\"id\":\"b1\",\"stuId\":\"7\",\"taskTitle\":\"2024秋教材征订\","
            + "\"schoolYear\":\"2024-2025\",\"semester\":\"第一学期\",\"stuStart\":\"2024-09-01\",\"stuEnd\":\"2024-09-10\",\"children\":["
            + "{\"id\":\"c1\",\"courseName\":\"高等数学\",\"textbook\":\"高等数学(上)\",\"unitPrice\":30.5},"
            + "{\"id\":\"c2\",\"courseName\":\"大学英语\",\"textbook\":\"综合教程1\",\"unitPrice\":20}]},"
            + "{\"id\":\"b2\",\"stuId\":\"8\",\"taskTitle\":\"别人的征订\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aStudentPicksBooksOfATaskAndOrdersThem() {
        TextBookListActivity list = OfficeRun.start(TextBookListActivity.class, null);
        final RecyclerView tasks = (RecyclerView) list.findViewById(R.id.rv_text_book);
        waitFor(() -> count(tasks) == 1);
        layout(tasks);
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();

        TextBookActivity task = next(list, TextBookActivity.class);
        final RecyclerView books = (RecyclerView) task.findViewById(R.id.rv_textbook);
        waitFor(() -> count(books) == 2);
        assertEquals("2024秋教材征订", ((TextView) task.findViewById(R.id.tv_title)).getText().toString());
        click(task, R.id.btn_sub);
        assertEquals("请至少选择一本教材", ShadowToast.getTextOfLatestToast());
        layout(books);
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("已选择1本教材，共计30.5元", ((TextView) task.findViewById(R.id.tv_total)).getText().toString());
        click(task, R.id.btn_sub);

        SelectListActivity chosen = next(task, SelectListActivity.class);
        assertEquals(1, count((RecyclerView) chosen.findViewById(R.id.rv_textbook)));
        ShadowToast.reset();
        click(chosen, R.id.btn_sub);
        OfficeRun.settle(800);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
