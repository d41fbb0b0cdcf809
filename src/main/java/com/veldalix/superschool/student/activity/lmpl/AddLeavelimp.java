/*
 * Model that runs one of three server calls, chosen by flg: fetching the studentLeaveType
 * dictionary, posting StudentLeave/start with the JSON in creatData, or uploading the images in
 * imgList one at a time. Callers set flg, and creatData or imgList, map and upFileInterface,
 * before calling loadData. Dictionary and submit results go to ResponseDataInterface together with
 * flg. Finished requests close the loading dialog and report "ok", "erro", "upErr" or "upOk" to
 * the OnLoadListener. Uploads move forward through upIndex and collect ids in upMap, and both
 * fields last between calls.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveTypeResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class AddLeavelimp implements ILibModel {

    /**
     * Picks the request for loadData: 1 fetches the dictionary, 2 submits, 3 uploads, and any
     * other value does nothing.
     */
    private int flg = 0;

    private Context mContext;

    private ResponseDataInterface responseDataInterface;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getCreatData() {
        return creatData;
    }

    public void setCreatData(String creatData) {
        this.creatData = creatData;
    }

    /**
     * JSON object text used as the submit body; creatLevel parses it with fastjson.
     */
    private String creatData;

    @Override
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * responseDataInterface may be null, because both success handlers check it before use.
     */
    public AddLeavelimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // The callbacks read the flg field when the response arrives, not when the call was made,
        // so changing flg in between changes the value passed to responseSuccess.
        if (flg == 1) {
            getDicFlg(onLoadListener);
        } else if (flg == 2) {
            creatLevel(onLoadListener);
        }else if (flg == 3){
            upFile(onLoadListener);
        }
    }

    private void getDicFlg(final OnLoadListener onLoadListener) {
        // With no Context no URL can be built, so the method returns without calling
        // onLoadListener.
        if (null == mContext) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=studentLeaveType");
        LogOperate.e("请求地址>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, LeaveTypeResponse.class, new IDataListener<LeaveTypeResponse>() {
            @Override
            public void onSuccess(LeaveTypeResponse LeaveTypeResponse) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(LeaveTypeResponse));
                // A false flag means the server refused the request, so its message is shown and
                // the listener gets "erro".
                if (LeaveTypeResponse.isFlag()) {
                    if (null != responseDataInterface){
                        responseDataInterface.responseSuccess(LeaveTypeResponse,flg);
                    }
                    // The data is delivered through responseSuccess before the listener hears
                    // "ok".
                    onLoadListener.onComplete("ok", "1");
                }else {
                    onLoadListener.onComplete("erro", "");
                    LKToastUtil.showToastShort(LeaveTypeResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + result);
                LKToastUtil.showToastShort(result);
                onLoadListener.onComplete("erro", "");
            }
        });
    }

    private void creatLevel(final OnLoadListener onLoadListener) {
        if (null == mContext) {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "StudentLeave/start");
        LogOperate.e("请求===" + url);
        LogOperate.e("请求参数===" + getCreatData());
        // The body is creatData parsed into a JSONObject.
        LibBaseHttp.sendJsonRequest(JSON.parseObject(getCreatData()), url, GTBaseResponDataEntity.class, new IDataListener<GTBaseResponDataEntity>() {
            @Override
            public void onSuccess(GTBaseResponDataEntity dataResponse) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(dataResponse));
                if (dataResponse.isFlag()) {
                    if (null != responseDataInterface){
                        responseDataInterface.responseSuccess(dataResponse,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                }else {
                    // This path shows getShortMessage, whereas the dictionary path shows
                    // getMessage.
                    LKToastUtil.showToastShort(dataResponse.getShortMessage());
                    onLoadListener.onComplete("erro", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String result = exceptionHandler.handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + result);
                LKToastUtil.showToastShort(result);
                onLoadListener.onComplete("erro", "");
            }
        });
    }

    /**用户上传的图片集合**/
    List<SysFile> imgList = new ArrayList<>();
//    用户上传图片回传
    private String fileIds;

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public UpFileInterface getUpFileInterface() {
        return upFileInterface;
    }

    public void setUpFileInterface(UpFileInterface upFileInterface) {
        this.upFileInterface = upFileInterface;
    }

    private UpFileInterface upFileInterface;

    public void upFile(final OnLoadListener onLoadListener) {
        // These early returns call neither onLoadListener nor upFileInterface.
        if (imgList.size() == 0) {
            return;
        }
        if (upFileInterface == null) {
            return;
        }
        // Index 0 marks the start of a run, so ids left over from an earlier run are dropped here.
        if (upIndex == 0) {
            upMap.clear();
            fileIds = null;
        }
        final SysFile Currentdata = imgList.get(upIndex);
        final File f = new File(Currentdata.getFileurl());
        // Only real paths that are absent from map are uploaded; anything else goes to the skip
        // branch.
        if (!"0".equals(Currentdata.getFileurl()) && map.get(Currentdata.getFileurl()) == null) {//路径为0的是加号，不上传图片
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String, Object> upmap = new HashMap<>();
            upmap.put("file", f);
            LibBaseHttp.uploadFile((HashMap<String, Object>) upmap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList response) {
                    // Interim responses with type "loading" are ignored; only the final response
                    // moves the chain on.
                    if ("loading".equals(response.getType())) {
                        return;
                    }
                    if (response.isFlag()) {
                        JSONObject jsonObject = JSONObject.parseObject(response.getData());
                        LogOperate.e("图片" + response.getData());
                        // The id is read from the "id" field of the data JSON. Putting the same
                        // path again keeps that path's first position in the LinkedHashMap but
                        // stores the newer id.
                        upMap.put(f.getAbsolutePath(), jsonObject.get("id").toString());//相同路径只保留一个id
                        // Reaching the last index ends the run.
                        if (upIndex == imgList.size() - 1) {
                            DialogUtils.cencelLoadingDialog();
                            upIndex = 0;
                            // The ids follow the order of imgList.
                            for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                // Example with ids a and b: fileIds starts as null, so the loop
                                // builds "nulla,b,".
                                fileIds = fileIds + entry.getValue() + ",";
                            }
                            // fileIds 初始为 null，拼接后去掉开头的 "null" 和末尾的逗号
                            if (!Tools.isEmpty(fileIds) && fileIds.length() > 0) {
                                // Example: "nulla,b," has length 8, and substring(4, 7) gives
                                // "a,b".
                                if (fileIds.contains("null")) {
                                    fileIds = fileIds.substring(4, fileIds.length() - 1);
                                } else {
                                    fileIds = fileIds.substring(0, fileIds.length() - 1);
                                }
                            }
                            if (null != upFileInterface){
                                // At the end of an upload run, the ids go only to upFileInterface
                                // with flag 1; onLoadListener is not called on this path.
                                upFileInterface.upFile(fileIds,1);
                            }
                            LogOperate.e("上传图片" + fileIds);
                        } else {//不是最后一张，就继续上传下一张
                            // The next item starts only after this one succeeds, so uploads run
                            // one after another in list order.
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        DialogUtils.cencelLoadingDialog();
                        // Resetting upIndex makes the next call start fresh, which clears upMap
                        // and fileIds.
                        upIndex = 0;
                        LKToastUtil.showToastShort("上传失败");
                        onLoadListener.onComplete("upErr", "上传失败");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    DialogUtils.cencelLoadingDialog();
                    ExceptionHandler exceptionHandler = new ExceptionHandler();
                    String result = exceptionHandler.handlerByException(e);
                    // An exception resets the run the same way, and the listener gets the text
                    // built by ExceptionHandler.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", result);
                }
            });
        } else {//跳过不需要上传的图片
            // When the last item is one that was skipped, the ids collected so far and upOk are
            // reported.
            if (upIndex == imgList.size() - 1) {
                DialogUtils.cencelLoadingDialog();
                upIndex = 0;
                // Joining the values in insertion order leaves no trailing comma, so no trimming
                // is needed.
                fileIds = TextUtils.join(",", upMap.values());
                upFileInterface.upFile(fileIds,1);
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {//不是最后一张，就继续上传下一张
                upIndex++;
                // Skipped items move on at once by recursion, without any network call.
                upFile(onLoadListener);
            }
        }
    }



    /**
     * Position in imgList of the item being handled. It is shared by the recursive calls and async
     * callbacks, and it returns to 0 when a run ends or fails.
     */
    int upIndex = 0;
    /**
     * Maps each uploaded absolute path to its server id, keeping insertion order.
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    //路径在此集合中的图片不再上传
    public Map<String, String> map = new HashMap<>();

}
