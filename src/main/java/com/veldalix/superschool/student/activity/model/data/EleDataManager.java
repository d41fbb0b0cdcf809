/*
 * Single shared helper for dorm water and electricity data: daily meter readings, paid-order
 * statistics, recharge orders and records, and the building and room lists used to pick a dorm. A
 * type of "cold" selects the water-meter condition and any other value selects electricity. Most
 * methods show a loading dialog before sending, but the building and room lists do not. Results go
 * to the given OnSubscriber under the caller's tag.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.EleBean;
import com.veldalix.superschool.student.activity.bean.EleRechageRecordBean;
import com.veldalix.superschool.student.activity.db.bean.BuildBean;
import com.veldalix.superschool.student.activity.db.bean.RoomBean;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormRecordBean;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.StatisticalBean;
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

public class EleDataManager {

    private static EleDataManager manager;

    public static EleDataManager getInstance() {
        if (manager == null) {
            manager = new EleDataManager();
        }
        return manager;
    }

    /**
     * Shows a loading dialog, then sends a request with no body to the placeOrder endpoint and
     * parses the reply as one EleBean.
     */
    public void getEleInfo(Context context, String tag, String dorm, OnSubscriber<EleBean> onSubscriber) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        if (!TextUtils.isEmpty(dorm)) {
            try {
                dorm = URLEncoder.encode(dorm, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterOrder/placeOrder");
        HttpUtils.httpRe(null, url, tag, EleBean.class, onSubscriber);
    }

    /**
     * Lists one dorm's daily meter records, newest kdYmd first, as DormRecordBean. The year is
     * URL-encoded when it is not empty.
     */
    public void getUseRecord(Context context, String tag, String type, String year, String mounth, String dormId, OnSubscriber onSubscriber) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        if (!TextUtils.isEmpty(year)) {
            try {
                year = URLEncoder.encode(year, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterDailyRecord/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();

        // type must not be null, because equals is called on it.
        if (type.equals("cold")) {
            info.getCondition().add(new Condition("meterType", "EQ", "水表"));
        } else {
            info.getCondition().add(new Condition("meterType", "EQ", "电表"));
        }
        // Date bounds are added only when both year and mounth are non-empty. The two kdYmd bounds
        // are built from year joined to "-01" and from year joined to "-" and mounth.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(mounth)) {
            info.getCondition().add(new Condition("kdYmd", "le", year + "-01"));
            info.getCondition().add(new Condition("kdYmd", "ge", year + "-" + mounth));
        }
        info.getCondition().add(new Condition("dormId", "EQ", dormId));
        info.getOrder().add(new Order("kdYmd", "desc"));
        // A single page of up to 1000 rows, so all matching records come back in one request
        // without paging.
        info.setPage(new Page(1, 1000));

        HttpUtils.httpReList(info, url, tag, DormRecordBean.class, onSubscriber);
    }

    /**
     * Sends the caller's param object unchanged as the recharge order and returns the server's
     * reply as a string.
     */
    public void eleRechage(Context context, String tag, JSONObject param, OnSubscriber<String> onSubscriber) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterOrder/placeOrder");
        HttpUtils.httpRe(param, url, tag, String.class, onSubscriber);
    }

    public void mumRechage(Context context, String tag, String type, OnSubscriber onSubscriber) {
        // Returns without showing a dialog or calling the subscriber when no student is loaded, so
        // the caller gets no callback at all.
        if (GT_Config.sysStudent == null) {
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterOrder/statistical");
        GtReqInfo info = new GtReqInfo();
        if (type.equals("cold")) {
            info.getCondition().add(new Condition("meterType", "EQ", "水表"));
        } else {
            info.getCondition().add(new Condition("meterType", "EQ", "电表"));
        }
        info.getCondition().add(new Condition("tradeState", "EQ", "已支付"));
        // The dorm is taken from the loaded student, not passed in, so the statistics always cover
        // the current student's dorm.
        info.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        info.getOrder().add(new Order("createTime", "DESC"));
        // Sends the paid-order filter and parses the reply as one StatisticalBean, not a list.
        HttpUtils.httpRe(info, url, tag, StatisticalBean.class, onSubscriber);
    }

    public void eleRechageRecord(Context context, String tag, OnSubscriber<EleRechageRecordBean> onSubscriber) {
        if (GT_Config.sysStudent == null) {
            // Reports the missing student through onError with the tag, so the caller still gets a
            // callback.
            onSubscriber.onError("用户信息异常，请稍后重试", tag);
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Uses the "finance" service, with the student id as the last path segment.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "sdelec/dataList/" + GT_Config.sysStudent.getId());
        HttpUtils.httpRe(null, url, tag, EleRechageRecordBean.class, onSubscriber);
    }

    public void getBuildingList(Context context, String tag, OnSubscriber<List<BuildBean>> onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Building/list");
        GtReqInfo info = new GtReqInfo();
        // Only buildings whose buildtype matches the dormitory value are listed, up to 1000 in one
        // page.
        info.getCondition().add(new Condition("buildtype", "EQ", "宿舍楼"));
        info.setPage(new Page(1, 1000));
        HttpUtils.httpReList(info, url, tag, BuildBean.class, onSubscriber);
    }

    /**
     * Lists the rooms whose building name and floor exactly match the given strings, up to 1000 in
     * one page.
     */
    public void getRoomList(Context context, String tag, String building, String floor, OnSubscriber<List<RoomBean>> onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dormitoryBasicInfo/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("buildName", "EQ", building));
        info.getCondition().add(new Condition("floor", "EQ", floor));
        info.setPage(new Page(1, 1000));
        HttpUtils.httpReList(info, url, tag, RoomBean.class, onSubscriber);
    }
}
