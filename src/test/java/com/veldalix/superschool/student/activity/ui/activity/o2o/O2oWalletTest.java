/*
 * Checks the 我的余额 screen, reached from the shop's 我的 page, against one balance row of user 7 and
 * two balance records, one of user 7 and one of user 8. The first test reads the page's text. The
 * second clears GT_Config.sysUser and starts the screen directly to see that no loading dialog is
 * left on screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyBalanceActivity;

import lib.goaltall.core.conf.GT_Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** o2o-wallet-rewards: 我的余额 shows the user's balance and their records, not another user's. */
@RunWith(RobolectricTestRunner.class)
public class O2oWalletTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // The OUT record of 12 is expected as "-12" on screen; the record of userId 8 must not
        // appear.
        run = new O2oRun("\"o2o:myBalance\":[{\"id\":\"w1\",\"userId\":\"7\",\"balance\":\"36.5\"}],"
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
    public void theBalanceAndTheUsersRecordsShow() {
        OTOMainActivity shop = run.shop();
        View page = O2oRun.my(shop, R.id.ll_yue, MyBalanceActivity.class).getWindow().getDecorView();
        // The balance is shown as stored, "36.5", with no added decimals.
        shown(page, "36.5");
        shown(page, "外卖消费");
        shown(page, "-12");
        assertNull(find(page, "别人的记录"));
    }

    @Test
    public void withNoUserNoLoadingDialogStays() {
        // Clears the logged-in user before the screen starts, so the page opens with no user at
        // all.
        GT_Config.sysUser = null;
        O2oRun.start(MyBalanceActivity.class, new Intent(run.ctx, MyBalanceActivity.class));
        O2oRun.quiet();
        // Either no dialog was ever shown or the one shown has been closed again.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
