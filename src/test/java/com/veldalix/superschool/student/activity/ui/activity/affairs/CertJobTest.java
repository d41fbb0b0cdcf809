package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.CertificateHandlingeActivity;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.SCardReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.SCardReplacementListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.base.ui.helper.LableEditText;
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

    private static SCardReplacementListActivity cardList() {
        CertificateHandlingeActivity menu = Stand.menu("documentProcessing", CertificateHandlingeActivity.class);
        Stand.tile(menu, 0);
        return next(menu, SCardReplacementListActivity.class);
    }

    @Test
    public void cardReplacementJoinsTheList() throws Exception {
        SCardReplacementListActivity list = cardList();
        list.findViewById(R.id.top_right).performClick();
        SCardReleaseActivity apply = next(list, SCardReleaseActivity.class);
        ((LableEditText) apply.findViewById(R.id.ir_edit_class_jtzz)).setText("重庆市沙坪坝区");
        ((LableEditText) apply.findViewById(R.id.ir_edit_class_ccqj)).setText("重庆-成都");
        apply.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入补办(换证)原因", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.ir_edit_if_content)).setText("遗失");
        apply.findViewById(R.id.btn_sub).performClick();
        waitFor(apply::isFinishing);

        RecyclerView rv = cardList().findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }
}
