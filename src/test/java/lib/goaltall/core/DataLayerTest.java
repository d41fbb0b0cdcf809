package lib.goaltall.core;

import android.content.Context;
import android.os.Looper;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's data layer against the stand-in server: login, the school list, list requests, 401. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private static final String SEED = "{\"users\":[{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\"}],"
            + "\"dictionaries\":{\"caijiType\":[{\"dataName\":\"拍照\",\"dataValue\":\"1\"}],\"type\":[{\"dataName\":\"其他\",\"dataValue\":\"9\"}]},"
            + "\"rows\":{\"oa:noticeInfo\":["
            + "{\"title\":\"离校须知\",\"type\":\"离校\",\"createTime\":\"2024-06-01 08:00:00\"},"
            + "{\"title\":\"开学通知\",\"type\":\"开学\",\"createTime\":\"2024-06-03 08:00:00\"},"
            + "{\"title\":\"离校安排\",\"type\":\"离校\",\"createTime\":\"2024-06-02 08:00:00\"}]}}";

    private StubServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = StubServer.start(SEED);
        System.setProperty("gt.server", server.baseUrl());
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        GT_Config.sysUser = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    @Test
    public void loginKeepsTheSessionAndAWrongPasswordIsRefused() {
        assertEquals("jidian", GT_Config.getFilterName(ctx, " 重庆"));
        String[] res = login("2021001", "123456");
        assertEquals("ok", res[0]);
        assertEquals("张三", GT_Config.sysUser.getRealName());
        assertEquals("jidian", SharePreferenceTools.getStringValue("SCHOOL_NUMBER", ctx));
        assertEquals("2021001", SharePreferenceTools.getStringValue("LOGIN_USER", ctx));
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx).length() > 0);
        assertTrue(SharePreferenceTools.getStringValue("GT_USER_INFO", ctx).contains("2021001"));

        GT_Config.sysUser = null;
        res = login("2021001", "654321");
        assertEquals("err", res[0]);
        assertEquals("用户名或密码错误", res[1]);
        assertNull(GT_Config.sysUser);
    }

    @Test
    public void schoolFilterPicksTheSchoolAndItsServer() {
        assertEquals("ceshi", GT_Config.getFilterName(ctx, "测试重"));
        assertEquals("ceshi", GT_Config.getSerConfig(ctx).getNumber());
        assertEquals(server.baseUrl() + "/oa/noticeInfo/list", GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "/noticeInfo/list"));
        assertEquals(server.baseUrl() + "/library/datasnap/x", GtHttpUrlUtils.getHttpReqUrl(ctx, "library", "datasnap/x"));
        assertNull(GT_Config.getFilterName(ctx, "没有这所学校"));
        assertEquals("ceshi", GT_Config.getSerConfig(ctx).getNumber());
    }

    @Test
    public void listConditionsOrderAndPagingReachTheServer() {
        GT_Config.getFilterName(ctx, " 重庆");
        assertEquals("ok", login("2021001", "123456")[0]);
        List<?> first = list(1);
        assertEquals(1, first.size());
        assertTrue(first.get(0).toString().contains("离校安排"));
        List<?> second = list(2);
        assertEquals(1, second.size());
        assertTrue(second.get(0).toString().contains("离校须知"));
    }

    @Test
    public void anExpiredLoginGivesThe401Error() {
        GT_Config.getFilterName(ctx, " 重庆");
        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "expired");
        final String[] got = new String[2];
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/form/1"), "t", Object.class, new OnSubscriber<Object>() {
            @Override
            public void onSuccess(Object o, String tag) {
                got[0] = "success";
            }

            @Override
            public void onError(String msg, String tag) {
                got[0] = tag;
                got[1] = msg;
            }
        });
        waitFor(got);
        assertEquals("t", got[0]);
        assertTrue(got[1], got[1].startsWith("401:"));
    }

    @Test
    public void aDictionaryIsAskedByItsKeyAndAnsweredUnderTheCallersTag() {
        // as GatherActivity asks for its photo-source setting: tag "type", key "caijiType"
        GT_Config.getFilterName(ctx, " 重庆");
        assertEquals("ok", login("2021001", "123456")[0]);
        final Object[] got = new Object[2];
        RepairDataManager.getInstance().getTypeList(ctx, "type", "caijiType", new OnSubscriber<List<Dictionary>>() {
            @Override
            public void onSuccess(List<Dictionary> entries, String tag) {
                got[1] = tag;
                got[0] = entries;
            }

            @Override
            public void onError(String msg, String tag) {
                got[0] = msg;
            }
        });
        waitFor(got);
        assertEquals("type", got[1]);
        assertEquals("1", ((List<Dictionary>) got[0]).get(0).getDataValue());
    }

    private List<?> list(int page) {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("type", "eq", "离校"));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(page, 1));
        final Object[] got = new Object[1];
        HttpUtils.httpReList(req, GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "noticeInfo/list"), "list", com.alibaba.fastjson.JSONObject.class,
                new OnSubscriber<List<com.alibaba.fastjson.JSONObject>>() {
                    @Override
                    public void onSuccess(List<com.alibaba.fastjson.JSONObject> rows, String tag) {
                        got[0] = rows;
                    }

                    @Override
                    public void onError(String msg, String tag) {
                        got[0] = msg;
                    }
                });
        waitFor(got);
        assertTrue(String.valueOf(got[0]), got[0] instanceof List);
        return (List<?>) got[0];
    }

    /** Runs the login model as BaseLogin does (setArgs, then the presenter's fetch). */
    private String[] login(String user, String pass) {
        final String[] got = new String[2];
        LoginImpl model = new LoginImpl();
        ILibPresenter<ILibView> presenter = new ILibPresenter<ILibView>(model);
        // the presenter holds its view weakly: this one must live until the answer is in
        ILibView view = new ILibView() {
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
                got[1] = msg;
            }
        };
        presenter.attachView(view);
        model.setArgs(user, pass, 2);
        presenter.fetch();
        waitFor(got);
        assertTrue(view.getContext() == ctx);
        return got;
    }

    private static void waitFor(Object[] slot) {
        long end = System.currentTimeMillis() + 30000;
        while (slot[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
