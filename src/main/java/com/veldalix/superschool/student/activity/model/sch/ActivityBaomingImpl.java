/*
 * Model for an activity screen that sends every request to the "oa" service. A caller sets the
 * context, the operation code in flg, the paging values and any inputs through setters, then calls
 * loadData, which runs one request method. Each request method either builds a GtReqInfo query or
 * sends subObj or datas as the body, posts it as JSON through LibBaseHttp, and answers
 * asynchronously through OnLoadListener.onComplete with a result key and a message. List results
 * are parsed with fastjson into typed lists kept on the instance and read afterwards through
 * getters. Page 1 replaces a list and later pages append to it.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.AddActivityCommentItem;
import com.veldalix.superschool.student.activity.db.bean.oa.XinDeTiHui;
import com.veldalix.superschool.student.activity.model.oa.AddActivityItemView;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;
import lib.goaltall.core.common_moudle.entrty.oa.BaomingLiuyan;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 活动报名列表
 */

public class ActivityBaomingImpl implements ILibModel {
    /**
     * Log tag passed to every LogUtil call in this class, so one filter shows all of its requests
     * and responses.
     */
    private String TAG="ActivityBaomingImpl";
    /**
     * Must be set through setContext before loadData, because every request method passes it to
     * GtHttpUrlUtils.getHttpReqUrl to build its URL.
     */
    private Context cont;

    //活动id
    String number="";
    //活动下我的id
    String delId="";
    //条件描述
    List<AddActivityItemView> itemViews=new ArrayList<>();
    //当前活动对象
    ActivityBaoming currObj;
    /**
     * Filled by getDetail with the first record of a successful response; an empty result leaves
     * the previous value in place.
     */
    ActivityBaoming detailInfo;
    /**
     * Only stored and returned through its accessors; no request method in this class reads it.
     */
    JSONObject temObj;
    /**
     * Request body shared by addXinDe, subComment, cenBm and qiandao; the caller sets it before
     * choosing one of those operation codes.
     */
    JSONObject subObj;
    //评论列表
    List<BaomingLiuyan> liuyanList=new ArrayList<>();
    /**
     * Activity list filled by getList; it is replaced on page 1 and appended to on later pages.
     */
    List<ActivityBaoming> wList=new ArrayList<>();
    /**
     * Body list for addComment, set through setSubArray and returned by getJsonArray.
     */
    List<AddActivityCommentItem> datas;
    /**
     * Entries loaded by getXinDeList for both of its operation codes, 14 and 15.
     */
    List<XinDeTiHui> xinDeTiHuiList=new ArrayList<>();
    /**
     * Rows asked for per request in every paged query; with 15, page 3 asks for records 31 to 45.
     */
    int pageSize=15;
    /**
     * Current page for all paged queries; the list-filling callbacks compare it with 1 to decide
     * between replacing and appending.
     */
    int pageNum=1;
    /*
    * flg定义,
    * 0:初始值
    * 1:获取活动列表
    * 2:获取活动评论列表
    * 3:提交活动评论
    * */
    int flg=0;

    /**
     * Count of records from the last isAddComment response, recorded before the response flag is
     * checked.
     */
    int currentStudentCommentsSize;
    /**
     * Read only by getXinDeList when flg is 15, to limit the entries to one student.
     */
    String sutdentNo;

    public String getSutdentNo() {
        return sutdentNo;
    }

    public void setSutdentNo(String sutdentNo) {
        this.sutdentNo = sutdentNo;
    }

    @Override
    public void setContext(Context cont) {
        this.cont=cont;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        // Codes 14 and 15 both lead to getXinDeList, which reads flg again to decide whether to
        // filter by student. A value with no branch, or the empty branch for 4, starts no request
        // and never calls the listener.
        if(flg==10){
            getDetail(listener);
        }else if(flg==1){
            getList(listener);
        }else if(flg==2){
            getComment(listener);
        }else if(flg==3){
            subComment(listener);
        }else if(flg==4){
        }else if(flg==5){
            //判断是否已经报名
            getIsBm(listener);
        }else if(flg==6){
            //取消报名
            cenBm(listener);
        }else if(flg==7){
            qiandao(listener);
        }else if(flg==8){
            isSign(listener);

        }else if(flg==9){
            getSelectItems(listener);
        }else if(flg==11){
            addComment(listener);
        }else if(flg==12){
            isAddComment(listener);
        }else if(flg==13){
            addXinDe(listener);
        }else if(flg==14){
            getXinDeList(listener);
        }else if(flg==15){
            getXinDeList(listener);
        }
    }

    /**
     * Queries activityMental/list for the activity in number, newest first, and fills
     * xinDeTiHuiList.
     */
    private void getXinDeList(final OnLoadListener onLoadListener) {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityMental/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("number","EQ",getNumber()));
        // Only code 15 adds the student filter from sutdentNo. Code 14 returns every entry of the
        // activity, for example 15 entries from several students on page 1.
        if(flg==15){
            info.getCondition().add(new Condition("studentNo","EQ",getSutdentNo()));
        }
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"所有心得列表发送请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"所有心得列表请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    // The response data is serialized and parsed again so the untyped list from
                    // GtHttpResList becomes XinDeTiHui objects.
                    List<XinDeTiHui> ds= JSONArray.parseArray(json).toJavaList(XinDeTiHui.class);
                    // Page 1 clears earlier results so a refresh does not duplicate rows. With
                    // pageNum 2 the next 15 rows are appended after the first 15.
                    if(pageNum==1){
                        xinDeTiHuiList.clear();
                        xinDeTiHuiList.addAll(ds);
                    }else{
                        xinDeTiHuiList.addAll(ds);
                    }
                    // Reports "xinDeList" with the server message; the caller then reads
                    // getXinDeTiHuiList.
                    onLoadListener.onComplete("xinDeList",gtHttpResList.getMessage());
                }else{
                    // A false flag reports "err" with the short message, and the list keeps its
                    // previous contents.
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The exception is turned into a message by ExceptionHandler and reported as
                // "err", so a network failure and a server refusal reach the caller through the
                // same key.
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }

    /**
     * Posts subObj unchanged to activityMental/save and reports "xindeSub" when the server accepts
     * it.
     */
    private void addXinDe(final OnLoadListener onLoadListener) {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityMental/save");
        LogUtil.i(TAG,"心得添加请求>>>>>>"+JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"心得添加请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("xindeSub",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"留言添加：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });

    }

    /**
     * Queries activityEvaluate/list for the activity in number and the student in
     * GT_Config.sysStudent, without paging. Both values must be set, because both are read while
     * the query is built.
     */
    private void isAddComment(final OnLoadListener onLoadListener) {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityEvaluate/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("number","EQ",getNumber()));
        info.getCondition().add(new Condition("studentNo","EQ",GT_Config.sysStudent.getStudentNo()));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"当前学生的活动评价请求结果*********>>>>>>"+JSON.toJSONString(gtHttpResList));
                // The count is stored before isFlag is checked, so it follows the returned data
                // even when the response is then reported as an error.
                List<?> ds = gtHttpResList.getDatas();
                setCurrentStudentCommentsSize(ds.size());
               if(gtHttpResList.isFlag()){
                   // Reports "commentList". The caller then reads getCurrentStudentCommentsSize,
                   // which gives 2 after a response holding two records.
                   onLoadListener.onComplete("commentList",gtHttpResList.getMessage());
               }else{
                   onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
               }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"当前学生活动评价列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }
    public void setCurrentStudentCommentsSize(int size){
        this.currentStudentCommentsSize=size;
    }
    public int getCurrentStudentCommentsSize(){
        return currentStudentCommentsSize;
    }
    /**
     * Posts the whole datas list to activityEvaluate/saveInBatch in one request and reports
     * "subOk" on success.
     */
    private void addComment(final OnLoadListener onLoadListener) {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityEvaluate/saveInBatch");
        GtReqInfo info=new GtReqInfo();
        // datas must be set and hold at least one item, because get(0) throws on an empty list
        // before any request is sent.
        info.setBean(datas.get(0));
        LogUtil.i(TAG,"活动评价提交请求************>>>>>>"+JSONArray.toJSONString(datas));
        // The body is the datas list itself, serialized as a JSON array of AddActivityCommentItem.
        LibBaseHttp.sendJsonRequest(datas, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"活动评价请求结果*********>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("subOk",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }

    /**
     * Loads activityRepay/list sorted by orderNumber ascending, with no condition tied to an
     * activity, and fills itemViews.
     */
    private void getSelectItems(final OnLoadListener onLoadListener) {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityRepay/list");
        GtReqInfo info=new GtReqInfo();
        info.getOrder().add(new Order("orderNumber", "ASC"));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"活动评价条件发送请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"活动评价条件请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<AddActivityItemView> ds= JSONArray.parseArray(json).toJavaList(AddActivityItemView.class);
                    // Page 1 replaces itemViews and later pages append, as in the other list
                    // loaders.
                    if(pageNum==1){
                        itemViews.clear();
                        itemViews.addAll(ds);
                    }else{
                        itemViews.addAll(ds);
                    }
                    // Reports "condition" so the caller can rebuild its view from getItemViews.
                    onLoadListener.onComplete("condition",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }

    /**
     * Loads applyActivitys/list, keeping records whose applyStatus equals the approval-complete
     * text and whose activityStatus differs from the ended text, newest first.
     */
    public void getList(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","applyActivitys/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("applyStatus","EQ","审批完成"));
        info.getCondition().add(new Condition("activityStatus","NE","已结束"));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"活动列表发送请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"活动列表请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<ActivityBaoming> ds= JSONArray.parseArray(json).toJavaList(ActivityBaoming.class);
                    // Page 1 clears wList so a pull-to-refresh starts over; any later page appends
                    // its rows.
                    if(pageNum==1){
                        wList.clear();
                        wList.addAll(ds);
                    }else{
                        wList.addAll(ds);
                    }
                    // Reports "ok"; the caller then reads getwList.
                    onLoadListener.onComplete("ok",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }
    /**
     * Uses the same endpoint as getList but filters only by number, so the result is the matching
     * activity record or records.
     */
    public void getDetail(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","applyActivitys/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("number","EQ",number));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"活动详情发送请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"活动详情请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<ActivityBaoming> ds= JSONArray.parseArray(json).toJavaList(ActivityBaoming.class);
                    // Only the first record is kept, and detailInfo is left unchanged when nothing
                    // matches. The callback still reports "detail" in that case.
                    if(ds!=null&&ds.size()>0){
                        detailInfo=ds.get(0);
                    }
                    onLoadListener.onComplete("detail",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }
    /**
     * Checks whether the logged-in user has a record in registration/list for currObj.
     */
    public void getIsBm(final OnLoadListener onLoadListener)  {
        // With no user loaded, the method reports "err", broadcasts an "init_stu" request to
        // BOARD_MAIN_ACTIVITY through MyApp, and returns without sending a request.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","registration/list");
        GtReqInfo info=new GtReqInfo();
        // currObj must be set first, because its number is read here.
        info.getCondition().add(new Condition("number","EQ",currObj.getNumber()));
        info.getCondition().add(new Condition("createUser","EQ",GT_Config.sysUser.getUserNumber()));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"是否报名请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"是否报名结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<JSONObject> ds= JSONArray.parseArray(json).toJavaList(JSONObject.class);
                    // Any returned record means the user is found and gives "is_yes"; an empty
                    // list gives "is_no".
                    if(ds!=null&&ds.size()>0){
                        onLoadListener.onComplete("is_yes",gtHttpResList.getMessage());
                    }else{
                        onLoadListener.onComplete("is_no",gtHttpResList.getMessage());
                    }
                }else{
                    // Failures use "is_err" instead of "err", so the caller can tell a failed
                    // check from a failed operation.
                    onLoadListener.onComplete("is_err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"活动报名列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("is_err",erMsg);
            }
        });
    }

    /**
     * Loads activityComment/list for the activity in currObj, newest first, and fills liuyanList.
     */
    public void getComment(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityComment/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("number","eq",currObj.getNumber()));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"留言列表请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"留言列表请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<BaomingLiuyan> ds= JSONArray.parseArray(json).toJavaList(BaomingLiuyan.class);
                    // Page 1 replaces liuyanList and later pages append; the result key is
                    // "liuyan".
                    if(pageNum==1){
                        liuyanList.clear();
                        liuyanList.addAll(ds);
                    }else{
                        liuyanList.addAll(ds);
                    }
                    onLoadListener.onComplete("liuyan",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"留言列表列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }

    /**
     * Posts subObj to activityComment/save and reports "sub" on success.
     */
    public void subComment(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","activityComment/save");
        LogUtil.i(TAG,"留言添加请求>>>>>>"+JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"留言添加请求结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("sub",gtHttpResList.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"留言添加：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }

    /**
     * delId is added to the URL path, so it must be set before this runs; subObj is sent as the
     * body.
     */
    public void cenBm(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","registration/delete/"+delId);
        LogUtil.i(TAG,"取消报名请求>>>>>>"+JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"取消报名结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // Success reports a fixed message and ignores the server message.
                    onLoadListener.onComplete("cen","取消报名成功!");
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"取消报名：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }



    /**
     * Posts subObj to Sign/save. Success uses the same "cen" key as cenBm, so the caller must tell
     * the two apart by the flg it set.
     */
    public void qiandao(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","Sign/save");
        LogUtil.i(TAG,"签到请求>>>>>>"+JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"签到结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("cen","签到成功!");
                }else{
                    onLoadListener.onComplete("err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"签到：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("err",erMsg);
            }
        });
    }
    /**
     * Queries Sign/list for currObj and the user in GT_Config.sysUser. Both must be set, because
     * both are read while the query is built.
     */
    public void isSign(final OnLoadListener onLoadListener)  {
        String url= GtHttpUrlUtils.getHttpReqUrl(cont, "oa","Sign/list");
        GtReqInfo info=new GtReqInfo();
        info.getCondition().add(new Condition("number","EQ",currObj.getNumber()));
        info.getCondition().add(new Condition("createUser","EQ",GT_Config.sysUser.getUserNumber()));
        info.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"是否签到请求>>>>>>"+JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG,"是否签到结果>>>>>>"+JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String json=JSONArray.toJSONString(gtHttpResList.getDatas());
                    List<JSONObject> ds= JSONArray.parseArray(json).toJavaList(JSONObject.class);
                    // One or more records gives "sign_yes" and none gives "sign_no"; both failure
                    // paths use "sign_err".
                    if(ds!=null&&ds.size()>0){
                        onLoadListener.onComplete("sign_yes",gtHttpResList.getMessage());
                    }else{
                        onLoadListener.onComplete("sign_no",gtHttpResList.getMessage());
                    }
                }else{
                    onLoadListener.onComplete("sign_err",gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String erMsg=new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"签到列表：失败结果>>>>>>"+erMsg);
                onLoadListener.onComplete("sign_err",erMsg);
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

    /**
     * Set it to 1 before a reload so the next list response replaces the stored list; set a higher
     * number to append.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Chooses the operation for the next loadData. getXinDeList also reads it when it builds its
     * query, so changing it in between changes that query.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<ActivityBaoming> getwList() {
        return wList;
    }

    /**
     * Replaces the list reference; later getList calls clear and fill the list that was passed in.
     */
    public void setwList(List<ActivityBaoming> wList) {
        this.wList = wList;
    }

    public List<AddActivityItemView> getItemViews() {
        return itemViews;
    }

    /**
     * getSelectItems fills whichever list is held here when its response arrives.
     */
    public void setItemViews(List<AddActivityItemView> itemViews) {
        this.itemViews = itemViews;
    }

    public ActivityBaoming getCurrObj() {
        return currObj;
    }

    /**
     * Must be set before operation codes 2, 5 and 8, because getComment, getIsBm and isSign read
     * its number.
     */
    public void setCurrObj(ActivityBaoming currObj) {
        this.currObj = currObj;
    }

    public JSONObject getTemObj() {
        return temObj;
    }

    public void setTemObj(JSONObject temObj) {
        this.temObj = temObj;
    }

    public List<BaomingLiuyan> getLiuyanList() {
        return liuyanList;
    }

    /**
     * getComment clears and appends to the list set here, so a list held by an adapter sees those
     * changes.
     */
    public void setLiuyanList(List<BaomingLiuyan> liuyanList) {
        this.liuyanList = liuyanList;
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    /**
     * Supplies the body for the save, cancel and sign operations.
     */
    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public String getDelId() {
        return delId;
    }

    /**
     * Becomes the last path segment of the cancel URL in cenBm.
     */
    public void setDelId(String delId) {
        this.delId = delId;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Activity number read by getDetail, getXinDeList and isAddComment.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public ActivityBaoming getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(ActivityBaoming detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * Stores the given list as datas; addComment reads its first item and sends the whole list.
     */
    public void setSubArray(List<AddActivityCommentItem> subArray) {
        this.datas=subArray;
    }
    /**
     * Returns the same list set through setSubArray, or null if it was never set.
     */
    public List<AddActivityCommentItem> getJsonArray(){
        return this.datas;
    }

    /**
     * getXinDeList fills whichever list is held here when its response arrives.
     */
    public void setXinDeTiHuiList(List<XinDeTiHui> xinDeTiHuiList) {
        this.xinDeTiHuiList = xinDeTiHuiList;
    }
    public List<XinDeTiHui> getXinDeTiHuiList() {
        return xinDeTiHuiList;
    }
}
