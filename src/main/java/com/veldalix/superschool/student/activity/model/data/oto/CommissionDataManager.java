/*
 * Builds the o2o mall requests and passes them to HttpUtils.httpRe for single results or
 * HttpUtils.httpReList for lists, delivering replies to the caller's OnSubscriber under the tag.
 * The requests cover commission, balance and wealth-currency accounts and records, physical
 * exchange, withdrawals, SMS codes, rider notices and registration, recommended goods and
 * merchants, daily tasks and delivery applications. Most methods tie the data to the current user
 * through GT_Config.getO2oMallId(context), either as a path segment or as a userId condition.
 * Every GtReqInfo list except distributionInfoApply orders by createTime descending with pages of
 * 10. Some methods require GT_Config.sysUser, while others send regardless.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.oto.BalanceDetailsListBean;
import com.veldalix.superschool.student.activity.bean.oto.RecommHotBean;
import com.veldalix.superschool.student.activity.bean.oto.RichCoinBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.CommWithdrawalRecordBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.RecruitingBean;
import com.veldalix.superschool.student.activity.bean.request.RequestCommWithdrawBean;
import com.veldalix.superschool.student.activity.bean.request.RequestRiderRegistrationBean;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class CommissionDataManager {

    /**
     * Sole instance, created on the first getInstance call and holding no other state.
     */
    private static CommissionDataManager manager;

    public static CommissionDataManager getInstance() {
        if (manager == null) {
            manager = new CommissionDataManager();
        }
        return manager;
    }

    /**
     * @param context
     * @param tag
     */
    public void getWealthCurrencyCreateOrFind(Context context, String tag, OnSubscriber<MyCommBean> sub) {
        if (GT_Config.sysUser == null) {
            // With no user logged in, this returns without calling sub, so the caller gets neither
            // a success nor an error callback. Every method here with the same check behaves this
            // way, and shows no loading dialog first.
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The mall id forms the last path segment, and the reply is parsed as MyCommBean.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "wealthCurrency/createOrFind/" + GT_Config.getO2oMallId(context)), tag, MyCommBean.class, sub);
    }

    /**
     * @param context
     * @param tag
     */
    public void getMyCommission(Context context, String tag, OnSubscriber<MyCommBean> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // Unlike the two createOrFind calls around it, this one shows no loading dialog.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myCommission/createOrFind/" + GT_Config.getO2oMallId(context)), tag, MyCommBean.class, sub);
    }

    /**
     * @param context
     * @param tag
     */
    public void getMyBalanceCreateOrFind(Context context, String tag, OnSubscriber<MyCommBean> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myBalance/createOrFind/" + GT_Config.getO2oMallId(context)), tag, MyCommBean.class, sub);
    }

    /**
     * @param context
     * @param tag
     */
    public void getMyBalanceRecordMyRed(Context context, String tag, OnSubscriber<MyCommBean> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // This has the same shape as getMyBalanceCreateOrFind but calls myRed and shows no dialog.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myBalanceRecord/myRed/" + GT_Config.getO2oMallId(context)), tag, MyCommBean.class, sub);
    }

    /**
     * @param context
     * @param useStatus 使用状态
     * @param page      分页
     * @param tag
     * @param type      查询 type  0: 未过期  1:过期
     */
    public void getMyCommissionRecord(Context context, String useStatus, int page, String tag, int type, OnSubscriber<List<BalanceDetailsListBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myCommissionRecord/list");
        //构造请求body
        GtReqInfo gtReqInfo = new GtReqInfo();
        // type picks the time filter against the current time: 0 adds endTime GT now, 1 adds
        // endTime LT now, and any other value adds no time condition, so records of both kinds
        // return. A record whose endTime equals the current time matches neither 0 nor 1.
        if (type == 0) {// 0：未过期
            gtReqInfo.getCondition().add(new Condition("endTime", "GT", LKDateTimeUtil.getCurrentDateTime()));
        } else if (type == 1) {//1:过期
            gtReqInfo.getCondition().add(new Condition("endTime", "LT", LKDateTimeUtil.getCurrentDateTime()));
        }
        // useStatus is always added as an equality condition, passed through exactly as the caller
        // gave it.
        gtReqInfo.getCondition().add(new Condition("useStatus", "EQ", useStatus));
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // The page is built from the caller's page number and the constant 10, the size every
        // GtReqInfo page in this class uses.
        gtReqInfo.setPage(new Page(page, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, BalanceDetailsListBean.class, sub);
    }

    /**
     * - 我的余额明细查询
     *
     * @param context
     * @param useStatus 使用状态
     * @param page      分页
     * @param tag
     * @param type      查询 type  0: 未过期  1:过期
     * @param sub
     */
    public void getMyBalanceRecordList(Context context, String useStatus, int page, String tag, int type, OnSubscriber<List<BalanceDetailsListBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myBalanceRecord/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // This uses the same type-to-time-filter rule as getMyCommissionRecord but queries
        // myBalanceRecord/list. Both parse rows into BalanceDetailsListBean.
        if (type == 0) {// 0：未过期
            gtReqInfo.getCondition().add(new Condition("endTime", "GT", LKDateTimeUtil.getCurrentDateTime()));
        } else if (type == 1) {//1:过期
            gtReqInfo.getCondition().add(new Condition("endTime", "LT", LKDateTimeUtil.getCurrentDateTime()));
        }
        gtReqInfo.getCondition().add(new Condition("useStatus", "EQ", useStatus));
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, BalanceDetailsListBean.class, sub);
    }

    /**
     * 财富币明细记录
     *
     * @param context
     * @param page
     * @param tag
     * @param sub
     */
    public void getWealthCurrencyRecord(Context context, String tag, int page, OnSubscriber<List<BalanceDetailsListBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "wealthCurrencyRecord/list");
        //构造请求body
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only the userId condition is applied, with no time or status filter.
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(page, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, BalanceDetailsListBean.class, sub);
    }

    /**
     * 获取实物兑换列表分页
     *
     * @param context
     * @param tag
     * @param pageNum
     * @param sub
     */
    public void getPhysicalExchangeList(Context context, String tag, int pageNum, OnSubscriber<List<RichCoinBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // This list is gated on login, yet its body carries no user condition, only the order and
        // the page.
        DialogUtils.showLoadingDialog(context, "加载中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "physicalExchange/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, RichCoinBean.class, sub);
    }

    /**
     * 获取B码余额记录分页
     *
     * @param context
     * @param tag
     * @param pageNum
     * @param sub
     */
    public void getMyBalanceRecodeBList(Context context, String tag, int pageNum, OnSubscriber<List<BalanceDetailsListBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myBalanceRecodeB/list");
        //构造请求body
        GtReqInfo gtReqInfo = new GtReqInfo();
        // This has the same body as getWealthCurrencyRecord but a different endpoint.
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, BalanceDetailsListBean.class, sub);
    }

    /**
     * 佣金提现
     *
     * @param context
     * @param tag
     * @param bean
     * @param sub
     */
    public void getMyCommissionWithdraw(Context context, String tag, RequestCommWithdrawBean bean, OnSubscriber<Object> sub) {
        // There is no sysUser check, and the caller's bean is sent as the request body as built.
        DialogUtils.showLoadingDialog(context, "加载中...");
        HttpUtils.httpRe(bean, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myCommission/withdraw"), tag, Object.class, sub);
    }

    /**
     * 获取短信验证码
     *
     * @param context
     * @param tag
     * @param phone
     * @param sub
     */
    public void getMsgCode(Context context, String tag, String phone, OnSubscriber<Object> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The phone is appended to the path as given.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myCommission/getMsg/" + phone), tag, Object.class, sub);
    }

    /**
     * 从后台获取我的提现记录数据
     *
     * @param context
     * @param tag
     * @param pageNo
     * @param sub
     */
    public void getMyCommissionWithdrawList(Context context, int pageNo, String tag, OnSubscriber<List<CommWithdrawalRecordBean>> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myCommissionWithdraw/list");
        // 构造请求body
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The rows are filtered to the current user by mall id and parsed into
        // CommWithdrawalRecordBean.
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNo, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, CommWithdrawalRecordBean.class, sub);
    }

    /**
     * 获取骑手公告列表
     *
     * @param context
     * @param tag
     * @param sub
     */
    public void getRiderNotice(Context context, String tag, OnSubscriber<List<RecruitingBean>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "riderNotice/list");
        // 构造请求body
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // The page is fixed at 1, so only the newest 10 notices can be fetched.
        gtReqInfo.setPage(new Page(1, 10));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, RecruitingBean.class, sub);
    }

    /**
     * 提交骑手注册申请信息
     *
     * @param context
     * @param tag
     * @param bean
     * @param sub
     */
    public void getRiderRegistration(Context context, String tag, RequestRiderRegistrationBean bean, OnSubscriber<Object> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // There is no login check here; the registration bean is posted as the body.
        HttpUtils.httpRe(bean, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "riderRegistration/save"), tag, Object.class, sub);
    }

    /**
     * 实物兑换
     *
     * @param context
     * @param tag
     * @param id
     * @param sub
     */
    public void getPhysicalExchange(Context context, String tag, String id, OnSubscriber<Object> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The path carries both the user's mall id and the id of the item to exchange.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "physicalExchangeRecord/physicalExchange/" + GT_Config.getO2oMallId(context) + "/" + id), tag, Object.class, sub);
    }

    /**
     * 扫码领取
     *
     * @param context
     * @param tag
     * @param mobile
     * @param sub
     */
    public void getSweepCodeSweepUserCode(Context context, String tag, String mobile, OnSubscriber<Object> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // The real name is URL-encoded because it is placed in the query string. If encoding
        // throws, realName stays null and the request carries userName=null.
        String realName = null;
        try {
            realName = URLEncoder.encode(GT_Config.sysUser.getRealName(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The mobile number sits in the path as given, after the mall id.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "sweepCode/sweepUserCode/" + GT_Config.getO2oMallId(context) + "/" + mobile + "?userName=" + realName), tag, Object.class, sub);
    }

    /**
     * 获取推荐的热销商品列表
     *
     * @param context
     * @param tag
     * @param sub
     */
    public void getHotGoods(Context context, String url, String tag, int pageNo, int pageSize, OnSubscriber<List<RecommHotBean>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The parameters always start with '?' here, unlike getHotMer, so the caller's url must
        // not carry its own query string. schoolCode is a fixed literal in both methods.
        HttpUtils.httpReList(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", url + "?page=" + pageNo + "&pageSize=" + pageSize + "&schoolCode=cqjd0001"), tag, RecommHotBean.class, sub);
    }

    /**
     * 获取推荐商户列表
     *
     * @param context
     * @param tag
     * @param sub
     */
    public void getHotMer(Context context, String url, String tag, int pageNo, int pageSize, OnSubscriber<List<InfomationVosBean>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String reqUrl = null;
        // The separator depends on whether url already has a query. For example, "a/b?x=1" with
        // page 2 and size 10 becomes "a/b?x=1&page=2&pageSize=10&schoolCode=…", while "a/b"
        // becomes "a/b?page=2&pageSize=10&schoolCode=…".
        if (url.contains("?")) {
            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", url + "&page=" + pageNo + "&pageSize=" + pageSize + "&schoolCode=cqjd0001");
        } else {
            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", url + "?page=" + pageNo + "&pageSize=" + pageSize + "&schoolCode=cqjd0001");
        }
        HttpUtils.httpReList(null, reqUrl, tag, InfomationVosBean.class, sub);
    }

    /**
     * 完成日常任务
     *
     * @param context
     * @param tag
     * @param sub
     */
    public void getFinishTask(Context context, String tag, String id, OnSubscriber<Object> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // This shows no loading dialog; the mall id and the task id form the path.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "dailyTask/finishTask/" + GT_Config.getO2oMallId(context) + "/" + id), tag, Object.class, sub);
    }

    /**
     * 查询当前用户的配送信息申请状态
     *
     * @param context
     * @param tag
     * @param sub
     */
    public void getDetection(Context context, String tag, OnSubscriber<Object> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // Unlike the mall-id calls, this one is keyed by the logged-in user's mobile.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "distributionInfoApply/getStatus/" + GT_Config.sysUser.getMobile()), tag, Object.class, sub);
    }

    /**
     * 注册详情
     *
     * @param context
     * @param tag
     * @param activityId
     * @param sub
     */
    public void getRigister(Context context, String tag, String activityId, OnSubscriber<Object> sub) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // The login check gates the call, but only activityId reaches the URL.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "riderRegistration/getMsg/" + activityId), tag, Object.class, sub);
    }


    /**
     * 配送信息申请分页
     *
     * @param context
     * @param phone
     * @param tag
     * @param sub
     */
    public void distributionInfoApply(Context context, String phone, String tag, OnSubscriber<List<JSONObject>> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "distributionInfoApply/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // There is no login check, and the only condition is the phone. Unlike the other lists, no
        // order or page is set.
        gtReqInfo.getCondition().add(new Condition("distributionPhone", "EQ", phone));
        HttpUtils.httpReList(gtReqInfo, reqUrl, tag, JSONObject.class, sub);
    }
}
