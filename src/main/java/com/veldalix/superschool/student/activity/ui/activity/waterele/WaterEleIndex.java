/*
 * Shows cold-water, electricity and hot-water meter cards for the current user and lets the user
 * open or close the hot-water valve. Loading runs as a chain: each step posts a number to the
 * handler, which sets that number as the model's flag and calls iLibPresenter.fetch(). Results
 * come back to hideLoading under an action name, which fills a card and posts the next step (cold
 * leads to 2, electricity to 3). The model's flag, the collected errMsg text and isOpen are the
 * state shared between the handler, the callbacks and the click methods. btnSub sends the card
 * buttons to detail, bill or recharge screens, passing a "model" name and the model's meter object
 * as extras.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleIndexImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.ele.EleRechgeActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DoubleFormatUtil;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.widget.PSTextView;

public class WaterEleIndex extends GTBaseActivity implements ILibView, OnSubscriber {

    @BindView(R.id.tv_time)
    PSTextView tvTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.btn_hot_close)
    Button btnHotClose;
    @BindView(R.id.lay_cold_root)
    RelativeLayout layColdRoot;
    @BindView(R.id.lay_hot_root)
    RelativeLayout layHotRoot;
    @BindView(R.id.lay_ele_root)
    RelativeLayout layEleRoot;
    /**
     * Model shared by every step: its flag picks the request that fetch() runs, and its cold, ele
     * and hot getters supply both the card data and the extras that btnSub passes on. It is
     * assigned in createPresenter, so it must not be used before the presenter exists.
     */
    WaterEleIndexImpl waterEleIndexImp;
    private CountDownTimer countDownTimer;
    @BindView(R.id.cold_yue)
    TextView cold_yue;
    @BindView(R.id.cold_name)
    TextView cold_name;
    @BindView(R.id.cold_dor)
    TextView cold_dor;
    @BindView(R.id.cold_jiage)
    TextView cold_jiage;
    @BindView(R.id.cold_menu)
    LinearLayout cold_menu;
    @BindView(R.id.cold_online)
    ImageView cold_online;
    @BindView(R.id.btn_cold_search)
    Button btn_cold_search;
    @BindView(R.id.btn_cold_recharge)
    Button btn_cold_recharge;
    @BindView(R.id.ele_yue)
    TextView ele_yue;
    @BindView(R.id.ele_name)
    TextView ele_name;
    @BindView(R.id.ele_dor)
    TextView ele_dor;
    @BindView(R.id.ele_jiage)
    TextView ele_jiage;
    @BindView(R.id.ele_menu)
    LinearLayout ele_menu;
    @BindView(R.id.ele_online)
    ImageView ele_online;
    @BindView(R.id.btn_ele_search)
    Button btn_ele_search;
    @BindView(R.id.btn_ele_recharge)
    Button btn_ele_recharge;
    @BindView(R.id.hot_yue)
    TextView hot_yue;
    @BindView(R.id.hot_switch)
    ImageView hot_switch;
    @BindView(R.id.hot_name)
    TextView hot_name;
    @BindView(R.id.hot_dor)
    TextView hot_dor;
    @BindView(R.id.hot_jiage)
    TextView hot_jiage;
    @BindView(R.id.hot_menu)
    LinearLayout hot_menu;
    @BindView(R.id.hot_online)
    ImageView hot_online;
    @BindView(R.id.btn_hot_search)
    TextView btn_hot_search;
    @BindView(R.id.btn_hot_recharge)
    TextView btn_hot_recharge;

    /**
     * Keeps a reference to the model before wrapping it, so the handler and hotSwitch can change
     * its flag and open state before each fetch().
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        waterEleIndexImp = new WaterEleIndexImpl();
        return new ILibPresenter(waterEleIndexImp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.waterele_index);
    }

    /**
     * Collects cold and electricity error texts, one per line, until the hot-water step ends. For
     * example, cold_err "A", then ele_err "B", then "hot" gives one toast "A\nB\n", and the field
     * is reset to "".
     */
    String errMsg = "";

    /**
     * Maps message 1, 2 or 3 to the same model flag and then fetches; any other what value does
     * nothing. Because sendEmptyMessage only queues the message, the next fetch starts after the
     * current callback has returned, not inside it.
     */
    Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    waterEleIndexImp.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    waterEleIndexImp.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    waterEleIndexImp.setFlg(3);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("智能水电", 1, 0);
        // Starts the chain at step 1. Steps 2 and 3 are posted from hideLoading (and 3 again from
        // onSuccess).
        handler.sendEmptyMessage(1);
    }

    /**
     * The dialog is shown only for the three loading steps, because the valve request (flag 4)
     * already opens its own dialog in hotSwitch and would otherwise get a second one.
     */
    @Override
    public void showLoading() {
        if (waterEleIndexImp.getFlg() == 1 || waterEleIndexImp.getFlg() == 2 || waterEleIndexImp.getFlg() == 3) {
            DialogUtils.showLoadingDialog(context, "加载中..");
        }
    }

    /**
     * Handles each action name the model reports; an unknown name falls through and does nothing.
     */
    @Override
    public void hideLoading(String action, String msg, List<?> objList) {
        // A general "err" shows its text and posts no further step, so the cards after this point
        // are not loaded.
        if ("err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
            return;
        }
        // A cold error does not stop the chain: the text is kept for later and the electricity
        // step is still posted.
        if ("cold_err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            errMsg += msg+"\n";
            handler.sendEmptyMessage(2);
            return;
        }
        // The next step is posted before the card is filled, but since it is only queued,
        // setColdData finishes before the electricity fetch begins.
        if ("cold".equals(action)) {
            handler.sendEmptyMessage(2);
            setColdData();
            layColdRoot.setVisibility(View.VISIBLE);
            return;
        }
        if ("ele".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            handler.sendEmptyMessage(3);
            setEleData();
            layEleRoot.setVisibility(View.VISIBLE);
            return;
        }
        // Electricity errors are only collected here; the collected text is toasted when the
        // hot-water step ends.
        if ("ele_err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            errMsg += msg+"\n";
            handler.sendEmptyMessage(3);
            return;
        }
        // The end of a successful chain is where any earlier cold or electricity errors are shown,
        // as a single toast.
        if ("hot".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            if (!TextUtils.isEmpty(errMsg)) {
                toast(errMsg);
                errMsg = "";
            }
            setHotData();
            layHotRoot.setVisibility(View.VISIBLE);
            return;
        }
        // The hot-water error is appended without a newline and shown together with anything
        // collected earlier, then the buffer is cleared for the next load.
        if ("hot_err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            errMsg += msg;
            toast(errMsg);
            errMsg = "";
            return;
        }
        // Nothing posts step 3 here. Hot-water data is fetched again only after onSuccess gets "close".
        if("hot_switch".equals(action)){
            return;
        }
        // A failed open or close gives isOpen back the state the icon still shows.
        if ("hot_switch_err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            isOpen = !isOpen;
            toast(msg);
            return;
        }
    }

    /**
     * Flips isOpen before the request is sent and passes the new state to the model as flag 4. The
     * icon is not changed here; it is redrawn only when the hot-water data is fetched again. If
     * the model reports "hot_switch_err", hideLoading flips isOpen back.
     */
    @OnClick(R.id.hot_switch)
    public void hotSwitch() {
        if (!isOpen) {
            isOpen=true;
            DialogUtils.showLoadingDialog(context, "阀门开启中");
            waterEleIndexImp.setOpen(true);
            waterEleIndexImp.setFlg(4);
            iLibPresenter.fetch();
        } else {
            isOpen=false;
            DialogUtils.showLoadingDialog(context, "阀门关闭中");
            waterEleIndexImp.setOpen(false);
            waterEleIndexImp.setFlg(4);
            iLibPresenter.fetch();
        }
    }

    /**
     * Chooses the target screen by the id of the view passed in. The hot-water card's TextView
     * buttons call this method from the listeners set in setHotData. When there is no electricity
     * data, the electricity search shows the offline dialog and returns, so no screen is started.
     */
    public void btnSub(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_cold_search:
                intent.setClass(context, WaterEleDetailTabs.class);
                intent.putExtra("model", "cold");
                intent.putExtra("item", waterEleIndexImp.getCold());
                break;
            case R.id.btn_cold_recharge:
                intent.setClass(context, DormMeterBillListActivity.class);
                intent.putExtra("model", "cold");
                intent.putExtra("item", waterEleIndexImp.getCold());
                break;
            case R.id.btn_ele_search:
                if(waterEleIndexImp.getEle() != null){
                    intent.setClass(context, WaterEleDetailTabs.class);
                    intent.putExtra("model", "ele");
                    intent.putExtra("item", waterEleIndexImp.getEle());
                }else{
                    officeDialog("电表");
                    return;
                }
                break;
            case R.id.btn_ele_recharge:
                intent.setClass(context, DormMeterBillListActivity.class);
                intent.putExtra("model", "ele");
                intent.putExtra("item", waterEleIndexImp.getEle());
                break;
            case R.id.btn_hot_search:
                intent.setClass(context, WaterEleDetailTabs.class);
                intent.putExtra("model", "hot");
                intent.putExtra("item", waterEleIndexImp.getHot());
                break;
            case R.id.btn_hot_recharge:
                intent.setClass(context, WaterEleRecharge.class);
                intent.putExtra("model", "hot");
                intent.putExtra("item", waterEleIndexImp.getHot());
                break;
        }
        startActivity(intent);
    }

    /**
     * Does nothing when the model has no cold data, so the card keeps whatever it showed before.
     */
    private void setColdData() {
        if(waterEleIndexImp.getCold()!=null){
            Cold cold=waterEleIndexImp.getCold();
            try {
                cold_yue.setText(""+cold.getBalance());
            } catch (Exception e) {
                e.printStackTrace();
            }
            cold_name.setText(cold.getBuildName());
            cold_dor.setText(cold.getDormName());
            // The price comes from the model as it is, followed by a per-cubic-metre unit; the
            // electricity card uses a per-kilowatt-hour unit in the same way.
            cold_jiage.setText(cold.getUnitPrice()+" 元/m³");
            cold_menu.setVisibility(View.VISIBLE);
        }
    }

    private void setEleData() {
        if(waterEleIndexImp.getEle()!=null){
            Ele ele=waterEleIndexImp.getEle();
            try {
                ele_yue.setText(""+ele.getBalance());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ele_name.setText(ele.getBuildName());
            ele_dor.setText(ele.getDormName());
            ele_jiage.setText(ele.getUnitPrice()+" 元/度");
            ele_menu.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Mirrors the valve state. setHotData sets it from the server status, hotSwitch flips it
     * before sending, and a failed switch flips it back.
     */
    boolean isOpen=false;
    /**
     * Fills the hot-water card. It also sets the valve icon, shows the current user while the
     * valve is open, and rebinds the card's two buttons each time it runs.
     */
    private void setHotData() {
        if (waterEleIndexImp.getHot() != null) {
            Hot hot = waterEleIndexImp.getHot();
            // The balance text is shown as received. Its colour comes from its numeric value: a
            // balance of 8.5 shows in red, and 12 shows in dark grey. A value that cannot be
            // parsed keeps the text but leaves the earlier colour. An empty balance is shown as
            // "0.00" in red.
            if(!TextUtils.isEmpty(hot.getBalance())){
                hot_yue.setText(hot.getBalance());
                try {
                    if( DoubleFormatUtil.doubleFormat2(Double.parseDouble(hot.getBalance()))<10){
                        hot_yue.setTextColor(Color.parseColor("#ff0000"));
                    }else{
                        hot_yue.setTextColor(Color.parseColor("#404040"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                hot_yue.setText("0.00");
                hot_yue.setTextColor(Color.parseColor("#ff0000"));
            }
            hot_name.setText("热水表名称：" + hot.getMeterName());
            hot_dor.setText("宿舍号：" + hot.getDormitoryName());
            hot_jiage.setText("热水价格：" + hot.getUnitPrice() + " 元/升");
            hot_menu.setVisibility(View.VISIBLE);
            // Only the exact status 在线 hides the offline icon and uses orange buttons. Any other
            // status, including null, shows the icon and grey buttons.
            if ("在线".equals(hot.getMeterStatus())) {
                hot_online.setVisibility(View.INVISIBLE);
                btn_hot_search.setBackgroundResource(R.drawable.btn_shape_orange_circle_style);
                btn_hot_recharge.setBackgroundResource(R.drawable.btn_shape_orange_circle_style);
            }else{
                hot_online.setVisibility(View.VISIBLE);
                btn_hot_search.setBackgroundResource(R.drawable.btn_shape_gray_style);
                btn_hot_recharge.setBackgroundResource(R.drawable.btn_shape_gray_style);
            }
            // The valve counts as closed if the switch status is 关闭 or 异常, or if the meter status
            // is 离线; otherwise it counts as open.
            if ("关闭".equals(hot.getSwitchStatus())||"异常".equals(hot.getSwitchStatus())|| "离线".equals(hot.getMeterStatus())) {
                isOpen=false;
                hot_switch.setBackground(getResources().getDrawable(R.drawable.icon_btn_switch_close_gray));
            } else {
                isOpen=true;
                hot_switch.setBackground(getResources().getDrawable(R.drawable.icon_btn_switch_open_red));
            }
            // The current user number is shown only while the valve counts as open; when it is
            // hidden with GONE it takes no layout space.
            if (isOpen) {
                tvUserName.setVisibility(View.VISIBLE);
                tvUserName.setText("当前使用人："+hot.getUserNumber());
                hot_switch.setBackground(getResources().getDrawable(R.drawable.icon_btn_switch_open_red));
            } else {
                tvUserName.setVisibility(View.GONE);
                hot_switch.setBackground(getResources().getDrawable(R.drawable.icon_btn_switch_close_gray));
            }
        } else {
            // With no hot-water data the offline icon is shown and the menu is hidden, but the
            // buttons below are still bound.
            hot_online.setVisibility(View.VISIBLE);
            hot_menu.setVisibility(View.INVISIBLE);
        }
        // Setting a new listener replaces the previous one, so calling this method again does not
        // stack click handlers.
        btn_hot_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSub(btn_hot_search);
            }
        });
        btn_hot_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSub(btn_hot_recharge);
            }
        });
    }

    /**
     * Inserts the meter name into the offline notice and shows it with an image and one confirm
     * button. Every callback event just closes the dialog.
     */
    public void officeDialog(String tip){
        Bitmap iconBit = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        String num="温馨提示：\n      "+tip+"处于离线状态，无法操作。请联系维 护人员查看。";
        DialogConfrim dialog =new DialogConfrim(context, num, iconBit);
        dialog.setVisibale(0, 1);
        dialog.setOkText("我知道了");
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {

            @Override
            public void callback(String event, Object obj) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Stops the countdown timer, if one was created, so it does not keep running after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Closes the loading dialog in every case. An empty code and any code starting with "403" end
     * silently; any other code is shown as the toast text itself.
     */
    @Override
    public void onError(String error_code, String error_desc) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.isEmpty(error_code))
            return;
        if (error_code.startsWith("403")){
            return;
        }
        toast(error_code);
    }

    /**
     * Only the "close" flag reloads the hot-water card, through step 3; every other success just
     * closes the dialog.
     */
    @Override
    public void onSuccess(Object obj, String flag) {
        DialogUtils.cencelLoadingDialog();
        if ("close".equals(flag)) {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
