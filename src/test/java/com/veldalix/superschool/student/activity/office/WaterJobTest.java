/*
 * Drives the drinking-water screens against one account with balance 8.5 and three orders: a paid
 * IN top-up of 12.5 today, an OUT draw of 0.5 today, and an OUT draw of 1 long ago. The main
 * screen shows the balance, one record and the seven-day usage. An Alipay top-up is then placed as
 * a new order row, and the SDK reports it unpaid. The monthly screen totals usage and recharges
 * for this month only.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.water.WaterActivity;
import com.veldalix.superschool.student.activity.ui.activity.water.WaterRechangeActivity;
import com.veldalix.superschool.student.activity.ui.activity.water.WaterRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** water, from the 直饮水 tile: the balance, this week's and this month's records, a top-up order paid by Alipay (the payment itself stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class WaterJobTest {

    /**
     * Created fresh in setUp for each test and stopped in tearDown.
     */
    private OfficeRun run;

    @Before
    public void setUp() {
        // Stamping o1 and o2 with today's date keeps them inside the seven-day and monthly windows
        // whenever the test runs, while o3's fixed old date keeps it outside both.
        String today = LocalDate.now() + " 08:00:00";
        run = new OfficeRun("\"finance:waterAccount\":[{\"id\":\"w1\",\"userId\":\"7\",\"identityNo\":\"500101200301010011\",\"userName\":\"张三\",\"balance\":\"8.5\"}],"
                + "\"finance:waterOrder\":[{\"id\":\"o1\",\"userId\":\"7\",\"flowType\":\"IN\",\"tradeState\":\"已支付\",\"transactionType\":\"微信\",\"transactionAmount\":12.5,\"createTime\":\"" + today + "\"},"
                + "{\"id\":\"o2\",\"userId\":\"7\",\"flowType\":\"OUT\",\"transactionType\":\"取水\",\"deviceCode\":\"D01\",\"transactionAmount\":0.5,\"createTime\":\"" + today + "\"},"
                + "{\"id\":\"o3\",\"userId\":\"7\",\"flowType\":\"OUT\",\"transactionType\":\"取水\",\"transactionAmount\":1,\"createTime\":\"2020-01-01 08:00:00\"}]");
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
    public void theBalanceAndRecordsShowAndAnAlipayTopUpStaysUnpaid() {
        WaterActivity water = OfficeRun.tile("water", WaterActivity.class);
        final TextView balance = (TextView) water.findViewById(R.id.tv_balance);
        final RecyclerView records = (RecyclerView) water.findViewById(R.id.rv_record);
        // The balance shows the account's "8.5" string as given, and exactly one record row
        // appears.
        waitFor(() -> "8.5".equals(balance.getText().toString()) && count(records) == 1);
        // 0.5 is o2 alone: o1 flows IN and o3 lies outside the seven days.
        assertEquals("近7天共使用0.5元", ((TextView) water.findViewById(R.id.tv_total)).getText().toString());

        click(water, R.id.tv_rechge);
        WaterRechangeActivity recharge = next(water, WaterRechangeActivity.class);
        // Alipay is chosen and submitted with no amount tapped, and the stored order carries 10.
        click(recharge, R.id.ll_zfb);
        click(recharge, R.id.btn_sub);
        // Three seeded orders plus the new top-up make 4, so the new order is at index 3.
        waitFor(() -> run.rows("finance/waterOrder").size() == 4);
        List<JSONObject> orders = run.rows("finance/waterOrder");
        JSONObject order = orders.get(3);
        assertEquals("IN", order.getString("flowType"));
        assertEquals("支付宝", order.getString("transactionType"));
        // The amount is read as the string "10", the form the order row stores.
        assertEquals("10", order.getString("transactionAmount"));
        assertEquals("7", order.getString("userId"));
        // Alipay is not installed: the SDK answers the order string as not paid
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // the records screen: this month's orders by day, with the month's totals; the unpaid top-up is no recharge
        click(water, R.id.tv_more);
        // The month screen's totals are worked as follows. Usage is 0.5, from o2 only. Recharge is
        // 12.5, from o1 only: it is not 22.5, so the new 10 is left out. One day row remains,
        // since o3 falls in another month.
        WaterRecordActivity month = next(water, WaterRecordActivity.class);
        final RecyclerView days = (RecyclerView) month.findViewById(R.id.rv_record);
        waitFor(() -> "0.5".equals(((TextView) month.findViewById(R.id.tv_total_count)).getText().toString()));
        assertEquals("12.5", ((TextView) month.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals(1, count(days));
    }
}
