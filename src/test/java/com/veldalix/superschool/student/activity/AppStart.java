package com.veldalix.superschool.student.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in school server with stubs/server/seed.json, launches
 * the app from the manifest's launcher intent as Android would, logs in on the login screen with the
 * account given by -Dstart.school / -Dstart.user / -Dstart.pass (the seed's student by default), and saves
 * a PNG of each screen it reaches (the main screen: each tab) at a phone's size under target/screens/. Run: mvn -q -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        StubServer server = StubServer.start(seed);
        System.setProperty("gt.server", server.baseUrl());
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            Context ctx = RuntimeEnvironment.getApplication();
            // the user allows what the app asks for
            String[] permissions = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            for (int n = 1; intent != null && n <= 6; n++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                if (activity.findViewById(R.id.l_user) instanceof EditText) {
                    // 切换学校 and the school's name, the account and the password
                    TestRun.click(activity.findViewById(R.id.btn_clear));
                    TestRun.type(activity.findViewById(R.id.l_school), System.getProperty("start.school", "重庆机电"));
                    TestRun.type(activity.findViewById(R.id.l_user), System.getProperty("start.user", "2021001"));
                    TestRun.type(activity.findViewById(R.id.l_pass), System.getProperty("start.pass", "123456"));
                    save(activity, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
                    TestRun.click(activity.findViewById(R.id.btn_login));
                } else if (activity.findViewById(R.id.tab_view_home) != null) {
                    // the main screen: each of its tabs
                    for (int tab : new int[]{R.id.tab_view_notice, R.id.tab_view_discuss, R.id.tab_view_my, R.id.tab_view_home}) {
                        TestRun.click(activity.findViewById(tab));
                        for (int i = 0; i < 20; i++) {
                            settle();
                        }
                        save(activity, new File(dir, n + "-" + cls.getSimpleName() + "-" + ((TextView) activity.findViewById(tab)).getText() + ".png"));
                    }
                } else {
                    save(activity, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
                }
                for (int i = 0; i < 100 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                    settle();
                }
                System.out.println("screen " + n + ": " + cls.getName() + "");
            }
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /** The screen as a phone of 1080x1920 px shows it. */
    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
