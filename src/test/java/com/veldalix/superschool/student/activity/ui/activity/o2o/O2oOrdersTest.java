package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-orders: the 订单 tab lists the user's orders (and not another user's); a row opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class O2oOrdersTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:orderManagerDetail\":[{\"id\":\"o1\",\"uid\":\"7\",\"merchantName\":\"一食堂\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\"},"
                + "{\"id\":\"o2\",\"uid\":\"8\",\"merchantName\":\"二食堂\",\"amountPayableForOrder\":9,\"createTime\":\"2024-09-02 12:00:00\"}],"
                + "\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"merchantName\":\"一食堂\",\"orderCode\":\"DD001\",\"amountPayableForOrder\":25,\"orderDetails\":[{\"goodsName\":\"番茄炒蛋饭\",\"number\":2,\"goodsPrice\":12.5}]}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theOrderTabListsTheUsersOrders() {
        OTOMainActivity main = O2oRun.start(OTOMainActivity.class, null);
        click(main, R.id.tab_view_order);
        View orders = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmOrder) {
                orders = f.getView();
            }
        }
        final View list = orders;
        waitFor(() -> show(list, "一食堂") != null);
        assertNull(find(list, "二食堂"));

        click((View) show(list, "一食堂").getParent());
        OrderPaymentDetailsActivity detail = O2oRun.next(main, OrderPaymentDetailsActivity.class);
        waitFor(() -> "一食堂".equals(((TextView) detail.findViewById(R.id.tv_merchant_name)).getText().toString()));
    }
}
