/*
 * Sends the account requests of the auth service: resetting a forgotten password, changing the
 * password and binding a mobile number. A screen sets the flag and the fields its request needs
 * through the setters, then fetches. loadData builds the request body for that flag. send posts it
 * and reports "ok" or "err" to the listener.
 */
package lib.goaltall.core.common_moudle.model.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Passwords and the bound mobile of the account. flg 1: reset a forgotten password
 * (auth:user/resetPassword, account + identity number); 2: change the password of the logged-in
 * user (auth:user/changePassword); 3: bind a mobile number (auth:user/bindMobile).
 */
public class CheckAccountImpl implements ILibModel {

    private String TAG = "CheckAccountImpl";

    Context context;
    /**
     * Zero matches no branch, so loadData does nothing until setFlg picks a request.
     */
    int flg = 0;
    /**
     * Sent only with the password reset, where no user is logged in to identify the account.
     */
    String userType = "student";
    String account = "";
    String identityNo = "";
    String oldPass = "";
    String newPass = "";
    String mobile = "";

    @Override
    public void setContext(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        JSONObject body = new JSONObject();
        String path;
        if (flg == 1) {
            body.put("userNumber", account);
            body.put("identityNo", identityNo);
            body.put("password", newPass);
            body.put("userType", userType);
            path = "user/resetPassword";
        } else if (flg == 2) {
            // Change and bind name the account by the logged-in user's id, so they stop with an
            // error when no user is held.
            if (GT_Config.sysUser == null) {
                onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
                return;
            }
            body.put("id", GT_Config.sysUser.getId());
            body.put("oldPassword", oldPass);
            body.put("newPassword", newPass);
            path = "user/changePassword";
        } else if (flg == 3) {
            if (GT_Config.sysUser == null) {
                onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
                return;
            }
            body.put("id", GT_Config.sysUser.getId());
            body.put("mobile", mobile);
            path = "user/bindMobile";
        } else {
            // An unknown flag returns without calling the listener.
            return;
        }
        send(body, path, onLoadListener);
    }

    private void send(JSONObject body, String path, final OnLoadListener onLoadListener) {
        // All three paths go to the "auth" service.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", path);
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "账户请求结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // Success always shows the fixed text, whatever message the server sent.
                    onLoadListener.onComplete("ok", "操作成功");
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
