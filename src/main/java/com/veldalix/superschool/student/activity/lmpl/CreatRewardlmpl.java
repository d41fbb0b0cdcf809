/*
 * Backs the screens that create a reward or funding request and upload their images: loadData runs
 * one step chosen by flg. Step 1 fetches the reward basics, and steps 2 and 3 post the caller's
 * creatData JSON to the reward or funding start endpoint. On success these pass the response and
 * flg to ResponseDataInterface and report "ok"; on failure they show a toast and report "erro".
 * Step 4 resets the upload state and uploads imgList one image at a time, starting each upload
 * from the previous one's callback. It collects the server ids in upMap and finally hands the
 * comma-joined ids to UpFileInterface.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.responseBean.AwardBaseResponseEntity;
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
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class CreatRewardlmpl implements ILibModel {

    private Context mContext;

    /**
     * JSON text supplied by the caller; it is parsed with JSONObject.parseObject when step 2 or 3
     * sends it.
     */
    private String creatData;//发布奖励金请求参数

    /**
     * Optional receiver of successful responses; each use checks it for null.
     */
    private ResponseDataInterface responseDataInterface;
    /**
     * Chooses the step in loadData (1 findReward, 2 reward start, 3 funding start, 4 image upload)
     * and is passed to responseSuccess so the receiver can tell which request finished.
     */
    private int flg = 0;

    /**
     * @param msg  返回接口类型
     */
    public CreatRewardlmpl(Context mContext, ResponseDataInterface msg) {
        this.mContext = mContext;
        responseDataInterface=msg;
    }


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
        this.creatData=creatData;
    }

    @Override
    public void setContext(Context context) {
        this.mContext=context;

    }

    @Override
    public void loadData(OnLoadListener l) {

        if (flg == 1) {
            getDicFlg(l);
        }else if (flg == 2) {
            creatAward(l);
        }else if (flg == 3) {
            creatsupport(l);
        }else if (flg == 4) {
            // Starts each upload run from the first image with no ids carried over from an earlier
            // run; fileIds goes back to null.
            upIndex = 0;
            upMap.clear();
            fileIds = null;
            upFile(l);
        }
    }

    private void getDicFlg(final OnLoadListener onLoadListener) {
        // Without a context no URL can be built, so the step returns silently and the listener is
        // not called.
        if (mContext == null) {
            return;
        }
        String httpRes = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentRewardBasic/findReward");
        // findReward is posted with no request body.
        LibBaseHttp.sendJsonRequest(null, httpRes, AwardBaseResponseEntity.class, new IDataListener<AwardBaseResponseEntity>() {
            @Override
            public void onSuccess(AwardBaseResponseEntity s) {
                // The loading dialog is dismissed before the result is examined, so it closes on
                // success and on failure alike.
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {//成功
                    if(responseDataInterface!=null){
                        responseDataInterface.responseSuccess(s,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    // "erro" carries an empty message here; the server's message goes to a toast
                    // instead.
                    onLoadListener.onComplete("erro", "");
                    LKToastUtil.showToastShort(s.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure this hides the dialog, shows a toast and reports "erro" to
                // onLoadListener.
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errMsg);
                LKToastUtil.showToastShort(errMsg);
                onLoadListener.onComplete("erro", errMsg);
            }
        });
    }

    private void creatsupport(final OnLoadListener onLoadListener) {
        if (mContext == null) {
            return;
        }
        String httpRes = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentFundingBasic/start");
        LogOperate.e("请求==="+getCreatData());
        // The same flow as creatAward, but posted to the funding start endpoint.
        LibBaseHttp.sendJsonRequest(JSONObject.parseObject(getCreatData()), httpRes, GTBaseResponDataEntity.class, new IDataListener<GTBaseResponDataEntity>() {
            @Override
            public void onSuccess(GTBaseResponDataEntity s) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {//成功
                    if(responseDataInterface!=null){
                        responseDataInterface.responseSuccess(s,flg);
                    }
                    onLoadListener.onComplete("ok", "1");

                } else {
                    LKToastUtil.showToastShort(s.getMessage());
                    onLoadListener.onComplete("erro", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errMsg);
                LKToastUtil.showToastShort(errMsg);
                onLoadListener.onComplete("erro", errMsg);
            }
        });
    }

    private void creatAward(final OnLoadListener onLoadListener) {
        if (mContext == null) {
            return;
        }
        String httpRes = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentRewardBasic/start");
        LogOperate.e("请求==="+getCreatData());
        // creatData is parsed at send time, so it must be set with setCreatData before loadData
        // with flg 2.
        LibBaseHttp.sendJsonRequest(JSONObject.parseObject(getCreatData()), httpRes, GTBaseResponDataEntity.class, new IDataListener<GTBaseResponDataEntity>() {
            @Override
            public void onSuccess(GTBaseResponDataEntity s) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {//成功
                    if(responseDataInterface!=null){
                        responseDataInterface.responseSuccess(s,flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    onLoadListener.onComplete("erro", "");
                    LKToastUtil.showToastShort(s.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errMsg);
                LKToastUtil.showToastShort(errMsg);
                onLoadListener.onComplete("erro", errMsg);
            }
        });
    }

    /**
     * Images to upload, in order; an entry whose fileurl is "0" is skipped.
     */
    List<SysFile> imgList = new ArrayList<>();

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * A non-null value stored under a fileurl marks that image as already uploaded, so it is
     * skipped. This class only reads the map.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * 图片ID
     */
    private String fileIds;

    /**
     * Holds the comma-joined server ids once the last image's upload succeeds.
     */
    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    /**
     * Maps each uploaded image's absolute path to the id the server returned; joinUploadedIds
     * reads it.
     */
    Map<String, String> upMap = new HashMap<>();//已上传图片集

    /**
     * Index in imgList of the image being handled; it moves on only after that image is finished.
     */
    int upIndex = 0;

    public UpFileInterface getUpFileInterface() {
        return upFileInterface;
    }

    public void setUpFileInterface(UpFileInterface upFileInterface) {
        this.upFileInterface = upFileInterface;
    }

    /**
     * Receives the final id string, together with the value 1, when a run ends.
     */
    private UpFileInterface upFileInterface;

    /**
     * 上传图片
     */
    public void upFile(final OnLoadListener onLoadListener) {

        // An empty list ends the run at once, with no callback to either listener.
        if (imgList.size() == 0) {
            return;
        }
        // Assumes upIndex is within imgList, which the last-image checks below keep true.
        final SysFile sysFile = imgList.get(upIndex);
        final File imageFile = new File(sysFile.getFileurl());

        if (!"0".equals(sysFile.getFileurl())) {
            // Skip check: map is keyed by the raw fileurl, while upMap is keyed by the absolute
            // path.
            if (map.get(sysFile.getFileurl()) == null) {

                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
                Map<String, Object> params = new HashMap<>();
                params.put("file", imageFile);

                // The cast holds because params was created as a HashMap.
                LibBaseHttp.uploadFile((HashMap<String, Object>) params, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList t) {
                        // A response whose type is "loading" changes no state; only other
                        // responses advance or end the chain.
                        if ("loading".equals(t.getType())) {

                        } else {
                            if (t.isFlag()) {
                                // The server's data is parsed as a JSON object and its id field is
                                // stored for this image.
                                JSONObject jsonObject = JSONObject.parseObject(t.getData().toString());
                                LogOperate.e("图片"+t.getData().toString());
                                upMap.put(imageFile.getAbsolutePath(), jsonObject.get("id").toString());
                                // The ids are joined and handed to upFileInterface when the
                                // last image's own upload succeeds. If the last image is skipped,
                                // the "0" or already-mapped branch reports the ids uploaded so far
                                // instead.
                                if (upIndex == imgList.size() - 1) {
                                    fileIds = fileIds + joinUploadedIds() + ",";
                                    if (!Tools.isEmpty(fileIds)) {
                                        if (fileIds.length() > 0)
                                            // 未设置初值时拼接结果以 "null" 开头，需去掉
                                            if (fileIds.contains("null")) {
                                                // This drops the four-character "null" prefix and
                                                // the trailing comma. For example, with ids a and b,
                                                // "nulla,b," becomes "a,b". Ids are joined in
                                                // imgList order.
                                                fileIds = fileIds.substring(4, fileIds.length() - 1);
                                            } else {
                                                // Without the null prefix, only the trailing comma
                                                // is cut.
                                                fileIds = fileIds.substring(0, fileIds.length() - 1);
                                            }
                                    }

                                    if (upFileInterface != null) {
                                        // On this path the end of the run is signalled through
                                        // upFileInterface alone; onLoadListener is not called.
                                        upFileInterface.upFile(fileIds, 1);
                                    }
                                    LogOperate.e("上传图片"+fileIds);
                                } else {
                                    // Starting the next upload from inside this callback means
                                    // uploads run one at a time, in list order.
                                    upIndex++;
                                    upFile(onLoadListener);
                                }

                            } else {
                                // A server-side upload failure stops the chain here and reports
                                // "upErr", as a transport failure does.
                                DialogUtils.cencelLoadingDialog();
                                LKToastUtil.showToastShort("上传失败");
                                onLoadListener.onComplete("upErr", "上传失败");

                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A transport failure stops the chain and reports "upErr", keeping the ids
                        // gathered so far in upMap.
                        DialogUtils.cencelLoadingDialog();
                        ExceptionHandler exceptionHandler = new ExceptionHandler();
                        String handlerByException = exceptionHandler.handlerByException(e);
                        onLoadListener.onComplete("upErr", handlerByException);
                    }
                });
            } else {
                // An already-uploaded image needs no request. On the last index, upFileInterface
                // is called directly, so it must be set before such a run, and "upOk" is reported.
                if (upIndex == imgList.size() - 1) {
                    upFileInterface.upFile(joinUploadedIds(), 1);
                    onLoadListener.onComplete("upOk", "图片上传成功");
                } else {
                    upIndex++;
                    upFile(onLoadListener);
                }
            }
        } else {
            // A "0" entry is handled like an already-uploaded one: the next image comes next, or
            // on the last index the run ends with the ids gathered so far.
            if (upIndex == imgList.size() - 1) {
                upFileInterface.upFile(joinUploadedIds(), 1);
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * Walks imgList rather than upMap, so ids come out in list order and skipped images drop out.
     * For example, with images p1 (id 7), "0" and p3 (id 9), the result is "7,9". With nothing
     * uploaded it returns an empty string.
     */
    private String joinUploadedIds() {
        StringBuilder ids = new StringBuilder();
        for (SysFile file : imgList) {
            String id = upMap.get(new File(file.getFileurl()).getAbsolutePath());
            if (id != null) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(id);
            }
        }
        return ids.toString();
    }

}
