/*
 * Loads one page of the signed-in student's reward or funding records from the oa module, and
 * builds a read-only detail model for one reward record. absLoadData reads flg, pageNum and
 * pageSize as they stand when it runs, and sends one of four JSON list requests. The four requests
 * differ only in endpoint and in whether they filter to applyStatus 审批完成. A successful response
 * replaces jiangliList, which the caller reads through getJiangliList after onComplete reports
 * "ok". buildDetailData does not touch the loading state and turns a JiangLi bean into grouped
 * label rows.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.veldalix.superschool.student.activity.db.bean.study.JiangLi;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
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

/**
 * @description 奖励与助学金数据加载
 */
public class GetRewardlmpl extends BaseicListImple {
    /**
     * Set only by setcon, and passed to GtHttpUrlUtils to build the URL of every list request, so
     * it has to be set before a load.
     */
    private Context context;
    private String TAG = "GetRewardlmpl";

    /**
     * Page size sent with every list request; default 15.
     */
    int pageSize = 15;
    /**
     * Page number sent with every list request, starting at 1. No method here advances it, so the
     * caller sets it before loading another page.
     */
    int pageNum = 1;
    /**
     * Selects what absLoadData sends: 1 is studentRewardBasic filtered to 审批完成, 2 is
     * studentRewardBasic unfiltered, 3 is studentFundingBasic filtered and 4 is
     * studentFundingBasic unfiltered. Any other value, including the default 0, sends nothing and
     * never calls the listener.
     */
    int flg = 0;


    /**
     * Holds only the records of the last successful load, because each success assigns a new list
     * instead of appending, so it holds one page at a time.
     */
    List<GetRawardEntity> jiangliList = new ArrayList<>();


    @Override
    public void setcon(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // The branches are exclusive, so at most one request goes out per call.
        if (flg == 1) {

            getList(onLoadListener);
        } else if (flg == 2) {

            getApplyList(onLoadListener);
        } else if (flg == 3) {
            getSupportList(onLoadListener);
        } else if (flg == 4) {
            getSupporApplytList(onLoadListener);
        }

    }

    /*
     *全部助学金申请的数据接口
     */
    public void getSupporApplytList(final ILibModel.OnLoadListener onLoadListener) {

        // With no logged-in user there is no studentId to send. The call dismisses the loading
        // dialog, reports "err", broadcasts arg init_stu to BOARD_MAIN_ACTIVITY and returns
        // without a request. The other three loaders open with the same guard.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        // Same endpoint as getSupportList but with only the studentId condition, so records in
        // every applyStatus come back.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentFundingBasic/list");
        final GtReqInfo reqObj = new GtReqInfo();
        reqObj.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        reqObj.getOrder().add(new Order("createTime", "DESC"));
        // Example: with pageNum 2 and pageSize 15 the body carries Page(2, 15), and the order asks
        // for the newest createTime first.
        reqObj.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "奖励请求>>>>>>" + JSON.toJSONString(reqObj));
        LibBaseHttp.sendJsonRequest(reqObj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseObj) {

                LogUtil.i(TAG, "奖励结果>>>>>>" + JSON.toJSONString(responseObj));
                DialogUtils.cencelLoadingDialog();
                // isFlag false means the server refused the request, and its short message reaches
                // the listener as "err" while jiangliList keeps its old contents.
                if (responseObj.isFlag()) {
                    // datas goes out to JSON text and back so fastjson can map each element onto
                    // GetRawardEntity; an empty datas array gives an empty list.
                    String json = JSONArray.toJSONString(responseObj.getDatas());
                    jiangliList = JSONArray.parseArray(json).toJavaList(GetRawardEntity.class);
                    // onComplete runs only after jiangliList has been replaced, so a listener that
                    // reads getJiangliList sees the new page.
                    onLoadListener.onComplete("ok", responseObj.getMessage());
                } else {
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport and parse failures become a readable message through ExceptionHandler,
                // and jiangliList is left as it was.
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "奖励：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }


    /*
     *助学金的数据接口
     */
    public void getSupportList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentFundingBasic/list");
        final GtReqInfo reqObj = new GtReqInfo();
        // Both conditions use EQ, and the applyStatus filter is the only difference from
        // getSupporApplytList.
        reqObj.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        reqObj.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        reqObj.getOrder().add(new Order("createTime", "DESC"));
        reqObj.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "奖励请求>>>>>>" + JSON.toJSONString(reqObj));
        LibBaseHttp.sendJsonRequest(reqObj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseObj) {

                LogUtil.i(TAG, "奖励结果>>>>>>" + JSON.toJSONString(responseObj));
                DialogUtils.cencelLoadingDialog();
                if (responseObj.isFlag()) {
                    String json = JSONArray.toJSONString(responseObj.getDatas());
                    jiangliList = JSONArray.parseArray(json).toJavaList(GetRawardEntity.class);
                    onLoadListener.onComplete("ok", responseObj.getMessage());
                } else {
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "奖励：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }


    /**
     * Reward counterpart of getSupporApplytList: studentRewardBasic/list for this student with no
     * status filter.
     */
    public void getApplyList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentRewardBasic/list");
        final GtReqInfo reqObj = new GtReqInfo();
        reqObj.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        reqObj.getOrder().add(new Order("createTime", "DESC"));
        reqObj.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "奖励请求>>>>>>" + JSON.toJSONString(reqObj));
        LibBaseHttp.sendJsonRequest(reqObj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseObj) {

                LogUtil.i(TAG, "奖励结果>>>>>>" + JSON.toJSONString(responseObj));
                DialogUtils.cencelLoadingDialog();
                if (responseObj.isFlag()) {
                    String json = JSONArray.toJSONString(responseObj.getDatas());
                    jiangliList = JSONArray.parseArray(json).toJavaList(GetRawardEntity.class);
                    onLoadListener.onComplete("ok", responseObj.getMessage());
                } else {
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "奖励：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });


    }


    /**
     * Reward counterpart of getSupportList: studentRewardBasic/list for this student, limited to
     * applyStatus 审批完成.
     */
    public void getList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentRewardBasic/list");
        final GtReqInfo reqObj = new GtReqInfo();
        reqObj.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        reqObj.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        reqObj.getOrder().add(new Order("createTime", "DESC"));
        reqObj.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "奖励请求>>>>>>" + JSON.toJSONString(reqObj));
        LibBaseHttp.sendJsonRequest(reqObj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseObj) {

                LogUtil.i(TAG, "奖励结果>>>>>>" + JSON.toJSONString(responseObj));
                DialogUtils.cencelLoadingDialog();
                if (responseObj.isFlag()) {
                    String json = JSONArray.toJSONString(responseObj.getDatas());
                    jiangliList = JSONArray.parseArray(json).toJavaList(GetRawardEntity.class);
                    onLoadListener.onComplete("ok", responseObj.getMessage());
                } else {
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "奖励：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });


    }


    // 构造详情的数据
    public BaseDetailModel buildDetailData(JiangLi bean, int isApproval) {
        // The approval context is filled in first: isApproval comes from the caller and processId
        // from getProceessId, the module is oa and the business is jiangli. The bean is stored as
        // a JSONObject made by serializing and reparsing it.
        BaseDetailModel data = new BaseDetailModel();
        data.setIsApproval(isApproval);
        data.setApplyStatus(bean.getApplyStatus());
        data.setModel("oa");
        data.setProcessId(bean.getProceessId());
        data.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        data.setBusiness("jiangli");
        // The status row goes straight into the group list with no group title, ahead of every
        // titled group, and is not editable.
        BaseDetailViewItem statusItem = new BaseDetailViewItem();
        statusItem.setLablelStr("申请状态");
        statusItem.setValStr(bean.getApplyStatus());
        statusItem.setColor("#2AB1FF");
        statusItem.setEdit(false);
        statusItem.setShowLine(false);
        statusItem.setModule(CommonModuleEnum.LableEditText);
        data.getGroupList().add(statusItem);
        // baseItem is the 基本信息 group, while baseIntem is reused as the current row, and each new
        // row is appended to baseItem's view list in the order written.
        BaseDetailViewItem baseItem = new BaseDetailViewItem();
        baseItem.setGroupTitle("基本信息");
        BaseDetailViewItem baseIntem = new BaseDetailViewItem();
        // Student rows appear only when studentInfo is present. With it the group gets 14 rows: 5
        // student rows, the phone row and 8 reward rows. Without it the group gets 9.
        if (bean.getStudentInfo() != null) {

            baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", bean.getStudentInfo().getStudentNo(), false);
            baseItem.getViewList().add(baseIntem);
            baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getStudentInfo().getStudentName(), false);
            baseItem.getViewList().add(baseIntem);
            baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证号", bean.getStudentInfo().getIdentityNo(), false);
            baseItem.getViewList().add(baseIntem);
            baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级名称", bean.getStudentInfo().getClassName(), false);
            baseItem.getViewList().add(baseIntem);
            baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称", bean.getStudentInfo().getMajorName(), false);
            baseItem.getViewList().add(baseIntem);
        }
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getPhone(), false);
        baseItem.getViewList().add(baseIntem);

        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励名称", bean.getRewardName(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励类型", bean.getRewardType(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励等级", bean.getRewardLevel(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励金额", bean.getMoney(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "颁发机构", bean.getRewardAuthority(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "颁发时间", bean.getRewardTime(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励学年", bean.getRewardYear(), false);
        baseItem.getViewList().add(baseIntem);
        baseIntem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "奖励说明", bean.getRewardExplain(), false);
        // Only the last row of the group has its line hidden, as the status row does.
        baseIntem.setShowLine(false);
        baseItem.getViewList().add(baseIntem);
        data.getGroupList().add(baseItem);

        // Attachments form a third group whose value is the raw getAccessory string, handed to the
        // ImageGridSelPicker module.
        BaseDetailViewItem attItem = new BaseDetailViewItem();
        attItem.setGroupTitle("附件");
        attItem.setValStr(bean.getAccessory());
        attItem.setModule(CommonModuleEnum.ImageGridSelPicker);
        data.getGroupList().add(attItem);

        // The groups come back in this order: the status row, then basic info, then attachments.
        return data;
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
     * A new page number takes effect on the next load only; jiangliList is not touched.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }


    /**
     * Returns the field itself, which each successful load replaces rather than changes in place.
     */
    public List<GetRawardEntity> getJiangliList() {
        return jiangliList;
    }

    public void setJiangliList(List<GetRawardEntity> jiangliList) {
        this.jiangliList = jiangliList;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Takes effect on the next absLoadData call; see the flg field for what each value sends.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }
}
