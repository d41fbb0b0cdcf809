package com.veldalix.superschool.student.activity.ui.activity.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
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
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.model.MainModelImpl;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;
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
        // loans are asked for by month: the seeded loan is of this month
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        seed.getJSONObject("rows").putAll(JSON.parseObject(new String(Files.readAllBytes(
                Paths.get("src/test/resources/library-seed.json")), "UTF-8").replace("LOANS", month)));
        server = StubServer.start(seed.toJSONString());
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("gt.server");
    }

    static void waitFor(Callable<Boolean> cond) throws Exception {
        TestRun.waitFor(cond);
    }

    /** A tap; ButterKnife's click debouncer takes the next tap once the main looper has run. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        click(row(rv, 0).findViewById(R.id.rl_aldl_parent));
        LibraryDynamicDetialActivity detail = next(home, LibraryDynamicDetialActivity.class);
        assertEquals("图书馆", detail.getIntent().getStringExtra("WEB_TITLE").substring(0, 3));
    }

    @Test
    public void searchFindsTheBookAndShowsItsDetail() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_search));
        BookQueryActivity query = next(home, BookQueryActivity.class);
        ((EditText) query.findViewById(R.id.et_abq_search)).setText("java");
        click(query.findViewById(R.id.btn_abq_search));
        LibrayQueryActivity found = next(query, LibrayQueryActivity.class);
        RecyclerView rv = rows((RecyclerView) found.findViewById(R.id.rv_alq_query), 1);
        assertEquals("Java编程思想", ((TextView) row(rv, 0).findViewById(R.id.tv_alq_title)).getText().toString());
        click(row(rv, 0));
        final LibraryDetialActivity detail = next(found, LibraryDetialActivity.class);
        waitFor(() -> "二楼书库".equals(((LabeTextView) detail.findViewById(R.id.ltv_albd_address)).getRightText()));
    }

    @Test
    public void aReservationIsSentForTheChosenCopyAndCancelled() throws Exception {
        library();
        Context ctx = RuntimeEnvironment.getApplication();
        LibrayQueryEntity book = JSON.parseObject(JSON.toJSONString(seedRow("multisource:CQBook", 1)), LibrayQueryEntity.class);
        LibraryDetialActivity detail = Robolectric.buildActivity(LibraryDetialActivity.class,
                new Intent(ctx, LibraryDetialActivity.class).putExtra("BOOK_DATA", book)).setup().get();
        click(detail.findViewById(R.id.btn_albd_yy));
        LibraryAppointmentActivity copies = next(detail, LibraryAppointmentActivity.class);
        RecyclerView rv = rows((RecyclerView) copies.findViewById(R.id.rv_aba_list), 1);
        click(row(rv, 0).findViewById(R.id.tv_aba_yy_btn));
        final AppointmentDetialActivity reserve = next(copies, AppointmentDetialActivity.class);
        ((LableDatePicker) reserve.findViewById(R.id.ltv_albd_yy_time)).setRightText("2024-10-08");
        click(reserve.findViewById(R.id.btn_abad));
        waitFor(reserve::isFinishing);
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());

        // the reservation record (as the appointments tab opens it) is cancelled
        LibrayQueryEntity record = JSON.parseObject(JSON.toJSONString(seedRow("multisource:CQBook", 3)), LibrayQueryEntity.class);
        final LibraryAppointmentDetialActivity cancel = Robolectric.buildActivity(LibraryAppointmentDetialActivity.class,
                new Intent(ctx, LibraryAppointmentDetialActivity.class).putExtra("BOOK_DATA", record)).setup().get();
        click(cancel.findViewById(R.id.btn_abad));
        waitFor(cancel::isFinishing);
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loansListTheBorrowedBookAndItIsRenewed() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_mylibrary));
        LibrayActivity my = next(home, LibrayActivity.class);
        click(my.findViewById(R.id.rl_al_more_zy));
        OnlineCirculationActivity loans = next(my, OnlineCirculationActivity.class);
        RecyclerView rv = rows((RecyclerView) loans.findViewById(R.id.rv_base), 1);
        click(row(rv, 0));
        final BorrowDetialActivity borrow = next(loans, BorrowDetialActivity.class);
        waitFor(() -> borrow.findViewById(R.id.btn_abd_xj).getVisibility() == View.VISIBLE);
        click(borrow.findViewById(R.id.btn_abd_xj));
        final BookRenewActivity renew = next(borrow, BookRenewActivity.class);
        assertEquals("Java编程思想", text(renew, R.id.tv_abr_bookname));
        click(renew.findViewById(R.id.btn_abr_renew));
        waitFor(renew::isFinishing);
        assertEquals("续借成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteIsSavedListedAndDeleted() throws Exception {
        HomeLibraryActivity home = library();
        LibrayQueryEntity book = JSON.parseObject(JSON.toJSONString(seedRow("multisource:CQBook", 1)), LibrayQueryEntity.class);
        // as the search results open a book
        final LibraryDetialActivity detail = Robolectric.buildActivity(LibraryDetialActivity.class,
                new Intent(home, LibraryDetialActivity.class).putExtra("BOOK_DATA", book)).setup().get();
        click(detail.findViewById(R.id.btn_albd_sc));
        waitFor(detail::isFinishing);

        click(home.findViewById(R.id.ll_fhl_mylibrary));
        LibrayActivity my = next(home, LibrayActivity.class);
        click(my.findViewById(R.id.rl_al_more_zy));
        OnlineCirculationActivity circulation = next(my, OnlineCirculationActivity.class);
        ((android.support.v4.view.ViewPager) circulation.findViewById(R.id.vp_aoc_viewpager)).setCurrentItem(2);
        final RecyclerView rv = rows((RecyclerView) circulation.findViewById(R.id.rv_ac_query), 1);
        assertEquals("Java编程思想", ((TextView) row(rv, 0).findViewById(R.id.tv_acl_title)).getText().toString());
        click(row(rv, 0).findViewById(R.id.tv_acl_delete));
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseSuggestionIsSentAndListed() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_mylibrary));
        LibrayActivity my = next(home, LibrayActivity.class);
        click(my.findViewById(R.id.rl_al_sever_zn));
        final StructureLibraryActivity suggest = next(my, StructureLibraryActivity.class);
        ((EditTextView) suggest.findViewById(R.id.ltv_asl_bookname)).setRightText("深入理解计算机系统");
        ((EditTextView) suggest.findViewById(R.id.ltv_asl_publish_name)).setRightText("机械工业出版社");
        ((EditTextView) suggest.findViewById(R.id.ltv_asl_auth)).setRightText("Randal E. Bryant");
        ((LableDateChoseView) suggest.findViewById(R.id.ltv_asl_time)).setRightText("2016-11-01");
        click(suggest.findViewById(R.id.btn_asl));
        waitFor(suggest::isFinishing);
        assertEquals("荐购成功！", ShadowToast.getTextOfLatestToast());

        click(suggest.findViewById(R.id.top_right));
        StructureRecordActivity records = next(suggest, StructureRecordActivity.class);
        RecyclerView rv = rows((RecyclerView) records.findViewById(R.id.rv_asr_record), 1);
        assertEquals("深入理解计算机系统", ((TextView) row(rv, 0).findViewById(R.id.tv_asr_title)).getText().toString());
    }

    @Test
    public void theTrialDatabasesAreListedAndOneOpens() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_hl_xx_sd));
        InfoExpressActivity info = next(home, InfoExpressActivity.class);
        RecyclerView tiles = rows((RecyclerView) info.findViewById(R.id.rv_aie_lable), 6);
        click(row(tiles, 5).findViewById(R.id.ll_llti_img));
        TrialDatabaseActivity trial = next(info, TrialDatabaseActivity.class);
        RecyclerView rv = rows((RecyclerView) trial.findViewById(R.id.rv_ard_base), 1);
        click(row(rv, 0));
        InfoExpressWebActivity web = next(trial, InfoExpressWebActivity.class);
        assertEquals("http://127.0.0.1/trial", shadowOf((android.webkit.WebView) web.findViewById(R.id.wb_aiw)).getLastLoadedUrl());
    }

    @Test
    public void aLetterToTheCuratorIsSentAndShownInTheOutbox() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_hla_sever));
        InfoExpressActivity service = next(home, InfoExpressActivity.class);
        RecyclerView tiles = rows((RecyclerView) service.findViewById(R.id.rv_aie_lable), 3);
        click(row(tiles, 2).findViewById(R.id.ll_llti_img));
        CuratorMailboxActivity box = next(service, CuratorMailboxActivity.class);
        click(box.findViewById(R.id.top_right));
        final AddMailActviity mail = next(box, AddMailActviity.class);
        ((EditText) mail.findViewById(R.id.et_aam_zt)).setText("自习室开放时间");
        ((EditText) mail.findViewById(R.id.et_aam_content)).setText("希望周末延长到22点。");
        click(mail.findViewById(R.id.btn_send));
        waitFor(mail::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // the outbox reloads (the refresh the compose screen calls)
        RecyclerView rv = rows((RecyclerView) box.findViewById(R.id.rv_ac_query), 1);
        assertEquals("自习室开放时间", ((TextView) row(rv, 0).findViewById(R.id.tv_am_zt)).getText().toString());
    }

    private JSONObject seedRow(String table, int index) throws Exception {
        return JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/library-seed.json")), "UTF-8"))
                .getJSONArray(table).getJSONObject(index);
    }
}
