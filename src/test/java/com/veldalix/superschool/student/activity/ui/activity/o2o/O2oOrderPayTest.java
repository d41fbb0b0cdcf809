/*
 * Walks orders from the cart to the pay screen through O2oRun's seeded shop, and checks what
 * reaches the server and what the pay screen shows. sentOrder replaces OrderDataManager's static
 * manager with a subclass that records the JSON passed to order and then calls through. tearDown
 * clears that field, so the next test starts without the recording manager. Two tests start order
 * forms directly from a LocalCartBean built by cart and goods. The others reach PayActivity from
 * the cart or from the unpaid order o9, and try WeChat, Alipay, the wallet and the balance,
 * reading stored orders back through run.rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyBalanceActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddressListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitToShopOrdersActivity;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;

import java.util.Collections;

import lib.goaltall.core.base.http.OnSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * o2o-order-pay: the cart's goods become an order the server prices (goods and delivery fee), paid by WeChat or
 * Alipay; with no payment service the SDK reports it unpaid and the order stays 待付款, as the wallet's refused
 * password pay leaves it. A balance that covers it pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class O2oOrderPayTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // Seed: cart row c1 with two G2 at shop m2, default address ad1, unpaid order o9 at m1 for
        // 21, a wallet account holding 50, a balance of 30, and unused coupon d1 for MC1 worth 5
        // from an amount of 20.
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:cartInfo\":[{\"id\":\"c1\",\"uid\":\"7\",\"goodsCode\":\"G2\",\"merchantId\":\"m2\",\"count\":2}],"
                + "\"o2o:deliveryAddress\":[{\"id\":\"ad1\",\"uid\":\"7\",\"regionalName\":\"张三\",\"regionalCode\":\"先生\",\"contactWay\":\"13800000001\","
                + "\"receiveName\":\"东校区3号宿舍楼\",\"deliveryAddress\":\"301室\",\"isDefault\":\"是\"}],"
                + "\"o2o:orderManager\":[{\"id\":\"o9\",\"uid\":\"7\",\"merchantId\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"orderCode\":\"DD009\",\"orderStatus\":\"待付款\","
                + "\"refundStatus\":\"0\",\"deliveryMode\":\"配送\",\"amountPayableForOrder\":21,\"createTime\":\"2024-09-01 12:00:00\",\"orderDetails\":[{\"goodsName\":\"麻辣烫套餐\",\"goodsCode\":\"G1\",\"number\":1}]}],"
                + "\"paymicro:account\":[{\"id\":\"a1\",\"userUid\":\"7\",\"accountState\":\"正常\",\"balance\":50}],\"o2o:myBalance\":[{\"id\":\"w1\",\"userId\":\"7\",\"balance\":\"30\"}],"
                + "\"o2o:myDiscount\":[{\"id\":\"d1\",\"userId\":\"7\",\"discountStatus\":\"0\",\"discountFaceValue\":5,\"achieveAmount\":20,\"discountApplyMerchantCode\":\"MC1\"}]");
    }

    @After
    public void tearDown() {
        // Cleared before stop, so a manager swapped in by sentOrder does not reach the next test
        // even if stop throws.
        ReflectionHelpers.setStaticField(OrderDataManager.class, "manager", null);
        if (run != null) {
            run.stop();
        }
    }

    private JSONObject order(String merchant) {
        // Linear scan of the stored orders that returns the first with that merchantName, or null
        // when none matches; callers then fail on getString rather than on an assertion.
        for (JSONObject o : run.rows("o2o/orderManager")) {
            if (merchant.equals(o.getString("merchantName"))) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void theCartBecomesAnOrderThatWeChatLeavesUnpaid() {
        // The manager is swapped before the shop opens, so the order the form places later is
        // recorded.
        JSONObject[] sent = sentOrder();
        OTOMainActivity shop = run.shop();
        // ll_back_rignt on the home opens the cart.
        click(O2oRun.tab(shop, FmHomeOne.class).findViewById(R.id.ll_back_rignt));
        ShoppingCartActivity cart = O2oRun.next(shop, ShoppingCartActivity.class);
        // Ticks the 一食堂 row, then pays from that same row; the row is looked up again for each
        // click.
        click(row(shown(cart.getWindow().getDecorView(), "一食堂")).findViewById(R.id.ll_check));
        click(row(shown(cart.getWindow().getDecorView(), "一食堂")).findViewById(R.id.tv_pay));
        SubmitOrdersActivity form = O2oRun.next(cart, SubmitOrdersActivity.class);
        click(form, R.id.tv_name_area);
        AddressListActivity addresses = O2oRun.next(form, AddressListActivity.class);
        click(row(shown(addresses.getWindow().getDecorView(), "东校区3号宿舍楼")));
        // The address screen was opened for a result; back delivers that result to the form, as
        // Android would on finish.
        O2oRun.back(form, addresses);
        click(form, R.id.cl_tableware_go_upstairs);
        // Confirms the tableware picker with the choice it shows by default.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        // two 番茄炒蛋饭 at 12.5 and the shop's delivery fee of 3
        waitFor(() -> "28.00".equals(((TextView) form.findViewById(R.id.tv_total_fee)).getText().toString()));
        click(form, R.id.tv_close_account);
        // Read from the recorded request, so the server receives the same 28.00 the form showed.
        assertEquals("28.00", sent[0].getString("amountPayableForOrder"));
        PayActivity pay = O2oRun.opened(form, PayActivity.class);
        waitFor(() -> "一食堂".equals(((TextView) pay.findViewById(R.id.tv_store_name)).getText().toString()));
        // The pay screen shows the same amount with one decimal: ¥28.0.
        assertEquals("¥28.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // The stored order was written by the app's order call, so its first goods name shows that
        // the cart's G2 reached the server.
        assertEquals("番茄炒蛋饭", order("一食堂").getJSONArray("orderDetails").getJSONObject(0).getString("goodsName"));

        click(pay, R.id.ll_wx);
        click(pay, R.id.btn_sub);
        // No WeChat app is installed in the Robolectric environment, so the screen toasts instead
        // of paying.
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Lets late callbacks run before checking that nothing changed.
        settle(500);
        assertEquals("待付款", order("一食堂").getString("orderStatus"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /** The order the app places next (OrderDataManager.order's body), caught on its way to the server. */
    private static JSONObject[] sentOrder() {
        // A one-slot array lets the anonymous subclass hand the order body back to the test.
        final JSONObject[] sent = new JSONObject[1];
        ReflectionHelpers.setStaticField(OrderDataManager.class, "manager", new OrderDataManager() {
            @Override
            public void order(Context context, String tag, JSONObject pay, OnSubscriber<OrderListBean> sub) {
                sent[0] = pay;
                // Calling through keeps the real request, so the seeded server still stores the
                // order that order() reads later.
                super.order(context, tag, pay, sub);
            }
        });
        return sent;
    }

    /** One goods of the cart: its code, unit price and count. */
    private static GoodsListBean goods(String code, double price, int count) {
        GoodsListBean goods = new GoodsListBean();
        goods.setGoodsCode(code);
        goods.setPrice(price);
        goods.setSelectCount(count);
        return goods;
    }

    /** A cart of shop m1 (MC1) holding the goods given. */
    private static LocalCartBean cart(GoodsListBean... goods) {
        MerchantBean merchant = new MerchantBean();
        merchant.setId("m1");
        merchant.setMerchantCode("MC1");
        // Arrays.asList keeps the argument order, which the to-shop test relies on when it reads
        // orderDetails by index 0 and 1.
        merchant.setGoodList(java.util.Arrays.asList(goods));
        LocalCartBean cart = new LocalCartBean();
        cart.setMerchants(Collections.singletonList(merchant));
        return cart;
    }

    @Test
    public void anOrderGoesOutAtThePayableAmountShown() {
        JSONObject[] sent = sentOrder();
        // Starts the form directly with two G1 at 18, without going through the cart screen.
        TakeOrderActivity form = O2oRun.start(TakeOrderActivity.class, new Intent(run.ctx, TakeOrderActivity.class)
                .putExtra("data", cart(goods("G1", 18, 2))));
        // two 麻辣烫套餐 at 18 and the shop's delivery fee of 3, less the shop's coupon of 5
        waitFor(() -> "¥34.00".equals(((TextView) form.findViewById(R.id.tv_total_price)).getText().toString()));
        O2oRun.quiet();
        click(form, R.id.tv_pay);
        // The sent amount is the shown ¥34.00 without its sign; deliveryFee is sent separately as
        // "3", m1's fixationFee.
        assertEquals("34.00", sent[0].getString("amountPayableForOrder"));
        assertEquals("3", sent[0].getString("deliveryFee"));
    }

    @Test
    public void aToShopOrderCarriesEachGoodsOwnCount() {
        JSONObject[] sent = sentOrder();
        // The two goods have different counts, so each index must carry its own count: 2 for G1
        // and 1 for G3.
        LocalCartBean cart = cart(goods("G1", 18, 2), goods("G3", 10, 1));
        SubmitToShopOrdersActivity form = O2oRun.start(SubmitToShopOrdersActivity.class,
                new Intent(run.ctx, SubmitToShopOrdersActivity.class).putExtra("data", cart));
        // the server's fee answer for two 麻辣烫套餐 at 18 and one goods at 10
        waitFor(() -> ReflectionHelpers.getField(form, "fee") != null);
        O2oRun.quiet();
        click(form, R.id.tv_close_account);
        assertEquals(2, sent[0].getJSONArray("orderDetails").getJSONObject(0).getIntValue("number"));
        assertEquals(1, sent[0].getJSONArray("orderDetails").getJSONObject(1).getIntValue("number"));
    }

    /** The 订单 tab's unpaid order: its 立即支付 opens the pay screen. */
    private static PayActivity payTheUnpaidOrder(OTOMainActivity shop) {
        // The 订单 tab, then tv_state_operation (立即支付) on the 北门麻辣烫 row, which is the seeded unpaid
        // o9.
        click(shop, R.id.tab_view_order);
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "北门麻辣烫")).findViewById(R.id.tv_state_operation));
        return O2oRun.next(shop, PayActivity.class);
    }

    @Test
    public void anUnpaidOrderPaidByAlipayOrTheWalletStaysUnpaid() {
        PayActivity pay = payTheUnpaidOrder(run.shop());
        // o9's amountPayableForOrder of 21, shown with one decimal.
        waitFor(() -> "¥21.0".equals(((TextView) pay.findViewById(R.id.tv_price)).getText().toString()));
        // the wallet account loaded as the screen opened: 钱包支付 is chosen (no 账户异常)
        waitFor(() -> "余额：50.0".equals(((TextView) pay.findViewById(R.id.tv_wallet_blance)).getText().toString()));
        click(pay, R.id.ll_wallet);
        // The selected state is checked through the resource id the icon's background was created
        // from.
        assertEquals(R.mipmap.ic_pay_select, shadowOf(pay.findViewById(R.id.iv_wallet_state).getBackground()).getCreatedFromResId());
        click(pay, R.id.ll_zfb);
        click(pay, R.id.btn_sub);
        // Alipay also fails without its service, so the order remains unpaid.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // 钱包支付: the gateway's prepay opens the password window; the pay is refused and says why
        click(pay, R.id.ll_wallet);
        click(pay, R.id.btn_sub);
        // The password window is a PopupWindow, tracked by the application's shadow rather than by
        // the activity's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("请输入支付密码", ((TextView) window.findViewById(R.id.tv_pay_title)).getText().toString());
        O2oRun.type(window.findViewById(R.id.et_pay_pass), "123456");
        waitFor(() -> "支付paySign异常，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused password pay, o9 is still 待付款 on the server.
        assertEquals("待付款", order("北门麻辣烫").getString("orderStatus"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void onlyTheAppsOwnPayResultReportsTheOrderPaid() throws Exception {
        PayActivity pay = payTheUnpaidOrder(run.shop());
        waitFor(() -> "¥21.0".equals(((TextView) pay.findViewById(R.id.tv_price)).getText().toString()));
        // another app installed on the phone sends the pay screen's result action: nothing is reported paid
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
        // A context created for that package sends BOARD_WEIXIN_PAYINFO with arg pay_suc.
        RuntimeEnvironment.getApplication().createPackageContext("com.example.other", 0)
                .sendBroadcast(new Intent("BOARD_WEIXIN_PAYINFO").putExtra("arg", "pay_suc"));
        settle(500);
        // No next activity means the foreign broadcast did not open the success screen.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // WeChat's success answer to the app's own result screen still reaches it
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp on WXPayEntryActivity with ERR_OK is the app's own result path, and it must open
        // PaymentSuccessfulActivity from the pay screen.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        O2oRun.opened(pay, PaymentSuccessfulActivity.class);
    }

    @Test
    public void anOrderTheBalanceCoversIsPaidFromIt() throws Exception {
        OTOMainActivity shop = run.shop();
        PayActivity pay = payTheUnpaidOrder(shop);
        // Balance row w1 shows 30, which covers o9's 21.
        waitFor(() -> "余额：30".equals(((TextView) pay.findViewById(R.id.tv_ye_num)).getText().toString()));
        click(pay, R.id.ll_ye);
        click(pay, R.id.btn_sub);
        O2oRun.quiet();
        // Idles the main looper for two seconds so delayed work after payment runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        PaymentSuccessfulActivity done = O2oRun.next(pay, PaymentSuccessfulActivity.class);
        // 查看订单: back in the shop on its 订单 tab, where the order list (reloaded) shows it paid; 我的余额 what is left
        click(done, R.id.tv_check_order);
        // reopened follows the manifest's launchMode: onNewIntent on the running shop if it is
        // singleTask, otherwise a new shop.
        OTOMainActivity back = O2oRun.reopened(done, shop);
        click(O2oRun.tab(back, FmOrder.class).findViewById(R.id.rb_pick));
        shown(O2oRun.tab(back, FmOrder.class), "下单成功");
        // 30 − 21 = 9 left in 我的余额.
        shown(O2oRun.my(back, R.id.ll_yue, MyBalanceActivity.class).getWindow().getDecorView(), "9");
    }
}
