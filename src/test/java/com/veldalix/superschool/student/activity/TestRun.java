package com.veldalix.superschool.student.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.Callable;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import stubserver.StubServer;

/** A part's test session: a stand-in server with a small seed, a real login, screens started as their openers start them. */
public class TestRun {

    public final StubServer server;
    public final Context ctx = RuntimeEnvironment.getApplication();

    /** seed: the stand-in server's seed; student: the student record (JSON) the app holds after login. */
    protected TestRun(String seed, String student) {
        server = StubServer.start(seed);
        System.setProperty("gt.server", server.baseUrl());
        cancelCalls();
        login();
        GT_Config.sysStudent = JSON.parseObject(student, SysStudent.class);
    }

    public void stop() {
        // An answer that lands after this test would run the screen's code in the next test, logged out.
        waitFor(() -> {
            cancelCalls();
            if (calls() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return calls() == 0;
        });
        GT_Config.procResourceIdMap.clear();
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    /** Calls still open (this or an earlier test's) hold OkHttp's per-host slots (127.0.0.1): they are cancelled. */
    public static void cancelCalls() {
        okhttp3.OkHttpClient client = client();
        if (client != null) {
            client.dispatcher().cancelAll();
            client.connectionPool().evictAll();
        }
    }

    /**
     * Waits until no call of the app is on its way, and none starts from the answers just handled
     * (a screen whose taps each ask again must have one answer before the next tap, or they may cross).
     */
    public static void quiet() {
        waitFor(() -> {
            if (calls() > 0) {
                return false;
            }
            settle(200);
            return calls() == 0;
        });
    }

    private static int calls() {
        okhttp3.OkHttpClient client = client();
        return client == null ? 0 : client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
    }

    /** The app's HTTP client (LibBaseHttp's), or null before its first call. */
    private static okhttp3.OkHttpClient client() {
        try {
            java.lang.reflect.Field f = com.support.core.http.LibBaseHttp.class.getDeclaredField("client");
            f.setAccessible(true);
            return (okhttp3.OkHttpClient) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The login model as the login screen runs it: the token is saved in SharePreferenceTools. */
    private void login() {
        final String[] got = new String[2];
        GT_Config.getFilterName(ctx, " 重庆");
        LoginImpl model = new LoginImpl();
        ILibPresenter<ILibView> presenter = new ILibPresenter<ILibView>(model);
        // the presenter holds its view weakly: the view is kept here until the answer came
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
        assertEquals(got[1], "ok", got[0]);
        assertTrue(presenter.getView() == view);
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx).length() > 0);
    }

    public static void waitFor(Callable<Boolean> cond) {
        waitFor(cond, 30000);
    }

    public static void waitFor(Callable<Boolean> cond, long ms) {
        try {
            long end = System.currentTimeMillis() + ms;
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
    public static void settle(long ms) {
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

    public static <T extends Activity> T start(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : i).setup().get();
    }

    /**
     * The screen the home-menu tile with this code opens (SysMenuAdapter.clickSub, the routing table the
     * menus share), started with the Intent it used. The grids build the table with their screen as its
     * context; a screen opened after an answer (the piano rooms) is waited for.
     */
    public static <T extends Activity> T tile(String code, Class<T> cls) {
        final Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new com.veldalix.superschool.student.activity.base.adapter.SysMenuAdapter(home)
                .clickSub(new lib.goaltall.core.db.bean.SysMenu("菜单", "", 0, code));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent i = shadowOf(home).getNextStartedActivity();
        assertNotNull(code + " opens nothing", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /** The screen the given one opened last, started with the Intent it used. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /** A tap as a user makes it, on a control the phone screen shows (ButterKnife's click debouncing lets the next one through after the frame). */
    public static void click(View v) {
        reachable(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Typing into an input the phone screen shows. */
    public static void type(View v, String text) {
        reachable(v);
        ((EditText) v).setText(text);
    }

    public static void type(Activity a, int id, String text) {
        type(a.findViewById(id), text);
    }

    /** Taps row n of a list (RecyclerView or ListView) as a finger does: scrolled into view on the phone screen first. */
    public static void clickRow(View list, int n) {
        phone(list);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            phone(list);
            RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
            assertNotNull("row " + n + " of " + name(list) + " is not shown", row);
            click(row.itemView);
        } else {
            AbsListView lv = (AbsListView) list;
            lv.setSelection(n);
            phone(list);
            View row = lv.getChildAt(n - lv.getFirstVisiblePosition());
            assertNotNull("row " + n + " of " + name(list) + " is not shown", row);
            reachable(row);
            if (row.hasOnClickListeners()) {
                // a row that takes its own taps (its adapter set the listener) gets the tap itself
                click(row);
                return;
            }
            lv.performItemClick(row, n, lv.getItemIdAtPosition(n));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The photo picker the form has just opened, which lists the phone's pictures: the last one → 确定; the picker hands it back to the form. */
    public static void pickPhoto(Activity form) {
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        ImagePickerActivity picker = start(ImagePickerActivity.class, asked.intent);
        View root = picker.getWindow().getDecorView();
        RecyclerView photos = find(root, RecyclerView.class, null);
        clickRow(photos, photos.getAdapter().getItemCount() - 1);
        click(find(root, TextView.class, "确定"));
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The first view of this class under v (a TextView: whose text begins with words). */
    private static <V extends View> V find(View v, Class<V> cls, String words) {
        if (cls.isInstance(v) && (words == null || ((TextView) v).getText().toString().startsWith(words))) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) v).getChildAt(i), cls, words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays v's window out at a phone's size (1080x1920 px), as the layout check does. */
    private static void phone(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Fails when a user could not see or reach v on the phone screen: hidden, no size, or below/right of it outside anything that scrolls. */
    private static void reachable(View v) {
        assertNotNull("no such view", v);
        phone(v);
        String name = name(v);
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has size " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean scrolls = false;
        for (android.view.ViewParent p = v.getParent(); p instanceof View && !scrolls; p = p.getParent()) {
            scrolls = p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView || p instanceof RecyclerView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager;
        }
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1], scrolls || at[0] < 1080 && at[1] < 1920);
    }

    private static String name(View v) {
        try {
            return v.getClass().getSimpleName() + " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName();
        }
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays a list out so its rows can be tapped. */
    public static void layout(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    /** The rows the stand-in server (gt.server) holds under service:entity or service/entity (its list answer), asked with the saved token. */
    public static List<JSONObject> rows(String serviceEntity) {
        Context ctx = RuntimeEnvironment.getApplication();
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("gt.server") + "/" + serviceEntity.replace(':', '/') + "/list").openConnection();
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
