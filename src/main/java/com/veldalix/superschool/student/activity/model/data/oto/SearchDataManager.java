/*
 * Sends GET requests to the o2o service for goods, merchant and combined name searches, for
 * merchant item categories, and for the user's order search. Each method URL-encodes its free-text
 * term as UTF-8 and appends it to a relative path. GtHttpUrlUtils.getHttpReqUrl then turns the
 * path into a full URL, and HttpUtils sends it with the caller's tag and subscriber. Results come
 * back only through the OnSubscriber, and the class keeps no state beyond its shared instance.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;
import android.text.TextUtils;

import com.veldalix.superschool.student.activity.bean.SearchMerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.model.SearchTypeBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class SearchDataManager {
    /**
     * Shared instance. getInstance creates it on first use and returns the same one afterwards.
     */
    private static SearchDataManager manager;

    public static SearchDataManager getInstance() {
        if (manager == null) {
            manager = new SearchDataManager();
        }
        return manager;
    }

    /**
     * Searches goods by name. An empty or null name skips encoding and is appended as it stands,
     * so a null name becomes the literal text null in the query. Example: "rice noodle" is encoded
     * to "rice+noodle", which gives search/goodsSearch?goodsName=rice+noodle.
     */
    public void searchGood(Context context, String TAG, String name, OnSubscriber<SearchMerchantBean> onSubscriber) {
        String nameq = name;
        if (!TextUtils.isEmpty(nameq)) {
            try {
                nameq = URLEncoder.encode(nameq, "utf-8");
            } catch (UnsupportedEncodingException u) {
                u.printStackTrace();
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("search/goodsSearch?goodsName=");
        buffer.append(nameq);
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                buffer.toString()), TAG, SearchMerchantBean.class, onSubscriber);
    }

    /**
     * Uses the same encoding and null handling as searchGood, but searches merchants by
     * merchantName.
     */
    public void searchStore(Context context, String TAG, String name, OnSubscriber<SearchMerchantBean> onSubscriber) {
        String nameq = name;
        if (!TextUtils.isEmpty(nameq)) {
            try {
                nameq = URLEncoder.encode(nameq, "utf-8");
            } catch (UnsupportedEncodingException u) {
                u.printStackTrace();
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("search/merchantSearch?merchantName=");
        buffer.append(nameq);
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                buffer.toString()), TAG, SearchMerchantBean.class, onSubscriber);
    }

    public void getMerchantItemCategory(Context context, String TAG, OnSubscriber<List<SearchTypeBean>> subscriber) {
        // Uses the list variant of the GET helper because the subscriber expects a List of
        // SearchTypeBean, and sends no query parameters.
        HttpUtils.httpGetList(GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "merchantItemCategory/getOne"),
                TAG, SearchTypeBean.class, subscriber);
    }

    /**
     * Example: condition "a b" with page 2 and rows 10 builds
     * orderManager/orderSearch?userId=(mall id)&searchName=a+b&page=2&size=10. Page and rows are
     * appended without any check.
     */
    public void getOrderSearch(Context context, String TAG, String condition,
                               int page, int rows, OnSubscriber<List<OrderListBean>> subscriber) {
        String conditionq = condition;
        if (!TextUtils.isEmpty(conditionq)) {
            try {
                conditionq = URLEncoder.encode(conditionq, "utf-8");
            } catch (UnsupportedEncodingException u) {
                u.printStackTrace();
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("orderManager/orderSearch");
        buffer.append("?userId=");
        // userId is the o2o mall id that GT_Config holds for this context; it does not come from a
        // parameter.
        buffer.append(GT_Config.getO2oMallId(context));
        buffer.append("&searchName=");
        buffer.append(conditionq);
        buffer.append("&page=");
        buffer.append(page);
        buffer.append("&size=");
        buffer.append(rows);

        HttpUtils.httpReList(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                        buffer.toString()), TAG, OrderListBean.class, subscriber);
    }


    public void getSearchAllByName(Context context, String TAG, String name, OnSubscriber<SearchMerchantBean> onSubscriber) {
        String nameq = name;
        if (!TextUtils.isEmpty(nameq)) {
            try {
                nameq = URLEncoder.encode(nameq, "utf-8");
            } catch (UnsupportedEncodingException u) {
                u.printStackTrace();
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("search/searchAllByName");
        buffer.append("?name=");
        buffer.append(nameq);
        buffer.append("&schoolCode=");
        // schoolCode is a fixed literal; it is not read from the context or the configuration.
        buffer.append("cqjd0001");
        HttpUtils.httpGet(GtHttpUrlUtils.getHttpReqUrl(context, "o2o",
                buffer.toString()), TAG, SearchMerchantBean.class, onSubscriber);
    }
}
