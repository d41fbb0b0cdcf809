package com.veldalix.superschool.student.activity.pocket;

import static com.veldalix.superschool.student.activity.pocket.PocketRun.click;
import static com.veldalix.superschool.student.activity.pocket.PocketRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.waterele.DormMeterBillListActivity;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleDetailTabs;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleDetailUseRecodList;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleIndex;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleRecharge;
import com.veldalix.superschool.student.activity.ui.activity.waterele.ele.EleRechgeActivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Water and electricity, from the 智能水电 tile: the dorm's meter shows, its unpaid bill opens, and paying it places an order (the payment itself never succeeds here); the hot meter's usage and its recharge from the wallet (refused, unpaid). */
@RunWith(RobolectricTestRunner.class)
public class WaterEleJobTest {

    private PocketRun run;

    @Before
    public void setUp() {
        run = new PocketRun("\"survey:dormMeterSetting\":[{\"id\":\"m1\",\"dormId\":\"r1\",\"meterType\":\"普通电表\",\"buildName\":\"1栋\","
                + "\"floor\":\"1\",\"dormName\":\"101\",\"balance\":\"12.5\",\"unitPrice\":\"0.52\"}],"
                + "\"survey:dormMeterBill\":[{\"id\":\"b1\",\"dormId\":\"r1\",\"meterType\":\"电表\",\"month\":\"9\",\"buildName\":\"1栋\",\"floor\":\"1\","
                + "\"dormName\":\"101\",\"billStatus\":\"未缴清\",\"nonPaymentAmount\":\"46.8\",\"createTime\":\"2024-10-01 00:00:00\"},"
                + "{\"id\":\"b2\",\"dormId\":\"r2\",\"meterType\":\"电表\",\"dormName\":\"102\",\"createTime\":\"2024-10-01 00:00:00\"}],"
                + "\"hwbass:hotWaterMeter\":[{\"id\":\"h1\",\"uid\":\"7\",\"meterNo\":\"HW01\",\"meterName\":\"1栋热水\",\"balance\":\"8.00\","
                + "\"unitPrice\":\"0.5\",\"hotWaterMeterUser\":{\"cardNo\":\"K2021001\",\"balance\":8.0}}],"
                + "\"paymicro:account\":[{\"id\":\"a1\",\"userUid\":\"7\",\"accountState\":\"正常\",\"balance\":\"50\"}],"
                + "\"hwbass:hotWaterMeterUseRecord\":[{\"id\":\"u1\",\"cardNo\":\"K2021001\",\"rawDate\":\"2024-09-01\",\"useAmount\":35}],"
                + "\"survey:dormMeterDailyRecord\":[{\"id\":\"d1\",\"dormId\":\"r2\",\"meterType\":\"水表\",\"kdYmd\":\"2024-09-01\",\"kdUsed\":2}]");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void unpaidBillIsPaidByPlacingAnOrder() {
        final WaterEleIndex index = PocketRun.tile("water_ele", WaterEleIndex.class);
        final TextView eleName = (TextView) index.findViewById(R.id.ele_name);
        waitFor(() -> "1栋".equals(eleName.getText().toString()));
        assertEquals("12.5", ((TextView) index.findViewById(R.id.ele_yue)).getText().toString());

        click(index.findViewById(R.id.btn_ele_recharge));
        final DormMeterBillListActivity bills = PocketRun.next(index, DormMeterBillListActivity.class);
        final ListView list = (ListView) bills.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        PocketRun.clickRow(list, 0);

        final EleRechgeActivity pay = PocketRun.next(bills, EleRechgeActivity.class);
        assertEquals("46.8元", ((TextView) pay.findViewById(R.id.tv_balance_price)).getText().toString());
        click(pay.findViewById(R.id.rb_50));
        click(pay.findViewById(R.id.tv_pay));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_confirm));

        waitFor(() -> run.rows("survey:dormMeterOrder").size() == 1);
        JSONObject order = run.rows("survey:dormMeterOrder").get(0);
        assertEquals("b1", order.getString("billId"));
        assertEquals("50", order.getString("amount"));
        assertEquals("7", order.getString("studentId"));
        // The order goes on to WeChat Pay, which is not there: nothing is paid, and the screen closes after 2 s.
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS);
        assertTrue(pay.isFinishing());

        // by Alipay: the screen hands the SDK the placed order's order string (a null one crashed the app on a
        // phone), and the SDK answers it unpaid
        PocketRun.clickRow(list, 0);
        final EleRechgeActivity alipay = PocketRun.next(bills, EleRechgeActivity.class);
        click(alipay.findViewById(R.id.ll_zfb));
        click(alipay.findViewById(R.id.rb_50));
        click(alipay.findViewById(R.id.tv_pay));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowLog.getLogsForTag("content").get(0).msg.contains("total_amount%22%3A%2250%22"));
    }

    /** An amount typed, 支付 and the dialog cancelled, the amount cleared, 支付 again with no preset: nothing is offered or paid. */
    @Test
    public void aClearedAmountIsNotOfferedAgain() {
        final WaterEleIndex index = PocketRun.tile("water_ele", WaterEleIndex.class);
        final TextView eleName = (TextView) index.findViewById(R.id.ele_name);
        waitFor(() -> "1栋".equals(eleName.getText().toString()));
        click(index.findViewById(R.id.btn_ele_recharge));
        final DormMeterBillListActivity bills = PocketRun.next(index, DormMeterBillListActivity.class);
        final ListView list = (ListView) bills.findViewById(R.id.common_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        PocketRun.clickRow(list, 0);
        final EleRechgeActivity pay = PocketRun.next(bills, EleRechgeActivity.class);

        PocketRun.type(pay.findViewById(R.id.et_price), "30");
        click(pay.findViewById(R.id.tv_pay));
        Dialog offered = ShadowDialog.getLatestDialog();
        click(offered.findViewById(R.id.tv_cancle));
        PocketRun.type(pay.findViewById(R.id.et_price), "");
        click(pay.findViewById(R.id.tv_pay));
        assertEquals("请选择或者输入充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(offered, ShadowDialog.getLatestDialog());
        assertEquals(0, run.rows("survey:dormMeterOrder").size());
    }

    /** The 智能水电 tile, then a button of the hot meter once it shows: the screen it opens, its answers in. */
    private static <T extends android.app.Activity> T hotMeter(int button, Class<T> cls) {
        final WaterEleIndex index = PocketRun.tile("water_ele", WaterEleIndex.class);
        final View hot = index.findViewById(R.id.lay_hot_root);
        waitFor(() -> hot.getVisibility() == View.VISIBLE);
        click(index.findViewById(button));
        T screen = PocketRun.next(index, cls);
        PocketRun.quiet();
        return screen;
    }

    /** 热水表 充值 from the wallet: the amount and the password, then the wallet's pay is refused and the screen says why. */
    @Test
    public void hotWaterRechargeFromTheWalletStaysUnpaid() {
        WaterEleRecharge recharge = hotMeter(R.id.btn_hot_recharge, WaterEleRecharge.class);
        click(recharge.findViewById(R.id.m_20));
        click(recharge.findViewById(R.id.btn_sub));
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("余额：50元", ((TextView) window.findViewById(R.id.tv_pay_balance)).getText().toString());
        PocketRun.type(window.findViewById(R.id.et_pay_pass), "123456");
        waitFor(() -> "支付paySign异常".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(recharge.isFinishing());
    }

    /** 热水表 查询: 可用余量 is what the meter user's balance buys at the unit price (8.0 / 0.5 = 16 升), not the total usage. */
    @Test
    public void hotWaterDetailShowsTheRemainder() {
        WaterEleDetailTabs tabs = hotMeter(R.id.btn_hot_search, WaterEleDetailTabs.class);
        assertEquals("可用余量：16.0 升", ((LabeTextView) tabs.findViewById(R.id.ele_yuliang)).getRightText());
    }

    /** 热水表 查询 → 用量记录: the hot meter's own records (by the user's card), not the dorms' cold-water daily records. */
    @Test
    public void hotWaterUsageListsTheHotMetersRecords() {
        final WaterEleDetailTabs tabs = hotMeter(R.id.btn_hot_search, WaterEleDetailTabs.class);
        click(tabs.findViewById(R.id.item_pre_record));
        waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        WaterEleDetailUseRecodList usage = PocketRun.next(tabs, WaterEleDetailUseRecodList.class);
        PocketRun.quiet();
        ListView records = (ListView) usage.findViewById(R.id.common_list);
        assertEquals(1, records.getAdapter().getCount());
        View row = records.getAdapter().getView(0, null, records);
        assertEquals("2024-09-01", ((TextView) row.findViewById(R.id.item_text)).getText().toString());
        assertEquals("35.0升", ((TextView) row.findViewById(R.id.item_usecount)).getText().toString());
    }
}
