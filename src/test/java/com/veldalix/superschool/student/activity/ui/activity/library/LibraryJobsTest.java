/*
 * Drives the library screens under Robolectric from the home tile onward: search and book detail,
 * reservations and their cancellation, loans and renewal, favourites, purchase suggestions, trial
 * databases and the curator mailbox. Each test gets a LibraryRun built in setUp from the shared
 * seed merged with library-seed.json; tests that need other rows stop that run and build another.
 * Helpers wait for RecyclerView rows, lay the window out at phone size so view holders exist, find
 * a tab fragment's list, and chain the taps that reach the search results, a book's detail or a
 * circulation tab.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.clickRow;
import static com.veldalix.superschool.student.activity.TestRun.next;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static com.veldalix.superschool.student.activity.TestRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.AppointmentRecordFragment;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.CollectionFrragment;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The library jobs, driven as a student goes: signed in, the menu tile libray opens the library
 * home, and its screens are reached by the taps a user makes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /** The library's session: the shared seed (its student signed in) plus the given rows. */
    static final class LibraryRun extends TestRun {
        /** rows: the records added to the shared seed's ("service:entity": [...]). */
        LibraryRun(JSONObject rows) throws Exception {
            // The shared seed is read and parsed here, then passed on, because the private
            // constructor uses it twice: once merged and once for its first student.
            this(JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8")), rows);
        }

        private LibraryRun(JSONObject seed, JSONObject rows) {
            // The first argument is evaluated first and changes seed in place, so added rows that
            // replace oa:studentInfo also change which student logs in.
            super(with(seed, rows).toJSONString(), seed.getJSONObject("rows").getJSONArray("oa:studentInfo").getJSONObject(0).toJSONString());
        }

        private static JSONObject with(JSONObject seed, JSONObject rows) {
            // putAll replaces whole tables: a key in rows overwrites that table of the seed
            // instead of appending to it, and the seed object itself is changed and returned.
            seed.getJSONObject("rows").putAll(rows);
            return seed;
        }
    }

    private LibraryRun run;

    @Before
    public void setUp() throws Exception {
        // loans are asked for by month: the seeded loan is of this month
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        // The replacement is done on the raw file text before parsing, so every LOANS in it
        // becomes the current yyyy-MM string.
        run = new LibraryRun(JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/library-seed.json")), "UTF-8")
                .replace("LOANS", month)));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The menu tile libray: the library home. */
    static HomeLibraryActivity library() {
        // TestRun.tile with the libray menu code, returning the library home screen.
        return TestRun.tile("libray", HomeLibraryActivity.class);
    }

    /** The list's rows, once n are in. */
    static RecyclerView rows(final RecyclerView rv, final int n) {
        // Waits for at least n rows, not exactly n, and returns the same list so calls can chain;
        // callers that need an exact count assert it afterwards.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        return rv;
    }

    /** Row n of a list, laid out on the phone screen. */
    static View row(RecyclerView rv, int n) {
        // Scrolling first brings row n into range; the root is then measured and laid out at 1080
        // by 1920 pixels so the list has a size and binds the holder that the lookup returns.
        rv.scrollToPosition(n);
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The list of a tab's fragment of this class. */
    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> tab, int id) {
        // Returns the list from the first attached fragment of the given class, found by id in its
        // view; if no such fragment is attached, the test fails with the class name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The search from the library home: the results for "java". */
    static LibrayQueryActivity searchJava(HomeLibraryActivity home) {
        // Chains the taps home search, type "java", query button, and follows each screen started
        // with next().
        click(home.findViewById(R.id.ll_fhl_search));
        BookQueryActivity query = next(home, BookQueryActivity.class);
        type(query, R.id.et_abq_search, "java");
        click(query, R.id.btn_abq_search);
        return next(query, LibrayQueryActivity.class);
    }

    /** The search from the library home: the book found for "java", opened. */
    static LibraryDetialActivity findJava(HomeLibraryActivity home) {
        LibrayQueryActivity found = searchJava(home);
        RecyclerView rv = rows((RecyclerView) found.findViewById(R.id.rv_alq_query), 1);
        // The first result's title is checked before the row is opened, so a wrong search fails
        // here instead of on the detail screen.
        assertEquals("Java编程思想", ((TextView) row(rv, 0).findViewById(R.id.tv_alq_title)).getText().toString());
        clickRow(rv, 0);
        return next(found, LibraryDetialActivity.class);
    }

    /** 我的图书馆 → 在线流通, on its tab i (借阅记录, 预约记录, 我的收藏). */
    static OnlineCirculationActivity circulation(HomeLibraryActivity home, int tab) {
        click(home.findViewById(R.id.ll_fhl_mylibrary));
        LibrayActivity my = next(home, LibrayActivity.class);
        click(my, R.id.rl_al_more_zy);
        OnlineCirculationActivity circulation = next(my, OnlineCirculationActivity.class);
        // The click switches the tab in the returned screen; that tab's list loads by its own
        // request, which callers wait for with rows().
        click(((ViewGroup) circulation.findViewById(R.id.aoc_ind_v)).getChildAt(tab));
        return circulation;
    }

    @Test
    public void newsTabsListTheLibraryNewsAndOpenOne() {
        HomeLibraryActivity home = library();
        RecyclerView rv = rows((RecyclerView) home.findViewById(R.id.rv_base), 1);
        click(row(rv, 0).findViewById(R.id.rl_aldl_parent));
        LibraryDynamicDetialActivity detail = next(home, LibraryDynamicDetialActivity.class);
        // Only the first three characters of the WEB_TITLE extra are compared, so the rest of the
        // news title may vary.
        assertEquals("图书馆", detail.getIntent().getStringExtra("WEB_TITLE").substring(0, 3));
    }

    @Test
    public void searchFindsTheBookAndShowsItsDetail() {
        final LibraryDetialActivity detail = findJava(library());
        // The location label fills after the detail's own request, so the wait polls its right
        // text.
        waitFor(() -> "二楼书库".equals(((LabeTextView) detail.findViewById(R.id.ltv_albd_address)).getRightText()));
    }

    /** 查询 again on the results of Chinese words sends the same words and finds the book again. */
    @Test
    public void aSecondQueryOfChineseWordsFindsTheBookAgain() {
        HomeLibraryActivity home = library();
        // the results screen as the search screen opens it
        LibrayQueryActivity found = TestRun.start(LibrayQueryActivity.class, new Intent(home, LibrayQueryActivity.class).putExtra("searchContent", "编程"));
        RecyclerView rv = rows((RecyclerView) found.findViewById(R.id.rv_alq_query), 1);
        type(found, R.id.et_alq_book_name, "编程");
        click(found, R.id.btn_alq);
        TestRun.quiet();
        // After the second query and quiet(), the list still holds one row, so the words sent
        // again matched the book again.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** 下一页 on a last page that is full (five books) keeps that page, its rows and the paging buttons. */
    @Test
    public void nextOnAFullLastPageKeepsThatPage() throws Exception {
        // The run from setUp is stopped before another is built, so only one session is live at a
        // time.
        run.stop();
        JSONObject rows = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/library-seed.json")), "UTF-8"));
        // Adds b2 to b5 next to the seeded book, all with bookType 1 and a Java title, so the
        // search for "java" matches five books.
        for (int i = 2; i <= 5; i++) {
            rows.getJSONArray("multisource:CQBook").add(new JSONObject().fluentPut("id", "b" + i).fluentPut("bookType", "1").fluentPut("title", "Java核心技术 " + i));
        }
        run = new LibraryRun(rows);
        LibrayQueryActivity found = searchJava(library());
        RecyclerView rv = rows((RecyclerView) found.findViewById(R.id.rv_alq_query), 5);
        click(found, R.id.tv_down);
        TestRun.quiet();
        // After the next-page tap and quiet(), the adapter still holds five rows and the paging
        // bar is still shown.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(true, found.findViewById(R.id.ll_btn).isShown());
    }

    @Test
    public void aReservationIsARecordOfItsOwnListedUnderReservationsAndCancelled() {
        HomeLibraryActivity home = library();
        LibraryDetialActivity detail = findJava(home);
        click(detail, R.id.btn_albd_yy);
        LibraryAppointmentActivity copies = next(detail, LibraryAppointmentActivity.class);
        RecyclerView rv = rows((RecyclerView) copies.findViewById(R.id.rv_aba_list), 1);
        click(row(rv, 0).findViewById(R.id.tv_aba_yy_btn));
        final AppointmentDetialActivity reserve = next(copies, AppointmentDetialActivity.class);
        click(reserve, R.id.btn_abad);
        // With no time picked, the submit is refused with a toast and nothing is sent.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        // the picker opens at today: the reservation is for today
        click(reserve.findViewById(R.id.ltv_albd_yy_time).findViewById(R.id.tv_lldp_time));
        // Confirming the picker without moving it takes its initial value.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        click(reserve, R.id.btn_abad);
        waitFor(reserve::isFinishing);
        assertEquals("预约成功！", ShadowToast.getTextOfLatestToast());
        // the book stays as it was
        assertEquals(null, run.rows("multisource:CQBook").get(1).getString("subscribeTime"));

        // 预约记录 lists the month's reservations of the reader's card; the new one is cancelled
        OnlineCirculationActivity circulation = circulation(home, 1);
        // The reservations tab is found among the attached fragments by class, and its list is
        // waited on until one row is in.
        RecyclerView reservations = rows(list(circulation, AppointmentRecordFragment.class, R.id.rv_base), 1);
        clickRow(reservations, 0);
        final LibraryAppointmentDetialActivity cancel = next(circulation, LibraryAppointmentDetialActivity.class);
        // The detail shows the copy B0001, the one reserved from the copies list.
        assertEquals("B0001", ((LabeTextView) cancel.findViewById(R.id.ltv_albd_brandcode)).getRightText());
        click(cancel, R.id.btn_abad);
        waitFor(cancel::isFinishing);
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        // After the cancel, the reservations list reloads and drops to zero rows.
        waitFor(() -> reservations.getAdapter().getItemCount() == 0);
    }

    /** 预约记录: a reservation for a day gone by shows as expired (icon_gq), one for a day to come as normal (icon_zhengchang). */
    @Test
    public void aPastReservationShowsExpiredAndAComingOneNormal() throws Exception {
        run.stop();
        java.time.LocalDate today = java.time.LocalDate.now();
        JSONObject rows = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/library-seed.json")), "UTF-8"));
        // Both reservations of card R001 are dated relative to the day the test runs, so the
        // outcome does not depend on the calendar.
        rows.put("multisource:CQBookSubscribe", JSON.parseArray("[{\"id\": \"s1\", \"cardNo\": \"R001\", \"barcode\": \"B0001\", \"title\": \"昨天\", \"subscribeTime\": \"" + today.minusDays(1) + "\"},"
                + "{\"id\": \"s2\", \"cardNo\": \"R001\", \"barcode\": \"B0002\", \"title\": \"明天\", \"subscribeTime\": \"" + today.plusDays(1) + "\"}]"));
        run = new LibraryRun(rows);
        // the list holds this month's reservations: yesterday's, tomorrow's or (most days) both
        int n = (today.minusDays(1).getMonth() == today.getMonth() ? 1 : 0) + (today.plusDays(1).getMonth() == today.getMonth() ? 1 : 0);
        // Example: on the first of a month, yesterday falls in the previous month, so n is 1 and
        // only tomorrow's row is checked.
        RecyclerView rv = rows(list(circulation(library(), 1), AppointmentRecordFragment.class, R.id.rv_base), n);
        for (int i = 0; i < n; i++) {
            View reservation = row(rv, i);
            // The expected icon is chosen per row from its title, since the test does not assert
            // the order of the rows.
            int icon = "昨天".equals(((TextView) reservation.findViewById(R.id.tv_alq_title)).getText().toString()) ? R.mipmap.icon_gq : R.mipmap.icon_zhengchang;
            // getCreatedFromResId reports which drawable resource the ImageView was given.
            assertEquals(icon, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) reservation.findViewById(R.id.iv_alq_status)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void loansListTheBorrowedBookAndItIsRenewed() {
        OnlineCirculationActivity loans = circulation(library(), 0);
        RecyclerView rv = rows((RecyclerView) loans.findViewById(R.id.rv_base), 1);
        clickRow(rv, 0);
        final BorrowDetialActivity borrow = next(loans, BorrowDetialActivity.class);
        // The renew button turns visible only after the loan detail has loaded, hence the wait
        // before the click.
        waitFor(() -> borrow.findViewById(R.id.btn_abd_xj).getVisibility() == View.VISIBLE);
        click(borrow, R.id.btn_abd_xj);
        final BookRenewActivity renew = next(borrow, BookRenewActivity.class);
        assertEquals("Java编程思想", ((TextView) renew.findViewById(R.id.tv_abr_bookname)).getText().toString());
        click(renew, R.id.btn_abr_renew);
        waitFor(renew::isFinishing);
        assertEquals("续借成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteIsSavedListedAndDeleted() {
        HomeLibraryActivity home = library();
        final LibraryDetialActivity detail = findJava(home);
        click(detail, R.id.btn_albd_sc);
        // Saving a favourite finishes the detail screen, so the wait on that marks the save as
        // done.
        waitFor(detail::isFinishing);

        OnlineCirculationActivity circulation = circulation(home, 2);
        final RecyclerView rv = rows(list(circulation, CollectionFrragment.class, R.id.rv_ac_query), 1);
        assertEquals("Java编程思想", ((TextView) row(rv, 0).findViewById(R.id.tv_acl_title)).getText().toString());
        click(row(rv, 0).findViewById(R.id.tv_acl_delete));
        // The delete reloads the favourites list until it is empty, and only then is the toast
        // read.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseSuggestionIsSentAndListed() {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_mylibrary));
        LibrayActivity my = next(home, LibrayActivity.class);
        click(my, R.id.rl_al_sever_zn);
        final StructureLibraryActivity suggest = next(my, StructureLibraryActivity.class);
        // Child 1 of each labelled row is the field the text is typed into.
        type(((ViewGroup) suggest.findViewById(R.id.ltv_asl_bookname)).getChildAt(1), "深入理解计算机系统");
        type(((ViewGroup) suggest.findViewById(R.id.ltv_asl_publish_name)).getChildAt(1), "机械工业出版社");
        type(((ViewGroup) suggest.findViewById(R.id.ltv_asl_auth)).getChildAt(1), "Randal E. Bryant");
        // The date row opens a picker dialog, and tv_picker_ok confirms its initial value.
        click(suggest.findViewById(R.id.ltv_asl_time).findViewById(R.id.rl_ldcv_chose));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        click(suggest, R.id.btn_asl);
        waitFor(suggest::isFinishing);
        assertEquals("荐购成功！", ShadowToast.getTextOfLatestToast());

        // The record list is reached from the suggestion screen's top_right, and its first row is
        // the suggestion just sent.
        click(suggest, R.id.top_right);
        StructureRecordActivity records = next(suggest, StructureRecordActivity.class);
        RecyclerView rv = rows((RecyclerView) records.findViewById(R.id.rv_asr_record), 1);
        assertEquals("深入理解计算机系统", ((TextView) row(rv, 0).findViewById(R.id.tv_asr_title)).getText().toString());
    }

    @Test
    public void theTrialDatabasesAreListedAndOneOpens() {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_hl_xx_sd));
        InfoExpressActivity info = next(home, InfoExpressActivity.class);
        // The info screen is waited on until six tiles are in, and tile 5 opens the trial
        // databases.
        RecyclerView tiles = rows((RecyclerView) info.findViewById(R.id.rv_aie_lable), 6);
        click(row(tiles, 5).findViewById(R.id.ll_llti_img));
        TrialDatabaseActivity trial = next(info, TrialDatabaseActivity.class);
        RecyclerView rv = rows((RecyclerView) trial.findViewById(R.id.rv_ard_base), 1);
        clickRow(rv, 0);
        InfoExpressWebActivity web = next(trial, InfoExpressWebActivity.class);
        // The row's tap opens the web screen, which loads the row's URL into its WebView.
        assertEquals("http://127.0.0.1/trial", org.robolectric.Shadows.shadowOf((WebView) web.findViewById(R.id.wb_aiw)).getLastLoadedUrl());
    }

    @Test
    public void aLetterToTheCuratorIsSentAndShownInTheOutbox() {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_hla_sever));
        InfoExpressActivity service = next(home, InfoExpressActivity.class);
        RecyclerView tiles = rows((RecyclerView) service.findViewById(R.id.rv_aie_lable), 3);
        // The service screen is waited on until three tiles are in, and tile 2 opens the curator
        // mailbox.
        click(row(tiles, 2).findViewById(R.id.ll_llti_img));
        CuratorMailboxActivity box = next(service, CuratorMailboxActivity.class);
        click(box, R.id.top_right);
        final AddMailActviity mail = next(box, AddMailActviity.class);
        type(mail, R.id.et_aam_zt, "自习室开放时间");
        type(mail, R.id.et_aam_content, "希望周末延长到22点。");
        click(mail, R.id.btn_send);
        waitFor(mail::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // the outbox reloads (the refresh the compose screen calls)
        RecyclerView rv = rows((RecyclerView) box.findViewById(R.id.rv_ac_query), 1);
        // The outbox's first row carries the subject just sent.
        assertEquals("自习室开放时间", ((TextView) row(rv, 0).findViewById(R.id.tv_am_zt)).getText().toString());
    }
}
