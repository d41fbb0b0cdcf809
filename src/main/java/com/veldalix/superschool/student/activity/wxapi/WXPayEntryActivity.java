/*
 * An activity that receives WeChat Open SDK payment results. init reads the "arg" extra, which
 * names the business flow, then creates an IWXAPI and hands it the launching intent with this as
 * handler; onNewIntent repeats that for intents delivered to a running instance. onResp picks a
 * toast from errCode and arg. On success or cancel it broadcasts pay_suc or pay_fail on
 * BOARD_WEIXIN_PAYINFO, and it finishes in every case. onDestroy sends an init broadcast to
 * BOARD_WALLET_INDEX and sets PAY_SUCCESS or PAGE_EXIT as the result, according to isSucc.
 */
package com.veldalix.superschool.student.activity.wxapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GiftPackDetail;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GiftPackPhoneDetail;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.utils.LKToastUtil;

public class WXPayEntryActivity extends GTBaseActivity implements ILibView, IWXAPIEventHandler {

    private IWXAPI api;
    private static final String TAG = "WXPayEntryActivity";

    LinearLayout succLay;
    @BindView(R.id.loading_text)
    TextView loadingText;
    /**
     * getStringExtra can overwrite this with null. Comparisons therefore put the literal first or
     * use TextUtils.equals, both of which are false for null rather than throwing.
     */
    String arg = "";
    @BindView(R.id.loading_text_goon)
    TextView loading_text_goon;
    /**
     * Set only on ERR_OK, before finish. onDestroy reads it to choose the result code.
     */
    boolean isSucc = false;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.pay_weixin_load);
    }

    @Override
    protected void init() {
        // arg must be read before handleIntent, because onResp branches on it.
        arg = getIntent().getStringExtra("arg");

        // Binding has to come before loading_text_goon is used a few lines below.
        ButterKnife.bind(this);
        initHead("微信支付", 1, 0);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passing this makes onReq and onResp receive what the SDK parses out of the intent.
        api.handleIntent(getIntent(), this);

        // The continue link appears only in the tuition fee flow.
        if ("paytuifee".equals(arg)) {
            loading_text_goon.setVisibility(View.VISIBLE);
        }
    }

    public void btnGoon(View v) {
        try {
            // Re-launches payment from the "resObj" JSON extra. A missing or unparsable extra, or
            // a failure inside Pay, hides the continue link instead of crashing. The View
            // parameter lets this serve as a click handler.
            JSONObject resObj = JSON.parseObject(getIntent().getStringExtra("resObj"));
            WXpayUtils.Pay(resObj);
        } catch (Exception e) {
            loading_text_goon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new handler is created for the new intent so that a response delivered to this already
        // running instance still reaches onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are only logged.
        Log.d(TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "微信支付返回, errCode = " + baseResp.errCode);
        // ERR_OK and ERR_USER_CANCEL broadcast a result; every other code goes to default, which
        // shows a generic failure toast, sends no broadcast and leaves isSucc false.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if ("giftpack".equals(arg) || "giftpackPhone".equals(arg)) {
                    LKToastUtil.showToastShort("支付成功！请在5分钟后进入迎新大礼包模块点击“购买记录”查看已经购买的大礼包记录。");
                } else if ("superesch".equals(arg)) {
                    LKToastUtil.showToastShort("支付成功！请在5分钟后进入e校通模块查询使用操作说明。");
                } else if ("paytuifee".equals(arg)) {
                    LKToastUtil.showToastShort("支付成功！请在5分钟后进入缴纳学杂费业务查看缴费情况。");
                } else if ("dengjikaoshi".equals(arg)) {
                    LKToastUtil.showToastShort("支付成功！");
                    // Only the exam-registration flow also triggers the registered refresh
                    // callback, and only when one is present.
                    RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
                    if (refreshData != null) {
                        refreshData.refreshData();
                    }
                } else {
                    LKToastUtil.showToastShort("支付成功！");
                }
                Map<String, Object> map3 = new HashMap<>();
                map3.put("arg", "pay_suc");
                MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map3);
                // isSucc must be true before finish so that onDestroy reports PAY_SUCCESS.
                isSucc = true;
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LKToastUtil.showToastShort("支付不成功。如需办理本业务，请重新操作！");
                Map<String, Object> map = new HashMap<>();
                map.put("arg", "pay_fail");
                MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                finish();
                break;
            default:
                LKToastUtil.showToastShort("启动支付失败-可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等！");
                finish();
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String info, List<?> commons) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every exit path, success or not, so the wallet index is always told to
        // reinitialise.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("arg", "init");
        BaseApplication.LiAC_SendBroad("BOARD_WALLET_INDEX", map2);
        Intent intent = new Intent();
        // The result intent targets the phone gift-pack detail only for "giftpackPhone"; any other
        // arg, including null, uses GiftPackDetail.
        if (TextUtils.equals("giftpackPhone", arg)) {
            intent.setClass(context, GiftPackPhoneDetail.class);
        } else {
            intent.setClass(context, GiftPackDetail.class);
        }
        if (isSucc) {
            setResult(PayConact.PAY_SUCCESS, intent);
        } else {
            setResult(PayConact.PAGE_EXIT, intent);
        }
        finish();
    }
}
