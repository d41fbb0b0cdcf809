package com.veldalix.superschool.student.activity.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/**
 * The start, shell, notice, circle and my jobs, driven as a student goes: launcher → login → main
 * screen → tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        JSONObject rows = seed.getJSONObject("rows");
        rows.put("oa:informReception", JSON.parseArray("[{\"id\":\"n1\",\"recipientsUserNumber\":\"2021001\",\"readStatus\":\"未读\","
                + "\"receptionTitle\":\"请假审批通过\",\"sender\":\"李老师\",\"deptName\":\"学工处\",\"createTime\":\"2024-09-02 10:00:00\"}]"));
        String post = "{\"id\":\"t1\",\"infoNumber\":\"T001\",\"type\":\"全校圈\",\"title\":\"运动会报名\","
                + "\"content\":\"周五截止\",\"sendUserId\":\"9\",\"sendUserName\":\"王五\",\"createTime\":\"2024-09-03 08:00:00\",\"replyCount\":\"1\"";
        // selectOneDetail answers the post with its replies ({TieBaInFo, Reply}): the stand-in answers the stored row
        rows.put("oa:TieBaInfo", JSON.parseArray("[" + post + ",\"TieBaInFo\":" + post + "},\"Reply\":[{\"id\":\"r1\",\"toUid\":\"0\","
                + "\"replyContent\":\"我报名\",\"realName\":\"赵六\",\"fromUid\":\"8\"}]}]"));
        server = StubServer.start(seed.toJSONString());
        // The login screen asks for the phone-state permission; a user who allowed it before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("gt.server");
    }

    private static void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", cond.call());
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
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void circleFeedShowsPostsAndOpensTheDetail() throws Exception {
        final MainActivity main = login();
        main.findViewById(R.id.tab_view_discuss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView rv = list(main, R.id.rv_base);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CircleDetailActivity detail = next(main, CircleDetailActivity.class);
        assertEquals("运动会报名", ((TextView) detail.findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void myTabOpensTheAppQrAndLogsOut() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.tab_view_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_app_download_qr_code).performClick();
        next(main, MyQRCodeActivity.class);

        main.findViewById(R.id.rl_exit).performClick();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(exit);
        View ok = exit.findViewById(R.id.tv_confirm);
        assertNotNull(ok);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(android.text.TextUtils.isEmpty(SharePreferenceTools.getStringValue("LOGIN_USER", RuntimeEnvironment.getApplication())));
        assertTrue(main.isFinishing());
    }
}
