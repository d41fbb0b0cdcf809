/*
 * Builds request URLs for timetable, school-week, leave-school and official-account login
 * endpoints and passes them to HttpUtils with the caller's request id and subscriber. One shared
 * instance comes from getInstance. Every method except listHomeweekNum first checks the logged-in
 * student or user in GT_Config, and if it is missing, shows a timeout toast and returns without
 * calling the subscriber. Query values are joined into the URL as strings, and only listHomeweek
 * URL-encodes them. Results reach the subscriber as an entity list, a single entity or a
 * JSONObject, depending on the method.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.NewTremCourseEntity;
import com.veldalix.superschool.student.activity.bean.QueryWeekEntity;
import com.veldalix.superschool.student.activity.bean.TremCourseEntity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 学期课表获取
 */

public class TremCourseManager {
    /**
     * getInstance creates this on its first call and returns the same object afterwards.
     */
    private static TremCourseManager manager;
    /**
     * Holds the URL-encoded class name from the last listHomeweek call. If the current class name
     * is empty, an empty value is sent.
     */
    private String classNmae;

    public static TremCourseManager getInstance() {
        if (manager == null) {
            manager = new TremCourseManager();
        }
        return manager;
    }

    /**
     * 学期课程数据列表
     */
    public void listTremCourse(Context con, String rid, OnSubscriber<List<TremCourseEntity>> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysStudent student = GT_Config.sysStudent;
        // Student number and class name are appended without URL encoding, unlike in listHomeweek.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "multisource", "stuSchedules/semesterSchedule" + "?XH=" + student.getStudentNo() + "&XZB=" + student.getClassName());
        HttpUtils.httpReList(null, httpurl, rid, TremCourseEntity.class, back);
    }

    /**
     * 周次课程数据列表
     */
    public void listweekCourse(Context con, String rid, String week, OnSubscriber<List<TremCourseEntity>> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysStudent student = GT_Config.sysStudent;
        // Same URL as listTremCourse plus the caller's week value, also unencoded.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "multisource", "stuSchedules/weekSchedules" + "?XH=" + student.getStudentNo() + "&XZB=" + student.getClassName() + "&week=" + week);
        HttpUtils.httpReList(null, httpurl, rid, TremCourseEntity.class, back);
    }

    /**
     * 新的周次课程数据列表
     */
    public void newlistweekCourse(Context con, String rid, String week, String nian, String zhouci, OnSubscriber<List<NewTremCourseEntity>> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String zc = "";
        // Only the exact string 第一学期 gives xq=1; any other value, including null, gives xq=2.
        if ("第一学期".equals(zhouci)) {
            zc = "1";
        } else {
            zc = "2";
        }
        // This endpoint keys on the class number rather than the class name, and sends nian
        // unchanged as xn.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "educational", "courseScheduling/findClassSchedule" + "?classNum=" + GT_Config.sysStudent.getClassNumber() + "&week=" + week + "&xn=" + nian + "&xq=" + zc);
        HttpUtils.httpReList(null, httpurl, rid, NewTremCourseEntity.class, back);
    }

    /**
     * 获取周次
     */
    public void listHomeweekNum(Context con, String rid, OnSubscriber<QueryWeekEntity> back) {
        // Uses today's date from the device clock, formatted as yyyy-MM-dd, so the server answers
        // for the current day.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "OaSchoolCalendar/findschWeek" + "?date=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // httpRe delivers one QueryWeekEntity instead of a list.
        HttpUtils.httpRe(null, httpurl, rid, QueryWeekEntity.class, back);
    }

    /**
     * 判断是否进入离校管理
     */
    public void whetherToEnterSchoolLeavingManagement(Context con, String rid, OnSubscriber<JSONObject> back) {
        // This check uses sysUser rather than sysStudent, because the URL carries the user id.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "survey", "leaveSchoolStudentBase/studentLeaveLinkAppHome/" + GT_Config.sysUser.getId());
        // No entity class is given here; the subscriber is typed to receive a JSONObject.
        HttpUtils.http(null, httpurl, rid, back);

    }
    /**
     * 获取课程周数
     */
    public void listHomeweek(Context con, String rid, String week, String weeks, OnSubscriber<List<TremCourseEntity>> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysStudent student = GT_Config.sysStudent;
        String  str=weeks;
        // weeks is encoded only when non-empty. If encoding throws, str keeps the raw weeks value.
        if (!TextUtils.isEmpty(weeks)) {
            try {
                str = URLEncoder.encode(weeks, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The field is cleared first so that a missing class name or failed encoding never reuses
        // a value from an earlier call.
        this.classNmae = "";
        if(!TextUtils.isEmpty(student.getClassName())){
            try {
                this.classNmae = URLEncoder.encode(student.getClassName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "multisource", "stuSchedules/severalWeeks" + "?XH=" + student.getStudentNo() + "&XZB=" + classNmae + "&week=" + week+ "&severalWeeks=" + str);
        HttpUtils.httpReList(null, httpurl, rid, TremCourseEntity.class, back);
    }

    /**
     * 判断是否登录微信
     */
    public void appLoginType(Context con, String rid, OnSubscriber<JSONObject> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The student id goes into the path. The reply is read as a plain JSONObject.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "cf_tion", "/certificationBasicSetting/wechatOfficialAccount/appLoginType/" + GT_Config.sysStudent.getId());
        HttpUtils.httpRe(null, httpurl, rid, JSONObject.class, back);
    }

    /**
     * 获得验证码
     */
    public void getSMScode(Context con, String rid, String phone, OnSubscriber<JSONObject> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysStudent student = GT_Config.sysStudent;
        // The phone value is appended to the path exactly as given.
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "cf_tion", "/openUser/wechatOfficialAccount/getSMScode/" + phone);
        HttpUtils.httpRe(null, httpurl, rid, JSONObject.class, back);
    }

    /**
     * 公众号登录会记录
     */
    public void saveRecordApp(Context con, String rid,JSONObject jsonObject, OnSubscriber<JSONObject> back) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        SysStudent student = GT_Config.sysStudent;
        String httpurl = GtHttpUrlUtils.getHttpReqUrl(con, "cf_tion", "/openUser/wechatOfficialAccount/saveRecordApp");
        // jsonObject is sent as the request payload, which no other method in this class does.
        HttpUtils.httpRe(jsonObject, httpurl, rid, JSONObject.class, back);
    }

}
