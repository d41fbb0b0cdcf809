/*
 * Loads the current user's disciplinary records and builds a read-only detail view for one record.
 * absLoadData sends a single paged request filtered to the logged-in user, replaces cList with the
 * rows and reports "ok" or "err" to the listener. buildDetailData is independent of loading and
 * maps one Chufen into two display groups. setcon must be called before absLoadData, because the
 * request URL is built from that context.
 */
package com.veldalix.superschool.student.activity.model.study;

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

//奖惩处罚 记录查询
public class JiangChengChufenImpl extends BaseicListImple {

    /**
     * Used only to resolve the request URL in absLoadData.
     */
    private Context context;


    private String TAG = "JiangChengChufenImpl";

    public void setcon(Context cont){
        this.context = cont;
    }

    /**
     * Sent as the page of the request; nothing here advances pageNum, so callers change it through
     * setPageNum before loading.
     */
    int pageSize = 15;
    int pageNum =1;
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {

        // Without the logged-in user the id filter cannot be built. The listener gets "err", the
        // main activity is asked through a broadcast to reload with "init_stu", and no request is
        // sent.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        String info_query = GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentPunish/allList");
        GtReqInfo req = new GtReqInfo();
        // Records whose status is "已撤销" are excluded, and only rows whose studentId matches the
        // current user's id are requested.
        req.getCondition().add(new Condition("status","NE","已撤销"));
        req.getCondition().add(new Condition("studentId","EQ",GT_Config.sysUser.getId()));
        //排序
        req.getOrder().add(new Order("createTime","DESC"));
        req.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG,"处分请求>>>>>>"+JSON.toJSONString(req));

        LibBaseHttp.sendJsonRequest(req, info_query, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {

                LogUtil.i(TAG,"处分请求结果>>>>>>"+JSON.toJSONString(gtHttpRes));

                if(gtHttpRes.isFlag()){
                    String rData = JSONArray.toJSONString(gtHttpRes.getDatas());
                    // The whole list is replaced on each success, so loading page 2 shows only
                    // page 2's rows rather than adding them to page 1.
                    cList =  JSONArray.parseArray(rData).toJavaList(Chufen.class);
                    onLoadListener.onComplete("ok", gtHttpRes.getMessage());
                }else{
                    onLoadListener.onComplete("err",gtHttpRes.getShortMessage());
                }

            }
            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"处分：失败结果>>>>>>"+errMsg);
                onLoadListener.onComplete("err", errMsg);
            }

        });
    }


    /**
     * The first group is untitled and holds ten read-only rows copied from the record, and the
     * second is the attachment group. fromFlag does not change the output.
     */
    public BaseDetailModel buildDetailData(Chufen item ,int fromFlag){
        BaseDetailModel bdm = new BaseDetailModel();

        BaseDetailViewItem bdvi = new BaseDetailViewItem();
        BaseDetailViewItem bdvi2 = new BaseDetailViewItem();

        BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"学号",item.getStudentNo(),false);
        bdvi.getViewList().add(viewItem);
        BaseDetailViewItem viewItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"姓名",item.getStudentName(),false);
        bdvi.getViewList().add(viewItem1);

        BaseDetailViewItem viewItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"班级名称",item.getClassName(),false);
        bdvi.getViewList().add(viewItem2);

        BaseDetailViewItem viewItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"专业名称",item.getProfessionName(),false);
        bdvi.getViewList().add(viewItem3);

        BaseDetailViewItem viewItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分名称",item.getPunishName(),false);
        bdvi.getViewList().add(viewItem4);

        BaseDetailViewItem viewItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分原因",item.getPunishReason(),false);
        bdvi.getViewList().add(viewItem5);

        BaseDetailViewItem viewItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分类别",item.getPunishType(),false);
        bdvi.getViewList().add(viewItem6);

        BaseDetailViewItem viewItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分部门",item.getApplyDept(),false);
        bdvi.getViewList().add(viewItem7);

        BaseDetailViewItem viewItem8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分学年",item.getPunishYear(),false);
        bdvi.getViewList().add(viewItem8);

        BaseDetailViewItem viewItem9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"处分日期",item.getPunishTime(),false);
        // The last row of the first group hides its divider line.
        viewItem9.setShowLine(false);
        bdvi.getViewList().add(viewItem9);
        bdm.getGroupList().add(bdvi);

        bdvi2.setGroupTitle("附件");
        // The attachment string is passed unchanged as the value of an image-grid group, which
        // decides how to show it.
        bdvi2.setValStr(item.getAccessory());
        bdvi2.setModule(CommonModuleEnum.ImageGridSelPicker);
        bdm.getGroupList().add(bdvi2);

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


    public java.util.List<Chufen> getcList() {
        return cList;
    }

    public void setcList(java.util.List<Chufen> cList) {
        this.cList = cList;
    }

    /**
     * Starts empty, so getcList returns an empty list rather than null before the first successful
     * load.
     */
    List<Chufen> cList = new ArrayList<Chufen>();
}
