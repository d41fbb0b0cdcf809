/*
 * Builds and sends the student comprehensive-assessment requests to the "oa" service. Each method
 * resolves its endpoint with GtHttpUrlUtils.getHttpReqUrl, then passes a request body, the token,
 * the response class and the caller's OnSubscriber to HttpUtils, and results come back only
 * through that callback. Every method except stuReportStates first checks GT_Config.sysUser. When
 * it is null, the method shows a toast and returns without sending anything or invoking the
 * callback. Methods that take a String data argument parse it with fastjson, so the caller decides
 * the body's fields.
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.BasEntity;
import com.veldalix.superschool.student.activity.bean.ComprehensiveEntity;
import com.veldalix.superschool.student.activity.bean.StuReportStateEntity;
import com.veldalix.superschool.student.activity.bean.StuReportStateTypeEntity;
import com.veldalix.superschool.student.activity.bean.StudentEvaluationEntity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class EvaluationManager {

    /**
     * Lazily created shared instance. The class has no other fields, so every caller shares the
     * same stateless helper.
     */
    private static EvaluationManager manager;

    public static EvaluationManager getInstance() {
        // Created on the first call and reused on every later call.
        if (manager == null) {
            manager = new EvaluationManager();
        }
        return manager;
    }

    /**
     * 我的综测 申报列表
     *
     * @param context
     * @param userToken
     * @param page
     * @param status
     * @param isThisSemester  本学期？TRUE FALSE:之前学期
     * @param onSubscriber
     */
    public void evaluation(Context context, String userToken,
                           int page, String status, boolean isThisSemester,
                           OnSubscriber<List<StudentEvaluationEntity>> onSubscriber) {
        // Without a logged-in user the callback is never called, so callers must not wait on it
        // for this case.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Today's date from the device clock in yyyy-MM-dd form. The server compares it against
        // the startDate and endDate fields below.
        String today = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        String urlUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "assess/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("applyStatus", "EQ", status));
        // A like match on assessPeopleIds with the current user's id keeps the assessments whose
        // people list contains this user.
        reqInfo.getCondition().add(new Condition("assessPeopleIds", "like", GT_Config.sysUser.getId()));
        // The true branch adds two conditions against today on startDate and endDate. The false
        // branch adds only endDate strictly before today, so an assessment ending today is left
        // out of the earlier-semester list.
        if (isThisSemester) {
            //可申报当前时间
            reqInfo.getCondition().add(new Condition("startDate", "GE", today));
            reqInfo.getCondition().add(new Condition("endDate", "LE", today));
        } else {
            //之前时间
            reqInfo.getCondition().add(new Condition("endDate", "LT", today));

        }

        // Newest assessments come first, so page boundaries follow creation time.
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // The caller's page number goes into Page unchanged, with a fixed page size of 15.
        reqInfo.setPage(new Page(page, 15));
        // httpReList delivers the parsed rows as a List of StudentEvaluationEntity.
        HttpUtils.httpReList(reqInfo, urlUrl, userToken, StudentEvaluationEntity.class, onSubscriber);
    }

    /**
     * 获取我的申报信息
     *
     * @param context
     * @param userToken
     * @param data
     * @param onSubscriber
     */
    public void stuReportState(Context context, String userToken,
                               String data, OnSubscriber<StuReportStateEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Logs the raw request text at error level before sending, whatever the outcome.
        LogOperate.e("数据===" + data);
        String stuReportStateUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "assessTotal/stuReportState");
        // The text is parsed with fastjson before any network call. Malformed JSON therefore
        // throws in the calling thread instead of reaching the callback.
        HttpUtils.httpRe(JSON.parseObject(data), stuReportStateUrl, userToken, StuReportStateEntity.class, onSubscriber);
    }

    /**
     * 申请开始综测
     *
     * @param context      上下文
     * @param userToken    userToken
     * @param data         参数
     * @param onSubscriber 回调接口
     */
    public void assessMoralityApply(Context context, String userToken,
                                    String data, OnSubscriber<BasEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        LogOperate.e("数据===" + data);
        String assessMoralityApplyUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "assessMoralityApply/start");
        // The response is read only as the base BasEntity, so callers get the common result fields
        // and no typed payload.
        HttpUtils.httpRe(JSON.parseObject(data), assessMoralityApplyUrl, userToken, BasEntity.class, onSubscriber);
    }

    /**
     * 申报加分
     *
     * @param context      上下文
     * @param userToken    userToken
     * @param data         参数
     * @param onSubscriber 回调接口
     */
    public void addScoreApply(Context context, String userToken,
                              String data, OnSubscriber<BasEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        LogOperate.e("数据===" + data);
        String assessSocialApplyUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "assessSocialApply/start");
        // Same flow as assessMoralityApply, but sent to the social-application start endpoint.
        HttpUtils.httpRe(JSON.parseObject(data), assessSocialApplyUrl, userToken, BasEntity.class, onSubscriber);
    }

    /**
     * 查询综测情况
     *
     * @param context      上下文
     * @param userToken    userToken
     * @param data         参数
     * @param onSubscriber 回调接口
     */
    public void studentQueryResult(Context context, String userToken,
                                   String data, OnSubscriber<ComprehensiveEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        LogOperate.e("数据===" + data);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "assessTotal/studentQueryResult");
        // The result is parsed into a ComprehensiveEntity for the callback.
        HttpUtils.httpRe(JSON.parseObject(data), url, userToken, ComprehensiveEntity.class, onSubscriber);
    }

    /**
     * 评分标准: the scoring standard (content) of one assessment item, found by the item's name
     *
     * @param context      上下文
     * @param userToken    userToken
     * @param type         item name, e.g. 思想道德素质评定
     * @param onSubscriber 回调接口
     */
    public void stuReportStates(Context context, String userToken,
                                String type, OnSubscriber<StuReportStateTypeEntity> onSubscriber) {
        // The body is built here with the single field "type", rather than parsed from caller
        // text. This method also skips the login check, so it sends even when no user is set.
        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("type", type);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "assessStandard/findByType");
        HttpUtils.httpRe(data, url, userToken, StuReportStateTypeEntity.class, onSubscriber);
    }

}
