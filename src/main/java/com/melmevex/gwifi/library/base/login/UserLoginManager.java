/*
 * Runs the user-state check against the server and turns its reply into UI: dialogs, a result
 * page, broadcasts and a one-shot login callback. checkUserState sends the request with this
 * object as its callback and records checkRequest and requestUrl. onSuccess and onError then tell
 * replies apart by comparing the Request with checkRequest and authRequest. A successful reply
 * passes through handleTips to handleLoginResult, which saves the user token, marks the device
 * logged in and broadcasts auth success. Failure codes lead to alerts, a third-party auth choice
 * or a page for completing details, and the static isChecking flag stops a second check from
 * starting until the running one finishes.
 */
package com.melmevex.gwifi.library.base.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;
import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;
import com.melmevex.gwifi.library.functions.loading.LoginResultActivity;
import com.melmevex.gwifi.library.functions.temp.DialogActivity;
import com.melmevex.gwifi.library.functions.wifi.CheckNetWorkReceiver;
import com.melmevex.gwifi.library.http.okhttp.HttpCallback;
import com.melmevex.gwifi.library.util.AccessTokenManager;
import com.melmevex.gwifi.library.util.ApiClient;
import com.melmevex.gwifi.library.util.AppConstants;
import com.melmevex.gwifi.library.util.CommonMsg;
import com.melmevex.gwifi.library.util.DeviceState;
import com.melmevex.gwifi.library.util.JsonUtil;
import com.melmevex.gwifi.library.util.ResultCodes;
import com.melmevex.gwifi.library.util.StringUtils;

import java.util.HashMap;

import okhttp3.Request;

public class UserLoginManager extends HttpCallback<String> {
    private static final Object checkUserStateTag = "checkUserStateRequest";
    private static final Object notifyCheckUserStateTag = "notifyCheckUserStateRequest";
    /**
     * Tag given to ApiClient when the check is sent, so that a later checkUserState can cancel an
     * earlier check by this same tag.
     */
    private static final Object oldUserLoginTag = "oldUserLoginRequest";

    private static UserLoginManager instance = new UserLoginManager();

    /**
     * Stores the callback and starts a check. If a check is already running, checkUserState
     * returns at once and this callback gets the running check's result. A callback that was still
     * waiting is replaced and never receives a result.
     */
    public void setLoginCallback(CheckCallBack callback) {
        this.loginCallback = callback;
        checkUserState();
    }

    private CheckCallBack loginCallback;

    private String requestUrl;

    public static UserLoginManager getInstance() {
        return instance != null ? instance : null;
    }

    public static boolean userStateChecked = false;

    public static boolean forceLogin = false;

    private Request checkRequest;
    private Request authRequest;
    private String thirdAuthUrl;

    /**
     * Runs on the main looper, so the broadcast is sent from the UI thread even when the message
     * is posted from a network callback. Only what == 1 does anything; retryUserStateCheck posts
     * it with a delay.
     */
    private Handler broadcastHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                GBApplication.instance().sendBroadcast(new Intent(AppConstants.accountActivateAction));
            }
        }
    };

    private static Boolean isChecking = false;

    /**
     * The callback is one-shot: it gets false and is cleared, so a later reply cannot report to it
     * again. A failed request that matches neither checkRequest nor authRequest still reaches that
     * step.
     */
    @Override
    public void onError(Request request, Exception e) {
        if(request == checkRequest) {
            // Clearing the flag here lets the next checkUserState call send a new request.
            synchronized (isChecking) {
                isChecking = false;
            }
        }
        if(request == checkRequest){
            // Pairs with the NET_AUTO_CHECK broadcast sent in checkUserState, so listeners see the
            // check end even when it fails.
            GBApplication.instance().sendBroadcast(new Intent(CheckNetWorkReceiver.NET_AUTO_CHECK_FINISH));
            BaseActivity2.showToast("");
        } else if(request == authRequest) {
            if (GBApplication.getInstance().getCurrentActivity() != null) {
                BaseActivity2.showToast("");
                GBApplication.getInstance().getCurrentActivity().hideLoading();
            }
        }
        if (loginCallback != null) {
            loginCallback.onResult(false);
            loginCallback = null;
        }
    }

    @Override
    public void onSuccess(Request request, String response) {
        // The response body is parsed into a CommonMsg before the branch, so it is ready for both
        // the check reply and the auth reply.
        CommonMsg msg = CommonMsg.deSerializeJson(response.getBytes());
        if(request == checkRequest) {
            GBApplication.instance().sendBroadcast(new Intent(CheckNetWorkReceiver.NET_AUTO_CHECK_FINISH));
            synchronized (isChecking) {
                isChecking = false;
            }
            if (ResultCodes.isSuccess(msg)) {
                // On a success code the data field is read as a JSON object. The presence of a
                // "tips" key decides whether a notice is shown before the login result is applied.
                DeviceState.getInstance().setStatus(0);
                String data = msg.getData();
                HashMap map = JsonUtil.fromJson(data, HashMap.class);

                if (map.containsKey("tips")) {
                    handleTips(msg, map, data);
                } else {
                    handleLoginResult(msg, map, data);
                }
            } else {

                // Any failure code reports false to the waiting callback first, before the
                // code-specific UI below is chosen.
                if (loginCallback != null) {
                    loginCallback.onResult(false);
                    loginCallback = null;
                }
                if (msg == null) return;
                // Result code 33 sends the server's own message to DialogActivity as type 1.
                if  (msg.getResultCode().equals(33))  {

                    startDialogActivity("", msg.getResultMsg(), "", "", 1);

                } else if  (msg.getResultCode().equals(27))  {

                    if (GBApplication.getInstance().getCurrentActivity() == null) return;
                    // Either pressing the button or cancelling the alert exits the application.
                    GBApplication.getInstance().getCurrentActivity().showAlertDialog("", "您的账号信息可能已被变更，请您重新登录!", "", new BaseActivity2.DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            GBApplication.getInstance().exit();//退出程序
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            GBApplication.getInstance().exit();//退出程序
                        }
                    });
                } else if  (msg.getResultCode().intValue()==22 || msg.getResultCode().intValue()==12 || msg.getResultCode().intValue()==13 || msg.getResultCode().intValue()==5 || msg.getResultCode().intValue()==6)  {
                    if (GBApplication.getInstance().getCurrentActivity() == null) return;

                    String tips = "您的套餐或试用期已到期，是否充值或办理业务？";
                    if (msg.getResultCode().intValue()==12)
                        tips = "您今天的试用时长已满，是否充值或办理业务？";
                    GBApplication.getInstance().getCurrentActivity().showAlertDialog("", tips, "", new BaseActivity2.DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            ApiClient.requestThirdAuth(UserLoginManager.this, Integer.valueOf(60), Integer.valueOf(1024), Integer.valueOf(4096), Integer.valueOf(1), "");
                            BaseActivity2.openUrl(ApiClient.getRechargeUrl(AccessTokenManager.getInstance().getAccount()), "");
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });
                } else if (msg.getResultCode().equals(43)) {

                    if (GBApplication.getInstance().getCurrentActivity() == null) return;
                    GBApplication.getInstance().getCurrentActivity().showAlertDialog("", msg.getResultMsg(), "", new BaseActivity2.DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            // Confirming the code 43 alert sends the original check URL again
                            // through retryUserStateCheck.
                            retryUserStateCheck();
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });

                }else if (msg.getResultCode().equals(44)) {
                    // Code 44 keeps third_auth_url in a field, because the auth request started
                    // from the dialog only opens that page later, in the authRequest branch of
                    // onSuccess.
                    HashMap<String, String> dataMap = JsonUtil.fromJson(msg.getData(), HashMap.class);
                    thirdAuthUrl = dataMap.get("third_auth_url");
                    if (GBApplication.getInstance().getCurrentActivity() != null)
                        showThirdAuthDialog();
                } else {
                    // Other codes first look for a redirect_url in the data. If one is present,
                    // the completion dialog wins over the generic error handling.
                    if (msg != null && msg.getData() != null) {
                        HashMap resultMap = JsonUtil.fromJson(msg.getData(), HashMap.class);
                        if (resultMap != null && !StringUtils.isEmpty((String)resultMap.get("redirect_url"))) {
                            showCompleteInfoDialog(resultMap.get("redirect_url").toString(), msg.getResultMsg());
                            return;
                        }
                    }
                    if (GBApplication.getInstance().getCurrentActivity() != null) {
                        if (msg.getResultCode().intValue() == 102 && StringUtils.isEmpty(msg.getResultMsg())) {
                            GBApplication.getInstance().getCurrentActivity();
                            BaseActivity2.showToast("");
                        } else {
                            // requestUrl is the URL of the last check request, so the activity's
                            // error handler knows which call failed.
                            GBApplication.getInstance().getCurrentActivity().handleErrorResult(requestUrl, msg);
                        }
                    }
                }
            }
        }else if(request == authRequest) {
            // The auth request from showThirdAuthDialog's negative button has succeeded, so the
            // loading view shown there is hidden and the stored thirdAuthUrl is opened.
            if(GBApplication.getInstance().getCurrentActivity() != null) {
                GBApplication.getInstance().getCurrentActivity().hideLoading();
                BaseActivity2.openUrl(thirdAuthUrl, "");
            }
        }
    }

    /**
     * An empty tips value skips straight to handleLoginResult. Otherwise the login result is
     * applied only after the alert is confirmed or cancelled. With no current activity the method
     * returns, so the token is never saved and the callback is not called.
     */
    private void handleTips(final CommonMsg msg, final HashMap map, final String data) {
        String tips = (String) map.get("tips");
        if (StringUtils.isEmpty(tips)) {
            handleLoginResult(msg, map, data);
        }else {
            if (GBApplication.getInstance().getCurrentActivity() == null) return;
            GBApplication.getInstance().getCurrentActivity().showAlertDialog("", tips, "", new BaseActivity2.DialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    handleLoginResult(msg, map, data);
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    handleLoginResult(msg, map, data);
                }
            });
        }
    }

    /**
     * Static, so it can be used apart from a check. It does nothing when target is empty or no
     * activity is showing, and a null content falls back to a fixed prompt. Confirming opens
     * target as a web page, and the other button only dismisses.
     */
    public static void showCompleteInfoDialog(final String target, String content) {
        if (StringUtils.isEmpty(target)) return;
        if (GBApplication.getInstance().getCurrentActivity() == null) return;
        GBApplication.getInstance().getCurrentActivity().showConfirmDialog("", content == null ? "请完善个人信息" : content, "", "", new BaseActivity2.DialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                GBApplication.getInstance().getCurrentActivity();
                BaseActivity2.openWebPage(target, "", 1);
            }
        }, new BaseActivity2.DialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    /**
     * A true checkPhone value only shows the server message and returns without the steps that
     * follow, so no token is saved and the callback is not told. On the other path the token is
     * saved before any early return.
     */
    private void handleLoginResult(final CommonMsg msg, HashMap map, String data) {
        Boolean isFromCard = (Boolean)map.get("checkPhone");
        String showText = "";
        if (isFromCard != null && isFromCard) {
            startDialogActivity("", msg.getResultMsg(), "", "", 1);
        } else {
            Integer userType = (Integer) map.get("userType");
            showText = (String) map.get("showtext");
            String userToken = (String)map.get("userToken");
            Integer mode = (Integer) map.get("mode");

            Integer willStop = (Integer)map.get("willStop");
            AccessTokenManager.getInstance().setUserToken(userToken);
            if (willStop != null && willStop.intValue() == 1) {
                // the notice is shown at most once per day and account
                int nowDay = (int) (System.currentTimeMillis() / (1000 * 3600 * 24));
                HashMap<String, Integer> dayMap = AccessTokenManager.getInstance().getWillStopNoticeDays();
                String key = AccessTokenManager.getInstance().getAccount();
                if (dayMap == null)
                    dayMap = new HashMap<String, Integer>();
                int lastday = -1;
                if (dayMap.containsKey(key))
                    lastday = dayMap.get(key);

                // dayMap keeps the last notice day per account, with -1 meaning never shown. If
                // today is day 19000 and 19000 is stored, no notice is shown and the method
                // carries on to log in. A notice that is shown returns early instead, so logged-in
                // state, the callback and the broadcast are skipped.
                if (nowDay > lastday) {
                    dayMap.put(key, nowDay);
                    AccessTokenManager.getInstance().setWillStopNoticeDays(dayMap);
                    startDialogActivity("", msg.getResultMsg(), "", "", 1);
                    return;
                }
            } else {

                // mode and userType are unboxed here, so both must be present whenever willStop is
                // not 1. The result page is needed only for mode 2 with userType 0 and a non-empty
                // showtext. It takes priority over the redirect dialog.
                boolean needLoginResultPage = (2 == mode && userType.intValue() == 0 && !TextUtils.isEmpty(showText));
                boolean needCompeleteInfo = (data != null && !StringUtils.isEmpty((String) map.get("redirect_url")));
                if (needLoginResultPage) {
                    Intent intent = new Intent(GBApplication.instance(), LoginResultActivity.class);
                    intent.putExtra("showText", showText);
                    // CLEAR_TOP removes the activities above an existing LoginResultActivity, so a
                    // repeated check reuses it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    if (GBApplication.getInstance().getCurrentActivity() != null)
                        GBApplication.getInstance().getCurrentActivity().startActivity(intent);
                } else if (needCompeleteInfo) {
                    showCompleteInfoDialog(map.get("redirect_url").toString(), msg.getResultMsg());
                }
            }
            // These three steps mark the login as complete: device state, a one-shot true to the
            // callback, then the authSuccessAction broadcast.
            DeviceState.getInstance().setLoggedIn(true);
            if (loginCallback != null) {
                loginCallback.onResult(true);
                loginCallback = null;
            }
            GBApplication.instance().sendBroadcast(new Intent(AppConstants.authSuccessAction));
        }
    }

    /**
     * Callers must make sure a current activity exists, since it is dereferenced without a check.
     * The positive choice behaves like the expired-plan alert in onSuccess. The negative choice
     * shows loading and stores its request in authRequest with different arguments, so onSuccess
     * or onError can tell its reply apart.
     */
    private void showThirdAuthDialog() {
        GBApplication.getInstance().getCurrentActivity().showChoiceDialog("", "", "", "", new BaseActivity2.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                dialog.dismiss();
                ApiClient.requestThirdAuth(UserLoginManager.this, Integer.valueOf(60), Integer.valueOf(1024), Integer.valueOf(4096), Integer.valueOf(1), "");
                BaseActivity2.openUrl(ApiClient.getRechargeUrl(AccessTokenManager.getInstance().getAccount()), "");
            }
        }, new BaseActivity2.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog, View view) {
                dialog.dismiss();
                if (GBApplication.getInstance().getCurrentActivity() != null) {
                    GBApplication.getInstance().getCurrentActivity().showLoading("");
                    authRequest = ApiClient.requestThirdAuth(UserLoginManager.this, Integer.valueOf(90), Integer.valueOf(1024), Integer.valueOf(4096), Integer.valueOf(2), "");
                }
            }
        });
    }

    @Override
    public void onStart(Request request) {
    }

    /**
     * Uses its own anonymous callback, so this object's onSuccess and onError do not run.
     * isChecking, checkRequest and loginCallback are left untouched. Only a result that is not OK
     * has an effect: a toast, a loading view, and the account-activate broadcast after 1000 * 4 =
     * 4000 ms. An OK result does nothing.
     */
    private void retryUserStateCheck() {
        ApiClient.sendRequest(GBApplication.instance(), requestUrl, new HttpCallback<String>() {
            @Override
            public void onStart(Request download) {

            }

            @Override
            public void onError(Request download, Exception e) {
                BaseActivity2.showToast("");
            }

            @Override
            public void onSuccess(Request download, String response) {
                CommonMsg msg = CommonMsg.deSerializeJson(response.getBytes());
                if(!BaseActivity2.isResultOk(msg)) {
                    BaseActivity2.showToast(msg.getResultMsg());
                    broadcastHandler.sendEmptyMessageDelayed(1, 1000 * 4);
                    if(GBApplication.getInstance().getCurrentActivity() != null) {
                        GBApplication.getInstance().getCurrentActivity().showLoading(".....");
                    }
                }
            }
        }, "");
    }

    /**
     * Returns when no account is stored, and starts nothing when no activity is in front.
     * FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the application
     * context rather than from an activity.
     */
    public void startDialogActivity(String title, String content, String positiveText, String negativeText, Integer type) {
        if (AccessTokenManager.getInstance().getAccount().equals("")) return;
        Intent intent = new Intent(GBApplication.instance(), DialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("positiveText", positiveText);
        intent.putExtra("negativeText", negativeText);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (GBApplication.getInstance().getCurrentActivity() != null)
            GBApplication.instance().startActivity(intent);
    }

    public Boolean checked = false;

    public void sendSmsToService() {
        // An smsto: URI with ACTION_SENDTO opens a messaging app's composer addressed to that
        // number. The message is not sent by this code.
        Uri smsToUri = Uri.parse("smsto:12114");
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sms_body", "");
        GBApplication.instance().startActivity(intent);
    }

    public void showNotice() {
        // Passes type 2 to DialogActivity, where every other caller in this class passes 1.
        startDialogActivity("", "", "", "", 2);
    }

    /**
     * The flag is read once without the lock, as a fast exit, and again inside it, so two callers
     * cannot both set it. It is cleared only in onError or onSuccess for checkRequest.
     */
    public void checkUserState() {
        if (isChecking) return;
        synchronized (isChecking) {
            if (isChecking) return;
            isChecking = true;
        }
        // A previous check exists, so requests under the shared tag are cancelled before the new
        // one is sent.
        if (checkRequest != null)
            ApiClient.cancelRequest(oldUserLoginTag);

        GBApplication.instance().sendBroadcast(new Intent(CheckNetWorkReceiver.NET_AUTO_CHECK));
        checkRequest = ApiClient.checkUserState(GBApplication.instance(), this, oldUserLoginTag);
        // The URL is kept so that retryUserStateCheck can resend it and error handling can report
        // which request failed.
        requestUrl = checkRequest.url().toString();
    }

}
