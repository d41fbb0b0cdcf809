/*
 * Checks two rules of the league data manager under Robolectric, using a SchRun harness that is
 * built before each test and stopped after it. The first rule covers uploading a list of pictures;
 * the second covers asking for a list with no logged-in user. Both tests give the manager the same
 * subscriber, which puts a success value in result[0] and an error message in result[1]. Each test
 * then polls, or idles the main looper, before reading those two slots.
 */
package com.veldalix.superschool.student.activity.model;

import static com.veldalix.superschool.student.activity.TestRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.veldalix.superschool.student.activity.ui.activity.league.SchRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysFile;

/**
 * The rules the league forms rest on: pictures go up one by one and their ids come back joined;
 * a list asked for without a login says so and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueRulesTest {

    private SchRun run;
    private Context ctx;
    /**
     * Slot 0 holds what onSuccess delivered and slot 1 the message onError delivered; when both
     * are still null, neither callback has run.
     */
    private final Object[] result = new Object[2];

    private final OnSubscriber<Object> subscriber = new OnSubscriber<Object>() {
        @Override
        public void onSuccess(Object o, String tag) {
            result[0] = o;
        }

        @Override
        public void onError(String msg, String tag) {
            result[1] = msg;
        }
    };

    @Before
    public void setUp() throws Exception {
        run = new SchRun();
        ctx = run.ctx;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Writes a few bytes to a file in the cache directory so the upload has real content, then
     * wraps the file's absolute path in a SysFile, which is the form upFile takes.
     */
    private SysFile picture(String name) throws Exception {
        File f = new File(ctx.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        SysFile s = new SysFile();
        s.setFileurl(f.getAbsolutePath());
        return s;
    }

    @Test
    public void picturesAreUploadedInTurnAndTheirIdsJoined() throws Exception {
        List<SysFile> pictures = new ArrayList<>();
        pictures.add(picture("a.png"));
        // A file url of "0" sits between the two real pictures; only two ids are expected back for
        // these three entries, so this entry must not produce one.
        SysFile placeholder = new SysFile();
        placeholder.setFileurl("0");
        pictures.add(placeholder);
        pictures.add(picture("b.png"));
        LeagueAddManager.getInstance().upFile(ctx, pictures, subscriber, "upImg");
        // Waits until either callback has fired, so a failed upload ends the wait as well as a
        // successful one.
        waitFor(() -> result[0] != null || result[1] != null);
        assertNull(result[1]);
        // The ids come back as one comma-joined string, so two uploaded pictures split into
        // exactly two parts.
        String[] ids = ((String) result[0]).split(",");
        assertEquals(2, ids.length);
    }

    @Test
    public void aListWithoutLoginAsksToLogInAgain() throws Exception {
        // Clearing the static user is how the test stands for "not logged in".
        GT_Config.sysUser = null;
        LeagueAddManager.getInstance().applyList(ctx, "list", 1, (OnSubscriber) subscriber);
        // The sleep gives the request time to reach its check, and idling the main looper then
        // runs any toast posted to it before the toast text is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录超时请重新登录！", ShadowToast.getTextOfLatestToast());
        // Neither callback fired, so the refusal shows only as the toast and nothing reaches the
        // subscriber.
        assertNull(result[0]);
        assertNull(result[1]);
    }
}
