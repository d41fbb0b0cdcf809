/*
 * Runs the welcome screen for incoming students: a grid of fixed information entries and a list of
 * enrollment steps, each routed by position or step code to a follow-up screen or dialog. Step
 * data comes from WelIndexImpl through the presenter, and handler messages set its flag right
 * before each fetch(); results come back in hideLoading. Side lookups go through WelDataManager
 * with a type tag, and onSuccess or onError dispatch on that tag. They store results in fields
 * such as schoolYear, isSkip, isShow, feeMsg and code, which later taps read. Steps switched off
 * by the server are pruned from the list adapter by name, and a broadcast receiver registered in
 * init and released in onDestroy reacts to a payment notice.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.CrashHandler;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelIndexInfoAdapter;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelIndexListAdapter;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetShowBean;
import com.veldalix.superschool.student.activity.model.welcome.WelIndexImpl;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.InstructorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PaymentActivity;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.veldalix.superschool.student.activity.utils.StuUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.LoadingDialog;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserActivity_2;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.WelcomeBean;
import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.widget.AttachButton;
import lib.goaltall.core.widget.PSTextView;

/**
 * Acts both as the presenter's view (showLoading/hideLoading) and as the subscriber for
 * WelDataManager requests (onSuccess/onError). Every request passes this activity together with a
 * type string that selects the handling branch.
 */
public class WelIndex extends GTBaseActivity implements ILibView, OnSubscriber {
    @BindView(R.id.lay_menu_grid)
    NoScrollGridView gv;
    @BindView(R.id.lay_menu_list)
    NoScrollListView listV;
    @BindView(R.id.btn_instructor)
    AttachButton btnInstructor;
    @BindView(R.id.ll_wel_qq)
    LinearLayout btnFreshmen;
    @BindView(R.id.tv_save_online_qa)
    PSTextView tvSaveOnlineQa;
    @BindView(R.id.tv_qq_qun)
    TextView tv_qq_qun;
    /**
     * Created in createPresenter and shared with the presenter. setFlg is called on it right
     * before each iLibPresenter.fetch(), and its list getters back both adapters.
     */
    WelIndexImpl welIndexImpl;
    WelIndexInfoAdapter gridAdapter;
    WelIndexListAdapter listAdapter;
    /**
     * Step most recently tapped in the list. The payfeeState reply reuses it when calling
     * jumpPayment, so it must still hold the payment step when that reply arrives.
     */
    private WelcomeBean wel;
    /**
     * isSkip and isShow are copied from each dorm state reply and stay false until one arrives;
     * isSelectBed reads both to pick the payment or bed selection screen.
     */
    private boolean isSkip;
    private boolean isShow;
    /**
     * Request code for child screens whose return should reload the step list; onActivityResult
     * compares against this value (10) and then queues message 3.
     */
    public static int ref_status_num = 10;
    /**
     * Status number from the whetherToPay reply, requested again on every onResume and 0 until the
     * first reply. The value 3 sends eschool and informationCollection taps to their finished
     * views.
     */
    int code;
    private ReceiveBroadCast receiveBroadCast;
    private ScaleAnimation animation1;
    /**
     * Insurance page address taken from the first actingCaptureSetShow entry; the payment
     * broadcast dialog opens it.
     */
    private String bxUrl;
    /**
     * Chosen number from the first phoneNumberRecord entry; while it is empty, each eschool tap
     * queries it again before navigating.
     */
    private String choicePhone;
    private LoadingDialog loadingDialog1;
    /**
     * Error text from a failed dorm state lookup. A non-empty value blocks isSelectBed with a
     * dialog, and any successful state or payfeeState reply resets it to null.
     */
    private String feeMsg;
    /**
     * True only when the cached student record's submit state is "1"; it gates the green and
     * payfee steps.
     */
    private boolean isSubmitInfo;
    /**
     * Filled by the year reply. Dorm state lookups in onResume and in the payfee tap are skipped
     * while it is empty.
     */
    private String schoolYear;

    /**
     * Keeps its own reference to the model, so the activity calls setData, setFlg and the list
     * getters on the same instance the presenter fetches with.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        welIndexImpl = new WelIndexImpl();
        return new ILibPresenter<ILibView>(welIndexImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_index);
    }

    /**
     * Sets up the whole screen once: greeting dialog, button listeners, adapters, initial fetches,
     * the remote lookups, the broadcast receiver and the pulsing join button.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("迎新管理", 1, 0);
        // Greeting dialog shown on every init. Confirm opens the group screen with sign 1, and
        // cancel opens the usage guide.
        final WelDialog dialog = new WelDialog(context);
        String title0 = "温馨提醒";
        String str = "<font color=#333333>尊敬的入学新生：<br/> " +
                "\t\t\t\t欢迎您！爱生活，i星河，为及时接收学校各项通知及入学政策，请及时加入”</font><font color=#FF7F43 weight=bold>新生QQ群</font><font color=#333333>“及”</font><font color=#FF7F43 weight=bold>在线咨询老师</font>" +
                "<font color=#333333>“。<br/> " +
                "\t\t\t\t i星河等着各位宝宝到来~~</font> ";

        dialog.setTitle(title0);
        dialog.setContentHtml1(str);
        dialog.setCancleBG(R.color.color_3BB1FD);
        dialog.setVisibleCancle(View.VISIBLE);

        dialog.setConfirm("加入新生群");
        dialog.setCancle("操作指引");
        dialog.showDialog(new WelDialog.OnBack() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                startActivity(new Intent(WelIndex.this, SchoolQQGroupAvtivity.class).putExtra("sign", 1));
            }

            @Override
            public void onCancle() {
                super.onCancle();
                startActivity(new Intent(WelIndex.this, SchoolInstructionsForUseAvtivity.class));
            }
        });
        // The join button and the online Q&A text open the same group screen and differ only in
        // the sign extra, 1 here and 2 below.
        btnFreshmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelIndex.this, SchoolQQGroupAvtivity.class).putExtra("sign", 1));
            }
        });
        tvSaveOnlineQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelIndex.this, SchoolQQGroupAvtivity.class).putExtra("sign", 2));
            }
        });

        // Adapters must be attached before message 1 runs, because that case pushes model data
        // into both of them.
        gridAdapter = new WelIndexInfoAdapter(this);
        gv.setAdapter(gridAdapter);
        listAdapter = new WelIndexListAdapter(this);
        listV.setAdapter(listAdapter);

        // setData fills the model's lists before message 1 copies them into the adapters. The
        // three messages are queued, so they run after init returns and in order: 1 loads the
        // adapters, 2 fetches with flag 1, and 5 matches no case and does nothing.
        welIndexImpl.setData();
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        handler.sendEmptyMessage(5);
        onItem();
        btnInstructor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, InstructorListActivity.class));
            }
        });
        // Each request's type tag picks its onSuccess branch. The year reply chains a dorm state
        // lookup. qqqunKey reuses getPhoneMast, but its tag makes onSuccess treat the reply as the
        // group button label rather than as the information collection check. entrancePage matches
        // no onSuccess branch, so its success leaves no state here; a failure is toasted by
        // onError.
        WelDataManager.getInstance().getSchoolYear(context, "year", this);
        WelDataManager.getInstance().getStepState(context, "stepState", this);
        WelDataManager.getInstance().getActingCaptureSetShow(context, "actingCaptureSetShow", this);
        WelDataManager.getInstance().getPhoneMast(context,"qqqunKey",this);
        WelDataManager.getInstance().entrancePage(context,"entrancePage",this);
        //注册广播接收器
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_WEIXIN_PAYINFO");
        // The receiver only accepts broadcasts from senders holding MyApp.BROADCAST_PERMISSION,
        // and onDestroy unregisters it.
        context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);

        // The animation has to exist before it starts here and before the qqqunKey branch restarts
        // it on the same button.
        initAnimation();
        btnFreshmen.startAnimation(animation1);
    }


    /**
     * Runs on first show and on every return from a child screen. It refreshes the payment code,
     * the step status fetch (message 4 sets flag 3) and the submit flag each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        WelDataManager.getInstance().getwhetherToPay(context, "whetherToPay", this);
        handler.sendEmptyMessage(4);

        // With no cached student record, the previous isSubmitInfo value is kept; on the first run
        // that value is false.
        if(GT_Config.sysStudent !=null){
            if(TextUtils.equals("1",GT_Config.sysStudent.getStudentInfoSubmitState())){
                isSubmitInfo = true;
            }else{
                isSubmitInfo = false;
            }
        }
        //已获取学年时刷新宿舍状态
        if (!TextUtils.isEmpty(schoolYear)) {
            // Uses the "state" tag, so a failure here is stored in feeMsg without a dialog, and a
            // success updates isSkip and isShow and may remove the dorm step.
            WelDataManager.getInstance().getDormState(schoolYear, context, "state", this);
        }
    }

    /**
     * Presenter hook; hideLoading closes the same shared loading dialog.
     */
    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    /**
     * Receives presenter results keyed by from. "ok" rebinds the list and queues a flag-2 fetch
     * through message 3; "status" only rebinds; "err" shows msg; "studentInfo" runs a flag-2 fetch
     * directly. The loading dialog is closed first for every key, known or not.
     */
    @Override
    public void hideLoading(String from, String msg, List<?> arg2) {
        DialogUtils.cencelLoadingDialog();

        if ("ok".equals(from)) {
            listAdapter.setData(welIndexImpl.getListData2());
            handler.sendEmptyMessage(3);
        } else if ("status".equals(from)) {
            listAdapter.setData(welIndexImpl.getListData2());
        } else if ("err".equals(from)) {
            toast(msg);
        } else if ("studentInfo".equals(from)) {
            welIndexImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    /**
     * Installs both click handlers: the grid switches on positions 0 to 5, and the list switches
     * on the tapped step's code.
     */
    public void onItem() {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Positions 0 and 2 open the same bundled page and differ only in model and
                // modelName. Request code -1 is negative, so Android delivers no result to
                // onActivityResult for them.
                if (position == 0) {
                    Intent intent1 = new Intent(WelIndex.this, BrowserActivity.class);
                    intent1.putExtra("param_url", "file:///android_asset/detail/index.html");
                    intent1.putExtra("param_mode", 0);
                    intent1.putExtra("model", "1");
                    intent1.putExtra("modelName", "学院介绍");
                    intent1.putExtra("clickTime", System.currentTimeMillis());
                    startActivityForResult(intent1, -1);
                } else if (position == 1) {
                    Intent intent1 = new Intent(WelIndex.this, MajorActivity.class);
                    startActivity(intent1);
                }  else if (position == 2) {
                    Intent intent2 = new Intent(WelIndex.this, BrowserActivity.class);
                    intent2.putExtra("param_url", "file:///android_asset/detail/index.html");
                    intent2.putExtra("param_mode", 0);
                    intent2.putExtra("model", "2");
                    intent2.putExtra("modelName", "入学须知");
                    intent2.putExtra("clickTime", System.currentTimeMillis());
                    startActivityForResult(intent2, -1);
                } else if (position == 3) {
                    Intent intent = new Intent(WelIndex.this, RegQrcode.class);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                    intent.putExtra("modelName", "问题咨询说明");
                    startActivity(intent);
                } else if (position == 5) {
                    // The room information page opens only after the reply reaches onSuccess's
                    // paidIn branch.
                    WelDataManager.getInstance().getSummary(context, "paidIn", WelIndex.this);
                }
            }
        });
        // The step is read from welIndexImpl.getListData2() at the tapped index and stored in the
        // wel field for later asynchronous use.
        listV.setOnItemClickListener((adapterView, view, i, l) -> {
            wel = welIndexImpl.getListData2().get(i);
            if ("diaocha".equals(wel.getCode())) {
                if (GT_Config.sysUser == null) {
                    toast("用户数据异常,请返回重试!");
                    return;
                }
                // The survey address is the sso base plus the user id. Request code 10 makes the
                // step list reload when the browser closes.
                String surveyUrl = GtHttpUrlUtils.getHttpReqUrl(context, "sso", "questionnaire/index.html?id=" + GT_Config.sysUser.getId());
                LogUtil.i("welindex", surveyUrl);
                Intent intent = new Intent(context, BrowserActivity_2.class);
                intent.putExtra("param_url", surveyUrl); //问卷调查url
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "0");
                intent.putExtra("modelName", "问卷调查");
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivityForResult(intent, ref_status_num);
            } else if ("jianhu".equals(wel.getCode())) {
                startActivityForResult(new Intent(context, Guardion.class), ref_status_num);
            } else if ("info".equals(wel.getCode())) {
                Intent intent = new Intent(getContext(), RegInfo.class);
                // time is passed only when the time map holds the on-site registration entry. flg
                // tells RegInfo whether the guardian step is still in the list.
                if (welIndexImpl.getTimeMap().get("新生现场报到") != null)
                    intent.putExtra("time", (Serializable) welIndexImpl.getTimeMap().get("新生现场报到"));
                intent.putExtra("flg", hasKey("我的监护人"));
                startActivityForResult(intent, ref_status_num);
            } else if ("green".equals(wel.getCode())) {
                // 跳转到办理绿色通道页面
                if(isSubmitInfo){
                    // Only confirmed personal info reaches jumpGreen. Otherwise the dialog sends
                    // the user to RegInfo with the same extras as the info step.
                    jumpGreen(wel);
                }else{
                    final WelDialog dialog = new WelDialog(context);
                    String str1 = "请先进入“确认个人信息”进行确认提交，" +
                            "再进行当前操作。";
                    dialog.setContent(str1);
                    dialog.setConfirm("确定");
                    dialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            Intent intent = new Intent(getContext(), RegInfo.class);
                            if (welIndexImpl.getTimeMap().get("新生现场报到") != null)
                                intent.putExtra("time", (Serializable) welIndexImpl.getTimeMap().get("新生现场报到"));
                            intent.putExtra("flg", hasKey("我的监护人"));
                            startActivityForResult(intent, ref_status_num);
                        }
                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }
            } else if ("payfee".equals(wel.getCode())) {
                // Payment first reads dorm state again under the payfeeState tag. The flow
                // continues in onSuccess with jumpPayment(wel), or in onError with a feeMsg
                // dialog. With no school year yet, the tap does nothing.
                if(isSubmitInfo){
                    if (!TextUtils.isEmpty(schoolYear))
                        WelDataManager.getInstance().getDormState(schoolYear, context, "payfeeState", this);
                }else{
                    final WelDialog dialog = new WelDialog(context);
                    String str1 = "请先进入“确认个人信息”进行确认提交，" +
                            "再进行当前操作。";
                    dialog.setContent(str1);
                    dialog.setConfirm("确定");
                    dialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            Intent intent = new Intent(getContext(), RegInfo.class);
                            if (welIndexImpl.getTimeMap().get("新生现场报到") != null)
                                intent.putExtra("time", (Serializable) welIndexImpl.getTimeMap().get("新生现场报到"));
                            intent.putExtra("flg", hasKey("我的监护人"));
                            startActivityForResult(intent, ref_status_num);
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }
            } else if ("chargeOnBehalfOf".equals(wel.getCode())) {
                // 缴费
                Intent intent = new Intent(context, PaymentActivity.class);
                // selectBed "2" marks this entry; isSelectBed sends "1" or no extra at all. state
                // carries this step's status.
                intent.putExtra("schoolYear", schoolYear);
                intent.putExtra("selectBed", "2");
                if (wel != null)
                    intent.putExtra("state", wel.getStatus());
                startActivityForResult(intent, ref_status_num);
            } else if ("insurance".equals(wel.getCode())) {
                //保险费缴纳
                startActivity(new Intent(context, InsuranceExpensesActivity.class));
            } else if ("dorbed".equals(wel.getCode())) {
                // 跳转到选择床位页面
                selBed(wel);
            } else if ("baodao".equals(wel.getCode())) {
                //报到
                startActivity(new Intent(context, RegStep.class));
            } else if ("eschool".equals(wel.getCode())) {
                //查询预约号码
                if (TextUtils.isEmpty(choicePhone)) {
                    // With no number cached, the lookup runs first, and the phoneNumberRecord
                    // branch of onSuccess then does the same navigation as the else branch.
                    WelDataManager.getInstance().getphoneNumberRecord(context, "phoneNumberRecord", WelIndex.this);
                } else {
                    //已选择 或者未预约
                    Intent intent = new Intent();
                    // code 3 shows the chosen number on a detail page. Any other code, including 0
                    // before whetherToPay replies, opens RoomInformationActivity with that code.
                    if (code == 3) {
                        intent.setClass(context, BaseActivityInfoDetail.class);
                        intent.putExtra("pageTitle", "详情");
                        intent.putExtra("detailModel", welIndexImpl.buildDetailData1(choicePhone, 0));
                        startActivity(intent);
                    } else {
                        intent.setClass(context, RoomInformationActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                    }
                }
            } else if ("dalibao".equals(wel.getCode())) {
                // 跳转到大礼包页面
                startActivity(new Intent(context, GiftPack.class));
            } else if ("informationCollection".equals(wel.getCode())) {
                //信息采集
                if (code == 3) {
                    startActivity(new Intent(context, GatherActivity.class).putExtra("sign", 1));
                } else {
                    // Without code 3, two dialogs in turn offer RoomInformationActivity. Declining
                    // both asks getPhoneMast under the phoneMast tag, and onSuccess opens the
                    // collection screen only if the first value is "0".
                    final WelDialog welDialog = new WelDialog(context);
                    welDialog.setContent("您尚未办理校园信息卡，为了您的信息安全建议您尽快办理");
                    welDialog.setConfirm("现在办理");
                    welDialog.setCancle("取消办理");
                    welDialog.setVisibleCancle(View.VISIBLE);
                    welDialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            Intent intent = new Intent();
                            intent.setClass(context, RoomInformationActivity.class);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                            final WelDialog welDialog = new WelDialog(context);
                            welDialog.setTitle("温馨提示");
                            welDialog.setContent("亲爱的同学，如果你尚未办理校园卡，会导致你在校园里手机流量无法畅享、Internet无法正常访问等，将严重影响你的互联网体验感。");
                            welDialog.setConfirm("现在办理");
                            welDialog.setCancle("残忍拒绝");
                            welDialog.setVisibleCancle(View.VISIBLE);
                            welDialog.showDialog(new WelDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    Intent intent = new Intent();
                                    intent.setClass(context, RoomInformationActivity.class);
                                    intent.putExtra("code", code);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancle() {
                                    super.onCancle();
                                    WelDataManager.getInstance().getPhoneMast(context, "phoneMast", WelIndex.this);

                                }
                            });

                        }
                    });
                }
            } else if (TextUtils.equals("diningAroundCampus",wel.getCode())) {
                //校园周边饭店
                if(CrashHandler.checkAppInstalled(context,"com.veldalix.o2o.takeout")){
                    // When the checked package is installed it is launched directly, and
                    // getLaunchIntentForPackage replaces the empty intent built just before.
                    PackageManager packageManager=getPackageManager();
                    Intent intent=new Intent();
                    intent= packageManager.getLaunchIntentForPackage("com.veldalix.o2o.takeout");
                    startActivity(intent);
                }else {
                    // A missing student record stops here with a toast, since this handler has no
                    // catch.
                    if (GT_Config.sysStudent == null) {
                        toast("用户数据异常,请返回重试!");
                        return;
                    }
                    // The greeting reads the student name from the cached record, so the null
                    // check above has to come first. Confirming opens the mini-program path
                    // /pages/index/index through WXJumpUtils.
                    String first = "<font color=#333333>尊敬的</font><font color=#FE7E16>" + GT_Config.sysStudent.getStudentName() + ":</font>";
                    final WelDialog welDialog = new WelDialog(context);
                    welDialog.setTitle("温馨提示");
                    welDialog.setTHtml(first);

                    welDialog.setContentBHtml("<font color=#333333>“i星河”技术服务中心</font>");
                    welDialog.setContentHtml1("<font color=#333333>\t\t\t\t星河学院欢迎您！请下载安装“惠玩校园”发掘属于你的星河专属生活空间，校园吃喝玩乐尽情掌握。<br/>" +
                            "\t\t\t\t校园饭堂哪个餐品是No.1？校园周边有啥好吃的？想去耍？要得，安排！</font>");
                    welDialog.setConfirm("浏览进入");
                    welDialog.setCancle("关闭");
                    welDialog.setConfirmBG(R.color.color_FFD40D);
                    welDialog.setVisiblellClose(View.INVISIBLE);
                    welDialog.setVisibleCancle(View.VISIBLE);
                    welDialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            WXJumpUtils.jumpWXApplets(context,"/pages/index/index");
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }
            }

        });
    }

    /**
     * Checks run in order. Paid fees (step 缴纳学杂费 at "21") end with a notice. Then the given step
     * at "1" shows its time window, and at "21" or "22" opens the application list. Anything else
     * opens GreenInfo. Exceptions end in a toast.
     */
    public void jumpGreen(WelcomeBean welcomeBean) {
        try {
            //缴纳学杂费
            WelcomeBean paid = getWelBean("缴纳学杂费");
            if (paid != null) {
                if ("21".equals(paid.getStatus())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    WelDialog dialog = new WelDialog(context);
                    dialog.setContent("您的学杂费已缴清，不再需要办理绿色通道。");
                    dialog.show();
                    return;
                }
            }
            if (welcomeBean != null) {
                if ("1".equals(welcomeBean.getStatus())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    String time = StuUtils.welTimeTipStr("线上缓缴申请");
                    String msg2 = "温馨提示：\n       请在[" + time + "]内办理本业务。";
                    WelDialog dialog = new WelDialog(context);
                    dialog.setContent(msg2);
                    dialog.show();
                    return;
                }

                if ("21".equals(welcomeBean.getStatus()) || "22".equals(welcomeBean.getStatus())) {
                    Intent intent = new Intent(context, GreenListActivity.class);
                    intent.putExtra("schoolYear", schoolYear);
                    startActivity(intent);
                    return;
                }
            }
            // A null argument, as sent from jumpPayment's dialog, skips the status checks above.
            // It looks up the green step instead and adds arg "finish" when that step is "21" or
            // "22". Example: welcomeBean null and green step "22" give GreenInfo with arg finish.
            Intent intent = new Intent(context, GreenInfo.class);
            if (welcomeBean == null) {
                WelcomeBean green = getWelBean("办理绿色通道");
                if (green != null) {
                    if ("21".equals(green.getStatus()) || "22".equals(green.getStatus())) {
                        intent.putExtra("arg", "finish");
                    }
                }
            }
            startActivityForResult(intent, ref_status_num);
        } catch (Exception e) {
            e.printStackTrace();
            toast("数据异常,请稍候重试!");
        }
    }


    /**
     * Outside the online payment window, only a notice with the allowed time is shown, closed by
     * its single button. Inside the window, the green channel step decides whether the user is
     * asked about a green channel before isSelectBed(green) runs. With no green step, isSelectBed
     * receives null.
     */
    public void jumpPayment(WelcomeBean welcomeBean) {
        try {
            if (!welIndexImpl.isEnable("新生线上缴费")) {
                String time = StuUtils.welTimeTipStr("新生线上缴费");
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                String msg = "温馨提示：\n       请在[" + time + "]内办理本业务。";
                DialogConfrim d = new DialogConfrim(context, msg, bitmap);
                d.setVisibale(0, 1);
                d.setOkText("我知道了");
                d.buildShow();
                d.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String from, Object msg) {
                        d.dismiss();
                    }
                });

            } else {
                WelcomeBean green = getWelBean("办理绿色通道");
                if (green != null) {
                    // A green step at "21" or "22", or a payment step at "21", skips the question.
                    // Example: green "22" goes straight to isSelectBed.
                    if (!("21".equals(green.getStatus())) && !("22".equals(green.getStatus())) && !welcomeBean.getStatus().equals("21")) {
                        // Only green "20" together with payment "30" asks first. Callback "1"
                        // continues to isSelectBed, and "2" opens jumpGreen(null).
                        if ("20".equals(green.getStatus()) && "30".equals(welcomeBean.getStatus())) {
                            if (hasKey("办理绿色通道")) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                                DialogConfrim d = new DialogConfrim(context,
                                        "尊敬的同学：\n     缴纳学杂费前,请确认是否需要办理学杂费绿色通道?",
                                        bitmap);
                                d.setVisibale(1, 1);
                                d.setOkText("继续缴费");
                                d.setMsgTipText("点击查看绿色通道申请说明");
                                d.buildShow();
                                d.setI(new LibBaseCallback() {
                                    @Override
                                    public void callback(String from, Object msg) {
                                        d.dismiss();
                                        if ("1".equals(from)) {
                                            isSelectBed(green);
                                        } else if ("2".equals(from)) {
                                            jumpGreen(null);
                                        }
                                    }
                                });
                            } else
                                isSelectBed(green);
                        } else {
                            isSelectBed(green);
                        }
                    } else {
                        isSelectBed(green);
                    }


                } else {
                    isSelectBed(green);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast("数据异常,请稍候重试!");
        }
    }

    /**
     * A stored feeMsg stops the flow here. Otherwise isShow true opens PaymentActivity with
     * selectBed "1". isShow false opens PaymentActivity when isSkip is set, and SelBedActivity
     * first when it is not. The parameter shadows the wel field, so the state extra is the passed
     * bean's status; from jumpPayment that is the green channel step.
     */
    private void isSelectBed(WelcomeBean wel) {
        if (!TextUtils.isEmpty(feeMsg)) {
            final WelDialog dialog = new WelDialog(context);
            dialog.setContent("尊敬的同学，系统中未查询到您的住宿费应收标准，请联系学校老师进行咨询处理。");
            dialog.showDialog(new WelDialog.OnBack() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                }

                @Override
                public void onCancle() {
                    super.onCancle();
                }
            });
            return;
        }
        if (!isShow) {
            if (isSkip) {
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("schoolYear", schoolYear);
                if (wel != null)
                    intent.putExtra("state", wel.getStatus());
                startActivityForResult(intent, ref_status_num);
            } else {
                Intent intent = new Intent(context, SelBedActivity.class);
                intent.putExtra("schoolYear", schoolYear);
                startActivityForResult(intent, ref_status_num);
            }
        } else {
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra("schoolYear", schoolYear);
            intent.putExtra("selectBed", "1");
            if (wel != null)
                intent.putExtra("state", wel.getStatus());
            startActivityForResult(intent, ref_status_num);
        }
    }


    /**
     * Status "1" means outside the time window. If the fee step exists and neither it nor the bed
     * step is "21", fees must be paid first. Otherwise a recorded bed number with the bed step at
     * "21" opens the student's own bed, and anything else opens the selection screen. Example: fee
     * "21", bed "20" gives SelectBedActivity.
     */
    public void selBed(WelcomeBean welcomeBean) {
        try {
            SysStudent stu = GT_Config.sysStudent;
            WelcomeBean paid = getWelBean("缴纳学杂费");
            if ("1".equals(welcomeBean.getStatus())) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                String time = StuUtils.welTimeTipStr("线上选择宿舍");
                String msg2 = "温馨提示：\n       请在[" + time + "]内办理本业务。";
                WelDialog dialog = new WelDialog(context);
                dialog.setContent(msg2);
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                    }
                });
                return;
            }

            if (paid != null && (!"21".equals(paid.getStatus()) && !"21".equals(welcomeBean.getStatus()))) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                // 学杂费未缴纳
                WelDialog dialog = new WelDialog(context);
                dialog.setContent("请先完成学杂费缴纳，再进行宿舍床位选择.");
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                    }
                });
            } else {
                if (!TextUtils.isEmpty(stu.getBedNo()) && "21".equals(welcomeBean.getStatus()))
                    // 已选床位
                    startActivityForResult(new Intent(context, SelBedMine.class), ref_status_num);
                else
                    startActivityForResult(new Intent(context, SelectBedActivity.class), ref_status_num);
            }
        } catch (Exception e) {
            // Any exception in the checks above, such as a missing cached student record at the
            // bed number check, ends here with a generic toast.
            e.printStackTrace();
            toast("数据异常,请稍候重试!");
        }

    }

    /**
     * Screens started with request code 10 trigger a list reload through message 3. Other screens
     * finish this activity only when they return result code 198.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ref_status_num) {
            handler.sendEmptyMessage(3);
        } else if (resultCode == 198) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Unregisters before super.onDestroy while the context is still usable. Nulling the field
     * turns a second call into a no-op.
     */
    @Override
    protected void onDestroy() {
        if (receiveBroadCast != null) {
            context.unregisterReceiver(receiveBroadCast);
            receiveBroadCast = null;
        }
        super.onDestroy();
    }

    /**
     * 请求异常
     */
    @Override
    public void onError(String failedCode, String type) {
        // Every failure closes the loading dialog, including the one opened by the year reply.
        // Dorm state failures are kept in feeMsg rather than toasted, so they show up later in
        // isSelectBed. payfeeState failures also show the message at once, since a tap is waiting
        // on them.
        DialogUtils.cencelLoadingDialog();
        if ("state".equals(type) || "payfeeState".equals(type)) {
            feeMsg = failedCode;
        } else {
            toast(failedCode);
        }
        if ("payfeeState".equals(type) && !TextUtils.isEmpty(feeMsg)) {
            final WelDialog dialog = new WelDialog(context);
            dialog.setContent(feeMsg);
            dialog.show();
        }
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(Object body, String type) {
        // year stores schoolYear and, when it is non-empty, starts the dorm state lookup whose
        // reply comes back through the state branch.
        if ("year".equals(type)) {
            schoolYear = ((JSONObject) body).getString("schoolYear");
            if (!TextUtils.isEmpty(schoolYear)) {
                // The loading dialog opened here is closed by onError or by onSuccess's
                // "state" branch.
                DialogUtils.showLoadingDialog(context, "加载中...");
                WelDataManager.getInstance().getDormState(schoolYear, context, "state", this);
            }
        } else if ("state".equals(type)) {
            // Closes the dialog opened in the year branch. An earlier failure's feeMsg is cleared
            // because the lookup now succeeded. isShow false removes the online dorm step from the
            // list.
            DialogUtils.cencelLoadingDialog();
            feeMsg = null;
            JSONObject jsonObject = (JSONObject) body;
            isSkip = jsonObject.getBooleanValue("isSkip");
            isShow = jsonObject.getBooleanValue("isShow");
            if (!isShow) {
                removeStep("在线选择寝室");
            }
        }else if ("payfeeState".equals(type)) {
            // Same parsing as the state branch without closing a dialog, then continues the
            // payment tap with the wel field.
            feeMsg = null;
            JSONObject jsonObject = (JSONObject) body;
            isSkip = jsonObject.getBooleanValue("isSkip");
            isShow = jsonObject.getBooleanValue("isShow");
            if (!isShow) {
                removeStep("在线选择寝室");
            }
            jumpPayment(wel);
        } else if ("stepState".equals(type)) {
            // Each returned dictionary value names a step to drop. A null or empty list leaves the
            // steps untouched.
            List<Dictionary> stepStateList = (List<Dictionary>) body;
            if (stepStateList != null && stepStateList.size() > 0) {
                for (Dictionary item : stepStateList) {
                    removeStep(item.getDataValue());
                }
            }
        } else if ("paidIn".equals(type)) {
            //房间信息查询
            JSONObject jsonObject = (JSONObject) body;
            // The paidIn text inside data becomes the body of the room information page.
            jsonObject = jsonObject.getJSONObject("data");
            Intent intent = new Intent(context, BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle", "房间信息");
            intent.putExtra("detailModel", welIndexImpl.buildDetailData(jsonObject.getString("paidIn"), 0));
            startActivity(intent);
        } else if ("actingCaptureSetShow".equals(type)) {
            // Only the first entry is read. A 0 in bxShow or dsShow removes the insurance or the
            // pending charge step, and bxUrl is kept for the broadcast dialog.
            List<ActingCaptureSetShowBean> bxList = (List<ActingCaptureSetShowBean>) body;
            if (bxList != null && bxList.size() > 0) {
                bxUrl = bxList.get(0).getBxUrl();
                int bxInt = bxList.get(0).getBxShow();
                int dsInt = bxList.get(0).getDsShow();
                if (bxInt == 0) {
                    removeStep("保险费缴纳");
                }
                if (dsInt == 0) {
                    removeStep("待收费缴纳");
                }
            }
        } else if ("whetherToPay".equals(type)) {
            JSONObject jsonObject = (JSONObject) body;
            jsonObject = jsonObject.getJSONObject("data");
            // The code is read from its string form, so numeric text and plain numbers both parse;
            // later taps and RoomInformationActivity use it.
            code = Integer.parseInt(jsonObject.get("code").toString());

        } else if ("phoneNumberRecord".equals(type)) {
            // The first record's number is cached so later eschool taps skip this lookup, then
            // navigation proceeds as in the tap handler.
            List<PhoneNumberRecordBean> phoneNumberBeans = (List<PhoneNumberRecordBean>) body;
            if (phoneNumberBeans != null && phoneNumberBeans.size() > 0) {
                choicePhone = phoneNumberBeans.get(0).getChoicePhone();
            }
            //已选择 或者未预约
            Intent intent = new Intent();
            if (code == 3) {
                intent.setClass(context, BaseActivityInfoDetail.class);
                intent.putExtra("pageTitle", "详情");
                intent.putExtra("detailModel", welIndexImpl.buildDetailData1(choicePhone, 0));
                startActivity(intent);
            } else {
                intent.setClass(context, RoomInformationActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        } else if ("phoneMast".equals(type)) {
            // Collection opens only when the first value is exactly "0"; any other reply ends the
            // declined flow without a message.
            List<Dictionary> dictionarys = (List<Dictionary>) body;
            if (dictionarys != null && dictionarys.size() > 0 && TextUtils.equals("0", dictionarys.get(0).getDataValue())) {
                //信息采集
                startActivity(new Intent(context, GatherActivity.class).putExtra("sign", 1));
            }
        } else if ("qqqunKey".equals(type)) {
            List<Dictionary> dictionarys = (List<Dictionary>) body;
            // The join button stays hidden unless the first value is non-empty. That value becomes
            // the label. Its pulse stops while it is hidden (a running animation would still draw it).
            btnFreshmen.clearAnimation();
            btnFreshmen.setVisibility(View.GONE);
            if (dictionarys != null && dictionarys.size()>0){
                String  key =  dictionarys.get(0).getDataValue();
                if(!TextUtils.isEmpty(key)){
                    btnFreshmen.setVisibility(View.VISIBLE);
                    btnFreshmen.startAnimation(animation1);
                    tv_qq_qun.setText(key);
                }
            }
        }
    }


    /**
     * Overrides dispatchMessage, so the switch runs after the default handling of each message.
     * Cases 2, 3 and 4 set flag 1, 2 or 3 on the shared model and then fetch, so the flag must be
     * set first. Built with the default constructor, it posts to the looper of the thread that
     * constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    gridAdapter.setData(welIndexImpl.getListData1());
                    listAdapter.setData(welIndexImpl.getListData2());

                    break;
                case 2:
                    welIndexImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    welIndexImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 4:
                    welIndexImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reacts only when the arg extra equals "pay_suc_capture". The dialog's confirm opens the
     * insurance page at the bxUrl stored from the actingCaptureSetShow reply. startActivity here
     * resolves to the enclosing activity.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("arg");
            if ("pay_suc_capture".equals(msg)) {
                final WelDialog dialog = new WelDialog(context);
                String str = "您还未购买本学年学生保险，本年度所发生意外事故或疾病医疗还需自行承担所有费用，无法通过学生险报销，请尽快购买。";
                dialog.setContent(str);
                dialog.setConfirm("确定");
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra("param_url", bxUrl);
                        intent.putExtra("param_mode", 0);
                        intent.putExtra("model", "6");
                        intent.putExtra("modelName", "保险费缴纳");
                        startActivity(intent);
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                    }
                });
            }
        }

    }

    /**
     * 移除名称匹配的步骤
     */
    public void removeStep(String stepName) {
        // Removes every entry whose name matches through the iterator, which avoids a concurrent
        // modification error, then refreshes the list once. An unknown name removes nothing.
        Iterator<WelcomeBean> li = listAdapter.li.iterator();
        while (li.hasNext()) {
            WelcomeBean wel1 = li.next();
            if (stepName.equals(wel1.getMm_name())) {
                li.remove();
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan of the adapter's current list, so steps pruned by removeStep count as absent.
     */
    public boolean hasKey(String stepName) {
        for (WelcomeBean wel : listAdapter.li) {
            if (stepName.equals(wel.getMm_name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry with that name, or null; callers treat null as step not present.
     */
    public WelcomeBean getWelBean(String stepName) {
        for (WelcomeBean wel : listAdapter.li) {
            if (stepName.equals(wel.getMm_name())) {
                return wel;
            }
        }
        return null;
    }

    /**
     * Built once in init, and both init and the qqqunKey branch reuse the same instance.
     */
    private void initAnimation() {
        animation1 = createAnimation(800, 1.0f, 0.5f);
    }

    /**
     * X shrinks from 1 to 0.5 and Y from f to t, both around the view's center. Repeat count -1
     * (infinite) with REVERSE makes the view pulse; with initAnimation's 800 ms, each half of the
     * pulse lasts 800 ms.
     */
    private ScaleAnimation createAnimation(long duration, float f, float t) {
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1, 0.5f, f, t, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(duration);
        mScaleAnimation.setFillEnabled(true);//使其可以控制动画结束时的状态
        mScaleAnimation.setFillAfter(true);
        mScaleAnimation.setRepeatCount(-1);
        mScaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        return mScaleAnimation;
    }

    /**
     * Returns the activity itself, which the list handlers use to build intents.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
