/*
 * Robolectric tests of app start: the launcher activity is taken from the manifest and driven on
 * the paused main looper, and the screen it starts is checked before and after a login is saved in
 * preferences. A second test reads the local path of the first hot-patch entry through an
 * anonymous subclass.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.support.core.db.SharePreferenceTools;
import com.veldalix.superschool.student.activity.patchimp.PatchManipulateImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** app-launch: the manifest's launcher waits 1.5 s, then opens login, or the main screen for a saved login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensLoginWithNothingSavedAndMainWithASavedLogin() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // The intent comes from the package manager, so this checks the manifest's launcher entry
        // rather than a class the test picks.
        assertEquals(SplashScreenActiity.class.getName(), launch.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), next(launch));

        // These four saved values turn the next launch with the same intent from the login screen
        // to the main screen.
        SharePreferenceTools.editStringValue("SCHOOL_NUMBER", ctx, "jidian");
        SharePreferenceTools.editStringValue("LOGIN_USER", ctx, "2021001");
        SharePreferenceTools.editStringValue("LOGIN_PASS", ctx, "123456");
        SharePreferenceTools.editStringValue("SERVER_TOKEN", ctx, "t");
        assertEquals(MainActivity.class.getName(), next(launch));
    }

    // hot patch, fetched at start: the patch is read from the app's own files, where no other app writes
    @Test
    public void patchIsReadFromTheAppsOwnFiles() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The anonymous subclass adds one helper that returns the local path of the first entry of
        // fetchPatchList; an empty list fails the test at get(0).
        String path = new PatchManipulateImp() {
            String localPath(Context c) {
                return fetchPatchList(c).get(0).getLocalPath();
            }
        }.localPath(ctx);
        // The separator is appended so a sibling directory whose name only begins with the files
        // directory's name does not pass; the path doubles as the failure message.
        assertTrue(path, path.startsWith(ctx.getFilesDir().getPath() + File.separator));
    }

    private static String next(Intent launch) {
        Activity splash = Robolectric.buildActivity(SplashScreenActiity.class, launch).setup().get();
        // Idling 1400 ms with nothing started, then 100 ms more, brackets the 1.5 s delay from
        // both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
