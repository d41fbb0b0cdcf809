package com.veldalix.superschool.student.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleDetailActivity;
import com.support.core.db.SharePreferenceTools;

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
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleAddTopic;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleMySendListActivity;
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
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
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

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        enableTaps();
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        JSONObject rows = seed.getJSONObject("rows");
        String post = "{\"id\":\"t1\",\"infoNumber\":\"T001\",\"type\":\"全校圈\",\"title\":\"运动会报名\","
                + "\"content\":\"周五截止\",\"sendUserId\":\"9\",\"sendUserName\":\"王五\",\"createTime\":\"2024-09-03 08:00:00\",\"replyCount\":\"1\"";
        // selectOneDetail answers the post with its replies ({TieBaInFo, Reply}): the stand-in answers the stored row
        rows.put("oa:TieBaInfo", JSON.parseArray("[" + post + ",\"TieBaInFo\":" + post + "},\"Reply\":[{\"id\":\"r1\",\"toUid\":\"0\","
                + "\"replyContent\":\"我报名\",\"realName\":\"赵六\",\"fromUid\":\"8\"}]}]"));
        // today's teaching week and today's class for the student's class
        // (a term that began on the Monday two weeks before this week's: today is in its week 3)
        LocalDate today = LocalDate.now();
        String day = "日一二三四五六".substring(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).substring(0, 1);
        rows.getJSONArray("oa:studentInfo").getJSONObject(0).put("classNumber", "C2101");
        rows.put("oa:OaSchoolCalendar", JSON.parseArray("[{\"id\":\"w1\",\"startDate\":\"" + today.with(DayOfWeek.MONDAY).minusWeeks(2)
                + "\",\"schYear\":\"2024-2025\",\"schSemester\":\"第一学期\"}]"));
        rows.put("educational:courseScheduling", JSON.parseArray("[{\"id\":\"k1\",\"classNum\":\"C2101\",\"week\":\"3\",\"xn\":\"2024-2025\",\"xq\":\"1\","
                + "\"courseName\":\"高等数学\",\"zc\":\"" + day + "\",\"jc\":\"1-2\",\"roomName\":\"A101\"}]"));
        server = StubServer.start(seed.toJSONString());
        // The login screen asks for the phone-state permission; a user who allowed it before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        enableTaps();
        server.stop();
        System.clearProperty("gt.server");
    }

    /**
     * ButterKnife re-enables taps from a post on the tapped view; a view left detached (a screen
     * closed by the tap) would keep the taps of the tests after it ignored.
     */
    private static void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Launcher → login (nothing saved) → the credentials → main screen. */
    private MainActivity login() throws Exception {
        SplashScreenActiity splash = Robolectric.buildActivity(SplashScreenActiity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1600, TimeUnit.MILLISECONDS);
        final LoginActivity login = next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.l_user)).setText("2021001");
        ((EditText) login.findViewById(R.id.l_pass)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** The rows the server holds (its list answer), asked with the saved token. */
    private static JSONArray serverRows(Activity a, String entity) throws Exception {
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
        return a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a == null ? 0 : a.getItemCount();
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    @Test
    public void loginAsksForAnEmptyFieldThenOpensTheMainScreen() throws Exception {
        SplashScreenActiity splash = Robolectric.buildActivity(SplashScreenActiity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1600, TimeUnit.MILLISECONDS);
        LoginActivity login = next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.l_user)).setText("2021001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入登录密码!", ShadowToast.getTextOfLatestToast());

        MainActivity main = login();
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", main).length() > 0);
    }

    @Test
    public void noticeTabShowsTheUnreadBadgeAndList() throws Exception {
        final MainActivity main = login();
        final TextView badge = (TextView) main.findViewById(R.id.notify_num);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        main.findViewById(R.id.tab_view_notice).performClick();
        final RecyclerView rv = list(main, R.id.rv_notice);
        waitFor(() -> rows(rv) == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity notice = next(main, ScoreActivity.class);
        assertEquals("请假审批通过", ((TextView) notice.findViewById(R.id.item_title)).getText().toString());
        waitFor(() -> "已读".equals(serverRows(main, "oa/informReception").getJSONObject(0).getString("readStatus")));
    }

    @Test
    public void circleFeedShowsPostsAndOpensTheDetail() throws Exception {
        final MainActivity main = login();
        main.findViewById(R.id.tab_view_discuss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView rv = list(main, R.id.rv_base);
        waitFor(() -> rows(rv) >= 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        final CircleDetailActivity detail = next(main, CircleDetailActivity.class);
        assertEquals("运动会报名", ((TextView) detail.findViewById(R.id.item_title)).getText().toString());
        EditText comment = (EditText) detail.findViewById(R.id.item_commit_content);
        shadowOf(detail).setCurrentFocus(comment); // the user taps into the field and types
        comment.setText("加油");
        detail.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加油", serverRows(main, "oa/Reply").getJSONObject(0).getString("replyContent"));
    }

    @Test
    public void myTabOpensTheAppQrAndLogsOut() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tab_view_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_app_download_qr_code).performClick();
        next(main, MyQRCodeActivity.class);

        main.findViewById(R.id.rl_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        View ok = exit.findViewById(R.id.tv_confirm);
        assertNotNull(ok);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TextUtils.isEmpty(SharePreferenceTools.getStringValue("LOGIN_USER", RuntimeEnvironment.getApplication())));
        assertTrue(main.isFinishing());
    }
    @Test
    public void shellOpensTheCalendar() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tab_view_calendar).performClick();
        next(main, SchoolCalendar.class);
    }

    @Test
    public void homeShowsTheNewsAndTodaysClass() throws Exception {
        final MainActivity main = login();
        final RecyclerView news = list(main, R.id.rv_news);
        waitFor(() -> rows(news) == 2);
        final RecyclerView course = list(main, R.id.rv_course);
        waitFor(() -> course.getAdapter() != null && course.getAdapter().getItemCount() == 1);
        main.findViewById(R.id.ll_fhl_more).performClick();
        Intent week = shadowOf(main).getNextStartedActivity();
        assertEquals("course.WeekCourseTabActivity", week.getComponent().getShortClassName().replace(".ui.activity.", ""));
        assertEquals(3, week.getIntExtra("TYPE", 0));
    }

    @Test
    public void homeMenuTileOpensItsScreenAndMoreOpensTheFullMenu() throws Exception {
        MainActivity main = login();
        RecyclerView grid = list(main, R.id.rv_menu);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick(); // 成绩查询
        next(main, AchievementActivity.class);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick(); // 更多
        next(main, MoreActivity.class);
    }

    @Test
    public void homeQrIconShowsTheCampusCardQr() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.iv_fh_ercode).performClick();
        next(main, ECardQrcode.class);
    }

    @Test
    public void scanningAKioskCodeOpensTheKioskScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = login();
        main.findViewById(R.id.iv_fh_scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertNotNull("no scanner", scan);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "05_K7"));
        Intent kiosk = shadowOf(main).getNextStartedActivity();
        assertEquals(ZizhujiQrcode.class.getName(), kiosk.getComponent().getClassName());
        assertEquals("K7", kiosk.getStringExtra("channelid"));
    }

    @Test
    public void myTabShowsTheUserAndOpensTheProfile() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tab_view_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        main.findViewById(R.id.iv_user_face).performClick();
        next(main, UserCenterActivity.class);
    }

    @Test
    public void myTabCopiesTheWechatOpenId() throws Exception {
        MainActivity main = login();
        LKSPUtil.getInstance().put("wx_openid", "oWX123");
        main.findViewById(R.id.tab_view_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_wx_openid).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_ok).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("oWX123", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    }

    /** FmCircle's tools menu, item at position. */
    private static Intent circleTool(MainActivity main, int position) {
        main.findViewById(R.id.tab_view_discuss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_tools).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) pop.getContentView();
        items.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void circlePostGoesToTheServerAndMyPostsList() throws Exception {
        MainActivity main = login();
        final CircleAddTopic add =
                Robolectric.buildActivity(CircleAddTopic.class, circleTool(main, 0)).setup().get();
        ((LableEditText) add.findViewById(R.id.s_name)).setText("失物招领");
        ((LableWheelPicker) add.findViewById(R.id.s_type)).setText("全校圈");
        ((EditText) add.findViewById(R.id.s_remark)).setText("捡到校园卡一张");
        add.findViewById(R.id.btn_sub).performClick();
        waitFor(add::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());

        final CircleMySendListActivity mine =
                Robolectric.buildActivity(CircleMySendListActivity.class, circleTool(main, 2)).setup().get();
        final ListView rows = (ListView) mine.findViewById(R.id.common_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= 1);
    }

    @Test
    public void gateCodeShowsTheStudentsQr() throws Exception {
        final MainActivity main = login();
        waitFor(() -> GT_Config.sysStudent != null);
        new SysMenuAdapter(main)
                .clickSub(new SysMenu("闸机二维码", "", 0, "gate"));
        GateMachineQrcode gate =
                next(main, GateMachineQrcode.class);
        assertNotNull(((ImageView) gate.findViewById(R.id.img_qrcode)).getDrawable());
        assertEquals("张三", ((TextView) gate.findViewById(R.id.user_name)).getText().toString());
    }
}
