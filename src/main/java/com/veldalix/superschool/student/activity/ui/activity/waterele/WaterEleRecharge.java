/*
 * Lets the user top up a cold-water, hot-water or electricity meter from their wallet. init reads
 * a "model" extra and a serialized meter from the launching Intent, fills the info rows, and
 * starts a fetch with step flag 1. The presenter reports back through hideLoading, whose status
 * string either checks the pay account, moves the flag on to the next request, or closes the
 * screen. Choosing an amount sets money. btnSub checks it against the wallet balance and opens a
 * password window. onFinish then hands the password, the meter and the amount in cents to the
 * model and fetches with flag 2.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleRechargeImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.pay.OnPasswordFinishedListener;
import lib.goaltall.core.base.ui.pay.WeChatPayWindow;
import lib.goaltall.core.common_moudle.activity.wallet.WalletCreateAccount;
import lib.goaltall.core.db.bean.PayAccount;
import lib.goaltall.core.utils.log.LogOperate;

/**
* @描述: 水电充值
*/
public class WaterEleRecharge extends GTBaseActivity implements ILibView,OnPasswordFinishedListener {

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the activity can set the flag and request data on the same model
        // object that the presenter fetches with.
        waterEleRechargeImpl = new WaterEleRechargeImpl();
        return new ILibPresenter<>(waterEleRechargeImpl);
    }

    /**
     * Shared with the presenter, so every setFlg or setter call made before fetch() decides what
     * the next fetch does.
     */
    WaterEleRechargeImpl waterEleRechargeImpl;

    @Override
    protected void setLayout() {
         setContentView(R.layout.waterele_recharge);
    }

    /**
     * Holds "cold", "hot" or another value that is treated as electric; only the matching one of
     * cold, hot or ele is filled in.
     */
    String model = "";
    Cold cold;
    Hot hot;
    Ele ele;

    @BindView(R.id.item_img)
    ImageView itemImg;

    @BindView(R.id.item_1)
    TextView item1;

    @BindView(R.id.item_2)
    TextView item2;

    @BindView(R.id.item_3)
    TextView item3;

    @BindView(R.id.item_4)
    TextView item4;

    @BindView(R.id.item_5)
    TextView item5;

    @BindView(R.id.lay_root)
    LinearLayout layRoot;

    @BindView(R.id.m_10)
    TextView m10;

    @BindView(R.id.m_20)
    TextView m20;

    @BindView(R.id.m_50)
    TextView m50;

    @BindView(R.id.m_100)
    TextView m100;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Any value other than "cold" or "hot", including a missing extra, takes the electric
        // branch, so the item extra must then be an Ele.
        model = getIntent().getStringExtra("model");
        if("cold".equals(model)){
            cold = (Cold) getIntent().getSerializableExtra("item");
            initHead("冷水充值",1,0);
            itemImg.setBackgroundResource(R.drawable.icon_logo_cold);
        }else if("hot".equals(model)){
            hot = (Hot) getIntent().getSerializableExtra("item");
            initHead("热水充值",1,0);
            itemImg.setBackgroundResource(R.drawable.icon_logo_hot);
        }else{
            ele = (Ele) getIntent().getSerializableExtra("item");
            initHead("电表充值",1,0);
            itemImg.setBackgroundResource(R.drawable.icon_logo_ele);
        }
        initData();

        // Collects the four amount views so selMoney can restyle all of them on each tap.
        monText.add(m10);
        monText.add(m20);
        monText.add(m50);
        monText.add(m100);

        // Flag 1 is the first request; showLoading shows no dialog for it, so the screen loads
        // without a blocking spinner.
        waterEleRechargeImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Only flags 2 and 3 block the screen with a loading dialog.
        if(waterEleRechargeImpl.getFlg() == 2 || waterEleRechargeImpl.getFlg() == 3 ){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Both "err" and "ok" end the activity right after the toast.
        if("err".equals(status)){
            toast(msg);
            finish();
        }else if("payinfo".equals(status)){
            handPayAccount();
        }else if("base".equals(status)){
            // Each result chains the next request: "base" moves the flag to 3 and "order" moves it
            // to 4. The flag must be set before fetch() so the model knows which step to run.
            waterEleRechargeImpl.setFlg(3);
            iLibPresenter.fetch();
        }else if("order".equals(status)){
            waterEleRechargeImpl.setFlg(4);
            iLibPresenter.fetch();
        }else if("ok".equals(status)){
            toast(msg);
            finish();
        }
    }

    public void initData(){
        // Cold and electric meters show what their detail pages show; Ele extends Cold.
        Cold meter = "cold".equals(model) ? cold : ele;
        if("hot".equals(model)){
            item1.setText("在线状态："+hot.getMeterStatus());
            item2.setText("热水表名称："+hot.getMeterName());
            item3.setText("宿舍号："+hot.getDormitoryName());
            // Remaining volume is the user balance divided by the unit price parsed from its
            // string. For example, 12 / "0.03" gives 400.0, shown in litres.
            item4.setText("可用余量："+ Tools.enptyStrReplace(""+hot.getHotWaterMeterUser().getBalance()
                    /Double.parseDouble(hot.getUnitPrice()),"0") +" 升");
            // A null balance shows a fixed zero amount instead of the text "null".
            if(hot.getBalance() != null) {
                item5.setText("可用余额：" + hot.getBalance() + "元");
            }else{
                item5.setText("可用余额：0.00元");
            }

        }else if(meter != null){
            item1.setText("楼栋："+meter.getBuildName());
            item2.setText("楼层："+meter.getFloor());
            item3.setText("宿舍："+meter.getDormName());
            // The unit suffix follows the model: cold water is priced per cubic metre, everything
            // else per kWh.
            item4.setText("单价："+meter.getUnitPrice()+("cold".equals(model) ? " 元/m³" : " 元/度"));
            item5.setText("可用余额："+(meter.getBalance() != null ? meter.getBalance() : "0.00")+"元");
        }
    }

    WeChatPayWindow weChatPayWindow;
    /**
     * The chosen amount in whole yuan; 0 means nothing has been picked yet, which btnSub rejects.
     */
    int money ;

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        if(money == 0){
            toast("请选择充值金额!");
            return ;
        }

        // The balance check runs only when the account has already been loaded. For example, money
        // 50 against a balance of "30.5" is refused; without a loaded account the window opens and
        // shows no balance.
        if(waterEleRechargeImpl.getPayAccount() != null){
            if(Double.parseDouble(money+"") > Double.parseDouble(waterEleRechargeImpl.getPayAccount().getBalance())){
                toast("您的钱包余额不足,请先给钱包充值!");
                return ;
            }
        }

        LogOperate.e("金额=="+money);
        // A new window is made on each press, and onFinish dismisses this latest one.
        weChatPayWindow = new WeChatPayWindow(this);
        weChatPayWindow.setOnPasswordFinishedListener(this);
        weChatPayWindow.setTvPrice(money);
        if(waterEleRechargeImpl.getPayAccount() != null){
            weChatPayWindow.setBlance(waterEleRechargeImpl.getPayAccount().getBalance()+"");
        }
        weChatPayWindow.show(layRoot);
    }

    @Override
    public void onFinish(String pass) {
        weChatPayWindow.dismiss();
        waterEleRechargeImpl.setModel(model);
        // Converted to cents, so choosing 20 sends 2000.
        waterEleRechargeImpl.setMoney(money * 100);
        // Only the meter that matches the model is handed to the model object.
        if("cold".equals(model)){
            waterEleRechargeImpl.setCold(cold);
        }else if("ele".equals(model)){
            waterEleRechargeImpl.setEle(ele);
        }else if("hot".equals(model)){
            waterEleRechargeImpl.setHot(hot);
        }
        waterEleRechargeImpl.setPass(pass);
        // Flag 2 marks the payment request, for which showLoading shows a dialog.
        waterEleRechargeImpl.setFlg(2);
        iLibPresenter.fetch();
    }

    List<TextView> monText = new ArrayList<>();
    /**
     * Gives the tapped view a blue fill with white text and resets the others to white with a blue
     * outline. money is set from the view's id, so tapping m_50 gives 50. A view with none of the
     * four ids leaves money unchanged.
     */
    public void selMoney(View v){
        //重置

       for(int i = 0 ; i < monText.size() ; i++){
           if(v == monText.get(i)){
               monText.get(i).setBackgroundResource(R.drawable.shape_cormer_blue);
               monText.get(i).setTextColor(Color.parseColor("#ffffff"));
           }else{
               monText.get(i).setBackgroundResource(R.drawable.btn_shape_white_blue_line_style);
               monText.get(i).setTextColor(Color.parseColor("#71c0ff"));
           }
           if(v.getId() == R.id.m_10){
               money = 10;
           }else if(v.getId() == R.id.m_20){
               money = 20;
           }else if(v.getId() == R.id.m_50){
               money = 50;
           }else if(v.getId() == R.id.m_100){
               money = 100;
           }
       }


    }

    /**
     * Runs on the "payinfo" status. With no account, it opens account creation and closes this
     * screen. With an account whose state text differs from the normal-state string, it only
     * closes. With a normal account, the screen stays open.
     */
    public void handPayAccount(){
        PayAccount payAccount = waterEleRechargeImpl.getPayAccount();
        if(payAccount == null){
            toast("没有您的支付账户,请开通账户!");
            startActivity(new Intent(context,WalletCreateAccount.class));
            finish();
        }else{
            //账户状态
            if(!payAccount.getAccountState().equals("正常")){
                toast("您的账号异常,或者已经被冻结,请联系管理员!");
                finish();
            }
        }
    }
}
