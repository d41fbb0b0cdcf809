/*
 * Requests the student's payment data from the finance service: tuition fee list, living fee list,
 * and creation of a living-fee order. Each method takes a BaseActivity that supplies the Context
 * for URL building and also receives the result or error. All three first require
 * GT_Config.sysStudent; without it they call the activity's onError with the tag and send nothing.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.LivePayBean;
import com.veldalix.superschool.student.activity.db.bean.waterele.PaymentBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;

public class PaymentDatamanager {
    /**
     * Lazily created on the first getInstance call and reused afterwards; it keeps no per-call
     * state.
     */
    private static PaymentDatamanager manager;

    public static PaymentDatamanager getInstance() {
        if (manager == null) {
            manager = new PaymentDatamanager();
        }
        return manager;
    }

    public void getTuitionList(BaseActivity context, String tag, String year) {
        // With no student loaded, the activity is told directly through onError, so its callback
        // still fires with this tag.
        if (GT_Config.sysStudent == null) {
            context.onError("学生信息有误，请重新登录", tag);
            return;
        }
        // A non-empty year is URL-encoded as UTF-8 before it goes into the query. If encoding
        // throws, the stack trace is printed and the raw value is kept.
        if (!TextUtils.isEmpty(year)) {
            try {
                year = URLEncoder.encode(year, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Enrollment year and identity number come from the loaded student. The caller's year
        // value is sent as the type parameter, not as enrollmentYear.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentOnlineStudent/tuitionFeeList?enrollmentYear=" + GT_Config.sysStudent.getEnrollmentYear()
                + "&identityNo=" + GT_Config.sysStudent.getIdentityNo()
                + "&type=" + year);
        HttpUtils.httpReList(null, url, tag, PaymentBean.class, context);
    }

    public void getLiveList(BaseActivity context, String tag, String year) {
        if (GT_Config.sysStudent == null) {
            context.onError("学生信息有误，请重新登录", tag);
            return;
        }
        if (!TextUtils.isEmpty(year)) {
            try {
                year = URLEncoder.encode(year, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Unlike the tuition list, only identityNo and type are sent, and the list is ordered by
        // createTime descending.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentOnlineStudent/lifeFeeList?identityNo=" + GT_Config.sysStudent.getIdentityNo()
                + "&type=" + year);
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(gtReqInfo, url, tag, LivePayBean.class, context);
    }

    public void createLivePayOrder(BaseActivity context, String tag, JSONObject paramsObject) {
        if (GT_Config.sysStudent == null) {
            context.onError("学生信息有误，请重新登录", tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentOnlineLifeOrder/createLifeOrder");
        // paramsObject is sent as the request body as given, and the reply is parsed as a plain
        // String.
        HttpUtils.httpRe(paramsObject, url, tag, String.class, context);
    }
}
