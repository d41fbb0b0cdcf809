/*
 * Exercises the campus-activity and club screens and the models behind them. Each test runs on a
 * fresh SchRun, whose seed holds one open and one ended activity, one valid and one invalid club,
 * and one membership row. Screen tests start at a menu tile, follow each started activity with
 * next(), and assert on list rows or on stored rows read back through run.rows. Model tests call
 * loadData directly and poll a callback holder. Tests that need other data first construct a
 * TestRun from an edited copy of SchRun.SEED, and their assertions then see the edited rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.layout;
import static com.veldalix.superschool.student.activity.TestRun.next;
import static com.veldalix.superschool.student.activity.TestRun.waitFor;
import static com.veldalix.superschool.student.activity.ui.activity.league.SchRun.menu;
import static com.veldalix.superschool.student.activity.TestRun.clickRow;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.veldalix.superschool.student.activity.model.sch.MySheTuanHuodongImpl;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaoMingSub;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivitychegnjiTypeListActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingDetail;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingResActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityManager;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanDetail;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanHuanjieActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanNoticeAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanNoticeListActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanUsersManager;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.MySheTuanZhaoxinActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.SheTuanInfoDetail;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.SheTuanInfoListActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.ShetuanManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;

/**
 * The sch-activities and sch-clubs jobs, each from its home-menu tile, as a logged-in student
 * goes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SchJobsTest {

    /**
     * The session for one test, made in setUp and stopped in tearDown.
     */
    private SchRun run;

    @Before
    public void setUp() {
        run = new SchRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Waits until the common_list adapter holds exactly rows entries, not at least that many, so a
     * list with an extra unfiltered row never satisfies the wait; then lays the list out so row
     * views exist.
     */
    private static ListView loaded(android.app.Activity a, int rows) {
        final ListView lv = (ListView) a.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows);
        layout(lv);
        return lv;
    }

    private static String text(ListView lv, int row, int id) {
        // Builds the row view anew from the adapter, with no convertView, so it reads the bound
        // text even for a row that is not on screen.
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    /** 校园活动 → 活动报名: open activities only → sign up with a phone number → 已报名活动 lists it with its activity. */
    @Test
    public void signingUpListsTheActivityUnderSignedUp() {
        ActivityManager menu = menu("activity", ActivityManager.class);
        click(menu, R.id.lay_baoming);
        ActivityBaomingActivity list = next(menu, ActivityBaomingActivity.class);
        // Only the open activity is listed, even though the seed also holds an ended one, so a
        // count of 1 shows that the status filter works.
        ListView lv = loaded(list, 1);
        assertEquals("植树活动", text(lv, 0, R.id.item_name));
        clickRow(lv, 0);
        final ActivityBaomingDetail detail = next(list, ActivityBaomingDetail.class);
        waitFor(() -> "植树活动".equals(((LableEditText) detail.findViewById(R.id.s_name)).getText()));
        click(detail, R.id.btn_sub);
        final ActivityBaoMingSub sub = next(detail, ActivityBaoMingSub.class);
        // The form itself rejects a seven-digit number with a toast before anything is sent; the
        // eleven-digit number typed next then goes through.
        type(sub.findViewById(R.id.s_link).findViewById(R.id.et_lable_value), "1380000");
        click(sub, R.id.btn_sub);
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(sub.findViewById(R.id.s_link).findViewById(R.id.et_lable_value), "13800000001");
        click(sub, R.id.btn_sub);
        waitFor(sub::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // The same menu screen is used again, now for the signed-up list, which shows the
        // registration just made.
        click(menu, R.id.lay_yibaoming);
        ListView mine = loaded(next(menu, ActivityBaomingResActivity.class), 1);
        assertEquals("植树活动", text(mine, 0, R.id.item_name));
        List<JSONObject> stored = run.rows("oa:registration");
        // The stored registration carries the logged-in student's number as createUser; the form
        // never asked for it.
        assertEquals("2021001", stored.get(0).getString("createUser"));
    }

    /** 活动报名: an activity that lists no core competences opens its detail like the others. */
    @Test
    public void anActivityWithoutCompetencesOpens() {
        // Removing the key together with its trailing comma leaves valid JSON and an activity row
        // without that field; the test passes once the detail shows the activity name.
        new TestRun(SchRun.SEED.replace("\"coreCompetenceInfoList\":\"[]\",", ""), SchRun.STUDENT) { };
        ActivityManager menu = menu("activity", ActivityManager.class);
        click(menu, R.id.lay_baoming);
        ActivityBaomingActivity list = next(menu, ActivityBaomingActivity.class);
        clickRow(loaded(list, 1), 0);
        final ActivityBaomingDetail detail = next(list, ActivityBaomingDetail.class);
        waitFor(() -> "植树活动".equals(((LableEditText) detail.findViewById(R.id.s_name)).getText()));
    }

    /** 签到 list of one activity type (model sign; no screen opens it in this version): the student's own sign-ins. */
    @Test
    public void theSignInListShowsTheStudentsOwnSignIns() {
        // The sign-in row is spliced in just before the club key, so the edited seed keeps every
        // original table and gains an oa:Sign row owned by the logged-in student.
        new TestRun(SchRun.SEED.replace("\"oa:club\":", "\"oa:Sign\":[{\"id\":\"g1\",\"activityName\":\"植树活动\",\"installType\":\"志愿服务\","
                + "\"createUser\":\"2021001\"}],\"oa:club\":"), SchRun.STUDENT) { };
        // The static GT_Config.jsonObject is set to the row's installType before the screen
        // starts, and the intent carries only model=sign; because the field is static, the value
        // stays set for the rest of the process.
        GT_Config.jsonObject = JSONObject.parseObject("{\"installType\":\"志愿服务\"}");
        ActivitychegnjiTypeListActivity signs = TestRun.start(ActivitychegnjiTypeListActivity.class,
                new Intent(run.ctx, ActivitychegnjiTypeListActivity.class).putExtra("model", "sign"));
        assertEquals("植树活动", text(loaded(signs, 1), 0, R.id.item_name));
    }

    /** 学生社团 → 社团信息: valid clubs only; a club opens its detail. */
    @Test
    public void clubListShowsValidClubsAndOpensOne() {
        ShetuanManager menu = menu("shetuan", ShetuanManager.class);
        click(menu, R.id.lay_1);
        SheTuanInfoListActivity list = next(menu, SheTuanInfoListActivity.class);
        // The invalid club and the membership row sit in the same oa:club table, so a list of
        // exactly one shows that both are filtered out; the detail fills asynchronously, hence the
        // wait on its name.
        clickRow(loaded(list, 1), 0);
        final SheTuanInfoDetail detail = next(list, SheTuanInfoDetail.class);
        waitFor(() -> "篮球社".equals(((LableEditText) detail.findViewById(R.id.s_name)).getText()));
    }

    /** A club's comments asked page by page (one a page): page 2 brings the next comment, not page 1 again. */
    @Test
    public void aClubsCommentsComePageByPage() {
        // Two comments of club c1 are added; with a page size of 1, page 1 and page 2 each fetch
        // one of them.
        new TestRun(SchRun.SEED.replace("\"oa:club\":", "\"oa:clubComm\":[{\"id\":\"m1\",\"clubId\":\"c1\",\"commentContent\":\"欢迎\",\"createTime\":\"2024-09-02\"},"
                + "{\"id\":\"m2\",\"clubId\":\"c1\",\"commentContent\":\"报名\",\"createTime\":\"2024-09-01\"}],\"oa:club\":"), SchRun.STUDENT) { };
        SheTuanInfoImpl comments = new SheTuanInfoImpl();
        comments.setContext(run.ctx);
        comments.setCurrObj(JSONObject.parseObject("{\"id\":\"c1\"}", SheTuanInfo.class));
        comments.setFlg(2);
        comments.setPageSize(1);
        for (int page = 1; page <= 2; page++) {
            // Each page gets its own done holder, and the wait on it lets that load finish before
            // the next page number is set, so the two requests never overlap.
            final String[] done = new String[1];
            comments.setPageNum(page);
            comments.loadData((code, msg) -> done[0] = code);
            waitFor(() -> done[0] != null);
        }
        // The list accumulates across pages, giving two entries after two loads; the second entry
        // is the older comment, the one page 2 returned, whereas page 1 fetched twice would give
        // the newer comment again.
        assertEquals(2, comments.getLiuyanList().size());
        assertEquals("报名", comments.getLiuyanList().get(1).getCommentContent());
    }

    /** Club activities the student has not joined (model MySheTuanHuodongImpl; no screen opens it in this version): each row comes as an activity with its name. */
    @Test
    public void theActivitiesNotJoinedComeWithTheirNames() {
        // The activity row is given a club name and an args list next to its name.
        new TestRun(SchRun.SEED.replace("\"oa:club\":", "\"oa:activity\":[{\"id\":\"h1\",\"actName\":\"迎新晚会\",\"clubName\":\"篮球社\",\"args\":[\"1\"]}],\"oa:club\":"),
                SchRun.STUDENT) { };
        MySheTuanHuodongImpl activities = new MySheTuanHuodongImpl();
        activities.setContext(run.ctx);
        activities.setFlg(1);
        final String[] done = new String[1];
        activities.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        // getnList1 is read as Object and cast, so a row of any other type fails here with a cast
        // error.
        Object first = activities.getnList1().get(0);
        assertEquals("迎新晚会", ((SheTuanHuodong) first).getActName());
    }

    /** 学生社团 → 我的社团 → the club the student leads. */
    private static MySheTuanDetail myClub() {
        ShetuanManager menu = menu("shetuan", ShetuanManager.class);
        click(menu, R.id.lay_2);
        MySheTuanActivity mine = next(menu, MySheTuanActivity.class);
        clickRow(loaded(mine, 1), 0);
        return next(mine, MySheTuanDetail.class);
    }

    /** 学生社团 → 我的社团: the club the student leads → 活动通知 → + → the notice is stored and listed. */
    @Test
    public void aClubLeaderSendsANotice() {
        MySheTuanDetail club = myClub();
        // Row 5 of the function list opens the notice list, as the next() call below checks.
        clickRow(club.findViewById(R.id.lay_funlist), 5);
        MySheTuanNoticeListActivity notices = next(club, MySheTuanNoticeListActivity.class);
        click(notices, R.id.top_right);
        MySheTuanNoticeAddActivity add = next(notices, MySheTuanNoticeAddActivity.class);
        type(add.findViewById(R.id.s_name).findViewById(R.id.et_lable_value), "训练通知");
        type(add.findViewById(R.id.s_type).findViewById(R.id.et_lable_value), "周六下午训练");
        type(add.findViewById(R.id.s_fuzeren).findViewById(R.id.et_lable_value), "张三");
        click(add, R.id.btn_sub);
        // The notice is checked in the server's stored rows, not on screen; it belongs to c1, the
        // club myClub opened.
        waitFor(() -> run.rows("oa:actNotice").size() == 1);
        assertEquals("c1", run.rows("oa:actNotice").get(0).getString("clubId"));
    }

    /** 我的社团 → 成员管理: a member whose student record is gone is listed beside the others, 暂无 for its class and major. */
    @Test
    public void aMemberWithoutStudentRecordIsListed() {
        // A second membership of c1 is added after the existing one; it points at stuId 9, which
        // has no student row in the seed.
        new TestRun(SchRun.SEED.replace("\"stuPhone\":\"13800000001\"}",
                "\"stuPhone\":\"13800000001\"},{\"id\":\"s2\",\"clubId\":\"c1\",\"stuId\":\"9\",\"stuPhone\":\"13800000009\"}"), SchRun.STUDENT) { };
        MySheTuanDetail club = myClub();
        clickRow(club.findViewById(R.id.lay_funlist), 1);
        MySheTuanUsersManager users = next(club, MySheTuanUsersManager.class);
        // This list has its own id, so loaded() does not apply; the count of 2 is waited for
        // before the layout.
        final ListView lv = (ListView) users.findViewById(R.id.list_view);
        waitFor(() -> lv.getAdapter().getCount() == 2);
        layout(lv);
        assertEquals("共2人", ((TextView) users.findViewById(R.id.lay_usercount)).getText().toString());
        // The test does not fix the order of the two rows, so both major texts are joined and
        // searched: the member with a record shows its major, the other the placeholder text.
        String majors = text(lv, 0, R.id.item_maj) + "/" + text(lv, 1, R.id.item_maj);
        assertTrue(majors, majors.contains("专业：暂无") && majors.contains("专业：机械设计与制造"));
    }

    /** 我的社团 → 社团招新: 查询 finds a student by number and 提交 adds them; 社长换届 shows the leader's membership, finds them the same way and hands the club over. */
    @Test
    public void aClubLeaderFindsAStudentByNumber() {
        MySheTuanDetail club = myClub();
        clickRow(club.findViewById(R.id.lay_funlist), 3);
        final MySheTuanZhaoxinActivity add = next(club, MySheTuanZhaoxinActivity.class);
        type(add.findViewById(R.id.s_no).findViewById(R.id.et_lable_value), "2021002");
        click(add, R.id.btn_search);
        // The search fills the name field by request; waiting for it ensures the found student is
        // held before the submit.
        waitFor(() -> "李四".equals(((LableEditText) add.findViewById(R.id.s_name)).getText()));
        click(add, R.id.btn_sub);
        // The new membership becomes the fourth oa:club row (the table held two clubs and one
        // membership before), with stuId 2 for the found student.
        waitFor(() -> run.rows("oa:club").size() == 4);
        assertEquals("2", run.rows("oa:club").get(3).getString("stuId"));

        // The club detail from myClub is used again: row 2 of its function list opens the handover
        // screen.
        clickRow(club.findViewById(R.id.lay_funlist), 2);
        final MySheTuanHuanjieActivity change = next(club, MySheTuanHuanjieActivity.class);
        // 原社长: the student's membership of the club, with its phone
        waitFor(() -> "13800000001".equals(((LableEditText) change.findViewById(R.id.s_link_1)).getText()));
        type(change.findViewById(R.id.s_no).findViewById(R.id.et_lable_value), "2021002");
        click(change, R.id.btn_search);
        waitFor(() -> "李四".equals(((LableEditText) change.findViewById(R.id.s_name_2)).getText()));
        click(change, R.id.btn_sub);
        // The handover is stored as a fifth row: bpId and bpPhone hold the current leader's id and
        // phone, and tpId holds the found student's id.
        waitFor(() -> run.rows("oa:club").size() == 5);
        JSONObject handover = run.rows("oa:club").get(4);
        assertEquals("1", handover.getString("bpId"));
        assertEquals("13800000001", handover.getString("bpPhone"));
        assertEquals("2", handover.getString("tpId"));
    }

    /** 社团招新: a number changed after its 查询 is not submitted, so the student found before is not added. */
    @Test
    public void aNumberChangedAfterTheSearchIsNotSubmitted() {
        MySheTuanDetail club = myClub();
        clickRow(club.findViewById(R.id.lay_funlist), 3);
        final MySheTuanZhaoxinActivity add = next(club, MySheTuanZhaoxinActivity.class);
        type(add.findViewById(R.id.s_no).findViewById(R.id.et_lable_value), "2021002");
        click(add, R.id.btn_search);
        waitFor(() -> "李四".equals(((LableEditText) add.findViewById(R.id.s_name)).getText()));
        // The number field is changed after the search, so the student held from the search no
        // longer matches what would be submitted.
        type(add.findViewById(R.id.s_no).findViewById(R.id.et_lable_value), "2021003");
        click(add, R.id.btn_sub);
        assertEquals("请先搜索用户", ShadowToast.getTextOfLatestToast());
        TestRun.quiet();
        // After TestRun.quiet() the table still holds its three seeded rows, the two clubs and one
        // membership, so nothing was added.
        assertEquals(3, run.rows("oa:club").size());
    }
}
