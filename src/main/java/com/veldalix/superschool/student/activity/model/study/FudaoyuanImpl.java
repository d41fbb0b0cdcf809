/*
 * Loads a student's evaluation data for the instructor of their class and turns one evaluation row
 * into a read-only detail model. A load with flg 1 runs a chain of three requests: getFDyInfo
 * finds the class record, getItemInfo finds the newest evaluation message for the current year,
 * and getList fetches that instructor's evaluation rows into wList1. A load with flg 2 runs
 * getStuRecord, which checks whether the current user has already submitted the evaluation.
 * getStuRecord reuses itemInfo, so a flg 1 load must have reached getItemInfo's success path
 * first. Every path reports to the listener with "ok_1", "ok_2" or "err".
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.study.fudaoyuan.Fudaoyuan;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.StudentEvaluateInstallList;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class FudaoyuanImpl implements ILibModel {

    /**
     * Used only to build request URLs, so setContext must be called before any load.
     */
    private Context cont;
    private String TAG = "FudaoyuanImpl";


    /**
     * Both paged queries send these values, and getList also checks pageNum to decide whether
     * results replace wList1 or are appended to it.
     */
    int pageSize = 15;
    int pageNum = 1;

    /**
     * First row of the class lookup; getList reads its "instructorId" field, so it must be set
     * before getList runs.
     */
    JSONObject fudaoyuan;

    /**
     * Newest evaluation message of the current year; its evaluateNumber scopes both getList and
     * getStuRecord.
     */
    Fudaoyuan itemInfo;
    public void setContext(Context cont) {
        this.cont = cont;
    }

    /**
     * 0不请求，1请求辅导员信息 2请求是否填报
     */
    int flg = 0;


    /**
     * Dispatches on flg. A value of 0 or any value other than 1 or 2 sends no request, and the
     * listener is never called.
     */
    public void loadData(OnLoadListener onLoadListener) {
        if(flg == 1){
            getFDyInfo(onLoadListener);
        } else if(flg == 2){
            getStuRecord(onLoadListener);
        }

    }



    /**
     * 获取辅导员信息
     *
     * @param onLoadListener
     */
    public void getFDyInfo(final OnLoadListener onLoadListener) {
        // Without the logged-in student there is no class id to query. The listener gets "err", a
        // broadcast with arg "init_stu" asks the main activity to reload the student, and the
        // return stops the request.
        if(GT_Config.sysStudent == null){
            onLoadListener.onComplete("err", "学生数据异常,请稍候重试!");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        GtReqInfo req = new GtReqInfo();
        // Filters class records by the student's classId; only the first row returned is used.
        req.getCondition().add(new Condition("id","EQ",GT_Config.sysStudent.getClassId()));


        String info_query = GtHttpUrlUtils.getHttpReqUrl(cont,"oa","administraClass/list");
        LogUtil.i(TAG,"辅导员发送请求>>>>>>"+JSON.toJSONString(req));

        LibBaseHttp.sendJsonRequest(req, info_query, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {

                LogUtil.i(TAG,"辅导员请求结果>>>>>>"+JSON.toJSONString(gtHttpRes));

                if(gtHttpRes.isFlag()){
                    // Datas are re-serialized and parsed again so the generic payload becomes a
                    // list of JSONObject rows.
                    String rData = JSONArray.toJSONString(gtHttpRes.getDatas());
                    List<JSONObject> wList =  JSONArray.parseArray(rData).toJavaList(JSONObject.class);
                    if(wList != null && wList.size() > 0){
                        // The listener is not called on this success path; the chain continues,
                        // and a later step reports the outcome.
                        fudaoyuan = wList.get(0);
                        //查询测评信息
                        getItemInfo(onLoadListener);
                    } else{
                        onLoadListener.onComplete("err", gtHttpRes.getShortMessage());
                    }
                }else{
                    onLoadListener.onComplete("err",gtHttpRes.getShortMessage());
                }

            }
            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"辅导员：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err", errMsg);
            }

        });
    }

    public void getItemInfo(final OnLoadListener onLoadListener) {
        //获取当前学年
        String nowDate = DateTimeUtils.getStringDate();
        // The academic year is taken from the first dash-separated part of the current date
        // string. A leading part Y gives the filter "Y-(Y+1)" whatever the month, so the year
        // always starts in the current calendar year.
        String[] sName = nowDate.split("-");
        int beginYear = Integer.parseInt(sName[0]);
        GtReqInfo req2 = new GtReqInfo();
        req2.getCondition().add(new Condition("evaluateYear", "EQ", beginYear + "-" + (beginYear + 1)));
        String info_query = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "evaluateMessage/list");
        // Sorting by createTime descending makes element 0, which is kept as itemInfo, the newest
        // message.
        req2.getOrder().add(new Order("createTime", "DESC"));
        req2.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "测评信息发送请求>>>>>>" + JSON.toJSONString(req2));

        LibBaseHttp.sendJsonRequest(req2, info_query, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {
                LogUtil.i(TAG, "测评信息请求结果>>>>>>" + JSON.toJSONString(gtHttpRes));
                if (gtHttpRes.isFlag()) {
                    String rData = JSONArray.toJSONString(gtHttpRes.getDatas());
                    List<Fudaoyuan> wList = JSONArray.parseArray(rData).toJavaList(Fudaoyuan.class);
                    if (wList != null && wList.size() > 0) {
                        itemInfo = wList.get(0);
                        getList(onLoadListener);
                    } else {
                        onLoadListener.onComplete("err", gtHttpRes.getShortMessage());
                    }
                } else {
                    onLoadListener.onComplete("err", gtHttpRes.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "测评信息：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }

        });

    }

    /**
     * Last step of the flg 1 chain. It needs itemInfo and fudaoyuan, which the two previous steps
     * set.
     */
    public void getList(final OnLoadListener onLoadListener) {
        String info_query = GtHttpUrlUtils.getHttpReqUrl(cont,"oa","instructorInstall/list");
        //获取当前学年
        String nowDate = DateTimeUtils.getStringDate();
        String[] sName = nowDate.split("-");
        int beginYear = Integer.parseInt(sName[0]);
        GtReqInfo req2 = new GtReqInfo();
        // Rows are limited to the current evaluation and to the instructor found by the class
        // lookup.
        req2.getCondition().add(new Condition("evaluateNumber","EQ",itemInfo.getEvaluateNumber()));
        req2.getCondition().add(new Condition("instructorId","EQ",fudaoyuan.getString("instructorId")));
        req2.getOrder().add(new Order("createTime","DESC"));
        req2.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"测评列表发送请求>>>>>>"+JSON.toJSONString(req2));

        LibBaseHttp.sendJsonRequest(req2, info_query, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {

                LogUtil.i(TAG,"测评列表请求结果>>>>>>"+JSON.toJSONString(gtHttpRes));

                if(gtHttpRes.isFlag()){
                    String rData = JSONArray.toJSONString(gtHttpRes.getDatas());
                    List<FuDaoYuanList> wList = JSONArray.parseArray(rData).toJavaList(FuDaoYuanList.class);
                    // Page 1 replaces the list and later pages append to it. For example, with
                    // pageSize 15, two full pages leave 30 rows and reloading page 1 goes back to
                    // 15.
                    if (pageNum == 1) {
                        wList1.clear();
                        wList1.addAll(wList);
                    }else{
                        wList1.addAll(wList);
                    }
                    // "ok_1" tells the caller that wList1 is ready.
                    onLoadListener.onComplete("ok_1", gtHttpRes.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpRes.getShortMessage());
                }

            }
            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"测评列表：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    /**
     * 查询当前学生是否填报过测评
     * @param onLoadListener
     */
    public void getStuRecord(final OnLoadListener onLoadListener){
        // Unlike getFDyInfo, this check uses sysUser, because the filter needs the user number
        // that created the record.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "学生数据异常,请稍候重试!");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        GtReqInfo req = new GtReqInfo();
        // itemInfo must already hold the current evaluation from an earlier flg 1 load.
        req.getCondition().add(new Condition("evaluateNumber","EQ",itemInfo.getEvaluateNumber()));
        req.getCondition().add(new Condition("type","EQ","学生测评"));
        req.getCondition().add(new Condition("createUser","EQ",GT_Config.sysUser.getUserNumber()));
        String info_query = GtHttpUrlUtils.getHttpReqUrl(cont,"oa","evaluateMark/list");
        LogUtil.i(TAG,"学生是否填报请求>>>>>>"+JSON.toJSONString(req));

        LibBaseHttp.sendJsonRequest(req, info_query, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {

                LogUtil.i(TAG,"学生是否填报结果>>>>>>"+JSON.toJSONString(gtHttpRes));

                if(gtHttpRes.isFlag()){
                    String rData = JSONArray.toJSONString(gtHttpRes.getDatas());
                    // The list is replaced on each call. An empty result still reports "ok_2", so
                    // callers tell "not yet submitted" apart by the list being empty.
                    stuRecordList =  JSONArray.parseArray(rData).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("ok_2", gtHttpRes.getShortMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpRes.getShortMessage());
                }

            }
            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"学生是否填报：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err", errMsg);
            }

        });
    }


    /**
     * 构建显示 详情页面数据
     * @param item
     * @return
     */
    public BaseDetailModel buildDetailData(FuDaoYuanList item ,int fromFlag){
        // The first group always holds three read-only rows: name, faculty and total. The fromFlag
        // argument does not affect the result.
        BaseDetailModel bdm = new BaseDetailModel();
        {
            BaseDetailViewItem bdvi = new BaseDetailViewItem();
            bdvi.setGroupTitle("基本信息");
            {
                BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"姓名",item.getInstructorName(),false);
                bdvi.getViewList().add(viewItem);
            }
            {
                BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"所在院系",item.getFaculty(),false);
                bdvi.getViewList().add(viewItem);
            }
            {
                BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"总分",item.getStudentNumbers(),false);
                // Only the last row of the group hides its divider line.
                viewItem.setShowLine(false);
                bdvi.getViewList().add(viewItem);
            }
            bdm.getGroupList().add(bdvi);
        }

        // The second group is added only when the row carries a non-empty list of scored items;
        // otherwise the model has just the basic group.
        if(item.getEvaluateMessage() != null && item.getEvaluateMessage().getStudentEvaluateInstallList() != null
                && item.getEvaluateMessage().getStudentEvaluateInstallList().size() >0){

            BaseDetailViewItem bdvi = new BaseDetailViewItem();
            bdvi.setGroupTitle("填报信息");
            for (StudentEvaluateInstallList viewItem1 : item.getEvaluateMessage().getStudentEvaluateInstallList()) {
                // Each scored item becomes one label-value row. Concatenating with "" turns the
                // score into text, so 8.5 shows as "8.5".
                BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,viewItem1.getStudentItem(),viewItem1.getStudentScore()+"",false);
                bdvi.getViewList().add(viewItem);
            }

            bdm.getGroupList().add(bdvi);
        }


        return bdm;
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
     * flg must be set before loadData is called, because it alone decides which request runs.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }


    public java.util.List<FuDaoYuanList> getwList() {
        return wList1;
    }

    public void setwList(java.util.List<FuDaoYuanList> wList) {
        this.wList1 = wList;
    }


    /**
     * Keeps rows across pages for getList's append logic; setwList swaps the backing list that
     * later pages extend.
     */
    List<FuDaoYuanList> wList1 = new ArrayList<FuDaoYuanList>();


    public java.util.List<JSONObject> getStuRecordList() {
        return stuRecordList;
    }

    public void setStuRecordList(java.util.List<JSONObject> stuRecordList) {
        this.stuRecordList = stuRecordList;
    }

    /**
     * Holds the submission records from the latest getStuRecord call.
     */
    java.util.List<JSONObject> stuRecordList = new ArrayList<>();
    Fudaoyuan currObj;
}
