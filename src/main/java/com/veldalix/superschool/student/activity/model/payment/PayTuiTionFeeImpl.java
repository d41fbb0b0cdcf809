/*
 * Loads tuition data for the student payment screens in two steps chosen by flg: with 1 it asks
 * ServiceUtils for the charge year and keeps it in schoolYear, with 2 it requests the student's
 * fee items for that year from the finance service and parses them into payTuition. Results reach
 * the OnLoadListener as a state and a message: "next" when the year is found, "ok" when the items
 * load, and "err" otherwise. The flg 2 request reads schoolYear, so the year step or setSchoolYear
 * must come first. Any other flg value makes loadData do nothing and never calls the listener.
 */
package com.veldalix.superschool.student.activity.model.payment;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.payment.PayTuition;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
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
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

public class PayTuiTionFeeImpl implements ILibModel {
    private String TAG = "PayTuiTionFeeImpl";
    /**
     * Holds the fee items parsed from the last successful flg 2 response, and stays null until
     * then.
     */
    PayTuition payTuition;
    /**
     * Charge year sent as chargeYear in the fee-item query. It starts empty, so a flg 2 load
     * before the year step sends an empty chargeYear.
     */
    String schoolYear = "";
    /**
     * Selects what loadData does: 1 queries the charge year and 2 queries the fee items. The
     * default of 0 does nothing.
     */
    int flg = 0;

    public int getFlg() {
        return flg;
    }

    /*1-查询学年的  2-查询缴费项目的*/
    public void setFlg(int flg) {
        this.flg = flg;
    }


    public PayTuition getPayTuition() {
        return payTuition;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public void setPayTuition(PayTuition payTuition) {
        this.payTuition = payTuition;
    }

    @Override
    public void setContext(Context context) {

    }

    Context context;

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg == 1) {
            ServiceUtils serviceUtils = new ServiceUtils();
            serviceUtils.getIsApplyGreenAndChargeYear(context);
            serviceUtils.setI(new LibBaseCallback() {
                @Override
                public void callback(String state, Object msg) {
                    if ("ok".equals(state)) {
                        JSONObject object = (JSONObject) msg;
                        // An ok reply whose schoolYear is null or empty counts as no year to pay
                        // for. It is reported as an error and leaves schoolYear unchanged.
                        if (!TextUtils.isEmpty(object.getString("schoolYear"))) {
                            //能查询到该学年费用数据
                            schoolYear = object.getString("schoolYear");
                            onLoadListener.onComplete("next", "");
                        } else {
                            //无法查询到改学年的数据
                            onLoadListener.onComplete("err", "无缴费学年!");
                        }
                    } else {
                        // On a non-ok state, msg is cast to String and passed on as the error
                        // text.
                        onLoadListener.onComplete("err", (String) msg);
                    }
                }
            });

        } else if (flg == 2) {
            getPayCharge(onLoadListener);
        }
    }


    /*查询学生的缴费项目信息*/
    private void getPayCharge(OnLoadListener onLoadListener) {
        // With no sysUser or no sysStudent, no request is made. The error is reported and
        // the main activity gets an init_stu broadcast.
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> page_msg = new HashMap<>();
            page_msg.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", page_msg);
        } else {
            SysStudent student = GT_Config.sysStudent;
            // Builds a relative path from the stored year and the logged-in student, which
            // getHttpReqUrl then turns into a full finance-service URL.
            String stu_url = "deferChargeInfo/appStudetnPay?chargeYear=" + schoolYear + "&enrollmentYear=" + student.getEnrollmentYear() + "&identityNo=" + student.getIdentityNo();
            stu_url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", stu_url);
            LogUtil.i(TAG, "缴费项目请求>>>>>" + stu_url);
            LibBaseHttp.sendJsonRequest(null, stu_url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList gtHttpResList) {
                    LogUtil.i(TAG, "缴费项目请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                    // A false flag means the server rejected the query, and its short message
                    // becomes the error text.
                    boolean isSus = gtHttpResList.isFlag();
                    if (isSus) {
                        String data = gtHttpResList.getData();
                        // data is the JSON text of one PayTuition object. It replaces payTuition
                        // before the listener hears ok, so the caller can read it inside
                        // onComplete.
                        payTuition = JSONObject.parseObject(data, PayTuition.class);
                        onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                    } else {
                        onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "缴费项目：失败结果>>>>>>" + msg);
                    onLoadListener.onComplete("err", msg);
                }
            });
        }
    }
}
