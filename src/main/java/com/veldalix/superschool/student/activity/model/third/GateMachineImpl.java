/*
 * Loads the current student's welcome step list through ServiceUtils and keeps it in sList, which
 * callers read with getsList after loadData reports "ok". The outcome arrives through the
 * LibBaseCallback that is set on the ServiceUtils instance with setI. If no user is signed in, an
 * error is reported and a main-activity "init_stu" broadcast is sent instead.
 */
package com.veldalix.superschool.student.activity.model.third;

import android.content.Context;

import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.service.ServiceUtils;

public class GateMachineImpl implements ILibModel {
    Context context;
    private String TAG = "GateMachineImpl";
    /**
     * Starts as an empty list, so getsList returns an empty list, not null, before any successful
     * load.
     */
    List<StepInfo> sList = new ArrayList<>();
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // The check is on sysUser, but the request below takes its id from sysStudent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            return;
        } else {
            ServiceUtils su = new ServiceUtils();
            su.getWelStepList(context,GT_Config.sysStudent.getId());
            su.setI(new LibBaseCallback() {
                @Override
                public void callback(String op, Object obj) {
                    if ("ok".equals(op)) {
                        // On success the list is replaced as a whole. On "err" the callback object
                        // is cast to a String message, and sList keeps its previous contents.
                        sList = (List<StepInfo>)obj;
                        onLoadListener.onComplete("ok", "");
                    }else{
                        onLoadListener.onComplete("err", (String)obj);
                    }
                }
            });
        }
    }

    public List<StepInfo> getsList() {
        return sList;
    }
}
