/*
 * Loads the logged-in student's timetable and groups its entries by weekday prefix. `loadData`
 * first requires `GT_Config.sysStudent` with a non-empty student number. If `GT_Config.sysUser` is
 * also set, it asks `ServiceUtils` to fetch the table and handles the answer in a callback. The
 * callback stores the date info in `courseTableDate` and takes the first element of `datas` as the
 * course list in `tempList`. `handRes` then sorts that list into `courseMap` under keys "K1" to
 * "K7". The listener gets "ok", "noCourse" or "err"; when `sysUser` is null it is never called.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.db.bean.study.CourseTableDate;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * @Description 课程表
 */
public class CourseTableImpl implements ILibModel {
    private Context context;
    private String TAG = "CourseTableImpl";

    /**
     * Date information parsed from the response's `data` field.
     */
    CourseTableDate courseTableDate;
    /**
     * Course entries from the latest load, before grouping.
     */
    List<CourseTable> tempList = new ArrayList<>();
    /**
     * Maps each weekday key to its entries; `handRes` rebuilds it from scratch on every run.
     */
    Map<String, List<CourseTable>> courseMap = new HashMap<>();
    /**
     * Keys are tried in this order, and an entry goes under the first one its jcz starts with.
     */
    String[] weekDayKeys = new String[]{"K1", "K2", "K3", "K4", "K5", "K6", "K7"};

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Without a loaded student, the code reports an error, sends the "init_stu" broadcast and
        // stops.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> i = new HashMap<>();
            i.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", i);
            return;
        }
        // An empty student number fails here without the broadcast.
        if (TextUtils.isEmpty(GT_Config.sysStudent.getStudentNo())) {
            onLoadListener.onComplete("err", "学号为空,无法查询课表!");
            return;
        }
        // When `sysUser` is null, nothing is fetched and the listener is never called.
        if (null != GT_Config.sysUser) {
            ServiceUtils serviceUtils = new ServiceUtils();
            serviceUtils.getCourseTableList(context);
            serviceUtils.setI(new LibBaseCallback() {
                @Override
                public void callback(String callBackCode, Object object) {
                    if ("ok".equals(callBackCode)) {
                        GtHttpResList res = (GtHttpResList) object;
                        courseTableDate = JSONObject.parseObject(res.getData(), CourseTableDate.class);
                        // `datas` is expected to hold a nested array, e.g. [[c1, c2]] gives
                        // `tempList` [c1, c2]; any elements after the first are ignored.
                        JSONArray array = JSONArray.parseArray(JSON.toJSONString(res.getDatas()));
                        if (array != null && array.size() > 0) {
                            tempList = JSONArray.parseArray(JSON.toJSONString(array.get(0))).toJavaList(CourseTable.class);
                            // An empty course list reports "noCourse" and skips `handRes`, so
                            // `courseMap` keeps its contents from the last grouping.
                            if (tempList == null || tempList.size() <= 0) {
                                onLoadListener.onComplete("noCourse", "没有查询到您的课表信息");
                            } else {
                                handRes();
                                onLoadListener.onComplete("ok", res.getMessage());
                            }
                        } else {
                            // A null or empty `datas` is reported as an error with the same text
                            // as the no-course case.
                            onLoadListener.onComplete("err", "没有查询到您的课表信息");
                        }
                    }else {
                        onLoadListener.onComplete("err", "没有查询到您的课表信息");
                    }
                }
            });
        }
    }

    /**
     * Groups tempList into courseMap by the first weekDayKeys prefix that getJcz starts with. Null entries
     * are skipped, and entries matching no prefix are left out. Every non-null entry needs a
     * non-null getJcz.
     */
    public void handRes() {
        // Clearing first keeps entries from a previous load from piling up.
        courseMap.clear();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i) == null)
                continue;
            CourseTable ct = tempList.get(i);
            for (String j : weekDayKeys) {
                if (ct.getJcz().startsWith(j)) {
                    List<CourseTable> dayCourses = null;
                    // The first entry for a key creates its list, e.g. a jcz starting "K3" opens
                    // the "K3" list, and later K3 entries join it.
                    if (courseMap.get(j) == null) {
                        dayCourses = new ArrayList<>();
                    } else {
                        dayCourses = courseMap.get(j);
                    }
                    dayCourses.add(ct);
                    courseMap.put(j, dayCourses);
                    // Stopping at the first match puts each entry in exactly one list.
                    break;
                }
            }
        }
        LogUtil.i("");
    }

    public CourseTableDate getCourseTableDate() {
        return courseTableDate;
    }

    public void setCourseTableDate(CourseTableDate courseTableDate) {
        this.courseTableDate = courseTableDate;
    }

    public Map<String, List<CourseTable>> getCourseMap() {
        return courseMap;
    }

    public void setCourseMap(Map<String, List<CourseTable>> courseMap) {
        // Replaces the map reference; the next `handRes` clears and fills the map passed in.
        this.courseMap = courseMap;
    }
}
