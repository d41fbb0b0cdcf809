/*
 * Drives the Wi-Fi SDK as a host app would, under Robolectric with a plain Application, against a
 * local portal server started with three seeded accounts for each test. Helpers turn the SDK's
 * callbacks into blocking calls: login and authCheck register a callback, then await idles the
 * main looper until a shared flag array is set. Tests cover login, logout, the package-expiry
 * prompts, the network service's tick broadcast, the web page's js2app bridge and location prompt,
 * and the Wi-Fi screen's scan list.
 */
package com.melmevex.gwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;
import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;
import com.melmevex.gwifi.library.base.gbInterface.InitCallBack;
import com.melmevex.gwifi.library.base.login.UserLoginManager;
import com.melmevex.gwifi.library.base.service.CheckNetworkService;
import com.melmevex.gwifi.library.functions.loading.LoginResultActivity;
import com.melmevex.gwifi.library.functions.temp.DialogActivity;
import com.melmevex.gwifi.library.functions.temp.WifiActivity;
import com.melmevex.gwifi.library.functions.webview.BackWebViewActivity;
import com.melmevex.gwifi.library.util.AccessTokenManager;
import com.melmevex.gwifi.library.util.BroadcastActions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.TimerTask;

import portalstub.PortalServer;

/**
 * The gwifi jobs, driven as a host app drives the SDK, against the portal stand-in. The campus app
 * does not call the SDK, so the host is a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GwifiJobsTest {

    /** two hours from now */
    private static final String SOON = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .format(new java.util.Date(System.currentTimeMillis() + 2 * 3600 * 1000));
    /**
     * Seed for the portal: one app id and secret, one gateway whose sn the bridge test expects
     * back, and three users. Their package end times lie far in the future, long past, and at
     * SOON, two hours ahead.
     */
    private static final String SEED = "{\"apps\":[{\"app_id\":\"demo-app\",\"app_secret\":\"demo-secret\"}],"
            + "\"gateway\":{\"gw_id\":\"GW-0001\",\"sn\":\"SN20190001\"},\"users\":["
            + "{\"user_name\":\"13800000001\",\"user_password\":\"123456\",\"user_id\":\"10001\",\"user_type\":0,"
            + "\"mode\":1,\"balance\":12.5,\"wirless_expire_time\":\"2099-12-31 23:59:59\"},"
            + "{\"user_name\":\"13800000002\",\"user_password\":\"654321\",\"user_id\":\"10002\",\"user_type\":0,"
            + "\"mode\":1,\"wirless_expire_time\":\"2000-01-01 00:00:00\"},"
            + "{\"user_name\":\"13800000003\",\"user_password\":\"111111\",\"user_id\":\"10003\",\"user_type\":0,"
            + "\"mode\":1,\"wirless_expire_time\":\"" + SOON + "\"}]}";

    private PortalServer portal;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server from the same seed, and gwifi.portal is set to its host
        // and port before any SDK call; the page URLs asserted later are built from that same host
        // and port.
        portal = PortalServer.start(SEED);
        System.setProperty("gwifi.portal", portal.hostPort());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Clears the SDK's activity list so activities created by one test are not seen by the
        // next; the portal stops after each test.
        GBApplication.getInstance().getActivitiesList().clear();
        portal.stop();
    }

    private static void await(boolean[] done) throws InterruptedException {
        // Up to 600 rounds: each runs the main looper's queued tasks so callbacks posted to the
        // main thread get to run, then sleeps 50 ms so network threads can answer.
        for (int i = 0; i < 600 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("no answer in 10 s", done[0]);
    }

    /** True when the SDK reports the login finished, false when it reports it failed. */
    private boolean login(String user, String password) throws InterruptedException {
        // One-element arrays because the anonymous callbacks can only capture effectively final
        // locals; done ends the wait, finished tells success from failure.
        final boolean[] done = {false};
        final boolean[] finished = {false};
        // The user's name and password go in as a JSON string, with the current time in
        // milliseconds passed alongside.
        GBApplication.getInstance().login(app, "demo-app", "demo-secret",
                "{\"user_name\":\"" + user + "\",\"user_password\":\"" + password + "\"}",
                System.currentTimeMillis(), new InitCallBack() {
                    @Override
                    public void onInitFinish() {
                        finished[0] = true;
                        done[0] = true;
                    }

                    @Override
                    public void onInitFailed() {
                        done[0] = true;
                    }
                });
        await(done);
        return finished[0];
    }

    /** The auth check's answer to UserLoginManager's login callback. */
    private static Object authCheck() throws InterruptedException {
        final boolean[] done = {false};
        final Object[] result = {null};
        // The result arrives only through the callback set here; tests compare it with
        // Boolean.TRUE or Boolean.FALSE.
        UserLoginManager.getInstance().setLoginCallback(new CheckCallBack() {
            @Override
            public void onResult(Object r) {
                result[0] = r;
                done[0] = true;
            }
        });
        await(done);
        return result[0];
    }

    // gwifi-login/logout and gwifi-auth-check
    @Test
    public void loginStoresTokenAndUserLogoutDropsIt() throws Exception {
        // The first seeded user's package ends far ahead, so the check after login answers TRUE.
        login("13800000001", "123456");
        assertEquals("13800000001", AccessTokenManager.getInstance().getAccount());
        assertEquals("10001", AccessTokenManager.getInstance().getUserId());
        assertFalse(AccessTokenManager.getInstance().getAccessToken().isEmpty());
        assertEquals(Boolean.TRUE, authCheck());

        final boolean[] done = {false};
        // Only onInitFinish ends the wait, so a failed logout shows up as a timeout in await
        // rather than as a wrong value.
        GBApplication.getInstance().logOut(app, new InitCallBack() {
            @Override
            public void onInitFinish() {
                done[0] = true;
            }

            @Override
            public void onInitFailed() {
            }
        });
        await(done);
        assertEquals(Boolean.FALSE, authCheck());
    }

    @Test
    public void wrongPasswordGetsNoToken() throws Exception {
        login("13800000001", "wrong");
        // A refused login leaves the token as an empty string rather than null.
        assertEquals("", AccessTokenManager.getInstance().getAccessToken());
        assertEquals(Boolean.FALSE, authCheck());
    }

    // gwifi-login: a refused login is reported to the host as failed
    @Test
    public void wrongPasswordReportsFailure() throws Exception {
        // login returns the finished flag, which only onInitFinish sets.
        assertFalse(login("13800000001", "wrong"));
    }

    // gwifi-auth-check: an expired package asks the user to recharge on the current screen
    @Test
    public void expiredPackageAsksToRecharge() throws Exception {
        // A created LoginResultActivity gives the expiry prompt a current screen to show its
        // dialog on.
        Robolectric.buildActivity(LoginResultActivity.class,
                new Intent(app, LoginResultActivity.class).putExtra("showText", "ok")).setup();
        login("13800000002", "654321");
        assertEquals(Boolean.FALSE, authCheck());
        // The latest dialog is the expiry prompt raised during the check.
        TextView content = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals("您的套餐或试用期已到期，是否充值或办理业务？", content.getText().toString());

        // 确定 opens the charge page of the portal the SDK was pointed at (here on a free port)
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // The charge page starts as an activity whose url extra holds the portal's charge address
        // with the account in the query string.
        String url = shadowOf(app).getNextStartedActivity().getStringExtra("url");
        assertEquals("http://" + portal.hostPort() + "/shop/wifi/charge?account=13800000002", url);
        // Fetches that URL from the running server and checks that the page names the account.
        assertTrue(new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("账号 13800000002"));
    }

    // gwifi-auth-check: a package that ends within the day gets the portal's notice with its end time
    @Test
    public void packageEndingSoonShowsNotice() throws Exception {
        Robolectric.buildActivity(LoginResultActivity.class,
                new Intent(app, LoginResultActivity.class).putExtra("showText", "ok")).setup();
        login("13800000003", "111111");
        // The check's answer is ignored here; the test reads the notice screen it starts instead.
        UserLoginManager.getInstance().setLoginCallback(new CheckCallBack() {
            @Override
            public void onResult(Object r) {
            }
        });
        Intent notice = null;
        // Polls up to 200 rounds of 50 ms, idling the main looper each time, until some activity
        // start is recorded.
        for (int i = 0; i < 200 && notice == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            notice = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(DialogActivity.class.getName(), notice.getComponent().getClassName());
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, notice).setup().get();
        // The expected text uses SOON unchanged, so the notice must carry the end time exactly as
        // seeded.
        assertEquals("您的套餐将于" + SOON + "到期，请及时充值", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
    }

    // gwifi-net-watch
    @Test
    public void networkServiceBroadcastsItsTick() throws Exception {
        // The static context is assigned before init; the service init starts is only recorded by
        // the shadow application, so the test creates it itself.
        GBApplication.mContext = app;
        GBApplication.init(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CheckNetworkService.class.getName(), started.getComponent().getClassName());

        ServiceController<CheckNetworkService> service = Robolectric.buildService(CheckNetworkService.class, started).create();
        // The private timerTask field is read by reflection and run once directly instead of
        // waiting for the timer.
        Field tick = CheckNetworkService.class.getDeclaredField("timerTask");
        tick.setAccessible(true);
        ((TimerTask) tick.get(service.get())).run(); // the 60 s tick, without the wait
        boolean seen = false;
        // Any broadcast with the check-network action counts; other broadcasts sent meanwhile are
        // ignored.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            seen |= BroadcastActions.checkNetWorkAction.equals(i.getAction());
        }
        assertTrue(seen);
        // Destroying the service ends it before the next test.
        service.destroy();
    }

    // gwifi-portal-web: a portal page asks the SDK for the user through the JS bridge
    @Test
    public void portalPageGetsUserThroughBridge() throws Exception {
        login("13800000001", "123456");
        // openUrl starts the web page through the app; the next started activity is that intent,
        // which is then built and set up by hand.
        BaseActivity2.openUrl("http://" + portal.hostPort() + "/shop/wifi/charge?account=13800000001", "充值");
        Intent intent = shadowOf(app).getNextStartedActivity();
        BackWebViewActivity page = Robolectric.buildActivity(BackWebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(intent.getStringExtra("url"), shadow.getLastLoadedUrl());

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "js2app://getUserInfo?success=onUser"));
        String call = shadow.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onUser({"));
        // The answer mixes the logged-in account with the gateway sn from the seed.
        assertTrue(call, call.contains("\"userName\":\"13800000001\"") && call.contains("\"sn\":\"SN20190001\""));
    }

    // gwifi-portal-web: a portal page logs out through the bridge without giving a phone
    @Test
    public void portalPageLogsOutWithoutPhone() throws Exception {
        login("13800000001", "123456");
        BaseActivity2.openUrl("http://" + portal.hostPort() + "/shop/wifi/charge?account=13800000001", "充值");
        BackWebViewActivity page = Robolectric.buildActivity(BackWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        // params is the URL-encoded empty JSON object, so no phone is given; the logout must still
        // answer through onOut and broadcast GWIFI_LOGOUT.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js2app://logout?params=%7B%7D&success=onOut"));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:onOut("));
        boolean seen = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            seen |= GBApplication.GWIFI_LOGOUT.equals(i.getAction());
        }
        assertTrue(seen);
    }

    // gwifi-portal-web: a bridge call whose params are not JSON is taken by the bridge, and the page stays
    @Test
    public void bridgeCallWithParamsNotJsonIsHandled() throws Exception {
        // No login or portal is needed here: the page only needs a url extra to be built.
        BackWebViewActivity page = Robolectric.buildActivity(BackWebViewActivity.class,
                new Intent(app, BackWebViewActivity.class).putExtra("url", "http://a.test/")).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "js2app://logout?params=notjson&success=onOut"));
        assertFalse(page.isFinishing());
    }

    // gwifi-portal-web: a page asking for the location gets it only when the user allows it
    @Test
    public void pageAskingLocationWaitsForTheUser() throws Exception {
        BackWebViewActivity page = Robolectric.buildActivity(BackWebViewActivity.class,
                new Intent(app, BackWebViewActivity.class).putExtra("url", "http://a.test/")).setup().get();
        final String[] answer = {null};
        // Calls the chrome client's prompt directly with a callback that records the origin and
        // the choice.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://a.test",
                new android.webkit.GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        answer[0] = origin + " " + allow;
                    }
                });
        // No answer may be given before the user acts on the dialog.
        assertEquals(null, answer[0]);
        // Pressing cancel on the prompt dialog answers with allow false for the same origin.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancleBtn).performClick();
        assertEquals("http://a.test false", answer[0]);
    }

    // gwifi-portal-web: closing the page leaves the host app running
    @Test
    public void closingPortalPageKeepsHostRunning() throws Exception {
        login("13800000001", "123456");
        BaseActivity2.openUrl("http://" + portal.hostPort() + "/shop/wifi/charge?account=13800000001", "充值");
        ActivityController<BackWebViewActivity> page = Robolectric.buildActivity(BackWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Back is sent as a key event first, then the controller runs the rest of the lifecycle;
        // reaching the destroyed state without an exception is what the test checks.
        page.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.pause().stop().destroy();
        assertTrue(page.get().isDestroyed());
    }

    // WifiInfoView's Wi-Fi screen (before Android M): the switch turns Wi-Fi on, which on a phone
    // comes on only after setWifiEnabled has returned
    @Test
    public void wifiScreenListsNearbyNetworksOnceSwitchedOnWifiIsOn() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so the switch's click is what turns it on.
        wifi.setWifiEnabled(false);
        ActivityController<WifiActivity> screen = Robolectric.buildActivity(WifiActivity.class).setup();
        // With Wi-Fi not modifiable, setWifiEnabled from the switch leaves the state off, as on a
        // phone where enabling is still under way when the listener runs.
        shadowOf(wifi).setWifiModifiable(false); // still enabling when the switch's listener goes on
        screen.get().findViewById(R.id.wifi_switch_cb).performClick();

        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("campus", "00:11:22:33:44:55", "[ESS]", -50, 2412),
                ShadowScanResult.newInstance("library", "00:11:22:33:44:66", "[ESS]", -60, 2437)));
        // The enabled state and its broadcast arrive only after the click; the screen must list
        // networks on this broadcast, not at the click.
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // Runs the queued receiver work on the main thread before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView nearby = (ListView) screen.get().findViewById(R.id.nearby_lv);
        // The adapter holds one SSID string per scan result, in scan order.
        assertEquals(2, nearby.getAdapter().getCount());
        assertEquals("campus", nearby.getAdapter().getItem(0));
        assertEquals("library", nearby.getAdapter().getItem(1));
        screen.pause().stop().destroy();
    }
}
