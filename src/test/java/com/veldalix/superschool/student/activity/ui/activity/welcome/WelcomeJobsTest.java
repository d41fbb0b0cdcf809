/*
 * Drives the student welcome (enrolment) flow end to end under Robolectric, against a local
 * StubServer built from a seed JSON file. Each test may first edit the seed; openWelcome then
 * starts the server, logs in, loads the student record and enrolment dates into GT_Config statics,
 * and opens WelIndex through its home tile. Tests tap step rows, follow each started activity with
 * next(), fill dialogs, and check the screens and the rows the server stores, read back through
 * rows(). Seed edits must come before the first openWelcome, because start() hands the server the
 * seed as a string once; tearDown resets the shared statics and the system property so that no
 * test sees another's state.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veldalix.superschool.student.activity.TestRun;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelBedAdapter;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.ChoosePayActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PayWeixinInfo;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PaymentActivity;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenApplyActivity;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.common_moudle.model.LoginImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import stubserver.StubServer;

/**
 * The welcome jobs as a freshman goes: a real login at the stand-in server, the student record and
 * the enrolment dates the home screen loads, then WelIndex opened as the zhangshang_yingxin tile
 * opens it, and on through its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {

    /**
     * Null until start() runs. openWelcome uses this to start the server only once per test, and
     * tearDown uses it to skip stopping a server that was never started.
     */
    private StubServer server;
    private Context ctx;
    /**
     * Parsed again in setUp for every test, so edits made by one test never reach the next. After
     * start() has serialized it, later edits change only this local copy, not what the server
     * holds.
     */
    private JSONObject seed;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click guard is static: a test that ended between a tap and the main
        // looper's next run leaves it shut, and every tap here would be dropped
        java.lang.reflect.Field guard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        // setAccessible lets the write through whatever access the field declares. The null target
        // works only because the field is static.
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        // The path resolves against the working directory, so the tests expect to run from the
        // module root. Decoding as UTF-8 keeps the Chinese dictionary and row values intact.
        seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/welcome/seed.json")), "UTF-8"));
    }

    /** The seed row of service:entity, for a test to change before start(). */
    private JSONObject seedRow(String key) {
        // Returns the live object at index 0, so a put() on it changes what the server is seeded
        // with. Tests that need another row of the same key edit the array itself.
        return seed.getJSONObject("rows").getJSONArray(key).getJSONObject(0);
    }

    /** Starts the server, logs in and loads what the home screen loads before the tile is tapped. */
    private void start() {
        // The seed is serialized here. This is why every test edits seed or seedRow before its
        // first openWelcome.
        server = StubServer.start(seed.toJSONString());
        // tearDown clears this property again, so a later test cannot reach a server that has
        // already stopped.
        System.setProperty("gt.server", server.baseUrl());
        ctx = RuntimeEnvironment.getApplication();
        GT_Config.getFilterName(ctx, "测试");
        // A one-element array lets the lambda record the login result. Null means the login has
        // not answered yet.
        final String[] done = new String[1];
        LoginImpl login = new LoginImpl();
        login.setContext(ctx);
        login.setArgs("2021001", "123456", 2);
        login.loadData((code, msg) -> done[0] = code);
        waitFor(() -> done[0] != null);
        // Any code other than "ok" fails the test here, before the data loads below are even sent.
        assertEquals("ok", done[0]);
        // Both requests are sent before any waiting, so they run side by side. Sub turns an error
        // callback into an AssertionError instead of leaving the wait to time out.
        MainDataManager.getInstance().getStudentInfo(ctx, "studentInfo", new Sub<SysStudent>() {
            @Override
            public void onSuccess(SysStudent s, String tag) {
                GT_Config.sysStudent = s;
            }
        });
        MainDataManager.getInstance().getWelDatetime(ctx, "welData", new Sub<List<WelDateTime>>() {
            @Override
            public void onSuccess(List<WelDateTime> list, String tag) {
                GT_Config.welcomeDatetimeList = list;
            }
        });
        // start() returns only once both statics are filled. Only then can the welcome screen read
        // the student and the dates.
        waitFor(() -> GT_Config.sysStudent != null && GT_Config.welcomeDatetimeList != null);
    }

    @After
    public void tearDown() {
        // All three statics are reset. Otherwise the next test's start() would pass its final wait
        // at once on the previous test's objects.
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        GT_Config.welcomeDatetimeList = null;
        System.clearProperty("gt.server");
        // server is still null if the test failed before start() ran.
        if (server != null) server.stop();
    }

    /** WelIndex opened from the 掌上迎新 tile (zhangshang_yingxin), its step states loaded. */
    private WelIndex openWelcome() {
        // Later calls reopen WelIndex against the same running server and login. That is how a
        // test checks a step's badge after an earlier screen has stored something.
        if (server == null) {
            start();
        }
        final WelIndex wel = TestRun.tile("zhangshang_yingxin", WelIndex.class);
        // The first getWelBean call guards against a null bean. A non-null status on 确认个人信息 is
        // taken as the sign that the step states have arrived from the server.
        waitFor(() -> wel.getWelBean("确认个人信息") != null && wel.getWelBean("确认个人信息").getStatus() != null);
        return wel;
    }

    /** Taps the step row of that name. */
    private static void tap(WelIndex wel, String name) {
        // The row position is the bean's index in getListData2. This assumes the list shows those
        // beans in that order; a hidden step gives -1.
        TestRun.clickRow(wel.listV, wel.welIndexImpl.getListData2().indexOf(wel.getWelBean(name)));
    }

    /** The state word the step's row shows (the list at its full height, as the screen scrolls it). */
    private static String badge(WelIndex wel, String name) {
        // Passing 0 as the height spec means UNSPECIFIED mode with size 0. Rows exist only after
        // measure and layout, so getChildAt below would find nothing without these two calls.
        wel.listV.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        wel.listV.layout(0, 0, 1080, wel.listV.getMeasuredHeight());
        // The child index equals the adapter position because layout starts at the top, with row 0
        // first.
        View row = wel.listV.getChildAt(wel.welIndexImpl.getListData2().indexOf(wel.getWelBean(name)));
        return ((TextView) row.findViewById(R.id.item_status)).getText().toString();
    }

    /** On a bed screen: bed n of the first room, then 确认选择. */
    private static void pickBed(Activity screen, int n) {
        RecyclerView dorms = (RecyclerView) screen.findViewById(R.id.rv_bed);
        // The seed offers one room, so the list is ready once it holds exactly one item.
        waitFor(() -> dorms.getAdapter().getItemCount() == 1);
        TestRun.clickRow(dorms, 0);
        // Each room's item view holds its own inner list, which reuses the id rv_bed. n is the
        // bed's position in that inner list, so 1 means the second bed.
        TestRun.clickRow((RecyclerView) dorms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bed), n);
        click(screen.findViewById(R.id.btn_sub));
    }

    /** The charge item of the seed that has this fee type. */
    private JSONObject charge(String finType) {
        // Linear search that returns the first item of that fee type. The object returned is the
        // live seed item, so a put() on it changes the seed.
        for (Object o : seed.getJSONObject("rows").getJSONArray("finance:shouldChargeAmount")) {
            if (finType.equals(((JSONObject) o).getString("finType"))) return (JSONObject) o;
        }
        // A fee type missing from the seed fails with that type as the message.
        throw new AssertionError(finType);
    }

    /** 照片's "+" → the picker, which lists the one photo on the phone → it → 确定; the photo's bytes. */
    private static byte[] pickPhoto(RegInfo reg) throws Exception {
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        // A 40×40 image, JPEG-encoded at quality 80. The same bytes are written to disk and
        // returned, so a test can compare them byte for byte with what the server received.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpg);
        // Written to the activity's external pictures directory as the only file, which is the
        // photo the picker is expected to list.
        Files.write(new File(reg.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.jpg").toPath(), jpg.toByteArray());
        click(reg.findViewById(R.id.iv_add));
        TestRun.pickPhoto(reg);
        return jpg.toByteArray();
    }

    /**
     * Takes the intent the given activity started and builds the activity it names. This is how
     * each test moves from one screen to the next.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        final Intent[] i = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be taken only once. The assignment inside the condition keeps the intent it
        // found.
        waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), i[0].getComponent().getClassName());
        // setup() takes the new activity through create, start and resume. Each screen is a
        // separate instance, and results are not passed back to `from` on their own.
        return Robolectric.buildActivity(cls, i[0]).setup().get();
    }

    private static void click(View v) {
        TestRun.click(v);
    }

    /** The text of the welcome dialog on top, then presses its confirm button. */
    private static String welDialog() {
        // Takes the most recent dialog, which is assumed to be the welcome dialog with a
        // tv_wel_dig_content field. Its text is read before the confirm click, because the click
        // may dismiss it.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.tv_wel_dig_content)).getText().toString();
        click(d.findViewById(R.id.tv_confirm));
        return text;
    }

    /** Presses the confirm button of the newest dialog that has one. */
    private static void confirmDialog() {
        View ok = null;
        // Walks every shown dialog in order and keeps the last one that is still showing and has
        // btn_ok. Dismissed dialogs and dialogs without that button are skipped.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(R.id.btn_ok) : null;
            if (v != null) ok = v;
        }
        assertNotNull("no dialog to confirm", ok);
        click(ok);
    }

    /** The rows the server holds under service:entity. */
    private JSONArray rows(String service, String entity) {
        final JSONArray[] out = new JSONArray[1];
        // Sends the list request with an empty GtReqInfo to service/entity/list on the configured
        // server. The callback fills out[0].
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), GtHttpUrlUtils.getHttpReqUrl(ctx, service, entity + "/list"),
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        // Round-trips the response data through a JSON string so that each row
                        // becomes a JSONObject, which the tests read with getString.
                        out[0] = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failure yields an empty array, so waitFor ends and the size or index
                        // checks fail instead of hanging. Inside a waitFor, every poll sends a
                        // fresh request.
                        out[0] = new JSONArray();
                    }
                });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void overviewShowsTheStepsWithTheirStates() {
        // Only tuition's paid amount is set to its full 3800. The fee step still reads 未缴清 because
        // the other fee item stays unpaid.
        charge("学费").put("actualAmount", "3800");
        WelIndex wel = openWelcome();
        assertEquals("已填写", badge(wel, "确认个人信息"));
        assertEquals("未缴清", badge(wel, "缴纳学杂费"));
        // the school hides the survey, turns off the insurance step, and offers no bed choice
        assertEquals(null, wel.getWelBean("问卷调查"));
        assertEquals(null, wel.getWelBean("保险费缴纳"));
        // Checked with waitFor, unlike the two steps above, so the assertion holds once a later
        // update drops the row.
        waitFor(() -> wel.getWelBean("在线选择寝室") == null);
        assertEquals(10, wel.listV.getAdapter().getCount());
        assertEquals("新生QQ群 123456", ((TextView) wel.findViewById(R.id.tv_qq_qun)).getText().toString());
        // 我的房间: what the student has paid in
        TestRun.clickRow(wel.gv, 5);
        java.util.ArrayList<View> paid = new java.util.ArrayList<>();
        // findViewsWithText collects every view in the detail screen's decor tree that shows this
        // text. Exactly one match means the paid amount appears once, formatted with two decimals.
        next(wel, BaseActivityInfoDetail.class).getWindow().getDecorView().findViewsWithText(paid, "3800.00元", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, paid.size());
        click(wel.findViewById(R.id.ll_wel_qq));
        SchoolQQGroupAvtivity groups = next(wel, SchoolQQGroupAvtivity.class);
        RecyclerView rv = (RecyclerView) groups.findViewById(R.id.rv_alq_sign_into_query);
        // The group list is filled over HTTP, so the test waits for its single item before reading
        // the title.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("2024级新生群", groups.qqgroupTopTitle.getText().toString());
    }

    @Test
    public void aGuardianAddedOnTheStepIsStored() {
        WelIndex wel = openWelcome();
        assertEquals("未填写", badge(wel, "我的监护人"));
        tap(wel, "我的监护人");
        Guardion guardian = next(wel, Guardion.class);
        ListView slots = (ListView) guardian.findViewById(R.id.g_listv);
        // The guardian screen shows two slots. The test waits for both before laying the list out
        // and reading row 0.
        waitFor(() -> slots.getAdapter().getCount() == 2);
        TestRun.layout(slots);
        click(slots.getChildAt(0).findViewById(R.id.btn_add));
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        TestRun.type(form.findViewById(R.id.s_name).findViewById(R.id.et_lable_value), "张父");
        TestRun.type(form.findViewById(R.id.s_relation).findViewById(R.id.et_lable_value), "父亲");
        click(form.findViewById(R.id.btn_add));
        // Submitting without a phone number is refused with this toast, and nothing is stored. The
        // phone is typed only afterwards, into the same form.
        assertEquals("请输入联系方式!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestRun.type(form.findViewById(R.id.s_mobile).findViewById(R.id.et_lable_value), "13900000001");
        click(form.findViewById(R.id.btn_add));
        // The wait polls the server until the record appears, since saving is asynchronous.
        waitFor(() -> rows("oa", "studentGuardianInfo").size() == 1);
        JSONObject saved = rows("oa", "studentGuardianInfo").getJSONObject(0);
        assertEquals("张父", saved.getString("guardian1Name"));
        assertEquals("13900000001", saved.getString("guardian1Phone"));
        // "1" is the id of the student who logged in, as the seed's student row gives it.
        assertEquals("1", saved.getString("studentId"));
        // The welcome screen is reopened so the badge reflects the newly stored guardian.
        assertEquals("已填写", badge(openWelcome(), "我的监护人"));
    }

    @Test
    public void aGuardianAddedAfterTheOldOneIsDeletedIsANewRecord() {
        // the school has no separate guardian step: the guardians are given on 确认个人信息
        seed.getJSONObject("dictionaries").getJSONArray("student_App_welcome_manage_hide_tab_list")
                .add(JSON.parseObject("{\"dataName\":\"隐藏\",\"dataValue\":\"我的监护人\"}"));
        WelIndex wel = openWelcome();
        waitFor(() -> wel.getWelBean("我的监护人") == null);
        tap(wel, "确认个人信息");
        RegInfo reg = next(wel, RegInfo.class);
        addGuardian(reg, "张父", "13900000001");
        waitFor(() -> rows("oa", "studentGuardianInfo").size() == 1);
        // The delete control appears only once a guardian is stored, so waiting for it also
        // confirms that RegInfo has reloaded.
        waitFor(() -> reg.findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
        click(reg.findViewById(R.id.ll_delete));
        // Waiting for zero rows makes sure the deletion reached the server before the second add.
        waitFor(() -> rows("oa", "studentGuardianInfo").size() == 0);
        waitFor(() -> reg.findViewById(R.id.ll_delete).getVisibility() == View.GONE);
        addGuardian(reg, "王母", "13900000002");
        waitFor(() -> rows("oa", "studentGuardianInfo").size() == 1);
        JSONObject saved = rows("oa", "studentGuardianInfo").getJSONObject(0);
        assertEquals("王母", saved.getString("guardian1Name"));
        // A null second guardian shows that the new guardian went into slot 1 of a fresh record.
        // It did not become the second guardian of the deleted record.
        assertEquals(null, saved.getString("guardian2Name"));
    }

    /** RegInfo's 添加监护人 → the guardian form → name, relation, phone → 添加. */
    private static void addGuardian(RegInfo reg, String name, String phone) {
        // The relation is always 亲属 here. Callers wait on the server rows themselves, since this
        // helper does not wait for the save.
        click(reg.findViewById(R.id.ll_add));
        android.app.Dialog form = ShadowDialog.getLatestDialog();
        TestRun.type(form.findViewById(R.id.s_name).findViewById(R.id.et_lable_value), name);
        TestRun.type(form.findViewById(R.id.s_relation).findViewById(R.id.et_lable_value), "亲属");
        TestRun.type(form.findViewById(R.id.s_mobile).findViewById(R.id.et_lable_value), phone);
        click(form.findViewById(R.id.btn_add));
    }

    @Test
    public void aGreenChannelApplicationIsStartedForTheFeeYear() {
        WelIndex wel = openWelcome();
        tap(wel, "办理绿色通道");
        GreenInfo info = next(wel, GreenInfo.class);
        // a new freshman has not applied: the introduction shows with the apply button, once the fee year came
        TestRun.quiet();
        click(info.findViewById(R.id.btn_sub));
        GreenApplyActivity apply = next(info, GreenApplyActivity.class);
        TestRun.type(apply, R.id.edt_amount, "2000");
        TestRun.type(apply, R.id.edt_reason, "家庭困难");
        click(apply.findViewById(R.id.btn_sub));
        // The apply screen finishes only after the application has been sent, so the row can be
        // read right after.
        waitFor(apply::isFinishing);
        JSONObject applied = rows("finance", "deferChargeInfo").getJSONObject(0);
        assertEquals("1", applied.getString("uid"));
        // The fee year comes from the seed's enrolment data, not from anything typed on the form.
        assertEquals("2024", applied.getString("paySchoolYear"));
        assertEquals("2000", applied.getString("deferAmount"));
        // applied: the step waits for approval and leads to the application list
        WelIndex wel2 = openWelcome();
        // A second WelIndex on the same server shows the new state of the step.
        assertEquals("审批中", badge(wel2, "办理绿色通道"));
        tap(wel2, "办理绿色通道");
        next(wel2, GreenListActivity.class);
    }

    @Test
    public void confirmingPersonalInfoSendsTheEditedFormToTheServer() throws Exception {
        // A submit state of "0" marks the personal information as not yet submitted, so the step
        // starts as 未填写.
        seedRow("oa:studentInfo").put("studentInfoSubmitState", "0");
        WelIndex wel = openWelcome();
        assertEquals("未填写", badge(wel, "确认个人信息"));
        tap(wel, "确认个人信息");
        RegInfo reg = next(wel, RegInfo.class);
        TestRun.type(reg.userPhone.findViewById(R.id.et_lable_value), "13911112222");
        byte[] photo = pickPhoto(reg);
        click(reg.findViewById(R.id.btn_sub));
        // The first submit is refused until the 入学须知 box is ticked by the click on iv_wrg_xz.
        assertEquals("请阅读入学须知", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(reg.findViewById(R.id.iv_wrg_xz));
        click(reg.findViewById(R.id.btn_sub));
        confirmDialog();
        waitFor(reg::isFinishing);
        assertEquals("13911112222", rows("oa", "studentInfo").getJSONObject(0).getString("mobilePhone"));
        // The local GT_Config student is updated as well as the server row, so screens read the
        // new phone without a reload.
        assertEquals("13911112222", GT_Config.sysStudent.getMobilePhone());
        // the photo went to file_ser, and the row keeps the id the upload returned
        String photoId = rows("oa", "studentInfo").getJSONObject(0).getString("schoolPhotos");
        assertNotNull(photoId);
        // Downloads the stored photo straight from the server by the id kept in the row. Okio
        // reads the whole stream so it can be compared with the bytes that were picked.
        try (InputStream in = new URL(server.baseUrl() + "/file_ser/download/" + photoId).openStream()) {
            assertArrayEquals(photo, okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }
        assertEquals("已填写", badge(openWelcome(), "确认个人信息"));
    }

    @Test
    public void payingFeesMakesAWeChatOrderThatStaysUnpaid() {
        WelIndex wel = openWelcome();
        tap(wel, "缴纳学杂费");
        // the green channel is still open: the student is asked first, and goes on to pay
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog is what carries on to PaymentActivity. Without the click no
        // activity would be started.
        confirmDialog();
        PaymentActivity pay = next(wel, PaymentActivity.class);
        TextView total = (TextView) pay.findViewById(R.id.tv_total_price);
        // the student's fee items: 学费 3800 and 住宿费 1200
        waitFor(() -> "¥5000.00".equals(total.getText().toString()));
        click(pay.findViewById(R.id.btn_sub));
        ChoosePayActivity choose = next(pay, ChoosePayActivity.class);
        // the optional 军训服装 (200) is ticked: it is added to the total and the order
        RecyclerView items = (RecyclerView) choose.findViewById(R.id.rv_payment);
        TestRun.layout(items);
        // Item 0 of the list is the optional 军训服装. Ticking it raises the total by 200, to 5200.
        click(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_choose));
        assertEquals("¥5200.00", ((TextView) choose.findViewById(R.id.tv_total_price)).getText().toString());
        click(choose.findViewById(R.id.btn_sub));
        PayWeixinInfo info = next(choose, PayWeixinInfo.class);
        click(info.findViewById(R.id.btn_sub));
        // The activity is built from the intent it was started with, and that intent carries arg
        // "paytuifee".
        Intent wx = next(info, WXPayEntryActivity.class).getIntent();
        assertEquals("paytuifee", wx.getStringExtra("arg"));
        JSONObject order = rows("finance", "onlinePaymentOrder").getJSONObject(0);
        assertEquals("微信", order.getString("transactionType"));
        // A delta of 0.001 absorbs floating-point error in the stored amount.
        assertEquals(5200d, order.getDoubleValue("transactionAmount"), 0.001);
        // Asserted as it stands, from the seed's charge data.
        assertEquals("c3", order.getString("changeFin"));
        assertEquals("2024", order.getString("chargeYear"));
        // no WeChat here: nothing reports success, the fee screen stays open
        assertTrue(!pay.isFinishing() && !info.isFinishing());
    }

    @Test
    public void aSplitWeChatPaymentLeavesTheRestToPay() throws Exception {
        // 15000 is owed and the school lets it be paid in parts: 多次支付 sends 10000 first
        charge("学费").put("amount", "13800");
        // A partialPayment entry with status 1 enables split payment.
        seed.getJSONObject("dictionaries").put("partialPayment", JSON.parseArray("[{\"dataName\":\"分批缴费\",\"status\":1}]"));
        WelIndex wel = openWelcome();
        tap(wel, "缴纳学杂费");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        PaymentActivity pay = next(wel, PaymentActivity.class);
        TextView total = (TextView) pay.findViewById(R.id.tv_total_price);
        waitFor(() -> "¥15000.00".equals(total.getText().toString()));
        click(pay.findViewById(R.id.btn_sub));
        ChoosePayActivity choose = next(pay, ChoosePayActivity.class);
        click(choose.findViewById(R.id.btn_sub));
        PayWeixinInfo info = next(choose, PayWeixinInfo.class);
        java.lang.reflect.Field impl = PayWeixinInfo.class.getDeclaredField("payWeixinInfoImpl");
        impl.setAccessible(true);
        // Reads the private impl by reflection and waits until its dictionary has loaded. Only
        // then is the submit clicked, so the split-payment setting is known when btn_sub is
        // handled.
        waitFor(() -> ((com.veldalix.superschool.student.activity.model.payment.PayWeixinInfoImpl) impl.get(info)).getDic() != null);
        click(info.findViewById(R.id.btn_sub));
        // This dialog offers paying in parts. Confirming it sends the first part, 10000.
        confirmDialog();
        next(info, WXPayEntryActivity.class);
        assertEquals(10000d, rows("finance", "onlinePaymentOrder").getJSONObject(0).getDoubleValue("transactionAmount"), 0.001);
        // WeChat reports the first part paid: 5000 is still owed, the screen stays to pay it
        java.util.Map<String, Object> paid = new java.util.HashMap<>();
        paid.put("arg", "pay_suc");
        // Sends the same broadcast a successful payment would, with arg pay_suc.
        com.veldalix.superschool.student.activity.base.MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", paid);
        // Idling the main looper delivers the broadcast before the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 15000 − 10000 leaves 5000 owed, so the button offers to continue paying and the screen
        // does not finish.
        assertEquals("继续支付", ((TextView) info.findViewById(R.id.btn_sub)).getText().toString());
        assertTrue(!info.isFinishing());
    }

    @Test
    public void chargesOnBehalfListedAfterThePhoneCardAreCounted() {
        // the school collects a phone card and, ticked for the student, bedding (300)
        String set = "{\"dept\":\"机电工程学院\",\"uid\":\"1\",\"payCostSchoolYear\":\"2024\",\"paid\":\"0\",\"payType\":2,";
        seed.getJSONObject("rows").put("finance:actingCaptureSet", JSON.parseArray("["
                + set + "\"stuFinType\":\"校园手机卡\",\"stuFinNo\":\"1\",\"amount\":\"50\",\"chooseType\":2,\"defaultCheck\":false},"
                + set + "\"stuFinType\":\"床上用品\",\"stuFinNo\":\"2\",\"amount\":\"300\",\"chooseType\":1,\"defaultCheck\":true}]"));
        WelIndex wel = openWelcome();
        tap(wel, "代收费缴纳");
        PaymentActivity pay = next(wel, PaymentActivity.class);
        RecyclerView items = (RecyclerView) pay.findViewById(R.id.rv_payment);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        // Only bedding is counted: a single list item and a total of 300. The phone card is not
        // part of the sum.
        assertEquals("¥300.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
    }

    @Test
    public void choosingAFreeBedAllocatesIt() {
        // the school offers the room to choose online (its bed 1 is taken by another student); fees paid
        seedRow("oa:dormitoryBasicInfo").put("app_show", "1");
        // A second student, who occupies bed 1 through the seed's existing dormitory row.
        seed.getJSONObject("rows").getJSONArray("oa:studentInfo").add(JSON.parseObject("{\"id\":\"2\",\"studentNo\":\"2021002\",\"studentName\":\"李四\"}"));
        // Both fee items are fully paid, so bed choice is no longer held back by unpaid fees.
        charge("学费").put("actualAmount", "3800");
        charge("住宿费").put("actualAmount", "1200");
        WelIndex wel = openWelcome();
        assertEquals("未办理", badge(wel, "在线选择寝室"));
        tap(wel, "在线选择寝室");
        SelectBedActivity sel = next(wel, SelectBedActivity.class);
        // the same beds on a second phone, before either is chosen
        SelectBedActivity late = TestRun.start(SelectBedActivity.class, null);
        pickBed(sel, 0);
        // Bed 1 is taken, so the tap selects nothing and the confirm click is refused with this
        // toast.
        assertEquals("请先选择床位！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Position 1 is bed number 2, the free one.
        pickBed(sel, 1);
        confirmDialog();
        waitFor(sel::isFinishing);
        assertEquals("2", GT_Config.sysStudent.getBedNo());
        // The seed holds two dormitory rows, so index 2 is the allocation that was just appended.
        JSONObject alloc = rows("oa", "dormitoryBasicInfo").getJSONObject(2);
        assertEquals("1", alloc.getString("studentId"));
        assertEquals("r1", alloc.getString("dormId"));
        assertEquals("2", alloc.getString("bedNo"));
        WelIndex again = openWelcome();
        assertEquals("已完成", badge(again, "在线选择寝室"));
        // 我的床位: the student in bed 1 is the roommate
        tap(again, "在线选择寝室");
        SelBedMine mine = next(again, SelBedMine.class);
        waitFor(() -> mine.listv.getAdapter().getCount() == 1);
        // getView is called directly with no convertView, so the row can be read without laying
        // the list out.
        assertEquals("姓名：李四", ((TextView) mine.listv.getAdapter().getView(0, null, mine.listv).findViewById(R.id.item_realname)).getText().toString());
        // the bed is taken now: the second phone is refused and may choose again
        pickBed(late, 1);
        confirmDialog();
        // The late screen still shows bed 2 as free, so only the server can refuse it. The toast
        // is awaited because the refusal comes back over HTTP.
        waitFor(() -> "该床位已被选择，请重新选择床位".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!late.isFinishing());
        // Still three rows: the refused choice added no second allocation.
        assertEquals(3, rows("oa", "dormitoryBasicInfo").size());
    }

    @Test
    public void tappingATakenBedKeepsTheChosenBed() {
        seedRow("oa:dormitoryBasicInfo").put("app_show", "1");
        charge("学费").put("actualAmount", "3800");
        charge("住宿费").put("actualAmount", "1200");
        WelIndex wel = openWelcome();
        tap(wel, "在线选择寝室");
        SelectBedActivity sel = next(wel, SelectBedActivity.class);
        RecyclerView dorms = (RecyclerView) sel.findViewById(R.id.rv_bed);
        waitFor(() -> dorms.getAdapter().getItemCount() == 1);
        TestRun.clickRow(dorms, 0);
        RecyclerView beds = (RecyclerView) dorms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_bed);
        TestRun.clickRow(beds, 1);
        // bed 1 is another student's: the tap changes nothing, bed 2 stays marked as the one 确认选择 takes
        TestRun.clickRow(beds, 0);
        // The adapter keeps item 1 selected after the tap on item 0, the bed that is already
        // taken.
        assertTrue(((WelBedAdapter) beds.getAdapter()).getItem(1).isSel());
    }

    @Test
    public void aBedChosenBeforePayingIsAllocatedWithItsFee() {
        // rooms are offered and the dorm fee is the chosen room's: no 住宿费 yet, the bed comes first
        seedRow("oa:dormitoryBasicInfo").put("app_show", "1");
        // remove() drops the 住宿费 item that charge() returned, by its equality. With no dormitory
        // fee, the fee step leads to the bed choice first.
        seed.getJSONObject("rows").getJSONArray("finance:shouldChargeAmount").remove(charge("住宿费"));
        WelIndex wel = openWelcome();
        tap(wel, "缴纳学杂费");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        // SelBedActivity is a different screen from SelectBedActivity. It comes before payment and
        // goes on to PaymentActivity.
        SelBedActivity sel = next(wel, SelBedActivity.class);
        pickBed(sel, 1);
        confirmDialog();
        PaymentActivity pay = next(sel, PaymentActivity.class);
        // 学费 3800 and the room's 1200
        TextView total = (TextView) pay.findViewById(R.id.tv_total_price);
        // 3800 tuition + 1200 for the chosen room = 5000.
        waitFor(() -> "¥5000.00".equals(total.getText().toString()));
        JSONObject alloc = rows("oa", "dormitoryBasicInfo").getJSONObject(2);
        assertEquals("1", alloc.getString("studentId"));
        assertEquals("2", alloc.getString("bedNo"));
    }

    @Test
    public void campusCardBooksTheChosenNumber() {
        WelIndex wel = openWelcome();
        tap(wel, "线上办理校园卡");
        RoomInformationActivity room = next(wel, RoomInformationActivity.class);
        // a new freshman: no number booked yet, and no gift pack sold with it, so the number is only booked
        assertEquals(2, room.getIntent().getIntExtra("code", 0));
        RecyclerView phones = (RecyclerView) room.findViewById(R.id.rv_phone);
        waitFor(() -> phones.getAdapter().getItemCount() == 1);
        TestRun.clickRow(phones, 0);
        click(room.findViewById(R.id.btn_sub));
        SaveMobilePhoneActivity save = next(room, SaveMobilePhoneActivity.class);
        waitFor(() -> save.rv_fh_menu.getAdapter().getItemCount() == 1);
        click(save.btn_ir);
        waitFor(save::isFinishing);
        // Result code 100 is what the booking screen sets when it finishes after saving.
        assertEquals(100, shadowOf(save).getResultCode());
        JSONArray records = rows("oa", "phoneNumberRecord");
        // The last record is read, since the seed may already hold other phone number records.
        JSONObject booked = records.getJSONObject(records.size() - 1);
        assertEquals("13300001111", booked.getString("choicePhone"));
        assertEquals("畅享套餐", booked.getString("combo"));
        assertEquals("500101200301010011", booked.getString("identityNo"));
        // booked: the step now shows the number taken
        WelIndex again = openWelcome();
        tap(again, "线上办理校园卡");
        // Once a number is booked, the step opens a detail page titled 详情 instead of the booking
        // screen.
        assertEquals("详情", next(again, BaseActivityInfoDetail.class).getIntent().getStringExtra("pageTitle"));
    }

    @Test
    public void stepsWaitForThoseBeforeThem() {
        // Submit state "0" leaves personal information unconfirmed, and app_show turns on the bed
        // step, so both ordering rules can be checked.
        seedRow("oa:studentInfo").put("studentInfoSubmitState", "0");
        seedRow("oa:dormitoryBasicInfo").put("app_show", "1");
        WelIndex wel = openWelcome();
        // no bed before the fees are paid
        tap(wel, "在线选择寝室");
        assertEquals("请先完成学杂费缴纳，再进行宿舍床位选择.", welDialog());
        // Null shows that the dialog only blocks: no activity was started.
        assertEquals(null, shadowOf(wel).getNextStartedActivity());
        // no fees before the personal information is confirmed: the dialog leads there
        tap(wel, "缴纳学杂费");
        assertTrue(welDialog().startsWith("请先进入“确认个人信息”进行确认提交"));
        // Confirming the dialog opens RegInfo with flg set to true. The default of false makes the
        // check fail if the extra is missing.
        assertTrue(next(wel, RegInfo.class).getIntent().getBooleanExtra("flg", false));
    }

    /**
     * Callbacks for MainDataManager. Each use writes only onSuccess, and an error fails the test
     * with the tag and message.
     */
    static abstract class Sub<T> implements OnSubscriber<T> {
        @Override
        public void onError(String msg, String tag) {
            throw new AssertionError(tag + ": " + msg);
        }
    }

    /**
     * Every wait in this class goes through here, so the timeout and looper handling are kept in
     * TestRun.waitFor.
     */
    static void waitFor(Callable<Boolean> cond) {
        TestRun.waitFor(cond);
    }
}
