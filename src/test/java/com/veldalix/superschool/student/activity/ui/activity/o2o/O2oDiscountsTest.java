package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.MyCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-discounts: 我的优惠券 shows the user's coupons still to use, not the expired ones. */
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
    public void theCouponsToUseShow() {
        OTOMainActivity shop = run.shop();
        View page = O2oRun.my(shop, R.id.ll_coupon, MyCouponActivity.class).getWindow().getDecorView();
        shown(page, "满20减5");
        assertNull(find(page, "过期券"));
    }
}
