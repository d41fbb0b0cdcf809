/*
 * Checks the 订单 tab, an order's detail screen and the 到店核销 list against a seed of four orders and
 * one write-off coupon. Three orders belong to user 7 and one (o2, 二食堂) belongs to user 8, which
 * the list must not show. o3 and o4 are two completed 北门麻辣烫 orders holding the same goods, which
 * feeds the 常买 count. Each test clicks through OTOMainActivity via O2oRun and reads results from
 * the views or from the stored rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyToShopActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** o2o-orders: the 订单 tab lists the user's orders (not another user's) and the goods they buy (常买); a row opens its detail, whose 取消订单 cancels it on the server and in the list; 到店核销 lists the user's coupons page by page. */
@RunWith(RobolectricTestRunner.class)
public class O2oOrdersTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // o1 is user 7's only unpaid order and has no paymentTimeout, which the thirty-minute test
        // needs.
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"orderCode\":\"DD001\",\"orderStatus\":\"待付款\",\"refundStatus\":\"0\","
                + "\"deliveryMode\":\"配送\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\",\"orderDetails\":[{\"goodsName\":\"番茄炒蛋饭\",\"number\":2,\"goodsPrice\":\"12.5\"}]},"
                + "{\"id\":\"o2\",\"uid\":\"8\",\"merchantName\":\"二食堂\",\"orderCode\":\"DD002\",\"orderStatus\":\"待付款\",\"refundStatus\":\"0\",\"createTime\":\"2024-09-02 12:00:00\"},"
                + "{\"id\":\"o3\",\"uid\":\"7\",\"merchantId\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"orderStatus\":\"已完成\",\"createTime\":\"2024-08-01 12:00:00\",\"orderDetails\":[{\"goodsName\":\"麻辣烫套餐\",\"number\":1}]},"
                + "{\"id\":\"o4\",\"uid\":\"7\",\"merchantId\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"orderStatus\":\"已完成\",\"createTime\":\"2024-08-02 12:00:00\",\"orderDetails\":[{\"goodsName\":\"麻辣烫套餐\",\"number\":1}]}],"
                + "\"o2o:writeOffGoods\":[{\"id\":\"w1\",\"userId\":\"7\",\"exchangeStatus\":\"0\",\"orderCode\":\"DD005\",\"merName\":\"一食堂\",\"goodsName\":\"双人套餐\","
                + "\"orderAmount\":30,\"createTime\":\"2024-09-03 12:00:00\",\"validTime\":\"2099-12-31 23:59:59\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theUsersOrderOpensAndIsCancelled() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        View orders = O2oRun.tab(shop, FmOrder.class);
        // 常买: the goods of the user's paid orders, with how many orders held them
        shown(row(shown(orders.findViewById(R.id.rv_often_buy), "麻辣烫套餐")), "共下过2单");
        click(row(shown(orders, "一食堂")));
        // Checked after 一食堂 has appeared, so a missing 二食堂 does not just mean the list is still
        // loading.
        assertNull(find(orders, "二食堂"));
        OrderPaymentDetailsActivity detail = O2oRun.next(shop, OrderPaymentDetailsActivity.class);
        shown(detail.getWindow().getDecorView(), "DD001");

        click(detail, R.id.rb_cancel_order);
        // Confirms the cancel dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // get(0) is o1, the first seeded order row.
        waitFor(() -> "已取消".equals(run.rows("o2o/orderManager").get(0).getString("orderStatus")));
        // Leaves the tab and comes back, then picks rb_pick, so the list is shown again before the
        // check.
        click(shop, R.id.tab_view_home);
        click(shop, R.id.tab_view_order);
        click(O2oRun.tab(shop, FmOrder.class).findViewById(R.id.rb_pick));
        // orders is the fragment view taken earlier; shown lays it out again and waits for 已取消.
        shown(orders, "已取消");
    }

    @Test
    public void anUnpaidOrderWithoutATimeoutGivesThirtyMinutesToPay() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "一食堂")));
        OrderPaymentDetailsActivity detail = O2oRun.next(shop, OrderPaymentDetailsActivity.class);
        // no paymentTimeout: the order may be paid for 30 minutes from its createTime
        shown(detail.getWindow().getDecorView(), "越早支付，越早送达，快去支付吧，超过30分钟未支付，订单将自动取消");
    }

    /** 到店核销: pulling up for more asks for the next page, so the list keeps its one coupon once. */
    @Test
    public void moreToShopCouponsAreTheNextPage() {
        OTOMainActivity shop = run.shop();
        MyToShopActivity coupons = O2oRun.my(shop, R.id.ll_to_shop, MyToShopActivity.class);
        // The coupon row's parent is the RecyclerView, and its parent is the SmartRefreshLayout
        // cast on the next line.
        RecyclerView rows = (RecyclerView) row(shown(coupons.getWindow().getDecorView(), "双人套餐")).getParent();
        ((SmartRefreshLayout) rows.getParent()).autoLoadMore();
        settle(2000);
        // Still one row after loading more: a repeat of page one would make it two.
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
    }
}
