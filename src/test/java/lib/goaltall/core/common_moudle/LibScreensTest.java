package lib.goaltall.core.common_moudle;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.db.SharePreferenceTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsAddActivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's office screens against the stand-in server: a repair, a flow's steps. */
@RunWith(RobolectricTestRunner.class)
public class LibScreensTest {

    private static final String SEED = "{\"users\":[{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\"}],"
            + "\"tokens\":{\"tok7\":\"2021001\"},"
            + "\"rows\":{\"oa:ideaManage\":[{\"title\":\"食堂\",\"content\":\"多开窗口\",\"userId\":\"7\",\"applyStatus\":\"审批中\",\"proceessId\":\"P1\",\"createTime\":\"2024-03-01 10:00:00\"}],"
            + "\"oa:processHandleHistory\":["
            + "{\"processId\":\"P1\",\"nodeName\":\"发起\",\"status\":1,\"assignee\":\"张三\",\"commentType\":\"发起申请\",\"createTime\":\"2024-03-01 10:00:00\"},"
            + "{\"processId\":\"P1\",\"nodeName\":\"后勤审批\",\"status\":2,\"assignee\":\"李老师\",\"createTime\":\"2024-03-01 10:00:01\"},"
            + "{\"processId\":\"P2\",\"nodeName\":\"别的流程\",\"status\":1,\"assignee\":\"王五\",\"createTime\":\"2024-03-01 10:00:02\"}]}}";

    private StubServer server;
    private Context ctx;

    @Before
    public void setUp() {
        server = StubServer.start(SEED);
        System.setProperty("gt.server", server.baseUrl());
        ctx = org.robolectric.RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, "测试");
        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "tok7");
        GT_Config.sysUser = JSON.parseObject("{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"mobile\":\"13800000000\"}", SysUser.class);
    }

    @After
    public void tearDown() {
        GT_Config.sysUser = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    @Test
    public void submittedRepairShowsInMyRepairList() {
        LineRepairsAddActivity add = Robolectric.buildActivity(LineRepairsAddActivity.class).setup().get();
        TestRun.type(add, R.id.edt_address, "5栋302");
        TestRun.type(add, R.id.edt_content, "水龙头漏水");
        TestRun.click(add, R.id.btn_sub);
        waitFor(() -> add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        LineRepairsActivity list = Robolectric.buildActivity(LineRepairsActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        JSONObject row = (JSONObject) lv.getAdapter().getItem(0);
        assertEquals("5栋302", row.getString("repairAddress"));
        assertEquals("待受理", row.getString("repairStatus"));
    }

    @Test
    public void emptyRepairFieldIsRefusedWithoutACall() {
        LineRepairsAddActivity add = Robolectric.buildActivity(LineRepairsAddActivity.class).setup().get();
        TestRun.type(add, R.id.edt_address, "5栋302");
        TestRun.click(add, R.id.btn_sub);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void applicationOpensWithItsApprovalSteps() {
        SuggBoxList list = Robolectric.buildActivity(SuggBoxList.class).setup().get();
        ListView lv = list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        TestRun.clickRow(lv, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), next.getComponent().getClassName());
        assertEquals("P1", next.getStringExtra("procId"));

        ActivityController<ProcDetailTabs> c = Robolectric.buildActivity(ProcDetailTabs.class, next).setup();
        ListView steps = c.get().findViewById(R.id.lay_list);
        assertNotNull(steps);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        android.widget.TextView approver = c.get().findViewById(R.id.approval_user);
        assertEquals("当前审批人：李老师", approver.getText().toString());
    }

    @Test
    public void pageThatFailedToLoadComesOnTheNextPull() {
        StringBuilder rows = new StringBuilder();
        for (int i = 10; i < 26; i++) {
            rows.append(i > 10 ? "," : "").append("{\"title\":\"意见").append(i).append("\",\"userId\":\"7\",\"createTime\":\"2024-03-01 10:00:").append(i).append("\"}");
        }
        server.stop();
        server = StubServer.start("{\"users\":[{\"id\":\"7\",\"userNumber\":\"2021001\",\"password\":\"123456\"}],"
                + "\"tokens\":{\"tok7\":\"2021001\"},\"rows\":{\"oa:ideaManage\":[" + rows + "]}}");
        System.setProperty("gt.server", server.baseUrl());
        SuggBoxList list = Robolectric.buildActivity(SuggBoxList.class).setup().get();
        ListView lv = list.findViewById(R.id.common_list);
        waitFor(() -> lv.getAdapter().getCount() == 15);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);

        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "expired");
        refresh.autoLoadMore();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("401:"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the footer closes
        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "tok7");
        refresh.autoLoadMore();
        waitFor(() -> lv.getAdapter().getCount() == 16);
        assertEquals("意见10", ((JSONObject) lv.getAdapter().getItem(15)).getString("title"));
    }

    /** The wallet can't be read (the login has expired): the screen says so, not that the student has no account. */
    @Test
    public void walletThatFailedToLoadIsNotShownAsMissing() {
        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "expired");
        WalletIndex wallet = Robolectric.buildActivity(WalletIndex.class).setup().get();
        android.widget.TextView state = wallet.findViewById(R.id.tv_state);
        waitFor(() -> state.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        assertEquals("", state.getText().toString());
        assertEquals(android.view.View.GONE, wallet.findViewById(R.id.btn_open).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("401:"));
    }

    private static void waitFor(Callable<Boolean> cond) {
        TestRun.waitFor(cond);
    }
}
