/*
 * Model for a classroom reservation form. Depending on flg, loadData loads a room's detail, looks
 * up the resource id of the "classroomReviewReservation" process, or submits the reservation. The
 * caller sets classRoom, obj and flg before calling loadData, and results arrive through
 * OnLoadListener as "ok", "res" or "err". getResourceId fills the shared resourceId, and sub
 * refuses to submit while it is empty, so a lookup (flg 1 or 3) has to succeed before a submit
 * (flg 2).
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.service.ServiceUtils;

public class ClassRoomAdd2Impl implements ILibModel {
    private Context context;
    private String TAG = "ClassRoomAdd2Impl";
    ClassRoom classRoom;
    /**
     * Selects what loadData runs: 1 loads the detail, 2 submits, 3 looks up the resource id. Any
     * other value does nothing and never calls the listener.
     */
    int flg =0;
    /**
     * Stays empty until the lookup callback reports status "ok".
     */
    String resourceId="";

    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flg ==1){
            getDetail(onLoadListener);
        }else if(flg ==2){
            this.sub(onLoadListener);
        }else if(flg ==3){
            getResourceId(onLoadListener);
        }
    }

    /**
     * Asks ServiceUtils for the process resource ids and stores the callback's object as
     * resourceId when the status is "ok". The listener passed in is never called here, so a flg 3
     * load gives the caller no completion.
     */
    private void getResourceId(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object obj) {
                if("ok".equals(status)){
                    resourceId = (String)obj;
                }
            }
        });
        serviceUtils.getProcResourceIds(context,"classroomReviewReservation");
    }

    public void  getDetail(OnLoadListener onLoadListener){
        // A missing room or an empty room id is reported as "err" before any request is sent.
        if(classRoom ==null||TextUtils.isEmpty(classRoom.getRoomId())) {
            onLoadListener.onComplete("err", "教室数据异常,请稍候重试!");
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "classroomBasicInfo/form/"+classRoom.getRoomId());
        LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList message) {
                LogUtil.i(TAG, "教室详情请求结果>>>>>>" + JSON.toJSONString(message));
                if (message.isFlag()) {
                    // Replaces the caller's classRoom with the server's copy, calls getResourceId,
                    // and reports "ok" as soon as that call returns.
                    classRoom = JSONObject.parseObject(message.getData(), ClassRoom.class);
                    getResourceId(onLoadListener);
                    onLoadListener.onComplete("ok", message.getMessage());
                } else {
                    onLoadListener.onComplete("err", message.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "教室详情列表：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });



    }
    public void  sub(OnLoadListener onLoadListener){
        // Without a resource id the process counts as not configured, and nothing is sent.
        if(TextUtils.isEmpty(resourceId)){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "classroomReservation/start");
        // Precondition: setObj must have supplied an object whose "bean" entry is a JSONObject.
        // The resource id is written into that entry as processTemplateConfigId, which changes the
        // caller's object in place before it is posted.
        JSONObject bean  = (JSONObject) obj.get("bean");
        bean.put("processTemplateConfigId",resourceId);
        obj.put("bean",bean);
        LogUtil.i(TAG,"教室申请请求>>>>>>"+JSON.toJSONString(obj));
        LibBaseHttp.sendJsonRequest(obj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList message) {
                LogUtil.i(TAG, "教室申请结果>>>>>>" + JSON.toJSONString(message));
                if (message.isFlag()) {
                    // A successful submit reports "res" rather than "ok", which separates it from
                    // a detail load.
                    onLoadListener.onComplete("res", message.getMessage());
                } else {
                    onLoadListener.onComplete("err", message.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "教室申请：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });

    }
    JSONObject obj;
    public JSONObject getObj() {
        return obj;
    }

    public void setObj(JSONObject obj) {
        this.obj = obj;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public ClassRoom getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(ClassRoom classRoom) {
        this.classRoom = classRoom;
    }
}
