/*
 * Exercises the o2o cart end to end: taps on a store page, the ShoppingCartActivity screen and the
 * 购物车 tab of OTOMainActivity must agree with the cartInfo rows the server holds for user 7. Some
 * tests replace the default O2oRun with their own merchant, goods and cart rows so that the prices
 * and counts are known. Others fill the local CartProviderCopy directly and open a store page with
 * an Intent. Screen changes are read back through row(...) lookups, and server changes through
 * waitFor on run.rows, because the cart calls finish after the tap returns. finger sends a real
 * touch instead of performClick, so a view that ignores taps passes them on to its row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.EvaluateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmCart;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** o2o-shop-cart: a shop's goods taken twice goes into the cart (the store's cart bar and the server's cart), which 购物车 shows, where ＋ and － change the count and 去结算 takes the ticked goods. */
@RunWith(RobolectricTestRunner.class)
public class O2oShopCartTest {

    /**
     * Reassigned by tests that need their own data; tearDown stops whichever run is current.
     */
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
        // Opens the store by tapping its row in the home tab's recommendation list.
        click(row(shown(home.findViewById(R.id.rv_fond_more), "北门麻辣烫")));
        StoreInfoActivity store = O2oRun.next(shop, StoreInfoActivity.class);
        View page = store.getWindow().getDecorView();
        click(row(shown(page, "麻辣烫套餐")).findViewById(R.id.ll_add));
        // Without this, the second tap could land before the first tap's server answer has updated
        // the cart.
        O2oRun.quiet(); // a user's second tap comes after the first one's answer
        click(row(shown(page, "麻辣烫套餐")).findViewById(R.id.ll_add));
        // Two taps on one goods give the cart bar's total; it is read straight after the taps,
        // before the server rows are checked.
        assertEquals("36.00", ((TextView) store.findViewById(R.id.tv_cart_price)).getText().toString());
        // One row with count 2, not two rows of count 1: the second tap raises the existing line.
        waitFor(() -> run.rows("o2o/cartInfo").size() == 1 && run.rows("o2o/cartInfo").get(0).getIntValue("count") == 2);
        JSONObject line = run.rows("o2o/cartInfo").get(0);
        assertEquals("G1", line.getString("goodsCode"));
        assertEquals("7", line.getString("uid"));

        // ll_back_rignt on the home tab is the way into ShoppingCartActivity.
        click(home.findViewById(R.id.ll_back_rignt));
        ShoppingCartActivity cart = O2oRun.next(shop, ShoppingCartActivity.class);
        View list = cart.getWindow().getDecorView();
        shown(list, "北门麻辣烫");
        shown(list, "麻辣烫套餐");
        // nothing ticked: 去结算 takes no tap, 提交订单 does not open
        finger(row(shown(list, "北门麻辣烫")).findViewById(R.id.tv_pay));
        assertNull(shadowOf(cart).getNextStartedActivity());
        // ＋ takes one more, on the screen and in the server's cart
        click(row(shown(list, "麻辣烫套餐")).findViewById(R.id.ll_add));
        // 2 in the cart plus this tap gives 3.
        assertEquals("3", ((TextView) row(shown(list, "麻辣烫套餐")).findViewById(R.id.tv_goods_count)).getText().toString());
        waitFor(() -> run.rows("o2o/cartInfo").get(0).getIntValue("count") == 3);

        // the shop's 购物车 tab shows the same cart, where － takes one back
        click(shop, R.id.tab_view_cart);
        View tab = O2oRun.tab(shop, FmCart.class);
        shown(tab, "北门麻辣烫");
        // The tab shows the server's cart, so it starts at 3 and － brings it to 2.
        click(row(shown(tab, "麻辣烫套餐")).findViewById(R.id.ll_minus));
        assertEquals("2", ((TextView) row(shown(tab, "麻辣烫套餐")).findViewById(R.id.tv_goods_count)).getText().toString());
        waitFor(() -> run.rows("o2o/cartInfo").get(0).getIntValue("count") == 2);
        // ticking the shop ticks its goods: 合计 counts them, and the store does not open
        click(row(shown(tab, "北门麻辣烫")).findViewById(R.id.ll_check));
        shown(tab, "¥36.00");
        // The tap on ll_check must not also count as a tap on the row, which would open the store.
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void payTakesOnlyTheTickedGoods() {
        // Replaces the default data with two goods of known price, each already in the cart once.
        run.stop();
        run = new O2oRun("\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"merchantCode\":\"MC1\"}],"
                + "\"o2o:mallGoods\":[{\"id\":\"g1\",\"goodsCode\":\"G1\",\"goodsName\":\"麻辣烫套餐\",\"price\":18,\"merchantId\":\"m1\"},"
                + "{\"id\":\"g3\",\"goodsCode\":\"G3\",\"goodsName\":\"牛肉丸\",\"price\":6.5,\"merchantId\":\"m1\"}],"
                + "\"o2o:cartInfo\":[{\"id\":\"c1\",\"uid\":\"7\",\"goodsCode\":\"G1\",\"merchantId\":\"m1\",\"count\":1},"
                + "{\"id\":\"c3\",\"uid\":\"7\",\"goodsCode\":\"G3\",\"merchantId\":\"m1\",\"count\":1}]");
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_cart);
        View tab = O2oRun.tab(shop, FmCart.class);
        // Ticking the shop ticks both lines: 18 + 6.5 = 24.50.
        click(row(shown(tab, "北门麻辣烫")).findViewById(R.id.ll_check));
        shown(tab, "¥24.50");
        // Unticking 牛肉丸 leaves only 麻辣烫套餐: 24.50 − 6.50 = 18.00.
        click(row(shown(tab, "牛肉丸")).findViewById(R.id.ll_check));
        shown(tab, "¥18.00");
        // 提交订单 gets the ticked line only
        finger(row(shown(tab, "北门麻辣烫")).findViewById(R.id.tv_pay));
        Intent order = shadowOf(shop).getNextStartedActivity();
        assertEquals(SubmitOrdersActivity.class.getName(), order.getComponent().getClassName());
        // The order form receives a LocalCartBean whose first merchant lists only ticked goods,
        // here G1 with its count of 1.
        List<GoodsListBean> goods = ((LocalCartBean) order.getSerializableExtra("data")).getMerchants().get(0).getGoodList();
        assertEquals(1, goods.size());
        assertEquals("G1", goods.get(0).getGoodsCode());
        assertEquals(1, goods.get(0).getSelectCount());
        // nothing ticked: 去结算 takes no tap, which goes to its row (the store), not to 提交订单
        click(row(shown(tab, "麻辣烫套餐")).findViewById(R.id.ll_check));
        shown(tab, "¥0.00");
        finger(row(shown(tab, "北门麻辣烫")).findViewById(R.id.tv_pay));
        assertEquals(StoreInfoActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMustOrderGoodsTakenOutIsAskedForAgain() {
        run.stop();
        // startingPrice 0 takes the minimum-order rule out of play; only G1 is marked willGoods
        // "1", and both goods have stock (supplyNumber 50).
        run = new O2oRun("\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"merchantCode\":\"MC1\",\"startingPrice\":0}],"
                + "\"o2o:mallGoods\":[{\"id\":\"g1\",\"goodsCode\":\"G1\",\"goodsName\":\"麻辣烫套餐\",\"price\":18,\"merchantId\":\"m1\",\"willGoods\":\"1\",\"supplyNumber\":50},"
                + "{\"id\":\"g3\",\"goodsCode\":\"G3\",\"goodsName\":\"牛肉丸\",\"price\":6.5,\"merchantId\":\"m1\",\"supplyNumber\":50}]");
        // The cart is filled locally before the page opens, so the page starts with both goods at
        // count 1.
        CartProviderCopy cart = new CartProviderCopy(RuntimeEnvironment.getApplication());
        cart.put(goods("G1", "麻辣烫套餐", 18, "1"));
        cart.put(goods("G3", "牛肉丸", 6.5, "0"));
        NewShopInfoActivity page = O2oRun.start(NewShopInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewShopInfoActivity.class)
                .putExtra("id", "g1").putExtra("merchantId", "m1"));
        O2oRun.quiet();
        // with the must-order goods in the cart the order form opens
        click(page, R.id.tv_close_account);
        assertEquals(SubmitOrdersActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // back on the page, － takes it out of the cart: the order form no longer opens
        click(page, R.id.cl_cart);
        // cl_cart opens the cart as a popup, which is read through the application shadow's latest
        // PopupWindow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The must-order goods is at count 1, so － takes it out of the cart while 牛肉丸 stays.
        click(row(shown(pop.getContentView(), "麻辣烫套餐")).findViewById(R.id.ll_minus));
        click(page, R.id.tv_close_account);
        // With G1 gone, settling is refused with this toast and nothing is started.
        assertEquals("客官需选择必点商品才能下单哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void moreReviewsBringEachPageOnce() {
        run.stop();
        // 25 reviews of the shop, e25 the newest
        StringBuilder reviews = new StringBuilder();
        // Review i gets createTime 12:i, so e25 is the newest; the one format argument i is used
        // three times (id, content and minute).
        for (int i = 1; i <= 25; i++) {
            reviews.append(i == 1 ? "" : ",").append(String.format("{\"id\":\"e%d\",\"merchantId\":\"m1\",\"evaluationStatus\":\"1\",\"content\":\"评价%d\","
                    + "\"createTime\":\"2024-09-01 12:%02d:00\"}", i, i, i));
        }
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:evaluationMerchant\":[" + reviews + "]");
        NewShopInfoActivity page = O2oRun.start(NewShopInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewShopInfoActivity.class)
                .putExtra("id", "g1").putExtra("merchantId", "m1"));
        O2oRun.quiet();
        // 更多评论 twice: the first ten whole, then the next ten (e15 to e6)
        click(page, R.id.tv_new_shop_gdpj);
        O2oRun.quiet();
        click(page, R.id.tv_new_shop_gdpj);
        O2oRun.quiet();
        List<EvaluationListBean> shown = ((EvaluateAdapter) ((RecyclerView) page.findViewById(R.id.rv_evaluate)).getAdapter()).getData();
        assertEquals(20, shown.size());
        // Newest first, twenty reviews run from e25 down to e6 (25 − 19 = 6); a page fetched twice
        // would show up as duplicates and a different size or last id.
        assertEquals("e6", shown.get(19).getId());
    }

    /**
     * Builds a local cart line with count 1; willGoods "1" marks goods the shop requires in every
     * order.
     */
    private static GoodsListBean goods(String code, String name, double price, String willGoods) {
        GoodsListBean g = new GoodsListBean();
        g.setGoodsCode(code);
        g.setGoodsName(name);
        g.setPrice(price);
        g.setSelectCount(1);
        g.setWillGoods(willGoods);
        return g;
    }

    @Test
    public void minusOnTheLastOneTakesTheGoodsOutOfTheCart() {
        run.stop();
        // one 麻辣烫套餐 and one 番茄炒蛋饭 in the cart
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:cartInfo\":[{\"id\":\"c1\",\"uid\":\"7\",\"goodsCode\":\"G1\",\"merchantId\":\"m1\",\"count\":1},"
                + "{\"id\":\"c2\",\"uid\":\"7\",\"goodsCode\":\"G2\",\"merchantId\":\"m2\",\"count\":1}]");
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_cart);
        View line = row(shown(O2oRun.tab(shop, FmCart.class), "番茄炒蛋饭"));
        click(line.findViewById(R.id.ll_minus));
        // The server drops the line instead of keeping it at count 0: one row left.
        waitFor(() -> run.rows("o2o/cartInfo").size() == 1);
        // the cart shows only what is left
        View tab = O2oRun.tab(shop, FmCart.class);
        waitFor(() -> O2oRun.show(tab, "番茄炒蛋饭") == null);
        shown(tab, "麻辣烫套餐");
    }

    /** A finger's tap on v, given to v's row: unlike performClick, a view that takes no taps leaves them to the row. */
    private static void finger(View v) {
        View row = row(v);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        for (View p = v; p != row; p = (View) p.getParent()) {
            x += p.getLeft();
            y += p.getTop();
        }
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time form a tap that the row routes through its normal
        // touch dispatch, so a child that does not take the tap leaves it to the row's own click.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Lets whatever the tap started finish before the caller checks started activities.
        O2oRun.quiet();
    }
}
