/*
 * A model for the main screen whose loadData does work chosen by the flg field. With flg set to 2,
 * it fetches the logged-in user's student record through ServiceUtils, stores it in
 * GT_Config.sysStudent for other code such as LibraryManager, and reports the result to the
 * listener. Every other flg value makes loadData do nothing, so callers must call setFlg(2) before
 * loadData.
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;

import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.ServiceUtils;

public class MainModelImpl implements ILibModel {
    Context context;
    private String TAG = "MainModelImpl";

    @Override
    public void setContext(Context context) {
        // Stores the application context from MyApp, not the argument passed in.
        this.context = MyApp.getContext();
    }

    public MainModelImpl() {
    }

    /**
     * The default 0 makes loadData a no-op until setFlg is called.
     */
    int flg = 0;

    @Override
    public void loadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
        } else if (flg == 2) {
            getStudentInfo(onLoadListener);
        }
    }

    private void getStudentInfo(ILibModel.OnLoadListener onLoadListener) {
        SysUser sysUser = GT_Config.sysUser;
        // With no logged-in user, this returns without notifying the listener.
        if (sysUser == null) return;
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getStudentInfo(context, sysUser.getId());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // On "ok", o is the SysStudent and becomes the global student, then the listener
                // gets "stu". Otherwise o is cast to a String message and passed with "err".
                if ("ok".equals(s)) {
                    GT_Config.sysStudent = (SysStudent) o;
                    onLoadListener.onComplete("stu", "");
                } else {
                    onLoadListener.onComplete("err", (String) o);
                }
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
