/*
 * Loads, looks up and saves the current user's education record. loadData dispatches on flg: 1
 * fetches the record into infoObj, 2 to 5 fetch a dictionary into dicList, and 6 posts subObj as
 * an update. Any other flg value does nothing, and the listener is not called. The caller sets
 * flg, plus dicKey or subObj where needed, before calling loadData. After the listener reports
 * "ok", "dicok" or "subok" (or "err" on failure), the caller reads the matching getter. The fields
 * are shared state written by the async callbacks, so a getter only reflects a result after its
 * callback has run.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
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
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 生源学历信息
 */

public class SY_XueliInfoImpl implements ILibModel {

    private Context context;
    private String TAG = "SY_XueliInfoImpl";
    /**
     * Only the values 1 to 6 do anything in loadData. The four dictionary values all run the same
     * load, and only dicKey decides which dictionary is fetched.
     */
    int flg=0;//1:查询 2-5:字典 6:提交
    String dicKey="";
    /**
     * Replaced wholesale by each dictionary load, so it holds only the dictionary that finished
     * loading last.
     */
    List<JSONObject> dicList = new ArrayList<JSONObject>();
    JSONObject infoObj;
    JSONObject subObj;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        switch (flg) {
            case 1:
                getInfo(onLoadListener);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                getDicFlg(onLoadListener);
                break;
            case 6:
                sub(onLoadListener);
                break;
        }
    }

    /**
     * Fetches the record for the logged-in user and stores it in infoObj.
     */
    public void getInfo(final OnLoadListener onLoadListener){
        // With no logged-in user, the listener gets "err" and the main activity is sent an
        // "init_stu" broadcast; no request is made.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }
        // The user id is part of the URL path. The body only asks for newest-first order by
        // createTime, page 1 of 10.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "enrollInfoManage/userForm/" + GT_Config.sysUser.getId());
        GtReqInfo gtr = new GtReqInfo();
        gtr.getOrder().add(new Order("createTime", "DESC"));
        gtr.setPage(new Page(1,10));
        LogUtil.i(TAG, "学历信息请求>>>>>>" + JSON.toJSONString(gtr));
        LibBaseHttp.sendJsonRequest(gtr, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "学历信息结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // The data string is parsed as a single JSON object and replaces any earlier
                    // infoObj.
                    infoObj = JSONObject.parseObject(gtHttpResList.getData());
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Exceptions are turned into a display string by ExceptionHandler. The same string
                // is both logged and passed to the listener.
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "学历信息：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }


    /**
     * Loads the dictionary named by dicKey, so setDicKey must come before a flg of 2 to 5. Any
     * status other than ok is reported to the listener as err.
     */
    private void getDicFlg(final OnLoadListener onLoadListener){
        ServiceUtils su=new ServiceUtils();
        su.getBiyeDicList(context, dicKey);
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String statu, Object body) {
                LogUtil.i(TAG, dicKey + "字典>>>" + JSONObject.toJSONString(body));
                if ("ok".equals(statu)) {
                    // Unchecked cast: the callback body is taken to be a list of JSON objects
                    // whenever the status is "ok".
                    dicList=(List<JSONObject>)body;
                    // "dicok" is kept distinct from "ok" so the listener can tell a finished
                    // dictionary load from a finished record load.
                    onLoadListener.onComplete("dicok", "");
                } else {
                    onLoadListener.onComplete("err", body instanceof String ? (String) body : "字典数据加载失败");
                }
            }
        });
    }

    /**
     * Posts subObj as the request body without changes. setSubObj must come before a flg of 6.
     */
    private void sub(final OnLoadListener onLoadListener){
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "enrollInfoManage/update");
        LogUtil.i(TAG, "学历基本信息更新>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "学历基本信息更新结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // Success carries a fixed message rather than the server's message.
                    onLoadListener.onComplete("subok", "生源学历信息提交成功!");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "学历基本信息更新:失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getInfoObj() {
        return infoObj;
    }

    public void setInfoObj(JSONObject infoObj) {
        this.infoObj = infoObj;
    }

    public String getDicKey() {
        return dicKey;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public List<JSONObject> getDicList() {
        return dicList;
    }

    public void setDicList(List<JSONObject> dicList) {
        this.dicList = dicList;
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }
}
