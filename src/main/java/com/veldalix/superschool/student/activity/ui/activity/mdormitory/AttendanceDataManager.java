/*
 * Builds service URLs through GtHttpUrlUtils and sends HTTP requests whose results reach the
 * caller's OnSubscriber under the given request code. getBusinessType asks for an access token,
 * and the face-set calls (group add, user add, search) take that token as their access_token
 * argument, so they depend on the token request succeeding first. sub handles the raw response
 * itself: it closes the loading dialog and reports a success or error tag. One shared instance is
 * kept in a static field.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.AttendanceFaceBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class AttendanceDataManager {

    /**
     * Created lazily by getInstance. It holds no other state, so every caller shares the same
     * stateless instance.
     */
    private static AttendanceDataManager dataManager;

    public static AttendanceDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new AttendanceDataManager();
        }
        return dataManager;
    }

    /**
     * Sends a GET on the oa service form path and parses the response into AttendanceFaceBean.
     */
    public void getNews(Context context, String reqCode, OnSubscriber onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceFace/form/1");
        HttpUtils.httpGet(url, reqCode, AttendanceFaceBean.class, onSubscriber);
    }

    public void getBusinessType(Context context, String reqCode, OnSubscriber onSubscriber) {
        // The grant query is appended after the "?" that already ends the path, and the request is
        // sent with a null body.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "oauth/2.0/token?") + "grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
        HttpUtils.http(null, url, reqCode, onSubscriber);
    }

    public void setUpFaceLibrary(Context context, String reqCode, OnSubscriber onSubscriber, String access_token) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/faceset/group/add?access_token=") + access_token;
        JSONObject json = new JSONObject();
        // The group id is built from the configured server number, so number 12 gives
        // group_12_student.
        json.put("group_id", "group_" + GT_Config.getSerConfig(context).getNumber() + "_student");
        LogUtil.i("group_" + GT_Config.getSerConfig(context).getNumber() + "_teacher");
        HttpUtils.http(json, url, reqCode, onSubscriber);
    }

    public void userRegistration(Context context, String reqCode, OnSubscriber onSubscriber, JSONObject json, String access_token) {
        // json is the body the caller built. This method only adds the token to the URL and passes
        // the body through unchanged.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/faceset/user/add?access_token=") + access_token;
        HttpUtils.http(json, url, reqCode, onSubscriber);
    }

    public void faceSearch(Context context, String reqCode, OnSubscriber onSubscriber, JSONObject json, String access_token) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "aip", "rest/2.0/face/v3/search?access_token=") + access_token;
        HttpUtils.http(json, url, reqCode, onSubscriber);
    }

    public void sub(Context context, String reqCode, OnSubscriber onSubscriber) {
        // Needs GT_Config.sysUser to be set, because its id is embedded in the path. The
        // msg=student query is fixed.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/updateParPwd/" + GT_Config.sysUser.getId() + "?msg=student");
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                // The loading dialog is closed before the result is inspected, so it closes for
                // both flag outcomes.
                DialogUtils.cencelLoadingDialog();
                // When the flag is true, the reported text is shortMessage, falling back to
                // message when shortMessage is null. When the flag is false, the failure still
                // goes through onSuccess, tagged "err", not through onError.
                if (result.isFlag()) {
                    if (result.getShortMessage() == null) {
                        onSubscriber.onSuccess("subok", result.getMessage());
                    } else {
                        onSubscriber.onSuccess("subok", result.getShortMessage());
                    }
                } else {
                    onSubscriber.onSuccess("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures are turned into text by ExceptionHandler and reported through
                // onError with the tag "err".
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                onSubscriber.onError("err", msg);
            }
        });
    }
}
