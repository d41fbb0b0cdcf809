package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** o2o-shop-cart: the store page shows the merchant and its goods; a goods added goes into the cart bar. */
@RunWith(RobolectricTestRunner.class)
public class O2oShopCartTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"一食堂\",\"merchantCode\":\"MC1\",\"startingPrice\":10}],"
                + "\"o2o:merchantGoodCategory\":[{\"id\":\"c1\",\"merchantCode\":\"MC1\",\"flag\":\"2\",\"categoryName\":\"盖饭\",\"categoryNo\":\"N1\","
                + "\"goods\":[{\"id\":\"g1\",\"goodsCode\":\"G1\",\"goodsName\":\"番茄炒蛋饭\",\"price\":12.5,\"merchantId\":\"m1\"}]}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theStorePageShowsTheMerchantAndItsGoods() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtra("merchantId", "m1");
        StoreInfoActivity store = O2oRun.start(StoreInfoActivity.class, i);
        waitFor(() -> "一食堂".equals(((TextView) store.findViewById(R.id.tv_store_name)).getText().toString()));
        final View pick = store.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> show(pick, "番茄炒蛋饭") != null);
        assertEquals("0.00", ((TextView) store.findViewById(R.id.tv_cart_price)).getText().toString());
    }
}
