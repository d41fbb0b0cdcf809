package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.MyRefundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** o2o-aftersale: a refund asked for a paid order (type, reason) waits for the merchant, and 退款/售后 lists it. */
@RunWith(RobolectricTestRunner.class)
public class O2oAftersaleTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"orderCode\":\"DD001\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"orderStatus\":\"待接单\",\"refundStatus\":\"0\","
                + "\"deliveryMode\":\"配送\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\"}]",
                "\"refundType\":[{\"dataName\":\"1\",\"dataValue\":\"商品少送\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aRefundWaitsForTheMerchantAndIsListed() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "一食堂")).findViewById(R.id.tv_refund));
        AddRebackActivity reback = O2oRun.next(shop, AddRebackActivity.class);
        waitFor(() -> "DD001".equals(((TextView) reback.findViewById(R.id.tv_order_number)).getText().toString()));
        click(reback, R.id.tv_question_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        type(reback.findViewById(R.id.et_des), "少了一份米饭");
        click(reback, R.id.btn_sub);
        waitFor(() -> run.rows("o2o/refundApply").size() == 1);
        JSONObject refund = run.rows("o2o/refundApply").get(0);
        assertEquals("商品少送", refund.getString("refundType"));
        assertEquals("少了一份米饭", refund.getString("applyReason"));
        assertEquals(2, refund.getIntValue("complaintNode"));

        MyRefundActivity refunds = O2oRun.my(shop, R.id.ll_my_reback, MyRefundActivity.class);
        shown(refunds.getWindow().getDecorView(), "商家名称：一食堂");
    }
}
