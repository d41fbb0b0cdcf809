/*
 * Seeds a term calendar and one lesson already signed for today, opens the sign-in screen from the
 * menu, and checks that the lesson's button reads 已签到 and that tapping it opens no dialog. setUp
 * builds the seed from today's date so that the lesson always falls on the current day, and
 * tearDown stops the session after each test.
 */
package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.layout;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.study.StudyTestBase;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignInToClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** A lesson already signed shows 已签到 and asks for no code. */
@RunWith(RobolectricTestRunner.class)
public class PocketClassRulesTest {

    private PocketRun run;

    @Before
    public void setUp() {
        // a term that began four weeks before this week: today is in its week 5
        LocalDate today = LocalDate.now();
        // with(MONDAY) moves back to this ISO week's Monday (a Sunday maps to the Monday before
        // it), and minusWeeks(4) makes this week the term's week 5, counting the start week as
        // week 1.
        String start = today.with(DayOfWeek.MONDAY).minusWeeks(4).toString();
        // getValue runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the seven
        // characters; a Wednesday gives 3, index 2, which is 三.
        String day = String.valueOf("一二三四五六七".charAt(today.getDayOfWeek().getValue() - 1));
        // The lesson's zc "5" and severalWeeks must agree with the computed start and day for it
        // to land on today, and its xh matches the seeded student's number.
        run = new PocketRun("\"oa:OaSchoolCalendar\":[{\"schYear\":\"2024-2025\",\"schSemester\":\"第二学期\",\"startDate\":\"" + start + "\"}],"
                + "\"educational:studentSigned\":[{\"rid\":\"k9\",\"xh\":\"2021001\",\"xn\":\"2024-2025\",\"xq\":\"2\",\"zc\":\"5\",\"severalWeeks\":\"" + day + "\","
                + "\"kcmc\":\"电工基础\",\"signState\":\"1\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void signedLessonAsksForNoCode() {
        SignInToClassActivity screen = StudyTestBase.menu("sign_in_to_class", SignInToClassActivity.class);
        final RecyclerView rv = (RecyclerView) screen.findViewById(R.id.rv_alq_sign_into_query);
        // The list fills asynchronously, and exactly one row shows that the signed lesson loaded
        // with nothing else.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition returns a holder only after a layout pass, so the list
        // is laid out before position 0 is read.
        layout(rv);
        TextView button = (TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sign_into_item_release);
        assertEquals("已签到", button.getText().toString());
        // Clearing earlier dialogs means the null check below reflects only what this tap opened.
        ShadowDialog.reset();
        click(button);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
