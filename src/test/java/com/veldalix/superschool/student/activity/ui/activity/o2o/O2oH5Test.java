/*
 * Drives the shop home through O2oRun with a seeded H5 banner and checks the web screen it opens:
 * the url carries the user's id and token, and the page's calls on the screen's bridge methods
 * open native screens or restyle the toolbar. Each bridge test first reaches the web screen
 * through page(), which waits for the banner's clickable image, taps it and checks the url prefix.
 * Two further tests open fixed pages from the 我的 tab and the home's gif, and check for an https
 * url with the user's name encoded.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-h5: the home's H5 banner opens its page with the user's id; the page's jumpActivity calls open native screens. */
@RunWith(RobolectricTestRunner.class)
public class O2oH5Test {

    /**
     * Built fresh in setUp for each test and stopped in tearDown.
     */
    private O2oRun run;

    @Before
    public void setUp() {
        // SHOPS holds one "hd": key (in plateSetDetails), so this replace puts an lb plate just
        // before it: one banner of urlType H5 whose argumentsDetails names uid and token as the
        // query parameters to add.
        run = new O2oRun(O2oRun.SHOPS.replace("\"hd\":", "\"lb\":{\"plateDetails\":[{\"name\":\"开学季\",\"urlType\":\"H5\",\"img\":\"\",\"argumentsDetails\":\"uid,token\","
                + "\"androidPath\":\"http://campus.example/h5/index.html\"}]},\"hd\":"));
    }

    @After
    public void tearDown() {
        // run stays null if the constructor in setUp threw, so stop is skipped then.
        if (run != null) {
            run.stop();
        }
    }

    /** 惠, then the home's banner: its H5 page. */
    private WebViewQrCodeScanningActivity page() {
        OTOMainActivity shop = run.shop();
        View banner = O2oRun.tab(shop, FmHomeOne.class).findViewById(R.id.banner);
        // The banner fills only after the server's answers arrive; waiting for an ImageView with a
        // click listener avoids tapping an empty banner.
        waitFor(() -> tappable(banner) != null);
        click(tappable(banner));
        WebViewQrCodeScanningActivity web = O2oRun.next(shop, WebViewQrCodeScanningActivity.class);
        // Only the prefix is pinned: uid=7 is the id in O2oRun.USER, and the token value after
        // token= is left unchecked.
        assertTrue(web.getIntent().getStringExtra("url").startsWith("http://campus.example/h5/index.html?uid=7&token="));
        return web;
    }

    private static View tappable(View banner) {
        // first skips any view that is not VISIBLE, so only a shown banner image can be tapped.
        return O2oRun.first(banner, v -> v instanceof ImageView && v.hasOnClickListeners());
    }

    @Test
    public void thePageOpensAShopByItsId() {
        WebViewQrCodeScanningActivity web = page();
        // m2 is the seeded 一食堂 shop, so the store screen must show that name.
        web.jumpLookMerchantActivity("m2");
        StoreInfoActivity store = O2oRun.next(web, StoreInfoActivity.class);
        shown(store.getWindow().getDecorView(), "一食堂");
    }

    @Test
    public void aBrowseTaskOpensTheShopListWithItsTask() {
        WebViewQrCodeScanningActivity web = page();
        // The task's taskId and time fields are expected back as separate string extras on the
        // started intent.
        web.jumpLookHWActivity("{\"taskId\":\"t9\",\"requestPath\":\"api/mall/search/merchantSearch\",\"time\":\"15\",\"isPaging\":\"1\",\"methodsType\":\"GET\"}");
        // Takes the recorded intent from the shadow without creating the next screen.
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MerchantListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("taskId"));
        assertEquals("15", next.getStringExtra("time"));
    }

    /** The page's script calls the bridge on its own thread: the title's text and colours change on the screen's thread. */
    @Test
    public void thePageSetsTheTitleFromItsOwnThread() throws Exception {
        WebViewQrCodeScanningActivity web = page();
        // A one-slot array lets the lambda hand back a Throwable, because an error thrown on the
        // other thread would not fail the test by itself.
        final Throwable[] thrown = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                web.setWebTitle("任务中心");
                web.setTitleColor("#FF0000");
                web.setTitleBGColor("#00FF00");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        script.start();
        // join ensures all three calls have finished posting their work, and idling the main
        // looper then runs that posted work before the checks.
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thrown[0]);
        TextView title = web.findViewById(R.id.tv_toolbar_title);
        assertEquals("任务中心", title.getText().toString());
        // #FF0000 parses to Color.RED and #00FF00 to Color.GREEN.
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) web.findViewById(R.id.toolbar_day).getBackground()).getColor());
    }

    /** The H5 pages the shop's own entries open: the fixed page over https, the name encoded. */
    private static void opensOverHttps(WebViewQrCodeScanningActivity web, String page) {
        String url = web.getIntent().getStringExtra("url");
        // The url is the assertion message, so a failure prints it; the name is compared in its
        // percent-encoded form.
        assertTrue(url, url.startsWith("https://" + page + "?uid=7&userName=%E5%BC%A0%E4%B8%89&token="));
    }

    @Test
    public void theFlashSaleEntryOpensItsPageOverHttps() {
        opensOverHttps(O2oRun.my(run.shop(), R.id.ll_every_thing, WebViewQrCodeScanningActivity.class), "crh.school.example/activity/#/loot");
    }

    @Test
    public void theRedEnvelopeOpensItsPageOverHttps() {
        OTOMainActivity shop = run.shop();
        // iv_gif on the home is the red-envelope entry.
        click(O2oRun.tab(shop, FmHomeOne.class).findViewById(R.id.iv_gif));
        opensOverHttps(O2oRun.next(shop, WebViewQrCodeScanningActivity.class), "campus.example/activity/#/luckDraw");
    }
}
