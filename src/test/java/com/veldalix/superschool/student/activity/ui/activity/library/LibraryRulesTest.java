/*
 * Checks, under Robolectric, the guard rules of the library screens. Each form's submit button,
 * pressed with required input missing, shows a prompt toast and goes no further. A loan whose
 * bookState is 已还 shows its return time but hides the renewal button. Every test builds a fresh
 * LibraryJobsTest.LibraryRun from an empty JSONObject in setUp and stops it in tearDown, so no run
 * outlives its test. Screens are reached either by clicking from the library home or by building
 * them directly with an Intent carrying a BOOK_DATA extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import static com.veldalix.superschool.student.activity.TestRun.click;
import static com.veldalix.superschool.student.activity.TestRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.library.LibraryJobsTest.library;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.BorrowRecordEntity;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



/** The rules the library jobs rest on: what each form asks for, and what a returned loan offers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    /**
     * Backing run for the current test only; setUp replaces it before every test and tearDown
     * stops it.
     */
    private LibraryJobsTest.LibraryRun run;

    @Before
    public void setUp() throws Exception {
        // An empty JSONObject goes in, so whatever these tests check comes from the screens' own
        // rules rather than from seeded data.
        run = new LibraryJobsTest.LibraryRun(new JSONObject());
    }

    @After
    public void tearDown() {
        // Pairs with setUp: each run is stopped after its own test, whether that test passed or
        // failed.
        run.stop();
    }

    @Test
    public void formsAskForWhatTheyNeedAndSendNothingWithout() {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_search));
        BookQueryActivity query = TestRun.next(home, BookQueryActivity.class);
        // Search is tapped with nothing typed: the toast plus the null next activity together show
        // the query is refused before any result screen opens.
        click(query.findViewById(R.id.btn_abq_search));
        assertEquals("请输入需要查询的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(query).getNextStartedActivity());

        // Built directly with a blank LibrayQueryEntity as BOOK_DATA, because only the missing
        // reservation time is under test.
        AppointmentDetialActivity reserve = Robolectric.buildActivity(AppointmentDetialActivity.class,
                new Intent(home, AppointmentDetialActivity.class).putExtra("BOOK_DATA", new LibrayQueryEntity())).setup().get();
        click(reserve.findViewById(R.id.btn_abad));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        AddMailActviity mail = Robolectric.buildActivity(AddMailActviity.class).setup().get();
        click(mail.findViewById(R.id.btn_send));
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        // With only the subject filled in, the prompt moves on to the content, so the checks run
        // subject first, then content. isFinishing staying false shows the form is still open.
        type(mail, R.id.et_aam_zt, "开放时间");
        click(mail.findViewById(R.id.btn_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(mail.isFinishing());

        StructureLibraryActivity suggest = Robolectric.buildActivity(StructureLibraryActivity.class).setup().get();
        click(suggest.findViewById(R.id.btn_asl));
        assertEquals("请输入书籍名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnedLoanOffersNoRenewal() {
        HomeLibraryActivity home = library();
        // The loan is parsed from JSON with bookState 已还 and a returnTime set; these two fields
        // drive what the detail screen shows.
        BorrowRecordEntity loan = JSON.parseObject("{\"title\":\"数据结构\",\"borrowTime\":\"2024-09-01\","
                + "\"returnTime\":\"2024-09-20\",\"bookState\":\"已还\",\"mainkay\":\"R001\",\"barcode\":\"B0009\",\"cardNo\":\"R001\"}",
                BorrowRecordEntity.class);
        final BorrowDetialActivity detail = Robolectric.buildActivity(BorrowDetialActivity.class,
                new Intent(home, BorrowDetialActivity.class).putExtra("BOOK_DATA", loan)).setup().get();
        // The right-hand text of ltv_abd_ghtime carries the returnTime from BOOK_DATA exactly as
        // given.
        assertEquals("2024-09-20", ((LabeTextView) detail.findViewById(R.id.ltv_abd_ghtime)).getRightText());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ltv_abd_ghtime).getVisibility());
        // the library's detail of the returned copy comes back: still no renewal
        TestRun.settle(500);
        // Checked only after settle, so a later update from the detail reply could not make
        // btn_abd_xj visible without this assert failing.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_abd_xj).getVisibility());
    }
}
