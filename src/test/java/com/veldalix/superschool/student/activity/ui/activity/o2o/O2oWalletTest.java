package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyBalanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-wallet-rewards: the wallet shows the user's balance and its records, money out marked "-". */
@RunWith(RobolectricTestRunner.class)
public class O2oWalletTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:myBalance\":[{\"id\":\"7\",\"userId\":\"7\",\"balance\":\"36.5\"}],"
                + "\"o2o:myBalanceRecodeB\":[{\"id\":\"b1\",\"userId\":\"7\",\"serviceName\":\"外卖消费\",\"flowStatus\":\"OUT\",\"blanceAmount\":\"12\",\"createTime\":\"2024-09-01 12:00\"},"
                + "{\"id\":\"b2\",\"userId\":\"8\",\"serviceName\":\"别人的记录\",\"flowStatus\":\"IN\",\"blanceAmount\":\"5\",\"createTime\":\"2024-09-02 12:00\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theWalletShowsTheBalanceAndTheUsersRecords() {
        MyBalanceActivity wallet = O2oRun.start(MyBalanceActivity.class, null);
        final View root = wallet.getWindow().getDecorView();
        waitFor(() -> "36.5".equals(((TextView) wallet.findViewById(R.id.tv_balance_now)).getText().toString()));
        waitFor(() -> show(root, "外卖消费") != null);
        assertNotNull(O2oRun.find(root, "-12"));
        org.junit.Assert.assertNull(O2oRun.find(root, "别人的记录"));
    }
}
