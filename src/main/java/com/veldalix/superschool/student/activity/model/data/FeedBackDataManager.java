/*
 * Sends a student's feedback, fetches that student's feedback list and single entries, and uploads
 * attachment files either to the app's file service or to object storage through an OSS client.
 * The feedback calls read the logged-in student from GT_Config and hand the activity and tag to
 * HttpUtils as the receiver of the reply. The upload calls report a file id or URL to an
 * OnSubscriber, and their list forms join the results with commas once every file has succeeded.
 * init must run before uploadFile or upOssFileList, because it creates the shared ossClient those
 * methods use.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;
import android.text.format.DateFormat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.waterele.FeedBackBean;
import com.veldalix.superschool.student.activity.inter.ALiCallBack;
import com.veldalix.superschool.student.activity.utils.HashUtil;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class FeedBackDataManager {

    private static FeedBackDataManager manager;

    /**
     * Creates the single instance lazily on first call, so the ossClient set by init is seen by
     * every later upload made through getInstance.
     */
    public static FeedBackDataManager getInstance() {
        if (manager == null) {
            manager = new FeedBackDataManager();
        }
        return manager;
    }

    public void saveFeedBack(String title, String content, String accessory, BaseActivity activity, String tag){
        // With no logged-in student this returns with no dialog, no request and no callback.
        if (GT_Config.sysStudent == null){
            return;
        }
        DialogUtils.showLoadingDialog(activity,"提交中...");
        Map<String, Object> maps = new HashMap<>();
        maps.put("content", content);
        maps.put("studentId", GT_Config.sysStudent.getId());
        maps.put("studentName", GT_Config.sysStudent.getStudentName());
        maps.put("title", title);
        maps.put("accessory", accessory);
        // The map is the request body; the reply is parsed as String and goes to the activity
        // under the given tag.
        HttpUtils.<String>httpReList(maps, GtHttpUrlUtils.getHttpReqUrl(activity,
                "oa", "problemFeedbackBasic/save"), tag, String.class, activity);
    }

    /**
     * 意见反馈列表
     */
    public void getFeedList(BaseActivity activity, String tag, int pageNo){
        if (GT_Config.sysStudent == null){
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        List<Condition> conditions = gtReqInfo.getCondition();
        // Restricts the list to the current student's entries and asks for page pageNo with ten
        // entries per page.
        conditions.add(new Condition("studentId", "EQ", GT_Config.sysStudent.getId()));
        gtReqInfo.setPage(new Page(pageNo,10));
        HttpUtils.<FeedBackBean>httpReList(gtReqInfo, GtHttpUrlUtils.getHttpReqUrl(activity,
                "oa", "problemFeedbackBasic/list"), tag, FeedBackBean.class, activity);
    }

    /**
     * 意见反馈详情
     */
    public void getFeedInfo(BaseActivity activity, String tag, String feedId){
        DialogUtils.showLoadingDialog(activity, "加载中...");
        // Unlike the other two feedback calls, this one does not check for a logged-in student.
        // feedId becomes the last path segment, e.g. "problemFeedbackBasic/form/42".
        HttpUtils.<FeedBackBean>httpRe(null, GtHttpUrlUtils.getHttpReqUrl(activity,
                "oa", "problemFeedbackBasic/form/" + feedId), tag, FeedBackBean.class, activity);
    }

    /**
     * Starts one upFile per path without waiting, so the ids are joined in the order the uploads
     * finish, not in list order. A failed file goes to onError and is never counted, so the joined
     * result is then never delivered. An empty list shows no dialog and produces no callback.
     */
    public void upFileList(final Context context, final List<String> list, final String tag, final OnSubscriber subscriber) {
        final List<String> stringList = new ArrayList<>();
        final StringBuilder ids = new StringBuilder();
        if (list.size() > 0) {
            DialogUtils.showLoadingDialog(context,"提交中...");
            for (String url : list) {
                upFile(context, url, tag, new OnSubscriber() {
                    @Override
                    public void onError(String error, String tag) {
                        subscriber.onError(error,tag);
                    }

                    @Override
                    public void onSuccess(Object result, String tag) {
                        // Counting successes against list.size() sends the result exactly once,
                        // e.g. with three paths the third success delivers "a,b,c".
                        stringList.add((String) result);
                        // Adds a comma only between ids, so the joined string has no leading
                        // comma.
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(result);
                        if (stringList.size() == list.size()) {
                            subscriber.onSuccess(ids.toString(),tag);
                        }
                    }
                });
            }
        }
    }

    /**
     * 上传文件
     */
    public void upFile(Context context, String url, final String tag, final OnSubscriber subscriber){
        // Sends the local file at url as the multipart field "file" to the file service's upload
        // address.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> map = new HashMap<>();
        map.put("file", new File(url));
        LibBaseHttp.uploadFile(map, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                // Responses whose type is "loading" are skipped; only other responses reach the
                // subscriber.
                if (!"loading".equals(data.getType())){
                    if (data.isFlag()){
                        // On success the data field holds a JSON object whose "id" is passed on as
                        // the uploaded file's id.
                        JSONObject obj = JSONObject.parseObject(data.getData());
                        String id =obj.getString("id");
                        subscriber.onSuccess(id,tag);
                    }
                    else {
                        // A response with a false flag is reported with an empty error message.
                        subscriber.onError("",tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures are turned into a readable message by ExceptionHandler before
                // reaching the subscriber.
                ExceptionHandler handler = new ExceptionHandler();
                String errorStr = handler.handlerByException(e);
                subscriber.onError(errorStr,tag);
            }
        });
    }

    /**
     * Stays null until init runs; uploadFile dereferences it.
     */
    private OSSClient ossClient;

    public void init(Context context) {
        final String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "oss/getToken");
        // The OSS SDK calls this whenever it needs credentials. It does a plain GET on the token
        // address and builds a token from the AccessKeyId, AccessKeySecret, SecurityToken and
        // Expiration fields. Any failure, such as a network error or a missing field, is printed
        // and null is returned.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                HttpURLConnection conn = null;
                InputStream input = null;
                try {
                    URL stsUrl = new URL(url);
                    conn = (HttpURLConnection) stsUrl.openConnection();
                    input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    org.json.JSONObject jsonObjs = new org.json.JSONObject(jsonText);
                    String ak = jsonObjs.getString("AccessKeyId");
                    String sk = jsonObjs.getString("AccessKeySecret");
                    String token = jsonObjs.getString("SecurityToken");
                    String expiration = jsonObjs.getString("Expiration");
                    LogUtil.i("<><>" + expiration);
                    return new OSSFederationToken(ak, sk, token, expiration);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                return null;
            }
        };
        String endpoint = GtHttpUrlUtils.getHttpReqUrl(context, "oss", "");
        // an address of the school list (no host name) leaves the host for the request to name
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(android.net.Uri.parse(endpoint).getAuthority());
        ossClient = new OSSClient(context,endpoint,credentialProvider,conf);
    }

    /**
     * Works like upFileList but through OSS, collecting object URLs instead of file ids. It shows
     * no loading dialog itself, yet every failure cancels the current one.
     */
    public void upOssFileList(final Context context, final List<String> list, final String tag, final OnSubscriber subscriber) {
        final List<String> stringList = new ArrayList<>();
        final StringBuilder ids = new StringBuilder();
        if (list.size() > 0) {
            for (String url : list) {
                uploadFile(url, new ALiCallBack() {
                    @Override
                    public void process(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                        stringList.add(url);
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(url);
                        if (stringList.size() == list.size()) {
                            subscriber.onSuccess(ids.toString(),tag);
                        }
                    }

                    @Override
                    public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        DialogUtils.cencelLoadingDialog();
                        // A failure with only a ClientException carries no service message, so the
                        // subscriber gets an empty string.
                        subscriber.onError(serviceException != null ? serviceException.getRawMessage() : "",tag);
                    }
                });
            }
        }
    }

    /**
     * 上传文件
     */
    public OSSAsyncTask uploadFile(String filePath, final ALiCallBack callBack) {
        // The key is the day's yyyy-MM-dd folder, a slash, the file's MD5 string and ".jpg". The
        // same file uploaded twice on one day gets the same key, and every file gets ".jpg"
        // whatever its type.
        final String key = getObjectPortraitKey(filePath);
        final PutObjectRequest unSafeRequest = new PutObjectRequest("huiwanfile", key, filePath);
        // Forwards upload progress in bytes to callBack when one is given.
        unSafeRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callBack != null){
                    callBack.process(currentSize,totalSize);
                }
            }
        });

        // asyncPutObject returns at once; the result arrives later through this callback, and the
        // returned task lets the caller manage the running upload.
        OSSAsyncTask task = ossClient.asyncPutObject(unSafeRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callBack != null){
                    ossClient.presignPublicObjectURL("huiwanfile", key);
                    // The URL handed back is the storage's address (school list: oss) followed by the object key.
                    callBack.onSuccess(request,result,GtHttpUrlUtils.getHttpReqUrl(null, "oss", key));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The loading dialog is closed before anything else, even when callBack is null.
                DialogUtils.cencelLoadingDialog();
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.i("ErrorCode" + serviceException.getErrorCode());
                    LogUtil.i("RequestId" + serviceException.getRequestId());
                    LogUtil.i("HostId" + serviceException.getHostId());
                    LogUtil.i("RawMessage" + serviceException.getRawMessage());
                }
                if (callBack != null){
                    callBack.onError(request,clientExcepion,serviceException);
                }
            }
        });
        return task;
    }

    private static String getObjectPortraitKey(String path) {
        // Hashes the whole file content, so the key depends on the bytes and not on the path.
        String md5Str = HashUtil.getMD5String(new File(path));
        String dateStr = getDateString();
        return String.format("%s/%s.jpg", dateStr, md5Str);
    }

    private static String getDateString() {
        // Uses the device's current local date.
        return DateFormat.format("yyyy-MM-dd", new Date()).toString();
    }
}
