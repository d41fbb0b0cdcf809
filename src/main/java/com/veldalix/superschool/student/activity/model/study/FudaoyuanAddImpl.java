/*
 * Posts the object in `subObj` as JSON to the evaluateMark/save endpoint and reports the outcome.
 * A true server flag gives "ok" with a fixed success text. A false flag gives "err" with a fixed
 * text, and a failure gives "err" with the exception handler's tip. `subObj` has to be set before
 * `loadData`, and `loadData` never reads `flg`.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class FudaoyuanAddImpl implements ILibModel {
    Context context;
    private String TAG = "FudaoyuanAddImpl";
    /**
     * Stored and returned by its accessors only.
     */
    int flg = 0;
    /**
     * Request body sent unchanged; it stays null until `setSubObj` is called.
     */
    JSONObject subObj;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "evaluateMark/save");
        LogUtil.i(TAG, "填报信息请求>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "填报信息请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag() == true) {
                    onLoadListener.onComplete("ok", "信息提交成功");
                } else {
                    // The error text here is fixed and does not come from the response.
                    onLoadListener.onComplete("err", "没有查询到您的成绩信息");
                }
            }

            @Override
            public void onFailure(Exception t) {
                String exceptionTip = new ExceptionHandler().handlerByException(t);
                LogUtil.i(TAG, "填报信息：失败结果>>>>>>" + exceptionTip);
                onLoadListener.onComplete("err", exceptionTip);
            }
        });
    }


    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
