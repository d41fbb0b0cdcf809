/*
 * Wraps the internship requests of the oa service and a batch image upload on one shared instance.
 * Each request method resolves its path with GtHttpUrlUtils.getHttpReqUrl and hands a body, the
 * report tag and the expected entity class to HttpUtils, which reports to the given OnSubscriber.
 * The create and sign-in calls parse a caller-supplied JSON string as the body. The list calls
 * build a GtReqInfo filtered by uid, sorted by createTime newest first and paged 15 per page.
 * upFile keeps its progress in fields of the instance, so that state lasts between callbacks until
 * a batch ends.
 */
package com.veldalix.superschool.student.activity.model.practice;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.bean.practice.AddReportEntity;
import com.veldalix.superschool.student.activity.bean.practice.InternshipApplyForEntity;
import com.veldalix.superschool.student.activity.bean.practice.SignListEntity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class PracticeDataManager {
    /**
     * Single shared instance, created on the first getInstance call. The upload fields below live
     * on it.
     */
    private static PracticeDataManager manager;

    public static PracticeDataManager getInstance() {
        if (manager == null)
            manager = new PracticeDataManager();
        return manager;
    }

    /*生成报告*/
    public void creatReport(Context context, String s, OnSubscriber onSubscriber, String report) {
        // s must be a JSON object string. It is parsed and sent as the body, with
        // InternshipApplyForEntity as the result type.
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipReport/saveReport");
        HttpUtils.httpRe(JSON.parseObject(s), sta_url, report, InternshipApplyForEntity.class, onSubscriber);
    }

    /*查询实习报告列表*/
    public void listReport(Context context, String report, String uid, int num, OnSubscriber<List<AddReportEntity>> onSubscriber) {
        // num is the page number and each page holds 15 reports, newest createTime first, limited
        // to records whose uid equals the given uid.
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipReport/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", uid));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(num, 15));
        HttpUtils.httpReList(info, sta_url, report, AddReportEntity.class, onSubscriber);
    }


    /*查询今日打卡记录*/
    public void getTodayPractice(Context context, String json, OnSubscriber<List<SignListEntity>> onSubscriber, String report) {
        // The caller's JSON string is parsed and sent as the filter, and the results come back as
        // a list of SignListEntity.
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipClockIn/dayCheckInRecord");
        HttpUtils.httpReList(JSON.parseObject(json), sta_url, report, SignListEntity.class, onSubscriber);
    }


    /*创建实习申请*/
    public void creatPractice(Context context, String json, OnSubscriber onSubscriber, String report) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipApplyFor/start");
        HttpUtils.httpRe(JSON.parseObject(json), sta_url, report, InternshipApplyForEntity.class, onSubscriber);
    }

    /*创建实习变更*/
    public void creatChange(Context context, String json, OnSubscriber onSubscriber, String report) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipChangeApplyFor/start");
        HttpUtils.httpRe(JSON.parseObject(json), sta_url, report, InternshipApplyForEntity.class, onSubscriber);
    }

    /*实习签到*/
    public void getSign(Context context, String report, String json, OnSubscriber onSubscriber) {
        // Sign-in posts the caller's JSON through the list variant of HttpUtils, with
        // InternshipApplyForEntity as the item type.
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipClockIn/clockIn");
        HttpUtils.httpReList(JSON.parseObject(json), sta_url, report, InternshipApplyForEntity.class, onSubscriber);
    }

    /*查询实习签到列表*/
    public void getSignRecord(Context context, String report, String uid, int num, OnSubscriber<List<SignListEntity>> onSubscriber) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipClockIn/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", uid));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(num, 15));
        HttpUtils.httpReList(info, sta_url, report, SignListEntity.class, onSubscriber);
    }


    /*查询实习记录列表*/
    public void getPracticeRecordlist(Context context, String report, String uid, int num, OnSubscriber<List<AddPracticeEntity>> onSubscriber) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipRecord/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", uid));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(num, 15));
        HttpUtils.httpReList(info, sta_url, report, AddPracticeEntity.class, onSubscriber);
    }

    /*查询实习变更列表*/
    public void getPracticeChangelist(Context context, String report, String uid, String applyStatus, int num, OnSubscriber<List<AddPracticeEntity>> onSubscriber) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipChangeApplyFor/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", uid));
        // applyStatus is passed as the value of an IN condition, alongside the uid EQ condition.
        info.getCondition().add(new Condition("applyStatus", "IN", applyStatus));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(num, 15));
        HttpUtils.httpReList(info, sta_url, report, AddPracticeEntity.class, onSubscriber);
    }


    /*查询实习列表*/
    public void getPracticelist(Context context, String report, String uid, String applyStatus, int num, OnSubscriber<List<AddPracticeEntity>> onSubscriber) {
        String sta_url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "internshipApplyFor/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("uid", "EQ", uid));
        info.getCondition().add(new Condition("applyStatus", "IN", applyStatus));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(num, 15));
        HttpUtils.httpReList(info, sta_url, report, AddPracticeEntity.class, onSubscriber);
    }


    /*批量上传图片*/
    public Map<String, String> map = new HashMap<String, String>();//已上传集合

    /**
     * Uploaded ids keyed by absolute file path. LinkedHashMap keeps insertion order, so the joined
     * ids follow the list order. Two entries with the same path share one key, so the later id
     * replaces the earlier one.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the file being handled. It is read again inside the async callback to
     * decide whether the batch is done.
     */
    int upIndex = 0;
    /**
     * Holds the joined ids on the path where the last entry is skipped.
     */
    private String imageIds;

    /**
     * Must run at the end of every batch, or the next upFile call would start from the old index
     * and carry the old ids.
     */
    private void resetUpload() {
        upIndex = 0;
        upMap.clear();
    }

    /**
     * Uploads imgList one file at a time by calling itself for the next index. upIndex and upMap
     * are kept on the shared instance while a batch runs and are reset when the batch ends.
     */
    public void upFile(final Context context, final List<SysFile> imgList, final OnSubscriber onSubscriber, final String tag) {

        // imgList must be non-empty, because get(upIndex) on an empty list throws before anything
        // is sent.
        final SysFile sysFile = imgList.get(upIndex);
        final File f = new File(sysFile.getFileurl());
        // The fileurl "0" placeholder and paths already in map are skipped without uploading. If
        // the last entry is skipped, completion reports the ids joined from upMap.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {//是默认添加图片或者之前已有图片
            if (upIndex == imgList.size() - 1) {//图片均已上传完成
                // TextUtils.join adds no trailing comma, so ids 7 and 9 give "7,9". A batch with
                // nothing uploaded gives an empty string.
                imageIds = TextUtils.join(",", upMap.values());
                resetUpload();
                onSubscriber.onSuccess(imageIds, tag);
            } else {//继续上传剩余图片
                upIndex++;
                upFile(context, imgList, onSubscriber, tag);
            }
            return;
        }
        // Each file that is not skipped goes out on its own request to the upload endpoint of
        // file_ser, with the File under the key file.
        String fileUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> params = new HashMap<>();
        params.put("file", f);
        IDataListener iDataListener = new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // Progress callbacks arrive through onSuccess with type loading. They are ignored
                // so that only the final reply moves the batch on.
                if ("loading".equals(gtHttpResList.getType())) {
                    return;
                }
                if (gtHttpResList.isFlag()) {
                    JSONObject json = JSONObject.parseObject(gtHttpResList.getData());
                    // The reply data must be a JSON object with an id field. That id is stored
                    // under the file's absolute path.
                    upMap.put(f.getAbsolutePath(), json.get("id").toString());
                    if (upIndex == imgList.size() - 1) {//图片均已上传完成
                        String id = "";
                        // Ids join in upload order, so 7 then 9 gives "7,9,".
                        for (Map.Entry<String, String> entry : upMap.entrySet()) {
                            id += entry.getValue() + ",";
                        }
                        // Strips the trailing comma, so "7,9," becomes "7,9". The Tools.isEmpty
                        // and length checks keep substring away from an empty string.
                        if (!Tools.isEmpty(id) && id.length() > 0) {//去掉最后一个,
                            id = id.substring(0, id.length() - 1);
                        }
                        resetUpload();
                        onSubscriber.onSuccess(id, tag);
                    } else {//继续上传剩余图片
                        upIndex++;
                        upFile(context, imgList, onSubscriber, tag);
                    }
                } else {
                    // A rejected upload ends the batch through onSuccess with an empty id string
                    // rather than onError. Ids already uploaded in this batch are dropped, so
                    // callers must treat "" as a failed batch.
                    resetUpload();
                    onSubscriber.onSuccess("", tag);
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                // A transport failure stops the batch and resets upIndex.
                resetUpload();
                onSubscriber.onError(msg, tag);
            }
        };
        // params is cast to HashMap for uploadFile. The call returns at once, and the next file
        // starts only from the callback, so uploads run strictly one after another.
        LibBaseHttp.uploadFile((HashMap) params, fileUrl, GtHttpResList.class, iDataListener);
    }
}
