/*
 * Requests a paged list of bookGuide entries of one type from the oa service and delivers the
 * parsed response to a ResponseDataInterface. The caller sets type, flg and the paging fields,
 * then triggers absLoadData. Only flg 1 reaches geDatta, which filters by type, sorts newest first
 * and pages using pageNum and pageSize. When the response flag is true, the callback receives the
 * response with flg. The listener is told "ok" both when the flag is true and when it is false; a
 * thrown exception reports "erro" instead.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.ServiceResponseEntity;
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
 * 服务相关
 */
public class Servicelmp extends BaseicListImple {
    /**
     * Used as an EQ condition, so only entries of this type are returned.
     */
    private String type;
    private Context mContext;
    /**
     * Must be 1 for absLoadData to send a request; any other value makes it return without calling
     * the listener.
     */
    private int flg = 0;
    int pageSize = 15;//每页条数
    int pageNum = 1; //当前页数
    private ResponseDataInterface responseDataInterface;

    /**
     * The callback may be null; it is checked before each use.
     */
    public Servicelmp(Context context, ResponseDataInterface responseDataInte) {
        mContext = context;
        responseDataInterface = responseDataInte;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setcon(Context context) {
        mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Only flg 1 loads data.
        if (flg == 1) {
            geDatta(onLoadListener);
        }
    }

    public void geDatta(ILibModel.OnLoadListener onLoadListener) {
        // Without a signed-in user the dialog is closed, the listener gets an error, arg=init_stu
        // is passed to MyApp.LiAC_SendBroad under BOARD_MAIN_ACTIVITY, and no request is sent.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookGuide/list");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("type", "EQ", getType()));
        info.getOrder().add(new Order("createTime", "desc"));
        // Paging comes from the fields: with pageNum 3 and the default size, the request asks for
        // the third page of 15 entries.
        info.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpUrl, ServiceResponseEntity.class, new IDataListener<ServiceResponseEntity>() {
            @Override
            public void onSuccess(ServiceResponseEntity responseInfo) {
                LogOperate.e("请求结果" + JSON.toJSONString(responseInfo));
                // The dialog is closed before the flag is checked, so both branches end with it
                // closed.
                DialogUtils.cencelLoadingDialog();
                if (responseInfo.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(responseInfo, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(responseInfo.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                 // Once a response arrives, the listener gets "ok" with message "1" whatever the
                 // flag was; a false flag is reported only through the toast.
                 onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                // The listener is told "erro" first, and only then is the converted message shown
                // and the dialog closed.
                onLoadListener.onComplete("erro","1");
                String errS = new ExceptionHandler().handlerByException(e);
                LKToastUtil.showToastShort(errS);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

}
