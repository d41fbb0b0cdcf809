/*
 * Holds SDK-wide state as an eager singleton: app credentials, an application Context, a list of
 * open activities and a lazily built protocol client factory. login is the entry point. It stores
 * the application context and credentials, sets up the image loader and starts
 * CheckNetworkService. After AppInitializer reports back, it sends the login request, copies the
 * returned token and user fields into AccessTokenManager, and then calls the InitCallBack.
 * getSharedPreferences, getProtocolService and initOther read mContext, so they depend on login or
 * logOut having set it first.
 */
package com.melmevex.gwifi.library.base.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melmevex.gwifi.library.base.activity.BaseActivity2;
import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;
import com.melmevex.gwifi.library.base.gbInterface.InitCallBack;
import com.melmevex.gwifi.library.base.service.CheckNetworkService;
import com.melmevex.gwifi.library.http.client.ClientMarker;
import com.melmevex.gwifi.library.http.okhttp.HttpCallback;
import com.melmevex.gwifi.library.util.AccessTokenManager;
import com.melmevex.gwifi.library.util.ApiClient;
import com.melmevex.gwifi.library.util.AppConfig;
import com.melmevex.gwifi.library.util.AppInfoProvider;
import com.melmevex.gwifi.library.util.AppInitializer;
import com.melmevex.gwifi.library.util.CommonMsg;
import com.melmevex.gwifi.library.util.JsonUtil;
import com.melmevex.gwifi.library.util.ResultCodes;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Request;

/**
 * 提供 任务栈，网络操作，图片加载 功能
 */
public class GBApplication {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static GBApplication instance = new GBApplication();
    private static final String GIWIFI_NOTI_ACTION = "com.giwifi.noti.action";
    public final static String GWIFI_LOGOUT = "gwifi_logout"; // 掉线标识
    public final static String GIWIFI_WXPAY_ACTION = "com.giwifi.wxPay.action"; // 微信支付广播
    public final static String GIWIFI_WXPAY_CALLBACK_ACTION = "com.giwifi.wxPay.callback.action"; // 微信支付回调广播
    public static final String GIWIFI_WXPAY_ACTION_V2= "com.giwifi.wxPay.action_v2"; // 微信支付广播
    public static final String GIWIFI_WXPAY_CALLBACK_ACTION_V2= "com.giwifi.wxPay.callback.action.v2"; // 微信支付回调广播
    public static final String GIWIFI_FORM_UPLOAD_CALLBACK = "com.giwifi.form_upload_callback";


    public static final boolean IS_DECODE_MODEL = false;

    /**
     * Set by login from its arguments; null until login has run.
     */
    public static String APP_ID;
    public static String APP_SECRET;

    /**
     * login and logOut both store context.getApplicationContext() here rather than the Context
     * passed in, so this holds no Activity; null before either has run.
     */
    public static Context mContext;

    // 任务栈
    private List<BaseActivity2> activityList = Collections.synchronizedList(new LinkedList<BaseActivity2>());

    /**
     * Built on the first getProtocolService or getProtocolServiceDeviceTest call with the mContext
     * of that moment, then shared by both methods.
     */
    private ServiceFactory services;

    // 单例模式中获取唯一的GBApplication实例
    public static GBApplication getInstance() {
        return instance;
    }

    public static void init(Context ctx) {
        initOther(ctx);

    }

    /**
     * Disk cache file names are MD5 hashes of the image URI, and the cache is capped at 100 * 1024
     * * 1024 = 104,857,600 bytes; LIFO order loads the most recently requested image first, on
     * threads at NORM_PRIORITY - 2 = 3.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(100 * 1024 * 1024) // 100
                // Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    public static void initOther(Context ctx) {
        initImageLoader(ctx);
		Intent startSrv = new Intent(ctx, CheckNetworkService.class);
        // The Intent is built from ctx but started through mContext, so mContext must already be
        // set; login assigns it just before calling init.
        mContext.startService(startSrv);
    }

    /**
     * Static accessor for the stored context, separate from getInstance; returns null until login
     * or logOut has stored a context.
     */
    public static Context instance() {
        return mContext;
    }

    /***
     * 添加任务栈中的任务
     **/
    public void addActivity(BaseActivity2 activity) {
        // Locking the list makes the remove and add one step with respect to exit and
        // removeActivity, which lock it too.
        synchronized (activityList) {
            // Removing first keeps each activity in the list at most once and moves a re-added one
            // to the end, so the last entry is the latest one added here.
            activityList.remove(activity);
            activityList.add(activity);
        }
    }

    /***
     * 退出整个任务栈中的任务
     **/
    public void exit() {
        synchronized (activityList) {
            // Each activity is finished but not removed; entries leave the list only through
            // removeActivity.
            for (Activity activity : activityList) {
                activity.finish();
            }

        }
    }



    /**
     * 从任务栈中移除指定任务
     **/
    public void removeActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    /**
     * Returns the live synchronized list, not a copy; a caller iterating it should hold its lock
     * as addActivity and exit do.
     */
    public List<BaseActivity2> getActivitiesList() {
        return activityList;
    }

    public BaseActivity2 getCurrentActivity() {
        // Returns the last entry, the most recently added activity, or null when the list is
        // empty.
        if (activityList != null && activityList.size() > 0)
            return activityList.get(activityList.size() - 1);
        else {
            return null;
        }
    }



    /**
     * 协议具柄获取
     */
    public ClientMarker getProtocolService(final String protocol) {
        if (services == null) {
            services = new ServiceFactory(mContext);
        }

        // The protocol string goes to ServiceFactory, which builds clients only for "http" and
        // "https".
        return services.getService(protocol);
    }

    /**
     * 协议具柄获取(测试激活)
     */
    public ClientMarker getProtocolServiceDeviceTest(final String protocol) {
        if (services == null) {
            services = new ServiceFactory(mContext);
        }

        // Uses the same factory as getProtocolService, so both methods return the same cached
        // client once one exists.
        return services.getDeviceTestService(protocol);
    }

    /***
     * 获取共享参数
     */
    public SharedPreferences getSharedPreferences() {
        // All SDK preferences live in one private file named MELMEVEX_GWIFI_SDK.
        return mContext.getSharedPreferences("MELMEVEX_GWIFI_SDK", Activity.MODE_PRIVATE);
    }

    public void login(final Context context, final String appId, final String appSecret, final String extraInfo, final long timestamp,
                      final InitCallBack initCallBack) {
        // Assigned before init because initOther starts the service through mContext.
        mContext = context.getApplicationContext();
        APP_ID=appId;
        APP_SECRET=appSecret;
        init(context);
        // The login request is sent only after AppInitializer calls onResult; the object it passes
        // is not used.
        AppInitializer.initialize(context, new CheckCallBack() {

            @Override
            public void onResult(Object o) {
                ApiClient.login(appId, appSecret, extraInfo, timestamp, new HttpCallback<String>() {

                    @Override
                    public void onBefore(Request request) {

                    }

                    @Override
                    public void onResponse(Request request, String response) {
                        // The body is decoded from its bytes into CommonMsg, and its data is
                        // parsed as a JSON map only when the result code counts as a success.
                        CommonMsg msg = CommonMsg.deSerializeJson(response.getBytes());
                        if (ResultCodes.isSuccess(msg)) {
                            HashMap data = JsonUtil.fromJson(msg.getData(), HashMap.class);
                            // Each field is copied only if its key is present, so a response
                            // without a key leaves that value in AccessTokenManager as it was.
                            if (data.containsKey("access_token")) {
                                String access_token = (java.lang.String) data.get("access_token");
                                AccessTokenManager.getInstance().setAccessToken(access_token);
                            }
                            if (data.containsKey("expires_in")) {
                                // The cast needs JsonUtil to have produced an Integer for this
                                // key.
                                int expires_in = (Integer) data.get("expires_in");
                                AccessTokenManager.getInstance().setExpiresIn(expires_in);
                            }
                            if (data.containsKey("token_type")) {
                                String token_type = (java.lang.String) data.get("token_type");
                                AccessTokenManager.getInstance().setTokenType(token_type);
                            }
                            if (data.containsKey("scope")) {
                                String scope = (java.lang.String) data.get("scope");
                                AccessTokenManager.getInstance().setScope(scope);
                            }
                            if (data.containsKey("refresh_token")) {
                                String refresh_token = (java.lang.String) data.get("refresh_token");
                                AccessTokenManager.getInstance().setRefreshToken(refresh_token);
                            }

                            if (data.containsKey("user_id")) {
                                String user_id = (java.lang.String) data.get("user_id");
                                AccessTokenManager.getInstance().setUserId(user_id);
                            }

                            if(data.containsKey("user_name")) {
                                String user_name = (java.lang.String) data.get("user_name");
                                AccessTokenManager.getInstance().setUserName(user_name);
                            }

                            if(data.containsKey("user_password")) {
                                String user_password = (String) data.get("user_password");
                                AccessTokenManager.getInstance().setUserPassword(user_password);
                            }

                            if (data.containsKey("identity_name")) {
                                String identity_name = (java.lang.String) data.get("identity_name");
                                AccessTokenManager.getInstance().setIdentityName(identity_name);
                            }

                            if(data.containsKey("alias")) {
                                String alias = (String) data.get("alias");
                                AccessTokenManager.getInstance().setAlias(alias);
                            }

                            if(data.containsKey("avatar_url")) {
                                String avatar_url = (String) data.get("avatar_url");
                                AccessTokenManager.getInstance().setAvatarUrl(avatar_url);
                            }

                            if(data.containsKey("user_level")) {
                                String user_level = (String) data.get("user_level");
                                AccessTokenManager.getInstance().setUserLevel(user_level);
                            }

                            if(data.containsKey("balance")) {
                                // String.valueOf takes a value of any type, so a numeric balance
                                // such as 12.5 is stored as the text "12.5".
                                String balance = String.valueOf(data.get("balance"));
                                AccessTokenManager.getInstance().setBalance(balance);
                            }

                            if(data.containsKey("wirless_expire_time")) {
                                String wirless_expire_time = (String) data.get("wirless_expire_time");
                                AccessTokenManager.getInstance().setWirelessExpireTime(wirless_expire_time);
                            }

                            if(data.containsKey("wired_expire_time")) {
                                String wired_expire_time = (String) data.get("wired_expire_time");
                                AccessTokenManager.getInstance().setWiredExpireTime(wired_expire_time);
                            }
                        }

                        // Finishes only when the result code is a success. Other result codes and
                        // onError end in onInitFailed.
                        if (ResultCodes.isSuccess(msg)) {
                            initCallBack.onInitFinish();
                        } else {
                            initCallBack.onInitFailed();
                        }

                    }

                    @Override
                    public void onError(Request request, Exception e) {

                        // Transport failures end in onInitFailed, and AccessTokenManager is left
                        // as it was.
                        initCallBack.onInitFailed();
                    }
                },"");
            }
        });
    }

    /**
     * 掉线
     */
    public void logOut(final Context context, final InitCallBack callBack) {
        mContext = context.getApplicationContext();
        // The phone number and MAC from AppInfoProvider and the local MAC from AppConfig are sent
        // with the logout request.
        String phoneNum = AppInfoProvider.getInstance(instance()).getPhoneNum();
        String mac = AppInfoProvider.getInstance(instance()).getMac();
        String localMac = AppConfig.getInstance().getLocalMac();
        ApiClient.logout(phoneNum, mac, localMac, new HttpCallback<String>() {

            @Override
            public void onBefore(Request request) {

            }

            @Override
            public void onResponse(Request request, String response) {
                // Both onResponse and onError call onInitFinish, so the caller hears the logout
                // finished whatever the server answered; onInitFailed is not called here.
                callBack.onInitFinish();

            }

            @Override
            public void onError(Request request, Exception e) {
                callBack.onInitFinish();
            }

        },"");
    }

}
