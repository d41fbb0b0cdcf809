/*
 * Fetches the logged-in user's reply messages from the oa service and keeps them in wList for the
 * caller to read. Callers set flg to pick all messages (1) or messages of one type (2), set
 * pageNum, and call loadData. A successful reply has its data array parsed into TopicReply
 * objects, which replace wList on page 1 and are appended on later pages. The caller learns the
 * status only through the OnLoadListener.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 我的消息列表
 */

public class CircleMyMsgBookListImpl implements ILibModel {
    /**
     * Log tag passed to LogUtil for every request and result line.
     */
    private String TAG = "CircleMyMsgListImpl";
    /**
     * Null until setContext is called; used when building each request URL.
     */
    private Context context;
    int pageSize = 15;
    /**
     * Read only in the success callbacks, to choose between replacing and appending; the request
     * URLs carry no page parameter.
     */
    int pageNum = 1;

    /**
     * Returns the field itself, so a list obtained here reflects later loads that clear or extend
     * it in place.
     */
    public List<TopicReply> getwList() {
        return wList;
    }

    public void setwList(List<TopicReply> wList) {
        this.wList = wList;
    }

    /**
     * Accumulated messages; only the success callbacks change it, replacing its contents when
     * pageNum is 1 and adding to it otherwise.
     */
    List<TopicReply> wList = new ArrayList<>();

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * 1 loads all messages and 2 loads the type-filtered list; with the default 0 or any other
     * value, loadData sends nothing and never completes the listener.
     */
    int flg = 0;

    public CircleMyMsgBookListImpl() {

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

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        if (flg == 1) {
            getList(listener);
        } else if (flg == 2) {
            getJLList(listener);
        }
    }

    /**
     * 我的消息列表 -- 参考咨询
     */
    public void getJLList(final OnLoadListener onLoadListener) {
        // If there is no user, no request is sent; the listener gets "err" and the main activity
        // is sent init_stu.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            String type = "";
            try {
                type =  URLEncoder.encode("交流答疑","UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            // Same endpoint as getList, with a type parameter that limits the messages to one
            // category.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/myMessage?id=" + GT_Config.sysUser.getId() + "&type="+"参考咨询");
            LogUtil.i(TAG, "我的消息列表请求>>>>>>" + requrl);

            LibBaseHttp.sendJsonRequest(null, requrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList hre) {
                    LogUtil.i(TAG, "我的消息列表结果>>>>>>" + JSON.toJSONString(hre));
                    if (hre.isFlag()) {
                        // Example: with pageNum 1 and three items returned, wList holds exactly
                        // those three; a following load with pageNum 2 and two items leaves five.
                        List<TopicReply> list = JSONArray.parseArray(hre.getData()).toJavaList(TopicReply.class);
                        if (pageNum == 1) {
                            wList.clear();
                            wList.addAll(list);
                        } else {
                            wList.addAll(list);
                        }
                        // Success passes the server's full message, while a refusal passes its
                        // short message with "err".
                        onLoadListener.onComplete("ok", hre.getMessage());
                    } else {
                        onLoadListener.onComplete("err", hre.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // ExceptionHandler turns the failure into readable text, which is reported as
                    // "err", the same status as a refusal.
                    String msginfo = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "我的消息列表：失败结果>>>>>>" + msginfo);
                    onLoadListener.onComplete("err", msginfo);
                }
            });
        }
    }


    /**
     * 我的消息列表
     */
    public void getList(final OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // Only the user id is sent, so this returns messages of every type.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/myMessage?id=" + GT_Config.sysUser.getId());
            LogUtil.i(TAG, "我的消息列表请求>>>>>>" + JSON.toJSONString(requrl));

            LibBaseHttp.sendJsonRequest(null, requrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList hre) {
                    LogUtil.i(TAG, "我的消息列表结果>>>>>>" + JSON.toJSONString(hre));
                    if (hre.isFlag()) {
                        List<TopicReply> list = JSONArray.parseArray(hre.getData()).toJavaList(TopicReply.class);
                        if (pageNum == 1) {
                            wList.clear();
                            wList.addAll(list);
                        } else {
                            wList.addAll(list);
                        }
                        onLoadListener.onComplete("ok", hre.getMessage());
                    } else {
                        onLoadListener.onComplete("err", hre.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msginfo = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "我的消息列表：失败结果>>>>>>" + msginfo);
                    onLoadListener.onComplete("err", msginfo);
                }
            });
        }
    }
}
