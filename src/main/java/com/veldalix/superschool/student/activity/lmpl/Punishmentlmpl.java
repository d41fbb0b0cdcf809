/*
 * Loads the signed-in student's disciplinary records one page at a time from the oa service, and
 * builds a read-only detail layout for a single record. setcon must supply the Context before
 * absLoadData runs. absLoadData builds a filtered, sorted, paged GtReqInfo from pageNum and
 * pageSize and sends it. On success it replaces cList with the parsed Chufen records and then
 * reports "ok" to the listener, so callers read getcList after the listener fires. buildDetailData
 * sends no request and works on any Chufen passed to it.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.study.Chufen;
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

public class Punishmentlmpl extends BaseicListImple {
    /**
     * Tag for the request and result log lines written in absLoadData.
     */
    private String TAG = Punishmentlmpl.class.getSimpleName();
    private Context context;
    int pageSize = 15;//每页条数
    int pageNum = 1; //当前页数
    /**
     * Holds only the latest page. Each successful load overwrites it rather than appending, so a
     * caller that shows several pages must merge them itself.
     */
    List<Chufen> cList = new ArrayList<>();
    /**
     * Call this before absLoadData, because the request URL is looked up with this Context.
     */
    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // With no signed-in user there is no studentId to filter by. The load ends at once with an
        // error ("user data abnormal, please go back and retry") and no request is sent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            // Passes arg=init_stu to MyApp.LiAC_SendBroad under BOARD_MAIN_ACTIVITY, then returns.
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentPunish/allList");
        GtReqInfo info = new GtReqInfo();
        // Records whose status is 已撤销 (revoked) are left out, and only the current user's records
        // are asked for.
        info.getCondition().add(new Condition("status", "NE", "已撤销"));
        info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        // Newest records first.
        info.getOrder().add(new Order("createTime", "DESC"));
        // Paging comes from the fields, so to load the next page a caller sets pageNum (for
        // example to 2) before calling. With the default size, each request asks for 15 records.
        info.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "处分请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseInfo) {
                LogUtil.i(TAG, "处分请求结果>>>>>>" + JSON.toJSONString(responseInfo));
                // If the flag is false, the listener gets the short message as an error and cList
                // keeps its previous contents.
                if (responseInfo.isFlag()) {
                    // getDatas is serialized back to JSON text and parsed again, so that the
                    // generic list becomes typed Chufen objects.
                    String data = JSONArray.toJSONString(responseInfo.getDatas());
                    cList = JSONArray.parseArray(data).toJavaList(Chufen.class);
                     onLoadListener.onComplete("ok", responseInfo.getMessage());
                } else {
                     onLoadListener.onComplete("err", responseInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into a readable message, which is logged
                // and passed on as an "err" result; cList is left unchanged.
                String errMessage = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "处分：失败结果>>>>>>" + errMessage);
                 onLoadListener.onComplete("err",errMessage);
            }
        });
    }


    /**
     * Builds two groups. The first holds ten read-only LableEditText rows in this order: student
     * number, name, class, major, punishment name, reason, category, department, school year and
     * date. The second shows the attachment value through an ImageGridSelPicker module.
     */
    public BaseDetailModel buildDetailData(Chufen chufen, int flag) {
        BaseDetailModel baseDetialModel = new BaseDetailModel();
        BaseDetailViewItem groupItem = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", chufen.getStudentNo(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", chufen.getStudentName(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级名称", chufen.getClassName(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称", chufen.getProfessionName(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分名称", chufen.getPunishName(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分原因", chufen.getPunishReason(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分类别", chufen.getPunishType(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分部门", chufen.getApplyDept(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分学年", chufen.getPunishYear(), false);
        groupItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "处分日期", chufen.getPunishTime(), false);
        // The last row of the first group hides its divider line.
        viewItem.setShowLine(false);
        groupItem.getViewList().add(viewItem);
        baseDetialModel.getGroupList().add(groupItem);

        // The attachment group is a single item titled 附件 (attachment), whose value string is the
        // record's accessory field.
        BaseDetailViewItem baseDetialViewItem = new BaseDetailViewItem();
        baseDetialViewItem.setGroupTitle("附件");
        baseDetialViewItem.setValStr(chufen.getAccessory());
        baseDetialViewItem.setModule(CommonModuleEnum.ImageGridSelPicker);
        baseDetialModel.getGroupList().add(baseDetialViewItem);
        return baseDetialModel;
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

    public List<Chufen> getcList() {
        return cList;
    }

    public void setcList(List<Chufen> cList) {
        this.cList = cList;
    }
}
