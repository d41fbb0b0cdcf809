/*
 * Checks the in-school certificate flow end to end against a server seeded with two applications,
 * one for the logged-in student 2021001 and one for another student. The list screen opened from
 * the home tile shows only the student's own row; its detail shows the stored reason. The list's
 * top-right button opens the application form, where a reason and a photo are entered and
 * submitted. A freshly opened list then holds two rows, and the stored application's accessory
 * must download as the uploaded JPEG. setUp must log in before any screen opens, and tearDown
 * clears the login and the server address again.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.menu;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.next;
import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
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

/** proof-enrolment: 在校证明 tile → the student's own list → an application's detail; apply with a reason → listed under the student's name. */
@RunWith(RobolectricTestRunner.class)
public class ProofJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Only p1 carries the logged-in student's number; no oa:studentInfo is given here, so
        // Stand adds its default student 2021001.
        server = Stand.start("{\"oa:schoolCertificateApply\":[{\"id\":\"p1\",\"studentName\":\"张三\",\"studentNo\":\"2021001\","
                + "\"applyForReason\":\"实习\",\"applyStatus\":\"审批完成\",\"createTime\":\"2024-03-01 10:00:00\"},"
                + "{\"id\":\"p2\",\"studentName\":\"李四\",\"studentNo\":\"2021002\",\"applyForReason\":\"升学\",\"createTime\":\"2024-03-02 10:00:00\"}]}", null);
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
        // A count of 1, not 2, shows that the other student's p2 is filtered out of this list.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        TestRun.clickRow(rv, 0);
        // The one-element array lets the lambda hand out the Intent. Each poll takes the next
        // started Intent and keeps it only if it targets the detail screen, so any other Intent is
        // passed over.
        Intent[] open = {null};
        waitFor(() -> {
            Intent i = shadowOf(list).getNextStartedActivity();
            if (i != null && ProofInSchoolDetailTabs.class.getName().equals(i.getComponent().getClassName())) {
                open[0] = i;
            }
            return open[0] != null;
        });
        // The detail screen is built from the captured Intent, so it gets the same extras the row
        // put there.
        ProofInSchoolDetailTabs detail = Robolectric.buildActivity(ProofInSchoolDetailTabs.class, open[0]).setup().get();
        // Runs the tasks posted to the main thread so the detail's fields are filled before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView reason = detail.findViewById(R.id.ir_edit_if_content).findViewById(R.id.tv_llt_text);
        assertEquals("实习", reason.getText().toString());

        // The first list screen is still used to start the form, so next() looks up the Intent
        // this list started.
        TestRun.click(list, R.id.top_right);
        ProofInSchoolReleaseActivity apply = next(list, ProofInSchoolReleaseActivity.class);
        TestRun.type(apply, R.id.ir_edit_if_content, "办理签证");
        Stand.picture(apply, R.id.img_pick);
        TestRun.click(apply, R.id.btn_ir);
        // The form finishing is taken as the sign that the submission succeeded.
        waitFor(apply::isFinishing);

        ProofInSchoolListActivity again = menu("proofInSchool", ProofInSchoolListActivity.class);
        RecyclerView rv2 = again.findViewById(R.id.rv_alq_sign_into_query);
        // p1 plus the application just submitted.
        waitFor(() -> rv2.getAdapter().getItemCount() == 2);
        // Lays the RecyclerView out so getChildAt(0) returns a bound row.
        TestRun.layout(rv2);
        // the new one first, under the student's name
        assertEquals("张三", ((TextView) rv2.getChildAt(0).findViewById(R.id.tv_te_item_stime)).getText().toString());
        // namesPhoto downloads the first file id in the accessory from the server and expects HTTP
        // 200 with an image/jpeg type.
        Stand.namesPhoto(TestRun.rows("oa:schoolCertificateApply").get(1).getString("accessory"));
    }
}
