/*
 * Reads and submits the current user's merchant reviews. The two list methods query
 * evaluationMerchant/list filtered by the mall id as uid and by evaluation status, newest first,
 * ten per page; save and evaluateUpdate both post to evaluationMerchant/update, one with a
 * caller-built JSONObject, the other with a bean. All four methods show a loading dialog first,
 * and the two submit methods pass the activity itself where the list methods pass an OnSubscriber.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class EvaluateDataManager {

    /**
     * Holds the single instance that getInstance creates on first use and returns afterward.
     */
    private static EvaluateDataManager manager;

    public static EvaluateDataManager getInstance() {
        if (manager == null) {
            manager = new EvaluateDataManager();
        }
        return manager;
    }

    //获取评价记录列表  evaluationStatus 0未评  1 已评
    public void getEvaluateList(Context context, String evaluationStatus, String tag, int page, OnSubscriber<List<EvaluationListBean>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        // The status is passed through as a string; the existing note gives "0" for not yet
        // reviewed and "1" for reviewed.
        info.getCondition().add(new Condition("evaluationStatus", "EQ", evaluationStatus));
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(page, 10));
        HttpUtils.httpReList(info, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "evaluationMerchant/list"), tag, EvaluationListBean.class, sub);
    }

    //获取未点评订单
    public void getOrderEvaluate(Context context, String orderId, String tag, OnSubscriber<List<EvaluationListBean>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        // Status is fixed at "0" and narrowed to the caller's orderId, fetching only the first
        // page of 10.
        info.getCondition().add(new Condition("evaluationStatus", "EQ", "0"));
        info.getCondition().add(new Condition("orderId", "EQ", orderId));
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(1, 10));
        HttpUtils.httpReList(info, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "evaluationMerchant/list"), tag, EvaluationListBean.class, sub);
    }

    //点评
    public void save(BaseActivity activity, String tag, JSONObject object) {
        DialogUtils.showLoadingDialog(activity, "提交中...");
        // The activity doubles as the subscriber, so it receives the String reply for this tag.
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(activity, "o2o", "evaluationMerchant/update"), tag, String.class, activity);
    }

    //点评回复
    public void evaluateUpdate(BaseActivity activity, String tag, EvaluationListBean bean) {
        DialogUtils.showLoadingDialog(activity, "提交中...");
        // Uses the same update endpoint as save, but sends the bean instead of a JSONObject.
        HttpUtils.httpRe(bean, GtHttpUrlUtils.getHttpReqUrl(activity, "o2o", "evaluationMerchant/update"), tag, String.class, activity);
    }

}
