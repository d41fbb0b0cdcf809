/*
 * Runs a two-step piano-room search picked by flg. With flg 1, getClassType loads the building and
 * floor choices into buildList and reports "search". With flg 2, subSearch puts the non-empty
 * date, timeUnit and duration values into a query string, picks the duration or time-slot endpoint
 * from condition, and stores matching rooms in roomList with status "res". Both steps report
 * failures as "err" with a message. The caller sets the criteria through setters before loadData
 * and reads results through getters afterwards.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomSearch_build;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/***
 * 琴房搜索
 */
public class PianoRoomSearchImpl implements ILibModel {
    private String TAG = "PianoRoomSearchImpl";

   /**
    * Only 1 and 2 trigger a request; any other value makes loadData do nothing.
    */
   int flg=0;

    Context context;

   /**
    * Stays null until the first successful building/floor request.
    */
   List<PianoRoomSearch_build> buildList;

    int pageSize = 1000;
    int pageNum = 1;

    /**
     * Replaced by a new list on each successful search rather than filled in place, so callers
     * must call getRoomList again after "res".
     */
    List<PianoRoomRes> roomList = new ArrayList<PianoRoomRes>();   //查询结果

   //查询条件
    String date="";
    /**
     * The value "-" counts as not chosen and is left out of the query.
     */
    String timeUnit="";
    String duration = "";  //时长
    /**
     * Only the endpoint path depends on this; both endpoints get the same query parameters.
     */
    int condition = 1;  //1 按时长查询，其他 按时间段查询
    /**
     * Optional request body; when null it is sent as null and not logged.
     */
    JSONObject bean ;


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {

        if(flg==1)
        {
            getClassType(onLoadListener);
        }
        else if(flg==2)
        {
            subSearch(onLoadListener);
        }
    }


    /**
     * @method   获取楼宇/楼层 信息
     */
    public void getClassType(final OnLoadListener onLoadListener) {

        String	payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoRoomBasicInfo/appSearch" );

        // The building/floor lookup takes no body or parameters.
        LibBaseHttp.sendJsonRequest(null,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {
                LogUtil.i(TAG,"楼宇/楼层查询结果>>>>>>"+ JSON.toJSONString(msg));
                if (msg.isFlag()) {
                    String js = JSONArray.toJSONString(msg.getDatas());
                    // Each success replaces buildList with the freshly parsed
                    // PianoRoomSearch_build objects.
                    buildList  = JSONArray.parseArray(js).toJavaList(PianoRoomSearch_build.class);
                    onLoadListener.onComplete("search", msg.getMessage());
                }
                else{
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);

                LogUtil.i(TAG,"楼宇/楼层查询：失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });
    }


    /**
     * @method  查询
     */
    public void subSearch(final OnLoadListener onLoadListener) {

        // Each criterion is added only when it has a value, as "&name=value", so blank fields are
        // left out entirely.
        String date_str="";
        if(!TextUtils.isEmpty(date))
        {
            date_str ="&date="+date;
        }
        String time_unit_str="";
        if(!TextUtils.isEmpty(timeUnit)&&!"-".equals(timeUnit))
            {
                time_unit_str="&timeUnit="+timeUnit;
            }
        String duration_str = "";
        if(!TextUtils.isEmpty(duration))
        {
            duration_str ="&duration="+duration;
        }

        String	payUrl="";
        if(condition==1)
        {
            // The fixed "1=1" parameter lets every optional part begin with "&"; with only date D
            // and duration 2 set, the path becomes findDurationPiano?1=1&date=D&duration=2.
            payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoRoomBasicInfo/findDurationPiano?1=1"+date_str +time_unit_str +duration_str);
        }
        else
            {
                // Any condition other than 1 selects the time-slot endpoint with the same
                // parameter string.
                payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoRoomBasicInfo/findTimeUnitPiano?1=1" + date_str +time_unit_str +duration_str);
            }
          if(bean!=null)
          {
              LogUtil.i(TAG,"琴房搜索发送请求>>>>>>"+ JSON.toJSONString(bean));
          }

        LibBaseHttp.sendJsonRequest(bean,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {

                LogUtil.i(TAG,"琴房搜索结果>>>>>>"+ JSON.toJSONString(msg));
                if (msg.isFlag()) {
                    String js = JSONArray.toJSONString(msg.getDatas());
                    // Unlike the building list, the datas array is parsed straight into
                    // PianoRoomRes objects.
                    roomList = JSONArray.parseArray(js,PianoRoomRes.class);
                    onLoadListener.onComplete("res", msg.getMessage());
                }
                else{
                    // A failed response keeps the previous roomList.
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);
                LogUtil.i(TAG,"琴房搜索：失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });
    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<PianoRoomSearch_build> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<PianoRoomSearch_build> buildList) {
        this.buildList = buildList;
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



    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }


    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<PianoRoomRes> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<PianoRoomRes> roomList) {
        this.roomList = roomList;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
