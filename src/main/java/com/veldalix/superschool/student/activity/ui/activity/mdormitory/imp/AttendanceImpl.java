/*
 * Fetches and submits attendance data for the signed-in user against the "oa" and "finance" HTTP
 * services, based on the integer mode in flg. A caller sets the context, the mode and that mode's
 * inputs (month, date, record id, menu text or save body), then calls loadData. The matching
 * private method builds a URL from GT_Config.sysUser and the stored inputs, sends a JSON request
 * through LibBaseHttp and reports back asynchronously through OnLoadListener.onComplete with a
 * result tag. The error tag is "err". Parsed results are kept in monthBean or monthBeans, and the
 * caller reads them through the getters after the callback.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MonthBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MonthBeans;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * Each instance keeps its inputs and outputs between calls, so the same object can be reused
 * across modes. A parsed result stays in place until a later successful request of a mode that
 * writes it replaces it.
 */
public class AttendanceImpl implements ILibModel {

    private Context context;
    /**
     * Used by modes 0 and 8. It is concatenated into the query string without URL encoding, so it
     * must already be URL-safe.
     */
    private String currenMonth;
    /**
     * Used only by mode 2, as the date query parameter.
     */
    private String currenDate;
    private String TAG = "AttendanceImpl";
    /**
     * Record id for modes 3 to 6, appended as the last path segment of each module's form
     * endpoint.
     */
    private String currenAttendId;
    private JSONObject countValue;
    private JSONArray monthValue;
    /**
     * Request body for mode 10. It is sent as given, so the caller builds the whole clock-in
     * payload.
     */
    private JSONObject saveData;
    /**
     * Selects which request loadData sends. The values 0 to 10 are handled, and any other value
     * sends nothing and never calls the listener back.
     */
    private int flg;
    /**
     * Only mode 8 reads this. It is URL-encoded as UTF-8 and sent as the status query parameter.
     */
    private String menu;
    /**
     * Written by both mode 1 and mode 8 from the response's "data" object.
     */
    private MonthBean monthBean;
    /**
     * Written by mode 0 from the response's "datas" field.
     */
    private List<MonthBeans> monthBeans;

    public List<MonthBeans> getMonthBeans() {
        return monthBeans;
    }

    public void setMonthBeans(List<MonthBeans> monthBeans) {
        this.monthBeans = monthBeans;
    }

    public MonthBean getMonthBean() {
        return monthBean;
    }

    public void setMonthBean(MonthBean monthBean) {
        this.monthBean = monthBean;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setCurrenAttendId(String currenAttendId) {
        this.currenAttendId = currenAttendId;
    }

    public void setCurrenDate(String currenDate) {
        this.currenDate = currenDate;
    }

    public void setCurrenMonth(String currenMonth) {
        this.currenMonth = currenMonth;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int getFlg() {
        return flg;
    }

    public JSONObject getCountValue() {
        return countValue;
    }

    public void setSaveData(JSONObject saveData) {
        this.saveData = saveData;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Each branch starts one asynchronous request and returns at once. The listener is called
        // later with a tag that names the mode: "status" for 0, "monthAttend" for 1 and 8,
        // "record" for 2, "attendId" for 3, "leaveId" for 4, "businessId" for 5, "overtimeId" for
        // 6, "schedule" for 7, "loaction" for 9 and "saveLocation" for 10.
        if (flg == 0) {
            getStatusCount(onLoadListener);
        } else if (flg == 1) {
            getMonthAttendanceData(onLoadListener);
        } else if (flg == 2) {
            getAttendanceRecordByDate(onLoadListener);
        } else if (flg == 3) {
            getAttendanceRecord(onLoadListener);
        } else if (flg == 4) {
            getAttendanceLeave(onLoadListener);
        } else if (flg == 5) {
            getAttendanceBusiness(onLoadListener);
        } else if (flg == 6) {
            getAttendanceOverTime(onLoadListener);
        } else if (flg == 7) {
            getAttendanceSchedule(onLoadListener);
        } else if (flg == 8) {
            getMonthOverTimeData(onLoadListener);
        } else if (flg == 9) {
            getLoactionList(onLoadListener);
        } else if (flg == 10) {
            saveLocation(onLoadListener);
        }
    }

    private void saveLocation(OnLoadListener onLoadListener) {
        // Unlike the other modes, this one does not check sysUser. The identity comes from
        // whatever saveData holds.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","studentKnowingLocationClockIn/clockIn");
        LibBaseHttp.sendJsonRequest(saveData, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.i(TAG, "当前状态：saveLocation>>>>>>" + data.toJSONString());
                // fastjson's getBooleanValue returns false when "flag" is missing. A response
                // without it therefore goes to the "err" branch, with shortMessage as the text,
                // which may be null.
                if(data.getBooleanValue("flag")){
                    // On success the server's shortMessage is passed as the message, so the caller
                    // can show it directly.
                    onLoadListener.onComplete("saveLocation", data.getString("shortMessage"));
                }else{
                    onLoadListener.onComplete("err", data.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String errorMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果1>>>>>>" + errorMsg);
                // Each failure path appends its own number to the handled message, from 1 to 11,
                // so logs and screens show which request failed. For example, a message "X" from
                // this request becomes "X1".
                onLoadListener.onComplete("err", errorMsg+"1");
            }

        });
    }

    /**
     * Sends an empty GtReqInfo body. On success only the "loaction" tag is reported, and the
     * response content is not stored anywhere.
     */
    private void getLoactionList(OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa","attendancePositioning/list");
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                LogUtil.i(TAG, "当前状态：getLoactionList>>>>>>" + data.toJSONString());
                if(data.getBooleanValue("flag")){
                    onLoadListener.onComplete("loaction", "");
                }else{
                    onLoadListener.onComplete("err", data.getString("shortMessage"));
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String errorMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "当前状态：失败结果2>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg+"2");
            }

        });
    }

    private void getMonthAttendanceData(OnLoadListener onLoadListener) {
        // With no signed-in user, no request is sent. The listener first gets "err" with a fixed
        // message, then a broadcast asks the main activity to reinitialise.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            // The broadcast carries a single entry, arg="init_stu", on the "BOARD_MAIN_ACTIVITY"
            // channel through MyApp.LiAC_SendBroad.
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // The user id is a path segment. For an id "u1" the path is
            // "knowingSetting/buildAttendanceInfo/u1", with no month or date parameters.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "knowingSetting/buildAttendanceInfo/" + GT_Config.sysUser.getId());
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getMonthAttendanceData>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        // The whole "data" object maps to MonthBean. If "data" is absent,
                        // monthBean becomes null before the success tag is reported.
                        monthBean = data.getObject("data", MonthBean.class);
                        // Mode 8 reports the same tag, so a listener that handles both modes must
                        // track which flg it set.
                        onLoadListener.onComplete("monthAttend", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果3>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"3");
                }

            });
        }
    }

    private void getMonthOverTimeData(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // Both values start empty, so if encoding throws, the request still goes out with an
            // empty status.
            String meString = "";
            String teacherId = "";
            try {
                // URLEncoder's form encoding turns spaces into "+" and escapes non-ASCII
                // characters as UTF-8 percent sequences. For example, "a b" becomes "a+b".
                meString = URLEncoder.encode(menu, "utf-8");
                if (GT_Config.sysUser != null) {
                    teacherId = GT_Config.sysUser.getId();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The resulting path looks like "...?teacherId=u1&date=<currenMonth>&status=<encoded
            // menu>". Only menu is encoded here.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceDay/queryUserMonthLeaveOrBusinessOrAttendance?teacherId=" + teacherId + "&date=" + currenMonth + "&status=" + meString);
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getMonthAttendanceData>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        // Stored in the same field as mode 1, so a result from one mode replaces
                        // the other's.
                        monthBean = data.getObject("data", MonthBean.class);
                        onLoadListener.onComplete("monthAttend", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果4>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"4");
                }

            });
        }
    }

    private void getAttendanceRecordByDate(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // currenDate goes into the query unencoded, followed by the user id as teacherId.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceRecord/queryAttendanceRecordByDate?date=" + currenDate + "&teacherId=" + GT_Config.sysUser.getId());
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getAttendanceRecordByDate>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        // The response is only checked for its flag. No record data is kept, so
                        // the caller gets the tag and an empty message.
                        onLoadListener.onComplete("record", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果5>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"5");
                }

            });
        }
    }

    private void getAttendanceLeave(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // currenAttendId is used as the leave application id. If it was not set, the path ends
            // in "null".
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "leaveApply/form/" + currenAttendId);
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        onLoadListener.onComplete("leaveId", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果6>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"6");
                }

            });
        }
    }

    private void getAttendanceRecord(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // Same id field as modes 4 to 6, read here as an attendance record id on the
            // personalAttendanceRecord form endpoint.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "personalAttendanceRecord/form/" + currenAttendId);
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        onLoadListener.onComplete("attendId", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果7>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"7");
                }

            });
        }
    }

    private void getAttendanceBusiness(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // The only request sent to the "finance" service. The other modes use "oa".
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/form/" + currenAttendId);
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                    onLoadListener.onComplete("businessId", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果8>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"8");
                }

            });
        }
    }

    private void getAttendanceOverTime(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // Fetches the overtime form for currenAttendId. As with modes 3 to 5, success reports
            // only a tag and keeps no response data.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "requestOvertime/form/" + currenAttendId);
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getAttendanceOverTime>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        onLoadListener.onComplete("overtimeId", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果9>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"9");
                }

            });
        }
    }

    private void getAttendanceSchedule(OnLoadListener onLoadListener) {

        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // Uses no stored inputs. sysUser is checked only as a guard, and its id is not part of
            // this URL.
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "attendanceRules/workingScheduleRules");
            LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        onLoadListener.onComplete("schedule", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果10>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"10");
                }

            });
        }
    }

    private void getStatusCount(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            // For a user id "u1" and month "m", the path becomes
            // "studentKnowingLocationClockIn/studentMonthList/u1?month=m".
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentKnowingLocationClockIn/studentMonthList/"
                    + GT_Config.sysUser.getId() + "?month=" + currenMonth);
            // Passes a null body, whereas the other modes send a new GtReqInfo or saveData.
            LibBaseHttp.sendJsonRequest(null, url, JSONObject.class, new IDataListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    LogUtil.i(TAG, "当前状态：getStatusCount>>>>>>" + data.toJSONString());
                    if(data.getBooleanValue("flag")){
                        String datas = data.getString("datas");
                         // "datas" is read as a JSON string and parsed into a list of MonthBeans.
                         // If the field is missing, the parse is given null.
                         monthBeans = JSONObject.parseArray(datas, MonthBeans.class);
                        onLoadListener.onComplete("status", "");
                    }else{
                        onLoadListener.onComplete("err", data.getString("shortMessage"));
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "当前状态：失败结果11>>>>>>" + errorMsg);
                    onLoadListener.onComplete("err", errorMsg+"11");
                }
            });
        }
    }

}
