/*
 * Loads the signed-in user's own circle posts page by page, loads the ids of posts they have
 * liked, and sends a like, reporting each outcome through an OnLoadListener. The caller picks the
 * operation by setting flg and then calling loadData. Before a like it must also set curTopIc, and
 * before a list load it sets pageNum. Post results build up in wList, which is replaced on page 1
 * and extended on later pages, while liked ids collect in zanMap. Every operation first checks
 * GT_Config.sysUser; when it is missing it reports "err" and broadcasts an init_stu request to the
 * main activity instead of calling the server.
 */
package com.veldalix.superschool.student.activity.model.circle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.support.core.base.common.LibBaseCallback;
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
import lib.goaltall.core.db.service.ServiceUtils;

public class CircleMySendListImpl implements ILibModel {
    private Context context;
    private String TAG = "WorkManagerImpl";
    /**
     * Sent with pageNum as Page(pageNum, pageSize), so each list request asks for at most this
     * many posts, 15 unless changed through setPageSize.
     */
    int pageSize = 15;
    /**
     * Page 1 is the one that resets wList in the list callbacks; any other value appends to it.
     */
    int pageNum = 1;

    //服务器结果
    List<TopIc> wList = new ArrayList<>();
    /**
     * Chooses what loadData does: 1 loads all own posts, 2 loads the liked ids, 3 likes curTopIc,
     * 4 loads own posts of one type. Any other value, including the default 0, sends nothing and
     * never calls the listener.
     */
    int flg = 0;
    /**
     * Used as a set of liked post ids: every value stored is 0 and only the keys matter. This
     * class only adds keys and never removes them, so ids from earlier loads stay.
     */
    Map<String, Integer> zanMap = new HashMap<>();

    //当前操作
    TopIc curTopIc;
    /**
     * Only stored and returned here; no request in this class reads it.
     */
    int currPos;

    @Override
    public void setContext(Context t) {
        context = t;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // The branches are exclusive, so one loadData call starts at most one request.
        if(flg==1){
            getList(onLoadListener);
        }else if(flg==2){
            getZanListByUser(onLoadListener);
        }else if(flg==3){
            pubZan(onLoadListener);
        }else if(flg==4){
            getSXList(onLoadListener);
        }
    }

    /**
     * Same request as getList plus a condition on the post type, so only the user's posts of that
     * fixed type come back, newest first.
     */
    public void getSXList(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser==null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            // Asks the main activity to reload student data, since the user id needed for the
            // query is missing.
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            // Returning here keeps the request from being built without a user id.
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("sendUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("type", "EQ", "交流答疑"));
        gtReqInfo.getOrder().add(new Order("createTime","DESC"));
        // For example, pageNum 2 with pageSize 15 asks the server for the second block of 15
        // posts.
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "我的发帖列表请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "我的发帖列表请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // The generic datas list is written to JSON text and parsed back so its
                    // elements become TopIc objects.
                    List<TopIc> temp = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas())).toJavaList(TopIc.class);
                    // A refresh on page 1 replaces the list. Later pages append, so after pages 1
                    // and 2 with 15 posts each, wList holds 30 entries.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(temp);
                    } else {
                        wList.addAll(temp);
                    }
                    // Only a status and message go to the listener; the posts themselves are read
                    // from wList.
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parse failures are turned into display text and reported as "err",
                // the same status as a server-side refusal.
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的发帖列表：失败结果>>>>>>" + errorStr);
                onLoadListener.onComplete("err", errorStr);
            }

        });
    }

    /**
     * Requests every post sent by the current user, with no type filter, newest first, and merges
     * the page into wList the same way getSXList does.
     */
    public void getList(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser==null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("sendUserId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime","DESC"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "我的发帖列表请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "我的发帖列表请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    List<TopIc> temp = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas())).toJavaList(TopIc.class);
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(temp);
                    } else {
                        wList.addAll(temp);
                    }
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "我的发帖列表：失败结果>>>>>>" + errorStr);
                onLoadListener.onComplete("err", errorStr);
            }

        });
    }

    //查询点赞列表
    private void getZanListByUser(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser==null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // ServiceUtils does the request; the result comes back through the LibBaseCallback set
        // below.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getCircleZanListByUser(context, GT_Config.sysUser.getId());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                // On "ok", obj is cast to a JSONArray and the string form of each element becomes
                // a key in zanMap. A null or empty array adds nothing but is still reported as
                // success.
                if ("ok".equals(type)) {
                    JSONArray data = (JSONArray) obj;
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            zanMap.put(data.get(i).toString(), 0);
                        }
                    }
                    // The "zanlist" status lets the caller tell this result apart from the "ok" of
                    // a post list load.
                    onLoadListener.onComplete("zanlist", "");
                } else {
                    // Any other status is passed through, with obj cast to String as the message.
                    onLoadListener.onComplete(type, (String) obj);
                }
            }
        });
    }

    /**
     * Sends a like for curTopIc's info number and reports "zanok" with the server's string on
     * success. It changes neither zanMap nor wList, so the caller updates its own display.
     */
    public void pubZan(OnLoadListener onLoadListener) {

        if (GT_Config.sysUser==null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }


        ServiceUtils serviceUtils = new ServiceUtils();
        // curTopIc must be set before this runs; its info number identifies the post being liked.
        serviceUtils.clickCircleZanByUser(context, curTopIc.getInfoNumber());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("ok".equals(type)) {
                    onLoadListener.onComplete("zanok", (String) obj);
                } else {
                    onLoadListener.onComplete(type, (String) obj);
                }
            }
        });
    }

    public List<TopIc> getwList() {
        // Returns the live list that the callbacks fill, not a copy.
        return wList;
    }

    public void setwList(List<TopIc> wList) {
        // Later loads clear and fill the list given here instead of the old one.
        this.wList = wList;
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

    public Map<String, Integer> getZanMap() {
        return zanMap;
    }

    public void setZanMap(Map<String, Integer> zanMap) {
        this.zanMap = zanMap;
    }

    public TopIc getCurTopIc() {
        return curTopIc;
    }

    public void setCurTopIc(TopIc curTopIc) {
        this.curTopIc = curTopIc;
    }

    public int getCurrPos() {
        return currPos;
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
    }
}
