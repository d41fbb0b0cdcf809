/*
 * Builds and sends the mall's discount requests: red-packet counts, draws and records, coupon
 * lists and claims, best-coupon lookup, VIP records and purchase, and a payment order. Each method
 * assembles either a GtReqInfo filter (conditions, ordering, page) or a fastjson JSONObject body,
 * resolves the endpoint with GtHttpUrlUtils under the "o2o" service (createOrder uses "finance"),
 * and hands it to HttpUtils with the caller's tag and OnSubscriber, which receives the parsed
 * result. Shared state comes from GT_Config: the mall id, which every method except getRedTop20
 * and createOrder sends as the user id, plus the logged-in user or student record.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.oto.BestDiscountBean;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.bean.oto.IsVipBean;
import com.veldalix.superschool.student.activity.bean.oto.RedPacketCountBean;
import com.veldalix.superschool.student.activity.bean.oto.RedPacketRecordBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreCouponBean;
import com.veldalix.superschool.student.activity.bean.oto.VipListBean;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.WeekUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.bean.request.RelationsCondition;

public class DiscountDataManager {

    /**
     * Holds the single instance; it is created lazily by getInstance and the class keeps no other
     * state.
     */
    private static DiscountDataManager manager;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static DiscountDataManager getInstance() {
        if (manager == null) {
            manager = new DiscountDataManager();
        }
        return manager;
    }

    /**
     * 我的红包条数
     **/
    public void getRedPacketCount(Context context, String tag, OnSubscriber<RedPacketCountBean> sub) {
        // Only this method and getVip show a loading dialog before their request.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The mall id is appended to the URL path, so no body is sent (null), and the reply is
        // parsed as one RedPacketCountBean.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myRedPacketFrequency/myFrequency/" + GT_Config.getO2oMallId(context)), tag, RedPacketCountBean.class, sub);
    }

    /**
     * 抽红包
     **/
    public void getRedPacket(Context context, int id, String tag, OnSubscriber<List<String>> sub) {
        // The draw is keyed by two path segments, mall id then the caller's id, and the reply is
        // parsed as a list of strings.
        HttpUtils.httpReList(null, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/luckyDraw/" + GT_Config.getO2oMallId(context) + "/" + id), tag, String.class, sub);
    }

    /**
     * 红包前20
     **/
    public void getRedTop20(Context context, String tag, OnSubscriber<List<RedPacketRecordBean>> sub) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "discountSearchRedPacket/list");
        GtReqInfo info = new GtReqInfo();
        // Sorts by face value first, with createTime descending breaking ties, so equal-value
        // packets list newest first; no userId condition is added, unlike getRedRecord.
        info.getOrder().add(new Order("faceValue", "desc"));
        info.getOrder().add(new Order("createTime", "desc"));
        // Page 1 with size 20 limits the reply to the first twenty records in that order.
        info.setPage(new Page(1, 20));
        HttpUtils.httpReList(info, url, tag, RedPacketRecordBean.class, sub);
    }

    /**
     * 领取记录
     **/
    public void getRedRecord(Context context, String time, int page, String tag, OnSubscriber<List<RedPacketRecordBean>> sub) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "discountSearchRedPacket/list");
        GtReqInfo info = new GtReqInfo();
        // WeekUtils turns the caller's time string into month boundary values for the two
        // createTime conditions.
        info.getCondition().add(new Condition("createTime", "LE", WeekUtils.getMonthStartDay1(time)));
        info.getCondition().add(new Condition("createTime", "GE", WeekUtils.getMonthEndDay1(time)));
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.getOrder().add(new Order("createTime", "desc"));
        // The caller picks the page number; the page size is fixed at 10.
        info.setPage(new Page(page, 10));
        HttpUtils.httpReList(info, url, tag, RedPacketRecordBean.class, sub);
    }

    /**
     * 支付次数
     **/
    public void payRedPacket(Context context, int times, double money, String orderType, String tag, OnSubscriber<String> sub) {
        JSONObject object = new JSONObject();
        object.put("userId", GT_Config.getO2oMallId(context));
        // Reads the real name from GT_Config.sysUser, so that user must be loaded before this is
        // called.
        object.put("userName", GT_Config.sysUser.getRealName());
        // The body carries the number of draws bought (frequency), the amount paid and the
        // caller's orderType unchanged.
        object.put("frequency", times);
        object.put("orderAmount", money);
        object.put("orderType", orderType);
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myRedPacketFrequencyPay/redPacketOrder"), tag, String.class, sub);
    }

    /**
     * 优惠券列表 status 0 未使用 1已使用 2已过期
     **/
    public void getCouponList(Context context, int status, int page, String tag, OnSubscriber<List<CouponListBean>> sub) {
        GtReqInfo info = new GtReqInfo();
        // Status picks the filter set: 0 needs validTimeEnd after now and status "0"; 1 matches
        // status "1" only; any other value, for example 2, needs validTimeEnd before now and
        // status not "1".
        if (status == 0) {
            info.getCondition().add(new Condition("validTimeEnd", "GT", LKDateTimeUtil.getCurrentDateTime()));
            info.getCondition().add(new Condition("discountStatus", "EQ", String.valueOf(status)));
        } else if(status == 1) {
            info.getCondition().add(new Condition("discountStatus", "EQ", String.valueOf(status)));
        } else {
            info.getCondition().add(new Condition("validTimeEnd", "LT", LKDateTimeUtil.getCurrentDateTime()));
            // Because of NE "1", the expired list can include coupons past their end time with
            // status "0" or any other value except "1".
            info.getCondition().add(new Condition("discountStatus", "NE", "1"));
        }
        // Added after the branch, so the user filter and the ordering below apply to every status.
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.setPage(new Page(page, 10));
        info.getOrder().add(new Order("createTime", "desc"));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/list");
        HttpUtils.httpReList(info, url, tag, CouponListBean.class, sub);
    }
    /**
     * 我的优惠券商家列表
     **/
    public void getMyCouponStoreList(Context context, int page, String code, String price, String tag, OnSubscriber<List<CouponListBean>> sub) {
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        // Restricts results to coupons in status "0" whose apply type is "商户", for the merchant
        // code the caller passes.
        info.getCondition().add(new Condition("discountStatus", "EQ", "0"));
        info.getCondition().add(new Condition("discountApplyType", "EQ", "商户"));
        info.getCondition().add(new Condition("discountApplyMerchantCode", "EQ", code));

        // Only the exact string "0" skips the face-value filter; for example, price "20" adds
        // discountFaceValue GE "20", and "0.00" would still add a filter.
        if (!"0".equals(price))
        info.getCondition().add(new Condition("discountFaceValue", "GE", price));
        info.setPage(new Page(page, 10));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/list");
        HttpUtils.httpReList(info, url, tag, CouponListBean.class, sub);
    }

    /**
     * 我的平台优惠券列表
     **/
    public void getMyCouponCenterList(Context context, String code, int page, String price, String tag, OnSubscriber<List<CouponListBean>> sub) {
        GtReqInfo info = new GtReqInfo();
        RelationsCondition rc = new RelationsCondition();
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.getCondition().add(new Condition("discountStatus", "EQ", "0"));
        info.getCondition().add(new Condition("discountApplyType", "EQ", "平台"));
        if (!"0".equals(price))
            info.getCondition().add(new Condition("discountFaceValue", "GE", price));
        info.getCondition().add(new Condition("validTimeStart", "GE", LKDateTimeUtil.getCurrentDateTime()));
        info.getCondition().add(new Condition("validTimeEnd", "LE", LKDateTimeUtil.getCurrentDateTime()));
        RelationsCondition rc1 = new RelationsCondition();
        // The two merchant-code conditions are grouped under OR, so a coupon passes if either
        // holds.
        rc1.setRelationType("OR");
        rc1.getConditions().add(new Condition("discountApplyMerchantCode", "LIKE", code));
        rc1.getConditions().add(new Condition("discountApplyMerchantCode", "EQ", ""));
        info.getRelations().add(rc1);
        // Sets the request-level relation type to AND, alongside the flat user, status, type,
        // price and time conditions.
        info.setRelationType("AND");
        info.setPage(new Page(page, 10));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/list");
        HttpUtils.httpReList(info, url, tag, CouponListBean.class, sub);
    }
    /**
     * 某商家优惠券列表
     **/
    public void getStoreCouponList(Context context, String merchantCode, String tag, OnSubscriber<StoreCouponBean> sub) {
        JSONObject object = new JSONObject();
        object.put("userId", GT_Config.getO2oMallId(context));
        object.put("merchantCode", merchantCode);
        // The body names the user and merchant, and the reply is parsed as one StoreCouponBean
        // rather than a list.
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/merchantDiscount"), tag, StoreCouponBean.class, sub);
    }
    /**
     * 领取某商家优惠卷
     **/
    public void pickStoreCoupon(Context context, String id, String tag, OnSubscriber<List<CouponListBean>> sub) {
        JSONObject object = new JSONObject();
        object.put("userId", GT_Config.getO2oMallId(context));
        object.put("couponId", id);
        // Claims the coupon by id for the current user; the reply is parsed as a list of
        // CouponListBean.
        HttpUtils.httpReList(object, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/merchantDiscountSave"), tag, CouponListBean.class, sub);
    }

    /**
     * 最佳优惠券
     **/
    public void getBestCoupon(Context context, String code, String money, String tag, OnSubscriber<BestDiscountBean> sub) {
        JSONObject object = new JSONObject();
        object.put("userId", GT_Config.getO2oMallId(context));
        object.put("merchantCode", code);
        // The amount is sent as the caller's string unchanged, with the merchant code, and the
        // reply is parsed as one BestDiscountBean.
        object.put("amount", money);
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "myDiscount/availableCoupons"), tag, BestDiscountBean.class, sub);
    }
    //vip记录
    public void getVipList(Context context, String tag, OnSubscriber<List<VipListBean>> sub) {
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        // Both VIP record queries keep only records whose tradeState is "已支付".
        info.getCondition().add(new Condition("tradeState", "EQ", "已支付"));
        info.setPage(new Page(1, 30));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "discountModemCard/list");
        HttpUtils.httpReList(info, url, tag, VipListBean.class, sub);
    }
    //查看是否是vip
    public void getVip(Context context, String tag, OnSubscriber<IsVipBean> sub) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "memberInfo/userForm/" + GT_Config.getO2oMallId(context));
        // Uses a plain GET with the mall id in the path; it is the only method here that calls
        // httpGet.
        HttpUtils.httpGet(url, tag, IsVipBean.class, sub);
    }
    //vip记录
    public void getVipList(Context context, String tag, int page, OnSubscriber<List<VipListBean>> sub) {
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.getCondition().add(new Condition("tradeState", "EQ", "已支付"));
        // Same filters as the three-argument getVipList, but the caller chooses the page and each
        // page holds 10 records.
        info.setPage(new Page(page, 10));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "discountModemCard/list");
        HttpUtils.httpReList(info, url, tag, VipListBean.class, sub);
    }
    /**
     * 开通vip
     **/
    public void openVip(Context context, String operatorCode, String tag, OnSubscriber<String> sub) {
        JSONObject object = new JSONObject();
        object.put("userId", GT_Config.getO2oMallId(context));
        // Like payRedPacket, this needs GT_Config.sysUser loaded to read the real name.
        object.put("userName", GT_Config.sysUser.getRealName());
        // The amount is the fixed string "9.90" whatever the caller passes; operatorCode is sent
        // as the orderType.
        object.put("amount", "9.90");
        object.put("orderType", operatorCode);
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "discountModemCard/placeOrder"), tag, String.class, sub);
    }


    /**
     * 微信创建订单
     **/
    public void createOrder(String transactionType, String transactionAmount, Context context, String callName, OnSubscriber<String> sub) {
        // Identity fields come from GT_Config.sysStudent, which must be loaded before this call.
        SysStudent student = GT_Config.sysStudent;
        JSONObject object = new JSONObject();
        object.put("transactionType", transactionType);
        object.put("identityNo", student.getIdentityNo());
        object.put("studentId", student.getId());
        object.put("studentName", student.getStudentName());
        object.put("studentNo", student.getStudentNo());
        // The remark is a fixed text, while transactionType and transactionAmount come unchanged
        // from the caller.
        object.put("remark", "购买e校通模块(超融合e校园)");
        object.put("transactionAmount", transactionAmount);
        // Goes to the "finance" service instead of "o2o", and callName is used as the request tag.
        HttpUtils.httpRe(object, GtHttpUrlUtils.getHttpReqUrl(context, "finance", "onlinePaymentOrder/wechatOfficialAccount/createChoiceOrder"), callName, String.class, sub);
    }
}
