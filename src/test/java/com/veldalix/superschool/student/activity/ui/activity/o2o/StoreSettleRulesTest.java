/*
 * Checks the store page's settle button against a merchant minimum (startingPrice 20) using a
 * local cart of one goods at 12.50. storeWith fills CartProviderCopy, starts StoreInfoActivity for
 * merchant m1 and waits for the store name, so the merchant data has arrived. The tap on
 * tv_close_account either toasts the missing amount or starts SubmitOrdersActivity with the cart.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settling the cart on the store page: below the merchant's starting price it says how much is missing; from it on the order form opens with the cart. */
@RunWith(RobolectricTestRunner.class)
public class StoreSettleRulesTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // Only the merchant is served; the goods exist only in the local cart that storeWith
        // writes.
        run = new O2oRun("\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"一食堂\",\"merchantCode\":\"MC1\",\"startingPrice\":20}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    /**
     * Puts count units of G1 at 12.5 into the local cart before the activity starts, so the page
     * reads them on creation.
     */
    private StoreInfoActivity storeWith(int count) {
        GoodsListBean g = new GoodsListBean();
        g.setGoodsCode("G1");
        g.setGoodsName("番茄炒蛋饭");
        g.setPrice(12.5);
        g.setSelectCount(count);
        CartProviderCopy cart = new CartProviderCopy(RuntimeEnvironment.getApplication());
        cart.put(g);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtra("merchantId", "m1");
        StoreInfoActivity store = O2oRun.start(StoreInfoActivity.class, i);
        // Waits for the served store name so that startingPrice is known before any settle tap.
        waitFor(() -> "一食堂".equals(((TextView) store.findViewById(R.id.tv_store_name)).getText().toString()));
        return store;
    }

    @Test
    public void belowTheStartingPriceTheMissingAmountShows() {
        StoreInfoActivity store = storeWith(1);
        assertEquals("12.50", ((TextView) store.findViewById(R.id.tv_cart_price)).getText().toString());
        click(store, R.id.tv_close_account);
        // 12.50 is below 20, so the toast names the gap: 20 − 12.50 = 7.50.
        assertEquals("还差7.50元起送", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void fromTheStartingPriceTheOrderFormOpensWithTheCart() {
        // Two units make 25.00, at or above the minimum of 20.
        StoreInfoActivity store = storeWith(2);
        click(store, R.id.tv_close_account);
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(SubmitOrdersActivity.class.getName(), next.getComponent().getClassName());
        LocalCartBean car = (LocalCartBean) next.getSerializableExtra("data");
        // The intent carries the merchant's code MC1 from the served data and the line with the
        // count put into the cart.
        assertEquals("MC1", car.getMerchants().get(0).getMerchantCode());
        assertEquals(2, car.getMerchants().get(0).getGoodList().get(0).getSelectCount());
    }
}
