package com.veldalix.superschool.student.activity.pocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import stubserver.StubServer;

/** The pocket tests' session: a stand-in server with a small seed, a real login, screens started as their openers start them. */
final class PocketRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"dormId\":\"r1\",\"mobilePhone\":\"13800000001\"}";

    final StubServer server;
    final Context ctx = RuntimeEnvironment.getApplication();

    /** rows: the body of the seed's "rows" object, e.g. "\"oa:x\":[{...}]". */
    PocketRun(String rows) {
        server = StubServer.start("{\"users\":[" + USER + "],\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]" + (rows.isEmpty() ? "" : "," + rows) + "}}");
        System.setProperty("gt.server", server.baseUrl());
        login();
        GT_Config.sysStudent = JSON.parseObject(STUDENT, SysStudent.class);
    }

    void stop() {
        // calls still open to this server would hold OkHttp's per-host slots (127.0.0.1) for later tests
        try {
            java.lang.reflect.Field f = com.support.core.http.LibBaseHttp.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(null);
            if (client != null) {
                client.dispatcher().cancelAll();
                client.connectionPool().evictAll();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    /** The login model as the login screen runs it: the token is saved in SharePreferenceTools. */
    private void login() {
        final String[] got = new String[2];
        GT_Config.getFilterName(ctx, " 重庆");
        LoginImpl model = new LoginImpl();
        ILibPresenter<ILibView> presenter = new ILibPresenter<ILibView>(model);
        presenter.attachView(new ILibView() {
            public Context getContext() {
                return ctx;
            }

            public void showLoading() {
            }

            public void hideLoading(String code, String msg, List<?> data) {
                got[1] = msg;
                got[0] = code;
            }
        });
        model.setArgs("2021001", "123456", 2);
        presenter.fetch();
        waitFor(() -> got[0] != null);
        assertEquals(got[1], "ok", got[0]);
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx).length() > 0);
    }

    static void waitFor(Callable<Boolean> cond) {
        try {
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (cond.call()) {
                    return;
                }
                Thread.sleep(50);
            }
            assertTrue("timed out", cond.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending answers arrive for a while. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : i).setup().get();
    }

    /** The screen the given one opened last, started with the Intent it used. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /**
     * A tap as a user makes it. ButterKnife lets one click through per frame (a static flag reset by a
     * posted runnable); a test that ended before that runnable ran leaves the flag off, so it is set here.
     */
    static void click(View v) {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a view out so its rows can be tapped. */
    static void layout(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    /** The rows the server holds under service:entity (its list answer). */
    List<JSONObject> rows(String serviceEntity) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/" + serviceEntity.replace(':', '/') + "/list").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx));
            c.getOutputStream().write("{}".getBytes("UTF-8"));
            java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
            return JSON.parseObject(in.next()).getJSONArray("datas").toJavaList(JSONObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
