/*
 * Covers after-sale flows against an O2oRun seeded with two orders for uid 7: o1, awaiting
 * acceptance, and o2, finished, which alone carries merchant_phone and an order line. The second
 * argument gives one refundType and one merchantsComplaintType option. The refund test submits on
 * o1 and reads the single o2o/refundApply row, then checks the refund list. The complaint test
 * opens o2's detail, fills the complaint form, writes a small JPEG into the app's pictures folder
 * and picks it, then reads the single o2o/merchantsComplaint row.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.complaint.AddComplaintActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.complaint.ComplaintActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.OrderPaymentDetailsActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.AddRebackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.MyRefundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** o2o-aftersale: a refund asked for a paid order (type, reason) waits for the merchant, and 退款/售后 lists it; a complaint about a finished order's merchant is stored. */
@RunWith(RobolectricTestRunner.class)
public class O2oAftersaleTest {

    /**
     * One run per test, created in setUp; tearDown stops it if it was created.
     */
    private O2oRun run;

    @Before
    public void setUp() {
        // Each order has a different merchantName, so the tests find o1 and o2 by that name in the
        // order tab. Each option list has one entry, so confirming a picker without scrolling
        // selects it.
        run = new O2oRun("\"o2o:orderManager\":[{\"id\":\"o1\",\"uid\":\"7\",\"orderCode\":\"DD001\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"orderStatus\":\"待接单\",\"refundStatus\":\"0\","
                + "\"deliveryMode\":\"配送\",\"amountPayableForOrder\":25,\"createTime\":\"2024-09-01 12:00:00\"},"
                + "{\"id\":\"o2\",\"uid\":\"7\",\"orderCode\":\"DD002\",\"merchantId\":\"m1\",\"merchantCode\":\"MC1\",\"merchantName\":\"北门麻辣烫\",\"merchant_phone\":\"02365550001\","
                + "\"orderStatus\":\"已完成\",\"refundStatus\":\"0\",\"deliveryMode\":\"配送\",\"amountPayableForOrder\":18,\"createTime\":\"2024-08-31 12:00:00\",\"deliveryDate\":\"2024-08-31 12:30:00\",\"deliveryTime\":\"2024-08-31 12:40:00\","
                + "\"orderDetails\":[{\"goodsName\":\"麻辣烫套餐\",\"number\":1,\"goodsPrice\":\"18\"}]}]",
                "\"refundType\":[{\"dataName\":\"1\",\"dataValue\":\"商品少送\"}],\"merchantsComplaintType\":[{\"dataName\":\"1\",\"dataValue\":\"商品质量\"}]");
    }

    @After
    public void tearDown() {
        // Skips stop when setUp failed before run was assigned.
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aRefundWaitsForTheMerchantAndIsListed() {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        // tv_refund is looked up inside the row matched by merchant name, so the refund is asked
        // on o1 and not on the finished order.
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "一食堂")).findViewById(R.id.tv_refund));
        AddRebackActivity reback = O2oRun.next(shop, AddRebackActivity.class);
        // The form shows the order number only once it has loaded, so the test polls for DD001
        // before it fills anything in.
        waitFor(() -> "DD001".equals(((TextView) reback.findViewById(R.id.tv_order_number)).getText().toString()));
        click(reback, R.id.tv_question_type);
        // Confirming the picker as opened takes the only offered type. The stored refundType is
        // then the dataValue 商品少送, not the dataName 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        type(reback.findViewById(R.id.et_des), "少了一份米饭");
        click(reback, R.id.btn_sub);
        waitFor(() -> run.rows("o2o/refundApply").size() == 1);
        JSONObject refund = run.rows("o2o/refundApply").get(0);
        assertEquals("商品少送", refund.getString("refundType"));
        assertEquals("少了一份米饭", refund.getString("applyReason"));
        // The new refund is stored with complaintNode 2; this test pins that value.
        assertEquals(2, refund.getIntValue("complaintNode"));

        MyRefundActivity refunds = O2oRun.my(shop, R.id.ll_my_reback, MyRefundActivity.class);
        // The refund list shows the merchant name with the 商家名称： prefix, so the text is matched
        // whole.
        shown(refunds.getWindow().getDecorView(), "商家名称：一食堂");
    }

    /** A complaint about the merchant with a photo: it is stored with the merchant's phone (the photo uploaded first). */
    @Test
    public void aComplaintWithAPhotoCarriesTheMerchantsPhone() throws Exception {
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_order);
        click(row(shown(O2oRun.tab(shop, FmOrder.class), "北门麻辣烫")));
        OrderPaymentDetailsActivity detail = O2oRun.next(shop, OrderPaymentDetailsActivity.class);
        // view_complaints becomes visible only once the order detail has loaded; clicking it
        // earlier would act on a hidden view.
        waitFor(() -> detail.findViewById(R.id.view_complaints).getVisibility() == View.VISIBLE);
        click(detail, R.id.view_complaints);
        ComplaintActivity complaint = O2oRun.next(detail, ComplaintActivity.class);
        click(complaint, R.id.ll_store);
        AddComplaintActivity add = O2oRun.opened(complaint, AddComplaintActivity.class);
        settle(1000);
        click(add, R.id.tv_question_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        type(add.findViewById(R.id.et_des), "汤是凉的");
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_tel), "13800000001");
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // A 40×40 ARGB bitmap compressed as JPEG at quality 80 gives a real, decodable image file
        // to pick.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpg);
        // The file is written into the app's external pictures folder before the grid's add button
        // is tapped and O2oRun.pickPhoto runs.
        Files.write(new File(add.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "soup.jpg").toPath(), jpg.toByteArray());
        click(add.findViewById(R.id.img_pick).findViewById(R.id.iv_grid_add));
        O2oRun.pickPhoto(add);
        click(add, R.id.btn_sub);
        // Polls because the complaint is stored only after the photo upload and the submit both
        // complete.
        waitFor(() -> run.rows("o2o/merchantsComplaint").size() == 1);
        JSONObject stored = run.rows("o2o/merchantsComplaint").get(0);
        assertEquals("DD002", stored.getString("orderCode"));
        // merchantPhone equals o2's merchant_phone and differs from the phone typed into et_tel,
        // so the match proves it comes from the order, not the form.
        assertEquals("02365550001", stored.getString("merchantPhone"));
    }
}
