/*
 * Loads the signed-in student's leave records from the oa module: either one page of the list, or
 * one record's form by id. absLoadData picks the path from flg. Both paths check for a missing
 * user in the same way and pass a successful response, with the current flg, to the
 * ResponseDataInterface given at construction. A refused or failed request shows a short toast,
 * dismisses the loading dialog and reports "err" to the OnLoadListener.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveDataResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * @description 请假数据加载
 */
public class Leavelmpl extends BaseicListImple {
    /**
     * Record id placed in the form URL by the flg 2 path. It needs setId before that load, or Java
     * string concatenation puts the text null into the path.
     */
    private String id;
    /**
     * Receives each successful response with flg. When it is null, a successful list load notifies
     * nobody, and a successful detail load reaches only onComplete.
     */
    private ResponseDataInterface responseDataInterface;
    /**
     * Given at construction and replaceable through setcon. The detail path stops early when it is
     * null.
     */
    private Context mContext;

    /**
     * Page size and number sent with each list request, default page 1 of size 15; the detail
     * request sends no page.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Sent back with each result so the receiver can tell loads apart, since flg 1 and 3 send
     * exactly the same request.
     */
    private int flg = 0;


    public Leavelmpl(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setcon(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // flg 1 (leave list) and 3 (cancellation list) load the list and flg 2 loads one record by
        // id. Other values send nothing.
        if (flg == 1 || flg == 3) {
            getLeaveList(onLoadListener);
        } else if (flg == 2) {
            getleaveDetial(onLoadListener);
        }
    }

    /**
     * @description 请假信息列表
     */
    public void getLeaveList(final ILibModel.OnLoadListener onLoadListener) {
        // Same missing-user guard as the reward loaders: dismiss the dialog, report "err",
        // broadcast init_stu to BOARD_MAIN_ACTIVITY and return before any request.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "StudentLeave/list");
        GtReqInfo reqObj = new GtReqInfo();
        reqObj.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        reqObj.getOrder().add(new Order("createTime", "DESC"));
        // Example: the defaults send Page(1, 15) for this student's records, newest createTime
        // first.
        reqObj.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + JSON.toJSONString(reqObj));
        LibBaseHttp.sendJsonRequest(reqObj, httpUrl, LeaveDataResponse.class, new IDataListener<LeaveDataResponse>() {
            @Override
            public void onSuccess(LeaveDataResponse responseObj) {

                LogOperate.e("请求结果" + JSON.toJSONString(responseObj));

                DialogUtils.cencelLoadingDialog();
                if (responseObj.isFlag()) {

                    if (responseDataInterface != null) {
                        // The list result reaches the caller only through responseDataInterface,
                        // tagged with flg. onLoadListener hears only a false flag or a failure,
                        // as "err" with the message that the toast shows.
                        responseDataInterface.responseSuccess(responseObj, flg);

                    }
                } else {
                    DialogUtils.cencelLoadingDialog();
                    // The toast and the listener receive the same short message.
                    LKToastUtil.showToastShort(responseObj.getShortMessage());
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                }


            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LKToastUtil.showToastShort(err);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", err);


            }
        });
    }


    /**
     * @description 请假申请详情
     */
    private void getleaveDetial(final ILibModel.OnLoadListener onLoadListener) {
        // A null context stops the detail load before any request, and this return gives the
        // listener no callback at all.
        if (mContext == null) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", argMap);
            return;
        }
        // The id travels in the path, so the request body below is null.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "StudentLeave/form/" + getId());
        LogOperate.e("请求参数>>>>>>" + httpUrl);
        LibBaseHttp.sendJsonRequest(null, httpUrl, LeaveDataResponse.class, new IDataListener<LeaveDataResponse>() {
            @Override
            public void onSuccess(LeaveDataResponse responseObj) {

                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(responseObj));

                // On success the interface gets the record before the listener hears "ok". Unlike
                // the list path, this branch does not dismiss the loading dialog itself.
                if (responseObj.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(responseObj, flg);
                    }
                    onLoadListener.onComplete("ok", responseObj.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(responseObj.getShortMessage());
                    onLoadListener.onComplete("err", responseObj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                // The failure message is logged, shown as a toast and passed to the listener
                // unchanged.
                LogOperate.e("失败结果>>>>>>" + err);
                LKToastUtil.showToastShort(err);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", err);
            }
        });
    }

}
