/*
 * Drives the student-card replacement flow against a stub server with no seeded rows. It goes from
 * the certificate menu's first tile to the replacement list, the application form, and back to the
 * list. The form must refuse to submit without a reason. With a reason and a picked photo it must
 * submit and close. The reopened list then shows the single new application, whose stored
 * accessory field names the uploaded photo.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;

import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.CertificateHandlingeActivity;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.SCardReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.SCardReplacementListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** cert: 证件办理 tile → 学生证补办 → list → an application with address, route and reason → listed. */
@RunWith(RobolectricTestRunner.class)
public class CertJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.start(null, null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /**
     * Builds the menu anew on each call, so the second call reloads the list from the stub and
     * shows rows stored after the first call.
     */
    private static SCardReplacementListActivity cardList() {
        CertificateHandlingeActivity menu = Stand.menu("documentProcessing", CertificateHandlingeActivity.class);
        Stand.tile(menu, 0);
        return next(menu, SCardReplacementListActivity.class);
    }

    @Test
    public void cardReplacementJoinsTheList() throws Exception {
        SCardReplacementListActivity list = cardList();
        click(list, R.id.top_right);
        SCardReleaseActivity apply = next(list, SCardReleaseActivity.class);
        type(apply.findViewById(R.id.ir_edit_class_jtzz).findViewById(R.id.et_lable_value), "重庆市沙坪坝区");
        type(apply.findViewById(R.id.ir_edit_class_ccqj).findViewById(R.id.et_lable_value), "重庆-成都");
        // Address and route are filled but the reason is not, so this submit must stay on the form
        // with the reason toast.
        click(apply, R.id.btn_sub);
        assertEquals("请输入补办(换证)原因", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        type(apply, R.id.ir_edit_if_content, "遗失");
        // Attaching a picture is what gives the stored accessory field a photo id to check below.
        Stand.picture(apply, R.id.img_pick);
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);

        RecyclerView rv = cardList().findViewById(R.id.rv_alq_sign_into_query);
        // Exactly one row is expected because the stub started with no applications.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // the photo went to the file service and the application names it
        String accessory = TestRun.rows("oa:studentCertificateFillDo").get(0).getString("accessory");
        Stand.namesPhoto(accessory);
        // no file was attached: the photo's id alone, without an empty entry after it
        assertFalse(accessory, accessory.endsWith(","));
    }
}
