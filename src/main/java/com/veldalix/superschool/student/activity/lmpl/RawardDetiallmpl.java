/*
 * Fetches the detail form of one reward record or one funding record from the oa service and hands
 * the parsed response to a ResponseDataInterface. The caller sets id and flg before calling
 * loadData. flg 1 requests studentRewardBasic/form/{id} and flg 2 requests
 * studentFundingBasic/form/{id}; any other value sends nothing and never calls the listener. Both
 * paths run the same checks. When the response flag is true, the callback receives the response
 * together with flg, so it can tell the two kinds apart, and then the listener gets "ok".
 * Otherwise a toast is shown, the loading dialog is cancelled and the listener gets "err".
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.RewardDetialResponseEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.SupportCreatResponseEntity;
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
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class RawardDetiallmpl implements ILibModel {
    private Context mContext;
    private int flg = 0;//判断是奖励还是资助 2为资助
    /**
     * Must be set before loadData, because it is appended as the last path segment of the request
     * URL.
     */
    private String id;
    /**
     * May be null; both request paths check it before use.
     */
    private ResponseDataInterface responseDataInterface;

    public RawardDetiallmpl(Context context, ResponseDataInterface responseDataInte) {
        mContext = context;
        responseDataInterface = responseDataInte;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void loadData(ILibModel.OnLoadListener onLoadListener) {
        // flg picks the endpoint and the response type: 1 is reward, 2 is funding.
        if (flg == 1) {
            getAwardMentDetial(onLoadListener);
        } else if (flg == 2) {
            getSupportMentDetial(onLoadListener);
        }
    }

    private void getSupportMentDetial(ILibModel.OnLoadListener onLoadListener) {
        // A null Context stops the load: the loading dialog is closed and the method returns
        // without notifying the listener.
        if (mContext == null) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        // Without a signed-in user the dialog is closed, the listener gets an error, arg=init_stu
        // is passed to MyApp.LiAC_SendBroad under BOARD_MAIN_ACTIVITY, and no request is made.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        // No request body is sent; the record is chosen only by the id in the path.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentFundingBasic/form/" + getId());
        LogOperate.e("请求参数>>>>>>" + httpUrl);
        LibBaseHttp.sendJsonRequest(null, httpUrl, SupportCreatResponseEntity.class, new IDataListener<SupportCreatResponseEntity>() {
            @Override
            public void onSuccess(SupportCreatResponseEntity responseInfo) {
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(responseInfo));
                if (responseInfo.isFlag()) {
                    // The callback receives the data before the listener completes, so it already
                    // holds the response when "ok" arrives.
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(responseInfo, flg);
                    }
                     onLoadListener.onComplete("ok", responseInfo.getMessage());
                } else {
                    // If the flag is false, the dialog is closed, the short message is shown as a
                    // toast and the listener gets it as an error.
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(responseInfo.getShortMessage());
                     onLoadListener.onComplete("err", responseInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A thrown exception is turned into a message, which is logged, shown as a toast
                // and reported as "err" after the dialog is closed.
                String errS = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errS);
                LKToastUtil.showToastShort(errS);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", errS);
            }
        });
    }

    /**
     * Same steps as getSupportMentDetial, but it targets studentRewardBasic and parses the
     * response into RewardDetialResponseEntity.
     */
    private void getAwardMentDetial(ILibModel.OnLoadListener onLoadListener) {
        if (mContext == null) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentRewardBasic/form/" + getId());
        LogOperate.e("请求参数>>>>>>" + httpUrl);
        LibBaseHttp.sendJsonRequest(null, httpUrl, RewardDetialResponseEntity.class, new IDataListener<RewardDetialResponseEntity>() {
            @Override
            public void onSuccess(RewardDetialResponseEntity responseInfo) {
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(responseInfo));
                if (responseInfo.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(responseInfo, flg);
                    }
                     onLoadListener.onComplete("ok", responseInfo.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(responseInfo.getShortMessage());
                     onLoadListener.onComplete("err", responseInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errS = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + errS);
                LKToastUtil.showToastShort(errS);
                DialogUtils.cencelLoadingDialog();
                onLoadListener.onComplete("err", errS);
            }
        });
    }
}
