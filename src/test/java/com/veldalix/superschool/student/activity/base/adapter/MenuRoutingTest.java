/*
 * Checks home-menu routing in two ways. eachTileCodeOpensItsScreen feeds each code in ROUTES
 * through SysMenuAdapter.clickSub, using the application as context, and expects the started
 * Intent to name the paired class. homeGridHidesClosedTilesAndRoutesTheRest puts three tiles in a
 * HomeMenuAdapter on a five-column grid and applies a status map that closes water. It expects two
 * rows: the first starts the leave screen and the second fires MoreMenueUtil's callback.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.utils.MoreMenueUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;

/**
 * The home-menu routing: every tile code of the home, VIP home, more and pocket-class menus opens
 * its screen through the one table (SysMenuAdapter.clickSub), and the home grid shows, hides and
 * routes its tiles by the menu_status map.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRoutingTest {

    /**
     * Package roots of the target classes; ROUTES joins them with each relative class name, and
     * two codes ("gate", "shenfenma") map to the same screen.
     */
    private static final String A = "com.veldalix.superschool.student.activity.ui.activity.";
    private static final String L = "lib.goaltall.core.";

    /** code → screen, for each tile code that starts a screen at once. */
    private static final String[][] ROUTES = {
            {"score", A + "achievement.AchievementActivity"},
            {"course_table", A + "study.CourseTimeTableActivity"},
            {"announcementr", L + "common_moudle.activity.oa.anno.AnnouncementrActivity"},
            {"notice", L + "common_moudle.activity.oa.notice.NoticeReceveActivity"},
            {"studentsEvaluationOfTeaching", A + "onlineLearningEvaluation.OnlineLearningEvaluationActivity"},
            {"suggbox", L + "common_moudle.activity.oa.suggestion.SuggBoxList"},
            {"wallet", L + "common_moudle.activity.wallet.WalletIndex"},
            {"changeMajor", A + "changemajor.ChangeMajorListActivity"},
            {"documentProcessing", A + "crtificatehand.CertificateHandlingeActivity"},
            {"one_card", A + "oa.AllInOneCardAvtivity"},
            {"school_website", L + "base.ui.sonic.BrowserActivity"},
            {"gate", A + "third.GateMachineQrcode"},
            {"calender", A + "study.SchoolCalendar"},
            {"classroom", A + "oa.classroom.ClassRoomSearchActivity"},
            {"qingongzhuxue", A + "oa.QinGongXhuxueActivity"},
            {"dengjikaoshi", A + "oa.DengjiKaoshiActivity"},
            {"jiaqi", A + "oa.JiaQiActivity"},
            {"activity", A + "sch.baoming.ActivityManager"},
            {"fudaoyuan", A + "evaluate.StudenEvaluateActivity"},
            {"water_ele", A + "waterele.WaterEleIndex"},
            {"e_qrcode", L + "common_moudle.activity.wallet.ECardQrcode"},
            {"jiangcheng", A + "study.JiangChengTabs"},
            {"xinxitianbao", A + "study.XinxitianbaoActivity"},
            {"biye", A + "study.biye.BiyeManagerAvtivity"},
            {"shetuan", A + "sch.shetuan.ShetuanManager"},
            {"baoxiu", L + "common_moudle.activity.oa.baoxiu.LineRepairsActivity"},
            {"xiaoche", L + "common_moudle.activity.schoolcar.SchoolCarSubmitActivity"},
            {"credit", A + "oa.credit.CreditManageActivity"},
            {"textbook", A + "textbook.TextBookListActivity"},
            {"zhangshang_ketang", A + "pocketclass.ZhangShangKeTangActivity"},
            {"studentqj", A + "leave.LeaveSelectActivity"},
            {"leaveManager", A + "leave.LeaveManagerActivity"},
            {"libray", A + "library.HomeLibraryActivity"},
            {"principalmailbox", A + "library.CuratorMailboxActivity"},
            {"jankangdengji", A + "health.HealthySelectActivity"},
            {"dormitoryManagement", A + "mdormitory.DormitoryManageActivity"},
            {"proofInSchool", A + "proofinschool.ProofInSchoolListActivity"},
            {"smartAttendance", A + "smartattendance.SmartAttendanceActivity"},
            {"suspensionAndTransfer", A + "leaveschool.SuspensionAndTransferActivity"},
            {"onlineCourseSelection", A + "onlinecourse.OnlineCourseSelectorListActivity"},
            {"evaluation", A + "evaluation.StudentEvaluationActivity"},
            {"xxcj", A + "gather.GatherActivity"},
            {"water", A + "water.WaterActivity"},
            {"zhangshang_yingxin", A + "welcome.WelIndex"},
            {"zizhu", A + "rewards.MySupportActivity"},
            {"shenfenma", A + "third.GateMachineQrcode"},
            {"fdyxx", A + "study.InstructorListActivity"},
            {"leagueManager", A + "league.LeagueStudyManageActivity"},
            {"practice", A + "practice.PracticeManagerActivity"},
            {"net", A + "welcome.payment.LivePayMentActivity"},
            {"sign_in_to_class", A + "pocketclass.SignInToClassActivity"},
            {"submit_homework", A + "pocketclass.WorkPostActivity"},
            {"student_evaluation_of_teaching", A + "pocketclass.TeacherEvaluationActivity"},
    };

    @Test
    public void eachTileCodeOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early if the test runs under another application class.
        assertTrue(app instanceof MyApp);
        // Built on the application, so the screens it starts are recorded on shadowOf(app).
        SysMenuAdapter table = new SysMenuAdapter(app);
        for (String[] route : ROUTES) {
            table.clickSub(new SysMenu("菜单", "", 0, route[0]));
            // getNextStartedActivity removes the Intent it returns, so each round sees only what
            // its own clickSub started; a code that starts nothing gives null.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(route[0] + " opens nothing", started);
            // The route code is the failure message, so a failure names the tile.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void homeGridHidesClosedTilesAndRoutesTheRest() {
        // A bare Activity hosts the grid; none of the app's screens is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SysMenu> tiles = new ArrayList<>();
        tiles.add(new SysMenu("学生请假", "", 0, "studentqj"));
        tiles.add(new SysMenu("直饮水", "", 0, "water"));
        tiles.add(new SysMenu("更多", "", 0, "more"));
        HomeMenuAdapter grid = new HomeMenuAdapter(tiles);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        rv.setAdapter(grid);
        // Attaching the RecyclerView lets TestRun.clickRow lay it out at phone size and find it
        // shown.
        activity.setContentView(rv);

        // The home screens key menu_status by dataValue (the code): 直饮水 is closed.
        Map<String, Dictionary> status = new HashMap<>();
        // status 0 closes water; studentqj has status 1, and "more" has no entry at all.
        status.put("water", JSON.parseObject("{\"dataName\":\"直饮水\",\"dataValue\":\"water\",\"status\":0}", Dictionary.class));
        status.put("studentqj", JSON.parseObject("{\"dataName\":\"学生请假\",\"dataValue\":\"studentqj\",\"status\":1}", Dictionary.class));
        grid.setStatusMap(status);
        shadowOf(Looper.getMainLooper()).idle();
        // Three tiles minus the closed water leaves 2; "more" has no status entry yet stays in the
        // grid.
        assertEquals(2, grid.getItemCount());

        final boolean[] more = {false};
        // The callback flips more[0], so the test can see that the more tile reached it.
        MoreMenueUtil.getInstance().setMoreMenueInterface(() -> more[0] = true);
        // Row 0 is studentqj, which should start LeaveSelectActivity.
        TestRun.clickRow(rv, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(A + "leave.LeaveSelectActivity", started.getComponent().getClassName());
        // With water hidden, "more" moved up from index 2 to row 1.
        TestRun.clickRow(rv, 1);
        assertTrue("更多 reaches the home screen", more[0]);
    }
}
