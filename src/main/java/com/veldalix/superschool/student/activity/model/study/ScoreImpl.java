/*
 * Fetches the current student's grades and groups them by period. loadData requests grades by
 * student number. The response data is a JSON object whose keys each map to an array of Score, and
 * each key is stored in sMap with its parsed list. handYear then derives a sorted list of distinct
 * years from those keys, and sets a fixed two-term list. The caller reads getsMap, getYearList and
 * getTermList after the listener reports "ok".
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.study.Score;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 成绩
 */

public class ScoreImpl implements ILibModel {

    Context context;
    private String TAG = "";
    //学期 课程list map
    Map<String,List<Score>> sMap=new HashMap<String, List<Score>>();
    List<String> yearList=new ArrayList<String>();//学年列表
    List<String> termList=new ArrayList<String>();//学期列表

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Without student data, the listener gets "err" and an "init_stu" broadcast goes to the
        // main activity; no request is sent.
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err", "学生信息数据异常,请返回重试!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "oa", "StudentValidGrade/getgrade?number=" + GT_Config.sysStudent.getStudentNo()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "成绩查询列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // A data string of exactly "{}" means there are no grade periods, and it is
                    // reported as an error.
                    if("{}".equals(gtHttpResList.getData())){
                        onLoadListener.onComplete("err", "没有查询到您的成绩信息");
                    } else {
                        Set<Map.Entry<String, Object>> entries = JSONObject.parseObject(gtHttpResList.getData()).entrySet();
                        for (Map.Entry<String, Object> entry : entries) {
                            String key=entry.getKey();
                            System.out.println(entry.getKey() + "  " + entry.getValue());
                            // Each value is written back to JSON text and parsed as an array of
                            // Score.
                            List<Score> sList= JSONArray.parseArray(JSON.toJSONString(entry.getValue())).toJavaList(Score.class);
                            sMap.put(key,sList);
                        }
                        handYear();
                        onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                    }
                }else {
                    onLoadListener.onComplete("err", "没有查询到您的成绩信息");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "成绩查询列表：失败结果>>>>>>" + str);
                // The listener always gets the same fixed message; the detailed error is only
                // logged.
                onLoadListener.onComplete("err", "没有查询到您的成绩信息");
            }
        });
    }

    /**
     * Builds yearList from the part of each sMap key before the first "*". For example, keys
     * "2020-2021*1" and "2020-2021*2" both give the year "2020-2021".
     */
    public void handYear(){
        // Used as a set, so that a year shared by several keys appears once.
        Map<String,String> map=new HashMap<String, String>();
        for(String key:sMap.keySet()){
            // A key without "*" gives the whole key as its year.
            String[] arr = key.split("\\*");
            map.put(arr[0],arr[0]);
        }
        yearList.clear();
        for(String key:map.keySet()){
            yearList.add(key);
        }
        // Plain string order, which is chronological when all year strings have the same layout.
        Collections.sort(yearList);

        // The terms are fixed and do not depend on the returned data.
        termList.clear();
        termList.add("第一学期");
        termList.add("第二学期");
    }

    public Map<String, List<Score>> getsMap() {
        return sMap;
    }

    public void setsMap(Map<String, List<Score>> sMap) {
        this.sMap = sMap;
    }

    public List<String> getYearList() {
        return yearList;
    }

    public void setYearList(List<String> yearList) {
        this.yearList = yearList;
    }

    public List<String> getTermList() {
        return termList;
    }

    public void setTermList(List<String> termList) {
        this.termList = termList;
    }
}
