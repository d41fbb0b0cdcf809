package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleIndex;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleRecharge;

import lib.goaltall.core.common_moudle.activity.wallet.WalletCreateAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The water/electricity home loads cold water, then electricity, then hot water; the hot meter recharges on its own screen, which sends a student with no wallet account to open one. */
@RunWith(RobolectricTestRunner.class)
public class WaterEleRulesTest {

    private PocketRun run;

    @Before
    public void setUp() {
        run = new PocketRun("\"hwbass:hotWaterMeter\":[{\"id\":\"h1\",\"uid\":\"7\",\"meterNo\":\"HW01\",\"meterName\":\"1栋热水\",\"dormitoryName\":\"101\","
                + "\"meterStatus\":\"在线\",\"switchStatus\":\"关闭\",\"balance\":\"8.00\",\"unitPrice\":\"0.02\",\"hotWaterMeterUser\":{\"balance\":8.0}}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void hotMeterLoadsAfterTheOthersAndRechargesOnItsOwnScreen() {
        final WaterEleIndex index = PocketRun.start(WaterEleIndex.class, null);
        final View hot = index.findViewById(R.id.lay_hot_root);
        waitFor(() -> hot.getVisibility() == View.VISIBLE);
        assertEquals("热水表名称：1栋热水", ((TextView) index.findViewById(R.id.hot_name)).getText().toString());

        click(index.findViewById(R.id.btn_hot_recharge));
        WaterEleRecharge recharge = PocketRun.next(index, WaterEleRecharge.class);
        assertEquals("热水表名称：1栋热水", ((TextView) recharge.findViewById(R.id.item_2)).getText().toString());
        assertEquals("可用余额：8.00元", ((TextView) recharge.findViewById(R.id.item_5)).getText().toString());
        // no wallet account yet: the screen sends the student to open one
        waitFor(() -> "没有您的支付账户,请开通账户!".equals(ShadowToast.getTextOfLatestToast()));
        PocketRun.next(recharge, WalletCreateAccount.class);
    }

    /** The valve shows closed and opening it fails (the server is gone): the next tap asks again to open it, as the icon still shows. */
    @Test
    public void aValveThatFailedToOpenIsOpenedOnTheNextTap() {
        final WaterEleIndex index = PocketRun.start(WaterEleIndex.class, null);
        final View hot = index.findViewById(R.id.lay_hot_root);
        waitFor(() -> hot.getVisibility() == View.VISIBLE);
        PocketRun.quiet();
        run.server.stop();
        click(index.findViewById(R.id.hot_switch));
        PocketRun.quiet();
        click(index.findViewById(R.id.hot_switch));
        assertEquals("阀门开启中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.support_loading_text)).getText().toString());
    }
}
