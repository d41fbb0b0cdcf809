/*
 * Drives the supplies-borrowing screens: it loads the current user's application list, submits a
 * new application, uploads attached images one at a time, and turns one application bean into a
 * detail model. The caller fills the matching inputs (pageNum, object or imgList), sets flg and
 * calls absLoadData, which picks the request. Each request reports back through the OnLoadListener
 * with a status string: "ok", "subok", "upOk", "err" or "upErr". List results also go to the
 * ResponseDataInterface given at construction. An image upload run keeps its progress in upIndex
 * and upMap across recursive calls, so nothing else may change them until the run reports.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.SuppliesBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.SuppliesListResponse;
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

/**
 * Request inputs are mutable fields that callers fill through setters before starting a load.
 */
public class SuppliesListlimp extends BaseicListImple {
    private String TAG = "WorkPlanListlimp";
    /**
     * Request body that sub (flg 3) posts unchanged; the class never builds it, so it must be set
     * through setObject first.
     */
    private JSONObject object;// 参数

 
    List<ClassRoomBean> tempList;

    int pageSize = 15;
    /**
     * Page number sent by getNews; that request fixes the page size at 10.
     */
    int pageNum = 1;

    private String facultyNo, week;

    private String title, releaseDate, department,id;
    /**
     * Selects the request absLoadData makes: 1 is the list, 3 the submit, 4 the image upload. The
     * list path also passes this value to responseDataInterface.
     */
    private int flg = 0;// 调用那个接口。
    /**
     * Images to upload in list order; an entry whose fileurl is "0" is a placeholder and is
     * skipped.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Lookup read by upFile: any fileurl with a non-null value here counts as already uploaded and
     * is skipped. upFile never writes to it.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps absolute file path to server file id. The LinkedHashMap keeps insertion order, so the
     * joined ids follow upload order; a repeated path overwrites its earlier id in place.
     */
    Map<String, String> upMap = new LinkedHashMap<>();// 保存上传成功的图片id
    /**
     * Index into imgList of the image upFile is handling; it moves forward before each recursive
     * call.
     */
    int upIndex = 0;// 控制上传图片数

    private Context mContext;// 上下文
    private ResponseDataInterface responseDataInterface;
    private String dataType;
    List<ClassRoomSeatBean> businessList;


    /**
     * The context is used to build request URLs. responseDataInterface may be null; list results
     * then reach only the listener.
     */
    public SuppliesListlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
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
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Any other flg, including the default 0, sends nothing and never calls onLoadListener.
        switch (flg) {
            case 1:
                getNews(onLoadListener);
                break;
            case 3:
                sub(onLoadListener);
                break;
            case 4:
                // The reset happens here and not in upFile, because upFile calls itself once per
                // image and must keep upIndex and upMap across those calls.
                upIndex = 0;
                upMap.clear();
                upFile(onLoadListener);
                break;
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

    public  String getDepartment() {
        return department;
    }

    public  void setDepartment(String department) {
        this.department = department;
    }

    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user the uid filter cannot be built. The dialog is closed, the error
        // is reported, and a broadcast with arg init_stu goes to the main activity.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", objectMap);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "activitySupplyApply/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        // Only the current user's applications, newest first.
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, SuppliesListResponse.class, new IDataListener<SuppliesListResponse>() {
            @Override
            public void onSuccess(SuppliesListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // The raw response goes to responseDataInterface along with the current flg; the
                // listener only gets "ok" and "1", not the data.
                if (response.isFlag()) {
                    if (responseDataInterface != null)
                        responseDataInterface.responseSuccess(response,flg);
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into the message text shown to the user.
                String errText = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errText);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }




    /**
     * 申请
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Submitting needs a process configured under the key guaranteeInfo; without one nothing
        // is sent.
        if (GT_Config.procResourceIdMap.get("guaranteeInfo") ==null){
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Unlike getNews, this path closes no loading dialog and broadcasts through
        // BaseApplication.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", objectMap);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "activitySupplyApply/start");
        LogUtil.i(TAG, "教师预定添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {

                LogUtil.i(TAG, "教师预定结果>>>>>>" + JSON.toJSONString(gtHttpRes));
                if (gtHttpRes.isFlag()) {
                    // "subok" lets the caller tell a finished submit apart from the list's "ok".
                    onLoadListener.onComplete("subok", gtHttpRes.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpRes.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errText = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + errText);
                onLoadListener.onComplete("err", errText);
            }

        });


    }

    /**
     * 处理上传文件起作用为上传图片
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Precondition: imgList holds an entry at upIndex. With an empty list, get(0) throws
        // IndexOutOfBoundsException.
        final SysFile sysFile = imgList.get(upIndex);
        final File f = new File(sysFile.getFileurl());
        // 占位图或已上传的文件直接跳过
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            // A skipped last image ends the run here. The run joins whatever ids upMap holds with
            // commas; if every image was skipped, the result is the empty string.
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                // Skipping recurses straight to the next index without any request.
                upIndex++;
                upFile(onLoadListener);
            }
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        // This local map shadows the field map and only carries the multipart part named file.
        Map<String, Object> map = new HashMap<>();
        map.put("file", f);
        LibBaseHttp.uploadFile((HashMap) map, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {
                // Responses whose type is loading are ignored; only other responses record an id
                // or move the run on.
                if ("loading".equals(gtHttpRes.getType())) {


                } else {
                    if (gtHttpRes.isFlag()) {
                        // data is parsed as a JSON object, and its id field is stored under the
                        // file's absolute path.
                        JSONObject object = JSONObject.parseObject(gtHttpRes.getData());
                        upMap.put(f.getAbsolutePath(), object.get("id").toString());
                        // Reaching the last index after a successful upload finishes the run.
                        if (upIndex == imgList.size() - 1) {

                            // The ids are joined with commas and the trailing comma is cut, e.g.
                            // ids "a" and "b" give "a,b". They come in imgList order. flg 4 clears
                            // upMap first, so only this run's ids are included.
                            String reportPicId = "";
                            Iterator it = upMap.entrySet().iterator(); // 获得map的Iterator
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                                reportPicId += entry.getValue() + ",";
                            }
                            if (!Tools.isEmpty(reportPicId) && reportPicId.length() > 0)
                                reportPicId = reportPicId.substring(0, reportPicId.length() - 1);
                            LogUtil.i(TAG, "上传图片id>>" + reportPicId);
                            onLoadListener.onComplete("upOk", reportPicId);
                        } else {
                            // The next upload starts only after this one succeeds, so images go up
                            // one at a time in list order.
                            upIndex++;
                            upFile(onLoadListener);
                        }

                    } else {
                        // A failed upload ends the run with "upErr". Later images are not tried,
                        // and upIndex stays on the failing image until flg 4 resets it.
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errText = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errText);
                onLoadListener.onComplete("upErr", errText);

            }

        });

    }
    /**
     * 构建详情数据
     */
    public BaseDetailModel buildDetailData(SuppliesBean bean, int todo) {
        BaseDetailModel detailModel = new BaseDetailModel();
        detailModel.setIsApproval(todo);
        detailModel.setModel("educational");

        detailModel.setUrl("activitySupplyApply/complete");
        // Serialising the bean and parsing it back yields a JSONObject holding the bean's fields.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        detailModel.setBusiness("doc_rece");
        //添加项目信息
        BaseDetailViewItem bdvim = new BaseDetailViewItem();
        // The group starts with a default-constructed item ahead of the labelled rows.
        bdvim.getViewList().add(new BaseDetailViewItem());


        // Each row is a LableEditText with a label and the bean's value, and every row passes
        // false as its last argument.
        BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getTitle(), false);


        bdvim.getViewList().add(item);

        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getRealName(), false);
        bdvim.getViewList().add(item2);

        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", bean.getUserCode(), false);
        bdvim.getViewList().add(item3);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", bean.getDeptName(), false);
        bdvim.getViewList().add(item4);

        BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在即构", bean.getOrganization(), false);
        bdvim.getViewList().add(item5);

        BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContact(), false);
        bdvim.getViewList().add(item6);

        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", bean.getCreateTime(), false);
        bdvim.getViewList().add(item7);
        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借用物资类型", bean.getType(), false);
        bdvim.getViewList().add(item8);

        BaseDetailViewItem item9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借用时间", bean.getBorrowTime(), false);
        bdvim.getViewList().add(item9);
        BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所需数量", bean.getAmount(), false);
        bdvim.getViewList().add(item10);
        BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "借用说明", bean.getUseReasons(), false);
        // The last row of the group has no separator line.
        item11.setShowLine(false);
        bdvim.getViewList().add(item11);
        detailModel.getGroupList().add(bdvim);

        // The image group is added only when accessory is non-empty; its whole string is handed to
        // the picker as the value.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            //添加相关图片信息
            BaseDetailViewItem bdvip = new BaseDetailViewItem();
            bdvip.setValStr(bean.getAccessory());
            bdvip.setModule(CommonModuleEnum.ImageGridSelPicker);
            detailModel.getGroupList().add(bdvip);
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

    public  String getDataType() {
        return dataType;
    }

    public  void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<ClassRoomSeatBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<ClassRoomSeatBean> businessList) {
        this.businessList = businessList;
    }
}
