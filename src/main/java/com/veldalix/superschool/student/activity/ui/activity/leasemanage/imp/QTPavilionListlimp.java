/*
 * Loads, submits and prepares reservation data from a remote "educational" service, with the
 * operation chosen by the flg field when absLoadData runs. The caller first sets the state a
 * branch reads (pageNum, the object body or imgList) and then triggers loading. Each branch
 * reports back through the OnLoadListener with a status such as "ok", "subok", "businessType",
 * "upOk", "upErr" or "err". The list query also passes its whole response to the
 * ResponseDataInterface given to the constructor. Uploads walk imgList one entry at a time and
 * collect server ids in upMap, while buildDetailData turns one QTPavilionBean into a display model
 * for a detail view.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.QTPavilionListResponse;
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
 * Overrides setcon and absLoadData from BaseicListImple; every network call reports through the
 * listener passed to absLoadData.
 */
public class QTPavilionListlimp extends BaseicListImple {

    private String id;

    private String TAG = QTPavilionListlimp.class.getSimpleName();

    private List<QTPavilionRoomBean> wList;
    List<QTPavilionRoomBean> businessList;
    private String dataType;
    private Context mContext;
    /**
     * Page size read only when getBusinessType builds its request; getNews always asks for pages
     * of 10.
     */
    int pageSize = 15;
    /**
     * Page number sent by getNews and set into getBusinessType's request; it starts at 1.
     */
    int pageNum = 1;
    /**
     * JSON body that sub posts unchanged; sub neither builds nor checks it, so it must be set
     * through setObject before flg 3 runs.
     */
    private JSONObject object;
    private String facultyNo, week, title, releaseDate, department;

    /**
     * Chooses the operation in absLoadData: 1 list query, 3 submit, 4 image upload, 5 room
     * options; 2 and any other value do nothing. getNews passes the value it holds when the
     * response arrives, not when the request was sent.
     */
    private int flg = 0;
    List<ClassRoomBean> tempList;
    /**
     * Files that upFile sends in order; an entry whose fileurl is "0" is skipped.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * May be null; getNews checks it before handing over a response.
     */
    private ResponseDataInterface responseDataInterface;

    public List<QTPavilionRoomBean> getwList() {
        return wList;
    }

    public void setwList(List<QTPavilionRoomBean> wList) {
        this.wList = wList;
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

    /**
     * Replaces the context used to build request URLs, which the constructor also sets.
     */
    @Override
    public void setcon(Context con) {
        mContext = con;
    }


    public QTPavilionListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    /**
     * Each branch returns once its request is sent; results arrive later through the listener.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) {
            getNews(listener);
        } else if (flg == 2) {

        } else if (flg == 3) {
            sub(listener);
        } else if (flg == 4) {
            // Resetting the cursor and clearing old ids keeps a repeated upload from starting
            // mid-list or returning ids from a previous run.
            upIndex = 0;
            upMap.clear();
            upFile(listener);
        } else if (flg == 5) {
            getBusinessType(listener);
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

    /**
     * Queries the current user's applications, newest first by createTime, one page of 10 at
     * pageNum.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user there is no uid to filter on, so it closes the dialog, reports
        // an error, broadcasts an "init_stu" argument to "BOARD_MAIN_ACTIVITY" and sends nothing.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        final String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "ivyPavilionApply/list");

        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 10));

        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(reqInfo));

        LibBaseHttp.sendJsonRequest(reqInfo, url, QTPavilionListResponse.class, new IDataListener<QTPavilionListResponse>() {
            @Override
            public void onSuccess(QTPavilionListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        // The response reaches the interface before the listener is told "ok",
                        // along with the current flg.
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
                // The error text is produced by ExceptionHandler from the exception.
                String err = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", err);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }

    /**
     * 提交
     *
     * @param onLoadListener
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Submission needs an entry under "guaranteeInfo" in GT_Config.procResourceIdMap; without
        // it the user is told the process is not configured and no request is sent.
        String proc_id = "guaranteeInfo";
        if (GT_Config.procResourceIdMap.get(proc_id) == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // This user check comes after the process check, so a missing process is reported first
        // even when the user is also missing.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        final String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "ivyPavilionApply/start");
        LogUtil.i(TAG, "青藤馆预定添加>>>>>>" + JSON.toJSONString(object));
        // Posts the prepared object to ivyPavilionApply/start; a success flag yields "subok" with
        // the server's short message.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "青藤馆结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    onLoadListener.onComplete("subok", response.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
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
     * 获取业务类型
     *
     * @param onLoadListener
     */
    private void getBusinessType(final ILibModel.OnLoadListener onLoadListener) {
        // Fetches the room options from ivyPavilionApply/ivyPavilion, stores them in businessList
        // and signals "businessType" with an empty message.
        final String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "ivyPavilionApply/ivyPavilion");

        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    // The datas payload is written back to JSON text and parsed again so each
                    // element becomes a QTPavilionRoomBean; the old businessList is replaced, not
                    // appended to.
                    String str = JSONArray.toJSONString(response.getDatas());
                    businessList = JSONArray.parseArray(str, QTPavilionRoomBean.class);
                    onLoadListener.onComplete("businessType", "");
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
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
     * Index into imgList of the entry upFile is handling.
     */
    int upIndex = 0;
    /**
     * Public map checked by file path: an imgList entry whose fileurl has a non-null value here is
     * skipped by upFile instead of uploaded.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps each local path to its server id for the current run; insertion order is what keeps the
     * joined ids aligned with imgList.
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    // Uploads imgList one by one, starting at upIndex, recursing until the last entry
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Precondition: imgList is non-empty and upIndex is within its range, or get() throws.
        // flg 4 sets upIndex back to 0 and clears upMap before each run.
        final SysFile bean = imgList.get(upIndex);
        // The File is built before the skip test, and its absolute path, not the raw fileurl,
        // becomes the upMap key.
        final File f = new File(bean.getFileurl());
        // Uploads only when the fileurl is not "0" and has no entry in map; otherwise it falls to
        // the skip branch.
        if (!"0".equals(bean.getFileurl()) && map.get(bean.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("file", f);

            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

                @Override
                public void onSuccess(GtHttpResList response) {
                    // Responses whose type is "loading" are ignored, so only other responses move
                    // the upload on.
                    if (!"loading".equals(response.getType())) {
                        if (response.isFlag()) {
                            JSONObject obj = JSONObject.parseObject(response.getData());
                            // Two entries with the same path share one key, so the later id
                            // replaces the earlier one; for example imgList [p, p] ends with a
                            // single id for p.
                            upMap.put(f.getAbsolutePath(), obj.get("id").toString());

                            if (upIndex == imgList.size() - 1) {
                                // Ids are joined in imgList order.
                                // Only this run's ids are in upMap. For example, values "a1" and
                                // "b2" give "a1,b2," and then "a1,b2" after the comma is cut.
                                String ids = "";
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    ids += entry.getValue() + ",";
                                }
                                // upMap has just received an entry, so ids holds at least one id
                                // plus a trailing comma, and the cut always runs.
                                if (!Tools.isEmpty(ids) && ids.length() > 0)
                                    ids = ids.substring(0, ids.length() - 1);
                                LogUtil.i(TAG, "上传图片id>>" + ids);
                                onLoadListener.onComplete("upOk", ids);
                            } else {
                                // The next upload starts only from this callback, so files reach
                                // the server strictly one after another.
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A rejected file ends the run: later files are not tried and the ids
                            // already gathered are not reported.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String err = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                    // A transport error also ends the run at this entry with "upErr".
                    onLoadListener.onComplete("upErr", err);
                }
            });
        } else {
            // When the last entry is skipped, the result carries the ids uploaded earlier in this
            // run.
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                // Skipped entries recurse directly rather than from a callback, so a long run of
                // skips adds one stack frame each.
                upIndex++;
                upFile(onLoadListener);
            }
        }

    }


    /**
     * 传入业务实体，生成流程所需图片list 和 显示内容
     *
     * @param bean
     * @return
     */
    public BaseDetailModel buildDetailData(QTPavilionBean bean, int len) {
        // Builds one group of label rows for the reservation fields in a fixed order, plus an
        // optional image group; len is passed unchanged to setIsApproval, and the model names
        // "ivyPavilionManage/complete" under "educational".
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(len);
        detailModel.setModel("educational");
        detailModel.setUrl("ivyPavilionManage/complete");
        // The bean is copied through a JSON round trip, so the model holds a JSONObject of its
        // fields rather than the bean itself.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("doc_rece");

        BaseDetailViewItem _item = new BaseDetailViewItem();
        BaseDetailViewItem finsh = new BaseDetailViewItem();
        // An empty item heads the row list, ahead of the field rows.
        _item.getViewList().add(finsh);

        // Every field row uses the LableEditText module with the same false final argument; only
        // the label and the bean value change.
        BaseDetailViewItem forpcd = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "活动名称", bean.getActivityName(), false);
        _item.getViewList().add(forpcd);


        BaseDetailViewItem format = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "姓名", bean.getRealName(), false);
        _item.getViewList().add(format);


        BaseDetailViewItem name = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "身份证号", bean.getUserCode(), false);
        _item.getViewList().add(name);

        BaseDetailViewItem number = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "部门", bean.getDeptName(), false);
        _item.getViewList().add(number);


        BaseDetailViewItem proTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "所在即构", bean.getOrganization(), false);
        _item.getViewList().add(proTime);

        BaseDetailViewItem personInCharge = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "联系方式", bean.getContact(), false);
        _item.getViewList().add(personInCharge);

        BaseDetailViewItem factory = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "申请时间", bean.getUseDate(), false);
        _item.getViewList().add(factory);

        BaseDetailViewItem notes = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "预定位置", bean.getRoomName(), false);
        _item.getViewList().add(notes);

        BaseDetailViewItem notes3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "房间类型", bean.getRoomType(), false);
        _item.getViewList().add(notes3);

        BaseDetailViewItem notes2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "预定时间", bean.getUseTime(), false);

        _item.getViewList().add(notes2);

        BaseDetailViewItem moreTvTemp = new BaseDetailViewItem(CommonModuleEnum.LableEditText,
                "预定说明", bean.getBorrowThat(), false);
        // Only the last row calls setShowLine(false).
        moreTvTemp.setShowLine(false);

        _item.getViewList().add(moreTvTemp);


        detailModel.getGroupList().add(_item);

        // The attachment string goes whole to the image picker as its value; with no attachment
        // the model has just the one group.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            BaseDetailViewItem imgItems = new BaseDetailViewItem();
            imgItems.setValStr(bean.getAccessory());
            imgItems.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(imgItems);
        }
        return detailModel;
    }


    public List<ClassRoomBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<ClassRoomBean> tempList) {
        this.tempList = tempList;
    }

    /**
     * Returns the list itself, so a caller's changes affect the next upload run.
     */
    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * Returns the live map, which the next flg 4 run clears.
     */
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

    public List<QTPavilionRoomBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<QTPavilionRoomBean> businessList) {
        this.businessList = businessList;
    }
}
