/*
 * Loads homework details, uploads attachment files and submits homework, with flg choosing which
 * in absLoadData. getNews fetches detail by query string and forwards a successful reply to
 * responseDataInterface. upFile walks imgList one entry at a time and stores the server ids it
 * gets back as a comma-joined string in accessory. getMessage copies accessory into the
 * caller-supplied JSONObject obj and posts it to studentHomework/save. An upload run (flg 3)
 * therefore has to finish before a submit run for the ids to be sent, and obj must be set
 * beforehand.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.StuWorkDetailsResponse;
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
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.utils.log.LogOperate;

public class StudentWorkDetailslimp extends BaseicListImple {
    /**
     * May be null; only getNews forwards to it, and it checks for null first.
     */
    private ResponseDataInterface responseDataInterface;
    private String TAG = "StudentWorkDetailslimp";
    int pageSize = 15;
    int pageNum = 1;
    private String id;
    // 1: 获取作业详情, 3: 上传文件, 其他: 提交作业
    private int flg = 0;
    private Context mContext;
    /**
     * getNews sends facultyNo as code and title as xh; the remaining string fields are not read by
     * any request here.
     */
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Request body for the submit call. getMessage writes the "accessory" key into this same
     * object, so the caller's object is changed.
     */
    private JSONObject obj;
    /**
     * Comma-separated file ids filled by upFile; it keeps its previous value when a run uploads
     * nothing new.
     */
    private String accessory;


    public StudentWorkDetailslimp(Context context, ResponseDataInterface responseDataInterface) {
        mContext = context;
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

    /***
     * 设置上下文
     *
     * @param context
     */
    @Override
    public void setcon(Context context) {
        mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) {
            getNews(listener);
        } else if (flg == 3) {
            upIndex = 0;
            upMap.clear();
            upFile(listener);
        }else {
            getMessage(listener);
        }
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

    public JSONObject getObj() {
        return obj;
    }

    public void setObj(JSONObject obj) {
        this.obj = obj;
    }


    /***
     * 上传作业
     * @param onLoadListener
     */
    public void getMessage(final ILibModel.OnLoadListener onLoadListener) {

        //未登录时获取失败
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentHomework/save");
        // obj must be set before this line. If no upload has stored ids, accessory is still null
        // and is put into the body as such.
        obj.put("accessory",getAccessory());
        LogOperate.e("请求>>>>>>" + JSON.toJSONString(obj));

        // Unlike the other calls, this one sends a JSON body (obj) and parses the reply as
        // GtHttpResList.
        LibBaseHttp.sendJsonRequest(obj,
                url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            onLoadListener.onComplete("suMessage", result.getMessage());
                        } else {
                            DialogUtils.cencelLoadingDialog();
                        }
                        // "okHome" is reported after every reply that parses, whatever its flag. A
                        // true flag is reported as "suMessage" first, so the listener then gets
                        // both codes in that order.
                        onLoadListener.onComplete("okHome", result.getMessage());
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }

    /***
     * 获取详情信息
     * @param onLoadListener
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {

        //未登录时获取失败
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // The homework code and student number go in the query string, and the body is null.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "informationIssue/stuCheckHomeworkDetail?code="+getFacultyNo()+"&xh="+getTitle());
        GtReqInfo reqInfo = new GtReqInfo();

        reqInfo.getCondition().clear();
        LogOperate.e("请求>>>>>>" + url);

        LibBaseHttp.sendJsonRequest(null,
                url, StuWorkDetailsResponse.class, new IDataListener<StuWorkDetailsResponse>() {
                    @Override
                    public void onSuccess(StuWorkDetailsResponse result) {
                        LogOperate.e("shankeqiandao请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                // flg is 1 here, so the receiver can tell this detail result from
                                // other sources.
                                responseDataInterface.responseSuccess(result, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }


    /**
     *  单文件上传
     * @param onLoadListener
     */
    List<SysFile> imgList=new ArrayList<>();
    /**
     * Keyed by file path. An imgList entry whose path is already a key here is skipped without
     * uploading.
     */
    public Map<String,String> map=new HashMap<>();
    /**
     * Maps the absolute path of each file uploaded in the current run to the id the server
     * returned.
     */
    Map<String,String> upMap=new HashMap<>();
    /**
     * Index of the imgList entry being handled, advanced before each recursive call.
     */
    int upIndex=0;

    /**
     * Uploads imgList entries one at a time by recursing from each success callback. imgList must
     * be non-empty, because get(upIndex) runs before any check. flg 3 sets upIndex back to 0 and
     * clears upMap before each run, so a later run starts again at the first entry.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener){
        final SysFile file= imgList.get(upIndex);
        final File f=new File(file.getFileurl());
        // Uploads only when the path is not the string "0" and is not already a key in map;
        // otherwise control goes to the skip branch below.
        if(!"0".equals(file.getFileurl()) && map.get(file.getFileurl())==null){
            String url= GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String,Object> params=new HashMap<>();
            params.put("file",f);
            LibBaseHttp.uploadFile((HashMap)params, url,  GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList response) {
                    // 上传进度回调不处理
                    if(!"loading".equals( response.getType())){
                        if(response.isFlag()){
                            JSONObject obj=JSONObject.parseObject(response.getData());
                            // Keyed by absolute path, so two entries with the same path leave a
                            // single id.
                            upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                            if( upIndex==(imgList.size()-1)){
                                String upData="";
                                // HashMap iteration order is not insertion order, so the ids may
                                // not follow imgList order.
                                for(Map.Entry<String,String> en: upMap.entrySet()){
                                    upData+=en.getValue()+",";
                                }
                                // Drops the trailing comma: ids "a1" and "b2" build "a1,b2," and
                                // become "a1,b2".
                                if(!Tools.isEmpty(upData)&&upData.length()>0){
                                    upData= upData.substring(0,upData.length()-1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + upData);
                                setAccessory(upData);
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            }else{
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        }else{
                            // The chain stops here, so later entries are not uploaded and
                            // accessory keeps its earlier value.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }
                @Override
                public void onFailure(Exception meg) {
                    // A failed request also ends the chain with "upErr"; upIndex stays at the
                    // failing entry until the next flg 3 run resets it.
                    String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + geErrorMessage);
                    onLoadListener.onComplete("upErr",geErrorMessage);
                }
            });
        }else{
            // When the last entry is skipped, ids gathered earlier in this run are still joined.
            // "upOk" is reported even when nothing was uploaded, which leaves accessory unchanged.
            if(upIndex==(imgList.size()-1)){
                if(!upMap.isEmpty()){
                    String upData="";
                    for(Map.Entry<String,String> en: upMap.entrySet()){
                        upData+=en.getValue()+",";
                    }
                    // Safe to cut one character because upMap is non-empty, so at least one "id,"
                    // was appended.
                    upData= upData.substring(0,upData.length()-1);
                    LogUtil.i(TAG, "上传图片id>>" + upData);
                    setAccessory(upData);
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            }else{
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replaces the list that upFile reads by index; it must be set before a flg 3 load.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }


}
