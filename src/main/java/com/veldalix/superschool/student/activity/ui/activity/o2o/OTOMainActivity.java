/*
 * Hosts the four-tab shopping screen: initView adds the home, order, cart and my fragments to one
 * container and shows only home, and switchTab then swaps visibility among them by index 0 to 3
 * while checking the matching radio button and setting the status bar style. Two lookups report
 * back through onSuccess and onError, keyed by a flag string: "vip" runs on each resume and sets
 * isVip, which decides where the VIP link leads, and "getjumpTableValue" runs at startup and sets
 * isShowAc, which lets the my tab pop up the activity dialog. A shared preference "isShowAct"
 * limits that dialog to one showing until onDestroy clears it.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.oto.IsVipBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmCart;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmMy;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmOrder;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.VipWebViewActivity;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;

/**
 * 主界面
 */
public class OTOMainActivity extends BaseActivity {


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    //fragment 主页
    private FmHomeOne fmHome;
    //fragment 订单
    private FmOrder fmOrder;
    //fragment 购物车
    private FmCart fmCart;
    //fragment 我的
    private FmMy fmMy;

    @BindView(R.id.tab_view_home)
    RadioButton tabViewHome;
    @BindView(R.id.tab_view_order)
    RadioButton tabViewOrder;
    @BindView(R.id.tab_view_cart)
    RadioButton tabViewCart;
    @BindView(R.id.tab_view_my)
    RadioButton tabViewMy;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    /**
     * Created in initView; onResume empties everything it holds each time the screen resumes.
     */
    private CartProviderCopy cartProvider;

    /**
     * Tab request read from the new intent in onNewIntent: "1" opens home and "2" opens orders,
     * and the value is reset to empty once handled.
     */
    private String jumpSelect;
    /**
     * Becomes true only when a vip reply has a member end time not earlier than now. It stays
     * false until such a reply arrives, and it keeps its last value when a reply has no end time.
     */
    private boolean isVip;
    /**
     * Index 0 to 3 of the visible tab, written by switchTab and read by onBackPressed; it starts
     * at 0, matching the home tab shown in initView.
     */
    private int currentPosition;
    /**
     * Set from the date range in the first dictionary entry; it gates the popup on the my tab.
     */
    private boolean isShowAc;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_o2o_main;
    }


    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        cartProvider = new CartProviderCopy(this);
        fmHome = new FmHomeOne();
        fmOrder = new FmOrder();
        fmCart = new FmCart();
        fmMy = new FmMy();
        // All four fragments share ll_content and are only shown or hidden afterwards, so each
        // stays alive across tab switches. Committing with only home shown makes index 0 the
        // starting tab.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_content, fmHome)
                .add(R.id.ll_content, fmOrder)
                .add(R.id.ll_content, fmCart)
                .add(R.id.ll_content, fmMy)
                .show(fmHome)
                .hide(fmOrder)
                .hide(fmCart)
                .hide(fmMy)
                .commit();
        //查询跳转表的值
        PromotionManager.getInstance().getjumpTableValue(context, "getjumpTableValue", this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog stays up until onSuccess or onError cancels it; the vip request
        // replies to this activity with flag "vip".
        DialogUtils.showLoadingDialog(context, "加载中...");
        //查询是够是Vip的数据
        DiscountDataManager.getInstance().getVip(context, "vip", this);
        if (cartProvider != null) {
//            数据都保存在本地 因此需要清空本地数据的数据
            cartProvider.deleteAll();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent returns the new extras rather than
        // those the activity was first started with.
        setIntent(intent);
        jumpSelect = getIntent().getStringExtra("jumpSelect");
        // Any value other than "1" or "2" stays in jumpSelect and leaves the current tab as it is.
        if (!TextUtils.isEmpty(jumpSelect)) {
            if ("1".equals(jumpSelect)) {
                jumpSelect = "";
                switchTab(0);
            } else if ("2".equals(jumpSelect)) {
                jumpSelect = "";
                switchTab(1);
            }
        }
    }

    @Override
    public void onError(String text, String flag) {
        // Every reply, success or error, closes the loading dialog opened in onResume; errors are
        // shown only as a toast, whatever their flag.
        DialogUtils.cencelLoadingDialog();
        showToast(text);
    }

    @Override
    public void onSuccess(Object o, String flag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(flag)) {

        } else if ("vip".equals(flag)) {
            IsVipBean b = (IsVipBean) o;
            // A null bean or an empty end time leaves isVip unchanged.
            if (b != null && !TextUtils.isEmpty(b.getMemberEndTime())) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String sysTime = f.format(new Date());
                // Now is formatted as "yyyy-MM-dd HH:mm" and compared with the end time. A
                // positive result means now is past the end, so isVip becomes false; zero or
                // negative makes it true.
                int cint = TimeUtils.compare_date_Time(sysTime, b.getMemberEndTime());
                if (cint > 0) {
                    isVip = false;
                } else {
                    isVip = true;
                }
            }
        } else if ("getjumpTableValue".equals(flag)) {
            List<DictionaryBean> list = (List<DictionaryBean>) o;
            if (list != null && list.size() > 0) {
                // The value is split on commas and its first two parts are used as start and end.
                // For example, "A,B" gives dates[0]=A and dates[1]=B, and betweenDate decides
                // whether now lies between them. A value with no comma leaves isShowAc unchanged.
                String dateStr = list.get(0).getDataValue();
                String dates[] = dateStr.split(",");
                if (dates != null && dates.length > 1) {
                    isShowAc = DateTimeUtils.betweenDate(dates[0], dates[1]);
                }
            }
        }
    }


    /**
     * The four tab buttons map to switchTab indices 0 to 3, while tv_vip opens a page chosen by
     * isVip.
     */
    @OnClick({R.id.tab_view_home, R.id.tab_view_order, R.id.tab_view_cart, R.id.tab_view_my, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_view_home:
                switchTab(0);
                break;
            case R.id.tab_view_order:
                switchTab(1);
                break;
            case R.id.tab_view_cart:
                switchTab(2);
                break;
            case R.id.tab_view_my:
                switchTab(3);
                break;
            case R.id.tv_vip://点击vip
                // isVip defaults to false, so before the first vip reply arrives this always opens
                // VipWebViewActivity.
                if (isVip) {
                    startActivity(new Intent(this, WebOtoActivity.class));
                } else {
                    startActivity(new Intent(this, VipWebViewActivity.class));
                }

                break;
        }

    }

    /**
     * Shows the fragment for index current (0 home, 1 order, 2 cart, 3 my), hides the other three
     * and checks the matching radio button; any other index only updates currentPosition. Only the
     * my tab uses the dark status bar.
     */
    public void switchTab(int current) {
        this.currentPosition = current;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current == 0) {
            ft.show(fmHome).hide(fmOrder).hide(fmCart).hide(fmMy).commit();
            tabViewHome.setChecked(true);
            setNoStatusBarByLight();
        } else if (current == 1) {
            // The three non-home tabs get setUserVisibleHint(true) before they are shown, since
            // show and hide alone do not change that hint.
            fmOrder.setUserVisibleHint(true);
            tabViewOrder.setChecked(true);
            ft.show(fmOrder).hide(fmHome).hide(fmCart).hide(fmMy).commit();
            setNoStatusBarByLight();
        } else if (current == 2) {
            fmCart.setUserVisibleHint(true);
            tabViewCart.setChecked(true);
            ft.show(fmCart).hide(fmOrder).hide(fmHome).hide(fmMy).commit();
            setNoStatusBarByLight();
        } else if (current == 3) {
            fmMy.setUserVisibleHint(true);
            tabViewMy.setChecked(true);
            ft.show(fmMy).hide(fmOrder).hide(fmCart).hide(fmHome).commit();
            setNoStatusBarByDrak();
            // The popup needs both the date check and an unset "isShowAct" preference. Setting the
            // preference to true right after showing stops repeats until onDestroy resets it.
            if (isShowAc) {//时间范围内 活动有效
                boolean a = (boolean) SharedPreferencesUtils.get("isShowAct", false);
                if (!a) {
                    showJCActivity();
                    SharedPreferencesUtils.put("isShowAct", true);//一次登录只弹一次
                }

            }

        }
    }

    /**
     * 弹出框
     */
    private void showJCActivity() {
        // XPopup builds and shows the dialog around the custom view; autoOpenSoftInput and
        // hasStatusBarShadow are its display options.
        CustomPopupActivity customPopupActivity = new CustomPopupActivity(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .asCustom(customPopupActivity)
                .show();
    }

    /**
     * Centered dialog inflated from popup_custom_activity, with a close image that only dismisses
     * it and a go image that also opens the web page.
     */
    public static class CustomPopupActivity extends CenterPopupView {

        /**
         * Kept so the go button can start the web activity; showJCActivity passes the activity
         * itself.
         */
        Context context;

        public CustomPopupActivity(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
            findViewById(R.id.img_go).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The address is built at click time from GT_Config.sysUser, so it carries the
                    // id, real name and token of the user signed in at that moment.
                    String url = "https://activity.example/activity/#/luckDraw?uid=" + GT_Config.sysUser.getId() + "&userName=" + GT_Config.sysUser.getRealName() + "&token=" + GT_Config.sysUser.getToken();

                    // The page address travels to WebViewQrCodeScanningActivity in the "url"
                    // extra.
                    context.startActivity(new Intent(context, WebViewQrCodeScanningActivity.class).putExtra("url", url));
                }
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_custom_activity;
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than home returns to home first; the activity closes only when
        // back is pressed on home.
        if (currentPosition != 0) {
            switchTab(0);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting "isShowAct" lets the popup appear again the next time this screen is created.
        SharedPreferencesUtils.put("isShowAct", false);
    }
}
