/*
 * Loads work-study post data for three list views, loads the hired students for one post, and
 * cancels an application, all through one entry point, absLoadData, which picks its branch from
 * the flg field. Callers set flg, pageNum and item through the setters, call absLoadData, and read
 * the results from nList1 to nList3 or childList once the listener reports. Each request is sent
 * with LibBaseHttp, and its response flag becomes a result string, "ok", "luyong" or "cenok" on
 * success and "err" otherwise, passed to onComplete. buildDetailData turns one record into
 * labelled read-only rows for a detail screen.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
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
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Instances keep state between calls: flg and item must be set before absLoadData, and the list
 * fields are filled or replaced from response callbacks.
 */
public class QinGongZhuxueDetailImpl extends BaseicListImple {
    /**
     * Set through setcon and passed to every GtHttpUrlUtils.getHttpReqUrl call, so it must be set
     * before any load.
     */
    private Context context;
    private String TAG = "QinGongZhuxueImpl";
    //加载数据时要执行的操作编号
    int flg = 0;
    //分页数组，每一项处理对应一个页码分页
    int[] pageSize = {15,15,15};
    //页码数组，每一项处理对应一个页码分页
    int[] pageNum = {1,1,1};
    /**
     * nList1 holds posts for flg 0, nList2 the student's waiting or rejected applications for flg
     * 1, and nList3 the student's hired posts for flg 2.
     */
    List<QinGongZhuxue> nList1 = new ArrayList<>();
    List<QinGongZhuxue> nList2 = new ArrayList<>();
    List<QinGongZhuxue> nList3 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();

    JSONObject bean = new JSONObject();
    /**
     * getChildList assigns a new list here instead of clearing this one, so a list fetched earlier
     * through getChildList() keeps its old rows.
     */
    List<QinGongZhuxue> childList = new ArrayList<>();

    /**
     * The selected record: getChildList reads its post info and subCen sends the whole object as
     * the delete request body.
     */
    QinGongZhuxue item;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Any flg outside 0 to 4 matches no case, so no request is sent and the listener is never
        // called.
        switch (flg){
            case 3:
                getChildList(onLoadListener);
                break;
            case 4:
                subCen(onLoadListener);
                break;
            case 0://勤工助学列表
            case 1:
            case 2:
                getListData(onLoadListener);
                break;

        }
    }

    //============================勤工助学信息列表=====================
    private void  getListData(final ILibModel.OnLoadListener onLoadListener) {
        String postType = GT_Config.procResourceIdMap.get("ledShow");
        // Checked for all three list modes, including flg 0, which does not use the user id; the
        // listener gets "err" and the main activity is sent an init_stu broadcast before
        // returning.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        String upUrl="";
        // flg 0 queries every post not marked closed from postInfoData/list, while flg 1 and 2
        // query this student's studentWorkStudy records.
        if(flg == 0){

            reqInfo.getCondition().add(new Condition("postStatus", "NE", "已关闭"));
            upUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","postInfoData/list");
        }else if (flg == 1){
            //勤工助学--查询正在应聘的岗位列表
            reqInfo.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            // Both statuses, waiting for hire and rejected, are passed as one comma-separated
            // value with the in operator.
            reqInfo.getCondition().add(new Condition("enrollStatus", "in", "等待录用,拒绝"));
            upUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentWorkStudy/list");
        }else{
            //勤工助学--查询已录用的岗位列表
            reqInfo.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            reqInfo.getCondition().add(new Condition("enrollStatus", "EQ", "录用"));
            upUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentWorkStudy/list");
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Uses the page number and size stored for the current mode, so each of the three lists
        // pages independently; for example, pageNum[1] = 2 with pageSize[1] = 15 asks for the
        // second block of 15 records.
        reqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        final int reqFlg = flg;
        final int reqPageNum = pageNum[flg];
        LogUtil.i(TAG, "勤工助学列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, upUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resData) {

                LogUtil.i(TAG, "勤工助学列表请求结果>>>>>>" + JSON.toJSONString(resData));
                // A false flag reports the short message, while success reports the full message.
                if (resData.isFlag()) {
                    String listStr = JSONArray.toJSONString(resData.getDatas());
                    // The serialise-then-parse round trip turns the generic data list into typed
                    // QinGongZhuxue objects.
                    List<QinGongZhuxue> nList = JSONArray.parseArray(listStr).toJavaList(QinGongZhuxue.class);
                    // flg and pageNum are taken when the request is sent, so the target list
                    // and the replace-or-append choice follow their values at that moment. Page 1
                    // replaces the list and later pages append to it. This class never advances
                    // pageNum, so the caller must raise pageNum[flg] before loading the next page.
                    if (reqPageNum == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(nList);
                        }else if (reqFlg == 1){
                            nList2.clear();
                            nList2.addAll(nList);
                        }else {
                            nList3.clear();
                            nList3.addAll(nList);
                        }

                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(nList);
                        }else if (reqFlg == 1){
                            nList2.addAll(nList);
                        }else {
                            nList3.addAll(nList);
                        }

                    }
                    onLoadListener.onComplete("ok", resData.getMessage());
                } else {
                    onLoadListener.onComplete("err", resData.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The exception is turned into display text by ExceptionHandler and passed on as
                // the "err" message.
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "勤工助学宣传列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //############################录用人员列表#################
    private void getChildList(final ILibModel.OnLoadListener onLoadListener) {

                // Without a selected record there is no post to filter by, so the load ends with
                // "err" and no request is sent.
                if (item == null) {
                    onLoadListener.onComplete("err", "参数异常,请返回重试!");
                    return;
                }
                String upUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentWorkStudy/list");

                GtReqInfo reqInfo = new GtReqInfo();

        reqInfo.getCondition().add(new Condition("enrollStatus", "EQ", "录用"));
        // When the record has no post info, only the hired-status condition is applied, so hired
        // records from all posts are returned.
        if(item.getPostInfoData()!=null){
            reqInfo.getCondition().add(new Condition("workPostId", "EQ", item.getPostInfoData().getId()));
        }

        reqInfo.getOrder().add(new Order("createTime", "DESC"));
                // Always page 1 with size 100, ignoring pageNum, so at most 100 hired records are
                // loaded.
                reqInfo.setPage(new Page(1, 100));
                LogUtil.i(TAG, "录用人员列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
                LibBaseHttp.sendJsonRequest(reqInfo, upUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList resData) {

                        LogUtil.i(TAG, "录用人员请求结果>>>>>>" + JSON.toJSONString(resData));
                        if (resData.isFlag()) {
                            String listStr = JSONArray.toJSONString(resData.getDatas());
                            childList = JSONArray.parseArray(listStr).toJavaList(QinGongZhuxue.class);

                            // The distinct "luyong" result lets the listener tell this load apart
                            // from a list load's "ok".
                            onLoadListener.onComplete("luyong", resData.getMessage());
                        } else {
                            onLoadListener.onComplete("err", resData.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "录用人员：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });

    }

    //###########################应聘岗位取消###################################
    private void subCen(final ILibModel.OnLoadListener onLoadListener) {
        // Unlike the other requests, the body is the selected record itself rather than a
        // GtReqInfo with conditions.
        String upUrl= GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentWorkStudy/delete");
        LogUtil.i(TAG, "应聘岗位取消>>>>>>" + JSONObject.toJSONString(item));
        LibBaseHttp.sendJsonRequest(item,upUrl,GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resData) {
                LogUtil.i(TAG, "应聘岗位取消结果>>>>>>" + JSON.toJSONString(resData));
                if (resData.isFlag()) {
                    // Success is reported as "cenok" so the caller can tell a cancellation from a
                    // load.
                    onLoadListener.onComplete("cenok", resData.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", resData.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "应聘岗位添加:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    /**
     * 数据转换为可显示的详情
     */
    public BaseDetailModel buildDetailData(QinGongZhuxue zh, int ComMode) {
        // ComMode is stored unchanged as the approval mode, and the model, url and business values
        // are fixed strings, not taken from zh.
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(ComMode);//审批状态
        detailModel.setApplyStatus(zh.getApplyStatus());
        detailModel.setModel("oa");
        detailModel.setUrl("ledPropagandaController/complete");
        detailModel.setProcessId(zh.getProceessId());
        // Serialising zh and parsing it back stores a separate JSONObject copy of the record as
        // the bean.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(zh)));
        detailModel.setBusiness("led");
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        BaseDetailViewItem lItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "岗位名称",zh.getPostName(), false);
        viewItem.getViewList().add(lItem);
        BaseDetailViewItem l1Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "岗位要求", zh.getPostRequirements(),false);
        viewItem.getViewList().add(l1Item);
        BaseDetailViewItem l2Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "工作内容", zh.getJobContent(),false);
        viewItem.getViewList().add(l2Item);
        BaseDetailViewItem l3Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "工作时间", zh.getWorkingTime(),false);
        viewItem.getViewList().add(l3Item);
        // Numeric and time values are converted to text by concatenating them with an empty
        // string.
        BaseDetailViewItem l4Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所需人数", zh.getRequiredNumber()+"",false);
        viewItem.getViewList().add(l4Item);
        BaseDetailViewItem l5Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "有效截止时间", (zh.getEffectiveCutOffTime()+""),false);
        viewItem.getViewList().add(l5Item);
        BaseDetailViewItem l6Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布人", zh.getApplicant(),false);
        viewItem.getViewList().add(l6Item);
        BaseDetailViewItem l7Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布人部门", zh.getApplicantDept(),false);
        viewItem.getViewList().add(l7Item);
        BaseDetailViewItem l8Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", zh.getContact(),false);
        viewItem.getViewList().add(l8Item);
        BaseDetailViewItem l9Item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布时间", zh.getCreateTime(),false);
        // The last row hides its separator line so the group ends without a trailing divider.
        l9Item.setShowLine(false);
        viewItem.getViewList().add(l9Item);


        // All ten rows go into a single group, so the detail screen shows one section.
        detailModel.getGroupList().add(viewItem);
        return detailModel;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Values 0 to 2 choose a list mode, 3 loads hired students and 4 cancels an application.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * getListData indexes this array by flg, so any replacement needs at least three entries.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The array itself is returned, so code can write to it directly; for example, incrementing
     * getPageNum()[flg] changes the page of the next request.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * Like pageSize, a replacement array must hold at least three entries because it is indexed by
     * flg.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<QinGongZhuxue> getChildList() {
        return childList;
    }

    public void setChildList(List<QinGongZhuxue> childList) {
        this.childList = childList;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<QinGongZhuxue> getnList1() {
        return nList1;
    }

    public void setnList1(List<QinGongZhuxue> nList1) {
        this.nList1 = nList1;
    }

    public QinGongZhuxue getItem() {
        return item;
    }

    /**
     * Must be set before flg 3 or flg 4 loads, since both read this record.
     */
    public void setItem(QinGongZhuxue item) {
        this.item = item;
    }

    public List<QinGongZhuxue> getnList2() {
        return nList2;
    }

    public void setnList2(List<QinGongZhuxue> nList2) {
        this.nList2 = nList2;
    }

    public List<QinGongZhuxue> getnList3() {
        return nList3;
    }

    public void setnList3(List<QinGongZhuxue> nList3) {
        this.nList3 = nList3;
    }
}
