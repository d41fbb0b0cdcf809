/*
 * A model for club activities, built on BaseicListImple, with absLoadData as its entry point. With
 * flg 1 it fetches one page of activities for the current student's id and merges them into
 * nList1. With flg 3 it posts the bean JSON to the club/clubAddStu endpoint and reports "subok"
 * instead of "ok", so one listener can tell a submission apart from a list load. Any other flg
 * value does nothing. Callers set pageNum before loading and fill bean before submitting, and
 * every outcome arrives through OnLoadListener.onComplete.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class MySheTuanHuodongImpl extends BaseicListImple {
    private Context context;
    private String TAG = "MySheTuanHuodongImpl";

    /**
     * Rows per page sent in the list request body.
     */
    int pageSize=15;
    /**
     * Page index starting at 1; page 1 replaces the contents of nList1, while higher pages append
     * to it.
     */
    int pageNum=1;
    /**
     * Chooses the action in absLoadData: 1 loads the list and 3 submits bean; the default 0 does
     * nothing.
     */
    int flg=0;

    /**
     * Held only through the getter and setter; no request in this class reads it.
     */
    String stuno;

    /**
     * Held for the caller only; neither request in this class reads it.
     */
    SysStudent stuInfo;

    /**
     * Held for the caller only; the join request sends bean, not this object.
     */
    SheTuanInfo item;

    /**
     * The body of the join request; it starts as an empty object, and sub posts it unchanged.
     */
    JSONObject bean = new JSONObject();

    /**
     * 更多社团活动列表
     */
    List<SheTuanHuodong> nList1 = new ArrayList<>();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(OnLoadListener mListener) {
        if(flg==1){
            getListData(mListener);
        }else if(flg==3){
            sub(mListener);
        }
    }

    /**
     * This needs sysStudent because the student's id forms part of the URL path.
     */
    private void getListData(OnLoadListener onLoadListener) {
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "学生信息异常,请返回重试!");

            Map mapres = new HashMap();
            mapres.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapres);

            return;
        }

        GtReqInfo mReqInfo = new GtReqInfo();
        String retUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/findAllNotActBySid/" + GT_Config.sysStudent.getId());

        // Ordering and paging go in the JSON body, while the student filter is in the path.
        mReqInfo.getOrder().add(new Order("createTime", "DESC"));

        mReqInfo.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "活动请求>>>>>>" + retUrl);

        LibBaseHttp.sendJsonRequest(mReqInfo, retUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "活动结果>>>>>>" + JSON.toJSONString(res));

                if (res.isFlag()) {

                    // Each row is mapped onto SheTuanHuodong through a JSON round trip.
                    List rows = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(SheTuanHuodong.class);

                    // Example: with pageSize 15, page 1 leaves up to 15 activities; loading page 2
                    // next can bring the total to 30. Set pageNum back to 1 to refresh.
                    if (pageNum == 1) {
                        nList1.clear();
                        nList1.addAll(rows);
                    } else {
                        nList1.addAll(rows);
                    }

                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    // A false flag reports the server's short message, and nList1 is left
                    // unchanged.
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "活动：失败结果>>>>>>" + result);
                onLoadListener.onComplete("err", result);
            }
        });
    }

    /**
     * Unlike getListData, this does no student check and posts whatever bean holds at that moment.
     */
    private void sub(OnLoadListener onLoadListener) {
        String retUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "club/clubAddStu");

        LogUtil.i(TAG, "招新>>>>>>" + JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean, retUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "招新结果>>>>>>" + JSON.toJSONString(res));

                if (res.isFlag()) {

                    // "subok" keeps a successful join apart from a list load's "ok" in the shared
                    // listener.
                    onLoadListener.onComplete("subok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "招新:失败结果>>>>>>" + result);
                onLoadListener.onComplete("err", result);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public List<SheTuanHuodong> getnList1() {
        return nList1;
    }

    public void setnList1(List<SheTuanHuodong> nList1) {
        this.nList1 = nList1;
    }

    public JSONObject getBean() {
        return bean;
    }

    public SysStudent getStuInfo() {
        return stuInfo;
    }

    public void setStuInfo(SysStudent stuInfo) {
        this.stuInfo = stuInfo;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    /**
     * This replaces the bean object itself; the next submission posts the object set here.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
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

}
