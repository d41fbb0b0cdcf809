/*
 * Sends the shop, goods, review, cart and fee requests of the o2o mall module and hands each
 * result to the caller's OnSubscriber. Each method builds a URL with GtHttpUrlUtils.getHttpReqUrl,
 * mostly under the "o2o" service key. List queries fill a GtReqInfo with conditions, sort orders
 * and a page, and pass it to HttpUtils together with the bean class to parse into. Cart calls are
 * plain GETs whose parameters go in the query string. The methods need no particular call order,
 * and the only state they share is the singleton instance.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.EvaluteBean;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;
import com.veldalix.superschool.student.activity.bean.oto.CategoryBean;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.bean.oto.FightOrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderFeeBean;
import com.support.core.ui.dialog.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class GoodDataManager {
    private static GoodDataManager manager;

    /**
     * Creates the instance on the first call, while the field is still null, and returns that same
     * object on every later call.
     */
    public static GoodDataManager getInstance() {
        if (manager == null)
            manager = new GoodDataManager();
        return manager;
    }

    /**
     * merchantId is appended as the last path segment of the form URL, and the request body is
     * null. The response is parsed into one MerchantBean.
     */
    public void getShopInfo(String merchantId, Context context,
                            String tag, OnSubscriber<MerchantBean> subscriber) {
        HttpUtils.httpRe(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                        "merchantInfomation/form/" + merchantId),
                tag, MerchantBean.class, subscriber);
    }

    public void getCategoryList(String merchantCode, Context context,
                                String tag, OnSubscriber<List<CategoryBean>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantGoodCategory/list");
        GtReqInfo req = new GtReqInfo();

        // Fetches only the categories whose merchantCode matches exactly, sorted by seqnumber
        // ascending. Only page 1 with at most 50 rows is requested, so any further categories are
        // not returned.
        req.getCondition().add(new Condition("merchantCode", "EQ",
                merchantCode));
        req.getOrder().add(new Order("seqnumber", "asc"));
        req.setPage(new Page(1, 50));
        HttpUtils.httpReList(req, url, tag,
                CategoryBean.class, subscriber);
    }

    public void getDescGoodsCategory(String merchantCode, Context context,
                                String tag, OnSubscriber<List<CategoryBean>> subscriber) {
        // The flag=2 parameter rides in the query string, while the merchantCode filter goes in
        // the request body. The page size is 500 rather than the 50 used by getCategoryList.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantGoodCategory/descGoodsCategory?flag=2");
        GtReqInfo req = new GtReqInfo();

        req.getCondition().add(new Condition("merchantCode", "EQ",
                merchantCode));
        req.setPage(new Page(1, 500));
        HttpUtils.httpReList(req, url, tag,
                CategoryBean.class, subscriber);
    }

    public void getMallGoodsList(String merchantId, Context context,
                                String tag, OnSubscriber<List<GoodsListBean>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "mallGoods/list");
        GtReqInfo req = new GtReqInfo();

        req.getCondition().add(new Condition("merchantId", "EQ",
                merchantId));

        // The tag picks the filter as well as naming the request. "goodList" restricts results to
        // the fixed goodsType value. Any other tag, including null (which TextUtils.equals
        // compares without failing), adds willGoods = "1" instead.
        if (TextUtils.equals("goodList",tag)){
            req.getCondition().add(new Condition("goodsType", "EQ",
                    "到店消费商品"));
        }else {
            req.getCondition().add(new Condition("willGoods", "EQ",
                    "1"));
        }

        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(1, 500));
        HttpUtils.httpReList(req, url, tag,
                GoodsListBean.class, subscriber);
    }

    public void writeOffGoods(String exchangeStatus, Context context,
                              String tag, int page, OnSubscriber<List<JSONObject>> subscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "writeOffGoods/list");
        GtReqInfo req = new GtReqInfo();

        // The user filter comes from GT_Config.getO2oMallId for this context, not from a
        // parameter, so results always belong to the configured mall user.
        req.getCondition().add(new Condition("userId", "EQ",
                GT_Config.getO2oMallId(context)));
        req.getCondition().add(new Condition("exchangeStatus", "EQ",
                exchangeStatus));

        // exchangeStatus must be non-null, because equals is called on it. Only status "3" adds a
        // validTime LT condition with the current time, formatted as "yyyy-MM-dd HH:mm:ss" in the
        // device's default time zone. This keeps only entries whose validTime has already passed.
        if (exchangeStatus.equals("3")){
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            req.getCondition().add(new Condition("validTime", "LT",
                    simpleDateFormat.format(new Date())));
        }

        req.getOrder().add(new Order("createTime", "desc"));
        // The caller chooses the page number. Each page holds up to 500 rows, newest createTime
        // first.
        req.setPage(new Page(page, 500));
        HttpUtils.httpReList(req, url, tag,
                JSONObject.class, subscriber);
    }

    //获取评论
    public void getAppraiseList(Context context, String httpTag, String merchantId, int pageIndex
            , OnSubscriber<List<EvaluationListBean>> mOnSubscriber) {
        // A dialog is opened through DialogUtils before the request is built. Only approved
        // reviews (evaluationStatus "1") for the merchant are requested, newest first.
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "evaluationMerchant/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("evaluationStatus", "EQ",
                "1"));
        req.getCondition().add(new Condition("merchantId", "EQ",
                merchantId));
        req.getOrder().add(new Order("createTime", "desc"));
        // For the "shopAppraiseList" tag, whose page index 1 is a preview of page 1 and index 2 the
        // whole page 1, page index n from 2 on is sent as page n - 1. For example, pageIndex 2 gives
        // Page(1, 10) and pageIndex 3 gives Page(2, 10). Any other tag uses pageIndex unchanged.
        if (httpTag.equals("shopAppraiseList") && pageIndex >= 2) {
            req.setPage(new Page(pageIndex - 1, 10));
        } else {
            req.setPage(new Page(pageIndex, 10));
        }
        HttpUtils.httpReList(req, url, httpTag,
                EvaluationListBean.class, mOnSubscriber);
    }

    //获取评论
    public void getAppraiseListNum(Context context, String httpTag, String merchantId, int pageIndex
            , OnSubscriber<EvaluteBean> mOnSubscriber) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "evaluationMerchant/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("evaluationStatus", "EQ",
                "1"));
        req.getCondition().add(new Condition("merchantId", "EQ",
                merchantId));
        req.getOrder().add(new Order("createTime", "desc"));
        // Uses the same paging rule as getAppraiseList, so pageIndex n from 2 on under
        // "shopAppraiseList" asks for page n - 1.
        if (httpTag.equals("shopAppraiseList") && pageIndex >= 2) {
            req.setPage(new Page(pageIndex - 1, 10));
        } else {
            req.setPage(new Page(pageIndex, 10));
        }
        // Builds the same query and paging as getAppraiseList, but httpRe parses the whole
        // response into one EvaluteBean instead of a list of EvaluationListBean.
        HttpUtils.httpRe(req, url, httpTag,
                EvaluteBean.class, mOnSubscriber);
    }

    //获取拼好货列表
    public void getSpellingList(Context context, String httpTag, String goodId
            , OnSubscriber<List<FightOrderListBean>> mOnSubscriber) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // goodId is concatenated into the query string without URL encoding. The GtReqInfo is sent
        // as created, with no conditions, orders or page added.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "spellingGoods/spellingList?goodId=" + goodId);
        GtReqInfo req = new GtReqInfo();

        HttpUtils.httpReList(req, url, httpTag,
                FightOrderListBean.class, mOnSubscriber);
    }


    /**
     * The goodsType argument is only used as the HTTP tag and does not filter anything. Filtering
     * uses merchantCode, typeId and supplyState NE "2", sorted by goodsSeq ascending, first 100
     * rows.
     */
    public void getGoodsList(Context context, String goodsType,
                              OnSubscriber<List<GoodsListBean>> mOnSubscriber,String typeId,String merchantCode) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "mallGoods/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("merchantCode", "EQ",
                merchantCode));
        req.getCondition().add(new Condition("goodsTypeId", "EQ",
                typeId));
        req.getCondition().add(new Condition("supplyState", "NE",
                "2"));
        req.getOrder().add(new Order("goodsSeq", "asc"));
        req.setPage(new Page(1, 100));
        HttpUtils.httpReList(req, url, goodsType,
                GoodsListBean.class, mOnSubscriber);
    }


    public void addCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                        String goodsCode, String num) {

        // goodsCode and num are placed in the query unencoded, and the server reply is delivered
        // as a raw String.
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/addToCart?goodsCode=" + goodsCode + "&num=" + num),
                httpTag, String.class, mOnSubscriber);
    }

    public void addCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                        String goodsCode, String num, String specification) {
        // The specification is URL-encoded as UTF-8 only when non-empty, so "red large" is sent as
        // "red+large". If encoding throws, the raw value stays. An empty string leaves
        // "&specification=" with nothing after it.
        if (!TextUtils.isEmpty(specification)) {
            try {
                specification = URLEncoder.encode(specification, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/addToCart?goodsCode=" + goodsCode + "&num=" + num + "&specification=" + specification),
                httpTag, String.class, mOnSubscriber);
    }

    public void editCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                         String goodsCode, String num) {
        // Same query as addCart without a specification, but sent to the countItem endpoint.
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/countItem?goodsCode=" + goodsCode + "&num=" + num),
                httpTag, String.class, mOnSubscriber);
    }

    public void editCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                         String goodsCode, String num, String specification) {
        // num is logged before it is sent. The specification is then encoded the same way as in
        // addCart.
        LogOperate.e("数量===" + num);
        if (!TextUtils.isEmpty(specification)) {
            try {
                specification = URLEncoder.encode(specification, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/countItem?goodsCode=" + goodsCode + "&num=" + num + "&specification=" + specification),
                httpTag, String.class, mOnSubscriber);
    }

    /**
     * The name differs from addCart by one letter, but this call targets editToCart, not addToCart
     * or countItem. Its parameters are built the same way as in editCart.
     */
    public void addCar(Context context, String httpTag, OnSubscriber mOnSubscriber,
                       String goodsCode, String num, String specification) {
        LogOperate.e("数量===" + num);
        if (!TextUtils.isEmpty(specification)) {
            try {
                specification = URLEncoder.encode(specification, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/editToCart?goodsCode=" + goodsCode + "&num=" + num + "&specification=" + specification),
                httpTag, String.class, mOnSubscriber);
    }

    public void deleteCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                           String goodsCode, String merchantId, String specification) {
        // Removes one cart line, identified by goodsCode, merchantId and the encoded
        // specification, through deleteItem.
        if (!TextUtils.isEmpty(specification)) {
            try {
                specification = URLEncoder.encode(specification, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/deleteItem?goodsCode=" + goodsCode + "&merchantId=" + merchantId + "&specification=" + specification),
                httpTag, String.class, mOnSubscriber);
    }

    /**
     * This overload takes only merchantId and calls clearItems instead of deleteItem.
     */
    public void deleteCart(Context context, String httpTag, OnSubscriber mOnSubscriber,
                           String merchantId) {
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                "cartInfo/clearItems?&merchantId=" + merchantId),
                httpTag, String.class, mOnSubscriber);
    }

    public void getCart(Context context, String httpTag,
                        OnSubscriber<List<CartBean>> mOnSubscriber) {
        // GET with no body. The response is parsed as a list of CartBean.
        HttpUtils.httpGetList(GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "cartInfo/getCart"), httpTag,
                CartBean.class, mOnSubscriber);
    }

    public void getGoodInfo(Context context, String httpTag, String goodsId, OnSubscriber<GoodsListBean> mOnSubscriber) {
        // goodsId becomes the last path segment, and the response is parsed into one
        // GoodsListBean.
        HttpUtils.httpRe(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "mallGoods/form/" + goodsId),
                httpTag, GoodsListBean.class, mOnSubscriber);
    }

    public void getDeliveryFee(Context context, String httpTag, JSONObject json, OnSubscriber<OrderFeeBean> mOnSubscriber) {
        // The caller's JSONObject is sent unchanged as the request body. The fee result comes back
        // as an OrderFeeBean.
        HttpUtils.httpRe(json,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "distributionFees/getDeliveryFee"),
                httpTag, OrderFeeBean.class, mOnSubscriber);
    }

    public void getTablewareList(Context context, String httpTag, OnSubscriber<List<DictionaryBean>> mOnSubscriber) {
        // Uses the "o2osso" service key instead of "o2o". The dictionary key is fixed to tableware
        // in the query, and the body is null.
        HttpUtils.httpReList(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", "api/auth/dictionary/all/bykey?key=tableware"),
                httpTag, DictionaryBean.class, mOnSubscriber);
    }
    public void editToCartMuch(Context context, String httpTag, JSONArray json,String merId, OnSubscriber<String> mOnSubscriber) {
        // Opens a "submitting" dialog before the request. The caller's JSONArray is posted as the
        // body, with merId added to the query string unencoded.
        DialogUtils.showLoadingDialog(context, "提交中...");
        HttpUtils.httpRe(json,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "cartInfo/editToCartMuch?merId="+merId),
                httpTag, String.class, mOnSubscriber);
    }
}
