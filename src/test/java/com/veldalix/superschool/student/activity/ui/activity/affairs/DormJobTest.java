/*
 * Tests two dormitory-menu jobs against a stub seeded with three dorm-assessment releases. The
 * check-out form must refuse to submit when only the reason text is filled and no reason is
 * picked. It must submit once the picker's first reason is confirmed, after which the reopened
 * check-out list holds one entry. The assessment list, opened from the menu's fourth tile, must
 * show the school-wide releases plus those scoped to the student's own department.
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
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.DormitoryManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.CheckOutManageListActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.CheckOutReleaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.DormitoryAssessManageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** mdorm: 寝室管理 tile → 退宿管理 → a check-out with its reason → listed; 寝室考核 → the scores meant for the student. */
@RunWith(RobolectricTestRunner.class)
public class DormJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // s1 is school-wide, s2 is scoped to department d1 and s3 to d9. The assessment test
        // expects two rows, so it takes the logged-in student to be in d1 and expects s3 to be
        // filtered out.
        server = Stand.start("{\"oa:studentDormAssess\":["
                + "{\"id\":\"s1\",\"title\":\"第1周考核\",\"releaseType\":\"全校范围\",\"createTime\":\"2024-03-01 10:00:00\"},"
                + "{\"id\":\"s2\",\"title\":\"院系抽查\",\"releaseType\":\"所在院系\",\"releaseScopeId\":\"d1\",\"createTime\":\"2024-03-02 10:00:00\"},"
                + "{\"id\":\"s3\",\"title\":\"别院抽查\",\"releaseType\":\"所在院系\",\"releaseScopeId\":\"d9\",\"createTime\":\"2024-03-03 10:00:00\"}]}", null);
        Stand.login();
    }

    @After
    public void tearDown() {
        Stand.stop(server);
    }

    /**
     * Builds the menu anew and opens its first tile, so each call reloads the check-out list from
     * the stub.
     */
    private static CheckOutManageListActivity checkOuts() {
        DormitoryManageActivity menu = Stand.menu("dormitoryManagement", DormitoryManageActivity.class);
        Stand.tile(menu, 0);
        return next(menu, CheckOutManageListActivity.class);
    }

    /** 寝室考核 lists the school-wide releases and those of the student's department only. */
    @Test
    public void dormScoresShowSchoolAndOwnDepartment() throws Exception {
        DormitoryManageActivity menu = Stand.menu("dormitoryManagement", DormitoryManageActivity.class);
        // Index 3 opens the assessment list, while checkOuts uses tile 0.
        Stand.tile(menu, 3);
        DormitoryAssessManageListActivity scores = next(menu, DormitoryAssessManageListActivity.class);
        RecyclerView rv = scores.findViewById(R.id.rv_alq_sign_into_query);
        // The wait ends only at a count of exactly two, so keeping s3 or dropping s2 never
        // satisfies it.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void checkOutNeedsAReasonAndIsListed() throws Exception {
        CheckOutManageListActivity list = checkOuts();
        click(list, R.id.top_right);
        CheckOutReleaseActivity apply = next(list, CheckOutReleaseActivity.class);
        // Only the free-text content is filled. The picker field ir_edit_fb_yy stays empty, which
        // is what the first submit must reject.
        type(apply, R.id.ir_edit_if_content, "毕业离校");
        click(apply, R.id.btn_sub);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());

        click(apply, R.id.ir_edit_fb_yy);
        // Confirms the picker's initial choice; the test needs only that some reason is chosen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        click(apply, R.id.btn_sub);
        waitFor(apply::isFinishing);

        RecyclerView rv = checkOuts().findViewById(R.id.rv_alq_sign_into_query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }
}
