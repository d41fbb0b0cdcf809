/*
 * Model behind the new-student welcome screen. It builds two fixed menu lists and loads one of
 * three kinds of data, chosen by flg: step opening times, step statuses, or the student's
 * collected info. The lists, timeList and infoBean are shared state, so call order matters.
 * setData must fill listData2 before a time or status load has any bean to update. A student-info
 * load (flg 3) must finish before a status load (flg 2) for the gate-info step to get a status.
 * Results come back through OnLoadListener as a tag string plus a message.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.WelcomeBean;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.service.ServiceUtils;

public class WelIndexImpl implements ILibModel {

    Context context;
    private String TAG = "WelIndexImpl";

    // 获取数据的类型
    // 1:步骤时间   2：步骤状态值   3：学生信息
    int flg = 0;
    /**
     * Starts empty. getWelTime replaces it with the list held in GT_Config, so later changes to
     * that list show here without another load.
     */
    List<WelDateTime> timeList = new ArrayList<>();
    /**
     * Keyed by WelDateTime type; only handRes fills it, and only while listData2 has at least one
     * bean.
     */
    Map<String,WelDateTime> timeMap = new HashMap<>();

    /**
     * Top info tiles built by setData; nothing in this class changes them after that.
     */
    List<WelcomeBean> listData1 = new ArrayList<>();
    /**
     * Enrollment step beans built by setData. handRes writes their date ranges and handStepStatus
     * writes their statuses.
     */
    List<WelcomeBean> listData2 = new ArrayList<>();

    /**
     * Stays null until getStudentInfo parses a successful response; handStepStatus reads it.
     */
    private StudentInfoBean infoBean;

    public StudentInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StudentInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Values of flg other than 1, 2 or 3, including the default 0, do nothing, and the
        // listener is never called.
        if(flg==1){
            getWelTime(onLoadListener);
        }else if (flg==2){
            getStepStatus(onLoadListener);
        }else if(flg==3){
            //学生信息采集
            getStudentInfo(onLoadListener);
        }
    }

    private void getStudentInfo(final OnLoadListener onLoadListener) {

        // The student's user id is the last segment of the path, so GT_Config.sysUser must be set
        // before this runs.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","stuInfoCollection/getStuInfo/" + GT_Config.sysUser.getId());
        GtReqInfo reqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG,"学生信息>>>>>>"+ JSON.toJSONString(response));
                // When the response flag is false, the listener gets "err".
                if(response.isFlag()){
                    // On success the listener gets the tag "studentInfo" and an empty message;
                    // callers read the result through getInfoBean.
                    infoBean = JSON.parseObject(response.getData(),StudentInfoBean.class);
                    onLoadListener.onComplete("studentInfo","");
                }else{
                    onLoadListener.onComplete("err","获取学生信息失败");
                }
            }
            // Network or parse failures are turned into a message by ExceptionHandler and reported
            // under the same "err" tag as a false flag.
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"学生信息:失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err",errMsg);

            }

        });
    }

    /**
     * Makes no request: it takes the cached time list from GT_Config, merges it and always reports
     * "ok".
     */
    private void getWelTime(final OnLoadListener listener) {
        timeList = GT_Config.welcomeDatetimeList;
        handRes();
        listener.onComplete("ok","");
    }

    /**
     * For each step bean, scans every time entry. When a time type is paired with that step's
     * name, the bean gets the start and end dates joined as a range. If the cached time list is
     * null and listData2 is not empty, the for-each throws.
     */
    public void handRes(){

        for(int i=0;i<listData2.size();i++){
            WelcomeBean bean = listData2.get(i);
            for (WelDateTime time : timeList) {

                String days1 = DateTimeUtils.converDateTimeByFormat(time.getStartTime(), DateTimeUtils.yyyyMMDD);
                String days2 = DateTimeUtils.converDateTimeByFormat(time.getEndTime(), DateTimeUtils.yyyyMMDD);

                // Only four time types are paired with step names. For example, a dormitory-choice
                // entry dated from the 1st to the 5th gives the online dorm step the text
                // "start至end" with both dates in yyyyMMdd format.
                if (("新生线上缴费".equals(time.getType()) && "缴纳学杂费".equals(bean.getMm_name()))
                ||("线上缓缴申请".equals(time.getType()) && "办理绿色通道".equals(bean.getMm_name()))
                ||("线上选择宿舍".equals(time.getType()) && "在线选择寝室".equals(bean.getMm_name()))
                ||("新生现场报到".equals(time.getType()) && "现场报到".equals(bean.getMm_name()))){

                    bean.setDatetime(days1+"至"+days2);
                }
                listData2.get(i).setDatetime(bean.getDatetime());
                // Entries are stored once per bean pass, so a type that repeats in timeList leaves
                // its last entry in the map.
                timeMap.put(time.getType(),time);
            }

        }


    }

    /**
     * 获取各步骤的状态
     */
    private void getStepStatus(final OnLoadListener onLoadListener){

        // The null check below leaves the loading dialog shown; only the async result path follows
        // it.
        DialogUtils.showLoadingDialog(context,"加载中...");
        // Without a student record there is no id to query. The listener gets "err", and a
        // broadcast asks the main activity to reload the student ("init_stu").
        if(GT_Config.sysStudent==null){

            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> bMap=new HashMap<>();
            bMap.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bMap);

            return;
        }

        // The step-status request uses the student id, not the user id used by getStudentInfo.
        ServiceUtils su = new ServiceUtils();
        su.getStepStatus(context, GT_Config.sysStudent.getId());

        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String result, Object obj) {
                // Only "ok" carries a JSONObject. Any other result passes through to the listener
                // with obj cast to String as the message.
                if("ok".equals(result)){
                    JSONObject jsonObj = (JSONObject) obj;
                    handStepStatus(jsonObj);
                    onLoadListener.onComplete("status","");
                }else{
                    onLoadListener.onComplete(result,(String)obj);
                }
            }
        });
    }

    private void handStepStatus(JSONObject jsonObject) {

        // Steps with no branch here, such as the insurance step, keep whatever status they had.
        for (WelcomeBean b : listData2) {

            if ("问卷调查".equals(b.getMm_name())) {
                b.setStatus(jsonObject.getString("qeuestionnaireStatus"));
            }else if("我的监护人".equals(b.getMm_name())){
                b.setStatus(jsonObject.getString("guardiantStatus"));
            }else if("确认个人信息".equals(b.getMm_name())){
                b.setStatus(jsonObject.getString("studentStatus"));
            }else if("办理绿色通道".equals(b.getMm_name())){
                b.setStatus(jsonObject.getString("deferChargeStatus"));
            }else if("缴纳学杂费".equals(b.getMm_name())){
                b.setStatus(jsonObject.getString("payMentStatus"));
            }else if("在线选择寝室".equals(b.getMm_name())){
                b.setStatus(jsonObject.getString("ChooseStatus"));
            }else if("现场确认".equals(b.getMm_name())){
                // Steps with no server field get the fixed status "0".
                b.setStatus("0");
            }else if("线上办理校园卡".equals(b.getMm_name())){
                // The campus-card step takes its status from the "phoneNum" field rather than a
                // status field.
                b.setStatus(jsonObject.getString("phoneNum"));
            }else if("迎新大礼包".equals(b.getMm_name())){
                b.setStatus("0");
            }else if("校园周边吃喝玩乐".equals(b.getMm_name())){
                b.setStatus("0");
            } else if ("代收费缴纳".equals(b.getMm_name())) {
                b.setStatus(jsonObject.getString("djPaymentState"));
            }else if("校园门禁信息采集".equals(b.getMm_name())){
                // If infoBean is still null, this step's status is left unchanged. "20" means no
                // collected record id exists yet, and "21" means one does.
                if(infoBean!=null){
                    // 根据是否已有采集信息设置状态
                    if(TextUtils.isEmpty(infoBean.getId())){
                        b.setStatus("20");
                    }else{
                        b.setStatus("21");
                    }
                }
            }
        }
    }

    /**
     * 判断此流程当前是否在开放时间内
     */
    public boolean isEnable(String type){
        // Only the first entry whose type matches decides the result. If no entry matches, or
        // timeList is empty, the step counts as closed. A null type throws.
        boolean isEnable = false;

        for(WelDateTime t:timeList){
            if(type.equals(t.getType())){
                isEnable = DateTimeUtils.betweenDate(t.getStartTime(),t.getEndTime());
                break;
            }
        }

        return isEnable;
    }

    /**
     * Each call appends, so calling it twice duplicates every tile and step.
     */
    public void setData(){
        listData1.add(new WelcomeBean("学校介绍",R.mipmap.wel_info_school,R.mipmap.wel_info_school_bg));
        listData1.add(new WelcomeBean("专业介绍",R.mipmap.wel_info_zhuanye,R.mipmap.wel_info_zhuanye_bg));
        listData1.add(new WelcomeBean("入学须知",R.mipmap.wel_info_zhinan,R.mipmap.wel_info_zhinan_bg));
        listData1.add(new WelcomeBean("报到二维码",R.mipmap.wel_info_qrcode,R.mipmap.wel_info_qrcode_bg));
        listData1.add(new WelcomeBean("问题咨询",R.mipmap.wel_info_zixun,R.mipmap.wel_info_qrcode_bg));
        listData1.add(new WelcomeBean("我的房间",R.mipmap.wel_info_room,R.mipmap.wel_info_school_bg));

        //新生报到
        listData2.add(new WelcomeBean("问卷调查","diaocha",R.mipmap.wel_list_9));
        listData2.add(new WelcomeBean("我的监护人","jianhu",R.drawable.wel_list_1));
        listData2.add(new WelcomeBean("确认个人信息","info",R.mipmap.wel_list_2));
        listData2.add(new WelcomeBean("办理绿色通道","green",R.mipmap.wel_list_3));
        listData2.add(new WelcomeBean("缴纳学杂费","payfee",R.mipmap.wel_list_4));
        listData2.add(new WelcomeBean("代收费缴纳","chargeOnBehalfOf",R.mipmap.daishoufei));
        listData2.add(new WelcomeBean("保险费缴纳","insurance",R.mipmap.baoxianfei));
        listData2.add(new WelcomeBean("在线选择寝室","dorbed",R.mipmap.wel_list_3));
        listData2.add(new WelcomeBean("线上办理校园卡","eschool",R.mipmap.wel_list_7));
        listData2.add(new WelcomeBean("校园门禁信息采集","informationCollection",R.mipmap.wel_xymj_cj_img));   //门禁信息采集
        listData2.add(new WelcomeBean("迎新大礼包","dalibao",R.mipmap.wel_list_6));
        listData2.add(new WelcomeBean("校园周边吃喝玩乐","diningAroundCampus",R.mipmap.wel_list_6));
        listData2.add(new WelcomeBean("现场确认","baodao",R.mipmap.wel_list_8));


    }

    /**
     * 根据缴费金额构建详情
     */
    public BaseDetailModel buildDetailData(String money, int isShowApp) {

        // With no student loaded, returns a model with no groups instead of failing.
        if(GT_Config.sysStudent==null){
            return new BaseDetailModel();
        }

        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isShowApp);

        BaseDetailViewItem item = new BaseDetailViewItem();

        // 这部分信息(组1)
        item = new BaseDetailViewItem();
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名",GT_Config.sysStudent.getStudentName(),false));
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称",GT_Config.sysStudent.getDeptName(),false));
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业名称",GT_Config.sysStudent.getMajorName(),false));
        // The amount is shown as given with the currency suffix, e.g. "3500" becomes "3500元",
        // drawn in green bold.
        BaseDetailViewItem view = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "缴费情况",money+"元",false);
        view.setColor("#48CC5E");
        view.setBole(true);
        item.getViewList().add(view);
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在楼宇",GT_Config.sysStudent.getBuildingName(),false));
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "寝室名称",GT_Config.sysStudent.getDormName(),false));
        view = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "床位号",GT_Config.sysStudent.getBedNo(),false);
        // The bed number is the last row, so its divider line is hidden.
        view.setShowLine(false);
        item.getViewList().add(view);
        model.getGroupList().add(item);

        return model;
    }

    public List<WelcomeBean> getListData1() {
        return listData1;
    }

    public List<WelcomeBean> getListData2() {
        return listData2;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public Map<String, WelDateTime> getTimeMap() {
        return timeMap;
    }

    /**
     * 根据所选电话构建详情
     */
    public BaseDetailModel buildDetailData1(String type,int isShowApp) {

        // Builds one group of three rows, with the chosen phone passed in as type and shown
        // between the name and the ID number.
        if(GT_Config.sysStudent==null){
            return new BaseDetailModel();
        }

        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isShowApp);

        BaseDetailViewItem item = new BaseDetailViewItem();

        // 这部分信息(组1)
        item = new BaseDetailViewItem();
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名",GT_Config.sysStudent.getStudentName(),false));
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所选电话",type,false));
        item.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证号",GT_Config.sysStudent.getIdentityNo(),false));
        model.getGroupList().add(item);

        return model;

    }

}
