package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysUser;

/**
 * The login model of BaseLogin / BaseLoading: logs the user in at the auth service of the current
 * school and keeps the login.
 * <p>
 * Protocol (the stand-in server stubs/server implements the same): POST auth:login with the body
 * {"username": "...", "password": "..."}; the answer is the usual envelope
 * {flag: 1, data: {token: "...", user: {...SysUser...}}}, or flag 0 and shortMessage/message when the
 * account or password is wrong.
 * <p>
 * On success it saves LOGIN_USER, LOGIN_PASS, SERVER_TOKEN (sent in the "token" header of every later
 * call), SERVER_OTO_TOKEN (the campus shop's token: the same login token), SCHOOL_NUMBER and
 * GT_USER_INFO (the SysUser as JSON) with SharePreferenceTools, sets GT_Config.sysUser and reports
 * "ok"; otherwise "err" and the reason.
 */
public class LoginImpl implements ILibModel {

    private Context context;
    private String userName;
    private String passWord;
    /** 2: a student. */
    private int userType = 2;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public void setArgs(String userName, String passWord, int userType) {
        this.userName = userName;
        this.passWord = passWord;
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (TextUtils.isEmpty(userName)) {
            onLoadListener.onComplete("err", "请输入登录账号!");
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            onLoadListener.onComplete("err", "请输入登录密码!");
            return;
        }
        final SerConf school = GT_Config.getSerConfig(context);
        if (school == null) {
            onLoadListener.onComplete("err", "请先输入学校!");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("username", userName);
        body.put("password", passWord);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "login");
        final String user = userName;
        final String pass = passWord;
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res == null || !res.isFlag()) {
                    String msg = res == null ? null : res.getShortMessage();
                    if (TextUtils.isEmpty(msg) && res != null) {
                        msg = res.getMessage();
                    }
                    onLoadListener.onComplete("err", TextUtils.isEmpty(msg) ? "登录失败,请稍后重试" : msg);
                    return;
                }
                JSONObject data = TextUtils.isEmpty(res.getData()) ? null : JSON.parseObject(res.getData());
                String token = data == null ? null : data.getString("token");
                if (TextUtils.isEmpty(token)) {
                    onLoadListener.onComplete("err", "登录失败,请稍后重试");
                    return;
                }
                SysUser sysUser = data.getObject("user", SysUser.class);
                if (sysUser == null) {
                    sysUser = new SysUser();
                }
                sysUser.setToken(token);
                SharePreferenceTools.editStringValue("LOGIN_USER", context, user);
                SharePreferenceTools.editStringValue("LOGIN_PASS", context, pass);
                SharePreferenceTools.editStringValue("SERVER_TOKEN", context, token);
                SharePreferenceTools.editStringValue("SERVER_OTO_TOKEN", context, token);
                SharePreferenceTools.editStringValue("SCHOOL_NUMBER", context, school.getNumber());
                SharePreferenceTools.editStringValue("GT_USER_INFO", context, JSON.toJSONString(sysUser));
                GT_Config.sysUser = sysUser;
                String msg = res.getShortMessage();
                onLoadListener.onComplete("ok", TextUtils.isEmpty(msg) ? "登录成功" : msg);
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }
}
