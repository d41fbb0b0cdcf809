package com.veldalix.superschool.student.activity.ui.activity.league;

import static com.veldalix.superschool.student.activity.ui.activity.league.SchJobsTest.next;
import static com.veldalix.superschool.student.activity.ui.activity.league.SchJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;
import stubserver.StubServer;

/**
 * The league job: 团学管理 as its menu tile opens it, as a logged-in student goes, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobTest {

    private StubServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(SchJobsTest.SEED);
        System.setProperty("gt.server", server.baseUrl());
        ctx = RuntimeEnvironment.getApplication();
        SchJobsTest.login(ctx);
    }

    @After
    public void tearDown() {
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        System.clearProperty("gt.server");
        server.stop();
    }

    /** 团学管理 → 入团申请 tile → the tab screen → add → the application is sent; 申请记录 lists it. */
    @Test
    public void leagueApplicationIsSentAndListed() throws Exception {
        LeagueStudyManageActivity menu = Robolectric.buildActivity(LeagueStudyManageActivity.class,
                new Intent(ctx, LeagueStudyManageActivity.class)).setup().get();
        RecyclerView tiles = (RecyclerView) menu.findViewById(R.id.rv_aie_lable);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        assertEquals(7, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_llti_img).performClick();
        final BaseTabActivity tabs = next(menu, BaseTabActivity.class);
        assertEquals("入团申请", ((TitleView) tabs.findViewById(R.id.tv_abt_title)).getTitleView().getText().toString());

        ((TitleView) tabs.findViewById(R.id.tv_abt_title)).getRightView().performClick();
        final JoinLeagueAddActivity add = next(tabs, JoinLeagueAddActivity.class);
        add.findViewById(R.id.btn_aba_btn).performClick();
        assertEquals("请输入申请说明", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_aba_desc)).setText("积极向团组织靠拢");
        add.findViewById(R.id.btn_aba_btn).performClick();
        waitFor(add::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        ((ViewPager) tabs.findViewById(R.id.vp_aoc_viewpager)).setCurrentItem(1);
        final RecyclerView records = (RecyclerView) tabs.findViewById(R.id.rv_base);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
    }
}
