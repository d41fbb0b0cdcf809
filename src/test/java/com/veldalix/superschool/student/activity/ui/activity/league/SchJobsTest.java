package com.veldalix.superschool.student.activity.ui.activity.league;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaoMingSub;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingDetail;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityManager;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.SheTuanInfoDetail;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.SheTuanInfoListActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.ShetuanManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import stubserver.StubServer;

/**
 * The sch-activities and sch-clubs jobs, each from the screen its menu tile opens, as a
 * logged-in student goes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SchJobsTest {

    public static final String SEED = "{\"users\":[{\"id\":\"1\",\"userNumber\":\"2021001\",\"password\":\"123456\",\"realName\":\"张三\"}],"
            + "\"rows\":{\"oa:studentInfo\":[{\"id\":\"1\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"className\":\"机电1班\"}],"
            + "\"oa:applyActivitys\":[{\"id\":\"a1\",\"number\":\"HD01\",\"activityName\":\"植树活动\",\"coreCompetenceInfoList\":\"[]\",\"applyStatus\":\"审批完成\",\"activityStatus\":\"报名中\"},"
            + "{\"id\":\"a2\",\"number\":\"HD02\",\"activityName\":\"旧活动\",\"applyStatus\":\"审批完成\",\"activityStatus\":\"已结束\"}],"
            + "\"oa:club\":[{\"id\":\"c1\",\"number\":\"ST01\",\"clubName\":\"篮球社\",\"clubType\":\"体育\",\"status\":\"有效\"},"
            + "{\"id\":\"c2\",\"number\":\"ST02\",\"clubName\":\"停办社\",\"status\":\"无效\"}]}}";

    private StubServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(SEED);
        System.setProperty("gt.server", server.baseUrl());
        ctx = RuntimeEnvironment.getApplication();
        login(ctx);
    }

    @After
    public void tearDown() {
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    /** A real auth login (it saves SERVER_TOKEN), then the student record, as the main screen loads it. */
    public static void login(Context ctx) throws Exception {
        final String[] done = new String[1];
        GT_Config.getFilterName(ctx, "测试");
        LoginImpl login = new LoginImpl();
        login.setContext(ctx);
        login.setArgs("2021001", "123456", 2);
        login.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        assertEquals("ok", done[0]);
        assertTrue(SharePreferenceTools.getStringValue("SERVER_TOKEN", ctx).length() > 0);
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

    public static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(ctx, cls)).setup().get();
    }

    private static void layout(android.view.View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    /** 校园活动 → 活动报名: open activities only; the detail → sign up with a phone number. */
    @Test
    public void activitySignUpReachesTheServer() throws Exception {
        ActivityManager menu = open(ActivityManager.class);
        menu.findViewById(R.id.lay_baoming).performClick();
        final ActivityBaomingActivity list = next(menu, ActivityBaomingActivity.class);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        layout(lv);
        assertEquals("植树活动", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.item_name)).getText().toString());
        lv.performItemClick(null, 0, 0);
        final ActivityBaomingDetail detail = next(list, ActivityBaomingDetail.class);
        waitFor(() -> "植树活动".equals(((LableEditText) detail.findViewById(R.id.s_name)).getText()));
        detail.btnBaoming(detail.findViewById(R.id.btn_sub));
        final ActivityBaoMingSub sub = next(detail, ActivityBaoMingSub.class);
        ((LableEditText) sub.findViewById(R.id.s_link)).setText("1380000");
        sub.btnBaoming(null);
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        ((LableEditText) sub.findViewById(R.id.s_link)).setText("13800000001");
        sub.btnBaoming(null);
        waitFor(sub::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    /** 学生社团 → 社团信息: valid clubs only; a club opens its detail. */
    @Test
    public void clubListShowsValidClubsAndOpensOne() throws Exception {
        ShetuanManager menu = open(ShetuanManager.class);
        menu.findViewById(R.id.lay_1).performClick();
        SheTuanInfoListActivity list = next(menu, SheTuanInfoListActivity.class);
        final ListView lv = (ListView) list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        final SheTuanInfoDetail detail = next(list, SheTuanInfoDetail.class);
        waitFor(() -> "篮球社".equals(((LableEditText) detail.findViewById(R.id.s_name)).getText()));
    }
}
