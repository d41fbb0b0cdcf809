/*
 * Model for dormitory selection during welcome, where flg decides what loadData does. Flag 0 lists
 * free dormitories without a grouping filter. Flag 3 first reads the allocation type and then
 * lists free dormitories filtered by it. Flag 1 submits the bed held in selBenObj, and flag 2
 * loads the occupants of that bed's dormitory and splits them into roommates, a teacher-name entry
 * and a leave flag. Results land in dList, bedList, teacherInfo and isESchool, which callers read
 * through the getters after the listener reports.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.BedInfo;
import com.veldalix.superschool.student.activity.db.bean.DormBean;
import com.veldalix.superschool.student.activity.db.bean.SelBedTypeBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 选择寝室
 */
public class SelBedImpl  implements ILibModel {
    Context context;
    public String TAG = "SelBedImpl";
    /**
     * After a flg 2 load, holds the dormitory's occupants other than the current student and the
     * teacher-name entry; each load replaces it.
     */
    List<BedInfo> bedList = new ArrayList<>();

    public List<BedInfo> getBedList() {
        return bedList;
    }

    public void setBedList(List<BedInfo> bedList) {
        this.bedList = bedList;
    }

    public boolean isESchool() {
        return isESchool;
    }

    public void setESchool(boolean ESchool) {
        isESchool = ESchool;
    }

    /**
     * hanMyBenList only ever sets this to true; setESchool is the way to clear it.
     */
    boolean isESchool = false;

    public BedInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(BedInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * Last entry with an empty school state and a non-empty teacher name that hanMyBenList saw; it
     * stays null until one is found.
     */
    BedInfo teacherInfo;

    /**
     * Chooses the loadData branch: 0, 1, 2 or 3. Any other value sends nothing.
     */
    int flg = 0;
    /**
     * Free dormitories from the latest selDorm response that carried data.
     */
    List<DormBean> dList = new ArrayList<>();
    @Override
    public void setContext(Context context) {
        this.context = context;
    }
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // An empty type matches none of selDorm's grouping conditions. Only gender, enrollment
        // year and app_show then filter the list.
        if(flg == 0){
            selDorm(onLoadListener,"");
        }else if(flg == 1){  //选择床位
            selBedSub(onLoadListener);
        }else if(flg == 2){  //我的舍友
            selMyRoomMate(onLoadListener);
        }else if(flg==3){  //查询宿舍类型
            getDormtoryType(onLoadListener);
        }
    }

    /**
     * Sends an empty GtReqInfo to appDormitory/list and takes allocationType from the first
     * returned record. It then chains into selDorm with that type, so on this path the listener
     * hears from selDorm rather than from here. An empty result reports noDorm, and a rejected
     * request reports err.
     */
    public void getDormtoryType(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "appDormitory/list");
        GtReqInfo query = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(query, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "宿舍类型请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    if(data.getDatas()!= null && data.getDatas().size() > 0) {
                        // The generic data list is serialized back to JSON and re-parsed, which
                        // turns it into typed SelBedTypeBean objects.
                        String dateJson = JSONArray.toJSONString(data.getDatas());
                        List<SelBedTypeBean> dateList = JSONObject.parseArray(dateJson,SelBedTypeBean.class);
                        if(dateList != null && dateList.size() > 0){
                            SelBedTypeBean sb = dateList.get(0);
                            String type = sb.getAllocationType();
                            selDorm(onLoadListener, type);
                        }else{
                            onLoadListener.onComplete("noDorm", data.getMessage());
                        }
                    }else{
                        onLoadListener.onComplete("noDorm", data.getMessage());
                    }
                } else {
                    onLoadListener.onComplete("err", data.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "宿舍类型请求结果：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * Queries free dormitories matching the student's gender and enrollment year with app_show
     * equal to 1. It adds one LIKE condition chosen by type: 1 filters on colleges_id, 2 on
     * major_id and 3 on class_id. For example, type "2" sends four conditions, the last being
     * major_id LIKE the student's major id. GT_Config.sysStudent and sysUser are both dereferenced
     * before any request, so they must be set. Resetting getBedIndex makes a later getBedAlready
     * walk start at the first dormitory.
     */
    public void selDorm(final OnLoadListener onLoadListener, final String type) {
        getBedIndex = 0;
        final SysStudent stu = GT_Config.sysStudent;
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dormitoryBasicInfo/getFreeDormitoryApp?uid="+ GT_Config.sysUser.getId());
        GtReqInfo query = new GtReqInfo();
        query.setPage(new Page(1, 100));
        query.getCondition().add(new Condition("gender","EQ",stu.getGender()));
        query.getCondition().add(new Condition("enrollment_year","EQ",stu.getEnrollmentYear()));
        query.getCondition().add(new Condition("app_show","EQ","1")); //是否显示
        if("1".equals(type))  //学院
            query.getCondition().add(new Condition("colleges_id","LIKE",stu.getDeptId()));
        else if("2".equals(type))  //专业
            query.getCondition().add(new Condition("major_id","LIKE",stu.getMajorId()));
        else if("3".equals(type))  //班级
            query.getCondition().add(new Condition("class_id","LIKE",stu.getClassId()));

        LogUtil.i(TAG,"宿舍请求query>>>>>>"+JSON.toJSONString(query));
        LibBaseHttp.sendJsonRequest(query, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "宿舍请求结果>>>>>>" + JSON.toJSONString(data));
                // A flagged response reports ok even when there are no dormitories, so callers
                // must inspect dList. With empty data, dList keeps its previous contents.
                if (data.isFlag()) {
                    if(data.getDatas() != null && data.getDatas().size() > 0) {
                        String dateJson = JSONArray.toJSONString(data.getDatas());
                        dList = JSONArray.parseArray(dateJson).toJavaList(DormBean.class);
                        if(dList != null && dList.size()> 0){
                            onLoadListener.onComplete("ok", data.getMessage());
                        }else{
                            onLoadListener.onComplete("ok", "暂无可分配宿舍信息!");
                        }
                    }else{
                        onLoadListener.onComplete("ok", data.getShortMessage());
                    }
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "宿舍请求：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }
    /**
     * Position in dList of the dormitory that getBedAlready queries next.
     */
    int getBedIndex = 0;
    /**
     * Walks dList one dormitory at a time. Each successful response advances getBedIndex and
     * issues the next request, and the listener receives ok only after the last one. With three
     * dormitories, that means three sequential requests and a single ok. The walk stops at the
     * first err or failure. dList must hold an entry at getBedIndex, or get throws
     * IndexOutOfBoundsException.
     */
    public void getBedAlready(final OnLoadListener onLoadListener){
        DormBean dormInfo = dList.get(getBedIndex);
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dormitoryBasicInfo/getDormitoryOccupancy?dormId="+dormInfo.getClassId());
        LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "宿舍床位占用情况请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    if(data.getDatas() != null && data.getDatas().size() > 0){
                        String dateJson = JSONArray.toJSONString(data.getDatas());
                        JSONArray.parseArray(dateJson).toJavaList(BedInfo.class);
                    }
                    getBedIndex++;
                    if(getBedIndex <= dList.size()-1){
                        getBedAlready(onLoadListener);
                    }else{
                        onLoadListener.onComplete("ok", data.getMessage());
                    }
                }else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "宿舍床位占用情况:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });

    }

    /**
     * Submits the chosen bed with a null body, passing the student id, dormitory id, bed number
     * and reason as query parameters. Without selBenObj, err is reported and no request is made.
     * Success reports tip with the server's short message instead of ok.
     */
    public void selBedSub(final OnLoadListener onLoadListener){
        if(selBenObj != null){
            final SysStudent stu = GT_Config.sysStudent;
            String reason = "APP选择宿舍应收调整";
            try {
                // The reason is passed through Uri.encode before it goes into the query. If
                // encoding throws, the unencoded text is used.
                reason = Uri.encode(reason, "utf8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dormitoryBasicInfo/allocationDormitory?studentId="+stu.getId()+"&dormId="+selBenObj.getDormId()+"&bedNo="+selBenObj.getBedNo()+"&reason="+reason);
            LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    LogUtil.i(TAG, "选择床位提交返回结果>>>>>>" + JSON.toJSONString(data));
                    if (data.isFlag()) {
                        onLoadListener.onComplete("tip", data.getShortMessage());
                    } else {
                        // An empty or null server message falls back to a fixed error text, so err
                        // always carries text.
                        if(!TextUtils.isEmpty(data.getShortMessage()))
                            onLoadListener.onComplete("err", data.getShortMessage());
                        else
                            onLoadListener.onComplete("err", "选择床位返回异常,请稍候再试!");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler exceptionHandler = new ExceptionHandler();
                    String errMsg = exceptionHandler.handlerByException(e);
                    LogUtil.i(TAG, "选择床位提交：失败结果>>>>>>" + errMsg);
                    onLoadListener.onComplete("err", errMsg);
                }
            });
        }else{
            onLoadListener.onComplete("err", "请先选择床位!");
        }
    }

    /**
     * Bed picked on screen. Both submission (flg 1) and roommate lookup (flg 2) use its dormitory
     * id and report err when it is null.
     */
    DormBean.OccupiedDataBean selBenObj;

    public List<DormBean> getdList() {
        return dList;
    }
    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public DormBean.OccupiedDataBean getSelBenObj() {
        return selBenObj;
    }

    public void setSelBenObj(DormBean.OccupiedDataBean selBenObj) {
        this.selBenObj = selBenObj;
    }

    /**
     *  查询我的舍友
     * @param onLoadListener
     */
    public void selMyRoomMate(final OnLoadListener onLoadListener) {
        // Requests occupancy and state for the selected bed's dormitory and the current user. The
        // result is filtered through hanMyBenList before ok is reported, so bedList, teacherInfo
        // and isESchool are ready when the listener runs.
        if(selBenObj != null){
            final SysStudent stu = GT_Config.sysStudent;
            SysUser sysUser = GT_Config.sysUser;
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "dormitoryBasicInfo/getDormitoryOccupancyAndState?uid="+sysUser.getId()+"&dormId="+selBenObj.getDormId());
            LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    LogUtil.i(TAG, "查询我的舍友信息返回结果>>>>>>" + JSON.toJSONString(data));
                    if (data.isFlag()) {
                        String dateJson = JSONArray.toJSONString(data.getDatas());
                        bedList = JSONArray.parseArray(dateJson).toJavaList(BedInfo.class);
                        hanMyBenList();
                        onLoadListener.onComplete("ok", data.getShortMessage());
                    } else {
                        if(!TextUtils.isEmpty(data.getShortMessage()))
                            onLoadListener.onComplete("err", data.getShortMessage());
                        else
                            onLoadListener.onComplete("err", "选择床位返回异常,请稍候再试!");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler exceptionHandler = new ExceptionHandler();
                    String errMsg = exceptionHandler.handlerByException(e);
                    LogUtil.i(TAG, "查询我的舍友信息:失败结果>>>>>>" + errMsg);
                    onLoadListener.onComplete("err", errMsg);
                }
            });
        }else{
            onLoadListener.onComplete("err", "请先选择床位!");
        }
    }
    /**
     * Splits bedList by each entry's fields. A non-empty school state drops the entry and sets
     * isESchool only when the state is the text true. Otherwise, an entry with a teacher name
     * becomes teacherInfo, and a student entry is kept unless its id equals the current student's.
     * Entries with neither are dropped. For example, entries for self, a roommate, a teacher and
     * one with state true leave only the roommate.
     */
    public void hanMyBenList(){
        // A null or empty list skips the split, so teacherInfo and isESchool keep their earlier
        // values.
        if(bedList != null && bedList.size() > 0){
            List<BedInfo> subList = new ArrayList<>();
            final SysStudent stu = GT_Config.sysStudent;
            for(int a = 0;a < bedList.size();a++){
                BedInfo bd = bedList.get(a);
                if(!TextUtils.isEmpty(bd.getSchoolState())){
                    if("true".equals(bd.getSchoolState()))//离校
                        isESchool = true;
                }else{
                    if(!TextUtils.isEmpty(bd.getTeacherName())){   //阿姨
                        teacherInfo = bd;
                    }else if(bd.getStudent() != null&&!stu.getId().equals(bd.getStudent().getId())){ //判断剔除自己
                        subList.add(bd);
                    }
                }
            }
            bedList = subList;
        }
    }
}
