/*
 * Model behind a hot-water meter detail screen. A caller sets flg, plus meterNo or thisLast as
 * needed, then calls loadData, which sends one of three HTTP requests to the "hwbass" service.
 * Each request reports through the listener with a tag and a message: "hot" or "bind" after
 * storing the parsed meter in hot, "month" after filling the shared StuConfig.hotUseRecordList,
 * and "err" on any failed precondition or server failure. Missing user, student, dorm or card data
 * also broadcasts arg "init_stu" to "BOARD_MAIN_ACTIVITY", after the error has been reported.
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.StuConfig;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.veldalix.superschool.student.activity.db.bean.waterele.HotUseRecord;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class WaterEleHotDetailImpl implements ILibModel {
    private String TAG = "WaterEleHotDetailImpl";
    private Context context;

    /**
     * Meter number sent with the detail query. An empty value makes getHotInfo and bindHot report
     * "err" without sending any request, so it must be set before loadData with flg 1 or 3.
     */
    String meterNo = "";
    /**
     * Selects the usage period in getPreNextCount. Exactly "0", the default, queries lastMonth;
     * any other string, including null, queries thisMonth.
     */
    String thisLast = "0";
    /**
     * Set by a successful detail or bind response. A failed request leaves it null or keeps the
     * previous meter.
     */
    Hot hot;

    /**
     * Chooses the request loadData runs: 1 is detail, 2 is monthly usage and 3 is bind. 0, the
     * default, and any other value return without calling the listener.
     */
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flg==1){
            getHotInfo(onLoadListener);
        }else if(flg==2){
            getPreNextCount(onLoadListener);
        }else if(flg==3){
            bindHot(onLoadListener);
        }
    }

    /**
     * Fetches the detail of meterNo for the current user. It needs GT_Config.sysUser and a
     * non-empty meterNo, and both the user id and the meter number go into the query string
     * unencoded.
     */
    private void getHotInfo(OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            // The error is reported first, then the broadcast is sent. The user, student, dorm and
            // card checks below all repeat this pair, but the meterNo checks only report.
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        if(TextUtils.isEmpty(meterNo)){
            onLoadListener.onComplete("err","热水表编号为空!");
            return;
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeter/appHotWaterDetail?uid="+GT_Config.sysUser.getId()+"&meterNo="+meterNo), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"热水表详情查询结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // The data string is parsed as a single Hot object, which listeners read
                    // through getHot once they receive the "hot" tag.
                    hot = JSONObject.parseObject(gtHttpResList.getData(), Hot.class);
                    onLoadListener.onComplete("hot", "");
                }else{
                    // When the server flag is false, the server's short message is used if
                    // present, otherwise a fixed retry message. The catch gives the same fallback
                    // if reading the message throws.
                    try{
                        if(gtHttpResList.getShortMessage()!=null){
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        }else{
                            onLoadListener.onComplete("err","热水表查询异常,请稍候再试!");
                        }
                    }catch (Exception e){
                        onLoadListener.onComplete("err","热水表查询异常,请稍候再试!");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the transport exception into a displayable message, which
                // is passed on as the "err" text.
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"热水表详情查询:失败结果>>>>>>"+mg);
                onLoadListener.onComplete("err", mg);
            }
        });
    }

    /**
     * Loads per-record hot-water usage for the user's card number, picking the endpoint from
     * thisLast. It needs sysUser and a non-empty card number; an empty card number reports "err"
     * and broadcasts, just as a missing user does.
     */
    private void getPreNextCount(OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请稍候重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        if(GT_Config.sysUser!=null&&!Tools.isEmpty(GT_Config.sysUser.getCardNo())){
            LibBaseHttp.sendJsonRequest(null, "0".equals(thisLast) ?
                    GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeterUseRecord/lastMonth?cardNo="+GT_Config.sysUser.getCardNo()) :
                    GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeterUseRecord/thisMonth?cardNo="+GT_Config.sysUser.getCardNo()),
                    GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList gtHttpResList) {
                    LogUtil.i(TAG,"热水表上月下月用量结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                    if(gtHttpResList.isFlag()){
                        // getDatas is serialised back to JSON and parsed again so that each
                        // element becomes a HotUseRecord. The list lives in static StuConfig, so
                        // it replaces any earlier result for every reader, and only the "month"
                        // tag tells the caller that it is ready.
                        StuConfig.hotUseRecordList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(HotUseRecord.class);
                        onLoadListener.onComplete("month", "");
                    }else{
                        try{
                            if(gtHttpResList.getShortMessage()!=null){
                                onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                            }else{
                                onLoadListener.onComplete("err","用量查询异常,请稍候再试!");
                            }
                        }catch (Exception e){
                            onLoadListener.onComplete("err","用量查询异常,请稍候再试!");
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String mg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG,"热水表上月下月用量:失败结果>>>>>>"+mg);
                    onLoadListener.onComplete("err", mg);
                }
            });
        }else{
            onLoadListener.onComplete("err","用户一卡通卡号为空,请稍候重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
        }
    }

    /**
     * Binds a meter for the student's dormitory. The checks run in order: student present, dorm
     * name non-empty, card number non-empty when sysUser exists, then meterNo non-empty. The
     * request itself carries only the student id and the encoded dorm name.
     */
    private void bindHot(OnLoadListener onLoadListener){
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err","学生数据异常,请稍候重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        if(GT_Config.sysStudent!=null&& Tools.isEmpty(GT_Config.sysStudent.getDormName())){
            onLoadListener.onComplete("err","学生宿舍不能为空!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        // The card check applies only when sysUser is non-null; with no user this step passes
        // through.
        if(GT_Config.sysUser!=null&&Tools.isEmpty(GT_Config.sysUser.getCardNo())){
            onLoadListener.onComplete("err","一卡通卡号为空,请先确认是否绑定了一卡通!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        if(TextUtils.isEmpty(meterNo)){
            onLoadListener.onComplete("err","热水表编号为空!");
            return;
        }
        String dormName = GT_Config.sysStudent.getDormName();
        try {
            // Uri.encode percent-encodes the dorm name as UTF-8 so that it can sit in the query
            // string. The second argument only names extra characters to leave unescaped. If
            // encoding throws, the raw name is sent.
            dormName = Uri.encode(dormName, "utf8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeter/appBindingMeter?uid="+ GT_Config.sysStudent.getId()+"&dormName="+dormName), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"热水表绑定结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // A successful bind returns the bound meter, which is stored in hot just as
                    // the detail query stores it. The listener then gets the "bind" tag with a
                    // success message rather than an empty one.
                    hot = JSONObject.parseObject(gtHttpResList.getData(), Hot.class);
                    onLoadListener.onComplete("bind", "热水表绑定成功!");
                }else{
                    try{
                        if(gtHttpResList.getShortMessage()!=null){
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        }else{
                            onLoadListener.onComplete("err","热水表绑定异常,请稍候再试!");
                        }
                    }catch (Exception e){
                        onLoadListener.onComplete("err","热水表绑定异常,请稍候再试!");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"热水表绑定:失败结果>>>>>>"+mg);
                onLoadListener.onComplete("err", mg);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public Hot getHot() {
        return hot;
    }

    public void setHot(Hot hot) {
        this.hot = hot;
    }

    public String getThisLast() {
        return thisLast;
    }

    public void setThisLast(String thisLast) {
        // Must be set before loadData with flg 2, because getPreNextCount reads it only when it
        // builds the URL.
        this.thisLast = thisLast;
    }
}
