/*
 * Shows a deposit notice with one phrase in red, loads the signed-in student's info, and on the
 * button press requests a payment order and passes the returned payment object to WXpayUtils.Pay.
 * A broadcast receiver then waits for the payment result and shows a success or failure dialog,
 * each of which ends this screen. gatherImpl is shared by every request: a method sets its fields
 * and flag, then calls iLibPresenter.fetch, and hideLoading reads the results back from it by
 * result tag. The button only places an order after the "info" result has filled infoBean.
 */
package com.veldalix.superschool.student.activity.ui.activity.gather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.veldalix.superschool.student.activity.model.GatherImpl;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.custom.GatherDialog;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;

public class TipActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Created in createPresenter and kept, so later methods can set request fields on the same
     * model the presenter fetches with and read its results.
     */
    private GatherImpl gatherImpl;
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Stays null until an "info" result arrives, and onViewClicked refuses to order while it is
     * null.
     */
    private StudentInfoBean infoBean;
    /**
     * Read from the "payNum" intent extra in init; it is 0.0 when the extra is absent.
     */
    private double payNum;

    private String text = "        " +
            "由于你所在楼宇已安装人脸智能识别设备或智慧校园监控等其他设施，为确保所有同学爱护校园设施，不恶意损坏。需交纳100元公共物资保证金，该保证金将在学期结束后全额自动退回你的支付账户。\n" +
            "        请大家养成爱护校园设施的良好习惯！如有任何疑问，请到学校智慧校园服务中心咨询受理。";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        gatherImpl = new GatherImpl();
        return new ILibPresenter<ILibView>(gatherImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_tip);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Only senders holding MyApp.BROADCAST_PERMISSION reach the receiver; onDestroy
        // unregisters it, so the two calls must stay paired.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);

        initHead("温馨提示",1,0);

        // The phrase is 12 characters long, so start to start + 12 covers it exactly; if the text
        // no longer contains it, indexOf returns -1 and setSpan throws.
        int start = text.indexOf("全额自动退回你的支付账户");
        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(span, start, start + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        payNum = getIntent().getDoubleExtra("payNum", 0.00);
        getStudentInfo();
    }

    private void getStudentInfo() {
        // With no signed-in user nothing is fetched, infoBean stays null and the button only shows
        // a toast.
        if (GT_Config.sysUser != null) {
            gatherImpl.setFlg(2);
            gatherImpl.setUid(GT_Config.sysUser.getId());
            // fetch uses the flag and uid set just above, because gatherImpl keeps them between
            // calls.
            iLibPresenter.fetch();
        }
    }

    private void getOrderId() {
        // The current infoBean and payNum are copied into gatherImpl before the flag switches, so
        // this fetch sends the values loaded so far.
        gatherImpl.setInfoBean(infoBean);
        gatherImpl.setPayNum(payNum);
        gatherImpl.setFlg(7);
        iLibPresenter.fetch();
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        if (infoBean != null) {
            getOrderId();
        }else{
            toast("暂无信息");
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String arg, String method, List<?> objList) {
        DialogUtils.cencelLoadingDialog();
        // For "err" the method argument carries the message that is toasted; any other tag only
        // dismisses the loading dialog.
        if ("err".equals(arg)){
            toast(method);
        }else if ("pay".equals(arg)){
            JSONObject paymentObj = gatherImpl.getPaymentObj();
            // A null payment object starts no payment; the loading dialog is still dismissed.
            if (paymentObj != null) {
                WXpayUtils.Pay(paymentObj);
            }
        }else if ("info".equals(arg)) {
            infoBean = gatherImpl.getInfoBean();

        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any arg other than "pay_suc", including a missing extra that reads as null, takes
            // the failure branch.
            String arg = intent.getStringExtra("arg");
            if ("pay_suc".equals(arg)) {//支付成功
                GatherDialog dialog = new GatherDialog(context);
                dialog.setState(1);
                dialog.setContext("您的信息已采集并提交完毕。");
                // The success dialog only overrides onCancle, which closes this screen.
                dialog.showDialog(new BaseDialog.OnBack() {
                    @Override
                    public void onCancle() {
                        TipActivity.this.finish();
                    }
                });

            } else {//支付失败
                GatherDialog dialog = new GatherDialog(context);
                dialog.setState(2);
                dialog.setContext("请尽快完成支付，便于系统及时更新你的信息，并确保你在校园内的出入以及考勤不受影响。");
                // On failure, cancel closes the screen, and confirm opens GatherActivity before
                // finishing, so the user does not come back to this notice.
                dialog.showDialog(new BaseDialog.OnBack() {

                    @Override
                    public void onCancle() {
                        TipActivity.this.finish();
                    }

                    @Override
                    public void onConfirm(String content) {
                        startActivity(new Intent(context, GatherActivity.class));
                        TipActivity.this.finish();
                    }
                });
            }
        }
    }
}
