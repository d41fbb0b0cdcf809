/*
 * Loads, submits and uploads data for temporary electricity applications, and builds the detail
 * page model of one application. The caller sets flg and the inputs that step reads (pageNum,
 * object, imgList) and then calls absLoadData, which runs that request and reports the outcome
 * through OnLoadListener.onComplete with a result code such as "ok", "subok", "businessType",
 * "upOk", "upErr" or "err". On success the list request also hands its response to the
 * ResponseDataInterface given to the constructor. The classroom request stores its rows in
 * businessList for the caller to read afterwards. Image upload is a chain of single requests that
 * share upIndex, upMap and map across asynchronous callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ElectrictyBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.ElectricityListResponse;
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
 * Subclass of BaseicListImple whose absLoadData is the single entry point. Each step answers
 * through the listener passed to it rather than through a return value.
 */
public class ElectricityListlimp extends BaseicListImple {
    private String TAG = "ElectricityListlimp";
    /**
     * Page size for the classroom list request only; getNews asks for a fixed 10 rows per page.
     */
    int pageSize = 15;
    /**
     * Page index sent with both the application list and the classroom list requests. It starts at
     * 1 and is moved only through setPageNum.
     */
    int pageNum = 1;
    private String title, releaseDate, department;
    private String week;
    private String id;
    private int flg = 0;//1 获取列表 3 提交 4 图片上传 5 获取教室列表
    private Context mContext;
    private String dataType;
    /**
     * Request body for the submit step (flg 3), sent exactly as set. Call setObject before
     * absLoadData.
     */
    private JSONObject object;
    private String facultyNo;

    /**
     * Receives the whole list response together with the current flg when getNews succeeds. It may
     * be null, in which case only the listener hears about the result.
     */
    private ResponseDataInterface responseDataInterface;
    List<ClassRoomBean> tempList;
    /**
     * Filled by getBusinessType with the parsed classroom rows, replacing any earlier list rather
     * than appending to it.
     */
    List<ClassRoomSeatBean> businessList;
    /**
     * 图片
     */
    List<SysFile> imgList = new ArrayList<>();

    /**
     * 图片上传map,图片地址-id
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * 上传图片id
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    /**
     * Position in imgList of the entry that upFile is working on, kept in a field so the
     * asynchronous callbacks can advance it.
     */
    int upIndex = 0;

    /**
     * The context is used to build request URLs, and setcon can replace it later.
     */
    public ElectricityListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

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

    @Override
    public void setcon(Context context) {
        this.mContext = context;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Dispatches on flg. Value 2 and any value not listed here do nothing and never call the
        // listener.
        switch (flg) {
            case 1:
                getNews(onLoadListener);
                break;
            case 2:
                break;
            case 3:
                sub(onLoadListener);
                break;
            case 4:
                // The reset happens here and not inside upFile, because upFile calls itself for
                // each following entry and must keep its progress between calls.
                upIndex = 0;
                upMap.clear();
                upFile(onLoadListener);
                break;
            case 5:
                getBusinessType(onLoadListener);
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

    //临时用电申请列表
    public void getNews(ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user there is no uid to filter on. The loading dialog is closed, an
        // error is reported, and arg init_stu is broadcast to BOARD_MAIN_ACTIVITY before
        // returning.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The address is built from the context, the educational module and the list path.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "temporaryElectricityApply/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        // Only the current user's applications are requested, newest first. The page size is fixed
        // at 10 and does not follow pageSize.
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, url, ElectricityListResponse.class, new IDataListener<ElectricityListResponse>() {
            @Override
            public void onSuccess(ElectricityListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // A false flag means the server answered but refused, and its short message
                // becomes the error text.
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        // The response goes to the interface before the listener is told "ok", so
                        // the data has already been handed over when the listener reacts.
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }

            }

            //失败
            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into a message text for the listener, and
                // the loading dialog is closed afterwards.
                String err = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 提交
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // Submission needs a process resource stored under guaranteeInfo in
        // GT_Config.procResourceIdMap. Without it nothing is sent and the user is told the flow is
        // not configured.
        if(GT_Config.procResourceIdMap.get("guaranteeInfo")==null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "temporaryElectricityApply/start");
        LogUtil.i(TAG, "教师预定添加>>>>>>" + JSON.toJSONString(object));
        // The body is object exactly as given to setObject, and this method adds no fields to it.
        // Success is reported as "subok" with the server's short message, and refusal is reported
        // as "err".
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                LogUtil.i(TAG, "教师预定结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {
                    onLoadListener.onComplete("subok", s.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", s.getShortMessage());
                }

            }

            //失败
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    private void getBusinessType(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "classroomManage/list");
        GtReqInfo info = new GtReqInfo();
        // Unlike getNews, no user condition is added, so classrooms are listed page by page,
        // newest first, with pageSize rows per page.
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            //成功
            @Override
            public void onSuccess(GtHttpResList responseBean) {
                DialogUtils.cencelLoadingDialog();
                if (responseBean.isFlag()) {
                    // datas arrives untyped, so it is written to JSON text and parsed again into
                    // ClassRoomSeatBean objects.
                    String json = JSONArray.toJSONString(responseBean.getDatas());
                    List<ClassRoomSeatBean> data = JSONArray.parseArray(json, ClassRoomSeatBean.class);
                    businessList = data;
                    // The rows are not passed in the callback. The caller reads them through
                    // getBusinessList after receiving the "businessType" code.
                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", responseBean.getShortMessage());
                }
            }

            //失败
            @Override
            public void onFailure(Exception e) {
                // On failure businessList keeps whatever it held before.
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * 多文件上传
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // Uploads imgList one entry at a time, starting at upIndex and recursing after each one,
        // so only one request is ever in flight. imgList must not be empty and upIndex must be
        // below its size, or get throws. flg 4 sets upIndex back to 0 and clears upMap before each
        // run, so a new run, after an upErr too, starts again from the first entry.
        SysFile imgFile = imgList.get(upIndex);
        File f = new File(imgFile.getFileurl());
        // An entry whose path is "0", or whose path already has an id in map, is not sent again.
        // If the last entry is skipped this way, upOk carries the ids uploaded before it.
        if ("0".equals(imgFile.getFileurl()) || map.get(imgFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        } else {
            // Each file is sent alone, as a multipart field named file, to the upload endpoint of
            // file_ser.
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String, Object> pMap = new HashMap<String, Object>();
            pMap.put("file", f);
            LibBaseHttp.uploadFile((HashMap) pMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                // 成功
                @Override
                public void onSuccess(GtHttpResList s) {
                    // Callbacks whose type is "loading" are ignored. Only a callback of another
                    // type moves the chain on or ends it.
                    if (!"loading".equals(s.getType())) {
                        if (s.isFlag()) {//回调成功
                            // The server's data is parsed as a JSON object, and its id field is
                            // the value stored for this file.
                            JSONObject obj = JSONObject.parseObject(s.getData());
                            // The key is the absolute path, so sending the same file twice keeps
                            // one id.
                            upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                            // Reaching the last index ends the run with upOk. An earlier index
                            // moves on to the next entry.
                            if (upIndex == imgList.size() - 1) {
                                // The joined ids follow the order of imgList.
                                String ids = "";
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    ids += entry.getValue() + ",";
                                }
                                // Trims the trailing comma, so for example "a,b," becomes "a,b".
                                if (!Tools.isEmpty(ids)) {
                                    if (ids.length() > 0) {
                                        ids = ids.substring(0, ids.length() - 1);
                                    }
                                }
                                LogUtil.i(TAG, "上传图片id>>" + ids);
                                onLoadListener.onComplete("upOk", ids);
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A rejected file stops the chain at this entry. Ids already in upMap
                            // stay there until the next flg 4 run clears them.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }

                    }

                }

                // 失败
                @Override
                public void onFailure(Exception e) {
                    String err = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                    onLoadListener.onComplete("upErr", err);
                }
            });
        }


    }


    /**
     * 创建单据详情信息
     */
    public BaseDetailModel buildDetailData(ElectrictyBean bean, int isExt) {
        // Builds the detail page model for one application. isExt becomes the approval flag, and
        // the model points at temporaryElectricityApply/complete in the educational module.
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(isExt);
        detailModel.setModel("educational");
        detailModel.setUrl("temporaryElectricityApply/complete");
        // The bean is written to JSON text and parsed back, so the model holds a JSONObject built
        // from its fields rather than the bean itself.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        // The business key "doc_rece" is what the existing comment calls the marker for reloading
        // the detail page.
        detailModel.setBusiness("doc_rece");//详情页面重载标识
        BaseDetailViewItem group = new BaseDetailViewItem();
        BaseDetailViewItem item = new BaseDetailViewItem();
        // The first row in the group is this empty item, placed before the labelled rows.
        group.getViewList().add(item);


        //姓名
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getRealName(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", bean.getUserCode(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", bean.getDeptName(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在机构", bean.getOrganization(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContact(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", bean.getCreateTime(), false);
        group.getViewList().add(item);
        //用电时间
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用电时间", bean.getElectricityTime(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "电源接入", bean.getPowerAccessPoint(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "设备总功率", bean.getTotalPowerOfEquipment().toString(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "电压", bean.getVoltage(), false);
        group.getViewList().add(item);
        // The voltage value row appears only when the value is above zero. For example, 0 leaves
        // the row out, while 380 shows "380".
        if (!TextUtils.isEmpty(bean.getVoltageValue().toString())) {
            if (bean.getVoltageValue().intValue() > 0) {
                item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "电压值", bean.getVoltageValue().toString(), false);
                group.getViewList().add(item);
            }
        }
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用电内容", bean.getElectricityContent(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "现场负责人", bean.getSiteSupervisor(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getSiteSupervisorContact(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "安全监护人", bean.getSafetyGuardian(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接线作业安全措施", bean.getSafetyMeasuresForWiringOperation(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用电线路保护措施", bean.getPowerLineProtectionMeasures(), false);
        group.getViewList().add(item);
        // The last row of the group gets setShowLine(false). That is the other measures row when
        // it has text, and otherwise the power line protection row, which item still points at.
        if (!TextUtils.isEmpty(bean.getOtherMeasures())) {
            item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "其他措施", bean.getOtherMeasures(), false);
            item.setShowLine(false);
            group.getViewList().add(item);
        } else {
            item.setShowLine(false);
        }
        detailModel.getGroupList().add(group);


        // Attachments form a separate image grid group, added only when the accessory text is
        // non-empty. That text is passed on unchanged as the group's value.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            group = new BaseDetailViewItem();
            group.setValStr(bean.getAccessory());
            group.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(group);
        }

        return detailModel;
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
     * Replaces the list that upFile reads. Set it before a flg 4 run, because upFile reads
     * imgList.get(upIndex) straight away.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }


    public Map<String, String> getUpMap() {
        return upMap;
    }

    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Holds the rows of the last successful classroom request, or null if none has succeeded yet.
     */
    public List<ClassRoomSeatBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<ClassRoomSeatBean> businessList) {
        this.businessList = businessList;
    }
}
