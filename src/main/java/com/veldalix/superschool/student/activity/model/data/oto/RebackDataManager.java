/*
 * Sends a refund application for an O2O order. refund hands the caller's JSON object, unchanged,
 * to HttpUtils for refundApply/start on the o2o service, and the reply reaches the subscriber as
 * an OrderListBean. The only state is the singleton, created on the first getInstance call.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class RebackDataManager {

    private static  RebackDataManager manager;

    public static RebackDataManager getInstance() {
        if (manager == null)
            manager = new RebackDataManager();
        return manager;
    }

    /**
     * 申请退款
     * @param context
     * @param method
     * @param objectBean
     * @param onSubscriber
     */
    public void refund(Context context, String method, JSONObject objectBean, OnSubscriber<OrderListBean> onSubscriber) {

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o" ,"refundApply/start");
        HttpUtils.httpRe(objectBean,httpReqUrl,method,OrderListBean.class,onSubscriber);
    }
}
