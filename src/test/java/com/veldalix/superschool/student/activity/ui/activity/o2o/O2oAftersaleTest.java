package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** o2o-aftersale: a refund asked for an order (type from the refundType dictionary, reason) starts on the server. */
@RunWith(RobolectricTestRunner.class)
public class O2oAftersaleTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"orderCode\":\"DD001\",\"merchantId\":\"m1\",\"merchantName\":\"一食堂\"}]",
                "\"refundType\":[{\"dataName\":\"1\",\"dataValue\":\"商品少送\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aRefundForTheOrderStartsOnTheServer() {
        OrderListBean order = new OrderListBean();
        order.setId("o1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddRebackActivity.class).putExtra("order", order);
        AddRebackActivity reback = O2oRun.start(AddRebackActivity.class, i);
        waitFor(() -> "DD001".equals(((TextView) reback.findViewById(R.id.tv_order_number)).getText().toString()));
        click(reback, R.id.tv_question_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        ((EditText) reback.findViewById(R.id.et_des)).setText("少了一份米饭");
        click(reback, R.id.btn_sub);
        waitFor(() -> run.rows("o2o/refundApply").size() == 1);
        JSONObject row = run.rows("o2o/refundApply").get(0);
        assertEquals("DD001", row.getString("orderCode"));
        assertEquals("商品少送", row.getString("refundType"));
        assertEquals("少了一份米饭", row.getString("applyReason"));
    }
}
