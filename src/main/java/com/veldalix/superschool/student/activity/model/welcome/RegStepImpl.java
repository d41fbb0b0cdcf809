/*
 * Loads the welcome-process steps for the current student. loadData checks the global user and
 * student, then asks ServiceUtils for the step list by the student's id. It stores the result in
 * sList before reporting ok, so callers read getsList only after the listener fires.
 */
package com.veldalix.superschool.student.activity.model.welcome;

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

/**
 * 流程
 */
public class RegStepImpl implements ILibModel {
    Context context;
    private String TAG = "RegStepImpl";
    /**
     * Returns the list from the latest successful load, or an empty list before one has completed.
     */
    public List<StepInfo> getsList() {
        return sList;
    }
    List<StepInfo> sList = new ArrayList<>();
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Without a logged-in user or a loaded student record, the error is reported and a
        // broadcast with arg "init_stu" is sent to the main activity. Returning here keeps the
        // step request from being sent.
        if(GT_Config.sysUser == null || GT_Config.sysStudent == null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> param1 = new HashMap<>();
            param1.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",param1);
            return;
        }
        ServiceUtils serviceUtils = new ServiceUtils();
        // The query is keyed by the global student's id, which the check above guarantees is
        // present.
        serviceUtils.getWelStepList(context, GT_Config.sysStudent.getId());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String structCode, Object obj) {
                // An ok status replaces sList. Any other status passes obj to the listener cast to
                // String, so a non-String obj would throw ClassCastException.
                if ("ok".equals(structCode)) {
                    sList = (List) obj;
                    onLoadListener.onComplete("ok", "");
                } else {
                    onLoadListener.onComplete("err", (String)obj);
                }
            }
        });
    }

}
