/*
 * Backs the reward application form. Each call to loadData runs one server task chosen by flg: 1
 * to 4 fetch the reward-name options into dicList, 6 uploads the images in imgList one after
 * another, and 5 submits bean to start the approval process. Callers set flg, imgList and bean
 * first, and each task ends in an OnLoadListener.onComplete key such as "dicok", "upOk", "upErr",
 * "subok" or "err". Uploading writes the collected file ids into the nested "bean" object of bean
 * as accessory, so an upload round run before flg 5 carries the attachments into the submission.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;

public class JiangLiAddImpl implements ILibModel {
    private Context con;
    private String TAG = "JiangLiAddImpl";

    /**
     * Reward-name options from the last successful flg 1 to 4 load; each success replaces the
     * whole list, and a failure leaves the old one in place.
     */
    List<JSONObject> dicList = new ArrayList<>();
    /**
     * Selects the task for loadData; values outside 1 to 6 make loadData do nothing and call no
     * listener.
     */
    int flg = 0;
    String keyname = "";
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<>();

    /**
     * A path that has a value here is skipped by upFile, so it is not uploaded and adds no id to
     * upMap.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * Uploaded file ids keyed by absolute path. Each upload round (flg 6) starts with it cleared
     * and upIndex at 0, so only the images of this round are sent. Uploading the same path again
     * replaces its id instead of adding a second one.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the entry being handled; it advances only after the current entry
     * succeeds or is skipped.
     */
    int upIndex = 0;

    @Override
    public void setContext(Context context) {
        this.con = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // All four values issue the same request, so which of them a caller sets does not change
        // the result.
        if (flg == 1 || flg == 2 || flg == 3 || flg == 4) {
            getDicFlg(onLoadListener);
        } else if (flg == 5) {
            sub(onLoadListener);
        } else if (flg == 6) {
            // The reset happens here rather than inside upFile because upFile calls itself for
            // each next index and must keep the ids gathered so far.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        }
    }

    private void getDicFlg(OnLoadListener onLoadListener) {
        // Sends no request body; on success the datas array of the response becomes dicList.
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(con, "oa", "studentAward/findRewardName"), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "选择类型请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    String str = JSONArray.toJSONString(gtHttpResList.getDatas());
                    // Converting through a JSON string turns whatever element type getDatas holds
                    // into plain JSONObject entries.
                    dicList = JSONArray.parseArray(str).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("dicok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "处分：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    //提交
    private void sub(OnLoadListener onLoadListener) {
        // Without a process resource id configured for this form, nothing is sent and the caller
        // gets "err" with a message that the process is not yet set up.
        String reasourceId = GT_Config.procResourceIdMap.get("studentAwardManage");
        if (reasourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "studentAward/start");

        ((JSONObject) bean.get("bean")).put("resourceId", reasourceId);
        LogUtil.i(TAG, "提交申请>>>>>>" + JSON.toJSONString(bean));

        // The whole wrapper is posted as the body, including the resourceId just added and any
        // accessory written by an earlier upload round.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "提交申请结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("subok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "提交申请:失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    //=================上传文件===================
    public void upFile(OnLoadListener onLoadListener) {
        // imgList must hold at least one entry when flg 6 runs, because index 0 is read before any
        // size check.
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // An entry is skipped without a request when its fileurl is the string "0" or when map
        // already has a value for that path; skipped entries add no id.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(con, "file_ser", "upload");
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("file", f);
            LibBaseHttp.uploadFile((HashMap) param, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList gtHttpResList) {
                    // Responses typed "loading" are ignored; only a response of another type moves
                    // the round on or ends it.
                    if (!"loading".equals(gtHttpResList.getType())) {
                        if (gtHttpResList.isFlag()) {
                            JSONObject jbData = JSONObject.parseObject(gtHttpResList.getData());
                            // The server's id comes from the id field of the JSON held in data.
                            upMap.put(f.getAbsolutePath(), jbData.get("id").toString());
                            if (upIndex == imgList.size() - 1) {
                                writeAccessoryIds();
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            } else {
                                // The next upload starts only from inside this callback, so files
                                // go up strictly one at a time in list order; with three images,
                                // for example, the ids reach bean only after the third succeeds.
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // The round ends here; running flg 6 again uploads the list from its
                            // first file.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A transport failure also ends the round with "upErr"; ids already in upMap
                    // stay there but are not written to bean.
                    String message = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + message);
                    onLoadListener.onComplete("upErr", message);
                }
            });
        } else {
            // When the last entry is skipped, accessory in bean is rewritten from upMap, unless
            // nothing has been uploaded, in which case it keeps its earlier value.
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    writeAccessoryIds();
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    // Joins every id in upMap with commas, then drops the trailing comma, and writes the result
    // into bean as accessory. For example, "a1,b2," becomes "a1,b2". The order follows the
    // upload order.
    private void writeAccessoryIds() {
        // With upMap empty the loop adds nothing, and accessory is set to an empty string.
        String AccessoryIds = "";
        Set entries = upMap.entrySet();
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String val = (String) entry.getValue();
                AccessoryIds += val + ",";
            }
            // The length check keeps substring from running on an empty string.
            if (!Tools.isEmpty(AccessoryIds) && AccessoryIds.length() > 0)
                AccessoryIds = AccessoryIds.substring(0, AccessoryIds.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + AccessoryIds);
        // A ClassCastException or NullPointerException follows if bean has no JSONObject under
        // "bean"; putting it back stores the same object again.
        JSONObject beanJ = (JSONObject) bean.get("bean");
        beanJ.put("accessory", AccessoryIds);
        bean.put("bean", beanJ);
    }

    public List<JSONObject> getDicList() {
        return dicList;
    }

    public void setDicList(List<JSONObject> dicList) {
        this.dicList = dicList;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getKeyname() {
        return keyname;
    }

    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
