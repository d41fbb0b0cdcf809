package com.veldalix.superschool.student.activity.ui.activity.library;

import static com.veldalix.superschool.student.activity.ui.activity.library.LibraryJobsTest.click;
import static com.veldalix.superschool.student.activity.ui.activity.library.LibraryJobsTest.library;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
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

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/** The rules the library jobs rest on: what each form asks for, and what a returned loan offers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8"));
        System.setProperty("gt.server", server.baseUrl());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("gt.server");
    }

    @Test
    public void formsAskForWhatTheyNeedAndSendNothingWithout() throws Exception {
        HomeLibraryActivity home = library();
        click(home.findViewById(R.id.ll_fhl_search));
        BookQueryActivity query = LibraryJobsTest.next(home, BookQueryActivity.class);
        click(query.findViewById(R.id.btn_abq_search));
        assertEquals("请输入需要查询的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(query).getNextStartedActivity());

        AppointmentDetialActivity reserve = Robolectric.buildActivity(AppointmentDetialActivity.class,
                new Intent(home, AppointmentDetialActivity.class).putExtra("BOOK_DATA", new LibrayQueryEntity())).setup().get();
        click(reserve.findViewById(R.id.btn_abad));
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        AddMailActviity mail = Robolectric.buildActivity(AddMailActviity.class).setup().get();
        click(mail.findViewById(R.id.btn_send));
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.et_aam_zt)).setText("开放时间");
        click(mail.findViewById(R.id.btn_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(mail.isFinishing());

        StructureLibraryActivity suggest = Robolectric.buildActivity(StructureLibraryActivity.class).setup().get();
        click(suggest.findViewById(R.id.btn_asl));
        assertEquals("请输入书籍名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnedLoanOffersNoRenewal() throws Exception {
        HomeLibraryActivity home = library();
        BorrowRecordEntity loan = JSON.parseObject("{\"title\":\"数据结构\",\"borrowTime\":\"2024-09-01\","
                + "\"returnTime\":\"2024-09-20\",\"bookState\":\"已还\",\"mainkay\":\"R001\",\"barcode\":\"B0009\",\"cardNo\":\"R001\"}",
                BorrowRecordEntity.class);
        final BorrowDetialActivity detail = Robolectric.buildActivity(BorrowDetialActivity.class,
                new Intent(home, BorrowDetialActivity.class).putExtra("BOOK_DATA", loan)).setup().get();
        assertEquals("2024-09-20", ((LabeTextView) detail.findViewById(R.id.ltv_abd_ghtime)).getRightText());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ltv_abd_ghtime).getVisibility());
        // the library's detail of the returned copy comes back: still no renewal
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detail.findViewById(R.id.btn_abd_xj).getVisibility());
    }
}
