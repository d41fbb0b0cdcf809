/*
 * Seeds three internship reports, two owned by the logged-in student (uid 7) and one owned by uid
 * 8. The test opens the practice manager directly, moves on to the report list, and checks that
 * only the two own reports show, the later-created first.
 */
package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.layout;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeDayActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report list holds the student's own reports, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {

    private PocketRun run;

    @Before
    public void setUp() {
        // r2 belongs to uid 8 and has a creation time between r1 and r3, so a list that ignored
        // the user would hold three rows with r2 second.
        run = new PocketRun("\"oa:internshipReport\":["
                + "{\"id\":\"r1\",\"uid\":\"7\",\"reportTitle\":\"第一周\",\"reportType\":\"周报\",\"submitTime\":\"2025-03-07\",\"createTime\":\"2025-03-07 18:00:00\"},"
                + "{\"id\":\"r2\",\"uid\":\"8\",\"reportTitle\":\"别人的\",\"reportType\":\"日报\",\"createTime\":\"2025-03-09 18:00:00\"},"
                + "{\"id\":\"r3\",\"uid\":\"7\",\"reportTitle\":\"三月\",\"reportType\":\"月报\",\"submitTime\":\"2025-03-31\",\"createTime\":\"2025-03-31 18:00:00\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void reportListHoldsOwnReportsNewestFirst() {
        PracticeManagerActivity manager = PocketRun.start(PracticeManagerActivity.class, null);
        click(manager.findViewById(R.id.ll_day));
        PracticeDayActivity days = PocketRun.next(manager, PracticeDayActivity.class);
        final RecyclerView rv = (RecyclerView) days.findViewById(R.id.rv_base_list);
        // The adapter can still be null before the first load, so it is checked first; a count of
        // 2 shows that r2 was left out.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // View holders exist only after the list has been laid out.
        layout(rv);
        // Position 0 must be r3, created after r1; position 1 is r1, checked through its type 周报.
        assertEquals("标题：三月", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("类型：周报", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_type)).getText().toString());
    }
}
