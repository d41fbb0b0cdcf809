/*
 * Fetches, one page at a time, the clubs of the current student from the oa service's
 * club/findClubsByStuId endpoint, newest first, and keeps the rows in wList for the screen to
 * read. The caller sets flg and pageNum and then calls loadData. The reply reaches the listener as
 * "ok" or "err" with a message.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 我的社团: the clubs the logged-in student belongs to (flg 1), paged like SheTuanInfoImpl's club list.
 */
public class MySheTuanImpl implements ILibModel {
    private Context cont;
    /**
     * Each request asks for 15 rows. pageNum starts at 1 and nothing here advances it, so the
     * caller moves it between loads.
     */
    int pageSize = 15;
    int pageNum = 1;
    int flg = 0;
    List<SheTuanInfo> wList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        cont = context;
    }

    @Override
    public void loadData(OnLoadListener orderListener) {
        // Any flg other than 1 returns without a request and without calling the listener.
        if (flg == 1) {
            getList(orderListener);
        }
    }

    /**
     * 获取我的社团列表
     */
    public void getList(final OnLoadListener onLoadListener) {
        // With no student logged in, the id is empty and the request is still sent.
        String sid = GT_Config.sysStudent == null ? "" : GT_Config.sysStudent.getId();
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/findClubsByStuId/" + sid);
        GtReqInfo gt = new GtReqInfo();
        gt.getOrder().add(new Order("createTime", "DESC"));
        gt.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                if (obj.isFlag()) {
                    // Round-trips the raw datas through a JSON string so that fastjson can convert
                    // each entry into a SheTuanInfo.
                    List<SheTuanInfo> newList = JSONArray.parseArray(JSONArray.toJSONString(obj.getDatas())).toJavaList(SheTuanInfo.class);
                    // Page 1 replaces the list and later pages append to it; for example, pageNum
                    // 2 after a full first page leaves 15 old rows plus up to 15 new ones.
                    if (pageNum == 1) {
                        wList.clear();
                    }
                    wList.addAll(newList);
                    onLoadListener.onComplete("ok", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // On transport failure, ExceptionHandler turns the exception into the message text
                // passed with "err".
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(exception));
            }
        });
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

    /**
     * Returns the live list, not a copy, so a later load changes what the caller already holds.
     */
    public List<SheTuanInfo> getwList() {
        return wList;
    }
}
