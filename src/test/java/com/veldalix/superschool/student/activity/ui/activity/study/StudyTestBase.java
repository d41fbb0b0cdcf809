package com.veldalix.superschool.student.activity.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.model.MainModelImpl;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import com.support.core.db.SharePreferenceTools;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import stubserver.StubServer;

/** Shared steps of the study jobs' tests: a stand-in server with extra rows, the app's own login. */
public abstract class StudyTestBase {

    protected StubServer server;

    /** Starts the server with the sample seed plus these rows ({"service:entity": [...]}). */
    protected void start(String rowsJson) throws Exception {
        start(rowsJson, "{}");
    }

    /** The same with extra dictionaries ({"key": [{dataName, dataValue}, ...]}). */
    protected void start(String rowsJson, String dictionariesJson) throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        seed.getJSONObject("rows").putAll(JSON.parseObject(rowsJson));
        seed.getJSONObject("dictionaries").putAll(JSON.parseObject(dictionariesJson));
        server = StubServer.start(seed.toJSONString());
        System.setProperty("gt.server", server.baseUrl());
    }

    /**
     * ButterKnife drops a tap while the re-enabling of its last one waits in the main looper; a
     * test that ends before that runs would leave taps dropped in the next one.
     */
    @Before
    public void enableTaps() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        // calls a screen left open (the home screen makes many) would hold OkHttp's slots into the next test
        TestRun.cancelCalls();
        if (server != null) server.stop();
        System.clearProperty("gt.server");
    }

    protected static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }

    /** The screen the last one opened, started with the Intent it was opened with. */
    protected static <T extends Activity> T next(Context from, Class<T> cls) {
        Intent i = shadowOf((android.content.ContextWrapper) from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /**
     * The app's own login (LoginImpl, as LoginActivity runs it) with the sample student at the test
     * school, then the student record MainActivity loads after it; leaves SERVER_TOKEN saved.
     */
    protected Context login() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, "测试重");
        final String[] done = new String[1];
        LoginImpl login = new LoginImpl();
        login.setContext(ctx);
        login.setArgs("2021001", "123456", 2);
        login.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
        done[0] = null;
        MainModelImpl main = new MainModelImpl();
        main.setContext(ctx);
        main.setFlg(2);
        main.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        return ctx;
    }

    /** The screen the home-menu tile with this code opens (SysMenuAdapter.clickSub). */
    public static <T extends Activity> T menu(String code, Class<T> cls) {
        return TestRun.tile(code, cls);
    }

    /** Starts a screen as its opener does, with this Intent. */
    protected static <T extends Activity> T open(Context from, Class<T> cls, Intent extras) {
        Intent i = extras == null ? new Intent(from, cls) : extras.setClass(from, cls);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Taps row n of a list the way a finger does. */
    protected static void tapRow(RecyclerView rv, int n) {
        TestRun.clickRow(rv, n);
    }

    /** The button (a clickable TextView) under v that shows this text, or null. */
    protected static TextView withText(View v, String text) {
        if (v instanceof TextView && v.isClickable() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static TextView withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** The rows the server now holds for service:entity, read as the app reads a list. */
    protected JSONArray stored(String service, String entity) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/" + service + "/" + entity + "/list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", SharePreferenceTools.getStringValue("SERVER_TOKEN", RuntimeEnvironment.getApplication()));
        c.getOutputStream().write("{}".getBytes("UTF-8"));
        java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
        return JSON.parseObject(in.next()).getJSONArray("datas");
    }

    /** Taps row n of a ListView. */
    protected static void tapRow(ListView lv, int n) {
        TestRun.clickRow(lv, n);
    }

    /** Typing into an input as a user does: into a labelled row's own box (LableEditText), or the box itself. */
    protected static void type(View input, String text) {
        View box = input instanceof lib.goaltall.core.base.ui.helper.LableEditText ? input.findViewById(com.veldalix.superschool.student.activity.R.id.et_lable_value) : input;
        TestRun.type(box, text);
    }

    /** A tap as a user makes it, on a control the phone screen shows. */
    protected static void tap(View v) {
        TestRun.click(v);
    }

    /** Taps the control that shows this text (a button, or the row or tab holding the text), not a title that only shows it. */
    protected static void tapText(Activity a, String text) {
        View v = tappable(a.getWindow().getDecorView(), text);
        assertNotNull("no control shows " + text, v);
        TestRun.click(v);
    }

    private static View tappable(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) return p;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tappable(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps a choice row (a wheel or date picker) and confirms the choice its dialog shows. */
    protected static void choose(View picker) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        TestRun.click(picker);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no choice opened", d != null && d != before && d.isShowing());
        TestRun.click(d.findViewById(com.veldalix.superschool.student.activity.R.id.tv_picker_ok));
    }

    /** Rows shown by a list, not counting an adapter's empty view. */
    protected static int rows(RecyclerView rv) {
        if (rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        }
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
