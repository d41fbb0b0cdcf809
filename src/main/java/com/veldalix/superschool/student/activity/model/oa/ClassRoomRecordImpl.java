/*
 * Loads the signed-in user's classroom reservation records one page at a time, and turns a single
 * record into the view model used by the shared detail screen. loadData filters by the user's
 * number, sorts newest first and merges each page into wList. Nothing in this class advances
 * pageNum; it changes only through setPageNum. buildDetailData does not depend on loading and
 * works on any record it is given.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoomRecord;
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
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class ClassRoomRecordImpl implements ILibModel {
    private Context context;
    private String TAG="ClassRoomRecordImpl";

    /**
     * Records per request. The page number is one-based, and page 1 starts a fresh list.
     */
    int pageSize=15;
    int pageNum=1;
    /**
     * Records gathered across all loaded pages; the caller reads them through getwList.
     */
    List<ClassRoomRecord> wList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // With no logged-in user, the load fails with "err", a broadcast carrying arg "init_stu"
        // goes to BOARD_MAIN_ACTIVITY, and no request is made.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> data = new HashMap<>();
            data.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",data);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "classroomReservation/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Requests only records whose applyUserNo equals the current user's number, newest
        // createTime first.
        gtReqInfo.getCondition().add(new Condition("applyUserNo", "EQ",GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page=new Page(pageNum,pageSize);
        gtReqInfo.setPage(page);
        LogUtil.i(TAG,"教室预定记录请求>>>>>>"+JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList message) {
                LogUtil.i(TAG, "教室预定记录请求结果>>>>>>" + JSON.toJSONString(message));
                if (!message.isFlag()) {
                    onLoadListener.onComplete("err", message.getShortMessage());
                    return;
                }
                // The datas payload is serialized and parsed again to turn it into typed
                // ClassRoomRecord objects.
                List<ClassRoomRecord> tList=JSONArray.parseArray(JSONArray.toJSONString(message.getDatas())).toJavaList(ClassRoomRecord.class);
                // Page 1 replaces the list and later pages append to it. Example: page 1 returns
                // 15 records, so wList holds 15; after setPageNum(2), a load returning 7 leaves
                // 22. A failed load leaves wList unchanged.
                if(pageNum==1){
                    wList.clear();
                    wList.addAll(tList);
                }else{
                    wList.addAll(tList);
                }
                onLoadListener.onComplete("ok", message.getMessage());
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"教室预定记录：失败结果>>>>>>"+err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }
    /**
     * Builds a read-only detail model. appro goes into isApproval, the module is "oa", the
     * business is "led", and a JSON copy of the record becomes the bean. The group list gets a
     * status row coloured #2AB1FF, then one basic-info group of eight label rows: room name, type,
     * building, floor, reservation date, sections, reason and remark.
     */
    public BaseDetailModel buildDetailData(ClassRoomRecord record,int appro){
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(appro);
        model.setApplyStatus(record.getApplyStatus());
        model.setModel("oa");
        model.setProcessId(record.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(record)));
        model.setBusiness("led");

        BaseDetailViewItem title = new BaseDetailViewItem();
        title.setLablelStr("申请状态");
        title.setValStr(record.getApplyStatus());
        title.setColor("#2AB1FF");
        title.setEdit(false);
        title.setShowLine(false);
        title.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(title);
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        group1.setGroupTitle("基本信息");
        BaseDetailViewItem module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "教室名称", record.getClassroomName(), false);
        group1.getViewList().add(module);

        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "教室类型", record.getClassroomType(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼宇", record.getBulidingName(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼层", record.getBulidings(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预定日期", record.getReservateTime(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预定节次", record.getUseSection(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用原因", record.getApplyReason(), false);
        group1.getViewList().add(module);
        module = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", record.getRemark(), false);
        // The remark is the last row, so its divider line is hidden.
        module.setShowLine(false);
        group1.getViewList().add(module);
        model.getGroupList().add(group1);
        return model;
    }
    public List<ClassRoomRecord> getwList() {
        return wList;
    }

    public void setwList(List<ClassRoomRecord> wList) {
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
}
