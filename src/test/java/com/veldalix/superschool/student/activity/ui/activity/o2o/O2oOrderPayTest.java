package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** o2o-order-pay: paying an order by WeChat goes to the server, and with no payment service the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class O2oOrderPayTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"merchantName\":\"一食堂\",\"amountPayableForOrder\":25,\"isOpen\":\"1\",\"orderStatus\":\"待支付\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aWeChatPaymentLeavesTheOrderUnpaid() {
        OrderListBean order = new OrderListBean();
        order.setId("o1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("order", order).putExtra("tid", "").putExtra("spelling", "");
        PayActivity pay = O2oRun.start(PayActivity.class, i);
        waitFor(() -> "一食堂".equals(((TextView) pay.findViewById(R.id.tv_store_name)).getText().toString()));
        assertEquals("¥25.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        click(pay, R.id.btn_sub);
        waitFor(() -> "微信".equals(run.rows("o2o/orderManager").get(0).getString("orderPay")));
        settle(2500);
        JSONObject stored = run.rows("o2o/orderManager").get(0);
        assertEquals("待支付", stored.getString("orderStatus"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
