/*
 * Checks three rules the student-affairs screens rest on, against a stub server that is started
 * before each test and stopped after it. The leave loader's cancellation list must keep only the
 * logged-in student's leaves, newest first. The face check-in must fail for a face that was never
 * collected, and succeed once a face has been collected through the liveness screen under the same
 * token. Loads and activities finish asynchronously, so every check polls with waitFor. checkIn is
 * the shared step that runs the detect screen and reads its result intent.
 */
package com.veldalix.superschool.student.activity.ui.activity.affairs;

import static com.veldalix.superschool.student.activity.ui.activity.affairs.Stand.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveDataResponse;
import com.veldalix.superschool.student.activity.lmpl.Leavelmpl;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.AttendanceDataManager;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceDetectExpActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceLivenessExpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import stubserver.StubServer;

/** Rules the student-affairs jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AffairsRulesTest {

    private StubServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        // Seeds three leave rows: l1 and l2 belong to studentId 1 and l3 to studentId 9, and l2
        // has the later createTime. The cancellation test therefore expects two rows with l2
        // first.
        server = Stand.start("{\"oa:StudentLeave\":["
                + "{\"id\":\"l1\",\"studentId\":\"1\",\"leaveType\":\"病假\",\"applyStatus\":\"审批完成\",\"createTime\":\"2024-03-02 09:00:00\"},"
                + "{\"id\":\"l2\",\"studentId\":\"1\",\"leaveType\":\"事假\",\"applyStatus\":\"审批中\",\"createTime\":\"2024-03-05 09:00:00\"},"
                + "{\"id\":\"l3\",\"studentId\":\"9\",\"leaveType\":\"事假\",\"applyStatus\":\"审批中\",\"createTime\":\"2024-03-06 09:00:00\"}]}", null);
        // The logged-in context is kept because the leave loader and both face activities are
        // built from it.
        ctx = Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /** The cancellation list (flg 3) loads the student's own leaves, newest first. */
    @Test
    public void cancellationListLoadsTheStudentsLeaves() throws Exception {
        // Slot 0 receives the response and slot 1 the flag the callback reports; an array lets the
        // lambda write them, and waitFor polls slot 0.
        final Object[] got = {null, null};
        Leavelmpl leaves = new Leavelmpl(ctx, (data, flg) -> {
            got[0] = data;
            got[1] = flg;
        });
        leaves.setPageNum(1);
        // The callback echoes this flag back, which the assertion on got[1] checks.
        leaves.setFlg(3);
        leaves.loadData((code, msg) -> { });
        waitFor(() -> got[0] != null);
        assertEquals(3, got[1]);
        List<LevelDetialEntity> rows = ((LeaveDataResponse) got[0]).getDatas();
        assertEquals(2, rows.size());
        assertEquals("l2", rows.get(0).getId());
    }

    /** A face the school's face group does not know hands "打卡失败" and the sign back. */
    @Test
    public void unknownFaceEndsTheCheckInAsFailed() throws Exception {
        // Uses a token under which no face was collected in this test.
        Intent back = checkIn("t1");
        assertEquals(2, back.getIntExtra("sign", 0));
        assertEquals("打卡失败", back.getStringExtra("checkInReceipt"));
    }

    /** The face collected for this student (人脸采集) is matched: "打卡成功". */
    @Test
    public void collectedFaceEndsTheCheckInAsSucceeded() throws Exception {
        final String[] token = {null};
        // Fetches a face-service token first. onError stores the message instead, so the wait
        // below always ends, and a failed fetch shows up later as a wrong receipt.
        AttendanceDataManager.getInstance().getBusinessType(ctx, "access_token", new OnSubscriber<JSONObject>() {
            @Override
            public void onSuccess(JSONObject res, String tag) {
                token[0] = res.getString("access_token");
            }

            @Override
            public void onError(String msg, String tag) {
                token[0] = msg;
            }
        });
        waitFor(() -> token[0] != null);
        // Collection runs under the fetched token, and checkIn then reuses that same token, so the
        // later match looks for the face collected here.
        Intent collect = new Intent(ctx, FaceLivenessExpActivity.class).putExtra("Access_token", token[0]);
        FaceLivenessExpActivity collecting = Robolectric.buildActivity(FaceLivenessExpActivity.class, collect).setup().get();
        // The collection screen must have finished before the check-in starts.
        waitFor(collecting::isFinishing);
        assertEquals("打卡成功", checkIn(token[0]).getStringExtra("checkInReceipt"));
    }

    /** What the face check-in (sign 2) with this face-service token hands back. */
    private Intent checkIn(String token) throws Exception {
        Intent start = new Intent(ctx, FaceDetectExpActivity.class);
        // The receipts checked by both callers come from the check-in run with sign 2.
        start.putExtra("sign", 2);
        start.putExtra("Access_token", token);
        FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, start).setup().get();
        waitFor(face::isFinishing);
        // The result intent is read through the Robolectric shadow after the activity has finished
        // itself.
        return shadowOf(face).getResultIntent();
    }
}
