/*
 * Builds a Wi-Fi status panel by inflating a layout into itself and caching its icons, texts,
 * buttons and a frame animation. A controller then drives it through show/hide, enable/disable and
 * text setters. Button clicks and an upward swipe on the info panel go to optional listeners, each
 * called only when set, while the change-Wi-Fi row opens Wi-Fi settings itself. The view holds no
 * connection state: what it shows is whatever the last setter calls left.
 */
package com.melmevex.gwifi.library.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.functions.temp.WifiActivity;
import com.melmevex.gwifi.library.util.StringUtils;

public class WifiInfoView extends LinearLayout{
    /**
     * Context from the constructor, used to start the settings activity.
     */
    private Context context;
    private View rootView;
    private ImageView connectingIcon;
    private ImageView unconnectedIcon;
    private ImageView mobileNetworkIcon;
    private ImageView connectOneIcon;
    private ImageView connectTwoIcon;
    private ImageView connectThreeIcon;
    private ImageView connectFourIcon;
    private TextView stateInfoText;
    private TextView connectTimeText;
    private TextView titleText;
    private LinearLayout changeWifiLayout;
    private Button oneKeyConnectButton;
    private Button wifiStateButton;
    private Button checkNetworkButton;
    private Button connectGwifiButton;
    /**
     * Frame animation taken from the connecting icon's background; the layout must give that icon
     * an AnimationDrawable background or the cast in initView throws.
     */
    private AnimationDrawable connectingAnimation;
    private LinearLayout connectAnimLayout;
    private LinearLayout infoPopLayout;
    private LinearLayout onlineLayout;
    /**
     * Local coordinates of the last ACTION_DOWN on the info panel, compared on ACTION_UP to detect
     * a swipe.
     */
    private int touchDownX;
    private int touchDownY;

    private final int requestCodeOne = 1011;
    private final int requestCodeTwo = 1012;
    private final int requestCodeThree = 1013;
    private final int requestCodeFour = 1014;


    private ConnectGwifiListener connectGwifiListener;
    private OneKeyConnectListener oneKeyConnectListener;
    private WifiStateListener wifiStateListener;
    private SwipeUpListener swipeUpListener;
    private CheckNetworkListener checkNetworkListener;

    /**
     * All three constructors build the same content through initView.
     */
    public WifiInfoView(Context context) {
        super(context);
        initView(context);
    }

    public WifiInfoView(Context context,AttributeSet attrs) {
        super(context,attrs);
        initView(context);
    }

    public WifiInfoView(Context context,AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
        initView(context);
    }

    private boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * From Android M onward the system Wi-Fi settings screen opens; earlier versions open
     * WifiActivity, built from the application instance. Either way the activity is started from
     * the constructor's context.
     */
    private void openWifiSettings() {
        Intent intent;
        if (isAndroidMOrLater()) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        } else {
            intent = new Intent(GBApplication.instance(), WifiActivity.class);
        }
        context.startActivity(intent);
    }

    private void initView(Context context) {
        this.context = context;

        // Inflated with no parent, so the root's XML layout params are dropped; explicit params
        // are set before addView at the end.
        rootView = LayoutInflater.from(context).inflate(R.layout.gi_wifi_info_layout, null);
        connectAnimLayout = (LinearLayout) rootView.findViewById(R.id.wifi_anim);
        connectingIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_animation);
        // The drawable is fetched once, and startConnectingAnimation, stopConnectingAnimation and
        // getConnectAnimSecondIsRunning all act on this same instance.
        connectingAnimation=(AnimationDrawable)connectingIcon.getBackground();
        unconnectedIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_unconnect);
        mobileNetworkIcon = (ImageView)rootView.findViewById(R.id.mobile_network);

        connectOneIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_connect_one);
        connectTwoIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_connect_two);
        connectThreeIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_connect_three);
        connectFourIcon = (ImageView)rootView.findViewById(R.id.wifi_on_icon_connect_four);
        stateInfoText = (TextView)rootView.findViewById(R.id.wifi_state_info_tv);
        connectTimeText = (TextView)rootView.findViewById(R.id.connect_time_tv);
        onlineLayout = (LinearLayout)rootView.findViewById(R.id.wifi_fragment_online_layout);
        titleText = (TextView)rootView.findViewById(R.id.title);
        infoPopLayout = (LinearLayout)rootView.findViewById(R.id.wifi_info_pop);
        changeWifiLayout = (LinearLayout)rootView.findViewById(R.id.change_wifi);

        // The change-Wi-Fi row is handled here and not passed to any listener.
        changeWifiLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openWifiSettings();
            }
        });

        // Each button forwards its click to one listener: one-key to onClick4, Wi-Fi state to
        // onClick3, check-network to onClick5 and connect to onClick2. With no listener set, the
        // click is dropped.
        oneKeyConnectButton=(Button)rootView.findViewById(R.id.one_key_connect_btn);
        oneKeyConnectButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (oneKeyConnectListener !=null) {
                    oneKeyConnectListener.onClick4(v);
                }
            }
        });

        wifiStateButton=(Button)rootView.findViewById(R.id.wifi_state_bt);
        wifiStateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (wifiStateListener !=null) {
                    wifiStateListener.onClick3(v);
                }
            }
        });

        checkNetworkButton=(Button)rootView.findViewById(R.id.wifi_check_network_btn);
        checkNetworkButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkNetworkListener !=null) {
                    checkNetworkListener.onClick5(v);
                }
            }
        });

        connectGwifiButton=(Button)rootView.findViewById(R.id.connect_gwifi);
        connectGwifiButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (connectGwifiListener !=null) {
                    connectGwifiListener.onClick2(v);
                }
            }
        });

        // Always returning true keeps the panel receiving the gesture through ACTION_UP; returning
        // false on ACTION_DOWN would stop later events from reaching this listener.
        infoPopLayout.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX=(int)event.getX();
                        touchDownY=(int)event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int moveX=(int)event.getX();
                        int moveY=(int)event.getY();
                        int xDistance = moveX-touchDownX;
                        int yDistance = moveY-touchDownY;
                        // Fires when the move is more vertical than horizontal, upward and over
                        // 100 px, using only the down and up points. For example, down at (50,400)
                        // and up at (70,250) give dx 20 and dy -150, so the listener runs.
                        if (Math.abs(xDistance) < Math.abs(yDistance) && yDistance <0 && Math.abs(yDistance) > 100) {
                            if (swipeUpListener != null) {
                                swipeUpListener.onSwipeUp(v);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Replaces the params lost by inflating without a parent.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(lp);
        addView(rootView);
    }

    /**
     * hideConnectTwoIcon
     */
    public void hideConnectTwoIcon() {
        // The four connect icons are toggled independently; GONE lets a hidden icon give up its
        // space.
        connectTwoIcon.setVisibility(View.GONE);
    }

    /**
     * showConnectTwoIcon
     */
    public void showConnectTwoIcon() {
        connectTwoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * hideConnectThreeIcon
     */
    public void hideConnectThreeIcon() {
        connectThreeIcon.setVisibility(View.GONE);
    }

    /**
     * showConnectThreeIcon
     */
    public void showConnectThreeIcon() {
        connectThreeIcon.setVisibility(View.VISIBLE);
    }

    /**
     * hideConnectFourIcon
     */
    public void hideConnectFourIcon() {
        connectFourIcon.setVisibility(View.GONE);
    }

    /**
     * showConnectFourIcon
     */
    public void showConnectFourIcon() {
        connectFourIcon.setVisibility(View.VISIBLE);
    }

    /**
     * hideMobileNetworkIcon
     */
    public void hideMobileNetworkIcon() {
        mobileNetworkIcon.setVisibility(View.GONE);
    }

    public void showMobileNetworkIcon() {
        mobileNetworkIcon.setVisibility(View.VISIBLE);
    }

    /**
     * A new Animation is loaded from resources on each call, replacing any running on
     * connectAnimLayout; startExitAnimation works the same way with the exit resource.
     */
    public void startEnterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.wifianim_enter);
        connectAnimLayout.startAnimation(animation);
    }

    public void startExitAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.wifianim_exit);
        connectAnimLayout.startAnimation(animation);
    }

    /**
     * Enable and disable change only whether a button accepts clicks; hide and show use GONE and
     * VISIBLE.
     */
    public void enableCheckNetworkButton(){
        checkNetworkButton.setEnabled(true);
    }

    public void setConnectGwifiListener(ConnectGwifiListener connectGwifiListener){
        this.connectGwifiListener=connectGwifiListener;
    }

    public void setWifiStateListener(WifiStateListener wifiStateListener){
        this.wifiStateListener=wifiStateListener;
    }

    public void setSwipeUpListener(SwipeUpListener sls) {
        swipeUpListener = sls;
    }

    public void setOneKeyConnectListener(OneKeyConnectListener oneKeyConnectListener){
        this.oneKeyConnectListener=oneKeyConnectListener;
    }

    public void setCheckNetworkListener(CheckNetworkListener checkNetworkListener){
        this.checkNetworkListener=checkNetworkListener;
    }

    public void disableCheckNetworkButton(){
        checkNetworkButton.setEnabled(false);
    }

    public void hideCheckNetworkButton(){
        checkNetworkButton.setVisibility(View.GONE);
    }

    public void showCheckNetworkButton(){
        checkNetworkButton.setVisibility(View.VISIBLE);
    }

    public void enableConnectGwifiButton(){
        connectGwifiButton.setEnabled(true);
    }

    public void disableConnectGwifiButton(){
        connectGwifiButton.setEnabled(false);
    }

    public void hideConnectGwifiButton(){
        connectGwifiButton.setVisibility(View.GONE);
    }

    public boolean getConnectAnimSecondIsRunning(){
        return connectingAnimation.isRunning();
    }

    /**
     * The text getters return the current contents as plain Strings.
     */
    public String getOneKeyConnectWifiBtn(){
        return oneKeyConnectButton.getText().toString();
    }

    public String getWifiStateInfoTv(){
        return stateInfoText.getText().toString();
    }

    public String getWifiTitle(){
        return titleText.getText().toString();
    }

    public void showConnectGwifiButton(){
        connectGwifiButton.setVisibility(View.VISIBLE);
    }

    public void hideOneKeyConnectButton(){
        oneKeyConnectButton.setVisibility(View.GONE);
    }

    public void enableOneKeyConnectButton(){
        oneKeyConnectButton.setEnabled(true);
    }

    public void disableOneKeyConnectButton(){
        oneKeyConnectButton.setEnabled(false);
    }

    public void showOneKeyConnectButton(){
        oneKeyConnectButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a fixed literal label rather than a string resource.
     */
    public void setWifiStateButtonToOpen(){
        wifiStateButton.setText("\u5f00\u542fWiFi");
    }

    public void hideWifiStateButton(){
        wifiStateButton.setVisibility(View.GONE);
    }

    public void showWifiStateButton(){
        wifiStateButton.setVisibility(View.VISIBLE);
    }

    public void enableWifiStateButton(){
        wifiStateButton.setEnabled(true);
    }

    public void disableWifiStateButton(){
        wifiStateButton.setEnabled(false);
    }

    public void noOp(){}

    /**
     * showUnconnectedIcon
     */
    public void showUnconnectedIcon(){
        unconnectedIcon.setVisibility(View.VISIBLE);
    }

    /**
     * time must be non-null. Exactly "00:00:00" shows the state text and hides the online block;
     * any other value, e.g. "00:05:12", shows the online block with that time.
     */
    public void setConnectTimeTv(String time){
        if (time.equals("00:00:00")) {
            stateInfoText.setVisibility(View.VISIBLE);
            onlineLayout.setVisibility(View.GONE);
        } else {
            onlineLayout.setVisibility(View.VISIBLE);
            stateInfoText.setVisibility(View.GONE);
            connectTimeText.setText(time);
        }
    }

    /**
     * Sets the text of the Wi-Fi state button, the same button that setWifiStateButtonToOpen
     * labels.
     */
    public void setConnectWifiBtnTv(String string){
        wifiStateButton.setText(string);
    }

    public void setWifiStateInfoTv(String string){
        stateInfoText.setText(string);
    }

    public void setWifiTitle(String title){
        // A title that StringUtils.isEmpty reports as empty is replaced by a fixed literal.
        if (StringUtils.isEmpty(title)) {
            titleText.setText("无网络");
        }  else {
            titleText.setText(title);
        }
    }

    /**
     * Sets the one-key connect button's text, which getOneKeyConnectWifiBtn reads back.
     */
    public void setoneKeyConnectWifiBtn(String string){
        oneKeyConnectButton.setText(string);
    }

    /**
     * hideUnconnectedIcon
     */
    public void hideUnconnectedIcon() {
        unconnectedIcon.setVisibility(View.GONE);
    }

    /**
     * showConnectingIcon
     */
    public void showConnectingIcon() {
        connectingIcon.setVisibility(View.VISIBLE);
    }

    /**
     * hideConnectingIcon
     */
    public void hideConnectingIcon() {
        connectingIcon.setVisibility(View.GONE);
    }

    /**
     * startConnectingAnimation
     */
    public void startConnectingAnimation() {
        connectingAnimation.start();
    }

    /**
     * stopConnectingAnimation
     */
    public void stopConnectingAnimation() {
        connectingAnimation.stop();
    }

    /**
     * hideConnectOneIcon
     */
    public void hideConnectOneIcon() {
        connectOneIcon.setVisibility(View.GONE);
    }

    /**
     * showConnectOneIcon
     */
    public void showConnectOneIcon() {
        connectOneIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the info panel view after an upward swipe.
     */
    public interface SwipeUpListener {
        public void onSwipeUp(View view);
    }

    /**
     * The click listeners each receive the button that was clicked.
     */
    public interface OneKeyConnectListener {
        public void onClick4(View view);
    }
    public interface WifiStateListener {
        public void onClick3(View view);
    }
    public interface CheckNetworkListener{
        public void onClick5(View view);
    }
    public interface ConnectGwifiListener {
        public void onClick2(View view);
    }
}
