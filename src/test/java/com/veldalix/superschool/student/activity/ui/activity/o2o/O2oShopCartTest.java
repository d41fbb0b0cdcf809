package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmCart;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-shop-cart: a shop's goods taken twice goes into the cart (the store's cart bar and the server's cart), which 购物车 shows, where ＋ and － change the count. */
@RunWith(RobolectricTestRunner.class)
public class O2oShopCartTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun(O2oRun.SHOPS);
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void goodsTakenGoIntoTheCart() {
        OTOMainActivity shop = run.shop();
        View home = O2oRun.tab(shop, FmHomeOne.class);
        click(row(shown(home.findViewById(R.id.rv_fond_more), "北门麻辣烫")));
        StoreInfoActivity store = O2oRun.next(shop, StoreInfoActivity.class);
        View page = store.getWindow().getDecorView();
        click(row(shown(page, "麻辣烫套餐")).findViewById(R.id.ll_add));
        O2oRun.quiet(); // a user's second tap comes after the first one's answer
        click(row(shown(page, "麻辣烫套餐")).findViewById(R.id.ll_add));
        assertEquals("36.00", ((TextView) store.findViewById(R.id.tv_cart_price)).getText().toString());
        waitFor(() -> run.rows("o2o/cartInfo").size() == 1 && run.rows("o2o/cartInfo").get(0).getIntValue("count") == 2);
        JSONObject line = run.rows("o2o/cartInfo").get(0);
        assertEquals("G1", line.getString("goodsCode"));
        assertEquals("7", line.getString("uid"));

        click(home.findViewById(R.id.ll_back_rignt));
        ShoppingCartActivity cart = O2oRun.next(shop, ShoppingCartActivity.class);
        View list = cart.getWindow().getDecorView();
        shown(list, "北门麻辣烫");
        shown(list, "麻辣烫套餐");
        // ＋ takes one more, on the screen and in the server's cart
        click(row(shown(list, "麻辣烫套餐")).findViewById(R.id.ll_add));
        assertEquals("3", ((TextView) row(shown(list, "麻辣烫套餐")).findViewById(R.id.tv_goods_count)).getText().toString());
        waitFor(() -> run.rows("o2o/cartInfo").get(0).getIntValue("count") == 3);

        // the shop's 购物车 tab shows the same cart, where － takes one back
        click(shop, R.id.tab_view_cart);
        View tab = O2oRun.tab(shop, FmCart.class);
        shown(tab, "北门麻辣烫");
        click(row(shown(tab, "麻辣烫套餐")).findViewById(R.id.ll_minus));
        assertEquals("2", ((TextView) row(shown(tab, "麻辣烫套餐")).findViewById(R.id.tv_goods_count)).getText().toString());
        waitFor(() -> run.rows("o2o/cartInfo").get(0).getIntValue("count") == 2);
        // ticking the shop ticks its goods: 合计 counts them, and the store does not open
        click(row(shown(tab, "北门麻辣烫")).findViewById(R.id.ll_check));
        shown(tab, "¥36.00");
        assertNull(shadowOf(shop).getNextStartedActivity());
    }
}
