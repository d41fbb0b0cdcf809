/*
 * Builds the student water-account requests and passes each one to HttpUtils.httpRe with the
 * caller's tag, so the reply reaches the given activity or subscriber under that tag. These
 * requests cover the balance lookup, a top-up order, the history pages, a paid water draw and
 * closing a water meter by MAC. Every method shows a loading dialog first and then checks a shared
 * GT_Config user object: the first five use sysStudent, while close uses sysUser. If that object
 * is null, the method reports the login error for the tag and sends nothing. The instance has no
 * fields, so the calls need no particular order.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.WaterRecordBean;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class WaterDataManager {

    /**
     * Sole instance, created on the first getInstance call and returned to every later caller.
     */
    private static WaterDataManager manager;

    public static WaterDataManager getInstance() {
        if (manager == null) {
            manager = new WaterDataManager();
        }
        return manager;
    }

    /**
     * 获取余额
     *
     * @param activity
     * @param tag
     */
    public void getBalance(BaseActivity activity, String tag) {
        // The dialog is shown before the null check, so on the error path onError runs while the
        // dialog is already showing.
        DialogUtils.showLoadingDialog(activity, "加载中...");
        if (GT_Config.sysStudent == null) {
            activity.onError("学生信息有误，请重新登录", tag);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // getBalance, rechange and payWater all send this same identity triple taken from
        // sysStudent.
        jsonObject.put("identityNo", GT_Config.sysStudent.getIdentityNo());
        jsonObject.put("userId", GT_Config.sysStudent.getId());
        jsonObject.put("userName", GT_Config.sysStudent.getStudentName());
        // The reply is parsed as a generic JSONObject and delivered to the activity under the tag,
        // so one activity can tell this reply apart from its other requests.
        HttpUtils.httpRe(jsonObject, GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "waterAccount/writeOrFind"), tag,
                JSONObject.class, activity);
    }


    /**
     * 支付
     *
     * @param activity
     * @param tag
     * @param type     支付方式
     */
    public void rechange(BaseActivity activity, String tag, String rechangeMoeny, String type) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        if (GT_Config.sysStudent == null) {
            activity.onError("学生信息有误，请重新登录", tag);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identityNo", GT_Config.sysStudent.getIdentityNo());
        jsonObject.put("userId", GT_Config.sysStudent.getId());
        jsonObject.put("userName", GT_Config.sysStudent.getStudentName());
        jsonObject.put("transactionType", type);
        // The amount goes out as the caller's string, unparsed. This body differs from payWater's
        // by flowType IN against OUT, by the amount key and by the endpoint.
        jsonObject.put("transactionAmount", rechangeMoeny);
        jsonObject.put("flowType", "IN");
        HttpUtils.httpRe(jsonObject, GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "waterOrder/createOrder"), tag,
                String.class, activity);
    }


    /**
     * 历史记录
     *
     * @param activity
     * @param tag
     */
    public void getHistory(BaseActivity activity, String tag) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        if (GT_Config.sysStudent == null) {
            activity.onError("学生信息有误，请重新登录", tag);
            return;
        }
        // Only userId is sent, in the query string, with a null body. This overload calls
        // initPage, while the dated overload calls allPage.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "waterOrder/initPage?userId=" + GT_Config.sysStudent.getId()), tag,
                WaterRecordBean.class, activity);
    }

    /**
     * 历史记录
     *
     * @param activity
     * @param tag
     */
    public void getHistory(BaseActivity activity, String tag, String startTime, String endTime) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        if (GT_Config.sysStudent == null) {
            activity.onError("学生信息有误，请重新登录", tag);
            return;
        }
        // startTime and endTime are concatenated as given, so their format is whatever the caller
        // passes, and a null argument becomes the text "null" in the URL.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "waterOrder/allPage?userId=" + GT_Config.sysStudent.getId() + "&startTime=" + startTime + "&endTime=" + endTime), tag,
                WaterRecordBean.class, activity);
    }


    public void payWater(BaseActivity activity, String tag, String price, String deviceCode) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        if (GT_Config.sysStudent == null) {
            activity.onError("学生信息有误，请重新登录", tag);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("identityNo", GT_Config.sysStudent.getIdentityNo());
        jsonObject.put("userId", GT_Config.sysStudent.getId());
        jsonObject.put("userName", GT_Config.sysStudent.getStudentName());
        // transactionType and flowDirection are fixed literals here, and the price goes under
        // selectPrice rather than transactionAmount.
        jsonObject.put("transactionType", "取水");
        jsonObject.put("selectPrice", price);
        jsonObject.put("flowType", "OUT");
        jsonObject.put("deviceCode", deviceCode);
        jsonObject.put("flowDirection", "消费");
        HttpUtils.httpRe(jsonObject, GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "waterOrder/createWaterOrder"), tag,
                String.class, activity);
    }

    /**
     * @param context
     * @param tag
     * @param waterMachineMac
     * @param sub
     */
    public void close(Context context, String tag, String waterMachineMac, final OnSubscriber sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // This method checks sysUser rather than sysStudent and reports through sub rather than an
        // activity, so any Context can call it.
        if (GT_Config.sysUser == null) {
            sub.onError("学生信息有误，请重新登录", tag);
            return;
        }
        // The path is the machine MAC followed by a fixed 0 segment, and the user's userNumber
        // goes in the query string.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeter/imperativeOperation/" + waterMachineMac + "/" + 0 + "?userNumber=" + GT_Config.sysUser.getUserNumber()), tag,
                String.class, sub);
    }


}
