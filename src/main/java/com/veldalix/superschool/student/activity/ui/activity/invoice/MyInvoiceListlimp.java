/*
 * Loads one page of the signed-in student's electronic invoices from the finance service and
 * reports the result to two receivers. The list framework calls absLoadData, which dispatches on
 * flg, so a caller sets flg to 1 and pageNum before a load. getNews reads the current user and
 * student from GT_Config and builds a filtered, ordered, paged request. The parsed response goes
 * to responseDataInterface, and an "ok" or "err" status string goes to the OnLoadListener. The
 * loading dialog is closed on every outcome.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class MyInvoiceListlimp extends BaseicListImple{

    private String TAG = "MyInvoiceListlimp";
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;

    private String listId;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    List<MyInvoiceBean> tempList;

    int pageSize = 15;
    /**
     * One-based page number sent in the request; getNews never changes it, so the caller moves it
     * with setPageNum before each load.
     */
    int pageNum = 1;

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

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Chooses the action in absLoadData and is handed back to responseDataInterface with the data,
     * so one receiver can tell loads apart; the default 0 loads nothing.
     */
    private int flg = 0;

    private String url;

    /**
     * The context is only used to resolve the request URL. If responseDataInterface is null, a
     * successful load reaches the caller only as the listener's "ok" status.
     */
    public MyInvoiceListlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    @Override
    public void setcon(Context context) {
        this.mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener mListener) {
        // Only flg 1 has a case; any other value returns without calling the listener.
        switch (flg) {
            case 1:
                getNews(mListener);
                break;
        }
    }

    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * 查询当前学生的电子发票列表
     */
    public void getNews(ILibModel.OnLoadListener mListener){
        // Without a logged-in user no request is sent: the listener gets the error text, and a
        // broadcast with arg "init_stu" goes out on the BOARD_MAIN_ACTIVITY action through MyApp.
        if(GT_Config.sysUser==null){
            DialogUtils.cencelLoadingDialog();
            mListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<String, Object>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        // With no student record, the loading dialog is closed and the listener gets "err".
        if(GT_Config.sysStudent==null){
            DialogUtils.cencelLoadingDialog();
            mListener.onComplete("err","用户数据异常,请返回重试!");
            return;
        }
        GtReqInfo info = new GtReqInfo();
        // Clearing the new request's conditions means only the two filters added below are sent.
        info.getCondition().clear();
        // The URL comes from the "finance" module plus the "electronicInvoice/list" path, resolved
        // with mContext.
        String httpRequesUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "electronicInvoice/list");
        // Filters rows to the current student's identityNo and to status "1".
        info.getCondition().add(new Condition("identityNo","EQ",GT_Config.sysStudent.getIdentityNo()));
        info.getCondition().add(new Condition("status","EQ","1"));
        info.getOrder().add(new Order("createTime","desc"));//最新发布
        // The second Page argument here is the literal 10, not the pageSize field.
        info.setPage(new Page(pageNum, 10));
        LogOperate.e("请求参数>>>>>>"+JSONObject.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpRequesUrl, MyInvoiceListResponse.class, new IDataListener<MyInvoiceListResponse>() {
            @Override
            public void onSuccess(MyInvoiceListResponse response) {
                LogOperate.e("请求结果"+ JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // The flag is checked before any data is used; the data is handed over before the
                // listener hears "ok", so the receiver already has it when the list finishes
                // loading.
                if(response.isFlag()){
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response,flg);
                    }
                    mListener.onComplete("ok","1");
                }else{
                    DialogUtils.cencelLoadingDialog();
                    // A rejected request passes the server's short message to the listener as the
                    // error text.
                    mListener.onComplete("err",response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception err) {
                // ExceptionHandler turns the network or parse exception into display text for the
                // listener, and the dialog is closed after that.
                ExceptionHandler exh = new ExceptionHandler();
                String errStr = exh.handlerByException(err);
                mListener.onComplete("err",errStr);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    private String dataType;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
