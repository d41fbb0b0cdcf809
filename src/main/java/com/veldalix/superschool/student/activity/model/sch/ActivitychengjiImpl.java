/*
 * Fetches two kinds of data for a screen through the ILibModel contract: a student's score record
 * and a paged sign-in list. The caller sets flg, plus pageNum and typeStr for the list, and then
 * calls loadData, which starts the matching request. Any other flg value sends nothing and never
 * calls the listener. Both requests report only through OnLoadListener.onComplete with "ok" or
 * "err". The result fields resList and wList are written before "ok" is reported, so callers read
 * them through the getters after that callback.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.IOException;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ActivitychengjiImpl implements ILibModel {
    private Context cont;
    private String TAG = "ActivitychengjiImpl";

    /**
     * Rows per page for the sign-in list request; the score request does not use it.
     */
    int pageSize=15;
    /**
     * Page index starting at 1; page 1 replaces the contents of wList, while any higher page
     * appends to it.
     */
    int pageNum=1;
    /**
     * Chooses the request in loadData: 1 loads scores and 2 loads the sign-in list; the default 0
     * makes loadData do nothing.
     */
    int flg=0;

    /**
     * The whole parsed score response, kept so that handResList can derive resList from its
     * studentScoreInfoList array.
     */
    JSONObject chengji;
    List<JSONObject> resList = new ArrayList<>();

    /**
     * Sent as the installType equality condition of the sign-in query; it starts empty until
     * setTypeStr is called.
     */
    String typeStr="";
    /**
     * 我的签到列表
     */
    List<JSONObject> wList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.cont=context;
    }

    @Override
    public void loadData(OnLoadListener mListener) {
        if(flg==1){
            getChengjiList(mListener);
        }else if(flg==2){
            getTypeList(mListener);
        }
    }

    public void getChengjiList(OnLoadListener onLoadListener){
        // Without a loaded student the URL cannot be built, so the listener gets an error and the
        // main activity receives an init_stu broadcast; no request is sent.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "学生数据异常,请返回重试!");

            Map mapres = new HashMap();
            mapres.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapres);

            return;
        }

        // The student number travels in the query string, and the POST body is only an empty JSON
        // object.
        String retUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "studentScore/studentNo?studentNo=" + GT_Config.sysStudent.getStudentNo());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        // A new OkHttpClient is made on each call; enqueue returns at once and the callbacks run
        // later on an OkHttp thread, not the caller's.
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.post(body);
        builder.url(retUrl);
        httpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures are turned into a message by ExceptionHandler and passed
                // on with "err".
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "成绩列表：失败结果>>>>>>" + result);
                onLoadListener.onComplete("err", result);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whole as a string, and the HTTP status code is not examined
                // before parsing.
                String res = response.body().string();
                LogUtil.i(TAG, "成功结果>>>>>>" + res);
                if (!Tools.isEmpty(res)) {
                    // Parsing and extraction share one try, so malformed JSON or a
                    // studentScoreInfoList that is not an array reports "err" and returns before
                    // "ok" is sent.
                    try {
                        chengji = JSONObject.parseObject(res);

                        handResList();
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "请求结果异常,请稍候重试!");
                        return;
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    onLoadListener.onComplete("err", "请求结果异常,请稍候重试!");
                }
            }
        });

    }

    /**
     * Rebuilds resList from chengji; when chengji is null, resList keeps its earlier contents. For
     * example, a response whose studentScoreInfoList holds three entries yields a resList of three
     * JSONObjects.
     */
    public void handResList(){
        if (chengji == null) {
            return;
        }

        //具体每门成绩情况
        JSONArray grade = chengji.getJSONArray("studentScoreInfoList");
        // resList is always replaced, so an empty or missing array leaves an empty list.
        if (grade != null && grade.size() > 0) {
            // The array is serialized and parsed again to give a fresh list of JSONObjects that is
            // detached from chengji.
            resList = JSONObject.parseArray(JSONObject.toJSONString(grade), JSONObject.class);
        } else {
            resList = new ArrayList<>();
        }

    }

    public void getTypeList(OnLoadListener onLoadListener){
        // This path checks sysUser rather than sysStudent, because the query filters on the user
        // number.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");

            Map mapres = new HashMap();
            mapres.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mapres);

            return;
        }

        String retUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "Sign/list");

        GtReqInfo mReqInfo = new GtReqInfo();

        // The query selects sign-ins created by the current user with the chosen installType,
        // newest first, one page at a time.
        mReqInfo.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));

        mReqInfo.getCondition().add(new Condition("installType", "EQ", typeStr));



        mReqInfo.getOrder().add(new Order("createTime", "DESC"));

        mReqInfo.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "签到列表发送请求>>>>>>" + JSON.toJSONString(mReqInfo));

        LibBaseHttp.sendJsonRequest(mReqInfo, retUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "签到列表请求结果>>>>>>" + JSON.toJSONString(res));

                if (res.isFlag()) {

                    // The rows from getDatas() are converted to JSONObjects by a round trip
                    // through JSON text.
                    List rows = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(JSONObject.class);

                    // Example: with pageSize 15, loading page 1 leaves up to 15 rows; setting
                    // pageNum to 2 and loading again can bring the total to 30. To refresh, set
                    // pageNum back to 1.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(rows);
                    } else {
                        wList.addAll(rows);
                    }

                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    // A false flag reports the server's short message, and wList is left
                    // unchanged.
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "签到列表：失败结果>>>>>>" + result);
                onLoadListener.onComplete("err", result);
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

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public List<JSONObject> getwList() {
        return wList;
    }

    /**
     * This replaces the list object itself; later loads clear or append to whichever list is set
     * here.
     */
    public void setwList(List<JSONObject> wList) {
        this.wList = wList;
    }

    public JSONObject getChengji() {
        return chengji;
    }

    public void setChengji(JSONObject chengji) {
        this.chengji = chengji;
    }

    public List<JSONObject> getResList() {
        return resList;
    }

    public void setResList(List<JSONObject> resList) {
        this.resList = resList;
    }
}
