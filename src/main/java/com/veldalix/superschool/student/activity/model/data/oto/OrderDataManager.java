/*
 * Builds and sends the HTTP requests for the app's O2O shopping orders. These cover order lists
 * and details, status changes, cancellation and deletion, slow-delivery compensation, wallet and
 * third-party payment, store and delivery complaints, refunds, dictionary lookups, frequent
 * purchases, group buying and flash sales. Each method resolves a URL with GtHttpUrlUtils from a
 * service name and a path. Some then assemble a GtReqInfo with conditions, sort order and page
 * before handing everything to HttpUtils with the caller's tag and OnSubscriber, which receives
 * the parsed result or an error. User identity comes from the shared GT_Config state, and one
 * lazily created instance is reached through getInstance.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.OftenBuyBean;
import com.veldalix.superschool.student.activity.bean.SpikeGoodsBean;
import com.veldalix.superschool.student.activity.bean.oto.BanlanceBean;
import com.veldalix.superschool.student.activity.bean.oto.DisComplaintBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.RefundBean;
import com.veldalix.superschool.student.activity.bean.oto.StoreComplaintBean;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Has no state besides the shared instance, so every call builds its own request objects and
 * results reach the caller only through the subscriber it passes in.
 */
public class OrderDataManager {

    private static OrderDataManager manager;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OrderDataManager getInstance() {
        if (manager == null) {
            manager = new OrderDataManager();
        }
        return manager;
    }


    /**
     * 根据条件获取订单
     */
    public void getOrder(Context context, String condition, String tag, int pageNum, OnSubscriber<List<OrderListBean>> subscriber) {
        // Opens a loading dialog on the given context. This class opens such dialogs in many
        // methods but never closes them itself.
        DialogUtils.showLoadingDialog(context, "加载中...");
        GtReqInfo info = new GtReqInfo();
        // The uid condition is added only when a user is logged in. Without a user, the list
        // request goes out with no user filter at all.
        if (GT_Config.sysUser != null) {
            info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        }
        // "全部" adds no filter. "退款" requires complaintNode to be non-null. "投诉" requires complaint
        // equal to "1". "待评价" requires evaluationStatus "0" and refundStatus not "2". Any other
        // string adds no filter, just like "全部".
        if (!"全部".equals(condition)) {
            if ("退款".equals(condition)) {
                info.getCondition().add(new Condition("complaintNode", "NE", null));
            } else if ("投诉".equals(condition)) {
                info.getCondition().add(new Condition("complaint", "EQ", "1"));
            } else if ("待评价".equals(condition)) {
                info.getCondition().add(new Condition("evaluationStatus", "EQ", "0"));
                info.getCondition().add(new Condition("refundStatus", "NE", "2"));
            }
        }
        info.getOrder().add(new Order("createTime", "desc"));

        String url;
        // The "待评价" tab queries a different endpoint with pages of 3 rows, while every other tab
        // uses pages of 5. For example, pageNum 2 gives Page(2, 3) on evaluationMerchant/list or
        // Page(2, 5) on orderManagerDetail/list.
        if ("待评价".equals(condition)) {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "evaluationMerchant/list");
            info.setPage(new Page(pageNum, 3));
        } else {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManagerDetail/list");
            info.setPage(new Page(pageNum, 5));
        }

        // The response is parsed into a list of OrderListBean for the subscriber.
        HttpUtils.httpReList(info, url, tag, OrderListBean.class, subscriber);
    }

    /**
     * 获取已核销商品详细信息
     *
     * @param orderCode  订单编号
     */
    public void writeOffGoodsDetails(Context context, String orderCode, String tag, OnSubscriber jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        GtReqInfo info = new GtReqInfo();
        if (GT_Config.sysUser != null) {
            // Unlike getOrder, the user filter here uses the key "userId" rather than "uid".
            info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        }
        info.getCondition().add(new Condition("orderCode", "EQ", orderCode));
        info.getOrder().add(new Order("createTime", "desc"));
        // Only the first page of up to 10 rows is requested, so an order with more write-off
        // records returns just the 10 newest by createTime.
        info.setPage(new Page(1, 10));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "writeOffGoods" + "/list");

        // Rows come back as raw JSONObject items rather than a bean type.
        HttpUtils.httpReList(info, url, tag, JSONObject.class, jsonRequet);
    }


    /**
     * 获取订单详情
     *
     * @param orderCode  订单编号
     */
    public void getOrderInfo(Context context, String orderCode, String tag, OnSubscriber<OrderListBean> orderInfoRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");

        // The order code goes into the path unescaped and is fetched with a GET, parsing the body
        // as a single OrderListBean.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/form/" + orderCode);
        HttpUtils.httpGet(url, tag, OrderListBean.class, orderInfoRequet);
    }

    /**
     * Sends the order code and the new status value as the JSON body.
     */
    public void upOrderStatus(Context context, String orderCode, String status, String tag, OnSubscriber<OrderListBean> jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");

        JSONObject data = new JSONObject();
        data.put("orderCode", orderCode);
        data.put("status", status);

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/updateOrderStatus");

        // The reply is parsed as OrderListBean, so the subscriber gets the updated order object.
        HttpUtils.httpRe(data, url, tag, OrderListBean.class, jsonRequet);
    }

    //慢必赔规则
    public void slowCompensateRule(Context context, String getRule, OnSubscriber jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "slowCompensateRule/list");
        // Sends an empty GtReqInfo, meaning no conditions, sort or page, so the whole rule list is
        // requested. The getRule string serves as the request tag.
        HttpUtils.httpReList(new GtReqInfo(), url, getRule, JSONObject.class, jsonRequet);
    }

    //慢必赔列表
    public void slowCompensateList(Context context, String getList, int pageNum, int pageSize, String status, OnSubscriber
            jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "slowCompensateApply/list");
        GtReqInfo info = new GtReqInfo();
        // Same login-gated user filter as getOrder. With no user, the list is not restricted to
        // one user.
        if (GT_Config.sysUser != null) {
            info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        }
        // Unlike getOrder, page size comes from the caller here.
        info.setPage(new Page(pageNum, pageSize));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getList, JSONObject.class, jsonRequet);
    }

    //慢必赔申请
    public void slowCompensateApply(Context context, String orderCode, String getRule, OnSubscriber<JSONObject> jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");

        // Both the current user id and the order code are embedded in the path, so no request body
        // is needed.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "slowCompensateApply/start/" +
                GT_Config.getO2oMallId(context) + "/" + orderCode);
        // Uses the untyped HttpUtils.http call with no body and no result class, unlike the typed
        // calls elsewhere.
        HttpUtils.http(null, url, getRule, jsonRequet);
    }

    //赔付时间是否达到
    public void slowCompensateTime(Context context, String orderCode, String getRule, OnSubscriber<JSONObject> jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "slowCompensateTime/isTrue/" + orderCode);
        // Sends no body; the order code in the path is the only input.
        HttpUtils.httpRe(null, url, getRule, JSONObject.class, jsonRequet);
    }

    //取消订单
    public void cancelOrder(Context context, String orderCode, String getRule, OnSubscriber<OrderListBean> jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/cancelOrder/" + orderCode);
        // Posts with no body and parses the reply as the cancelled order.
        HttpUtils.httpRe(null, url, getRule, OrderListBean.class, jsonRequet);
    }

    //订单删除
    public void deleteOrder(Context context, String orderCode, String getRule, OnSubscriber<JSONObject> jsonRequet) {
        DialogUtils.showLoadingDialog(context, "加载中...");

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/delete/" + orderCode);
        // Posts with no body; the reply is delivered as a raw JSONObject.
        HttpUtils.httpRe(null, url, getRule, JSONObject.class, jsonRequet);
    }

    //获取用户余额
    public void getBanlance(Context context, String getRule, OnSubscriber<BanlanceBean> jsonRequet) {
        // Without a logged-in user, the subscriber's onError is called at once with this tag and
        // no request is made. No loading dialog is shown on this path or the other.
        if (GT_Config.sysUser == null) {
            jsonRequet.onError("用户信息异常，请稍后重试", getRule);
            return;
        }
        // The balance comes from the "paymicro" service rather than "o2o", keyed by the current
        // user id.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "paymicro", "account/info/" + GT_Config.getO2oMallId(context));
        HttpUtils.httpRe(null, url, getRule, BanlanceBean.class, jsonRequet);
    }

    //余额支付
    public void walletPay(Context context, String getRule, OnSubscriber jsonRequet, JSONObject data) {
        // No loading dialog is shown and the caller supplies the whole payment body. The reply is
        // delivered as a plain String.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "paymicro", "/micropay/pay");
        HttpUtils.httpRe(data, url, getRule, String.class, jsonRequet);
    }

    //余额支付通知订单系统
    public void noticeOrder(Context context, String getRule, OnSubscriber jsonRequet, JSONObject data) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/paymentInterface");
        // Forwards the caller's JSON unchanged to the o2o order service and returns the reply as a
        // String.
        HttpUtils.httpRe(data, url, getRule, String.class, jsonRequet);
    }

    //微信/支付宝支付订单
    public void orderPay(Context context, String getRule, OnSubscriber jsonRequet, OrderListBean orders) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/gopay");
        // The whole OrderListBean is posted as the request body.
        HttpUtils.httpRe(orders, url, getRule, String.class, jsonRequet);
    }

    //钱包支付下单
    public void getWalletOrder(Context context, String getRule, OnSubscriber jsonRequet, OrderListBean orders) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "paygw", "walletunifiedorder/order");

        // Builds a two-level body: the outer object carries channel and service fields, and the
        // inner object goes under "data". Unused inner fields are sent as empty strings instead of
        // being left out.
        JSONObject data = new JSONObject();
        data.put("payChannel", "WALLET");
        data.put("serviceName", "");
        data.put("serviceType", "GW");
        data.put("useType", "purchase");
        JSONObject order = new JSONObject();
        order.put("authCode", "");
        order.put("body", "o2o购物");
        order.put("channelFlag", "");
        order.put("deviceInfo", "");
        order.put("feeRatio", "");
        order.put("goodsTag", "");
        // When orders is null, merchantId, serviceOrderNo and all three amount fields are left out
        // of the inner object, but the request is still sent.
        if (orders != null) {
            // 金额转换为分
            int pay = (int) Math.round(orders.getOrderAmount() * 100);
            order.put("merchantId", orders.getMerchantId());
            order.put("serviceOrderNo", orders.getOrderCode());
            // The same fen amount goes into totalFee and both unsettled-amount fields.
            order.put("totalFee", pay);
            order.put("waunsettledAmount", pay);
            order.put("unsettledAmount", pay);
        }
        order.put("opts", "");
        order.put("qrcodeUserUid", "");
        order.put("sourceIp", "192.168.1.107");
        order.put("sysOrderNo", "");
        order.put("transType", "APP");
        order.put("useFlag", "");
        order.put("wxunsettledAmount", "");
        order.put("startTime", DateTimeUtils.getStringDate());
        order.put("endTime", "");
        // The paying user is identified by the same id used as uid and userId in the o2o queries.
        order.put("userUid", GT_Config.getO2oMallId(context));
        data.put("data", order);
        HttpUtils.httpRe(data, url, getRule, JSONObject.class, jsonRequet);
    }

    //微信/支付宝支付 订单支付通知后台
    public void order(Context context, String getRule, JSONObject pay, OnSubscriber<OrderListBean> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/orderInterface");
        // Posts the caller's payment JSON to the o2o order service and parses the reply as the
        // updated order.
        HttpUtils.httpRe(pay, url, getRule, OrderListBean.class, jsonRequet);
    }

    //投诉店铺
    public void complaintStore(Context context, String getComplaintStore, JSONObject data, OnSubscriber<String> jsonRequet) {
        // Shows a "提交中..." dialog instead of the loading text, since this call submits data.
        DialogUtils.showLoadingDialog(context, "提交中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantsComplaint/newly");
        HttpUtils.httpRe(data, url, getComplaintStore, String.class, jsonRequet);
    }

    //店铺投诉记录
    public void getComplaintStoreList(Context context, String getComplaintStoreList, int pageNum, OnSubscriber<List<StoreComplaintBean>> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantsComplaint/list");

        GtReqInfo info = new GtReqInfo();
        // Unlike getOrder, there is no sysUser check here; the user id from getO2oMallId is always
        // added as a filter.
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.setPage(new Page(pageNum, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        // Each call fetches one page of 10, newest first, for paging through the user's store
        // complaints.
        HttpUtils.httpReList(info, url, getComplaintStoreList,
                StoreComplaintBean.class, jsonRequet);
    }

    //店铺投诉记录
    public void getComplaintStoreList(Context context, String getComplaintStoreList, String orderCode, OnSubscriber<List<StoreComplaintBean>> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantsComplaint/list");

        GtReqInfo info = new GtReqInfo();
        // Filters by order code only, with no user condition, and reads just the first 10 rows.
        info.getCondition().add(new Condition("orderCode", "EQ", orderCode));
        info.setPage(new Page(1, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getComplaintStoreList, StoreComplaintBean.class, jsonRequet);
    }

    //配送投诉记录
    public void getComplaintDisList(Context context, String getComplaintDisList, int pageNum, OnSubscriber<List<DisComplaintBean>> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "complaintManagement/list");

        GtReqInfo info = new GtReqInfo();
        // Pages through the user's delivery complaints 10 at a time, newest first, filtered by the
        // user id without a login check.
        info.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        info.setPage(new Page(pageNum, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getComplaintDisList,
                DisComplaintBean.class, jsonRequet);
    }

    //店铺投诉评价
    public void approverComplaintStore(Context context, String approverComplaintStore, StoreComplaintBean evaluation, OnSubscriber<String> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantsComplaint/customerEvaluation");

        // The whole StoreComplaintBean is posted as the body. The reply is read as a plain String.
        HttpUtils.httpRe(evaluation, url, approverComplaintStore,
                String.class, jsonRequet);
    }

    //保存退款申请
    public void approverRefundStore(Context context, String approverRefundStore, RefundBean jsonObject, OnSubscriber<String> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "refundApply/save");

        // The RefundBean is posted as-is to create the refund application. The reply is read as a
        // String.
        HttpUtils.httpRe(jsonObject, url, approverRefundStore,
                String.class, jsonRequet);
    }

    /**
     * Posts the user's evaluation of a delivery complaint, mirroring approverComplaintStore but on
     * the complaintManagement endpoint.
     */
    public void approverComplaintDis(Context context, String approverComplaintDis, DisComplaintBean disComplaint, OnSubscriber<String> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "complaintManagement/customerEvaluation");

        HttpUtils.httpRe(disComplaint, url, approverComplaintDis,
                String.class, jsonRequet);
    }

    //配送投诉记录
    public void getComplaintDisList(Context context, String getComplaintDisList, String orderCode, OnSubscriber<List<DisComplaintBean>> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "complaintManagement/list");

        GtReqInfo info = new GtReqInfo();
        // Filters by order code only, with no user condition, and returns at most the first 10
        // rows.
        info.getCondition().add(new Condition("orderCode", "EQ", orderCode));
        info.setPage(new Page(1, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getComplaintDisList,
                DisComplaintBean.class, jsonRequet);
    }

    //退款/售后记录
    public void getRefundList(Context context, String getRefundList, String complaintNode, int pageNum, OnSubscriber<List<RefundBean>> jsonRequet) {
        // Without a logged-in user, onError is reported synchronously and no request is sent.
        if (GT_Config.sysUser == null) {
            jsonRequet.onError("用户信息异常，请稍后重试", getRefundList);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "refundApply/list");

        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        // The whole complaintNode string is the value of a single IN condition, so any list format
        // that condition needs must be built by the caller.
        info.getCondition().add(new Condition("complaintNode", "IN", complaintNode));
        info.setPage(new Page(pageNum, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getRefundList,
                RefundBean.class, jsonRequet);
    }

    /**
     * Unlike getOrderInfo, this posts with no body to QuerOrderInfo/{orderCode} and shows no
     * loading dialog. The reply is still parsed as OrderListBean.
     */
    public void querOrderInfo(Context context, String orderCode, String getRule, OnSubscriber jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/QuerOrderInfo/" + orderCode);
        HttpUtils.httpRe(null, url, getRule, OrderListBean.class, jsonRequet);
    }

    public void getRefundListByOrderCode(Context context, String getRefundList, String orderCode, OnSubscriber<List<RefundBean>>
            jsonRequet) {
        // Same login guard as getRefundList: the subscriber gets onError and no request is sent.
        if (GT_Config.sysUser == null) {
            jsonRequet.onError("用户信息异常，请稍后重试", getRefundList);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "refundApply/list");

        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.getO2oMallId(context)));
        // Filters by both the current user and the order code, reading only the first page of 10.
        info.getCondition().add(new Condition("orderCode", "EQ", orderCode));
        info.setPage(new Page(1, 10));
        info.getOrder().add(new Order("createTime", "DESC"));
        HttpUtils.httpReList(info, url, getRefundList,
                RefundBean.class, jsonRequet);
    }

    /**
     * 投诉配送员
     */
    public void complaintDelivery(Context context, String getComplaintDelivery, JSONObject data, OnSubscriber<String>
            jsonRequet) {
        // Shows a "提交中..." dialog, then posts the caller's complaint JSON unchanged.
        DialogUtils.showLoadingDialog(context, "提交中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "complaintManagement/newly");

        HttpUtils.httpRe(data, url, getComplaintDelivery,
                String.class, jsonRequet);
    }

    /**
     * The key is concatenated into the query string without encoding and sent to the "o2osso"
     * service. There is no request body and no login check.
     */
    public void getKeyList(Context context, String getCouponType, String key, OnSubscriber<List<Dictionary>> jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", "api/auth/dictionary/all/bykey?key=" + key);
        HttpUtils.httpReList(null, url, getCouponType,
                Dictionary.class, jsonRequet);
    }

    /**
     * Without a logged-in user this returns silently, so the subscriber is never called, unlike
     * the methods that report onError.
     */
    public void getOftenBuyList(Context context, String getOftenBuyList, OnSubscriber<List<OftenBuyBean>> jsonRequet) {
        if (GT_Config.sysUser == null) {
            return;
        }
        // The path joins the user id with a fixed trailing segment, and the request carries no
        // body.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "orderManager/oftenBuy/" + GT_Config
                .getO2oMallId(context) + "/cqjd0001");
        HttpUtils.httpReList(null, url, getOftenBuyList, OftenBuyBean.class, jsonRequet);
    }


    //拼团
    public void getSpelling(Context context, String getSpellingList, String goodsId, String Tid, OnSubscriber<List<OftenBuyBean>>
            jsonRequet) {
        // Without a logged-in user, onError is reported and nothing is sent. This check also keeps
        // the later getPhotoUrl call from running on a null user.
        if (GT_Config.sysUser == null) {
            jsonRequet.onError("用户信息异常，请稍后重试", getSpellingList);
            return;
        }
        // Only the photo URL is passed through Uri.encode; the goods id, Tid and user id are
        // inserted raw. The goods id is sent under the parameter name "goodId".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "spellingGoods/spelling?goodId=" + goodsId + "&tid="
                + Tid + "&userId=" + GT_Config.getO2oMallId(context) + "&userImg=" + Uri.encode(GT_Config.sysUser.getPhotoUrl()));

        HttpUtils.httpReList(null, url, getSpellingList, OftenBuyBean.class, jsonRequet);
    }

    /**
     * Fetches the current flash-sale items with a GET, parsing each into SpikeGoodsBean. There is
     * no user filter or dialog.
     */
    public void getCurrentSeckillSkus(Context mContext, String getLimitTimes, OnSubscriber jsonRequet) {

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "o2o", "seckill/o2oapi/getCurrentSeckillSkus/cqjd0001");
        HttpUtils.httpGetList(url, getLimitTimes, SpikeGoodsBean.class, jsonRequet);
    }

    /**
     * Passes killId, key and num as unescaped query parameters on a GET and parses the reply as a
     * JSONObject.
     */
    public void seckill(Context mContext, String getSeckill, String killId, String key, int num, OnSubscriber jsonRequet) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "o2o", "seckill/kill?killId=" + killId + "&key=" + key + "&num=" + num);
        HttpUtils.httpGet(url, getSeckill, JSONObject.class, jsonRequet);
    }
}
