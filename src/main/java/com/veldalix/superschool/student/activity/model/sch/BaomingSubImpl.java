/*
 * Submits a registration by posting the caller-supplied subObj as JSON to the registration/save
 * endpoint. The caller sets subObj with setSubObj and then calls loadData, which sends it once.
 * The listener receives "ok" with a fixed success text, or "err" with either the server's short
 * message or the text ExceptionHandler derives from the exception. A missing sysStudent stops the
 * call before any request and broadcasts init_stu to the main activity.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

public class BaomingSubImpl implements ILibModel {
    private Context context;
    private String TAG = "";

    /**
     * The request body, posted as is without any field checks here, so it must be set before
     * loadData.
     */
    JSONObject subObj;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        subBaoming(onLoadListener);
    }

    public void subBaoming(OnLoadListener onLoadListener) {
        // The data comes entirely from subObj, yet the call still requires a loaded student.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "学而生数据异常,请返回重试!");

            Map mapres = new HashMap();
            mapres.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapres);

            return;
        }

        String retUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "registration/save");

        LogUtil.i(TAG, "报名添加请求>>>>>>" + JSON.toJSONString(subObj));

        LibBaseHttp.sendJsonRequest(subObj, retUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "报名添加请求结果>>>>>>" + JSON.toJSONString(res));

                // Only the response flag decides the outcome; the datas in the response are not
                // read.
                if (res.isFlag()) {

                    onLoadListener.onComplete("ok", "报名成功");
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "报名添加：失败结果>>>>>>" + result);
                onLoadListener.onComplete("err", result);
            }
        });
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }
}
