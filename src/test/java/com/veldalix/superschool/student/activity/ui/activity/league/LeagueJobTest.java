/*
 * Drives the league-application and club-activity screens under Robolectric. Each test gets a
 * fresh SchRun session, made in setUp and stopped in tearDown, so stored rows and the logged-in
 * student never carry over between tests. The first test goes from the menu tile through the tab
 * screen to the add form and back to the records tab. The second passes a file through the
 * chooser's activity result and reads it back by download from the server. The third starts the
 * activity form directly, with a club list in its intent.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.clickRow;
import static com.veldalix.superschool.student.activity.TestRun.layout;
import static com.veldalix.superschool.student.activity.TestRun.next;
import static com.veldalix.superschool.student.activity.TestRun.rows;
import static com.veldalix.superschool.student.activity.TestRun.waitFor;
import static com.veldalix.superschool.student.activity.ui.activity.league.SchRun.menu;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FileChooseActivity;

/**
 * The league job: 团学管理 from its home-menu tile, as a logged-in student goes, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobTest {

    /**
     * The session for one test; its ctx builds the intents and its server supplies the base URL
     * for the download check.
     */
    private SchRun run;

    @Before
    public void setUp() {
        run = new SchRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** 团学管理 → 入团申请 tile → the tab screen → add → the application is sent; 申请记录 lists it with its 申请时间. */
    @Test
    public void leagueApplicationIsSentAndListed() {
        LeagueStudyManageActivity menu = menu("leagueManager", LeagueStudyManageActivity.class);
        RecyclerView tiles = (RecyclerView) menu.findViewById(R.id.rv_aie_lable);
        layout(tiles);
        // Checking the tile count first makes a change in the menu fail here, rather than later at
        // the click on position 0.
        assertEquals(7, tiles.getAdapter().getItemCount());
        // The layout call above must come first, because findViewHolderForAdapterPosition finds a
        // holder only for rows that have been laid out.
        click(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_llti_img));
        final BaseTabActivity tabs = next(menu, BaseTabActivity.class);
        TitleView title = (TitleView) tabs.findViewById(R.id.tv_abt_title);
        assertEquals("入团申请", title.getTitleView().getText().toString());

        click(title.getRightView());
        final JoinLeagueAddActivity add = next(tabs, JoinLeagueAddActivity.class);
        // The first submit, with the description still empty, is refused by the form with a toast;
        // the same form is then filled in and submitted again.
        click(add, R.id.btn_aba_btn);
        assertEquals("请输入申请说明", ShadowToast.getTextOfLatestToast());
        type(add.findViewById(R.id.et_aba_desc), "积极向团组织靠拢");
        click(add, R.id.btn_aba_btn);
        // Sending is asynchronous, so the form finishing is the sign that the send completed; only
        // after that is the success toast read.
        waitFor(add::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // Child 1 of the tab indicator is the second tab, the records list; that list fills by its
        // own request, so the wait polls until the adapter exists and holds exactly one row.
        click(((ViewGroup) tabs.findViewById(R.id.aoc_ind_v)).getChildAt(1));
        final RecyclerView records = (RecyclerView) tabs.findViewById(R.id.rv_base);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        layout(records);
        String applied = ((TextView) records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_aar_date)).getText().toString();
        // The date is matched by pattern, not by value, because the time is set when the row is
        // stored; the message argument shows the actual text if the match fails.
        assertTrue(applied, applied.matches("申请时间：\\d{4}-\\d{2}-\\d{2}.*"));
    }

    /** 入团申请 with a file of the phone attached (上传附件 → the chooser → the file → 确定): the application is sent, its accessory the uploaded file. */
    @Test
    public void aLeagueApplicationIsSentWithItsAttachedFile() throws Exception {
        // A real file is written under the external storage directory so the chooser has one entry
        // to list; its content is the value compared after the round trip.
        File doc = new File(Environment.getExternalStorageDirectory(), "申请书.txt");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "我的申请书".getBytes("UTF-8"));
        JoinLeagueAddActivity add = TestRun.start(JoinLeagueAddActivity.class, new Intent(run.ctx, JoinLeagueAddActivity.class));
        click(add, R.id.tv_aet_upfile);
        // The tap only records a start-for-result intent and no chooser opens by itself, so the
        // test starts the chooser with that intent and passes its result back with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        FileChooseActivity chooser = TestRun.start(FileChooseActivity.class, asked.intent);
        // Row 0 is the file written above, and btn_file_ok sets the chooser's result code and
        // result intent that are handed back next.
        clickRow(chooser.findViewById(R.id.lv_files), 0);
        click(chooser, R.id.btn_file_ok);
        shadowOf(add).receiveResult(asked.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        type(add.findViewById(R.id.et_aba_desc), "积极向团组织靠拢");
        click(add, R.id.btn_aba_btn);
        waitFor(add::isFinishing);
        // The stored application row names the uploaded file in accessory; the test downloads it
        // by that name and reads the whole stream (the \A delimiter makes next() return
        // everything), which shows the bytes reached the server.
        String accessory = rows("oa:studentLeagueMember").get(0).getString("accessory");
        try (InputStream in = new URL(run.server.baseUrl() + "/file_ser/download/" + accessory).openStream()) {
            assertEquals("我的申请书", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** 发布活动 with my clubs (as 我申请的社团活动 hands them over): the form preselects the first club by its name. */
    @Test
    public void anActivityFormPreselectsMyClubByName() {
        StudentAssociationsEntity club = new StudentAssociationsEntity();
        club.setId("s1");
        club.setAname("摄影社");
        List<StudentAssociationsEntity> mine = new ArrayList<>();
        mine.add(club);
        CreatRewardRequestEntity<List<StudentAssociationsEntity>> data = new CreatRewardRequestEntity<>();
        data.setBean(mine);
        // The club list goes in the TAB_DATA extra, wrapped in CreatRewardRequestEntity; no wait
        // is needed, because the preselected name comes from the extra and not from a request.
        AddMyLeagueActivitisActivity form = TestRun.start(AddMyLeagueActivitisActivity.class,
                new Intent(run.ctx, AddMyLeagueActivitisActivity.class).putExtra("TAB_DATA", data));
        assertEquals("摄影社", ((ChoseTypeView) form.findViewById(R.id.ltv_ajl_school_league)).getRightText());
    }
}
