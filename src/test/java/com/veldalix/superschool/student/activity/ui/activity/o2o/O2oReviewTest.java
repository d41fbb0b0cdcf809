/*
 * Reviews the seeded completed order o1 from the 订单 tab and checks what the server stored. The
 * review screen opens from the row's tv_refund button. After choosing 中评 and typing text, tv_save
 * opens EvaluateSuccActivity. The test then reads review row e1 and order o1 back through
 * run.rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate.EvaluateSuccActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-review: the review of a delivered order (grade, stars, text) is stored and marks the review and the order reviewed. */
@RunWith(RobolectricTestRunner.class)
public class O2oReviewTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // Both o1 and e1 start with evaluationStatus 0; after saving, both are expected to read 1.
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"orderCode\":\"DD001\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"orderStatus\":\"已完成\",\"refundStatus\":\"0\","
                + "\"evaluationStatus\":\"0\",\"deliveryMode\":\"配送\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\"}],"
                + "\"o2o:evaluationMerchant\":[{\"id\":\"e1\",\"uid\":\"7\",\"orderId\":\"o1\",\"merchantId\":\"m2\",\"evaluationStatus\":\"0\",\"createTime\":\"2024-09-01 13:00:00\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theReviewIsStoredAndMarksTheOrderReviewed() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "一食堂")).findViewById(R.id.tv_refund));
        OrderEvaluateActivity review = O2oRun.next(shop, OrderEvaluateActivity.class);
        // Gives the review screen's answers time to arrive before the grade is chosen.
        settle(1000);
        // rb_medium is the 中评 grade asserted below.
        click(review, R.id.rb_medium);
        type(review.findViewById(R.id.et_content), "饭有点凉");
        click(review, R.id.tv_save);
        O2oRun.opened(review, EvaluateSuccActivity.class);
        JSONObject stored = run.rows("o2o/evaluationMerchant").get(0);
        assertEquals("饭有点凉", stored.getString("content"));
        assertEquals("中评", stored.getString("grade"));
        // No star is touched, yet a score of 5 is expected, so the stars' starting value is what
        // gets stored.
        assertEquals(5f, stored.getFloatValue("score"), 0.01);
        assertEquals("1", stored.getString("evaluationStatus"));
        // The order row is updated too, not only the review row.
        assertEquals("1", run.rows("o2o/orderManager").get(0).getString("evaluationStatus"));
    }
}
