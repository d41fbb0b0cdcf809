/*
 * Loads and submits classroom reservation data for a list screen, and uploads attachment images.
 * absLoadData picks one of five operations by flg. Each operation reports through the listener's
 * onComplete with a tag such as "ok", "school", "subok", "businessType" or "upOk" on success, and
 * "err" or "upErr" on failure. List results are stored in tempList or businessList for the caller
 * to read afterwards, or are forwarded through responseDataInterface. Callers set state such as
 * flg, pageNum, object or imgList before starting a load. buildDetailData separately turns one
 * ClassRoomBean into a detail-view model.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.ClassRoomListResponse;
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
import java.util.Iterator;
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

public class ClassRoomListlimp extends BaseicListImple {
    private final String TAG = "WorkPlanListlimp";
    private Context mContext;
    /**
     * Page size for the flg 5 request only. getNews always asks for 10 rows, and getSchool always
     * asks for page 0 with 10 rows.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects the operation absLoadData runs, from 1 to 5. Any other value returns without calling
     * the listener.
     */
    private int flg = 0;
    private String department, week, title;
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are file URLs. upFile skips any image whose URL is already a key here.
     */
    public Map<String, String> map = new HashMap<>();
    private ResponseDataInterface responseDataInterface;
    /**
     * Maps each uploaded file's absolute path to the id the server returned. Insertion order is
     * kept, so joined ids follow upload order. Two images with the same path share one entry, so
     * they yield a single id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the image upFile handles next.
     */
    int upIndex = 0;
    private String releaseDate;
    List<ClassRoomBean> tempList;
    private String facultyNo;
    private String dataType;
    private String id;
    List<ClassRoomSeatBean> businessList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * responseDataInterface may be null. getNews checks it before forwarding.
     */
    public ClassRoomListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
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
    public void setcon(Context con) {
        mContext = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getSchool(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            // Resets the upload cursor and the collected ids so that each flg 4 run starts at the
            // first image and reports only its own ids.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        } else if (flg == 5) {
            getBusinessType(onLoadListener);
        }
    }


    /**
     * Request body for sub(). It must be set before a flg 3 load.
     */
    private JSONObject object;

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
     * Fetches one page of the current user's reservations, newest first. On success it passes the
     * whole response, with flg, to responseDataInterface and reports "ok". The loading dialog is
     * cancelled on every path.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user, it reports the error and broadcasts "init_stu" to
        // BOARD_MAIN_ACTIVITY, then returns before building a request.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "classroomReserve/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Clears any default conditions so that only the uid filter below applies.
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // Uses pageNum with a fixed size of 10. For example, pageNum 2 asks for rows 11 to 20 if
        // pages start at 1.
        reqInfo.setPage(new Page(pageNum, 10));

        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));

        LibBaseHttp.sendJsonRequest(reqInfo, url, ClassRoomListResponse.class, new IDataListener<ClassRoomListResponse>() {
            @Override
            public void onSuccess(ClassRoomListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Fetches the user's entries whose submit field equals "0", always from page 0. The rows are
     * converted to ClassRoomBean through a JSON round trip and stored in tempList before the
     * "school" tag is reported.
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "workPlan/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        info.getCondition().add(new Condition("submit", "EQ", "0"));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(0, 10));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList o) {
                if (o.isFlag()) {
                    String sr = JSONArray.toJSONString(o.getDatas());
                    tempList = JSONArray.parseArray(sr, ClassRoomBean.class);
                    onLoadListener.onComplete("school", "");
                } else {
                    onLoadListener.onComplete("err", o.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg1 = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg1);
                onLoadListener.onComplete("err", msg1);
            }
        });

    }

    /**
     * Submits object to the reservation start endpoint. The process configuration is checked
     * before the user, so a missing "guaranteeInfo" entry reports its own message even when no one
     * is logged in. On success the server's short message is passed on with the "subok" tag.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") == null) {
            //流程暂未配置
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
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "classroomReserve/start");
        LogUtil.i(TAG, "教师预定添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList o) {
                LogUtil.i(TAG, "教师预定结果>>>>>>" + JSON.toJSONString(o));
                if (o.isFlag()) {

                    onLoadListener.onComplete("subok", o.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", o.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg1 = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + msg1);
                onLoadListener.onComplete("err", msg1);
            }
        });

    }


    /**
     * Fetches the classroom list with pageNum and pageSize and no filter conditions. It stores the
     * rows in businessList as ClassRoomSeatBean before reporting "businessType".
     */
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "classroomManage/list");
        GtReqInfo info = new GtReqInfo();
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList o) {
                DialogUtils.cencelLoadingDialog();
                if (o.isFlag()) {
                    String sr = JSONArray.toJSONString(o.getDatas());
                    businessList = JSONArray.parseArray(sr, ClassRoomSeatBean.class);

                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", o.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg1 = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg1);
                onLoadListener.onComplete("err", msg1);
            }
        });
    }


    /**
     * Uploads imgList one entry at a time starting at upIndex, and moves to the next index after
     * each success. imgList must be non-empty and upIndex must be in range, or get() throws
     * IndexOutOfBoundsException. Entries whose url is "0" or is already a key in map are skipped
     * without uploading. Only the last index reports "upOk". When that last entry is skipped, the
     * message is the ids uploaded before it.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        final SysFile f = imgList.get(upIndex);
        // Created before the skip check because the success callback needs the absolute path as
        // the upMap key.
        final File localFile = new File(f.getFileurl());
        if ("0".equals(f.getFileurl()) || map.get(f.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex += 1;
                upFile(onLoadListener);
            }
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The file is sent as a multipart field named "file".
        paramsMap.put("file", localFile);
        LibBaseHttp.uploadFile(paramsMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList o) {
                // Callbacks whose type is "loading" are ignored. Only a final result moves the
                // chain forward or reports an outcome.
                if (!"loading".equals(o.getType())) {
                    if (o.isFlag()) {
                        // The response data is parsed as a JSON object, and its "id" field is
                        // stored as a string against this file's path.
                        JSONObject idObj = JSONObject.parseObject(o.getData());
                        upMap.put(localFile.getAbsolutePath(), idObj.get("id").toString());
                        if (upIndex == imgList.size() - 1) {
                            // Joins every id in upMap with commas, e.g. "a1" and "b2" become
                            // "a1,b2". The order follows imgList. flg 4
                            // clears upMap first, so only this run's ids are included.
                            String ids = "";
                            Iterator iter = upMap.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                ids += entry.getValue() + ",";
                            }
                            // Drops the trailing comma; for example, "a1,b2," becomes "a1,b2".
                            // When upMap is empty, ids stays empty and is reported as is.
                            if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            LogUtil.i(TAG, "上传图片id>>" + ids);
                            onLoadListener.onComplete("upOk", ids);
                        } else {
                            // The next upload starts only after this one succeeds, so uploads run
                            // one at a time. A failure stops the chain with "upErr" and leaves
                            // upIndex on the failed image, so a direct upFile call retries from
                            // there.
                            upIndex += 1;
                            upFile(onLoadListener);
                        }
                    } else {
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + localFile.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                // The message comes from ExceptionHandler, so the caller receives text rather than
                // the exception.
                onLoadListener.onComplete("upErr", msg);
            }
        });
    }


    /**
     * Builds a detail model that points at the "educational" module's classroomReserve/complete
     * endpoint, with isApproval passed through unchanged. The bean is copied into a JSONObject by
     * serializing and parsing it back.
     */
    public BaseDetailModel buildDetailData(ClassRoomBean bean, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setModel("educational");
        model.setUrl("classroomReserve/complete");
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("doc_rece");

        //第一组
        BaseDetailViewItem group1 = new BaseDetailViewItem();
        // An empty item placed first, as a spacer before the labelled rows.
        BaseDetailViewItem space = new BaseDetailViewItem();
        group1.getViewList().add(space);
        // Each row pairs a fixed label with one bean field and passes false as the last argument.
        // All rows use the same LableEditText module.
        BaseDetailViewItem activityName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动名称", bean.getActivityName(), false);
        group1.getViewList().add(activityName);
        BaseDetailViewItem userName = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getRealName(), false);
        group1.getViewList().add(userName);
        BaseDetailViewItem studentId = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", bean.getUserCode(), false);
        group1.getViewList().add(studentId);
        BaseDetailViewItem department = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", bean.getDeptName(), false);
        group1.getViewList().add(department);
        BaseDetailViewItem organization = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在即构", bean.getOrganization(), false);
        group1.getViewList().add(organization);
        BaseDetailViewItem phone = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContact(), false);
        group1.getViewList().add(phone);
        BaseDetailViewItem creatTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", bean.getCreateTime(), false);
        group1.getViewList().add(creatTime);
        BaseDetailViewItem placeOfLease = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预定位置", bean.getClassroomName(), false);
        group1.getViewList().add(placeOfLease);
        BaseDetailViewItem startTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预定开始时间", bean.getStartDate(), false);
        group1.getViewList().add(startTime);
        BaseDetailViewItem endTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预定结束时间", bean.getEndDate(), false);
        group1.getViewList().add(endTime);
        BaseDetailViewItem explain = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借用说明", bean.getBorrowThat(), false);
        // Hides the divider under the last row of the group.
        explain.setShowLine(false);
        group1.getViewList().add(explain);
        model.getGroupList().add(group1);

        // The image group is added only when accessory is neither null nor empty. The raw
        // accessory string is passed to ImageGridSelPicker as its value.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            BaseDetailViewItem fileItem = new BaseDetailViewItem();
            fileItem.setValStr(bean.getAccessory());
            fileItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(fileItem);
        }

        return model;
    }

    /**
     * Null until a flg 2 load succeeds, unless set directly.
     */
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
     * upFile reads entries from this list by index, so replacing it during an upload changes which
     * files later steps send.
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

    /**
     * upFile resumes from this index when it is called directly instead of through a flg 4 load.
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


    /**
     * Null until a flg 5 load succeeds, unless set directly.
     */
    public List<ClassRoomSeatBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<ClassRoomSeatBean> businessList) {
        this.businessList = businessList;
    }

}
