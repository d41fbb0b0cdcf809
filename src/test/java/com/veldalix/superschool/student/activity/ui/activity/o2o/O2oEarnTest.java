package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.PromotionTalentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-earn: the promoter's page shows the user's level and commission from the server. */
@RunWith(RobolectricTestRunner.class)
public class O2oEarnTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:promoteUser\":[{\"id\":\"p1\",\"uid\":\"7\",\"userName\":\"张三\",\"userLevel\":\"2\",\"todayAmount\":\"3.5\",\"userAmount\":18.8}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void thePromoterSeesLevelAndCommission() {
        PromotionTalentActivity page = O2oRun.start(PromotionTalentActivity.class, null);
        waitFor(() -> "2级".equals(((TextView) page.findViewById(R.id.tv_level)).getText().toString()));
        assertEquals("￥3.5", ((TextView) page.findViewById(R.id.tv_today_add)).getText().toString());
        assertEquals("￥18.8", ((TextView) page.findViewById(R.id.tv_my_commission)).getText().toString());
    }
}
