/*
 * Builds and sends the smart-attendance HTTP requests through HttpUtils. Each request carries a
 * tag and an OnSubscriber from the caller, which receive the result. URLs come from
 * GtHttpUrlUtils, built from a service key and a path. The month query needs a logged-in student,
 * and the others except the upload need a logged-in user. Without one, they show a toast asking
 * the user to log in again and send nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;

public class SmartAttendanceManager
{
    /**
     * Single shared instance, created by getInstance on its first call.
     */
    private static SmartAttendanceManager manager;

    public static SmartAttendanceManager getInstance()
    {
        if (manager == null) {
            manager = new SmartAttendanceManager();
        }
        return manager;
    }

    /**
     * 查询学生当月考勤信息
     * @param context
     * @param month
     * @param tag
     * @param onSubscriber
     */
    public void stuReportState(Context context, String month, String tag, OnSubscriber onSubscriber)
    {
        // The loading dialog is closed here because the caller opened it and this early return
        // never reaches the subscriber.
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            DialogUtils.cencelLoadingDialog();
            return;
        }
        // The body carries the requested month string and the student's id; the reply is parsed as
        // a JSONObject.
        JSONObject parmMap = new JSONObject();
        parmMap.put("month", month);
        parmMap.put("studentId", GT_Config.sysStudent.getId());
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceRelease/studentMonthInfo");
        HttpUtils.httpRe(parmMap, httpReqUrl, tag, JSONObject.class, onSubscriber);
    }

    /**
     * 学生考勤签到
     * @param context
     * @param tag
     * @param parmMap
     * @param onSubscriber
     */
    public void assessMoralityApply(Context context, String tag, JSONObject parmMap, OnSubscriber onSubscriber)
    {
        // Unlike the month query, this checks the user rather than the student, and it does not
        // close a loading dialog.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // parmMap is sent as given, so the caller builds the sign-in fields.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceRelease/studentSignIn");
        HttpUtils.httpRe(parmMap, httpReqUrl, tag, JSONObject.class, onSubscriber);
    }

    /**
     * 发起考勤异常申请
     * @param context
     * @param tag
     * @param parmMap
     * @param onSubscriber
     */
    public void studentQueryResult(Context context, String tag, JSONObject parmMap, OnSubscriber<JSONObject> onSubscriber)
    {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceExceptionApply/start");
        HttpUtils.httpRe(parmMap, httpReqUrl, tag, JSONObject.class, onSubscriber);
    }

    /**
     * 考勤楼搜索
     * @param context
     * @param tag
     * @param onSubscriber
     */
    public void attendanceBuildingSetup(Context context, String tag, OnSubscriber onSubscriber)
    {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "cf_tion", "attendanceBuildingSetup/findAll");
        // No body is sent, and the reply is read as a list of JSONObject.
        HttpUtils.httpReList(null, httpReqUrl, tag, JSONObject.class, onSubscriber);
    }

    /**
     * 文件上传
     *
     * @param context
     * @param tag
     * @param first
     * @param onSubscriber
     */
    public void upFile(Context context, String tag, String first, OnSubscriber<String> onSubscriber)
    {
        // No login check is made here. The local path is wrapped as a File under the key file and
        // sent to the file service, and the result reaches onSubscriber as a String.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> param = new HashMap<>();
        param.put("file", new File(first));
        HttpUtils.upFileId(param, httpReqUrl, tag, onSubscriber);
    }
}
