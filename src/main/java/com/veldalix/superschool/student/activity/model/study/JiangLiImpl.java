/*
 * Loads the signed-in student's reward records from the server and turns one record into the
 * grouped layout of a detail screen. absLoadData acts only when flg is 1 or 2. Both values query
 * the same endpoint, filtered by the current user's id and sorted newest first, and flg 1 also
 * limits results to records whose approval is finished. Each successful response replaces
 * jiangliList, so the list holds only the page given by pageNum and pageSize at the last load.
 * buildDetailData makes no request and works from a JiangLi the caller already holds.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.study.JiangLi;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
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

public class JiangLiImpl extends BaseicListImple {
    private Context context;
    private String TAG = "JiangChengChufenImpl";

    /**
     * Rows requested per page; it is sent together with pageNum in the Page of each request.
     */
    int pageSize = 15;
    /**
     * Page number sent to the server, starting at 1; callers change it before loading another
     * page.
     */
    int pageNum = 1;
    /**
     * 1 loads only records whose approval is finished and 2 loads all of this student's records;
     * any other value makes absLoadData do nothing.
     */
    int flg = 0;

    List<JiangLi> jiangliList = new ArrayList<>();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg==1||flg==2) {
            getList(onLoadListener);
        }
    }

    public void getList(ILibModel.OnLoadListener onLoadListener) {
        // Without a signed-in user no request is made: the caller gets "err" first, and then a
        // broadcast carrying arg init_stu is sent to BOARD_MAIN_ACTIVITY.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> content = new HashMap<String, Object>();
            content.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", content);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentAward/findAllByStudentId");
        GtReqInfo reqInfo = new GtReqInfo();
        // The condition is EQ on apply_status, so the status text must match the server's value
        // exactly.
        if(flg==1){
            reqInfo.getCondition().add(new Condition("apply_status", "EQ", "审批完成"));
        }
        // Filters on student_ids equal to the signed-in user's id, so only that student's records
        // come back.
        reqInfo.getCondition().add(new Condition("student_ids", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "奖励请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "奖励结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    String str = JSONArray.toJSONString(gtHttpResList.getDatas());
                    // A successful load replaces the list rather than appending to it, so rows
                    // from earlier pages are dropped.
                    jiangliList = JSONArray.parseArray(str).toJavaList(JiangLi.class);
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Network or parsing failures are turned into a message by ExceptionHandler and
                // reported as "err"; jiangliList keeps its previous contents.
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "奖励：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    /**
     * Builds the detail screen for one record. isApproval is passed through unchanged as the approval
     * flag. Groups are added in display order: the status row, then basic info, then attachments.
     */
    public BaseDetailModel buildDetailData(JiangLi jiangLi, int isApproval) {
        //---------审批单 用参数----------------
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isApproval);
        detailModel.setApplyStatus(jiangLi.getApplyStatus());
        detailModel.setModel("oa");
        detailModel.setProcessId(jiangLi.getProceessId());
        // The JSON round trip turns the record into a separate JSONObject, so later changes to jiangLi
        // do not reach the detail model.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(jiangLi)));
        detailModel.setBusiness("jiangli");
        //---------公共参数获取----------------
        BaseDetailViewItem statusBean = new BaseDetailViewItem();
        statusBean.setLablelStr("申请状态");
        statusBean.setValStr(jiangLi.getApplyStatus());
        statusBean.setColor("#2AB1FF");
        statusBean.setEdit(false);
        statusBean.setShowLine(false);
        statusBean.setModule(CommonModuleEnum.LableEditText);
        //状态字段
        detailModel.getGroupList().add(statusBean);
        BaseDetailViewItem baseDetailView = new BaseDetailViewItem();
        baseDetailView.setGroupTitle("基本信息");
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        // The five identity rows appear only when studentInfo is present; without it, the
        // basic-info group starts at the phone row.
        if (jiangLi.getStudentInfo() != null) {
            viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", jiangLi.getStudentInfo().getStudentNo(), false);
            baseDetailView.getViewList().add(viewItem);
            viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", jiangLi.getStudentInfo().getStudentName()
                    , false);
            baseDetailView.getViewList().add(viewItem);
            viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证号", jiangLi.getStudentInfo().getIdentityNo(), false);
            baseDetailView.getViewList().add(viewItem);
            viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级名称", jiangLi.getStudentInfo().getClassName()
                    , false);
            baseDetailView.getViewList().add(viewItem);
            viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称", jiangLi.getStudentInfo().getMajorName()
                    , false);
            baseDetailView.getViewList().add(viewItem);
        }
        // The rows from here on are added whatever their values, so every record gets the same set
        // of labels.
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", jiangLi.getPhone(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励名称", jiangLi.getRewardName(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励类型", jiangLi.getRewardType(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励等级", jiangLi.getRewardLevel(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励金额", jiangLi.getMoney(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "颁发机构", jiangLi.getRewardAuthority(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "颁发时间", jiangLi.getRewardTime(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励学年", jiangLi.getRewardYear(), false);
        baseDetailView.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励说明", jiangLi.getRewardExplain(), false);
        // The last row of the group hides its divider line, as the status row does.
        viewItem.setShowLine(false);
        baseDetailView.getViewList().add(viewItem);

        detailModel.getGroupList().add(baseDetailView);

        BaseDetailViewItem imagePickerViewItem = new BaseDetailViewItem();
        imagePickerViewItem.setGroupTitle("附件");//组名
        // The attachment group carries the raw accessory string as its value and uses the image
        // grid module instead of a view list.
        imagePickerViewItem.setValStr(jiangLi.getAccessory());
        imagePickerViewItem.setModule(CommonModuleEnum.ImageGridSelPicker);

        detailModel.getGroupList().add(imagePickerViewItem);

        return detailModel;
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
     * Sets the page for the next getList call; it does not start a load itself.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<JiangLi> getJiangliList() {
        return jiangliList;
    }

    public void setJiangliList(List<JiangLi> jiangliList) {
        this.jiangliList = jiangliList;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
