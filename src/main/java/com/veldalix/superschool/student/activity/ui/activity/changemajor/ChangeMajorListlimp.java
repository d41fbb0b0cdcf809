/*
 * Drives the student major-change and shunt-major screens: absLoadData reads flg and starts one
 * server request, and that request reports its result to the OnLoadListener as a status string
 * plus a message. List pages go to responseDataInterface together with the current flg.
 * Submissions post the prepared object or rullObject. Major choices are parsed into businessList.
 * Image uploads walk imgList one entry at a time through upIndex and collect the returned ids in
 * upMap, so the caller must set flg and the fields a request reads before starting a load.
 * buildDetailData works on its own and turns one application bean into a read-only detail model.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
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
import java.util.Iterator;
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
 * Plugs into the BaseicListImple list framework, which calls absLoadData. Fields set through the
 * setters beforehand decide which request runs and what it sends.
 */
public class ChangeMajorListlimp extends BaseicListImple {

    /**
     * Used to build every request URL. setcon can replace it after construction.
     */
    private Context mContext;
    /**
     * May be null. List results are then dropped, but the listener still receives "ok".
     */
    private ResponseDataInterface responseDataInterface;

    private String id;
    private String TAG = "ChangeMajorListlimp";
    int pageSize = 15;
    /**
     * Page number for the two list requests. Each of them asks for 10 rows per page.
     */
    int pageNum = 1;
    /**
     * Selects the request in absLoadData. Any value outside 1 and 3 to 8, including 2, makes a
     * load do nothing.
     */
    private int flg = 0;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Upload queue read by upFile. An entry whose file url is "0" counts as a placeholder and is
     * never sent.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * JSON body posted by the flg 3 submission. subRull posts rullObject instead.
     */
    private JSONObject object;
    private JSONObject rullObject;
    /**
     * Keys are file urls. upFile skips any imgList entry whose url already has a value here.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Holds one server file id per uploaded absolute path. LinkedHashMap keeps insertion order, so
     * the joined id list follows upload order, and uploading the same path again replaces the id
     * without moving it. This class never clears the map.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the entry being uploaded. It advances only after a skip or a
     * successful upload.
     */
    int upIndex = 0;
    List<ClassRoomBean> tempList;

    private String url;
    private String dataType;

    /**
     * Filled by the flg 5 and flg 8 responses and replaced on each success.
     */
    List<NewMajorBean> businessList;
    /**
     * Appended to the findMajor URL path. If it is null when flg is 5 or 8, string concatenation
     * puts the text "null" into the path.
     */
    private String majorId;

    public ChangeMajorListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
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

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setcon(Context con) {
        mContext = con;
    }

    /**
     * Mapping: 1 loads the change-major list, 6 loads the shunt-major list, 3 and 7 submit object
     * and rullObject, 4 uploads images, 5 and 8 fetch the selectable majors.
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            // no action for flg 2
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        }else if (flg == 5) {
            getBusinessType(onLoadListener);
        }else if (flg == 6) {
            getNewsRoll(onLoadListener);
        }else if (flg == 7) {
            subRull(onLoadListener);
        }else if (flg == 8) {
            getBusinessTypes(onLoadListener);
        }

    }

    public JSONObject getRullObject() {
        return rullObject;
    }

    public void setRullObject(JSONObject rullObject) {
        this.rullObject = rullObject;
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

    /**
     * Requests one page of the logged-in user's studentChangeMajor records, newest first. A
     * flagged response goes to responseDataInterface and the listener gets "ok"/"1"; a server
     * refusal or a transport failure gives "err" with a message. The loading dialog is dismissed
     * on every path.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user the request cannot be filtered. The method reports "err" and
        // broadcasts arg "init_stu" to BOARD_MAIN_ACTIVITY before returning.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map map = new HashMap();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational","studentChangeMajor/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        // Restricts the rows to the current user's number. createTime descending puts the latest
        // application on the first page.
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Page page = new Page(pageNum, 10);
        reqInfo.setPage(page);

        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));

        // The response is parsed as ChangeMajorListResponse. flg is passed through so the receiver
        // can tell this list from the shunt-major list.
        LibBaseHttp.sendJsonRequest(reqInfo, url, ChangeMajorListResponse.class, new IDataListener<ChangeMajorListResponse>() {
            @Override
            public void onSuccess(ChangeMajorListResponse entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, flg);
                    }
                    onLoadListener.onComplete("ok", "1");

                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {

                String err = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }

    /**
     * Same flow as getNews, but reads schoolRollStudentShuntMajor/list. Because it is reached with
     * flg 6, responseSuccess receives 6 and can route the result differently.
     */
    public void getNewsRoll(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map map = new HashMap();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational","schoolRollStudentShuntMajor/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Page page = new Page(pageNum, 10);
        reqInfo.setPage(page);

        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));

        LibBaseHttp.sendJsonRequest(reqInfo, url, ChangeMajorListResponse.class, new IDataListener<ChangeMajorListResponse>() {
            @Override
            public void onSuccess(ChangeMajorListResponse entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, flg);
                    }
                    onLoadListener.onComplete("ok", "1");

                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }


    /**
     * Posts object to studentChangeMajor/start. Success reports "subok", which differs from the
     * list status "ok", so the caller can tell a submission from a load. Unlike the list requests,
     * this path does not touch the loading dialog.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Submitting is refused with "err" until a "guaranteeInfo" entry exists in
        // GT_Config.procResourceIdMap. This check runs before the user check.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // Same missing-user handling as the list requests, but the broadcast goes through
        // BaseApplication.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map map = new HashMap();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational","studentChangeMajor/start");
        LogUtil.i(TAG, "添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                LogUtil.i(TAG, "结果>>>>>>" + JSON.toJSONString(entity));
                if (entity.isFlag()) {
                    onLoadListener.onComplete("subok", entity.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * Shunt-major counterpart of sub. It has the same gates and the same "subok"/"err" reporting,
     * but it posts rullObject to schoolRollStudentShuntMajor/start.
     */
    private void subRull(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map map = new HashMap();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational","schoolRollStudentShuntMajor/start");
        LogUtil.i(TAG, "添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(rullObject, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                LogUtil.i(TAG, "结果>>>>>>" + JSON.toJSONString(entity));
                if (entity.isFlag()) {
                    onLoadListener.onComplete("subok", entity.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    /**
     * Fetches the majors offered for majorId under studentChangeMajorSetting, sending no request
     * body. On success the datas are converted to NewMajorBean objects in businessList and the
     * listener gets "businessType" with an empty message, so the caller reads the result through
     * getBusinessList.
     */
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentChangeMajorSetting/findMajor/"+majorId);
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(pageNum, pageSize);
        reqInfo.setPage(page);
        LibBaseHttp.sendJsonRequest( null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                DialogUtils.cencelLoadingDialog();
                // A true flag reports "businessType". When the flag is false, "err" is reported
                // with the server's message.
                if (entity.isFlag()) {
                    // Serializing datas and parsing it back is how fastjson turns the generic
                    // datas into typed NewMajorBean objects.
                    String str = JSONArray.toJSONString(entity.getDatas());
                    businessList = JSONArray.parseArray(str, NewMajorBean.class);
                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    /**
     * Same as getBusinessType but reads studentShuntMajorSetting/findMajor/ and is reached with
     * flg 8. It reports the same "businessType" status, so callers cannot tell the two apart from
     * the status alone.
     */
    private void getBusinessTypes(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentShuntMajorSetting/findMajor/"+majorId);
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        Page page = new Page(pageNum, pageSize);
        reqInfo.setPage(page);
        LibBaseHttp.sendJsonRequest( null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                DialogUtils.cencelLoadingDialog();
                if (entity.isFlag()) {
                    String str = JSONArray.toJSONString(entity.getDatas());
                    businessList = JSONArray.parseArray(str, NewMajorBean.class);
                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", entity.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    // Uploads imgList entries one by one, skipping placeholders and files already in map
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Requires a non-empty imgList and an upIndex inside it, or get throws. Callers normally
        // reset upIndex to 0 before a fresh run.
        SysFile sysFile = imgList.get(upIndex);

        File file = new File(sysFile.getFileurl());

        // A placeholder or an already-mapped url is skipped without a request. At the last index
        // the run finishes with "upOk"; otherwise the method recurses synchronously, so a run of
        // skipped entries adds one stack frame each.
        if ("0".equals(sysFile.getFileurl())||(map.get(sysFile.getFileurl()) != null)) {
            if (upIndex == imgList.size()-1){
                onLoadListener.onComplete("upOk","图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }

        } else {
            // Sends the single file as multipart field "file" to the file_ser upload endpoint. The
            // listener built below continues the loop when the upload returns.
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            HashMap<String, Object> upMaps = new HashMap<>();
            upMaps.put("file", file);
            LibBaseHttp.uploadFile(upMaps, url, GtHttpResList.class, onCreateByTypeUpListener(onLoadListener,file));

        }
    }

    /**
     * Builds the callback for one upload. The File is captured so its absolute path can key the
     * returned id in upMap.
     */
    private IDataListener<GtHttpResList> onCreateByTypeUpListener(final ILibModel.OnLoadListener onLoadListener, final File file) {

        return new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                // Progress callbacks of type "loading" are ignored, so only the final response
                // advances the queue or reports an error.
                if (!"loading".equals(entity.getType())) {
                    if (entity.isFlag()) {
                        JSONObject object = JSONObject.parseObject(entity.getData());
                        // The id comes from the "id" field of the JSON in the response data.
                        upMap.put(file.getAbsolutePath(), object.get("id").toString());
                        // The last entry has been uploaded, so the ids collected in upMap are
                        // joined and reported. Ids from earlier runs are included if upMap was not
                        // reset.
                        if (upIndex == imgList.size() - 1) {
                            String ids = "";
                            // The ids come out in the upload order.
                            Iterator iter = upMap.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                ids += entry.getValue()+",";
                            }
                            // Drops the trailing comma, for example "a1,b2," becomes "a1,b2". With
                            // an empty map, ids stays "".
                            if (!Tools.isEmpty(ids)&&ids.length()>0){
                                ids = ids.substring(0,ids.length()-1);
                            }

                            LogUtil.i(TAG, "上传图片id>>" + ids);
                            onLoadListener.onComplete("upOk", ids);

                        } else {
                            // Moves on to the next entry. Because upFile is called again from the
                            // response callback, the uploads run strictly one after another.
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // upIndex is left on the failed entry, so a later flg 4 load retries from
                        // that entry instead of starting over.
                        onLoadListener.onComplete("upErr", "上传失败");

                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                onLoadListener.onComplete("upErr", err);
            }
        };
    }

    /**
     * Builds a read-only detail view of one application. isApproval is stored as the approval state.
     */
    public BaseDetailModel buildDetailData(ChangeMajorBean liveDetail, int isApproval) {
        BaseDetailModel baseDeatilModel = new BaseDetailModel();
        baseDeatilModel.setIsApproval(isApproval);
        baseDeatilModel.setModel("oa");
        baseDeatilModel.setUrl("studentLayBackApply/complete");
        // Serializing the bean and parsing it back gives the detail model a JSONObject copy of the
        // bean's fields.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(liveDetail));
        baseDeatilModel.setBean(jsonObject);
        baseDeatilModel.setBusiness("doc_rece");
        BaseDetailViewItem item = null;
        BaseDetailViewItem mItem = null;
        BaseDetailViewItem ckitem = null;

        // The first group begins with an empty default item, followed by six read-only labelled
        // rows taken from the bean.
        item = new BaseDetailViewItem();
        mItem = new BaseDetailViewItem();
        item.getViewList().add(mItem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", liveDetail.getRealName(), false);
        item.getViewList().add(ckitem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", liveDetail.getStudentNo(), false);
        item.getViewList().add(ckitem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "现有院系", liveDetail.getOldDeptName(), false);
        item.getViewList().add(ckitem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "现属专业", liveDetail.getOldMajorName(), false);
        item.getViewList().add(ckitem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请转至", liveDetail.getNewMajorName(), false);
        item.getViewList().add(ckitem);

        ckitem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", liveDetail.getInstructions(), false);
        // The last text row of the group is drawn without a divider line.
        ckitem.setShowLine(false);
        item.getViewList().add(ckitem);

        baseDeatilModel.getGroupList().add(item);

        // The attachment group is added only when the accessory string is non-empty, so an
        // application without attachments shows a single group.
        if(!TextUtils.isEmpty(liveDetail.getAccessory())){
            item = new BaseDetailViewItem();
            ckitem = new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker, "附件",  liveDetail.getAccessory(), false);
            item.getViewList().add(ckitem);
            baseDeatilModel.getGroupList().add(item);
        }
        return baseDeatilModel;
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

    public List<NewMajorBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<NewMajorBean> businessList) {
        this.businessList = businessList;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }
}
