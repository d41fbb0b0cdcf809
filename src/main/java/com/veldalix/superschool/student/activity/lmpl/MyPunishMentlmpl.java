/*
 * Fetches disciplinary records for the signed-in student: with flg 1 a paged list of their
 * approved records, with flg 2 one record's form looked up by its id. Callers set flg, and id or
 * the page fields, then call loadData. A reply whose flag is true goes to the
 * ResponseDataInterface along with flg and completes the OnLoadListener with "ok". A false flag or
 * a failed request shows a toast, closes the loading dialog and completes with "err".
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.MyPunishmentResponseEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.PuishmentDetialResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 我的处罚
 */

public class MyPunishMentlmpl implements ILibModel {
    private Context mContext;


    /**
     * Paging for the list request only; the defaults ask for page 1 of 15 records.
     */
    int pageSize = 15;
    int pageNum = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Record id appended to the form URL for flg 2; a null id is concatenated as the text "null".
     */
    private String id;
    private ResponseDataInterface responseDataInterface;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Selects the request in loadData. It is read again when a reply arrives, so the value passed
     * to responseDataInterface is the current one, not the one at send time.
     */
    private int flg = 0;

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

    public MyPunishMentlmpl(Context con, ResponseDataInterface responseDataInterface) {
        this.mContext = con;
        this.responseDataInterface = responseDataInterface;
    }

    @Override
    public void setContext(Context con) {
        this.mContext = con;
    }

    @Override
    public void loadData(OnLoadListener ol) {
        // Values other than 1 and 2 send nothing and leave the listener uncalled.
        if (flg == 1) {
            getPunishMent(ol);
        } else if (flg == 2) {
            getPunishMentDetial(ol);
        }
    }

    private void getPunishMentDetial(final OnLoadListener onLoadListener) {
        // With a null context the method returns at once without calling the listener, so a caller
        // waiting for completion gets none.
        if (mContext == null) {
            return;
        }

        // Unlike the library loader, this user check does not close the loading dialog before
        // reporting "err" and sending the init_stu broadcast.
        if (GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentPunishmentBasic/form/" + getId());
        LibBaseHttp.sendJsonRequest(null, url, PuishmentDetialResponse.class, new IDataListener<PuishmentDetialResponse>() {
            @Override
            public void onSuccess(PuishmentDetialResponse data) {
                LogOperate.e("选择类型请求结果>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(data));
                // In this class the loading dialog is closed only on the "err" paths, not after a
                // reply whose flag is true.
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(data.getShortMessage());
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errString = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errString);
                LKToastUtil.showToastShort(errString);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", errString);
            }
        });
    }


    private void getPunishMent(final OnLoadListener onLoadListener) {
        if (mContext == null) {
            return;
        }

        if (GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentPunishmentBasic/list");

        // Asks for records whose applyStatus equals the approved-state text and whose studentId is
        // the current user, newest first, on page pageNum of pageSize.
        GtReqInfo myPunishmentReq = new GtReqInfo();
        // 该学生账户
        myPunishmentReq.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        myPunishmentReq.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        myPunishmentReq.getOrder().add(new Order("createTime", "desc"));
        myPunishmentReq.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(myPunishmentReq));
        LibBaseHttp.sendJsonRequest(myPunishmentReq, url, MyPunishmentResponseEntity.class, new IDataListener<MyPunishmentResponseEntity>() {
            @Override
            public void onSuccess(MyPunishmentResponseEntity data) {
                LogOperate.e("选择类型请求结果>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(data));
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                    onLoadListener.onComplete("ok", data.getMessage());
                } else {
                    // Completion is reported before the dialog closes and the toast shows, the
                    // reverse of the detail request's order, so listeners acting on "err" run
                    // first.
                    onLoadListener.onComplete("err", data.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into display text, which is logged, shown
                // as a toast and passed to the listener as the error message.
                String errString = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errString);
                LKToastUtil.showToastShort(errString);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", errString);
            }
        });
    }

}
