/*
 * Checks two core joints under Robolectric: a presenter built on a model shows the view's loading
 * state, runs the model, and passes the model's completion code and message to the view's
 * hideLoading. It also checks that BaseApplication.LiAC_SendBroad delivers a broadcast whose map
 * values arrive as string extras. The first test records callbacks in a list so their order is
 * checked. The second registers a receiver and idles the main looper so delivery happens before
 * asserting.
 */
package com.support.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.ILibModel;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The two joints every screen uses: presenter → model → view, and the app's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class CoreWiringTest {

    @Test
    public void fetchShowsLoadingRunsTheModelAndHandsItsResultToTheView() {
        // Records each view callback in call order; the final assertion compares its toString, so
        // both content and order count.
        final List<String> seen = new ArrayList<>();
        ILibView view = new ILibView() {
            public Context getContext() {
                return BaseApplication.getContext();
            }

            public void showLoading() {
                seen.add("loading");
            }

            public void hideLoading(String code, String msg, List<?> data) {
                seen.add(code + "|" + msg);
            }
        };
        // The model answers "ok" only if its context was set before loadData, so the expected
        // "ok|done" also shows that setContext was called before loading.
        ILibModel model = new ILibModel() {
            Context ctx;

            public void setContext(Context context) {
                ctx = context;
            }

            public void loadData(OnLoadListener l) {
                l.onComplete(ctx != null ? "ok" : "noctx", "done");
            }
        };
        ILibPresenter<ILibView> p = new ILibPresenter<>(model);
        // The view must be attached before fetch, or there is nothing to receive showLoading and
        // hideLoading.
        p.attachView(view);
        p.fetch();
        // Expected trace: showLoading adds "loading", then hideLoading("ok", "done") adds
        // "ok|done".
        assertEquals("[loading, ok|done]", seen.toString());
    }

    @Test
    public void sendBroadReachesTheAppsReceiverWithStringExtras() {
        final List<Intent> got = new ArrayList<>();
        // Registered for the same action string later passed to LiAC_SendBroad, so only that
        // broadcast lands in got.
        BaseApplication.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, new IntentFilter("BOARD_MAIN_ACTIVITY"), Context.RECEIVER_NOT_EXPORTED);
        Map<String, Object> map = new HashMap<>();
        map.put("arg", "finish_login");
        map.put("page", 2);
        BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        // Broadcast delivery is queued on the main looper; idling runs it so got is filled before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("finish_login", got.get(0).getStringExtra("arg"));
        assertEquals("2", got.get(0).getStringExtra("page"));
    }
}
