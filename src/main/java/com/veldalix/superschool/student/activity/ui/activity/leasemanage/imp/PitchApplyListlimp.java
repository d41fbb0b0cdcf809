/*
 * Handles pitch applications: it loads the current user's applications, submits a new one, uploads
 * image files, and turns one application into a detail-screen model. absLoadData picks the
 * operation from flg, and each branch reports back through OnLoadListener.onComplete with a status
 * tag such as "ok", "err", "subok", "upOk" or "upErr". The list branch also passes the whole
 * response to responseDataInterface. Callers must set flg and the fields that branch reads before
 * calling absLoadData: pageNum for the list, object for submit, and imgList (optionally map) for
 * upload. upFile keeps its progress in upIndex and upMap across its asynchronous callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PitchApplyBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.PitchApplyListResponse;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Overrides setcon and absLoadData from BaseicListImple, so the base list machinery drives loading
 * through the flg dispatch below.
 */
public class PitchApplyListlimp extends BaseicListImple{

    /**
     * Tag passed to LogUtil.i in sub and upFile.
     */
    private String TAG="WorkPlanListlimp";
    int pageSize = 15;
    /**
     * Sent as the page number in getNews.
     */
    int pageNum = 1;
    /**
     * Selects the operation in absLoadData: 1 loads the list, 3 submits, 4 uploads images. Any
     * other value, including 2, does nothing. getNews also passes it to responseSuccess.
     */
    private int flg=0;
    /**
     * Request body for sub, sent exactly as set.
     */
    private JSONObject object;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String id;
    private String department;
    private String dataType;

    private ResponseDataInterface responseDataInterface;
    List<ClassRoomSeatBean> businessList;
    List<ClassRoomBean> tempList;
    /**
     * Files that upFile walks through in order. An entry whose fileurl is "0" is skipped, not
     * uploaded.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Lookup of fileurl values. An entry with a non-null value here makes upFile skip that file.
     * Nothing in this class fills it.
     */
    public Map<String,String> map = new HashMap<>();
    /**
     * Maps each uploaded file's absolute path to its server id. Being a LinkedHashMap, its values
     * keep upload order. A repeated path overwrites its value but keeps its first position.
     */
    Map<String,String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the file upFile is handling now.
     */
    int upIndex=0;
    private Context mContext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * responseDataInterface may be null; getNews checks for that before forwarding a response.
     */
    public PitchApplyListlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    @Override
    public void setcon(Context con) {
        this.mContext = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if(flg==1){
            getNews(onLoadListener);
        }else if(flg==2){
        }else if(flg==3){
            sub(onLoadListener);
        }else if(flg==4){
            // Resetting here is needed because upFile starts at upIndex and adds to upMap.
            // Otherwise a second run would begin at the old last index and carry earlier ids into
            // its result.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        }
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user there is no user number to filter on. So it closes the dialog,
        // reports an error, broadcasts "init_stu" to the main activity and returns before building
        // any request.
        if(GT_Config.sysUser==null){
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url= GtHttpUrlUtils.getHttpReqUrl(mContext,"oa","pitchApply/list");
        GtReqInfo body = new GtReqInfo();
        body.getCondition().clear();
        // Only applications whose applyUser equals the current user's number are returned, newest
        // createTime first.
        body.getCondition().add(new Condition("applyUser","EQ",GT_Config.sysUser.getUserNumber()));
        body.getOrder().add(new Order("createTime", "desc"));
        // Each request asks for page pageNum with 10 rows.
        body.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>"+url);
        LogOperate.e("请求参数>>>>>>"+JSONObject.toJSONString(body));
        LibBaseHttp.sendJsonRequest(body, url, PitchApplyListResponse.class, new IDataListener<PitchApplyListResponse>() {
            @Override
            public void onSuccess(PitchApplyListResponse response) {
                LogOperate.e("请求结果"+ JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // When flag is true, the full response goes to responseDataInterface with flg
                // before completing with "ok". When it is false, the server's short message is
                // passed on as the error.
                if (response.isFlag()) {
                    if (responseDataInterface != null) responseDataInterface.responseSuccess(response, flg);
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err",response.getShortMessage());
                }
                return;
            }

            @Override
            public void onFailure(Exception ex) {
                // ExceptionHandler turns the transport exception into a message for the listener.
                String err = new ExceptionHandler().handlerByException(ex);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }


    /**
     * Sends object to pitchApply/start and reports "subok" or "err".
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // The process-config check runs before the user check, so a missing "guaranteeInfo" entry
        // is reported even when the user is also absent.
        if(GT_Config.procResourceIdMap.get("guaranteeInfo")==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            // Same recovery broadcast as getNews, but sent through BaseApplication and without
            // closing a loading dialog.
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url= GtHttpUrlUtils.getHttpReqUrl(mContext,"oa","pitchApply/start");
        LogUtil.i(TAG, "教师预定添加>>>>>>"+JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "教师预定结果>>>>>>"+JSON.toJSONString(response));
                if (response.isFlag()) {
                    // The success text prefers shortMessage and falls back to message when
                    // shortMessage is null.
                    if(response.getShortMessage()==null){
                        onLoadListener.onComplete("subok", response.getMessage());
                    }else{
                        onLoadListener.onComplete("subok", response.getShortMessage());
                    }
                } else {
                    onLoadListener.onComplete("err",response.getShortMessage());
                }
                return;
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>"+err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Uploads imgList one file at a time by calling itself again from each completion. So files
     * are handled strictly in order, and only the last index ends the run.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Precondition: imgList is not empty and upIndex is a valid index. flg 4 sets upIndex back
        // to 0 and clears upMap before each run, so a new run starts from the first entry.
        SysFile sf= imgList.get(upIndex);
        final File f=new File(sf.getFileurl());
        // Skipped entries still advance the index. If the last entry is skipped, the result is
        // upMap's values joined by commas. For example, "x.jpg" uploaded as id "a" followed by a
        // "0" entry gives "upOk" with "a". If every entry is skipped, the result is an empty
        // string.
        if ("0".equals(sf.getFileurl()) || map.get(sf.getFileurl()) != null) {
            if (upIndex == imgList.size()-1) {
                onLoadListener.onComplete("upOk",TextUtils.join(",",upMap.values()));
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        } else {
            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
            paramsMap.put("file",f);
            // The file is sent under the form key "file" to the file_ser upload endpoint.
            LibBaseHttp.uploadFile(paramsMap,GtHttpUrlUtils.getHttpReqUrl(mContext,"file_ser","upload"), GtHttpResList.class,
                    new IDataListener<GtHttpResList>() {
                        @Override
                        public void onSuccess(GtHttpResList gtHttpResList) {
                            // Callbacks typed "loading" are ignored. Only the final result
                            // advances the chain.
                            if(!"loading".equals(gtHttpResList.getType())) {
                                if (gtHttpResList.isFlag()) {
                                    // The response data is parsed as JSON, and its "id" field
                                    // becomes the stored server id for this file's path.
                                    JSONObject obj= JSONObject.parseObject(gtHttpResList.getData());
                                    upMap.put(f.getAbsolutePath(),obj.get("id").toString());
                                    if(upIndex == imgList.size()-1){
                                        String ids="";
                                        // The ids follow the insertion order of upMap, which is the
                                        // upload order. For example, ids "a" then "b" give "a,b".
                                        for (Map.Entry<String,String> ent:upMap.entrySet()) {
                                            ids+=ent.getValue()+",";
                                        }
                                        // This strips the trailing comma left by the loop, so
                                        // "a,b," becomes "a,b". The string is never empty here,
                                        // because upMap holds at least the file just uploaded.
                                        if(!Tools.isEmpty(ids)&&ids.length()>0){
                                            ids=ids.substring(0,ids.length()-1);
                                        }
                                        LogUtil.i(TAG,"上传图片id>>"+ids);
                                        onLoadListener.onComplete("upOk",ids);
                                    }else{
                                        upIndex++;
                                        upFile(onLoadListener);
                                    }
                                } else{
                                    // A rejected upload ends the chain: later files are not tried
                                    // and upIndex stays on the failing entry.
                                    onLoadListener.onComplete("upErr","上传失败");
                                    LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+f.getAbsolutePath());
                                }
                            }
                        }
                        @Override
                        public void onFailure(Exception e) {
                            // A transport failure also ends the chain, leaving upIndex on the file
                            // that failed.
                            String err = new ExceptionHandler().handlerByException(e);
                            LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+err);
                            onLoadListener.onComplete("upErr", err);
                        }
                    });
        }
    }

/**
 * 构建详情数据
 * @param item
 * @param status
 * @return
 */
public BaseDetailModel buildDetailData(PitchApplyBean item, int status) {
    // status becomes the model's isApproval value, and actions post to oa pitchApply/complete. The
    // bean is turned into JSON and parsed back so the model holds a JSONObject copy of the item's
    // fields.
    BaseDetailModel baseDetailModel = new BaseDetailModel();
    baseDetailModel.setIsApproval(status);
    baseDetailModel.setModel("oa");
    baseDetailModel.setUrl("pitchApply/complete");
    baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
    baseDetailModel.setBusiness("doc_rece");

    // An empty default item that is placed first in the application group, ahead of the labelled
    // fields.
    BaseDetailViewItem docPicker=new BaseDetailViewItem();

    //群组0 申请信息
    BaseDetailViewItem group=new BaseDetailViewItem();
    group.getViewList().add(docPicker);

    // Each field is a read-only LableEditText row (last argument false) showing the item's value
    // under a fixed label. The rows appear in the order they are added.
    BaseDetailViewItem title=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"标题",item.getTitle(),false);
    group.getViewList().add(title);
    BaseDetailViewItem approvalStatus=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人",item.getRealName(),false);
    group.getViewList().add(approvalStatus);
    BaseDetailViewItem applyNo=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请编号",item.getApplyNo(),false);
    group.getViewList().add(applyNo);
    BaseDetailViewItem applyDept=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人部门",item.getDeptName(),false);
    group.getViewList().add(applyDept);
    BaseDetailViewItem contactNumber=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"联系电话",item.getTelephone(),false);
    group.getViewList().add(contactNumber);
    BaseDetailViewItem createTime=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请时间",item.getCreateTime(),false);
    group.getViewList().add(createTime);
    BaseDetailViewItem ifStudentActivity=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"是否学生活动",item.getIfStudentActivity(),false);
    group.getViewList().add(ifStudentActivity);
    BaseDetailViewItem applicationPoints=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请点位数",item.getApplicationPoints(),false);
    group.getViewList().add(applicationPoints);
    BaseDetailViewItem pitchLocation=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"摆摊地点",item.getPitchLocation(),false);
    group.getViewList().add(pitchLocation);
    BaseDetailViewItem promotionStartTime=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"开始时间",item.getPromotionStartTime(),false);
    group.getViewList().add(promotionStartTime);
    BaseDetailViewItem promotionEndTime=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"结束时间",item.getPromotionEndTime(),false);
    group.getViewList().add(promotionEndTime);
    BaseDetailViewItem promotionContent=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请原因",item.getPromotionContent(),false);
    // The last row in the group has its separator line hidden.
    promotionContent.setShowLine(false);
    group.getViewList().add(promotionContent);

    baseDetailModel.getGroupList().add(group);


    // The image group is added only when accessory is non-empty. Its raw string is handed to the
    // image grid picker unchanged.
    if (!TextUtils.isEmpty(item.getAccessory())) {
        //群组1 图片信息
        BaseDetailViewItem fileLabel = new BaseDetailViewItem();
        fileLabel.setValStr(item.getAccessory());
        fileLabel.setModule(CommonModuleEnum.ImageGridSelPicker);
        baseDetailModel.getGroupList().add(fileLabel);
    }

    return baseDetailModel;
}

    public List<ClassRoomBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<ClassRoomBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replaces the list upFile indexes into, so set it before a flg 4 load. Replacing it while an
     * upload is running would change which file each later step reads.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public Map<String, String> getUpMap() {
        return upMap;
    }

    /**
     * The order of the replacement map's values decides the order of the joined ids, and
     * absLoadData clears it at the start of each upload.
     */
    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    /**
     * upFile reads this as its next position. absLoadData sets it back to 0 for flg 4, so a value
     * set here only matters when upFile is called directly.
     */
    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<ClassRoomSeatBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<ClassRoomSeatBean> businessList) {
        this.businessList = businessList;
    }
}
