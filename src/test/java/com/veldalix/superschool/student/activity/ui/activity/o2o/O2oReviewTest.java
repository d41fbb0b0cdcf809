package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** o2o-review: the review of an order (its pending evaluation row) goes to the server with grade, stars and text. */
@RunWith(RobolectricTestRunner.class)
public class O2oReviewTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:evaluationMerchant\":[{\"id\":\"e1\",\"uid\":\"7\",\"orderId\":\"o1\",\"merchantId\":\"m1\",\"evaluationStatus\":\"0\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theReviewReachesTheServer() {
        OrderListBean order = new OrderListBean();
        order.setId("o1");
        EvaluationListBean eva = new EvaluationListBean();
        eva.setOrderManager(order);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderEvaluateActivity.class).putExtra("eva", eva);
        OrderEvaluateActivity review = O2oRun.start(OrderEvaluateActivity.class, i);
        settle(1500);
        ((RadioButton) review.findViewById(R.id.rb_good)).setChecked(true);
        ((RatingBar) review.findViewById(R.id.rb_star_goods)).setRating(4);
        ((EditText) review.findViewById(R.id.et_content)).setText("很好吃");
        click(review, R.id.tv_save);
        waitFor(() -> "很好吃".equals(run.rows("o2o/evaluationMerchant").get(0).getString("content")));
        JSONObject row = run.rows("o2o/evaluationMerchant").get(0);
        assertEquals("好评", row.getString("grade"));
        assertEquals(4f, row.getFloatValue("score"), 0.01);
    }
}
