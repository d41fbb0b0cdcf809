/*
 * Checks two entries of the shop against an O2oRun seeded with two coupons for userId 7. Both
 * coupons have discountStatus 0; one is still valid and the other's validity window has ended, so
 * only that window separates them on 我的优惠券. The VIP test reads the shop token kept in shared
 * preferences under SERVER_OTO_TOKEN and checks that the URL loaded in the web view carries it as
 * a token parameter.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.db.SharePreferenceTools;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.MyCouponActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.VipWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-discounts: 我的优惠券 shows the user's coupons still to use, not the expired ones; VIP opens the month-card page as the user. */
@RunWith(RobolectricTestRunner.class)
public class O2oDiscountsTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // d1 also sets achieveAmount while d2 does not; the page test relies only on which
        // discountName appears.
        run = new O2oRun("\"o2o:myDiscount\":[{\"id\":\"d1\",\"userId\":\"7\",\"discountName\":\"满20减5\",\"discountStatus\":\"0\",\"discountFaceValue\":5,\"achieveAmount\":20,"
                + "\"validTimeStart\":\"2024-01-01 00:00:00\",\"validTimeEnd\":\"2099-12-31 23:59:59\"},"
                + "{\"id\":\"d2\",\"userId\":\"7\",\"discountName\":\"过期券\",\"discountStatus\":\"0\",\"discountFaceValue\":3,"
                + "\"validTimeStart\":\"2020-01-01 00:00:00\",\"validTimeEnd\":\"2020-12-31 23:59:59\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            // Skips stop when setUp failed before run was assigned.
            run.stop();
        }
    }

    @Test
    public void theCouponsToUseShow() {
        OTOMainActivity shop = run.shop();
        View page = O2oRun.my(shop, R.id.ll_coupon, MyCouponActivity.class).getWindow().getDecorView();
        shown(page, "满20减5");
        // assertNull on find proves the expired coupon is absent from the page entirely, not
        // merely hidden beneath the valid one.
        assertNull(find(page, "过期券"));
    }

    /** VIP for a user who is none: the month-card page opens with the user's shop token. */
    @Test
    public void theMonthCardPageCarriesTheShopToken() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tv_vip);
        VipWebViewActivity vip = O2oRun.next(shop, VipWebViewActivity.class);
        String token = SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", vip);
        // The token must be non-empty first; otherwise the contains check below would pass on a
        // bare &token=& in the URL.
        assertFalse(TextUtils.isEmpty(token));
        String url = shadowOf((WebView) vip.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Both sides are bounded by &, so the whole parameter value is matched and not just a
        // prefix; the URL itself serves as the failure message.
        assertTrue(url, url.contains("&token=" + token + "&"));
    }
}
