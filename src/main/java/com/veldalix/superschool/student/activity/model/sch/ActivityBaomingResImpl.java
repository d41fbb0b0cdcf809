/*
 * Loads, page by page, the registration records created by the signed-in user from the "oa"
 * service and keeps them in wList for the caller to read. A caller sets pageNum and flg through
 * the setters and then calls loadData, and only flg 1 sends a request. The request filters on
 * createUser equal to the current user number, sorts by createTime descending and asks for
 * pageSize rows of page pageNum. Each outcome is reported through the listener's onComplete with
 * "ok" or "err" and a message.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.sch.BaoMingRes;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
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

/**
 * @类名称:ActivityBaomingResImpl
 * @软件包:com.veldalix.superschool.student.activity.model.sch
 * @类描述: (活动报名model类)
 */
public class ActivityBaomingResImpl implements ILibModel {

    private String TAG = "ActivityBaomingResImpl";

    private Context cont;

    /**
     * pageNum is 1-based and sent as is. Page 1 replaces wList while any other page appends to it,
     * so the caller advances pageNum for each further page.
     */
    int pageSize = 15;
    int pageNum = 1;
    int flg = 0;
    String number;
    List<BaoMingRes> wList = new ArrayList<>();

    public void setContext(Context context) {
        this.cont = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Any flg other than 1 does nothing and never calls the listener.
        if (flg == 1)  getList(onLoadListener);
    }

    public void getList(final OnLoadListener onLoadListener) {
        // Without a signed-in user the request is not sent. The listener gets "err", and an
        // "init_stu" broadcast goes to the main activity receiver.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mas = new HashMap<String, Object>();
            mas.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mas);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "registration/list");
        GtReqInfo reqinfo = new GtReqInfo();
        reqinfo.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
        reqinfo.setPage(new Page(pageNum, pageSize));
        reqinfo.getOrder().add(new Order("createTime", "DESC"));
        LogUtil.i(TAG, "已报名请求>>>>>>" + JSON.toJSONString(reqinfo));
        LibBaseHttp.sendJsonRequest(reqinfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "已报名结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // The datas payload is reserialized and parsed so that each row becomes a
                    // BaoMingRes.
                    List<BaoMingRes> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(BaoMingRes.class);
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(list);
                    } else {
                        wList.addAll(list);
                    }
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parse failures are turned into a message by ExceptionHandler, and
                // wList is left unchanged.
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "已报名列表：失败结果>>>>>>" +err);
                onLoadListener.onComplete("err", err);
            }
        });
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<BaoMingRes> getwList() {
        return wList;
    }

    public void setwList(List<BaoMingRes> wList) {
        this.wList = wList;
    }
}
