package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** o2o-h5: the shop's web page calls its jumpActivity object to open native screens (a store, a browse task's merchant list). */
@RunWith(RobolectricTestRunner.class)
public class O2oH5Test {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"一食堂\",\"merchantCode\":\"MC1\",\"startingPrice\":10}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    private WebViewQrCodeScanningActivity page() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewQrCodeScanningActivity.class).putExtra("url", run.server.baseUrl() + "/o2o/h5/index.html");
        return O2oRun.start(WebViewQrCodeScanningActivity.class, i);
    }

    @Test
    public void thePageOpensAStoreByItsMerchantId() {
        WebViewQrCodeScanningActivity web = page();
        web.jumpLookMerchantActivity("m1");
        StoreInfoActivity store = O2oRun.next(web, StoreInfoActivity.class);
        waitFor(() -> "一食堂".equals(((TextView) store.findViewById(R.id.tv_store_name)).getText().toString()));
    }

    @Test
    public void aBrowseTaskOpensTheMerchantListWithItsTask() {
        WebViewQrCodeScanningActivity web = page();
        web.jumpLookHWActivity("{\"taskId\":\"t9\",\"requestPath\":\"api/mall/search/merchantSearch\",\"time\":\"15\",\"isPaging\":\"1\",\"methodsType\":\"GET\"}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MerchantListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("taskId"));
        assertEquals("api/mall/search/merchantSearch", next.getStringExtra("requestPath"));
        assertEquals("15", next.getStringExtra("time"));
    }
}
