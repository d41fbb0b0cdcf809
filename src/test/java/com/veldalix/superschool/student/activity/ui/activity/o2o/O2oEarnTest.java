/*
 * Walks the promoter flows from the shop's 我的 tab. The first test writes PHOTO as me.jpg into the
 * public pictures folder and picks it through ImagePickerActivity. It waits for the upload toast,
 * submits with a bank card, and checks that the single o2o/promoteUser row points at the test
 * server and serves back the same bytes. The second test replaces the run with one where the user
 * already has a promoteUser record, promoted goods and one assistant post. It applies to that post
 * and checks that the stored record carries the student's ID card.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmMy;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.ApplyAssistantManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.ApplyPromotionTalentActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.PromotionTalentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** o2o-earn: a student who is no promoter asks to become one: the photo goes to the shop's storage, the application to the server; a promoter applies to a shop's assistant post. */
@RunWith(RobolectricTestRunner.class)
public class O2oEarnTest {

    /**
     * Bytes written as the photo; the URL stored in the application must serve back exactly this
     * array.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};

    private O2oRun run;

    @Before
    public void setUp() {
        // An empty seed: with no promoteUser row for the user, 我要推广 shows the 去申请 offer instead of
        // opening the promoter page.
        run = new O2oRun("");
    }

    @After
    public void tearDown() {
        if (run != null) {
            // The null check matters here as well, because the second test stops and replaces run
            // partway through.
            run.stop();
        }
    }

    @Test
    public void theApplicationCarriesThePhotoStoredInTheShopsStorage() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the pictures folder in emulated storage; without it, the FileOutputStream below
        // would fail.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            out.write(PHOTO);
        }
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_my);
        click(O2oRun.tab(shop, FmMy.class).findViewById(R.id.ll_spread));
        click(shown(shop.getWindow().getDecorView(), "去申请"));
        ApplyPromotionTalentActivity apply = O2oRun.next(shop, ApplyPromotionTalentActivity.class);

        click(apply, R.id.img_one);
        ImagePickerActivity picker = O2oRun.next(apply, ImagePickerActivity.class);
        shown(picker.getWindow().getDecorView(), "拍摄照片");
        // The grid is taken as the first RecyclerView in the picker. The test taps its child at
        // index 1, then 确定(1/1), whose label confirms that one of one is picked.
        RecyclerView grid = (RecyclerView) O2oRun.first(picker.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        click(grid.getChildAt(1));
        click(shown(picker.getWindow().getDecorView(), "确定(1/1)"));
        O2oRun.back(apply, picker);
        // Waiting for the 上传成功 toast ensures the photo's URL is known before the form is
        // submitted.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        type(apply.findViewById(R.id.edit_bank_num), "6222020200001234567");
        // The ck_box agreement is ticked before tv_submit, as the submit flow here expects.
        click(apply, R.id.ck_box);
        click(apply, R.id.tv_submit);
        waitFor(() -> run.rows("o2o/promoteUser").size() == 1);
        JSONObject application = run.rows("o2o/promoteUser").get(0);
        assertEquals("7", application.getString("userId"));
        assertEquals("6222020200001234567", application.getString("bankCard"));
        String url = application.getString("userImg");
        // A prefix of the test server's base URL plus a slash shows that the photo was stored on
        // that server.
        assertEquals(true, url.startsWith(run.server.baseUrl() + "/"));
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to one char and back, so reading to the \A delimiter and
            // calling getBytes restores the response body byte for byte.
            assertArrayEquals(PHOTO, new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next().getBytes("ISO-8859-1"));
        }
    }

    /** A promoter applies to a shop's assistant post (我的 → 我要推广 → 申请助理业务员, with the promoter's record): the application carries the student's ID card number, not the bank card. */
    @Test
    public void anAssistantApplicationCarriesTheIdCard() {
        // The empty-seeded run from setUp is stopped before the replacement starts; tearDown then
        // stops the replacement.
        run.stop();
        // The promoteUser row for userId 7 makes the student a promoter, so ll_spread opens
        // PromotionTalentActivity directly. The seed holds a single assistant post, for merchant
        // m2.
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:promoteUser\":[{\"id\":\"pu1\",\"userId\":\"7\",\"bankCard\":\"6222020200001234567\",\"userName\":\"张三\",\"userPhone\":\"13800000001\"}]"
                + ",\"o2o:promoteGoods\":[{\"id\":\"pg1\",\"goodsId\":\"g2\",\"goodsPrice\":12.5,\"brokerage\":1,\"startTime\":\"2024-09-01\",\"endTime\":\"2024-12-31\"}]"
                + ",\"o2o:assistantStoreManagerIssue\":[{\"id\":\"a1\",\"merchantId\":\"m2\",\"merchantName\":\"一食堂\",\"merchantCode\":\"MC2\",\"applyState\":\"1\",\"createTime\":\"2024-09-01 08:00:00\"}]");
        OTOMainActivity shop = run.shop();
        click(shop, R.id.tab_view_my);
        click(O2oRun.tab(shop, FmMy.class).findViewById(R.id.ll_spread));
        PromotionTalentActivity talent = O2oRun.opened(shop, PromotionTalentActivity.class);
        shown(talent.getWindow().getDecorView(), "张三");
        shown(talent.getWindow().getDecorView(), "番茄炒蛋饭");
        click(talent, R.id.tv_as_assistant);
        ApplyAssistantManagerActivity posts = O2oRun.next(talent, ApplyAssistantManagerActivity.class);
        // tv_apply is found inside the post's row and then confirmed with 确定, so the application
        // targets m2.
        click(O2oRun.row(shown(posts.getWindow().getDecorView(), "一食堂")).findViewById(R.id.tv_apply));
        click(shown(posts.getWindow().getDecorView(), "确定"));
        waitFor(() -> run.rows("o2o/assistantStoreManagerRecord").size() == 1);
        JSONObject application = run.rows("o2o/assistantStoreManagerRecord").get(0);
        assertEquals("m2", application.getString("merchantId"));
        // Nothing is typed in this test, so the idCard must come from the student's own data
        // rather than from the promoter's bankCard.
        assertEquals("500101200301010011", application.getString("idCard"));
    }
}
