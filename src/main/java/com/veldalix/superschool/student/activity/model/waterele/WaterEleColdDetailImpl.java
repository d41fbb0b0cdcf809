/*
 * Model for cold-water meter data with two queries, chosen by flg when loadData runs. With flg 1,
 * it fetches real-time data for meterNo from the hwbass service into cold and reports "cold". With
 * flg 2, it fetches one page of daily meter records for the student's dorm from the survey service
 * into dmdrBean and reports "month". Both queries report "err" with a message on failure. Callers
 * set flg, and meterNo or pageNum and pageSize, before calling loadData, then read the results
 * through the getters.
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterDailyRecordBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class WaterEleColdDetailImpl implements ILibModel {
    private Context context;
    private String TAG = "WaterEleColdDetailImpl";
    Cold cold;
    Cold cold2;
    /**
     * Used only when flg is 1, as the last path segment of the real-time request. Must not be
     * empty.
     */
    String meterNo = "";//水表编号
    /**
     * pageNum and pageSize go into the flg 2 request as its Page. With the defaults, that is page
     * 1 with 15 records.
     */
    int pageNum = 1;
    int pageSize = 15;
    /**
     * With the default 0, or any value other than 1 or 2, loadData sends nothing and never calls
     * the listener.
     */
    int flg = 0;
    /**
     * Holds the JSON text of the last daily-record list, the text that dmdrBean was parsed from.
     */
    private String str;
    private List<DormMeterDailyRecordBean> dmdrBean = new ArrayList<>();
    /**
     * Only set and read through its accessors; neither query uses it.
     */
    private String Modle; // 模块

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // For example, setFlg(2) and setPageNum(3) make this call request the third page of 15
        // daily records.
        if (flg == 1) {
            getClodInfo(onLoadListener);
        } else if (flg == 2) {
            getPreNextCount(onLoadListener);
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 冷水表当前用量查询
     * @param onLoadListener*/
    private void getClodInfo(final OnLoadListener onLoadListener) {
        // A null or empty meter number is reported at once, with no network call.
        if (TextUtils.isEmpty(meterNo)) {
            onLoadListener.onComplete("err", "水表编号为空!");
            return;
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "coldWaterMeter/realTimeData/" + meterNo),
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList ghr) {
                        LogUtil.i(TAG, "冷水表详情查询结果>>>>>>" + JSON.toJSONString(ghr));
                        if (ghr.isFlag()) {//成功
                            // The data payload is parsed into a Cold. The "cold" op tells the
                            // caller to read getCold.
                            cold = JSONObject.parseObject(ghr.getData(), Cold.class);
                            onLoadListener.onComplete("cold", "");
                        } else {//失败
                            // A null short message and any exception thrown while reading it both
                            // fall back to the fixed text.
                            try{
                                if(ghr.getShortMessage() != null){
                                    onLoadListener.onComplete("err", ghr.getShortMessage());
                                }else{
                                    onLoadListener.onComplete("err", "冷水表查询异常,请稍候再试!");
                                }
                            }catch (Exception ex){
                                onLoadListener.onComplete("err", "冷水表查询异常,请稍候再试!");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exceptionHandler = new ExceptionHandler();
                        String strErr = exceptionHandler.handlerByException(e);
                        LogUtil.i(TAG, "冷水表详情查询:失败结果>>>>>>" + strErr);
                        // The exception handler's text goes straight to the listener.
                        onLoadListener.onComplete("err", strErr);
                    }
                });
    }


    /**
     * 宿舍水表每日用量记录查询
     * @param onLoadListener*/
    private void getPreNextCount(final OnLoadListener onLoadListener) {
        // 先验证用户数据
        if (GT_Config.sysStudent == null) {
            // The loading dialog is closed here because this path returns before any request could
            // finish and close it.
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            return;
        } else {
            String url = GtHttpUrlUtils.getHttpReqUrl(context,"survey","dormMeterDailyRecord/list");
            GtReqInfo grq = new GtReqInfo();
            // Clear first, then filter to water meters in the student's dorm, newest first, one
            // page of pageSize at pageNum.
            grq.getCondition().clear();
            grq.getCondition().add(new Condition("meterType", "EQ","水表"));
            grq.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
            grq.getOrder().add(new Order("createTime", "desc"));
            grq.setPage(new Page(pageNum, pageSize));
            LogOperate.e("请求参数>>>>>>"+JSONObject.toJSONString(grq));

            LibBaseHttp.sendJsonRequest(grq, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList ghr) {
                    LogUtil.i(TAG, "冷水表上月下月用量结果>>>>>>" + JSON.toJSONString(ghr));
                    if(ghr.isFlag()) {
                        // The datas list is written back out as JSON and parsed into beans. The
                        // text is kept in str and can be read with getStr.
                        str = JSONArray.toJSONString(ghr.getDatas());
                        dmdrBean = JSONArray.parseArray(str, DormMeterDailyRecordBean.class);
                        // "month" tells the caller that getDmdrBean now holds the page just
                        // loaded.
                        onLoadListener.onComplete("month", "");
                    }else{
                        // Same fallback as the meter query: a null or unreadable short message
                        // becomes the fixed usage-query text.
                        try{
                            if(ghr.getShortMessage() != null){
                                onLoadListener.onComplete("err", ghr.getShortMessage());
                            }else{
                                onLoadListener.onComplete("err", "用量查询异常,请稍候再试!");
                            }
                        }catch (Exception ex){
                            onLoadListener.onComplete("err", "用量查询异常,请稍候再试!");
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler exceptionHandler = new ExceptionHandler();
                    String strErr = exceptionHandler.handlerByException(e);
                    LogUtil.i(TAG, "冷水表上月下月用量:失败结果>>>>>>" + strErr);
                    onLoadListener.onComplete("err", strErr);
                }
            });
        }
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public Cold getCold() {
        return cold;
    }

    public void setCold(Cold cold) {
        this.cold = cold;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    /**
     * No query sets cold2; it changes only through setCold2.
     */
    public Cold getCold2() {
        return cold2;
    }

    public void setCold2(Cold cold2) {
        this.cold2 = cold2;
    }

    public List<DormMeterDailyRecordBean> getDmdrBean() {
        return dmdrBean;
    }

    public void setDmdrBean(List<DormMeterDailyRecordBean> dmdrBean) {
        this.dmdrBean = dmdrBean;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getModle() {
        return Modle;
    }

    public void setModle(String modle) {
        Modle = modle;
    }
}
