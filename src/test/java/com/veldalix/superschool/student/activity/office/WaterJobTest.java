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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** water: the balance and last week's records, a top-up order (the payment itself stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class WaterJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        run = new OfficeRun("\"finance:waterAccount\":[{\"id\":\"w1\",\"userId\":\"7\",\"identityNo\":\"500101200301010011\",\"userName\":\"张三\",\"balance\":\"8.5\"}],"
                + "\"finance:waterOrder\":[{\"id\":\"o1\",\"userId\":\"7\",\"rechargeSum\":12.5,\"consumeSum\":3,\"days\":[{\"time\":\"2024-09-01\","
                + "\"datas\":[{\"transactionType\":\"取水\",\"deviceCode\":\"D01\",\"transactionAmount\":0.5,\"createTime\":\"2024-09-01 08:00\"}]}]}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theBalanceAndRecordsShowAndATopUpOrderReachesTheServer() {
        WaterActivity water = OfficeRun.start(WaterActivity.class, null);
        final TextView balance = (TextView) water.findViewById(R.id.tv_balance);
        final RecyclerView records = (RecyclerView) water.findViewById(R.id.rv_record);
        waitFor(() -> "8.5".equals(balance.getText().toString()) && count(records) == 1);
        assertEquals("近7天共使用12.5元", ((TextView) water.findViewById(R.id.tv_total)).getText().toString());

        click(water, R.id.tv_rechge);
        WaterRechangeActivity recharge = next(water, WaterRechangeActivity.class);
        click(recharge, R.id.btn_sub);
        waitFor(() -> run.rows("finance/waterOrder").size() == 2);
        List<JSONObject> orders = run.rows("finance/waterOrder");
        JSONObject order = orders.get(1);
        assertEquals("IN", order.getString("flowType"));
        assertEquals("微信", order.getString("transactionType"));
        assertEquals("7", order.getString("userId"));
    }
}
