/*
 * Loads the current student's piano-room reservations one page at a time, newest first, into
 * wList. loadData first checks that a student is loaded, then queries with a studentNo condition
 * and the pageNum and pageSize fields. Page 1 replaces the list and later pages append, so a
 * caller pages forward by calling setPageNum and then loadData, and reads getwList after "ok".
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/***
 * 琴房预定记录 按学号分页查询
 */
public class PianoRoomRecordImpl implements ILibModel {
    private String TAG = "PianoRoomRecordImpl";
    private Context context;
    /**
     * getwList returns this same instance, and it is cleared and filled in place, so a view
     * holding it sees each update unless setwList replaces it.
     */
    List<PianoRoom> wList = new ArrayList<PianoRoom>();
    /**
     * Rows per request; with 15, a full first and second page leave 30 entries.
     */
    int pageSize = 15;
    int pageNum = 1;
    int flg=0;


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Same guard as the reservation submit: report "err", ask the main activity to reload the
        // student, and skip the request.
        if(GT_Config.sysStudent==null)
        {
            onLoadListener.onComplete("err", "学生数据异常,请稍候重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String	payUrl =GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoReserveInfo/list" );

        GtReqInfo reqbean = new GtReqInfo();
        Order order = new Order("createTime", "DESC");
        reqbean.getOrder().add(order);
        // Restricts results to the logged-in student's number with an equality match.
        reqbean.getCondition().add(new Condition("studentNo","EQ", GT_Config.sysStudent.getStudentNo()));
        reqbean.setPage(new Page(pageNum,pageSize));

        LogUtil.i(TAG,"琴房预定记录请求>>>>>>"+JSON.toJSONString(reqbean));

        LibBaseHttp.sendJsonRequest(reqbean,payUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList msg) {

                LogUtil.i(TAG,"琴房预定记录请求结果>>>>>>"+ JSON.toJSONString(msg));

                if (msg.isFlag()) {
                    // The datas payload is written back to JSON and parsed again into PianoRoom
                    // objects.
                    String js = JSONArray.toJSONString(msg.getDatas());
                    List<PianoRoom> list = JSONArray.parseArray(js).toJavaList(PianoRoom.class);

                    // Page 1 starts a fresh list; for example, moving from page 2 back to 1 drops
                    // the appended rows instead of duplicating them.
                    if (pageNum == 1) {
                        wList.clear();
                        wList.addAll(list);
                    } else {
                        wList.addAll(list);
                    }

                    onLoadListener.onComplete("ok", msg.getMessage());
                }
                else{
                    // On a failed response wList is left unchanged.
                    onLoadListener.onComplete("err", msg.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exhandler = new ExceptionHandler();
                String errmsg= exhandler.handlerByException(e);
                LogUtil.i(TAG,"琴房预定记录：失败结果>>>>>>"+ errmsg);
                onLoadListener.onComplete("err",errmsg);
            }
        });

    }


    public List<PianoRoom> getwList() {
        return wList;
    }

    public void setwList(List<PianoRoom> wList) {
        this.wList = wList;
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
}
