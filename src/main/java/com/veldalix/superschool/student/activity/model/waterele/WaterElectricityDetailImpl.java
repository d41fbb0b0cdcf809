/*
 * Loads the data for a dorm electricity detail screen through one model, which the caller drives
 * by setting flg before calling loadData. A flg of 1 fetches the meter record for the current
 * student, and a flg of 2 fetches a page of daily meter records for the student's dorm. Both
 * requests stop early when GT_Config.sysStudent is null: they report "err" and broadcast an
 * init_stu request to the main activity. Results are parsed into the ele and dmdrBean fields, and
 * the listener key "ele" or "month" tells the caller which getter now holds fresh data.
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterDailyRecordBean;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class WaterElectricityDetailImpl implements ILibModel {

    private String TAG = "WaterElectricityDetailImpl";

    private Context context;
    /**
     * Set only by a successful getEleInfo response or by setEle, and null until then.
     */
    Ele ele;
    /**
     * Page number sent by getPreNextCount. Change it with setPageNum before calling loadData again
     * to fetch another page.
     */
    int pageNum = 1;
    int pageSize = 15;
    /**
     * Selects the request loadData makes: 1 for the meter detail, 2 for the daily records. The
     * default 0, and any other value, makes loadData do nothing, so the listener is never called.
     */
    int flg = 0;
    private DormMeterDailyRecordBean dmdrBean;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Each request runs through LibBaseHttp with a callback, and results reach the caller only
        // through onLoadListener.
        if (flg == 1) {
            getEleInfo(onLoadListener);
        } else if (flg == 2) {
            getPreNextCount(onLoadListener);
        }
    }

    /**
     * 电表详情查询
     *
     * @param onLoadListener
     */
    private void getEleInfo(final OnLoadListener onLoadListener) {
        // Without the cached student there is no uid to query. The failure is reported first, and
        // then the main activity is asked by broadcast (arg init_stu) to reload the student.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Sends no request body; the student id travels as the uid query parameter of the hwbass
        // service path.
        LibBaseHttp.sendJsonRequest(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "electricityMeter/findByDormId?uid=" + GT_Config.sysStudent.getId()),
                GtHttpResList.class, new IDataListener<GtHttpResList>() {

                    @Override
                    public void onSuccess(GtHttpResList result) {
                        LogUtil.i(TAG, "电表详情查询结果>>>>>>" + JSON.toJSONString(result));
                        // When flag is true, data holds one JSON object, which is parsed straight
                        // into Ele.
                        if (result.isFlag()) {
                            ele = JSONObject.parseObject(result.getData(), Ele.class);
                            onLoadListener.onComplete("ele", "");
                        } else {
                            // Uses the server's short message when it is present. It falls back to
                            // a fixed text when the message is null or reading it throws.
                            try {
                                if (result.getShortMessage() != null) {
                                    onLoadListener.onComplete("err", result.getShortMessage());
                                } else {
                                    onLoadListener.onComplete("err", "电表查询异常,请稍候再试!");
                                }
                            } catch (Exception e) {
                                onLoadListener.onComplete("err", "电表查询异常,请稍候再试!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        // ExceptionHandler turns the transport exception into a message string,
                        // which is passed on unchanged as the error text.
                        String err = new ExceptionHandler().handlerByException(ex);
                        LogUtil.i(TAG, "电表详情查询:失败结果>>>>>>" + err);
                        onLoadListener.onComplete("err", err);
                    }
                });
    }

    /**
     * Fetches the newest daily meter readings for the student's dorm, one page per call, chosen by
     * pageNum.
     */
    private void getPreNextCount(final OnLoadListener onLoadListener) {
        if (GT_Config.sysStudent == null) {
            // Unlike getEleInfo, this path also closes the loading dialog before reporting the
            // error, so the screen does not stay blocked.
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterDailyRecord/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // clear() leaves exactly the two filters added next: meter type electricity and the
        // student's dorm id.
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("meterType", "EQ", "电表"));
        reqInfo.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        // Sorts newest first, so page 1 holds the latest readings. For example, pageNum 2 with a
        // page size of 15 covers the 16th to 30th newest records.
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 15));
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "电表上月下月用量结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    // data is parsed as a single DormMeterDailyRecordBean object, which replaces
                    // any result from an earlier page.
                    dmdrBean = JSONObject.parseObject(result.getData(), DormMeterDailyRecordBean.class);
                    onLoadListener.onComplete("month", "");
                } else {
                    try {
                        if (result.getShortMessage() != null) {
                            onLoadListener.onComplete("err", result.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "用量查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "用量查询异常,请稍候再试!");
                    }
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "冷水表上月下月用量:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });


    }


    public Ele getEle() {
        return ele;
    }

    public void setEle(Ele ele) {
        this.ele = ele;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public DormMeterDailyRecordBean getDmdrBean() {
        return dmdrBean;
    }

    public void setDmdrBean(DormMeterDailyRecordBean dmdrBean) {
        this.dmdrBean = dmdrBean;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
