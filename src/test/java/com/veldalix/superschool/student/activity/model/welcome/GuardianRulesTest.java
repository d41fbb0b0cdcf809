/*
 * Runs the guardian step of the welcome flow against a StubServer seeded per test. start must run
 * first in each test: it logs in with the seeded user and loads the student into GT_Config before
 * any GuardionImpl call. rows() reads back what the server stored. One server record carries both
 * guardians in its guardian1* and guardian2* fields, so the tests check that saving slot 2 leaves
 * slot 1 intact and that a record is created when none exists. tearDown clears the static login
 * state, the server property and the server, so the next test starts from nothing.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veldalix.superschool.student.activity.TestRun;
import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.veldalix.superschool.student.activity.db.bean.Guardion;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import stubserver.StubServer;

/**
 * The guardian step: one record holds both guardians, so saving one slot must keep the other,
 * and a student without a record gets one made with two empty slots.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardianRulesTest {

    /**
     * Seed JSON with one login user and student "1". The %s is where a test splices in extra
     * tables, such as RECORD, or "" for none; this is why RECORD begins with a comma.
     */
    private static final String SEED = "{\"users\":[{\"id\":\"1\",\"userNumber\":\"2021001\",\"password\":\"123456\",\"realName\":\"张三\"}],"
            + "\"rows\":{\"oa:studentInfo\":[{\"id\":\"1\",\"studentName\":\"张三\",\"identityNo\":\"500101200301010011\"}]%s}}";
    /**
     * One guardian record for student "1" with only the guardian-1 fields filled.
     */
    private static final String RECORD = ",\"oa:studentGuardianInfo\":[{\"id\":\"g1\",\"studentId\":\"1\",\"guardian1Name\":\"张父\","
            + "\"guardian1Relation\":\"父亲\",\"guardian1Phone\":\"13900000001\",\"guardian1CardType\":\"身份证\",\"guardian1IdentityNo\":\"500101197001010011\"}]";

    private StubServer server;
    private Context ctx;
    /**
     * The single slot that loadData callbacks write their result code into; it is reset to null
     * before each call so the wait reacts only to the new code.
     */
    private final String[] done = new String[1];

    private void start(String rows) {
        server = StubServer.start(String.format(SEED, rows));
        // Publishes the stub's base url under the gt.server property, which tearDown clears again.
        System.setProperty("gt.server", server.baseUrl());
        ctx = RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, "测试");
        LoginImpl login = new LoginImpl();
        login.setContext(ctx);
        login.setArgs("2021001", "123456", 2);
        // The login code is stored by the callback and must be "ok" before the student is fetched.
        login.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
        // A successful fetch stores the student in the static GT_Config.sysStudent that the wait
        // below watches; an error is ignored and leaves it null.
        MainDataManager.getInstance().getStudentInfo(ctx, "stu", new OnSubscriber<SysStudent>() {
            @Override
            public void onSuccess(SysStudent s, String tag) {
                GT_Config.sysStudent = s;
            }

            @Override
            public void onError(String msg, String tag) {
            }
        });
        waitFor(() -> GT_Config.sysStudent != null);
    }

    @After
    public void tearDown() {
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    @Test
    public void savingGuardianTwoKeepsGuardianOne() {
        start(RECORD);
        GuardionImpl impl = new GuardionImpl();
        impl.setContext(ctx);
        // As used here, flag 1 makes loadData read the student's guardian list, and flag 2 makes
        // it save the guardian set by setCurrGua.
        impl.setFlag(1);
        done[0] = null;
        impl.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
        assertEquals("张父", impl.getListDate().get(0).getName());

        Guardion mother = new Guardion(2, "监护人2信息");
        mother.setName("李母");
        mother.setRelation("母亲");
        mother.setMobile("13900000002");
        impl.setCurrGua(mother);
        impl.setFlag(2);
        done[0] = null;
        // The callback may report other codes during the save; only "addOk" ends the wait.
        impl.loadData((code, msg) -> {
            if ("addOk".equals(code)) done[0] = code;
        });
        waitFor(() -> done[0] != null);

        // Reads the record back from the server: guardian 1 is unchanged, guardian 2 is filled,
        // and there is still only one row, so the save updated the existing record rather than
        // adding a second one.
        JSONObject row = rows().getJSONObject(0);
        assertEquals("张父", row.getString("guardian1Name"));
        assertEquals("李母", row.getString("guardian2Name"));
        assertEquals("13900000002", row.getString("guardian2Phone"));
        assertEquals(1, rows().size());
    }

    @Test
    public void studentWithoutRecordGetsOneWithTwoEmptySlots() {
        start("");
        GuardionImpl impl = new GuardionImpl();
        impl.setContext(ctx);
        impl.setFlag(1);
        done[0] = null;
        impl.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        // With no record, the flag-1 load reports "addok", lists two slots with slot 2 unnamed,
        // and leaves the server holding a row for student "1".
        assertEquals("addok", done[0]);
        assertEquals(2, impl.getListDate().size());
        assertNull(impl.getListDate().get(1).getName());
        assertEquals("1", rows().getJSONObject(0).getString("studentId"));
    }

    /** The student's guardian records as the server holds them. */
    private JSONArray rows() {
        // A one-element array lets the anonymous listener hand its result out. A failure stores an
        // empty array so the wait still ends.
        final JSONArray[] out = new JSONArray[1];
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "studentGuardianInfo/list"),
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        // Round-trips the typed datas through a JSON string to get JSONObjects
                        // whose fields can be read by name.
                        out[0] = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        out[0] = new JSONArray();
                    }
                });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /**
     * Delegates to TestRun.waitFor, so the lambdas here only need to be a Callable.
     */
    private static void waitFor(Callable<Boolean> cond) {
        TestRun.waitFor(cond);
    }
}
