/*
 * Sends a push-message request to the auth service's user/pushmsg endpoint, carrying the signed-in
 * user's id and the current chanleId, and reports the outcome to the listener given to loadData.
 * The log labels the request as a scan login. Callers set the context and chanleId before calling
 * loadData. Without a user, no request is sent.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class ZizhujiQrcodeImpl implements ILibModel {
    Context context;
    private String TAG = "ZizhujiQrcodeImpl";
    /**
     * Starts empty and is added to the query string exactly as it is set, so a load without
     * setChanleId sends an empty chanleId parameter.
     */
    String chanleId = "";

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // With no signed-in user, the listener gets "err" and a main-activity broadcast asks for
        // "init_stu". No request is sent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            return;
        } else {
            LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth",
                    "user/pushmsg" + "?context=" + GT_Config.sysUser.getId() + "&chanleId=" + chanleId),
                    GtHttpResList.class, new IDataListener<GtHttpResList>() {
                        @Override
                        public void onSuccess(GtHttpResList gtHttpResList) {
                            LogUtil.i(TAG, "扫码登录请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                            // A true flag passes the server's short message on with "ok". Any
                            // other flag gives a fixed failure text.
                            if (gtHttpResList.isFlag()) {//成功
                                onLoadListener.onComplete("ok", gtHttpResList.getShortMessage());
                            } else {//失败
                                onLoadListener.onComplete("err", "登录失败");
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            ExceptionHandler exceptionHandler = new ExceptionHandler();
                            String strErr = exceptionHandler.handlerByException(e);
                            LogUtil.i(TAG, "扫码登录：失败结果>>>>>>" + strErr);
                            // The handler's text goes only to the log; the listener always gets
                            // this fixed message.
                            onLoadListener.onComplete("err", "没有查询到您的成绩信息");
                        }
                    });
        }
    }

    public String getChanleId() {
        return chanleId;
    }

    public void setChanleId(String chanleId) {
        this.chanleId = chanleId;
    }
}
