/*
 * Serves the "my posts" list screen: loadData runs one of four operations chosen by flg, and each
 * reports back through OnLoadListener.onComplete with a tag string. getList and getSXList post a
 * paged query for the current user's posts, newest first, and merge the rows into wList.
 * getZanListByUser records the ids it receives as keys of zanMap, and pubZan likes the post held
 * in curTopIc. Callers set flg, and where needed pageNum or curTopIc, before calling loadData.
 * Every operation first checks GT_Config.sysUser; if it is null, the operation reports "err",
 * broadcasts "init_stu" to BOARD_MAIN_ACTIVITY and sends nothing.
 */
package com.veldalix.superschool.student.activity.lmpl;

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
import java.util.Collections;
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

/**
 * 描述：我的发帖列表实现
 */
public class CircleMySendBookListImpl implements ILibModel {
    private Context context;
    private String TAG = "WorkManagerImpl";

    /**
     * Rows requested per page; it is copied into each Page when a request is built, so a change
     * only affects later requests.
     */
    int pageSize = 15;//每页显示条数
    /**
     * Page number, starting at 1. A response for page 1 replaces wList and any other page appends
     * to it, so the caller pages forward with setPageNum.
     */
    int pageNum = 1;//页码
    /**
     * Rows collected across pages for the screen; the list queries refill it in their success
     * callbacks.
     */
    List<TopIc> wList = new ArrayList<>();
    /**
     * Selects the operation for loadData: 1 getList, 2 getZanListByUser, 3 pubZan, 4 getSXList.
     */
    int flg = 0;//调用方法标识

    /**
     * Keys are the ids returned by getZanListByUser; the value is always 0, so only a key's
     * presence carries meaning. Entries are added and never removed here.
     */
    Map<String, Integer> zanMap = new HashMap<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener l) {
        // For a flg outside 1 to 4, loadData returns without calling l.
        if (flg == 1) {
            getList( l);
        } else if (flg == 2) {
            getZanListByUser(l);
        } else if (flg == 3) {
            pubZan(l);
        }else if (flg == 4) {
            getSXList(l);
        }
    }

    /**
     * 提交查询列表跟我的列表一样
     */
    public void getSXList(OnLoadListener onLoadListener) {
        // The query filters on the user id, so without a user this reports "err", asks the main
        // activity to re-initialise, and returns before any request is built.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> jsonPrs = new HashMap<>();
            jsonPrs.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jsonPrs);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("sendUserId", "EQ", GT_Config.sysUser.getId()));
        // This extra type filter is the only thing that sets this query apart from getList's.
        req.getCondition().add(new Condition("type", "EQ", "参考咨询"));
        req.getOrder().add(new Order("createTime", "DESC"));
        // Page is built from the fields' values at send time, for example pageNum 2 with pageSize
        // 15 asks for the second block of 15 rows.
        Page page = new Page(pageNum, pageSize);
        req.setPage(page);

        LogUtil.i(TAG, "我的发帖列表请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "我的发帖列表请求结果>>>>>>" + JSON.toJSONString(t));
                if (t.isFlag()) {
                    // The datas payload is turned into JSON text and parsed back so fastjson can
                    // map each element onto TopIc.
                    JSONArray objects = JSONArray.parseArray(JSONArray.toJSONString(t.getDatas()));
                    List<TopIc> eqInfos = objects.toJavaList(TopIc.class);
                    // pageNum is read when the response arrives, not when the request was sent, so
                    // a page change made in between decides whether the list is replaced or
                    // extended.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(eqInfos);
                    } else {
                        wList.addAll(eqInfos);
                    }
                    onLoadListener.onComplete("ok", t.getMessage());
                } else {
                    onLoadListener.onComplete("err", t.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A transport failure is turned into a readable message and reported as "err", and
                // wList is left as it was.
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String s = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "我的发帖列表：失败结果>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });

    }


    /**
     * 获取我的发帖列表
     */
    public void getList(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> jsonPrs = new HashMap<>();
            jsonPrs.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jsonPrs);
            return;
        }

        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/list");
        GtReqInfo req = new GtReqInfo();
        // The same query as getSXList, without the type filter, so it returns all of the user's
        // posts.
        req.getCondition().add(new Condition("sendUserId", "EQ", GT_Config.sysUser.getId()));
        req.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(pageNum, pageSize);
        req.setPage(page);

        LogUtil.i(TAG, "我的发帖列表请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList t) {
                LogUtil.i(TAG, "我的发帖列表请求结果>>>>>>" + JSON.toJSONString(t));
                if (t.isFlag()) {
                    JSONArray objects = JSONArray.parseArray(JSONArray.toJSONString(t.getDatas()));
                    List<TopIc> eqInfos = objects.toJavaList(TopIc.class);
                    // Page 1 clears wList so a refresh does not duplicate rows; later pages append
                    // in the order the server returned.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(eqInfos);
                    } else {
                        wList.addAll(eqInfos);
                    }
                    onLoadListener.onComplete("ok", t.getMessage());
                } else {
                    onLoadListener.onComplete("err", t.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String s = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "我的发帖列表：失败结果>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * 根据当前用户获取点赞的列表
     */
    private void getZanListByUser(final OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", Collections.singletonMap("arg", "init_stu"));
            return;
        }
        ServiceUtils utils = new ServiceUtils();
        utils.getCircleZanListByUser(context, GT_Config.sysUser.getId());
        utils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                // On "ok", obj is cast to a JSONArray and each element's string form becomes a
                // key. A null or empty array adds nothing, and "zanlist" is still reported. Any
                // other flag is passed through with obj as the message.
                if ("ok".equals(flg)) {
                    JSONArray array = (JSONArray) obj;
                    if (array != null && array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            zanMap.put(array.get(i).toString(), 0);
                        }
                    }
                    onLoadListener.onComplete("zanlist", "");
                } else {
                    onLoadListener.onComplete(flg, (String) obj);
                }
            }
        });

    }

    /**
     * 点赞
     */
    TopIc curTopIc;
    /**
     * Set and read only through its accessors; nothing else in this class uses it.
     */
    int currPos;
    /**
     * The caller must call setCurTopIc before loadData with flg 3, because the post's infoNumber
     * is read straight from curTopIc. Success is reported as "zanok" with the service's text.
     */
    public void pubZan(final OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> jsonPrs = new HashMap<>();
            jsonPrs.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", jsonPrs);
            return;
        }
        ServiceUtils utils = new ServiceUtils();
        utils.clickCircleZanByUser(context, curTopIc.getInfoNumber());
        utils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("ok".equals(flg)) {
                    onLoadListener.onComplete("zanok", (String) obj);
                } else {
                    onLoadListener.onComplete(flg, (String) obj);
                }
            }
        });

    }

    /**
     * Returns the live list, so the caller sees rows that later page loads add.
     */
    public List<TopIc> getwList() {
        return wList;
    }

    /**
     * Replaces the list that later page loads clear or extend.
     */
    public void setwList(List<TopIc> wList) {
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

    /**
     * Must be called before loadData to choose the operation.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Returns the live map filled by getZanListByUser.
     */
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
