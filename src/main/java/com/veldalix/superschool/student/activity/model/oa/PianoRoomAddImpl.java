/*
 * Drives one of three piano-room reservation requests, chosen by the flg field when loadData runs.
 * Flag 1 posts the reservation held in bean, 2 or 4 fetch the detail of item into detailObj, and 3
 * cancels item. Each path sends one JSON request through LibBaseHttp and ends in one
 * OnLoadListener.onComplete call carrying a status key ("subok", "ok", "tuding" or "err") and a
 * message. Callers set flg, plus bean or item, before loadData, then read detailObj through its
 * getter once "ok" arrives.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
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
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class PianoRoomAddImpl implements ILibModel {

    private String TAG = "PianoRoomAddImpl";

    /**
     * Request body that subInfo posts unchanged; the caller fills it through setBean before
     * submitting.
     */
    JSONObject bean = new JSONObject();

   /**
    * With any other value, loadData sends nothing and never calls the listener.
    */
   int flg = 0;  //1：提交， 2/4：详情， 3：退订

   /**
    * Its getId() goes into both the detail and the cancel URL, so it must be set before flg 2, 3
    * or 4 is loaded, or those calls throw a NullPointerException.
    */
   PianoRoom item;

    /**
     * Assigned only when a detail request succeeds, so a failed request leaves the previous value
     * in place.
     */
    JSONObject detailObj;

    private Context context;


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {

        if(flg==1)
        {
           subInfo(onLoadListener);
        }
        else if(flg==2||flg==4)
        {
            getDetailBuildINof(onLoadListener);
        }
        else if(flg==3)
        {
           tuiDing(onLoadListener);
        }
    }

    /**
     * @method   提交信息
     */
    public void subInfo(final OnLoadListener onLoadListener) {
        // Without a loaded student, the listener gets "err" first, then a broadcast asks the main
        // activity to run "init_stu", and no request is sent.
        if(GT_Config.sysStudent==null)
        {
            onLoadListener.onComplete("err", "学生数据信息异常,请稍候重试!");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);

            return;
        }

        String	payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoReserveInfo/pianoReserve" );
        LogUtil.i(TAG,"琴房预定申请添加>>>>>>"+ JSON.toJSONString(bean));
        // Success is judged by the response flag; on failure the server's short message is used
        // when non-empty, otherwise a generic retry message.
        LibBaseHttp.sendJsonRequest(bean,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {

                LogUtil.i(TAG,"琴房预定申请添加结果>>>>>>"+ JSON.toJSONString(msg));

                if (msg.isFlag()) {
                    onLoadListener.onComplete("subok", "琴房预定成功,请在预定记录中查询! ");
                }else if(!TextUtils.isEmpty(msg.getShortMessage())){
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
                else{
                    onLoadListener.onComplete("err", "提交失败,请稍候重试!");
                }
            }
            @Override
            public void onFailure(Exception e) {
                // Network and parsing exceptions are turned into a message and still reported as
                // "err", so the caller always gets a completion.
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);

                LogUtil.i(TAG,"琴房预定申请添加:失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });

    }


    /**
     * @method   获取琴房预定详情
     */
    public void getDetailBuildINof(final OnLoadListener onLoadListener) {

        // The reservation id is a path segment here, while tuiDing passes it as a query parameter.
        String	payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoReserveInfo/form/"+item.getId());
        LogUtil.i(TAG,"琴房详情发送请求>>>>>>"+payUrl);

        // The body asks for ordering by createTime, newest first, and a single page of up to 1000
        // rows.
        GtReqInfo reqbean = new GtReqInfo();
        Order order = new Order("createTime", "DESC");
        reqbean.getOrder().add(order);
        reqbean.setPage(new Page(1, 1000));
        LibBaseHttp.sendJsonRequest(reqbean,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {
                LogUtil.i(TAG,"琴房详情请求结果>>>>>>"+ JSON.toJSONString(msg));
                if (msg.isFlag()) {
                    // The response data string is parsed into a JSONObject before "ok" is
                    // reported, so the detail is ready when the listener runs.
                    detailObj = JSONObject.parseObject(msg.getData());
                    onLoadListener.onComplete("ok", msg.getMessage());
                }
                else{
                    // Unlike submit and cancel, there is no fallback text, so the message may be
                    // empty.
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);
                LogUtil.i(TAG,"琴房详情：失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });
    }


    /**
     * @method  退订
     */
    public void tuiDing(final OnLoadListener onLoadListener) {

        String	payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoReserveInfo/pianoReturn?id="+item.getId() );
        LogUtil.i(TAG,"琴房退订>>>>>>"+ JSON.toJSONString(bean));
        // The cancel call sends a null body; only the id in the URL identifies the reservation.
        LibBaseHttp.sendJsonRequest(null,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {

                LogUtil.i(TAG,"琴房退订结果>>>>>>"+ JSON.toJSONString(msg));

                if (msg.isFlag()) {
                    onLoadListener.onComplete("tuding", "退订成功");
                }else if(!TextUtils.isEmpty(msg.getShortMessage())){
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
                else{
                    onLoadListener.onComplete("err", "退订失败,请稍候重试!");
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);

                LogUtil.i(TAG,"琴房退订:失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });

    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public int getFlg() {
        return flg;
    }

    public PianoRoom getItem() {
        return item;
    }

    public void setItem(PianoRoom item) {
        this.item = item;
    }

    /**
     * Must be set before loadData, which reads it only at dispatch time.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getDetailObj() {
        return detailObj;
    }

    public void setDetailObj(JSONObject detailObj) {
        this.detailObj = detailObj;
    }
}
