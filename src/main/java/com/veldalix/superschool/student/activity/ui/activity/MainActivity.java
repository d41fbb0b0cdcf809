/*
 * Hosts the student home screen: a bottom tab bar switches among four fragments kept alive in one
 * container, while other tabs and buttons open separate screens. On creation it restores the
 * signed-in user into GT_Config.sysUser, registers a receiver for "BOARD_MAIN_ACTIVITY" broadcasts
 * and sends several requests. Their answers come back through onSuccess or onError and are told
 * apart by a tag string. Scanned QR text is parsed by qrcodeHandler into in-app screens or further
 * requests, and server-configured jump data is routed by clickZpData. A version check can lead to
 * an APK download and install, and a configured advert popup is limited per time stage by counters
 * kept in SharedPreferencesUtils.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.DiationaryEntity;
import com.veldalix.superschool.student.activity.bean.oto.O2oHomePublicBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.OTOMainActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.OtoTipActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.ScanCodeMakeMoneyActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.QinGongXhuxueActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityBaomingDetail;
import com.veldalix.superschool.student.activity.ui.activity.study.SchoolCalendar;
import com.veldalix.superschool.student.activity.ui.activity.study.ZizhujiQrcode;
import com.veldalix.superschool.student.activity.ui.activity.welcome.CaptureSetOrderDetailsActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SuperESchool;
import com.veldalix.superschool.student.activity.ui.dialog.GetMsgDialog;
import com.veldalix.superschool.student.activity.ui.fragment.FmCircle;
import com.veldalix.superschool.student.activity.ui.fragment.FmMy;
import com.veldalix.superschool.student.activity.ui.fragment.FmNewHome;
import com.veldalix.superschool.student.activity.ui.fragment.FmNotice;
import com.veldalix.superschool.student.activity.ui.fragment.FmVipHome;
import com.veldalix.superschool.student.activity.ui.fragment.FmVipMy;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.FileUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;
import com.taobao.sophix.SophixManager;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.Base64;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.AdvertDialog;
import lib.goaltall.core.widget.ProDialog;
import lib.goaltall.core.widget.UpdateDialog;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 学生主界面
 */
public class MainActivity extends BaseActivity {

    /**
     * Context.RECEIVER_NOT_EXPORTED (API 33)
     */
    private static final int FLAG_RECEIVER_NOT_EXPORTED = 0x4;

    /**
     * Container view for the four tab fragments; initTab adds every fragment to this view's id.
     */
    protected FrameLayout fragmentContent;
    /**
     * Registered in initView and unregistered in onDestroy; the two calls must stay paired.
     */
    private ReceiveBroadCast receiveBroadCast;
    private RadioButton tab_view_home;
    private RadioButton tab_view_notice;
    private RadioButton tab_view_discuss;
    private RadioButton tab_view_my;
    private RadioButton tab_view_valendar; // 校历
    private RadioButton tab_view_diligent_work; // 勤工俭学
    private TextView rd_diligent_calendar; // 勤工 校历 左侧
    private RadioButton rd_diligent_work; // 勤工 右侧
    /**
     * The four tab pages are created once in initTab and afterwards only shown or hidden; fmHome
     * and myFragment hold the VIP or regular variant depending on isVip.
     */
    private Fragment fmHome;
    private Fragment fmNotice;
    private FmCircle circleFragment;
    private Fragment myFragment;
    /**
     * Only read in onActivityResult, where a phone number returned with result code 101 is handed
     * to it when it is non-null.
     */
    private GetMsgDialog dialog;
    /**
     * Index (0 to 3) of the tab last passed to switchFragment; initTab opens this tab, which
     * starts as the home tab.
     */
    private int prePos = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long times = 0;
    /**
     * Set from the "year" response and reused when the "getPP" response opens the order screen.
     */
    private String schoolYear;
    /**
     * Picks the VIP home and profile fragments and the VIP tab icons in initTab, so it must be
     * settled before initTab runs; initView reads the user first for that reason.
     */
    private boolean isVip;
    /**
     * Path of the last downloaded APK, kept so the install can be retried after the user returns
     * from the unknown-sources settings screen.
     */
    private String path;
    /**
     * Badge on the profile tab, made visible when the version callback fires.
     */
    private TextView notify_my;
    /**
     * Unread-notice badge, filled from the "total" response.
     */
    TextView notifyNum;
    private TextView tvOto;

    private LinearLayout llHui;
    private ImageView imgHui;

    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        notifyNum = (TextView) findViewById(R.id.notify_num);
        // The user saved as JSON under "GT_USER_INFO" is parsed into the shared GT_Config.sysUser,
        // which qrcodeHandler and clickZpData later read for id, token, real name and phone; if
        // nothing is stored, sysUser keeps whatever value it already had.
        String userInfo = SharePreferenceTools.getStringValue("GT_USER_INFO", context);
        if (!TextUtils.isEmpty(userInfo)) {
            GT_Config.sysUser = JSON.parseObject(userInfo, SysUser.class);
            // Users whose userDisp is "member" are given the regular layout.
            if (GT_Config.sysUser != null && "member".equals(GT_Config.sysUser.getUserDisp())) {
                isVip = false;
            }
        }
        //极光
        JPushInterface.init(getApplicationContext());
        // initTab must run here, before the receiver is registered and the requests are sent,
        // because both the broadcast handler and the response callbacks touch the tab views and
        // fragments it creates.
        fragmentContent = (FrameLayout) findViewById(R.id.fragmeng_content);
        initTab();
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_MAIN_ACTIVITY");
        // From API 33 the receiver is registered with the not-exported flag, so only this app can
        // reach it; on older versions senders must hold MyApp.BROADCAST_PERMISSION instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiveBroadCast, filter, FLAG_RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);
        }

        // Each request below answers through this activity's onSuccess or onError with its tag:
        // "total" fills the notice badge and "studentJump" drives the advert popup.
        getVersion();
        MainDataManager.getInstance().getNoticeTotal(this.context, "total", this);
        RepairDataManager.getInstance().getTypeList(this.context, "studentJump", "studentJump", this);
        FeedBackDataManager.getInstance().init(this.context);
        //查询并加载补丁
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    /**
     * Returns the profile tab's label, or an empty string if initTab has not run yet; the label
     * reads "新版本" once the version callback has fired.
     */
    public String getMyBtntxt() {
        if (tab_view_my != null) {
            return tab_view_my.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 获取版本
     */
    public void getVersion() {
        // The listener is attached to the same ServiceUtils instance that issued the request, and
        // only acts on callbacks of type "version".
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getVersion(this.getApplicationContext(), "student");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                // Every "version" callback shows the profile badge, relabels the tab and tells
                // FmMy to update its text, even when data is null or isOpen is not 1.
                if ("version".equals(type)) {//获取版本
                    notify_my.setVisibility(View.VISIBLE);
                    tab_view_my.setText("新版本");
                    if (myFragment != null) {
                        ((FmMy) myFragment).setTextEdit(0);
                    }
                    JSONObject jsonObject = (JSONObject) data;
                    if (jsonObject != null) {
                        int isStop = jsonObject.getIntValue("isStop");
                        final String download = jsonObject.getString("download");
                        int isOpen = jsonObject.getIntValue("isOpen");
                        //版本更新描述逐行显示
                        JSONArray versionRemark = jsonObject.getJSONArray("versionRemark");
                        // Each remark entry is followed by a newline, so ["Fix A","Fix B"] becomes
                        // "Fix A\nFix B\n"; a missing or empty array leaves the content empty.
                        StringBuilder builder = new StringBuilder();
                        if (versionRemark != null && versionRemark.size() > 0) {
                            for (int i = 0; i < versionRemark.size(); i++) {
                                builder.append(versionRemark.get(i));
                                builder.append("\n");
                            }
                        }
                        // The dialog appears only when isOpen is 1; isStop is passed both as the
                        // dialog state and as its cancel setting, and confirming starts the
                        // download from the returned address.
                        if (isOpen == 1) {
                            UpdateDialog dialog = new UpdateDialog(context);
                            dialog.setState(isStop);
                            dialog.setCancle(isStop);
                            dialog.setContent(builder.toString());
                            dialog.showDialog(new UpdateDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    downloadApk(download);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 下载app
     *
     * @param url 下载地址
     */
    private void downloadApk(String url) {
        // A progress dialog follows the download: onProgress forwards the progress value,
        // completion dismisses it and hands the file to installApk, and failure dismisses it with
        // a toast.
        ProDialog d = new ProDialog(context);
        d.setState(0);
        d.show();
        DownLoadHelper.downLoadFile(context, url, new DownLoadHelper.DownloadListener() {
            @Override
            public void onProgress(String s, int i) {
                d.setProgress(i);
            }

            @Override
            public void onFinishDownload(String url, File fileDown) {
                d.dismiss();
                installApk(context, fileDown.getPath());
            }

            @Override
            public void onFail(String s, String s1) {
                d.dismiss();
                LKToastUtil.showToastShort("下载失败");
            }
        });
    }

    private void installApk(Context mContext, String mFilePath) {//apk的路径
        // The path is stored before the permission check so onActivityResult can install the same
        // file after the settings screen returns.
        path = mFilePath;
        // From Android 8.0, installing an APK needs the user's permission to install unknown apps;
        // without it the settings page opens instead of the installer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = mContext.getPackageManager().canRequestPackageInstalls();
            if (b) {
                DownLoadHelper.installApk(mContext, mFilePath);
            } else {
                //注意这个是8.0新API
                startInstallPermissionSettingActivity();
            }
        } else {
            DownLoadHelper.installApk(mContext, mFilePath);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Request code 10086 is what onActivityResult matches to retry the install from path.
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initView.
        unregisterReceiver(receiveBroadCast);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Binds the tab bar and shortcut buttons, then adds all four fragments to one container in a
     * single transaction and shows the tab at prePos.
     */
    public void initTab() {
        tab_view_home = (RadioButton) findViewById(R.id.tab_view_home);
        tab_view_notice = (RadioButton) findViewById(R.id.tab_view_notice);
        tab_view_discuss = (RadioButton) findViewById(R.id.tab_view_discuss);
        tab_view_my = (RadioButton) findViewById(R.id.tab_view_my);
        tab_view_valendar = (RadioButton) findViewById(R.id.tab_view_calendar);
        // 勤工
        tab_view_diligent_work = (RadioButton) findViewById(R.id.tab_view_diligent_work);
        rd_diligent_calendar = (TextView) findViewById(R.id.rd_diligent_calendar);
        rd_diligent_work = (RadioButton) findViewById(R.id.rd_diligent_work);
        this.notify_my = (TextView) findViewById(R.id.notify_my);
        tvOto = findViewById(R.id.tv_oto);
        this.llHui = findViewById(R.id.ll_hui);
        this.imgHui = findViewById(R.id.img_hui);
        Glide.with(this).load(R.drawable.ic_home_cont_hui).into(imgHui);
        // Shows a loading dialog and requests the "wm" data; onSuccess or onError closes the
        // dialog and opens either the OTO main screen or the tip screen.
        llHui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                MainDataManager.getInstance().geWMTotal(MainActivity.this.context, "wm", MainActivity.this);
            }
        });
        // The four main tabs map to fragment indexes 0 to 3; the calendar and work-study buttons
        // open separate activities instead of switching fragments.
        tab_view_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(0);
            }
        });
        tab_view_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(1);
            }
        });
        tab_view_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(2);
            }
        });
        tab_view_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(3);
            }
        });
        tab_view_valendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SchoolCalendar.class);
                startActivity(intent);
            }
        });
        // 勤工
        tab_view_diligent_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, QinGongXhuxueActivity.class);
                startActivity(intent);
            }
        });
        // 勤工 校历 点击
        rd_diligent_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SchoolCalendar.class);
                startActivity(intent);
            }
        });
        // 勤工 右侧
        rd_diligent_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, QinGongXhuxueActivity.class);
                startActivity(intent);
            }
        });
        fmNotice = new FmNotice();
        circleFragment = new FmCircle();
        if (isVip) {
            fmHome = new FmVipHome();
            myFragment = FmVipMy.newInstance("我的");
        } else {
            fmHome = new FmNewHome();
            myFragment = FmMy.newInstance("我的");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // In VIP mode each tab's top icon is replaced; setBounds is needed because
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
        // bounds.
        if (isVip) {
            Drawable drawable = getDrawable(R.drawable.selector_rb_vip_home);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tab_view_home.setCompoundDrawables(null, drawable, null, null);

            Drawable drawable1 = getDrawable(R.drawable.selector_rb_vip_notice);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tab_view_notice.setCompoundDrawables(null, drawable1, null, null);

            Drawable drawable2 = getDrawable(R.drawable.selector_rb_vip_school);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            tab_view_discuss.setCompoundDrawables(null, drawable2, null, null);

            Drawable drawable3 = getDrawable(R.drawable.selector_rb_vip_my);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            tab_view_my.setCompoundDrawables(null, drawable3, null, null);
        }
        // All four fragments are added once and stay attached; switchFragment only toggles
        // visibility, so each keeps its state across tab changes.
        transaction
                .add(R.id.fragmeng_content, fmHome)
                .add(R.id.fragmeng_content, fmNotice)
                .add(R.id.fragmeng_content, circleFragment)
                .add(R.id.fragmeng_content, myFragment)
                .commit();
        // Shows the starting tab right after the add transaction; the two transactions are
        // committed in that order.
        switchFragment(prePos);

    }

    /**
     * Positions here run from 1 to 4, one more than the fragment indexes in switchFragment, so
     * switchFragment(2) calls select(3), which checks and selects the discuss tab. Both checked
     * and selected are set on all four buttons so drawables keyed on either state agree; any other
     * value changes nothing.
     */
    private void select(int position) {
        switch (position) {
            case 1:
                tab_view_home.setSelected(true);
                tab_view_notice.setSelected(false);
                tab_view_discuss.setSelected(false);
                tab_view_my.setSelected(false);
                tab_view_home.setChecked(true);
                tab_view_notice.setChecked(false);
                tab_view_discuss.setChecked(false);
                tab_view_my.setChecked(false);
                break;
            case 2:
                tab_view_home.setChecked(false);
                tab_view_notice.setChecked(true);
                tab_view_discuss.setChecked(false);
                tab_view_my.setChecked(false);
                tab_view_home.setSelected(false);
                tab_view_notice.setSelected(true);
                tab_view_discuss.setSelected(false);
                tab_view_my.setSelected(false);
                break;
            case 3:
                tab_view_home.setChecked(false);
                tab_view_notice.setChecked(false);
                tab_view_discuss.setChecked(true);
                tab_view_my.setChecked(false);
                tab_view_home.setSelected(false);
                tab_view_notice.setSelected(false);
                tab_view_discuss.setSelected(true);
                tab_view_my.setSelected(false);
                break;
            case 4:
                tab_view_home.setChecked(false);
                tab_view_notice.setChecked(false);
                tab_view_discuss.setChecked(false);
                tab_view_my.setChecked(true);
                tab_view_home.setSelected(false);
                tab_view_notice.setSelected(false);
                tab_view_discuss.setSelected(false);
                tab_view_my.setSelected(true);
                break;
        }
    }

    /**
     * Shows the fragment at pos (0 home, 1 notice, 2 discuss, 3 my), hides the other three and
     * marks the shown one visible through setUserVisibleHint(true); the hidden ones are not given
     * false. A pos outside 0 to 3 commits an empty transaction but is still stored in prePos.
     */
    private void switchFragment(int pos) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pos == 0) {
            fmHome.setUserVisibleHint(true);
            select(1);
            transaction.show(fmHome).hide(fmNotice).hide(circleFragment).hide(myFragment);
        } else if (pos == 1) {
            select(2);
            fmNotice.setUserVisibleHint(true);
            transaction.show(fmNotice).hide(fmHome).hide(circleFragment).hide(myFragment);
        } else if (pos == 2) {
            select(3);
            circleFragment.setUserVisibleHint(true);
            transaction.show(circleFragment).hide(fmNotice).hide(fmHome).hide(myFragment);
        } else if (pos == 3) {
            select(4);
            myFragment.setUserVisibleHint(true);
            transaction.show(myFragment).hide(fmNotice).hide(circleFragment).hide(fmHome);
        }
        transaction.commit();
        prePos = pos;
    }

    @Override
    public void onBackPressed() {
        // Back presses skip the default behaviour and go through the double-press exit check.
        onExitWith2Times();
    }

    /**
     * A press more than 2000 ms after the last recorded one shows the toast and restarts the
     * window; a press within 2000 ms finishes the activity. Because times starts at 0, the first
     * press always takes the toast path: presses at 10000 and 11500 ms finish, while presses at
     * 10000 and 12500 ms show the toast twice.
     */
    private void onExitWith2Times() {
        LogOperate.e("点击======" + (System.currentTimeMillis() - times));
        if ((System.currentTimeMillis() - times) > 2000) {
            LKToastUtil.showToastShort("再按一次退出程序");
            times = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the ZXing integrator, which returns null for results
        // that are not its scan request; non-empty scan text goes to qrcodeHandler.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (!TextUtils.isEmpty(result.getContents())) {
                LogUtil.i("扫码：" + result.getContents());
                qrcodeHandler(result.getContents());
            }
        }

        // Request 10086 comes back from the unknown-sources settings, and the install of the saved
        // path is tried again whatever the user chose there.
        if (requestCode == 10086) {
            DownLoadHelper.installApk(context, path);
        }

        // Result code 101 carries a phone number in the "phone" extra, passed on to the message
        // dialog when one is set.
        if (resultCode == 101) {
            String phone = data.getStringExtra("phone");
            if (dialog != null) {
                dialog.setPhone(phone);
            }
        }
    }

    /**
     * Turns scanned text into navigation. Shop and goods codes are dash-separated, optionally
     * after a '?'; other markers are matched by substring or by their first three characters.
     * Several checks can match the same text and each match starts its own screen; only the
     * "newScanO2O_" case returns early.
     */
    public void qrcodeHandler(String result) {
        if (!TextUtils.isEmpty(result)) {
            String[] arr = new String[3];
            // For text with a ?shopPage or ?goodsPage query, only the part after the last '?' is
            // split, so "x?shopPage-12-AB" gives ["shopPage","12","AB"]; any other text is split
            // on '-' as a whole.
            if (result.contains("?shopPage") || result.contains("?goodsPage")) {
                String[] a = result.split("\\?");
                if (a != null && a.length > 1) {
                    arr = a[a.length - 1].split("-");
                }
            } else {
                arr = result.split("-");
            }
            // Three parts are needed: shop codes give merchantId then merchantCode, and goods
            // codes give id then merchantId; with fewer parts nothing opens from here.
            if (arr[0].contains("shopPage") && arr.length > 2) {
                Intent intent = new Intent(context, StoreInfoActivity.class);
                intent.putExtra("merchantId", arr[1]);
                intent.putExtra("merchantCode", arr[2]);
                startActivity(intent);
            } else if (arr[0].contains("goodsPage") && arr.length > 2) {
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                intent.putExtra("id", arr[1]);
                intent.putExtra("merchantId", arr[2]);
                startActivity(intent);
            } else if (arr[0].equals("qingongzhuxue")) {
                //勤工俭学
                startActivity(new Intent(context, QinGongXhuxueActivity.class));
            }
            // The text between the first and second '_' is Base64-decoded and passed as the
            // "uided" extra.
            if (!TextUtils.isEmpty(result) && result.contains("o2ohb11_")) {
                String[] a = result.split("_");
                if (a != null && a.length > 1) {
                    String id = "" + a[1];
                    Intent intent = new Intent(context, ScanCodeMakeMoneyActivity.class);
                    intent.putExtra("uided", new String(Base64.decode(id)));
                    startActivity(intent);
                }
            }
            // The part after the first '_' is sent to the server, and the "appScanAQrCode"
            // response is routed by clickZpData. Returning here skips every later check, including
            // the prefix codes below.
            if (result.contains("newScanO2O_")) {
                String[] a = result.split("_");
                if (a.length > 1) {
                    MainDataManager.getInstance().appScanAQrCode(this.context, a[1], "appScanAQrCode", this);
                }
                return;
            }
            if (result.contains("tableSize")) {
                startActivity(new Intent(context, OTOMainActivity.class));
            }
            // This exact address opens a web page that carries the user's id, URI-encoded real
            // name and token, all taken from GT_Config.sysUser.
            if (result.equals("http://campus.example/activity")) {
                String url = "https://campus.example/activity/#/?" + "uid=" + GT_Config.sysUser.getId() + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + GT_Config.sysUser.getToken();
                startActivity(new Intent(context, WebViewQrCodeScanningActivity.class).putExtra("url", url));
            }
        }
        // This block runs even for text already handled above. The length check keeps substring(0,
        // 3) in range; shorter or empty text gets the error toast.
        if (!Tools.isEmpty(result) && result.length() > 2) {
            if (result.contains("membershipCard-veldalix")) {
                // The promotion code is whatever follows the last '-', so text ending in "-P77"
                // yields "P77".
                String promoteCode = result.substring(result.lastIndexOf("-") + 1);
                Intent intent = new Intent(context, SuperESchool.class);
                intent.putExtra("promoteCode", promoteCode);
                startActivity(intent);
            }
            // The first three characters choose the action: "05_" passes the rest as the
            // self-service machine channel id, "06_" opens activity sign-up with the full text,
            // "tno" binds a card, and "10_" starts the school year lookup that leads to getPP.
            String code = result.substring(0, 3);
            if ("05_".equals(code)) {
                //自助机
                String eqId = result.substring(3);
                Intent intent = new Intent(context, ZizhujiQrcode.class);
                intent.putExtra("channelid", eqId);
                startActivity(intent);
            }
            if ("06_".equals(code)) {
                //活动报名
                Intent intent = new Intent(context, ActivityBaomingDetail.class);
                intent.putExtra("model", "qrcode");
                intent.putExtra("number", result);
                startActivityForResult(intent, 10);
            }
            if ("tno".equals(code)) {
                // The card number starts at index 9, so "tnoABCDEF12345" binds "12345"; text of
                // nine characters or fewer is ignored.
                if (result.length() > 9) {
                    String number = result.substring(9);
                    MainDataManager.getInstance().bingCard(this.context, "bing", number, this);
                }
            }
            if ("10_".equals(code)) {
                WelDataManager.getInstance().getSchoolYear(this.context, "year", this);
            }
        } else {
            showToast("二维码异常!");
        }
    }


    /**
     * A message starting with "401:" is only toasted. Otherwise "wm" failures still lead to the
     * tip screen, "getPP" failures show the message in a confirm dialog whose button closes it,
     * and any other tag only loses the loading dialog.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (!TextUtils.isEmpty(msg) && msg.startsWith("401:")) {
            showToast(msg);
        } else {
            if (TextUtils.equals(tag, "wm")) {
                Intent intent = new Intent(context, OtoTipActivity.class);
                startActivity(intent);
            } else if (TextUtils.equals(tag, "getPP")) {
                DialogConfrim d = new DialogConfrim(context, msg,null);
                d.setVisibale(0, 1);
                d.setOkText("我知道了");
                d.buildShow();
                d.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String type, Object data) {
                        d.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Dispatches each response by the tag given when its request was made; the loading dialog is
     * closed first for every tag.
     */
    @Override
    public void onSuccess(Object resultObject, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("total".equals(tag)) {
            List<Dictionary> list = (List<Dictionary>) resultObject;
            int num = 0;
            if (list != null) {
                num = list.size();
            }
            // The badge shows the list's size, so 3 entries show "3"; a null or empty list hides
            // it.
            if (num > 0) {
                notifyNum.setVisibility(View.VISIBLE);
                notifyNum.setText(String.format("%d", num));
            } else {
                notifyNum.setVisibility(View.GONE);
            }
        } else if ("bing".equals(tag)) {
            showToast("绑定成功");
        } else if ("wm".equals(tag)) {
            // A response that is not a list leaves dicList null and is treated like an empty list,
            // opening the tip screen; only a first entry with status "1" opens the OTO main
            // screen.
            List<DiationaryEntity> dicList = null;
            try {
                dicList = (List<DiationaryEntity>) resultObject;
            } catch (Exception e) {
            }
            if (dicList != null && dicList.size() > 0) {
                DiationaryEntity d = dicList.get(0);
                if (TextUtils.equals("1", d.getStatus())) {
                    Intent intent = new Intent(context, OTOMainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OtoTipActivity.class);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, OtoTipActivity.class);
                startActivity(intent);
            }
        } else if ("year".equals(tag)) {
            JSONObject obj = (JSONObject) resultObject;
            // A non-empty schoolYear starts the "getPP" request under a new loading dialog, and
            // the year is kept in the field for that next step.
            schoolYear = obj.getString("schoolYear");
            if (!TextUtils.isEmpty(schoolYear)) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                MainDataManager.getInstance().getPP(this.context, schoolYear, "getPP", this);
            }
        } else if ("getPP".equals(tag)) {
            List<String> dicList = null;
            try {
                dicList = (List<String>) resultObject;
            } catch (Exception e) {
            }
            // A non-empty list is passed to the order details screen as a Serializable "bean"
            // together with the school year; an empty one does nothing.
            if (dicList != null && dicList.size() > 0) {
                Intent intent = new Intent(MainActivity.this, CaptureSetOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) dicList);
                intent.putExtras(bundle);
                intent.putExtra("schoolYear", schoolYear);
                startActivity(intent);
            }
        } else if ("appScanAQrCode".equals(tag)) {
            JSONObject jsonObject = (JSONObject) resultObject;
            if (jsonObject != null) {
                // The Android URL type, path and parameter fields of the response are wrapped in a
                // bean and handed to clickZpData, the same routing used for configured entries.
                O2oHomePublicBean homePublicBean = new O2oHomePublicBean(jsonObject.getString("androidUrlType"), jsonObject.getString("androidToPath"),
                        jsonObject.getString("androidParameter"), "", "");
                clickZpData(homePublicBean);
            }
        } else if ("ossGetToken".equals(tag)) {
            JSONObject jsonObject = (JSONObject) resultObject;
        } else if ("studentJump".equals(tag)) {
            //弹框配置
            List<Dictionary> dicList = (List<Dictionary>) resultObject;
            if (dicList != null && dicList.size() > 0) {
                // Only the first dictionary entry is used; its dataValue is a JSON object stored
                // in valueOj, which timeContrast and the popup's click handler read later.
                String json = dicList.get(0).getDataValue();
                if (!TextUtils.isEmpty(json)) {
                    valueOj = JSONObject.parseObject(json, JSONObject.class);
                    if (valueOj.getBoolean("showBox")) {
                        // The stored playBoxTime is compared with
                        // LKDateTimeUtil.getCalendarTime(); when they differ, all three stage
                        // counters restart at 0 before any window is checked.
                        if (!TextUtils.equals((String) SharedPreferencesUtils.get("playBoxTime", ""), LKDateTimeUtil.getCalendarTime())) {
                            //播放次数初始化
                            SharedPreferencesUtils.put("playBoxNum1", 0);
                            SharedPreferencesUtils.put("playBoxNum2", 0);
                            SharedPreferencesUtils.put("playBoxNum3", 0);
                        }
                        //showBox 是否展示弹框
                        //startTime1 第一阶段展示开始时间
                        //endTime1 第一阶段展示结束时间
                        //startTime2  第二阶段展示开始时间
                        //endTime2 第二阶段展示结束时间
                        //startTime3  第三阶段展示开始时间
                        //endTime3 第三阶段展示结束时间
                        //playBoxNum1  第一阶段的弹出次数
                        //playBoxNum2  第二阶段的弹出次数
                        //playBoxNum3  第三阶段的弹出次数
                        //imgUrl 展示的图片地址
                        //h5Url  点击跳转的小程序内部h5 地址
                        String startTime1 = valueOj.getString("startTime1");
                        String endTime1 = valueOj.getString("endTime1");
                        String startTime2 = valueOj.getString("startTime2");
                        String endTime2 = valueOj.getString("endTime2");
                        String startTime3 = valueOj.getString("startTime3");
                        String endTime3 = valueOj.getString("endTime3");
                        //判断是否展示弹框
                        boolean isPlay = false;
                        //记录在那个段落
                        int stage = 0;
                        // Each stage's start and end values are prefixed with getCalendarTime1()
                        // and a space, then checked with DateTimeUtils.betweenDate; a stage with
                        // either value empty is skipped. Stages are checked in order 1, 2, 3 and a
                        // later match overwrites isPlay and stage, so with overlapping windows the
                        // highest matching stage decides.
                        if (!TextUtils.isEmpty(startTime1) && !TextUtils.isEmpty(endTime1)) {
                            if (DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime1, LKDateTimeUtil.getCalendarTime1() + " " + endTime1)) {
                                isPlay = timeContrast(1);
                                stage = 1;
                            }
                        }

                        if (!TextUtils.isEmpty(startTime2) && !TextUtils.isEmpty(endTime2)) {
                            if (DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime2, LKDateTimeUtil.getCalendarTime1() + " " + endTime2)) {
                                isPlay = timeContrast(2);
                                stage = 2;
                            }
                        }
                        if (!TextUtils.isEmpty(startTime3) && !TextUtils.isEmpty(endTime3)) {
                            if (DateTimeUtils.betweenDate(LKDateTimeUtil.getCalendarTime1() + " " + startTime3, LKDateTimeUtil.getCalendarTime1() + " " + endTime3)) {
                                isPlay = timeContrast(3);
                                stage = 3;
                            }
                        }
                        // Showing the popup records the current calendar time and raises the
                        // matching stage counter by one, so a stage configured with playBoxNum2 =
                        // 2 shows at most twice until the counters are reset.
                        if (isPlay) {
                            SharedPreferencesUtils.put("playBoxTime", LKDateTimeUtil.getCalendarTime());
                            if (stage == 1) {
                                SharedPreferencesUtils.put("playBoxNum1", (int) (SharedPreferencesUtils.get("playBoxNum1", 0)) + 1);
                            } else if (stage == 2) {
                                SharedPreferencesUtils.put("playBoxNum2", (int) (SharedPreferencesUtils.get("playBoxNum2", 0)) + 1);
                            } else if (stage == 3) {
                                SharedPreferencesUtils.put("playBoxNum3", (int) (SharedPreferencesUtils.get("playBoxNum3", 0)) + 1);
                            }
                            // The image comes from imgUrl; confirming opens the h5Url page through
                            // WXJumpUtils, read from valueOj at click time.
                            AdvertDialog dialog = new AdvertDialog(context);
                            dialog.setImg(valueOj.getString("imgUrl"));
                            dialog.showDialog(new AdvertDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    //跳转小程序的内部h5页面
                                    WXJumpUtils.jumpWXAppletsTeacher(context, valueOj.getString("h5Url"));
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Popup configuration from the latest "studentJump" response; null until one arrives.
     */
    private JSONObject valueOj;

    /**
     * 比较弹窗次数
     */
    public boolean timeContrast(int stage) {
        // Returns true while the stored count for the stage is below the configured limit:
        // playBoxNum1 = 3 in the config with 1 stored gives true, with 3 stored gives false. A
        // missing limit reads as 0, so that stage never shows.
        if (valueOj == null) return false;
        boolean isPlay = false;
        if (valueOj.getIntValue("playBoxNum" + stage) > (int) (SharedPreferencesUtils.get("playBoxNum" + stage, 0))) {
            isPlay = true;
        }
        return isPlay;
    }


    /**
     * 处理配置的跳转数据
     *
     * @param homePublicBean 数据源
     */
    public void clickZpData(O2oHomePublicBean homePublicBean) {
        // Two URL types are handled: "H5" opens a web page and "Native" opens an activity named by
        // its class; a null bean or any other type does nothing.
        if (homePublicBean != null) {
            if ("H5".equals(homePublicBean.getUrlType())) {
                // argumentsDetails is unescaped first; an empty result opens the plain browser
                // with the configured path.
                String strings = StringEscapeUtils.unescapeJava(homePublicBean.getArgumentsDetails());
                if (TextUtils.isEmpty(strings)) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    if (TextUtils.isEmpty(homePublicBean.getAndroidUrlsth())) {
                        intent.putExtra("param_url", homePublicBean.getAndroidPath());
                    } else {
                        intent.putExtra("param_url", homePublicBean.getAndroidUrlsth());
                    }
                    // param_url ends up as androidPath, falling back to androidUrlsth only when
                    // androidPath equals the empty string.
                    intent.putExtra("param_url", homePublicBean.getAndroidPath().equals("") ? homePublicBean.getAndroidUrlsth() : homePublicBean.getAndroidPath());
                    intent.putExtra("param_mode", 0);
                    intent.putExtra("model", "6");
                    intent.putExtra("modelName", homePublicBean.getName());
                    startActivity(intent);
                } else {
                    // The arguments are comma-separated names, and each known name appends one
                    // query parameter from GT_Config.sysUser, using '?' for the first and '&'
                    // after; a path without '?' and "uid,token" gives path?uid=<id>&token=<token>.
                    // The entry "isHideNav=1" adds the "visTitle" extra with value "loot".
                    String url = TextUtils.isEmpty(homePublicBean.getAndroidPath()) ? homePublicBean.getAndroidUrlsth() : homePublicBean.getAndroidPath();
                    StringBuffer str = new StringBuffer();
                    str.append(url);
                    String[] keys = strings.split(",");
                    String HideNav = "0";
                    for (int i = 0; i < keys.length; i++) {
                        if (keys[i].equals("uid")) {
                            if (url.contains("?")) {
                                url = url + "&uid=" + GT_Config.sysUser.getId();
                            } else {
                                url = url + "?uid=" + GT_Config.sysUser.getId();
                            }
                        } else if (keys[i].equals("token")) {
                            if (url.contains("?")) {
                                url = url + "&token=" + GT_Config.sysUser.getToken();
                            } else {
                                url = url + "?token=" + GT_Config.sysUser.getToken();
                            }
                        } else if (keys[i].equals("userName")) {
                            if (url.contains("?")) {
                                url = url + "&userName=" + GT_Config.sysUser.getRealName();
                            } else {
                                url = url + "?userName=" + GT_Config.sysUser.getRealName();
                            }
                        } else if (keys[i].equals("phone")) {
                            if (url.contains("?")) {
                                url = url + "&phone=" + GT_Config.sysUser.getMobile();
                            } else {
                                url = url + "?phone=" + GT_Config.sysUser.getMobile();
                            }
                        } else if (keys[i].equals("isHideNav=1")) {
                            HideNav = "1";
                        }
                    }
                    if ("1".equals(HideNav)) {
                        startActivity(new Intent(context, WebViewQrCodeScanningActivity.class).putExtra("url", url).putExtra("visTitle", "loot"));
                    } else {
                        startActivity(new Intent(context, WebViewQrCodeScanningActivity.class).putExtra("url", url));
                    }
                }
            } else if ("Native".equals(homePublicBean.getUrlType())) {
                // A target containing PromotionTalentActivity is not opened directly; it first
                // asks PromotionManager with the tag "isPromotion".
                if (homePublicBean.getAndroidUrlsth().contains("PromotionTalentActivity")) {
                    PromotionManager.getInstance().getIsPromotion(context, "isPromotion", this);
                } else {
                    // The class is loaded by name from androidUrlsth, or from androidPath when
                    // androidUrlsth is empty, and each key of the JSON arguments becomes a string
                    // extra. If the class cannot be found, intent stays null, the second block
                    // fails and the user sees the missing-module toast.
                    Intent intent = null;
                    try {
                        if (TextUtils.isEmpty(homePublicBean.getAndroidUrlsth())) {
                            intent = new Intent(context, Class.forName(homePublicBean.getAndroidPath()));
                        } else {
                            intent = new Intent(context, Class.forName(homePublicBean.getAndroidUrlsth()));
                        }
                        String strings = StringEscapeUtils.unescapeJava(homePublicBean.getArgumentsDetails());
                        if (!TextUtils.isEmpty(strings)) {
                            Map<String, Object> keys = JSON.parseObject(strings);
                            for (Object obj : keys.keySet()) {
                                intent.putExtra(obj.toString(), keys.get(obj).toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!TextUtils.isEmpty(homePublicBean.getName())) {
                            intent.putExtra("modelName", homePublicBean.getName());
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        LKToastUtil.showToastShort("此模块不存在，请检查后台配置");
                    }
                }
            }
        }
    }


    /**
     * Opens a local file in another app with a MIME type chosen by FileUtils from the extension;
     * any exception ends in a toast.
     */
    public void openFile(String file_path) {
        try {
            // The extension is the text after the last '.', lower-cased, so "/docs/Report.PDF"
            // gives "pdf"; with no '.', lastIndexOf returns -1 and the whole path is used.
            String extension = file_path.substring(file_path.lastIndexOf(".") + 1);
            if (!Tools.isEmpty(extension)) {
                extension = extension.toLowerCase();
            }
            File file = new File(file_path);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                intent.setDataAndType(Uri.fromFile(file), FileUtils.getFileType(extension));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setDataAndType(Uri.fromFile(file), FileUtils.getFileType(extension));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("当前文件无法打开");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the "isShowAct" flag each time the screen returns to the foreground.
        SharedPreferencesUtils.put("isShowAct", false);
    }

    /**
     * Handles "BOARD_MAIN_ACTIVITY" broadcasts by their "arg" extra; unknown or missing values are
     * ignored.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arg = intent.getStringExtra("arg");
            if ("finish".equals(arg)) {
                finish();
            } else if ("finish_login".equals(arg)) {
                // finish_login closes this screen and then opens the login screen.
                finish();
                Intent intentLogin = new Intent(context, LoginActivity.class);
                startActivity(intentLogin);
            } else if ("start_more".equals(arg)) {
                // start_more shows the notice tab, index 1.
                switchFragment(1);
            } else if ("circle_wel".equals(arg)) {
                // The flag is set globally before the same arg is relayed to the circle screen's
                // broadcast action.
                GT_Config.isSwitchCircleWel = true;
                Map<String, Object> map = new HashMap<>();
                map.put("arg", "circle_wel");
                BaseApplication.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", map);
            } else if ("open_file".equals(arg)) { //打开文件
                String file_path = intent.getStringExtra("file_path");
                openFile(file_path);
            } else if ("weixin".equals(arg)) { //微信支付

                // The payment result screen is started for result 100 before WXpayUtils.Pay is
                // called with GT_Config.jsonObject.
                Intent intent_wx = new Intent(MyApp.getContext(), WXPayEntryActivity.class);

                startActivityForResult(intent_wx, 100);
                WXpayUtils.Pay(GT_Config.jsonObject);

            }
        }
    }

}
