/*
 * Loads three paged lists of work-study records from the oa service, or submits a new application,
 * depending on the flg mode set before absLoadData runs. For modes 0 to 2, getListData builds a
 * GtReqInfo with that mode's conditions, orders it newest first, applies the mode's page settings,
 * and fills nList1, nList2 or nList3. Mode 3 sends the prepared subObj through sub. Each path
 * reports back through the OnLoadListener with a status tag. Separately, buildDetailData turns one
 * record into a single-group detail model.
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

public class QinGongZhuxueImpl extends BaseicListImple {
    private String TAG = "QinGongZhuxueImpl";
    private Context context;
    //标识当前处理业务的标志
    int flg = 0;//0:岗位招聘列表；1：我的招聘列表；2:应聘岗位记录列表；3：申请应聘岗位
    /**
     * Page size and current page for each list mode, indexed by flg from 0 to 2; mode 3 never
     * reads them. Arrays passed to setPageSize or setPageNum need at least three entries.
     */
    int[] pageSize = {15,15,15};
    int[] pageNum ={1,1,1};
    /**
     * Result lists for modes 0, 1 and 2, in that order. getListData clears and refills them, or
     * appends to them, in place, so references handed out by the getters see later loads unless a
     * setter has swapped the list.
     */
    List<QinGongZhuxue> nList1 = new ArrayList<>();
    List<QinGongZhuxue> nList2= new ArrayList<>();
    List<QinGongZhuxue> nList3= new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    JSONObject bean = new JSONObject();
    /**
     * Request body for mode 3, which sub sends as is; it must be set through setSubObj before
     * loading in that mode.
     */
    JSONObject subObj;

    @Override
    public void setcon(Context context) {
        // Every request resolves its URL with this context, so it must be set before any load.
        this.context =context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener l) {
        // A flg outside 0 to 3 matches no case, so nothing is sent and the listener is never
        // called.
        switch (flg) {
        case 0: case 1:case 2:
            getListData(l);
            break;
        case 3:
            sub(l);
            break;
        }
    }
    private void getListData(final ILibModel.OnLoadListener loadListener ){
        // 获取权限编码
        final String auth= GT_Config.procResourceIdMap.get("ledShow");
        // With no logged-in user, the student id conditions cannot be built. The load fails at
        // once and the main activity receives a broadcast with the init_stu argument.
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> obj = new HashMap<String, Object>();
            obj.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", obj);
            return;
        }
        GtReqInfo rq = new GtReqInfo();
        String url = null;
        if (flg == 0){//因为当前有岗位提示关闭，此时就不能展示
            rq.getCondition().add(new Condition("postStatus", "NE", "已关闭"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                    "postInfoData/list");
        }else if (flg ==1){
            // Modes 1 and 2 both query studentWorkStudy for the current student. Mode 1 keeps the
            // two statuses in the comma-separated "in" value, and mode 2 keeps only the single EQ
            // status. Any flg other than 0 or 1 reaching here takes the mode 2 branch.
            rq.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            rq.getCondition().add(new Condition("enrollStatus", "in", "等待录用,拒绝"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                    "studentWorkStudy/list");
        }else {
            rq.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            rq.getCondition().add(new Condition("enrollStatus", "EQ", "录用"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                    "studentWorkStudy/list");
        }

        rq.getOrder().add(new Order("createTime", "DESC"));
        // Nothing in this class advances pageNum, so the caller must raise pageNum[flg] for the
        // next page and reset it to 1 to reload.
        rq.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG,"勤工助学列表发送请求>>>>>>" + JSON.toJSONString(rq));
        LibBaseHttp.sendJsonRequest(rq, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        LogUtil.i(TAG,"勤工助学列表请求结果>>>>>>" + JSON.toJSONString(res));
                        if (res.isFlag()) {
                            // Round-trips the response datas through JSON text so that each
                            // element maps onto QinGongZhuxue.
                            List<QinGongZhuxue> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(QinGongZhuxue.class);
                            // flg is read again when the response arrives, so it must not change
                            // while a request is in flight. Page 1 replaces the list and later
                            // pages append: for example, pageNum[1] = 3 adds the third page of 15
                            // rows after the 30 already in nList2.
                            if (pageNum[flg] == 1) {
                                if(flg ==0) {
                                    nList1.clear();
                                    nList1.addAll(list);
                                }else if (flg==1){
                                    nList2.clear();
                                    nList2.addAll(list);
                                }else {
                                    nList3.clear();
                                    nList3.addAll(list);
                                }
                            }else {
                                if(flg ==0) {
                                    nList1.addAll(list);
                                }else if (flg ==1){
                                    nList2.addAll(list);
                                }else {
                                    nList3.addAll(list);
                                }
                            }
                            loadListener.onComplete("ok", res.getMessage());
                        } else {
                            // A false flag from the server is reported as "err" with the short
                            // message rather than the full one.
                            loadListener.onComplete("err", res.getShortMessage());
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        String errInfo = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "勤工助学宣传列表：失败结果>>>>>>" + errInfo);
                        loadListener.onComplete("err", errInfo);
                    }
                });
    }
    /**
     * Posts subObj to studentWorkStudy/newly and tags success as "subok", unlike the "ok" tag the
     * list loads use.
     */
    private void sub(final ILibModel.OnLoadListener loadListener) {
        String url =  GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentWorkStudy/newly");
        LogUtil.i(TAG,"应聘岗位添加>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class,
            new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList res) {
                    LogUtil.i(TAG,"应聘岗位添加结果>>>>>>" + JSON.toJSONString(res));
                    if (res.isFlag()) {
                        loadListener.onComplete("subok", res.getMessage());
                    } else {
                        loadListener.onComplete("err", res.getShortMessage());
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    String errInfo = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "应聘岗位添加:失败结果>>>>>>" + errInfo);
                    loadListener.onComplete("err", errInfo);
                }
            });
    }
    /**
     * Copies isApproval and applyStatus into the model and converts the record to a JSONObject by
     * a JSON round trip. It then places ten labelled text fields, in display order, into one
     * group.
     */
    public BaseDetailModel buildDetailData(QinGongZhuxue bean, int isApproval){
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("oa");
        model.setUrl("ledPropagandaController/complete");
        model.setProcessId(bean.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("led");
        BaseDetailViewItem one = new BaseDetailViewItem();
        BaseDetailViewItem t2=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"岗位名称",bean.getPostName(),false);
        one.getViewList().add(t2);
        BaseDetailViewItem t3=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"岗位要求",bean.getPostRequirements(),false);
        one.getViewList().add(t3);

        BaseDetailViewItem t4=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"工作内容",bean.getJobContent(),false);
        one.getViewList().add(t4);
        BaseDetailViewItem t5=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"工作时间",bean.getWorkingTime(),false);
        one.getViewList().add(t5);
        // The number and cut-off time become text through string concatenation.
        BaseDetailViewItem t6=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"所需人数",bean.getRequiredNumber()+"",false);
        one.getViewList().add(t6);
        BaseDetailViewItem t7=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"有效截止时间",bean.getEffectiveCutOffTime()+"",false);
        one.getViewList().add(t7);
        BaseDetailViewItem t8=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布人",bean.getApplicant(),false);
        one.getViewList().add(t8);
        BaseDetailViewItem t9=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布人部门",bean.getApplicantDept(),false);
        one.getViewList().add(t9);
        BaseDetailViewItem t10=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"联系方式",bean.getContact(),false);
        one.getViewList().add(t10);

        BaseDetailViewItem t11=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布时间",bean.getCreateTime(),false);
        // Only the last field hides its separator line.
        t11.setShowLine(false);
        one.getViewList().add(t11);

        model.getGroupList().add(one);
        return model;
    }
    public int getFlg() {
        return flg;
    }
    /**
     * Chooses which request the next absLoadData sends, and which list and page index the list
     * path uses.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }
    public int[] getPageSize() {
        return pageSize;
    }
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }
    public int[] getPageNum() {
        return pageNum;
    }
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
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
    public JSONObject getSubObj() {
        return subObj;
    }
    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }
}
