/*
 * Opens the invoice list from the My tab, picks the only invoice shown, and checks that its
 * detail's button hands the picture address to the in-app browser. Two invoices are seeded with
 * different identity numbers, and the list is expected to show only one of them.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.click;
import static com.veldalix.superschool.student.activity.office.OfficeRun.count;
import static com.veldalix.superschool.student.activity.office.OfficeRun.next;
import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;
import com.veldalix.superschool.student.activity.ui.activity.invoice.MyInvoiceDetailActivity;
import com.veldalix.superschool.student.activity.ui.activity.invoice.MyInvoiceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;

/** invoice: 我的 → 我的发票 → one invoice → its picture in the browser. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    private OfficeRun run;

    @Before
    public void setUp() {
        // i1's identityNo is the student's, the same number the card page test finds in stu_code;
        // i2 belongs to someone else and has no pictureUrl.
        run = new OfficeRun("\"finance:electronicInvoice\":[{\"id\":\"i1\",\"identityNo\":\"500101200301010011\",\"status\":\"1\",\"chargeNo\":\"C001\","
                + "\"studentName\":\"张三\",\"shouldAmount\":\"3000\",\"book\":0,\"createTime\":\"2024-09-01\",\"pictureUrl\":\"http://127.0.0.1/inv-C001.png\"},"
                + "{\"id\":\"i2\",\"identityNo\":\"500101200301010099\",\"status\":\"1\",\"chargeNo\":\"C002\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void anInvoiceOpensItsPicture() {
        MainActivity main = OfficeRun.start(MainActivity.class, null);
        click(main, R.id.tab_view_my);
        click(main, R.id.tv_invoice);
        MyInvoiceListActivity list = next(main, MyInvoiceListActivity.class);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_alq_sign_into_query);
        // Exactly one row proves the other student's invoice is filtered out.
        waitFor(() -> count(rows) == 1);
        OfficeRun.clickRow(rows, 0);

        MyInvoiceDetailActivity invoice = next(list, MyInvoiceDetailActivity.class);
        // the picture's address arrives after the screen opens; until then the button opens "null"
        final Intent[] page = new Intent[1];
        // The button is tapped again on each poll until the started intent carries a real address;
        // String.valueOf turns a missing extra into "null", so startsWith never throws.
        waitFor(() -> {
            click(invoice, R.id.btn_ir);
            page[0] = shadowOf(invoice).getNextStartedActivity();
            return page[0] != null && String.valueOf(page[0].getStringExtra("param_url")).startsWith("http");
        });
        assertEquals(BrowserActivity.class.getName(), page[0].getComponent().getClassName());
        // param_url is the seeded pictureUrl of i1, passed through unchanged.
        assertEquals("http://127.0.0.1/inv-C001.png", page[0].getStringExtra("param_url"));
    }
}
