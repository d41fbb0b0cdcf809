/*
 * Checks office business rules under Robolectric. The holiday check builds JiaQi beans from JSON
 * literals and needs no server. The health and piano checks each start an OfficeRun seeded with
 * rows, drive a model or PianoDataManager asynchronously, and poll with waitFor until a callback
 * fills a one-slot array. They stop the run in a finally block. The credit-detail check drives
 * CreditDetailAdapter directly, with an application context and a bare FrameLayout as the row
 * parent.
 */
package com.veldalix.superschool.student.activity.office;

import static com.veldalix.superschool.student.activity.office.OfficeRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibModel;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.CreditDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.lmpl.HealthyManagerImpl;
import com.veldalix.superschool.student.activity.model.data.PianoDataManager;
import com.veldalix.superschool.student.activity.model.oa.JiaqiImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;

/** The rules under the office jobs: who may register, whose health records list, the guides, editing credit details. */
@RunWith(RobolectricTestRunner.class)
public class OfficeRulesTest {

    /**
     * Parses a JSON literal into a JiaQi with fastjson. Fields absent from the JSON keep the
     * bean's defaults, which the last holiday assertion relies on because it gives no
     * studentRegistrationStatus.
     */
    private static JiaQi holiday(String json) {
        return JSON.parseObject(json, JiaQi.class);
    }

    @Test
    public void aHolidayOffersRegistrationOnlyWhileOpenAndNotYetRegistered() {
        // buildDetailData is always called with 0 as its second argument here, so only the two
        // status fields vary between cases.
        JiaqiImpl impl = new JiaqiImpl();
        // isApproval is 1 only for the pair 登记中 with studentRegistrationStatus 0. 已过期 with 0 gives
        // 0, and 登记中 with 1 (already registered) also gives 0.
        assertEquals(1, impl.buildDetailData(holiday("{\"registrationStatus\":\"登记中\",\"studentRegistrationStatus\":0}"), 0).getIsApproval());
        assertEquals(0, impl.buildDetailData(holiday("{\"registrationStatus\":\"已过期\",\"studentRegistrationStatus\":0}"), 0).getIsApproval());
        assertEquals(0, impl.buildDetailData(holiday("{\"registrationStatus\":\"登记中\",\"studentRegistrationStatus\":1}"), 0).getIsApproval());
        // The registration status string reaches the built detail unchanged.
        assertEquals("登记中", impl.buildDetailData(holiday("{\"registrationStatus\":\"登记中\"}"), 0).getRegistrationStatus());
    }

    @Test
    public void healthListsOnlyMyRegistrationsAndLoadsBothGuides() {
        // Seeds two health rows, one for student 7 (the session student's id in OfficeRun) and one
        // for student 8. It also seeds two guide entries, told apart only by their type text.
        OfficeRun run = new OfficeRun("\"oa:healthRegistStudent\":[{\"studentId\":\"7\",\"temperature\":\"36.5\"},{\"studentId\":\"8\"}],"
                + "\"oa:collegeIntroduce\":[{\"type\":\"健康登记填报指南\",\"content\":\"如实填报\"},{\"type\":\"健康登记操作指南\",\"content\":\"先定位\"}]");
        // The finally block stops the run even when an assertion fails, so the next test does not
        // start inside this seeded session.
        try {
            final HealthyManagerImpl impl = new HealthyManagerImpl();
            // The context is set before any loadData, in the same order OfficeRun.load uses.
            impl.setContext(RuntimeEnvironment.getApplication());
            // Flag 1 loads the registration list and completes with "ok".
            assertEquals("ok", load(impl, 1));
            // Only the studentId 7 row is listed; the row of student 8 is dropped.
            assertEquals(1, impl.getnList2().size());
            assertEquals("36.5", impl.getnList2().get(0).getTemperature());
            // Flag 9 completes with "collegeIntroduce" and keeps the 填报指南 content. Flag 10
            // completes with "collegeIntroduceMsg" and keeps the 操作指南 content.
            assertEquals("collegeIntroduce", load(impl, 9));
            assertEquals("如实填报", impl.getCollegeIntroduce());
            assertEquals("collegeIntroduceMsg", load(impl, 10));
            assertEquals("先定位", impl.getCollegeIntroduceMsg());
        } finally {
            run.stop();
        }
    }

    /**
     * Sets the flag before loadData, since the flag chooses what is loaded and which code is
     * completed. The one-slot array lets the anonymous listener write a result the method can
     * read, and waitFor polls until it is non-null.
     */
    private static String load(HealthyManagerImpl impl, int flg) {
        final String[] code = new String[1];
        impl.setFlg(flg);
        impl.loadData(new ILibModel.OnLoadListener() {
            public void onComplete(String c, String msg) {
                code[0] = c;
            }
        });
        waitFor(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void pianoRoomsAreFreeWhereNoHeldBookingCoversTheTimeAsked() {
        // Seeds one bookable slot 08:00-10:00 and three rooms. There are two bookings on the
        // searched day: p1 held (已预定) from 08:00 to 09:30, and p2 cancelled (已退定) over the whole
        // slot.
        OfficeRun run = new OfficeRun("\"hwbass:pianoBasicSet\":[{\"startStopTime\":\"08:00-10:00\"}],"
                + "\"hwbass:pianoRoomBasicInfo\":[{\"id\":\"p1\",\"pianoName\":\"琴房101\"},{\"id\":\"p2\",\"pianoName\":\"琴房102\"},"
                + "{\"id\":\"p3\",\"pianoName\":\"琴房201\"}],"
                + "\"hwbass:pianoReserveInfo\":[{\"pianoId\":\"p1\",\"reserveDate\":\"2030-01-01\",\"reserveTime\":\"08:00-09:30\",\"useState\":\"已预定\"},"
                + "{\"pianoId\":\"p2\",\"reserveDate\":\"2030-01-01\",\"reserveTime\":\"08:00-10:00\",\"useState\":\"已退定\"}]");
        try {
            // PianoDataManager asks without the token, as the school's server takes it
            assertEquals(Arrays.asList("p2", "p3"), freePianos(run, 1, "60", "-"));
            // A 30-minute search does list p1, because 09:30-10:00 is still open after its
            // booking. The 60-minute search excluded it because only those 30 minutes remain.
            assertEquals(Arrays.asList("p1", "p2", "p3"), freePianos(run, 1, "30", "-"));
            // By time unit, 09:00-10:00 overlaps p1's held 08:00-09:30, so p1 is excluded. p2
            // stays free because its booking is cancelled.
            assertEquals(Arrays.asList("p2", "p3"), freePianos(run, 2, "", "09:00-10:00"));
            // 09:30-10:00 starts exactly where p1's booking ends, so a booking ending at the asked
            // start does not cover it.
            assertEquals(Arrays.asList("p1", "p2", "p3"), freePianos(run, 2, "", "09:30-10:00"));
        } finally {
            run.stop();
        }
    }

    /** The ids of the rooms the piano search (1: by duration, 2: by time unit) finds free on 2030-01-01. */
    private static List<String> freePianos(OfficeRun run, int searchType, String duration, String timeUnit) {
        // Ids keep the order the callback lists them in, and the assertions compare ordered lists.
        final List<String> ids = new ArrayList<String>();
        final String[] done = new String[1];
        // The success callback echoes the tag "search", while an error writes its message instead.
        // Comparing done[0] to the tag afterwards separates success from failure and shows the
        // message if it failed.
        PianoDataManager.getInstance().searchPiano(run.ctx, new JSONObject(), duration, searchType, "2030-01-01", timeUnit, "search", new OnSubscriber() {
            public void onSuccess(Object rooms, String tag) {
                for (Object room : (List<?>) rooms) {
                    ids.add(((PianoRoomRes) room).getId());
                }
                done[0] = tag;
            }

            public void onError(String msg, String tag) {
                done[0] = msg;
            }
        });
        waitFor(() -> done[0] != null);
        assertEquals("search", done[0]);
        return ids;
    }

    @Test
    public void removingACreditDetailInEditModeTellsTheScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        CreditDetailAdapter adapter = new CreditDetailAdapter(ctx);
        // Edit mode is switched on before any row is built, as the removal under test happens in
        // edit mode.
        adapter.setEdit(true);
        final List<String> told = new ArrayList<String>();
        adapter.setSubscriber(new OnSubscriber() {
            public void onSuccess(Object o, String tag) {
                told.add(tag);
            }

            public void onError(String msg, String tag) {
            }
        });
        // The beans are wrapped in an ArrayList because Arrays.asList alone is fixed-size and
        // rejects removal.
        adapter.setData(new ArrayList<CreditScoreDetailsBean>(Arrays.asList(new CreditScoreDetailsBean(), new CreditScoreDetailsBean())));
        // Builds row 0 with a fresh parent and taps its close icon. The count then drops from 2 to
        // 1, and the subscriber receives the tag "adapter" exactly once.
        adapter.getView(0, null, new FrameLayout(ctx)).findViewById(R.id.iv_close).performClick();
        assertEquals(1, adapter.getCount());
        assertEquals(Arrays.asList("adapter"), told);
    }
}
