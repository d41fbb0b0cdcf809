package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.menu;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.ProofInSchoolDetailTabs;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.ProofInSchoolListActivity;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.ProofInSchoolReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** proof-enrolment: 在校证明 tile → list → an application's detail; apply with a reason → listed. */
@RunWith(RobolectricTestRunner.class)
public class ProofJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.start("{\"oa:schoolCertificateApply\":[{\"id\":\"p1\",\"studentName\":\"张三\",\"studentNo\":\"2021001\","
                + "\"applyForReason\":\"实习\",\"applyStatus\":\"审批完成\",\"createTime\":\"2024-03-01 10:00:00\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    @Test
    public void applicationJoinsTheList() throws Exception {
        ProofInSchoolListActivity list = menu("proofInSchool", ProofInSchoolListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] open = {null};
        waitFor(() -> {
            Intent i = shadowOf(list).getNextStartedActivity();
            if (i != null && ProofInSchoolDetailTabs.class.getName().equals(i.getComponent().getClassName())) {
                open[0] = i;
            }
            return open[0] != null;
        });
        ProofInSchoolDetailTabs detail = Robolectric.buildActivity(ProofInSchoolDetailTabs.class, open[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView reason = detail.findViewById(R.id.ir_edit_if_content).findViewById(R.id.tv_llt_text);
        assertEquals("实习", reason.getText().toString());

        list.findViewById(R.id.top_right).performClick();
        ProofInSchoolReleaseActivity apply = next(list, ProofInSchoolReleaseActivity.class);
        ((EditText) apply.findViewById(R.id.ir_edit_if_content)).setText("办理签证");
        apply.findViewById(R.id.btn_ir).performClick();
        waitFor(apply::isFinishing);

        ProofInSchoolListActivity again = menu("proofInSchool", ProofInSchoolListActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv2.getAdapter().getItemCount() == 2);
    }
}
