/*
 * Builds and sends the requests for a grade-examination sign-up and payment: creating the exam
 * record, generating a payment order, then placing a WeChat app-pay order through the payment
 * gateway. The first two methods parse a JSON string into parameters and pass them to
 * HttpUtils.httpRe for a path under "oa". subPayment builds its own nested payload from the
 * logged-in user and student in GT_Config and unwraps the gateway reply itself. Every result
 * reaches the caller only through the OnSubscriber, labelled with the caller's tag so that one
 * subscriber can tell the calls apart.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.OlderInfoEntity;
import com.veldalix.superschool.student.activity.bean.practice.InternshipApplyForEntity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.Tools;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * @Description 等级考试
 */

public class ExaminationTraining {

    private static ExaminationTraining manager;
    /**
     * Creates the single shared instance on the first call and returns it afterwards; the class
     * keeps no other state.
     */
    public static ExaminationTraining getInstance(){
        if(manager==null){
            manager=new ExaminationTraining();
        }
        return manager;
    }

    /**
     * 创建报告
     * @param context
     * @param str
     * @param subscriber
     * @param tag
     */
    public void creatReport(Context context , String str, OnSubscriber subscriber, String tag){
        String relatUrl = "oa";
        String urlPath = "studentGradeExamination/newlyStudent";

        // str must hold a JSON object, since malformed text makes parseObject throw before any
        // request is sent.
        JSONObject params = JSON.parseObject(str);

        String url = GtHttpUrlUtils.getHttpReqUrl(context,relatUrl,urlPath);

        HttpUtils.httpRe(params,url,tag, InternshipApplyForEntity.class,subscriber);
    }

    /**
     * 统一提交信息 返回一个订单编号
     * @param context
     * @param str
     * @param subscriber
     * @param tag
     */
    public void subPayOrder(Context context , String str, OnSubscriber subscriber, String tag){
        String relatUrl = "oa";
        String urlPath = "gradeExaminationPay/generate";

        JSONObject params = JSON.parseObject(str);

        String url = GtHttpUrlUtils.getHttpReqUrl(context,relatUrl,urlPath);

        // The reply is mapped to OlderInfoEntity rather than the entity creatReport uses.
        HttpUtils.httpRe(params,url,tag, OlderInfoEntity.class,subscriber);
    }

    /**
     * 微信直接支付
     * @param context
     * @param subscriber
     * @param tag
     */
    public void subPayment(Context context , String orderId,double price, OnSubscriber subscriber, String tag){

        JSONObject paramentData = new JSONObject();
        paramentData.put("payChannel","WEIXIN");
        paramentData.put("serviceName","");
        paramentData.put("serviceType","KS");
        paramentData.put("useType","apppay");


        JSONObject data = new JSONObject();
        data.put("authCode","");
        // GT_Config.sysUser and GT_Config.sysStudent are read here and again for userUid, so both
        // must be set before this method is called.
        data.put("body","等级考试("+ GT_Config.sysUser.getRealName() +"-"+GT_Config.sysStudent.getStudentNo()+")");
        data.put("channelFlag","");
        data.put("deviceInfo","");
        data.put("feeRatio",Integer.valueOf(0));
        data.put("goodsTag","");
        data.put("merchantId","");
        data.put("opts","");
        data.put("qrcodeUserUid","");
        // serviceOrderNo is added only for a non-empty orderId, so a null or empty id sends the
        // order without it.
        if(!TextUtils.isEmpty(orderId)){
            data.put("serviceOrderNo",orderId);
        }
        data.put("sourceIp",Tools.getHostIP());
        data.put("sysOrderNo","");
        // The price is scaled by 100 and truncated, and the result is sent as a string: 12.5
        // becomes "1250" and 12.345 becomes "1234". A zero or negative price leaves out totalFee
        // entirely.
        if(price >0) {
            data.put("totalFee", ""+(int)(price*100));
        }
        data.put("transType","APP");
        data.put("useFlag","");
        data.put("userUid",GT_Config.sysUser.getId());

        paramentData.put("data",data);

        String relatUrl = "paygw";
        String urlPath = "wxunifiedorder/order";

        String url = GtHttpUrlUtils.getHttpReqUrl(context,relatUrl,urlPath);


        // This request goes through LibBaseHttp directly, so the gateway reply is unwrapped by
        // hand in the listener.
        LibBaseHttp.sendJsonRequest(paramentData, url, GtHttpResList.class,new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList httpRes) {
                LogOperate.e("报名缴费结果>>>>>>"+JSON.toJSONString(httpRes));
                if(httpRes.isFlag()) {
                    // The data string is parsed, and the subscriber gets the inner retObj object
                    // when it is present, otherwise the whole object, as a JSONObject rather than
                    // an entity.
                    JSONObject jsonObject = JSONObject.parseObject(httpRes.getData());
                    JSONObject orderData = jsonObject;
                    if (jsonObject.getJSONObject("retObj") != null) {
                        orderData = jsonObject.getJSONObject("retObj");
                    }
                    subscriber.onSuccess(orderData, tag);
                }else {
                    // The short message is preferred, and the full message is used when the short
                    // one is empty.
                    String mgs = httpRes.getShortMessage();
                    if(TextUtils.isEmpty(mgs)){
                        mgs = httpRes.getMessage();
                    }
                    subscriber.onError(mgs,tag);
                }
            }

            @Override
            public void onFailure(Exception ex) {
                //请求失败后要执行的操作
                String mgs = new ExceptionHandler().handlerByException(ex);
                // Transport failures become a readable message through ExceptionHandler and are
                // reported with the same tag.
                subscriber.onError(mgs,tag);
            }
        });
    }

}
