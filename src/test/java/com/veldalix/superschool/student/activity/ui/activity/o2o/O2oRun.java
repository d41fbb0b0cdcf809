package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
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

/** The shop tests' session: a stand-in server with a small seed, a real login, screens started as their openers start them. */
final class O2oRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"mobilePhone\":\"13800000001\"}";

    final StubServer server;

    /** rows: the seed's "rows" object body, e.g. "\"oa:x\":[{...}]". */
    O2oRun(String rows) {
        this(rows, "");
    }

    /** dictionaries: the seed's "dictionaries" object body, e.g. "\"refundType\":[{...}]". */
    O2oRun(String rows, String dictionaries) {
        server = StubServer.start("{\"users\":[" + USER + "],\"dictionaries\":{" + dictionaries + "},\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]" + (rows.isEmpty() ? "" : "," + rows) + "}}");
        System.setProperty("gt.server", server.baseUrl());
        login();
        GT_Config.sysStudent = JSON.parseObject(STUDENT, SysStudent.class);
    }

    void stop() {
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
        // calls of this test still open on the stopped server would hold okhttp's per-host slots
        // (127.0.0.1) until their read timeout and delay the next test's login
        try {
            java.lang.reflect.Field f = com.support.core.http.LibBaseHttp.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(null);
            if (client != null) {
                client.dispatcher().cancelAll();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The login model as the login screen runs it: the token is saved in SharePreferenceTools. */
    private void login() {
        final Context ctx = RuntimeEnvironment.getApplication();
        final String[] got = new String[2];
        GT_Config.getFilterName(ctx, " 重庆");
        LoginImpl model = new LoginImpl();
        ILibPresenter<ILibView> presenter = new ILibPresenter<ILibView>(model);
        // the presenter holds its view weakly: this one must live until the answer is in
        ILibView view = new ILibView() {
            public Context getContext() {
                return ctx;
            }

            public void showLoading() {
            }

            public void hideLoading(String code, String msg, List<?> data) {
                got[1] = msg;
                got[0] = code;
            }
        };
        presenter.attachView(view);
        model.setArgs("2021001", "123456", 2);
        presenter.fetch();
        waitFor(() -> got[0] != null);
        assertTrue(view.getContext() == ctx);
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

    /** A tap as a user makes it (ButterKnife's click debouncing lets the next one through after the frame). */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The first view under root showing this text, with the screen laid out at full length first. */
    static android.view.View show(android.view.View root, String text) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return find(root, text);
    }

    static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays a list out so its rows can be tapped. */
    static void layout(android.view.View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    /** The rows the server holds under service/entity (its list answer). */
    List<com.alibaba.fastjson.JSONObject> rows(String serviceEntity) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/" + serviceEntity + "/list").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", SharePreferenceTools.getStringValue("SERVER_TOKEN", RuntimeEnvironment.getApplication()));
            c.getOutputStream().write("{}".getBytes("UTF-8"));
            java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
            return JSON.parseObject(in.next()).getJSONArray("datas").toJavaList(com.alibaba.fastjson.JSONObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
