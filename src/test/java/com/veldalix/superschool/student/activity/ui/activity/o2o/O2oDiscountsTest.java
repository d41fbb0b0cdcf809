package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.view.View;

import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.FmWaitUse;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.MyCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-discounts: my coupons list the user's unused coupons still valid, not the expired ones. */
@RunWith(RobolectricTestRunner.class)
public class O2oDiscountsTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:myDiscount\":[{\"id\":\"d1\",\"userId\":\"7\",\"discountName\":\"满20减5\",\"discountStatus\":\"0\",\"discountFaceValue\":5,\"achieveAmount\":20,"
                + "\"validTimeStart\":\"2024-01-01 00:00:00\",\"validTimeEnd\":\"2099-12-31 23:59:59\"},"
                + "{\"id\":\"d2\",\"userId\":\"7\",\"discountName\":\"过期券\",\"discountStatus\":\"0\",\"discountFaceValue\":3,"
                + "\"validTimeStart\":\"2020-01-01 00:00:00\",\"validTimeEnd\":\"2020-12-31 23:59:59\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void unusedValidCouponsShow() {
        MyCouponActivity coupons = O2oRun.start(MyCouponActivity.class, null);
        View wait = null;
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmWaitUse) {
                wait = f.getView();
            }
        }
        final View list = wait;
        waitFor(() -> show(list, "满20减5") != null);
        assertNull(find(list, "过期券"));
    }
}
