/*
 * Drives the o2o search screen in Robolectric from its two entry points: the home tab's search bar
 * and the order tab's search icon. The server data is O2oRun.SHOPS plus one finished order of user
 * 7 at merchant m2. Each test starts from run.shop() and reaches SearchActivity through
 * O2oRun.next. The search helper then types a query and moves on to the result screen, whose decor
 * view the assertions read. Every test gets its own O2oRun from setUp and stops it in tearDown.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-search: a part of a shop's or goods name finds the shops; an order search finds the user's orders and stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class O2oSearchTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // The order's one detail line is 番茄炒蛋饭 of merchant m2, so an order search for part of that
        // goods name can reach it; rows("o2o/orderManager") starts at exactly this one row.
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"orderCode\":\"DD001\",\"orderStatus\":\"已完成\","
                + "\"refundStatus\":\"0\",\"deliveryMode\":\"外卖配送\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\",\"orderDetails\":[{\"goodsName\":\"番茄炒蛋饭\",\"goodsCode\":\"G2\",\"number\":2}]}]");
    }

    @After
    public void tearDown() {
        // Guarded because setUp may have thrown before run was assigned.
        if (run != null) {
            run.stop();
        }
    }

    /**
     * Each call starts a new SearchResultActivity from the same SearchActivity, which lets one
     * test search twice, as aPartOfANameFindsTheShop does.
     */
    private View search(SearchActivity search, String text) {
        type(search.findViewById(R.id.et_search), text);
        click(search, R.id.tv_search);
        return O2oRun.next(search, SearchResultActivity.class).getWindow().getDecorView();
    }

    @Test
    public void aPartOfANameFindsTheShop() {
        OTOMainActivity shop = run.shop();
        click(O2oRun.tab(shop, FmHomeOne.class).findViewById(R.id.tv_search_bj));
        SearchActivity search = O2oRun.next(shop, SearchActivity.class);
        View found = search(search, "麻辣烫");
        shown(found, "北门麻辣烫");
        // 一食堂 does not contain 麻辣烫, so it must be missing from these results.
        assertNull(find(found, "一食堂"));
        // a goods name finds the shop that sells it
        shown(search(search, "炒蛋"), "一食堂");
    }

    @Test
    public void anOrderSearchFindsTheOrderAndStoresNothing() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        click(O2oRun.tab(shop, FmOrder.class).findViewById(R.id.moer_img));
        SearchActivity search = O2oRun.next(shop, SearchActivity.class);
        shown(search(search, "番茄"), "一食堂");
        // Still one row after the search: an order search reads orders and adds none.
        assertEquals(1, run.rows("o2o/orderManager").size());
    }

    @Test
    public void theButtonOfAnEmptyBoxCancelsTheSearch() {
        OTOMainActivity shop = run.shop();
        click(O2oRun.tab(shop, FmHomeOne.class).findViewById(R.id.tv_search_bj));
        SearchActivity search = O2oRun.next(shop, SearchActivity.class);
        // The box is still empty, so the tap closes the search screen instead of opening results.
        click(search, R.id.tv_search);
        assertTrue(search.isFinishing());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
