package com.veldalix.superschool.student.activity.ui.activity.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.MainModelImpl;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibModel;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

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
import java.util.List;

import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import stubserver.StubServer;

/**
 * The library jobs, driven as a student goes: signed in, the library home (menu libray) and the
 * screens it opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        seed.getJSONObject("rows").putAll(JSON.parseObject(new String(Files.readAllBytes(
                Paths.get("src/test/resources/library-seed.json")), "UTF-8")));
        server = StubServer.start(seed.toJSONString());
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("gt.server");
    }

    static void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", cond.call());
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static RecyclerView rows(final RecyclerView rv, final int count) throws Exception {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A student signs in (the login model as the login screen runs it: token and user saved) and
     * the main screen's model loads the student record; then the menu tile libray opens the
     * library home (SysMenuAdapter.clickSub).
     */
    static HomeLibraryActivity library() throws Exception {
        final String[] got = new String[1];
        Context ctx = RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, " 重庆");
        fetch(ctx, got, new LoginImpl() {
            {
                setArgs("2021001", "123456", 2);
            }
        });
        assertEquals("ok", got[0]);
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx).length() > 0);
        got[0] = null;
        MainModelImpl main = new MainModelImpl();
        main.setFlg(2);
        fetch(ctx, got, main);
        assertNotNull(GT_Config.sysStudent);
        return Robolectric.buildActivity(HomeLibraryActivity.class, new Intent(ctx, HomeLibraryActivity.class)).setup().get();
    }

    private static ILibView view;

    private static void fetch(final Context ctx, final String[] got, ILibModel model) throws Exception {
        ILibPresenter<ILibView> presenter = new ILibPresenter<ILibView>(model);
        // the presenter holds its view weakly: keep it until the answer is in
        view = new ILibView() {
            @Override
            public Context getContext() {
                return ctx;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading(String code, String msg, List<?> data) {
                got[0] = code;
            }
        };
        presenter.attachView(view);
        presenter.fetch();
        waitFor(() -> got[0] != null);
    }

    @Test
    public void newsTabsListTheLibraryNewsAndOpenOne() throws Exception {
        HomeLibraryActivity home = library();
        RecyclerView rv = rows((RecyclerView) home.findViewById(R.id.rv_base), 1);
        row(rv, 0).findViewById(R.id.rl_aldl_parent).performClick();
        LibraryDynamicDetialActivity detail = next(home, LibraryDynamicDetialActivity.class);
        assertEquals("图书馆", detail.getIntent().getStringExtra("WEB_TITLE").substring(0, 3));
    }
}
