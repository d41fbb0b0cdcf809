/*
 * Backs the information collection screens. loadData dispatches on flg: 1 pages through the
 * student's forms into wList, 2 loads the fill-in items of the selected form into seList, and 3
 * submits subObj for that form. For 2 and 3, item must be set with setItem first; for 3, subObj
 * should also be filled. Paging uses pageNum and pageSize: page 1 replaces the list and later
 * pages append to it. Results reach the listener as "ok", "no_err", "subok" or "err", after which
 * the caller reads the getters.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbaitem;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbao;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 信息填报
 */

public class XinxiTianbaoImpl implements ILibModel {

    private String TAG = "XinxiTianbaoImpl";
    private Context cont;
    int pageSize=15;//每页显示
    int pageNum=1;//页数
    /**
     * Any other value makes loadData do nothing.
     */
    int flg = 0;//1:列表 2:请求选项 3:提交
    /**
     * Always the same list instance, cleared and refilled in place, so a holder of getwList sees
     * each update.
     */
    List<Xinxitianbao> wList=new ArrayList<Xinxitianbao>();//信息填报列表
    /**
     * Replaced by a new list on each item load, unlike wList, so it must be read again with
     * getSeList after "ok".
     */
    List<Xinxitianbaitem> seList=new ArrayList<Xinxitianbaitem>();//填报项列表
    /**
     * The selected form. Its id goes into the URLs of both getAddList and sub.
     */
    Xinxitianbao item;
    /**
     * Starts as an empty object, so submitting without filling it sends "{}".
     */
    JSONObject subObj=new JSONObject();

    @Override
    public void setContext(Context cont) {
        this.cont = cont;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        switch (flg) {
            case 1:
                getList(onLoadListener);
                break;
            case 2:
                getAddList(onLoadListener);
                break;
            case 3:
                sub(onLoadListener);
                break;
        }
    }

    //信息填报列表
    public void getList(final OnLoadListener onLoadListener){
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err", "学生数据异常,请返回重试!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }
        // An empty student number is rejected because it forms the last segment of the URL path.
        if(Tools.isEmpty(GT_Config.sysStudent.getStudentNo())){
            onLoadListener.onComplete("err", "您的学号为空,请联系管理员!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "informationCollection/findList/"+GT_Config.sysStudent.getStudentNo());
        GtReqInfo gtr = new GtReqInfo();
        gtr.getOrder().add(new Order("createTime", "DESC"));
        // Requests page pageNum of pageSize rows, for example page 2 with the default size of 15.
        gtr.setPage(new Page(pageNum,pageSize));
        LogUtil.i(TAG, "信息填报列表请求>>>>>>" + JSONObject.toJSONString(gtr));

        LibBaseHttp.sendJsonRequest(gtr, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "信息填报列表结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // The server's list is written back to JSON text and converted into typed
                    // forms.
                    List<Xinxitianbao> slist= JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(Xinxitianbao.class);
                    // Page 1 clears the list first, so a refresh must reset pageNum to 1; a larger
                    // pageNum appends instead.
                    if(pageNum==1) {
                        wList.clear();
                        wList.addAll(slist);
                    } else {
                        wList.addAll(slist);
                    }
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "信息填报列表：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }

    //添加信息填报项列表
    public void getAddList(final OnLoadListener onLoadListener){
        // Checked before building the URL, which needs item's id.
        if(item==null){
            onLoadListener.onComplete("err", "基础数据异常,请返回重试!");
            return;
        }
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err", "学生数据异常,请返回重试!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "informationCollectionInfo/findInfoData/" + item.getId() + "/" + GT_Config.sysStudent.getStudentNo());
        LogUtil.i(TAG, "信息填报项请求>>>>>>" + httpReqUrl);
        GtReqInfo gtr = new GtReqInfo();
        gtr.getOrder().add(new Order("createTime", "DESC"));
        gtr.setPage(new Page(1,100));
        // Sends no body; the form id and student number in the path select the data.
        LibBaseHttp.sendJsonRequest(null, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "信息填报项结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String dataStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    // When the serialized data counts as empty, the listener gets "no_err" rather
                    // than "err", and seList keeps its earlier contents.
                    if(Tools.isEmpty(dataStr)) {
                        onLoadListener.onComplete("no_err", "暂无填报项");
                        return;
                    }
                    seList = JSONArray.parseArray(dataStr).toJavaList(Xinxitianbaitem.class);
                    onLoadListener.onComplete("ok", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "信息填报项：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });
    }


    //信息提交
    public void sub(final OnLoadListener onLoadListener){
        if(GT_Config.sysStudent==null){
            onLoadListener.onComplete("err", "学生数据异常,请返回重试!");
            Map<String, Object> bundle = new HashMap<String, Object>();
            bundle.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", bundle);
            return;
        }
        // item is not checked here, so it must already be set, as getAddList requires.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "informationCollectionInfo/saveData/"+item.getId()+"/"+GT_Config.sysStudent.getStudentNo());
        LogUtil.i(TAG, "信息提交>>>>>>" + JSONObject.toJSONString(subObj));
        GtReqInfo gtr = new GtReqInfo();
        gtr.getOrder().add(new Order("createTime", "DESC"));
        gtr.setPage(new Page(1,100));
        // subObj is posted as it stands. The caller fills it from the items loaded in step 2.
        LibBaseHttp.sendJsonRequest(subObj, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "信息提交结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // Success reports "subok" with an empty message.
                    onLoadListener.onComplete("subok", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                LogUtil.i(TAG, "信息提交：失败结果>>>>>>" + str);
                onLoadListener.onComplete("err", str);
            }
        });

    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<Xinxitianbao> getwList() {
        return wList;
    }

    public void setwList(List<Xinxitianbao> wList) {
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

    public Xinxitianbao getItem() {
        return item;
    }

    public void setItem(Xinxitianbao item) {
        this.item = item;
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public List<Xinxitianbaitem> getSeList() {
        return seList;
    }

    public void setSeList(List<Xinxitianbaitem> seList) {
        this.seList = seList;
    }
}
