/*
 * Opens the leave-school clearance screen against a stub seeded with one student base record,
 * which holds two steps and one certificate, and with one leave-school notice. It waits until both
 * the step list and the notice list have filled and checks the certificate count. Then it taps the
 * refused step and reads the dialog that explains it.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.TestRun;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** leave-clearance: 离校管理 tile → the clearance steps, certificates and notices; a step tells why. */
@RunWith(RobolectricTestRunner.class)
public class LeaveClearanceJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The second step has status 不通过 and a why field. The dialog test expects its linkExplain,
        // then a new line, then 原因： followed by why.
        server = Stand.start("{\"survey:leaveSchoolStudentBase\":[{\"id\":\"b1\",\"studentId\":\"1\","
                + "\"links\":[{\"linkName\":\"图书馆\",\"linkExplain\":\"归还图书\",\"status\":\"通过\"},"
                + "{\"linkName\":\"宿管中心\",\"linkExplain\":\"退还钥匙\",\"status\":\"不通过\",\"why\":\"钥匙未还\"}],"
                + "\"certificates\":[{\"certificateName\":\"毕业证\",\"transactStatus\":true}]}],"
                + "\"oa:noticeInfo\":[{\"id\":\"n1\",\"type\":\"离校\",\"applyStatus\":\"审批完成\",\"title\":\"离校须知\",\"content\":\"按时离校\",\"createTime\":\"2024-06-01 09:00:00\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    @Test
    public void stepsShowAndARefusedStepTellsWhy() throws Exception {
        LeaveManagerActivity clearance = Stand.menu("leaveManager", LeaveManagerActivity.class);
        RecyclerView steps = clearance.findViewById(R.id.rv_alm_deposit);
        RecyclerView certs = clearance.findViewById(R.id.rv_alm_certificate_status);
        RecyclerView news = clearance.findViewById(R.id.rv_alm_news);
        // Steps and notices are awaited together. The certificates sit in the same seeded record
        // as the steps, so they are counted only after this wait.
        waitFor(() -> steps.getAdapter().getItemCount() == 2 && news.getAdapter().getItemCount() == 1);
        assertEquals(1, certs.getAdapter().getItemCount());

        // Row 1 is the refused step; row 0 has status 通过 and no why.
        TestRun.clickRow(steps, 1);
        Dialog step = ShadowDialog.getLatestDialog();
        assertEquals("不通过", ((TextView) step.findViewById(R.id.tv_dls_status)).getText().toString());
        assertEquals("退还钥匙\n原因：钥匙未还", ((TextView) step.findViewById(R.id.tv_dls_content)).getText().toString());
    }
}
