package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.layout;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignInToClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A lesson already signed shows 已签到 and asks for no code. */
@RunWith(RobolectricTestRunner.class)
public class PocketClassRulesTest {

    private PocketRun run;

    @Before
    public void setUp() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        run = new PocketRun("\"oa:OaSchoolCalendar\":[{\"date\":\"" + today + "\",\"schYear\":\"2024-2025\",\"schSemester\":\"第二学期\","
                + "\"schWeek\":\"5\",\"schDayOfWeek\":\"星期五\"}],"
                + "\"educational:studentSigned\":[{\"rid\":\"k9\",\"xh\":\"2021001\",\"xn\":\"2024-2025\",\"xq\":\"2\",\"zc\":\"5\",\"severalWeeks\":\"五\","
                + "\"kcmc\":\"电工基础\",\"signState\":\"1\"}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void signedLessonAsksForNoCode() {
        SignInToClassActivity screen = PocketRun.start(SignInToClassActivity.class, null);
        final RecyclerView rv = (RecyclerView) screen.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        TextView button = (TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sign_into_item_release);
        assertEquals("已签到", button.getText().toString());
        ShadowDialog.reset();
        click(button);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
