/*
 * Drives a student holiday registration screen. absLoadData picks one HTTP request by the integer
 * flg, parses the response with fastjson, stores the result in a field, then reports through the
 * OnLoadListener with a tag ("ok", "subok", "temperature", "bodyState", "collegeIntroduce") or
 * "err". Flags 0 to 2 page through three holiday lists, each with its own slot in pageNum and
 * pageSize; flag 3 submits the bean object; flags 7 to 9 fetch two dictionaries and a guide text.
 * Every URL is built from the context given to setcon, so setcon must run before any load.
 * buildDetailData turns one JiaQi record into grouped, read-only detail rows.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.LeaveNewsBean;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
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
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * List model whose whole behaviour is steered by the mutable flg field, so one instance serves
 * several tabs and actions in turn.
 */
public class JiaqiImpl extends BaseicListImple {
    
    private Context context;
    private String TAG = "JiaqiImpl";
    /**
     * Selects the action in absLoadData; for 0, 1 and 2 it also indexes pageSize and pageNum and
     * chooses nList1, nList2 or nList3.
     */
    int flg = 0;
    /**
     * Page size per list, indexed by flg 0 to 2.
     */
    int[] pageSize = {15, 15, 15};
    /**
     * Page number per list, starting at 1; page 1 replaces the matching list and any higher page
     * appends to it.
     */
    int[] pageNum = {1, 1, 1};

    /**
     * nList1 is filled by flg 0 from holidayInfo/studentList, nList2 by flg 1 and nList3 by flg 2,
     * both from holidayStudent/list.
     */
    List<JiaQi> nList1 = new ArrayList<>();
    List<JiaQi> nList2 = new ArrayList<>();
    List<JiaQi> nList3 = new ArrayList<>();
    /**
     * Only read and written through its getter and setter here.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Sent unchanged as the request body when flg is 3.
     */
    JSONObject bean=new JSONObject();

    @Override
    public void setcon(Context context) {
        // Needed by GtHttpUrlUtils in every request method below.
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // For flags 4 to 6, and for any value outside 0 to 9, no request is sent and the listener
        // is never called back.
        if (flg == 0 || flg == 1||flg == 2) {
            getListData(onLoadListener);

        }else if (flg == 3){
            sub(onLoadListener);
        }else if(flg == 4||flg == 5||flg == 6){
            // nothing to load for these flags
        }else if (flg == 7){
            getTemperature(onLoadListener);
        }else if (flg == 8){
            getBodyState(onLoadListener);
        }else if (flg == 9){
            collegeIntroduce(onLoadListener);
        }
    }

    /**
     * Sends one page request for the list chosen by flg and merges the returned page into that
     * list before reporting "ok".
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        String url = "";
        // Without a logged-in user the request is not built: the caller gets "err", and the main
        // activity is told by broadcast to reinitialise, even for flg 0 which does not use the
        // user id.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> msgMap = new HashMap<>();
            msgMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", msgMap);
            return;
        }
        final GtReqInfo info = new GtReqInfo();
        if (flg == 0) {
            // flg 0 lists holidays whose registration status is either "registering" or "expired",
            // passed as one comma-separated value with the "in" operator.
            info.getCondition().add(new Condition("registrationStatus", "in", "登记中,已过期"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayInfo/studentList");
        } else if (flg == 1 || flg == 2) {
            // flg 1 and 2 send the same query limited to the current student; they differ only in
            // which page slot is used and which list receives the rows.
            info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayStudent/list");
        }
        info.getOrder().add(new Order("createTime","DESC"));
        // For example, with flg 1 and pageNum {1, 3, 1} the request asks for page 3 of 15 rows.
        info.setPage(new Page(pageNum[flg],pageSize[flg]));
        LogUtil.i(TAG, "假期列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(dataBean));
                if (dataBean.isFlag()) {
                    // Converts the untyped datas by serialising them and parsing them back as
                    // JiaQi objects.
                    List<JiaQi> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(JiaQi.class);
                    // flg and pageNum are read again when the response arrives, so the list that
                    // is replaced or appended to follows their values at that moment.
                    if (pageNum[flg] == 1) {
                        if(flg == 0){
                            nList1.clear();
                            nList1.addAll(list);
                        }else if(flg == 1){
                            nList2.clear();
                            nList2.addAll(list);
                        }else {
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    } else {
                        if(flg == 0){
                            nList1.addAll(list);
                        }else if(flg == 1){
                            nList2.addAll(list);
                        }else {
                            nList3.addAll(list);
                        }
                    }
                    // Reported only after the list has been updated, so the listener can read it
                    // straight away through the getter.
                    onLoadListener.onComplete("ok", dataBean.getMessage());
                } else {
                    // A failed result leaves all three lists unchanged.
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception exception) {
                // Turns the exception into a readable message for the listener.
                String errorMsg = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * Only read and written through its accessors here.
     */
    private String id;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Posts the bean as a new holiday registration; success is tagged "subok" so the caller can
     * tell it apart from a list refresh.
     */
    private void sub(ILibModel.OnLoadListener onLoadListener ) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayStudent/newly");
        LogUtil.i(TAG, "假期登记申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                LogUtil.i(TAG, "假期登记添加结果>>>>>>" + JSON.toJSONString(dataBean));
                if (dataBean.isFlag()) {
                    onLoadListener.onComplete("subok", dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception exception) {
                String errorMsg = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "假期登记添加:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * Holds the last record passed to buildDetailData.
     */
    JiaQi jiaqi;
    /**体温字典数据*/
    private List<Dictionary> temperature;
    public List<Dictionary> getTemperature() {
        return temperature;
    }
    public void setTemperature(List<Dictionary> temperature) {
        this.temperature = temperature;
    }

    /**身体状况字典数据*/
    private List<Dictionary> bodyState;
    public List<Dictionary> getBodyState() {
        return bodyState;
    }
    public void setBodyState(List<Dictionary> bodyState) {
        this.bodyState = bodyState;
    }


    /**
     * Loads the temperature dictionary with no request body, closes the loading dialog on every
     * outcome, and stores the list before reporting "temperature".
     */
    public void getTemperature(ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=temperature");
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(dataBean));
                if (dataBean.isFlag()) {
                    List<Dictionary> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(Dictionary.class);
                    // Set before onComplete so the listener sees the new entries.
                    setTemperature(list);
                    onLoadListener.onComplete("temperature", dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception exception) {
                DialogUtils.cencelLoadingDialog();
                String errorMsg = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }
    /**
     * Same flow as getTemperature, for the bodyState dictionary key and the "bodyState" tag.
     */
    public void getBodyState(ILibModel.OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=bodyState");
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(dataBean));
                if (dataBean.isFlag()) {
                    List<Dictionary> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(Dictionary.class);
                    setBodyState(list);
                    onLoadListener.onComplete("bodyState", dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception exception) {
                DialogUtils.cencelLoadingDialog();
                String errorMsg = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    private String collegeIntroduce;
    public String getCollegeIntroduce() {
        return collegeIntroduce;
    }
    public void setCollegeIntroduce(String collegeIntroduce) {
        this.collegeIntroduce = collegeIntroduce;
    }

    /**
     * Fetches the guide entries whose type is the holiday management filling guide, and keeps only
     * the content of the first one.
     */
    public void collegeIntroduce(ILibModel.OnLoadListener onLoadListener){
        final GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("type", "EQ","假期管理填报指南"));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(dataBean));
                if (dataBean.isFlag()) {
                    List<LeaveNewsBean> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(LeaveNewsBean.class);
                    // With an empty result the earlier text is kept, yet "collegeIntroduce" is
                    // still reported.
                    if(list!=null && list.size()>0){
                        LeaveNewsBean leaveNewsBean = list.get(0);
                        String content = leaveNewsBean.getContent();
                        setCollegeIntroduce(content);
                    }

                    onLoadListener.onComplete("collegeIntroduce", dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception exception) {
                DialogUtils.cencelLoadingDialog();
                String errorMsg = new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * Builds the detail model: a status row comes first, then either a registration group and a
     * holiday group (type 1) or a single holiday group (any other type).
     */
    public BaseDetailModel buildDetailData(JiaQi jiaQi,int type) {
        this.jiaqi=jiaQi;
        BaseDetailModel lis = new BaseDetailModel();
        //registrationStatus: 假期登记状态     studentRegistrationStatus: 个人登记状态
        if("已过期".equals(jiaQi.getRegistrationStatus()) || jiaQi.getStudentRegistrationStatus() == 1){
            lis.setIsApproval(0);
        }else {
            lis.setIsApproval(1);
        }
        lis.setApplyStatus(""+jiaQi.getStudentRegistrationStatus());
        lis.setModel("oa");
        // Stores a JSONObject copy of the record, made by a serialise-and-parse round trip.
        lis.setBean(JSONObject.parseObject(JSONObject.toJSONString(jiaQi)));
        lis.setBusiness("jiaqi");
        lis.setRegistrationStatus(jiaQi.getRegistrationStatus());
        // Added before its value is known; each branch below fills valStr.
        BaseDetailViewItem statusview = new BaseDetailViewItem();
        statusview.setLablelStr("状态");
        statusview.setColor("#2AB1FF");
        statusview.setEdit(false);
        statusview.setShowLine(false);
        statusview.setModule(CommonModuleEnum.LableEditText);
        lis.getGroupList().add(statusview);


        BaseDetailViewItem groupview = new BaseDetailViewItem();
        //type==1直接显示登记信息
        if (type == 1) {
            statusview.setValStr("已登记");
            groupview.setGroupTitle("登记信息");
            BaseDetailViewItem StudentNumber = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", jiaQi.getStudentNo(), false);
            groupview.getViewList().add(StudentNumber);

            BaseDetailViewItem StudentName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学生姓名", jiaQi.getStudentName(), false);
            groupview.getViewList().add(StudentName);


            //登记时间
            BaseDetailViewItem RecordTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getRecordTime(), false);
            groupview.getViewList().add(RecordTime);
            //体温
            BaseDetailViewItem temperature = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "体温检测", jiaQi.getTemperature(), false);
            groupview.getViewList().add(temperature);
            //身体状况
            BaseDetailViewItem bodyState = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身体状况", jiaQi.getBodyState(), false);
            groupview.getViewList().add(bodyState);
            //留校/离校
            BaseDetailViewItem inSchool = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "留校/离校", jiaQi.getInSchool(), false);
            groupview.getViewList().add(inSchool);
            // Leave date and destination rows appear only when inSchool is "leaving school";
            // TextUtils.equals accepts a null value.
            if (TextUtils.equals("离校", jiaQi.getInSchool())) {
                BaseDetailViewItem leaveTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "离校日期", "" + jiaQi.getLeaveTime(), false);
                groupview.getViewList().add(leaveTime);

                BaseDetailViewItem destination = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "目的地", "" + jiaQi.getDestination(), false);
                groupview.getViewList().add(destination);
            }

            //省份
            BaseDetailViewItem province = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在省份", "" + jiaQi.getProvince(), false);
            groupview.getViewList().add(province);
            //城市
            BaseDetailViewItem city = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在城市", "" + jiaQi.getCity(), false);
            groupview.getViewList().add(city);
            //区县
            BaseDetailViewItem county = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在县/区", "" + jiaQi.getCounty(), false);
            groupview.getViewList().add(county);
            //乡镇
            BaseDetailViewItem township = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在乡镇", "" + jiaQi.getTownship(), false);
            groupview.getViewList().add(township);

            BaseDetailViewItem Remark = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", "" + jiaQi.getRemark(), false);
            // The last row of each group hides its divider, as holidayTime and Creat do.
            Remark.setShowLine(false);
            groupview.getViewList().add(Remark);

            lis.getGroupList().add(groupview);

            //多加一组假期信息
            BaseDetailViewItem jiaqitview = new BaseDetailViewItem();
            jiaqitview.setGroupTitle("假期信息");
            BaseDetailViewItem holidayName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期名称", jiaQi.getHolidayName(), false);
            jiaqitview.getViewList().add(holidayName);

            BaseDetailViewItem registrationDeadline = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            jiaqitview.getViewList().add(registrationDeadline);

            BaseDetailViewItem holidayTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "放假时间", jiaQi.getHolidayTime(), false);
            holidayTime.setShowLine(false);
            jiaqitview.getViewList().add(holidayTime);

            lis.getGroupList().add(jiaqitview);
        } else {

            //其他type显示假期信息   StudentRegistrationStatus：1已登记 其他：未登记

            statusview.setValStr("1".equals("" + jiaQi.getStudentRegistrationStatus()) ? "已登记" : "未登记");
            groupview.setGroupTitle("假期信息");

            //假期名称
            BaseDetailViewItem holiday = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期名称", jiaQi.getHolidayName(), false);
            groupview.getViewList().add(holiday);
            //假期类型
            BaseDetailViewItem holidayType = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期类型", jiaQi.getHolidayType(), false);
            groupview.getViewList().add(holidayType);
            //登记截止时间
            BaseDetailViewItem DeadlineTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            groupview.getViewList().add(DeadlineTime);
            //放假时间
            BaseDetailViewItem HolidayTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "放假时间", jiaQi.getHolidayTime(), false);
            groupview.getViewList().add(HolidayTime);
            //说明
            BaseDetailViewItem Instructions = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", "" + jiaQi.getInstructions(), false);
            groupview.getViewList().add(Instructions);

            //发布时间
            BaseDetailViewItem Creat = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布时间", "" + jiaQi.getReleaseTime(), false);
            Creat.setShowLine(false);
            groupview.getViewList().add(Creat);

            lis.getGroupList().add(groupview);
        }

        // Groups run in order: status row, then one or two field groups.
        return lis;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Must be set before absLoadData, because that method and the response handlers in getListData
     * both branch on it.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * The replacement array is indexed by flg 0 to 2, so it needs at least three entries.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * The caller raises an entry to fetch the next page and puts it back to 1 to refresh that list
     * from the start.
     */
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

    /**
     * Supplies the body that sub posts when flg is 3.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    /**
     * The same list object is cleared and refilled on a page-1 refresh, so an adapter holding it
     * sees the changes.
     */
    public List<JiaQi> getnList1() {
        return nList1;
    }

    public void setnList1(List<JiaQi> nList1) {
        this.nList1 = nList1;
    }

    public List<JiaQi> getnList2() {
        return nList2;
    }

    public void setnList2(List<JiaQi> nList2) {
        this.nList2 = nList2;
    }

    public List<JiaQi> getnList3() {
        return nList3;
    }

    public void setnList3(List<JiaQi> nList3) {
        this.nList3 = nList3;
    }

    public  JiaQi getJiaqi() {
        return jiaqi;
    }

    /**
     * buildDetailData also overwrites this field each time it runs.
     */
    public void setJiaqi( JiaQi jiaqi) {
        this.jiaqi = jiaqi;
    }
}
