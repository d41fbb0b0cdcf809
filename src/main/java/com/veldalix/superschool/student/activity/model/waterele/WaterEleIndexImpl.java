/*
 * Model for a dormitory utilities home screen. A caller sets flg, and isOpen for the switch, then
 * calls loadData, which sends one HTTP request and reports through the listener. Cold-water and
 * electricity data come from the "survey" service, keyed by the student's dorm id; hot-water data
 * and the switch command go to "hwbass". Successful loads store the parsed Cold, Ele or Hot in a
 * field and report "cold", "ele" or "hot". Server or network failures report the same tag with
 * "_err" appended, while missing user data reports plain "err" and broadcasts "init_stu".
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class WaterEleIndexImpl implements ILibModel {
    private String TAG = "WaterEleIndexImpl";
    private Context context;

    /**
     * Each field holds the latest successful response of its kind, and the caller reads it after
     * the matching tag. A failed request leaves the previous value in place.
     */
    Cold cold;
    Ele ele;
    Hot hot;

    /**
     * Direction of the next hot-water switch request: true sends "open", and false, the default,
     * sends "close".
     */
    boolean isOpen = false;
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * flg 1 loads cold water, 2 electricity, 3 hot water, and 4 sends the hot-water switch. Any
     * other value returns without calling the listener.
     */
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flg==1){
            getClodInfo(onLoadListener);
        }else if(flg==2){
            getEleInfo(onLoadListener);
        }else if(flg==3){
            getHotInfo(onLoadListener);
        }else if(flg==4){
            hotSwitch(onLoadListener);
        }
    }

    /**
     * Needs only GT_Config.sysStudent, whose dorm id is appended to the URL as a path segment.
     */
    private void getClodInfo(OnLoadListener onLoadListener){
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterSetting/coldWaterInfo/"+GT_Config.sysStudent.getDormId()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"电表查询结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    cold = JSONObject.parseObject(gtHttpResList.getData(), Cold.class);
                    // The "!" text is fixed, so only the tag distinguishes this result.
                    onLoadListener.onComplete("cold", "!");
                }else{
                    // The server's short message is forwarded without a fallback, so the error
                    // text may be null.
                    onLoadListener.onComplete("cold_err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"冷水表查询:失败结果>>>>>>"+mg);
                onLoadListener.onComplete("cold_err", mg);
            }
        });
    }

    private void getEleInfo(OnLoadListener onLoadListener){
        // Checks both sysUser and sysStudent, although only the student's dorm id goes into the
        // request.
        if(GT_Config.sysUser==null||GT_Config.sysStudent==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterSetting/electricInfo/"+GT_Config.sysStudent.getDormId()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"电表查询结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    ele = JSONObject.parseObject(gtHttpResList.getData(), Ele.class);
                    onLoadListener.onComplete("ele", "!");
                }else{
                    onLoadListener.onComplete("ele_err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"电表查询:失败结果>>>>>>"+mg);
                onLoadListener.onComplete("ele_err", mg);
            }
        });
    }

    private void getHotInfo(OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        // Keyed by the user id alone. The Hot returned here is what hotSwitch later reads for the
        // meter id.
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeter/appHotWaterHomePage?uid="+GT_Config.sysUser.getId()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"热水表查询结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    hot = JSONObject.parseObject(gtHttpResList.getData(), Hot.class);
                    onLoadListener.onComplete("hot", "!");
                }else{
                    onLoadListener.onComplete("hot_err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"热水表查询:失败结果>>>>>>"+mg);
                onLoadListener.onComplete("hot_err", mg);
            }
        });
    }

    /**
     * Sends the open or close command for the meter held in hot, so a flg 3 load must have
     * succeeded first; otherwise the id parameter is sent empty. The user number is encoded before
     * it joins the query string, and the raw value is kept if encoding throws.
     */
    private void hotSwitch(OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map1=new HashMap<>();
            map1.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map1);
            return;
        }
        String usNm = GT_Config.sysUser.getUserNumber();
        try {
            usNm = Uri.encode(usNm, "utf8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, isOpen true with a loaded meter builds id=<meter
        // id>&switchStatus=open&userNumber=<encoded number>.
        String swh = isOpen?"open":"close";
        String mId = "";
        if(hot!=null){
            mId = hot.getId();
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "hotWaterMeter/hotWaterMeterSwitch?id="+mId+"&switchStatus="+swh+"&userNumber="+usNm), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"热水开关("+isOpen+")结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // Both outcomes forward the server's short message, so the caller receives
                    // server text on success as well as on refusal.
                    onLoadListener.onComplete("hot_switch", gtHttpResList.getShortMessage());
                }else{
                    onLoadListener.onComplete("hot_switch_err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String mg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"热水开关("+isOpen+"):失败结果>>>>>>"+mg);
                onLoadListener.onComplete("hot_switch_err", mg);
            }
        });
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

    public Ele getEle() {
        return ele;
    }

    public void setEle(Ele ele) {
        this.ele = ele;
    }

    public Hot getHot() {
        return hot;
    }

    public void setHot(Hot hot) {
        this.hot = hot;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        // Must be set before loadData with flg 4, because hotSwitch is the only reader.
        isOpen = open;
    }
}
