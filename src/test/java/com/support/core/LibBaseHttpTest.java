/*
 * Runs LibBaseHttp against a StubServer started fresh for each test. The token is read from
 * SharePreferenceTools key SERVER_TOKEN, so each test sets or deletes it before calling. Result
 * collects IDataListener callbacks. await idles the main looper and polls until an error arrives
 * or the latest value passes its check, because answers are delivered on the main thread after the
 * network work.
 */
package com.support.core;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LibBaseHttp against the stand-in server: the saved token, 401 → "401:", upload progress then {id}. */
@RunWith(RobolectricTestRunner.class)
public class LibBaseHttpTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Seed: token tok-1 maps to userNumber s001 of user u1, and one row sits under
        // oa:noticeInfo, served at /oa/noticeInfo/list.
        server = StubServer.start("{\"users\":[{\"id\":\"u1\",\"userNumber\":\"s001\"}],"
                + "\"tokens\":{\"tok-1\":\"s001\"},"
                + "\"rows\":{\"oa:noticeInfo\":[{\"title\":\"n1\"}]}}");
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp starts its own server.
        server.stop();
    }

    @Test
    public void savedTokenIsSentAndWithoutItTheErrorStartsWith401() {
        String url = server.baseUrl() + "/oa/noticeInfo/list";

        // With the token removed, the call must fail and its error must map to "401:".
        SharePreferenceTools.delConfig("SERVER_TOKEN", BaseApplication.getContext());
        Result<JSONObject> denied = call(url);
        assertNotNull("no token must fail", denied.error);
        assertTrue(new ExceptionHandler().handlerByException(denied.error).startsWith("401:"));

        SharePreferenceTools.editStringValue("SERVER_TOKEN", BaseApplication.getContext(), "tok-1");
        Result<JSONObject> ok = call(url);
        assertEquals(null, ok.error);
        // A good list answer carries flag true and its rows under datas.
        assertTrue(ok.values.get(0).getBooleanValue("flag"));
        assertEquals("n1", ok.values.get(0).getJSONArray("datas").getJSONObject(0).getString("title"));
        // onMainThread is recorded inside onSuccess, so this checks the thread the callback ran
        // on.
        assertTrue("delivered on the main thread", ok.onMainThread);
    }

    @Test
    public void uploadReportsLoadingThenTheFileId() throws Exception {
        SharePreferenceTools.editStringValue("SERVER_TOKEN", BaseApplication.getContext(), "tok-1");
        File f = File.createTempFile("upload", ".jpg");
        FileOutputStream out = new FileOutputStream(f);
        // Writes 20000 zero bytes so the upload has a non-empty body.
        out.write(new byte[20000]);
        out.close();
        Map<String, Object> map = new HashMap<>();
        map.put("file", f);
        final Result<JSONObject> r = new Result<>();
        LibBaseHttp.uploadFile(map, server.baseUrl() + "/file_ser/upload", JSONObject.class, r);
        // Stops at the first value whose type isn't "loading"; earlier loading values stay in
        // values, so index 0 can be checked.
        JSONObject last = r.await(o -> !"loading".equals(o.getString("type")));

        assertEquals("loading", r.values.get(0).getString("type"));
        assertTrue(last.getBooleanValue("flag"));
        // The final answer's data is a JSON string holding the stored file's id.
        assertNotNull(JSONObject.parseObject(last.getString("data")).getString("id"));
    }

    private Result<JSONObject> call(String url) {
        Result<JSONObject> r = new Result<>();
        LibBaseHttp.sendJsonRequest(new JSONObject(), url, JSONObject.class, r);
        // o -> true stops at the first value or error.
        r.await(o -> true);
        return r;
    }

    /**
     * A check on the latest value received; await returns that value once it passes.
     */
    interface Done<T> {
        boolean test(T t);
    }

    static class Result<T> implements IDataListener<T> {
        final List<T> values = new ArrayList<>();
        /**
         * Set by onFailure; await returns null as soon as it is non-null.
         */
        Exception error;
        boolean onMainThread;

        @Override
        public void onSuccess(T data) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            values.add(data);
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
        }

        T await(Done<T> done) {
            // Bounded by 600 rounds, each idling the main looper and then sleeping 50 ms.
            for (int i = 0; i < 600; i++) {
                // Idling runs posted callbacks so onSuccess or onFailure can fire on the main
                // looper.
                shadowOf(Looper.getMainLooper()).idle();
                if (error != null) {
                    return null;
                }
                if (!values.isEmpty() && done.test(values.get(values.size() - 1))) {
                    return values.get(values.size() - 1);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            throw new AssertionError("no answer in 10 s");
        }
    }
}
