/*
 * Robolectric tests that drive the app the way a student uses it, from launcher to login, main
 * screen and tabs, against a StubServer built in setUp from the shared seed file plus rows for
 * posts, replies, the calendar and the timetable. The server's URL goes into the gt.server system
 * property, which serverRows also uses to read back what the app wrote. Most tests begin with
 * login(), which assumes nothing is saved, so the launcher opens login. The waiting, tapping and
 * typing helpers hand off to TestRun, and enableTaps resets ButterKnife's shared tap flag around
 * every test.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleDetailActivity;
import com.support.core.db.SharePreferenceTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import butterknife.internal.DebouncingOnClickListener;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.base.adapter.SysMenuAdapter;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementActivity;
import com.veldalix.superschool.student.activity.base.adapter.CircleAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleAddSecHand;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleAddTopic;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleMyMsgListActivity;
import com.veldalix.superschool.student.activity.ui.fragment.FmAll;
import com.veldalix.superschool.student.activity.ui.fragment.FmCircle;
import com.veldalix.superschool.student.activity.ui.fragment.FmSecond;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleMySendListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.UserCenterActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.SchoolCalendar;
import com.veldalix.superschool.student.activity.ui.activity.study.ScoreActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.ZizhujiQrcode;
import com.veldalix.superschool.student.activity.ui.activity.third.GateMachineQrcode;
import com.veldalix.superschool.student.activity.utils.LKSPUtil;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Scanner;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, shell, notice, circle and my jobs, driven as a student goes: launcher → login → main
 * screen → tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Each test gets a new server started from the same seed string, and tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The reset runs before each test as well as after, so a tap swallowed at the end of an
        // earlier test class cannot block this test's first tap.
        enableTaps();
        // The seed is read relative to the working directory and extended before the server
        // starts, because the server only receives the finished seed string.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        JSONObject rows = seed.getJSONObject("rows");
        // a post of 王五 with a photo and one of the student (张三, uid 1), as the stand-in stores a post, and a
        // comment on each: 王五 answers the student's post, 赵六 王五's
        rows.put("oa:TieBaInfo", JSON.parseArray("[{\"id\":\"t1\",\"infoNumber\":\"TBt1\",\"type\":\"全校圈\",\"title\":\"运动会报名\","
                + "\"content\":\"周五截止\",\"sendUserId\":\"9\",\"sendUserName\":\"王五\",\"createTime\":\"2024-09-03 08:00:00\",\"state\":\"上线\",\"replyCount\":\"1\",\"photo\":\"p1.jpg\"},"
                + "{\"id\":\"t2\",\"infoNumber\":\"TBt2\",\"type\":\"全校圈\",\"title\":\"失物招领\",\"content\":\"捡到校园卡一张\","
                + "\"sendUserId\":\"1\",\"sendUserName\":\"张三\",\"createTime\":\"2024-09-02 08:00:00\",\"state\":\"上线\",\"replyCount\":\"1\"}]"));
        // Each reply points at a post through infoNumber; r2 answers post t2, which uid 1 sent,
        // with toUserFromUid 1, so it is the one reply addressed to the logged-in student.
        rows.put("oa:Reply", JSON.parseArray("[{\"id\":\"r1\",\"infoNumber\":\"TBt1\",\"toUid\":\"0\",\"replyContent\":\"我报名\",\"realName\":\"赵六\","
                + "\"fromUid\":\"8\",\"toUserFromUid\":\"9\",\"toUserFromName\":\"王五\",\"type\":\"全校圈\",\"createTime\":\"2024-09-03 09:00:00\"},"
                + "{\"id\":\"r2\",\"infoNumber\":\"TBt2\",\"toUid\":\"0\",\"replyContent\":\"是我的卡\",\"realName\":\"王五\","
                + "\"fromUid\":\"9\",\"toUserFromUid\":\"1\",\"toUserFromName\":\"张三\",\"type\":\"全校圈\",\"createTime\":\"2024-09-03 10:00:00\"}]"));
        // today's teaching week and today's class for the student's class
        // (a term that began on the Monday two weeks before this week's: today is in its week 3)
        LocalDate today = LocalDate.now();
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 indexes the
        // seven-character string, and substring(0, 1) keeps just that character: on a Wednesday, 4
        // − 1 = 3 picks the fourth character.
        String day = "日一二三四五六".substring(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).substring(0, 1);
        // The first student row gets the class number that the timetable row below is filed under,
        // so today's class belongs to the student.
        rows.getJSONArray("oa:studentInfo").getJSONObject(0).put("classNumber", "C2101");
        // The term starts on the Monday two weeks before this week's Monday. On a Thursday that
        // Monday is 3 + 14 = 17 days back, so today is day 18 of the term, which falls in week 3,
        // the week of the timetable row.
        rows.put("oa:OaSchoolCalendar", JSON.parseArray("[{\"id\":\"w1\",\"startDate\":\"" + today.with(DayOfWeek.MONDAY).minusWeeks(2)
                + "\",\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\"}]"));
        // zc holds today's weekday character, so this single row is today's class whatever day the
        // test runs.
        rows.put("educational:courseScheduling", JSON.parseArray("[{\"id\":\"k1\",\"classNum\":\"C2101\",\"week\":\"3\",\"xn\":\"2024-2025\",\"xq\":\"1\","
                + "\"courseName\":\"高等数学\",\"zc\":\"" + day + "\",\"jc\":\"1-2\",\"roomName\":\"A101\"}]"));
        // The server starts only after every row has been added.
        server = StubServer.start(seed.toJSONString());
        // The login screen asks for the phone-state permission; a user who allowed it before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // The property is read back by serverRows and cleared in tearDown.
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // The last tap of a test may have closed its screen, which leaves taps disabled until the
        // flag is reset here.
        enableTaps();
        server.stop();
        System.clearProperty("gt.server");
    }

    /**
     * ButterKnife re-enables taps from a post on the tapped view; a view left detached (a screen
     * closed by the tap) would keep the taps of the tests after it ignored.
     */
    private static void enableTaps() throws Exception {
        // The flag is a static field, so it is set through reflection with a null receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Thin wrappers over TestRun keep each test a list of short steps.
     */
    private static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return TestRun.next(from, cls);
    }

    private static void click(View v) {
        TestRun.click(v);
    }

    /** Types into an input, or into the input of a labelled row (LableEditText). */
    private static void type(View field, String text) {
        // A labelled row holds its input under et_lable_value; a plain EditText is typed into
        // directly.
        TestRun.type(field instanceof EditText ? field : field.findViewById(R.id.et_lable_value), text);
    }

    /** The launcher's first screen, 1.5 s on: login, or the main screen for a saved login. */
    private static Activity launch() {
        SplashScreenActiity splash = Robolectric.buildActivity(SplashScreenActiity.class).setup().get();
        // 1600 ms covers the 1.5 s splash delay with 100 ms to spare. Robolectric only records the
        // started intent, so the screen is then built from it here.
        shadowOf(Looper.getMainLooper()).idleFor(1600, TimeUnit.MILLISECONDS);
        Intent i = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher opened nothing", i);
        // Any screen other than login is taken as the main screen; the caller's cast fails if the
        // launcher chose differently.
        Class<? extends Activity> screen = LoginActivity.class.getName().equals(i.getComponent().getClassName())
                ? LoginActivity.class : MainActivity.class;
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Launcher → login (nothing saved) → the credentials → main screen. */
    private MainActivity login() throws Exception {
        // The cast holds only while no login is saved.
        final LoginActivity login = (LoginActivity) launch();
        type(login.findViewById(R.id.l_user), "2021001");
        type(login.findViewById(R.id.l_pass), "123456");
        click(login.findViewById(R.id.btn_login));
        // Login waits on the server, so the main screen starts later. peek leaves the intent in
        // place for next() to consume.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** The rows the server holds (its list answer), asked with the saved token. */
    private static JSONArray serverRows(Activity a, String entity) throws Exception {
        // POSTs an empty JSON body to the entity's list endpoint with the token the app saved at
        // login, and returns the answer's datas array. The \A delimiter makes the scanner read the
        // whole body as one token.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gt.server") + "/" + entity + "/list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", SharePreferenceTools.getStringValue("SERVER_TOKEN", a));
        c.getOutputStream().write("{}".getBytes("UTF-8"));
        return JSON.parseObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getJSONArray("datas");
    }

    /** The rows a list shows (not its empty view). */
    private static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        // For a BaseQuickAdapter the data size is used, so an empty list showing only its empty
        // view counts 0 and not 1. A list with no adapter counts 0.
        return a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a == null ? 0 : a.getItemCount();
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    private static void tapRow(View list, int position) {
        TestRun.clickRow(list, position);
    }

    @Test
    public void loginAsksForAnEmptyFieldAndOpensTheMainScreenForTheSchoolTyped() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        type(login.findViewById(R.id.l_user), "2021001");
        click(login.findViewById(R.id.btn_login));
        // Only the user name is typed, so the password check stops the login with a toast before
        // any request goes out.
        assertEquals("请输入登录密码!", ShadowToast.getTextOfLatestToast());

        // 切换学校: a school no list holds is asked for, one it holds logs in at that school
        click(login.findViewById(R.id.btn_clear));
        type(login.findViewById(R.id.l_school), "无此学校");
        type(login.findViewById(R.id.l_user), "2021001");
        type(login.findViewById(R.id.l_pass), "123456");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请先输入学校!", ShadowToast.getTextOfLatestToast());
        type(login.findViewById(R.id.l_school), "示例甲校");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = next(login, MainActivity.class);
        // The saved school number comes from the list entry of the typed school name. A non-empty
        // token shows the login reached the server and was answered.
        assertEquals("shilijia", SharePreferenceTools.getStringValue("SCHOOL_NUMBER", main));
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", main).length() > 0);
    }

    @Test
    public void noticeTabShowsTheUnreadBadgeAndList() throws Exception {
        final MainActivity main = login();
        final TextView badge = (TextView) main.findViewById(R.id.notify_num);
        // The badge only becomes visible once the unread count has arrived; the seeded notice data
        // gives a count of 1.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        click(main.findViewById(R.id.tab_view_notice));
        final RecyclerView rv = list(main, R.id.rv_notice);
        waitFor(() -> rows(rv) == 1);
        tapRow(rv, 0);
        // Tapping the notice row opens ScoreActivity, which shows the notice title. The wait then
        // checks that opening it marked the reception row read on the server.
        Activity notice = next(main, ScoreActivity.class);
        assertEquals("请假审批通过", ((TextView) notice.findViewById(R.id.item_title)).getText().toString());
        waitFor(() -> "已读".equals(serverRows(main, "oa/informReception").getJSONObject(0).getString("readStatus")));
    }

    /** The circle tab, opened by its button. */
    private static FmCircle circleTab(MainActivity main) {
        click(main.findViewById(R.id.tab_view_discuss));
        // The fragments are searched after the tap, so the circle fragment must have been added by
        // then; if none is found the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmCircle) {
                return (FmCircle) f;
            }
        }
        throw new AssertionError("no circle tab");
    }

    /** The feed of one of the circle's tabs (FmAll, FmSecond, FmWel). */
    private static RecyclerView feed(FmCircle circle, Class<? extends Fragment> tab) {
        for (Fragment f : circle.getChildFragmentManager().getFragments()) {
            // A child tab that has not built its view yet is skipped, so the feed is only taken
            // from a tab that is showing.
            if (tab.isInstance(f) && f.getView() != null) {
                return (RecyclerView) f.getView().findViewById(R.id.rv_base);
            }
        }
        throw new AssertionError("no feed " + tab.getSimpleName());
    }

    /** The title of row position of a feed. */
    private static String title(RecyclerView feed, int position) {
        // The feed is laid out first so a view holder exists at the position; without it the
        // lookup returns null.
        TestRun.layout(feed);
        return ((TextView) feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /** FmCircle's tools menu, item at position (发布新帖, 发布二手信息, 我的发帖, 我的消息). */
    private static <T extends Activity> T circleTool(MainActivity main, int position, Class<T> screen) {
        circleTab(main);
        click(main.findViewById(R.id.ll_tools));
        // The tools menu opens as a popup window, and its content view is tapped as a list at the
        // given position.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(pop.getContentView(), position);
        return next(main, screen);
    }

    /** Picks the first choice of a wheel field, as a user taps it and 确定. */
    private static void pickFirst(View field) {
        click(field);
        // Confirms the wheel dialog without scrolling it, so the first choice is kept.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
    }

    @Test
    public void newPostShowsInTheFeedAndItsDetailTakesComments() throws Exception {
        final MainActivity main = login();
        final RecyclerView all = feed(circleTab(main), FmAll.class);
        // The two rows are the seeded posts; waiting for them also makes sure the first load has
        // finished before the add screen opens.
        waitFor(() -> rows(all) == 2);

        final CircleAddTopic add = circleTool(main, 0, CircleAddTopic.class);
        type(add.findViewById(R.id.s_name), "失物招领: 雨伞");
        pickFirst(add.findViewById(R.id.s_type)); // 全校圈
        type(add.findViewById(R.id.s_remark), "图书馆门口捡到黑色雨伞");
        click(add.findViewById(R.id.btn_sub));
        // The add screen finishing shows the submit request has completed.
        waitFor(add::isFinishing);
        // shown, whatever the screens behind may show after it
        assertTrue(ShadowToast.showedToast("发布成功!"));
        // the feed refreshes itself (BOARD_CIRCLE_ACTIVITY "ref"): the new post comes first
        waitFor(() -> rows(all) == 3);
        // The new post is the newest, so it takes row 0 ahead of the two seeded posts.
        assertEquals("失物招领: 雨伞", title(all, 0));

        tapRow(all, 0);
        final CircleDetailActivity detail = next(main, CircleDetailActivity.class);
        final ListView comments = (ListView) detail.findViewById(R.id.lay_list);
        final TextView looks = (TextView) detail.findViewById(R.id.item_lookCount);
        waitFor(() -> "1".equals(looks.getText().toString())); // the post with its replies came, this look counted
        EditText comment = (EditText) detail.findViewById(R.id.item_commit_content);
        shadowOf(detail).setCurrentFocus(comment); // the user taps into the field and types
        type(comment, "谁的伞?");
        click(detail.findViewById(R.id.btn_sub));
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The single comment is the one just sent; the new post had none before.
        waitFor(() -> comments.getAdapter().getCount() == 1);

        // opened again, the post shows its comment
        tapRow(all, 0);
        CircleDetailActivity again = next(main, CircleDetailActivity.class);
        final ListView shown = (ListView) again.findViewById(R.id.lay_list);
        waitFor(() -> shown.getAdapter().getCount() == 1);
        // The reply count shown on reopening comes back from the server and includes the comment
        // sent above.
        assertEquals("1", ((TextView) again.findViewById(R.id.item_replyC)).getText().toString());

        CircleMySendListActivity mine = circleTool(main, 2, CircleMySendListActivity.class);
        final ListView sent = (ListView) mine.findViewById(R.id.common_list);
        // The student's posts are the seeded post t2, sent by uid 1, plus the new one, which makes
        // 2.
        waitFor(() -> sent.getAdapter() != null && sent.getAdapter().getCount() == 2);
    }

    @Test
    public void myPostsPulledDownShowAPostSentSince() throws Exception {
        final MainActivity main = login();
        CircleMySendListActivity mine = circleTool(main, 2, CircleMySendListActivity.class);
        final ListView sent = (ListView) mine.findViewById(R.id.common_list);
        // Only the seeded post t2 is the student's own before the add.
        waitFor(() -> sent.getAdapter().getCount() == 1);
        TestRun.settle(500); // the like states follow the list

        final CircleAddTopic add = circleTool(main, 0, CircleAddTopic.class);
        type(add.findViewById(R.id.s_name), "失物招领: 雨伞");
        pickFirst(add.findViewById(R.id.s_type));
        type(add.findViewById(R.id.s_remark), "图书馆门口捡到黑色雨伞");
        click(add.findViewById(R.id.btn_sub));
        waitFor(add::isFinishing);

        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> sent.getAdapter().getCount() == 2);
    }

    @Test
    public void aPostsLargePhotoIsSentAtMost1280PixelsWide() throws Exception {
        final MainActivity main = login();
        final CircleAddTopic add = circleTool(main, 0, CircleAddTopic.class);
        // A 2000×1000 JPEG is written to the app's external pictures directory before the picker
        // opens.
        java.io.File jpg = new java.io.File(add.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "wide.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
            android.graphics.Bitmap.createBitmap(2000, 1000, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        click(add.findViewById(R.id.lay_imgpack).findViewById(R.id.iv_grid_add));
        TestRun.pickPhoto(add);
        type(add.findViewById(R.id.s_name), "操场日落");
        pickFirst(add.findViewById(R.id.s_type));
        type(add.findViewById(R.id.s_remark), "今天的晚霞");
        // Submitting only once the grid holds the picked photo makes sure the photo goes out with
        // the post.
        waitFor(() -> ((lib.goaltall.core.base.ui.helper.ImageGridSelPicker) add.findViewById(R.id.lay_imgpack)).getListdata().size() == 1);
        click(add.findViewById(R.id.btn_sub));
        waitFor(add::isFinishing);

        JSONArray posts = serverRows(main, "oa/TieBaInfo");
        // The new post is the last row of the server's list; its photo field names the uploaded
        // file, which is downloaded again so its size can be checked.
        String photo = posts.getJSONObject(posts.size() - 1).getString("photo");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gt.server") + "/file_ser/download/" + photo).openConnection();
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        // Only the bounds are decoded. The 2000 px width is above 1280, and halving gives 1000 ×
        // 500, which is within 1280, so a width of 1000 shows the upload was halved once.
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeStream(c.getInputStream(), null, bounds);
        assertEquals(1000, bounds.outWidth); // halved: no side above 1280
    }

    @Test
    public void ownerMarksASecondHandItemSold() throws Exception {
        final MainActivity main = login();
        FmCircle circle = circleTab(main);
        final RecyclerView second = feed(circle, FmSecond.class);
        // Menu position 1 is the second-hand form; the feed above was fetched first so it can be
        // watched for the new item.
        CircleAddSecHand add = circleTool(main, 1, CircleAddSecHand.class);
        type(add.findViewById(R.id.s_name), "自行车");
        type(add.findViewById(R.id.s_price), "200");
        type(add.findViewById(R.id.s_link), "13800000001");
        type(add.findViewById(R.id.s_remark), "九成新");
        click(add.findViewById(R.id.btn_sub));
        // The second-hand feed lists the new item without a manual refresh.
        waitFor(() -> rows(second) == 1);

        // Child 0 of tb_circle is taken as the tab strip and its child 1 as the second-hand tab,
        // which must be selected before its feed can be tapped.
        click(((ViewGroup) ((ViewGroup) circle.getView().findViewById(R.id.tb_circle)).getChildAt(0)).getChildAt(1)); // 二手圈
        tapRow(second, 0);
        final CircleDetailActivity detail = next(main, CircleDetailActivity.class);
        final View sold = detail.findViewById(R.id.btn_jiaoyi);
        // The sold button is hidden at first and becomes visible once the detail has loaded for
        // the item's owner.
        waitFor(() -> sold.getVisibility() == View.VISIBLE);
        click(sold);
        // Marking as sold goes through a confirmation dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitFor(() -> sold.getVisibility() == View.GONE);
        waitFor(() -> rows(second) == 0); // taken down: 二手圈 no longer shows it
        JSONArray posts = serverRows(main, "oa/TieBaInfo");
        // The item stays on the server with state 下线 rather than being deleted, and it carries the
        // typed name in merchantName.
        assertEquals("下线", posts.getJSONObject(posts.size() - 1).getString("state"));
        assertEquals("自行车", posts.getJSONObject(posts.size() - 1).getString("merchantName"));
    }

    @Test
    public void aLikedPostShowsLikedWhenTheCircleOpensAgain() throws Exception {
        MainActivity main = login();
        final RecyclerView all = feed(circleTab(main), FmAll.class);
        waitFor(() -> rows(all) == 2);
        TestRun.layout(all);
        // Row 0 is the post with the photo; the like is counted once its row appears in the
        // server's Thumb list.
        click(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_ic_like)); // 运动会报名
        waitFor(() -> serverRows(main, "oa/Thumb").size() == 1);

        // The login saved above makes the launcher open the main screen, so this cast holds only
        // after login().
        MainActivity again = (MainActivity) launch(); // the saved login opens the main screen
        final RecyclerView feed = feed(circleTab(again), FmAll.class);
        // The adapter's list is also awaited, because the like states arrive after the rows.
        waitFor(() -> rows(feed) == 2 && ((CircleAdapter) feed.getAdapter()).getList() != null);
        TestRun.layout(feed);
        TextView likes = (TextView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like_count);
        // The liked post shows its count in the liked color, while the other post keeps the
        // default color.
        assertEquals(ContextCompat.getColor(again, R.color.color_5aa9df), likes.getCurrentTextColor());
        // The seeded post's one photo shows as a single row of the photo list inside the feed
        // item.
        assertEquals(1, rows((RecyclerView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_photo)));
        TextView other = (TextView) feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like_count);
        assertEquals(ContextCompat.getColor(again, R.color.color_404040), other.getCurrentTextColor());

        click(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_ic_like)); // liked already
        // Liking again only shows the already-liked toast. The count stays 1 and the server still
        // holds one Thumb row.
        waitFor(() -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", likes.getText().toString());
        assertEquals(1, serverRows(main, "oa/Thumb").size());
    }

    @Test
    public void myMessagesListTheRepliesToTheStudent() throws Exception {
        MainActivity main = login();
        CircleMyMsgListActivity msgs = circleTool(main, 3, CircleMyMsgListActivity.class);
        final ListView list = (ListView) msgs.findViewById(R.id.common_list);
        // Of the two seeded replies, only r2 is addressed to the student, so it is the single row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("是我的卡", ((TopicReply) list.getAdapter().getItem(0)).getReplyContent());
    }

    @Test
    public void myTabOpensTheAppQrAndLogsOut() throws Exception {
        MainActivity main = login();
        click(main.findViewById(R.id.tab_view_my));
        click(main.findViewById(R.id.tv_app_download_qr_code));
        next(main, MyQRCodeActivity.class);

        click(main.findViewById(R.id.rl_exit));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) exit.findViewById(R.id.tv_content)).getText().toString());
        // Confirming clears the saved user and finishes the main screen, so the next launch would
        // open login.
        click(exit.findViewById(R.id.tv_confirm));
        assertTrue(TextUtils.isEmpty(SharePreferenceTools.getStringValue("LOGIN_USER", RuntimeEnvironment.getApplication())));
        assertTrue(main.isFinishing());
    }

    @Test
    public void shellOpensTheCalendar() throws Exception {
        MainActivity main = login();
        click(main.findViewById(R.id.tab_view_calendar));
        next(main, SchoolCalendar.class);
    }

    @Test
    public void homeShowsTheNewsAndTodaysClass() throws Exception {
        final MainActivity main = login();
        final RecyclerView news = list(main, R.id.rv_news);
        // The two news rows come from the seed.
        waitFor(() -> rows(news) == 2);
        final RecyclerView course = list(main, R.id.rv_course);
        // The one course row is today's seeded class, matched by class number, week 3 and today's
        // weekday.
        waitFor(() -> course.getAdapter() != null && course.getAdapter().getItemCount() == 1);
        click(main.findViewById(R.id.ll_fhl_more));
        Intent week = shadowOf(main).getNextStartedActivity();
        // The screen is compared by its short class name with the package part stripped, and its
        // TYPE extra must be 3.
        assertEquals("course.WeekCourseTabActivity", week.getComponent().getShortClassName().replace(".ui.activity.", ""));
        assertEquals(3, week.getIntExtra("TYPE", 0));
    }

    @Test
    public void homeMenuTileOpensItsScreenAndMoreOpensTheFullMenu() throws Exception {
        MainActivity main = login();
        RecyclerView grid = list(main, R.id.rv_menu);
        // Position 2 of the menu grid is the grades tile; the last position is the more tile,
        // which opens the full menu.
        tapRow(grid, 2); // 成绩查询
        next(main, AchievementActivity.class);
        tapRow(grid, grid.getAdapter().getItemCount() - 1); // 更多
        next(main, MoreActivity.class);
    }

    @Test
    public void homeQrIconShowsTheCampusCardQr() throws Exception {
        MainActivity main = login();
        click(main.findViewById(R.id.iv_fh_ercode));
        next(main, ECardQrcode.class);
    }

    @Test
    public void scanningAKioskCodeOpensTheKioskScreen() throws Exception {
        // The camera permission is granted first so the scan icon starts the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = login();
        click(main.findViewById(R.id.iv_fh_scan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertNotNull("no scanner", scan);
        // The scanner's result is handed back as SCAN_RESULT; the text after the underscore, K7,
        // reaches the kiosk screen as channelid.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "05_K7"));
        Intent kiosk = shadowOf(main).getNextStartedActivity();
        assertEquals(ZizhujiQrcode.class.getName(), kiosk.getComponent().getClassName());
        assertEquals("K7", kiosk.getStringExtra("channelid"));
    }

    @Test
    public void scanningAShopCodeWithoutItsMerchantCodeKeepsTheMainScreen() throws Exception {
        MainActivity main = login();
        // qrcodeHandler is called directly with the scanned text. A shop code that has no merchant
        // code starts nothing and leaves the main screen open.
        main.qrcodeHandler("shopPage-M1"); // what the scanner read
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void scanningTheActivityCodeOpensItsPageOverHttpsWithTheNameEncoded() throws Exception {
        MainActivity main = login();
        main.qrcodeHandler("http://campus.example/activity"); // what the scanner read
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewQrCodeScanningActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The scanned http address is opened over https, with the user id, the user name
        // percent-encoded as UTF-8, and the token added as query parameters after "/#/?".
        assertTrue(url, url.startsWith("https://campus.example/activity/#/?uid=" + GT_Config.sysUser.getId() + "&userName=%E5%BC%A0%E4%B8%89&token="));
    }

    @Test
    public void myTabShowsTheUserAndOpensTheProfile() throws Exception {
        MainActivity main = login();
        click(main.findViewById(R.id.tab_view_my));
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        click(main.findViewById(R.id.iv_user_face));
        next(main, UserCenterActivity.class);
    }

    @Test
    public void myTabCopiesTheWechatOpenId() throws Exception {
        MainActivity main = login();
        // The openid is stored before the tab opens, so the tab can show it.
        LKSPUtil.getInstance().put("wx_openid", "oWX123");
        click(main.findViewById(R.id.tab_view_my));
        click(main.findViewById(R.id.tv_wx_openid));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap opens a dialog, and only its OK button copies the id to the clipboard.
        assertEquals("oWX123", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gateCodeShowsTheStudentsQr() throws Exception {
        final MainActivity main = login();
        // The student details load after login, and the gate screen needs them for its code and
        // name.
        waitFor(() -> GT_Config.sysStudent != null);
        // The menu adapter's click is driven directly with a gate menu item, without a tile on
        // screen.
        new SysMenuAdapter(main)
                .clickSub(new SysMenu("闸机二维码", "", 0, "gate"));
        GateMachineQrcode gate =
                next(main, GateMachineQrcode.class);
        assertNotNull(((ImageView) gate.findViewById(R.id.img_qrcode)).getDrawable());
        assertEquals("张三", ((TextView) gate.findViewById(R.id.user_name)).getText().toString());
    }
}
