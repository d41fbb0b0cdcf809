/*
 * Model for the classroom search screen. With flg 1 it fetches the filter options into
 * classRoomSearch. With flg 2 it posts bean to the room status endpoint, adding the date and
 * section as optional query parameters, and stores the returned rooms in classroomList. Results
 * arrive through OnLoadListener as "search", "res" or "err". handSec is a separate helper that
 * formats a section string for display.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoomSearch;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class ClassRoomSearchImpl implements ILibModel {
    private Context context;
    private String TAG = "ClassRoomSearchImpl";
    ClassRoomSearch classRoomSearch;
    /**
     * Chooses what loadData sends: 1 loads the filter options, 2 runs the search. Any other value
     * sends nothing and never calls the listener.
     */
    int flg = 0;
    List<ClassRoom> classroomList = new ArrayList<>();

    int pageSize = 1000;
    int pageNum = 1;
    /**
     * Date and section filters; an empty value leaves its parameter out of the search URL.
     */
    String date = "";
    String section = "";

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getClassType(onLoadListener);
        } else if (flg == 2) {
            subSearch(onLoadListener);
        }
    }

    public void getClassType(OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "classroomBasicInfo/selectDatas");
        LibBaseHttp.sendJsonRequest(null, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList message) {
                LogUtil.i(TAG, "教室查询条件结果>>>>>>" + JSON.toJSONString(message));
                if (message.isFlag()) {
                    // Replaces the stored filter options with the server's data and reports
                    // "search", which separates this result from a search result.
                    classRoomSearch = JSONObject.parseObject(message.getData(), ClassRoomSearch.class);
                    onLoadListener.onComplete("search", message.getMessage());
                } else {
                    onLoadListener.onComplete("err", message.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "教室查询条件：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    public void subSearch(OnLoadListener onLoadListener) {
        // Holds only the optional parameters, each beginning with '&'.
        String query = "";
        if (!TextUtils.isEmpty(date)) {
            query = query + "&findData=" + date;
        }
        if (!TextUtils.isEmpty(section)) {
            query = query + "&sectionStr=" + section;
        }

        // "1=1" lets every optional parameter start with '&'. For example, date "d" and section
        // "0,1" give "roomStatus?1=1&findData=d&sectionStr=0,1".
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "roomScheduleCopy/roomStatus?1=1" + query);
        // bean is the JSON request body and may be null; it is logged only when present.
        if (bean != null) {
            LogUtil.i(TAG, "教室搜索发送请求>>>>>>" + JSON.toJSONString(bean));
        }
        LibBaseHttp.sendJsonRequest(bean, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList message) {
                LogUtil.i(TAG, "教室搜索结果>>>>>>" + JSON.toJSONString(message));
                if (message.isFlag()) {
                    String list = JSONArray.toJSONString(message.getDatas());
                    // A successful search replaces the whole classroomList rather than appending
                    // to it.
                    classroomList = JSONArray.parseArray(message.getData()).toJavaList(ClassRoom.class);
                    onLoadListener.onComplete("res", message.getMessage());
                } else {
                    onLoadListener.onComplete("err", message.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "教室搜索：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    // Turns a zero-based section string into one-based display text; malformed input yields what was built so far
    public String handSec(String section) {
        // Each digit adds one, and each comma becomes either '-' or ','. Traced examples: "0,2"
        // gives "1,3", "0,1" gives "1-2", and "2,3" gives "3,4".
        String t = "";
        try {
            if (!TextUtils.isEmpty(section)) {
                // Splitting on the empty string gives one-character strings, and the empty check
                // below skips any empty element, so each digit is read on its own.
                String[] ss = section.split("");
                for (int i = 0; i < ss.length; i++) {
                    String ch = ss[i];
                    if ("".equals(ch)) {
                        continue;
                    }
                    if (",".equals(ch)) {
                        // Reads the characters on either side of the comma. A comma at either end
                        // indexes outside the array, and the catch below absorbs that.
                        int a = Integer.parseInt(ss[i - 1]);
                        int b = Integer.parseInt(ss[i + 1]);
                        if ((a + 1 == b) && (b / 2) == 0) {
                            t += "-";
                        } else {
                            t += ",";
                        }
                    } else {
                        int k = Integer.parseInt(ch);
                        t += (k + 1);
                    }
                }
            }
        } catch (Exception e) {

        }
        return t;
    }

    /**
     * Request body for the search, set through setBean before a flg 2 load.
     */
    JSONObject bean;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public ClassRoomSearch getClassRoomSearch() {
        return classRoomSearch;
    }

    public void setClassRoomSearch(ClassRoomSearch classRoomSearch) {
        this.classRoomSearch = classRoomSearch;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ClassRoom> getClassroomList() {
        return classroomList;
    }

    public void setClassroomList(List<ClassRoom> classroomList) {
        this.classroomList = classroomList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
