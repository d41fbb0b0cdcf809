/*
 * Runs a WeChat payment screen for an outstanding fee, with help links and a loop that lets a
 * large balance be paid in several rounds. init reads the balance and ids from the launching
 * intent, fetches once with flag 1, and registers a receiver for payment results. subClick picks
 * the amount for a round. startWeixin stores it in the model with flag 2 and fetches again, and
 * hideLoading uses the "ok" response to start the WeChat payment. ReceiveBroadCast subtracts each
 * successful round from monery, and paySucc closes the screen once nothing is left.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.model.payment.PayWeixinInfoImpl;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WebActivity;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DoubleFormatUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;

/**
 * @类描述：扣费页面
 */
public class PayWeixinInfo extends GTBaseActivity implements ILibView {

	/**
	 * Model shared by the presenter and this screen. Its flag is set to 1 or 2 before each fetch,
	 * and the receiver reads back the amount set for a round.
	 */
	PayWeixinInfoImpl payWeixinInfoImpl = new PayWeixinInfoImpl();
	@BindView(R.id.t_1)
	TextView tip1;
	@BindView(R.id.t_2)
	TextView tip2;
	@BindView(R.id.t_4)
	TextView tip4;
	@BindView(R.id.t_5)
	TextView tip5;
	@BindView(R.id.btn_sub)
	Button btnSub;
	/**
	 * Balance still to pay. It starts at the intent's waitPrice, or 0.0 if that is absent, and is
	 * lowered after each counted successful round.
	 */
	double monery = 0;
	private ReceiveBroadCast receiveBroadCast;
	String schoolYear;
	String choiceIds;
	/**
	 * When true, a finished payment offers a re-login instead of closing at once.
	 */
	private boolean isExtSelect;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		return new ILibPresenter<>(payWeixinInfoImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.pay_weixin_info);
	}

	@Override
	protected void init() {
		isExtSelect = getIntent().getBooleanExtra("isExtSelect", false);
		schoolYear = getIntent().getStringExtra("schoolYear");
		choiceIds = getIntent().getStringExtra("choiceIds");
		// Binding must happen before tip1..tip5 are used below.
		ButterKnife.bind(this);
		monery = getIntent().getDoubleExtra("waitPrice", 0.0);
		initHead("微信支付操作说明", 1, 0);
		// Flag 1 is set for the first fetch; startWeixin later switches it to 2 for each payment
		// round.
		payWeixinInfoImpl.setFlg(1);
		iLibPresenter.fetch();
		tip1.setText(Html.fromHtml("1.微信如何<font color=red><u>绑定银行卡</u></font>"));
		tip2.setText(Html.fromHtml("2.使用零钱支付时，需要<font color=red><u>安装微信支付数字证书</u></font>"));
		tip4.setText(Html.fromHtml("4.请将支付失败页面截屏，并进行<font color=red><u>问题反馈</u></font>"));
		tip5.setText(Html.fromHtml("5.如不需要大额支付，可在学费缴纳成功后，<font color=red><u>删除数字证书</u></font>"));

		receiveBroadCast = new ReceiveBroadCast();
		IntentFilter intentFilter= new IntentFilter();
		intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
		// The receiver only accepts BOARD_WEIXIN_PAYINFO broadcasts sent with
		// MyApp.BROADCAST_PERMISSION. It is removed in onDestroy.
		context.registerReceiver(receiveBroadCast,intentFilter, MyApp.BROADCAST_PERMISSION, null);
	}

	@Override
	public void hideLoading(String flg, String msg, List<?> list) {
		DialogUtils.cencelLoadingDialog();
		// On "ok", msg is JSON that is both passed as an extra to WXPayEntryActivity and parsed
		// into the order handed to WXpayUtils.Pay. A flag other than "ok" or "err" only hides the
		// loading dialog.
		if ("ok".equals(flg)){
			JSONObject vo = JSON.parseObject(msg);
			//跳转至微信支付界面并发起支付
			Intent intent = new Intent(context,WXPayEntryActivity.class);
			intent.putExtra("arg","paytuifee");
			intent.putExtra("resObj",msg);
			startActivity(intent);
			WXpayUtils.Pay(vo);
		}else if ("err".equals(flg)){
			toast(msg);
		}
	}

	@Override
	public void showLoading() {
	}

	@OnClick(R.id.btn_sub)
	public void subClick(){
		// A zero or negative balance, including a missing waitPrice, blocks payment.
		if (monery<=0){
			toast("支付金额为0，请返回重试!");
			return;
		}
		// The split offer applies only when getDic() is non-null with status 1 and the balance
		// exceeds 10000. Example: at 25000, a result other than "0" pays 10000. After success
		// 15000 remains, the next click offers the split again and pays 10000, then 5000 goes
		// straight to startWeixin and the balance reaches 0.
		if (payWeixinInfoImpl.getDic()!=null && payWeixinInfoImpl.getDic().getStatus()==1 && monery>10000.0){
			Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
			DialogConfrim dialog = new DialogConfrim(context, "请根据您微信绑定银行卡的支付额度进行选择：" +
					"若绑定银行卡支付额度高于需缴纳学费，请选择“一次付清”，" +
					"若绑定银行卡支付额度低于需缴纳学费，请选择“多次支付”后进行分笔支付即可。" +
					"银行卡的绑定额度请查阅“第一步：银行限额说明”。", bmp);
			dialog.setVisibale(1,1);
			dialog.setCenText("一次付清");
			dialog.setOkText("多次支付");
			dialog.buildShow();
			dialog.setI(new LibBaseCallback() {
				@Override
				public void callback(String resultData, Object obj) {
					dialog.dismiss();
					// Result "0" pays the whole balance; any other result caps this round at
					// 10000.
					if ("0".equals(resultData)){
						startWeixin(monery);
					}else{
						startWeixin(10000.0);
					}
				}
			});
		}else{
			startWeixin(monery);
		}
	}

	/**
	 * The parameter shadows the field, so the round amount, not the balance, is passed through
	 * doubleFormat2 and stored in the model before the flag-2 fetch.
	 */
	public void startWeixin(double monery){
		double dalay = DoubleFormatUtil.doubleFormat2(monery);
		payWeixinInfoImpl.setSchoolYear(schoolYear);
		payWeixinInfoImpl.setChoiceIds(choiceIds);
		payWeixinInfoImpl.setMonery(dalay);
		payWeixinInfoImpl.setTransactionType("微信");
		payWeixinInfoImpl.setFlg(2);
		iLibPresenter.fetch();
	}

	/**
	 * Called by the receiver once the balance is 0 or below. PayConact.PAY_SUCCESS goes back to
	 * the caller unless the user picks re-login.
	 */
	public void paySucc(){
		if (isExtSelect){
			Bitmap weicomImg = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
			DialogConfrim tip = new DialogConfrim(context,"亲爱的同学,您已开通超融合E校通,重新登录后即可享受特权.是否重新登录?", weicomImg);
			tip.setVisibale(1, 1);
			tip.setOkText("重新登录");
			tip.setCenText("取消");
			tip.buildShow();
			tip.setI(new LibBaseCallback() {
				@Override
				public void callback(String resultData, Object obj) {
					tip.dismiss();
					// Result "1" logs out, "0" returns success and closes, and any other result
					// only dismisses the dialog.
					if ("1".equals(resultData)){
						exitClear();
					}else if ("0".equals(resultData)){
						setResult(PayConact.PAY_SUCCESS);
						finish();
					}
				}
			});
		}else{
			setResult(PayConact.PAY_SUCCESS);
			finish();
		}
	}


	/**
	 * Removes the stored login and token settings and clears the cached user, student and server
	 * config. It then sends finish_login to BOARD_MAIN_ACTIVITY; this screen itself is not
	 * finished here.
	 */
	private void exitClear(){
		//清除本地记录
		SharePreferenceTools.delConfig("LOGIN_USER", context);
		SharePreferenceTools.delConfig("LOGIN_PASS", context);
		SharePreferenceTools.delConfig("SERVER_TOKEN", context);
		SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
		SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
		GT_Config.sysUser = null;
		GT_Config.sysStudent = null;
		GT_Config.serConf = null;

		Map<String,Object> map = new HashMap<>();
		map.put("arg", "finish_login");
		MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made in init.
		unregisterReceiver(receiveBroadCast);
	}

	@OnClick(R.id.t_1)
	public void click_1(){
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
		DialogConfrim dialog = new DialogConfrim(context, "ios与Android系统:请登录微信,进入微信钱包→ 右上角 银行卡→ 添加银行卡→ 输入支付密码→ 填写银行卡号、银行预留手机号码等信息→ 输入验证码即可。", bmp);
		dialog.setVisibale(0,1);
		dialog.setOkText("我知道了");
		dialog.buildShow();
		dialog.setI(new LibBaseCallback() {
			@Override
			public void callback(String resultData, Object obj) {
				dialog.dismiss();
			}
		});
	}

	@OnClick(R.id.t_2)
	public void clickt_2(){
		Intent intent = new Intent(context,BrowserActivity.class);
		intent.putExtra("param_url","file:///android_asset/doc/pay_cer/index.html");
		intent.putExtra("param_mode",0);
		intent.putExtra("model","0");
		intent.putExtra("modelName","微信安装数字证书操作");
		// clickTime stamps the moment the bundled asset page is opened.
		intent.putExtra("clickTime",System.currentTimeMillis());
		context.startActivity(intent);
	}

	@OnClick(R.id.t_4)
	public void clickt_4(){
		Intent intent = new Intent(context,WebActivity.class);
		intent.putExtra("param_url","file:///android_asset/detail/index.html");
		intent.putExtra("modelName","问题咨询说明");
		startActivity(intent);
	}

	@OnClick(R.id.t_5)
	public void clickt_5(){
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
		DialogConfrim dialog = new DialogConfrim(context, "ios与Android系统:请登录微信,进入微信钱包→ 右上角 菜单栏→ 支付管理→ 数字证书→ 删除证书即可。", bmp);
		dialog.setVisibale(0,1);
		dialog.setOkText("我知道了");
		dialog.buildShow();
		dialog.setI(new LibBaseCallback() {
			@Override
			public void callback(String resultData, Object obj) {
				dialog.dismiss();
			}
		});
	}

	@OnClick(R.id.lay_bank_xiane)
	public void clickBankXiane(){
		Intent intent = new Intent(context,BrowserActivity.class);
		intent.putExtra("param_url","file:///android_asset/bank_desp/index.html");
		intent.putExtra("param_mode",0);
		intent.putExtra("model","0");
		intent.putExtra("modelName","银行限额说明");
		intent.putExtra("clickTime",System.currentTimeMillis());
		context.startActivity(intent);
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * Handles BOARD_WEIXIN_PAYINFO broadcasts whose arg is "pay_suc" or "pay_fail"; any other arg
	 * is ignored.
	 */
	public class ReceiveBroadCast extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			String arg = intent.getStringExtra("arg");
			if ("pay_suc".equals(arg)){
				// A success counts only if the round amount does not exceed the balance; otherwise
				// the broadcast changes nothing.
				if (payWeixinInfoImpl.getMonery() <= monery){
					monery = monery-payWeixinInfoImpl.getMonery();
					BigDecimal b = new BigDecimal(monery);
					// Rounds half up to 2 places to drop floating-point residue. For example,
					// 100.3 - 100.1 gives about 0.19999999999999 and becomes 0.2.
					monery = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
					// After any counted round the button reads "继续支付", even when paySucc follows.
					btnSub.setText("继续支付");
					if (monery <= 0){
						paySucc();
					}
				}
			}else if ("pay_fail".equals(arg)){
				// A failure only hides the loading dialog and leaves the balance unchanged.
				DialogUtils.cencelLoadingDialog();
			}
		}
	}
}
