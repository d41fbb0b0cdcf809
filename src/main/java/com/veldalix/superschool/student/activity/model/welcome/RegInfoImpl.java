/*
 * Model for the personal-information registration screen. A caller sets flag with setFlag and, for
 * a save, the student record with setUpdateObj, then calls loadData, which sends one of four
 * requests chosen by that flag. The shoeSize and clothingSize dictionary lookups (11, 12) fill
 * shoseList or dressList, and the wel.dressSize lookup (13) fills dressSizeImage. Each of these
 * reports a distinct key (dic1, dic2, img) so the caller knows which getter to read. Flag 2 posts
 * updateObj and, on success, stores it as GT_Config.sysStudent; any other flag value sends nothing
 * and never calls the listener.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 个人信息注册
 */
public class RegInfoImpl implements ILibModel {
    Context context;
    private String TAG = "RegInfoImpl";
    /**
     * Selects the request that loadData sends. It is 0 until setFlag is called, and 0 matches no
     * branch.
     */
    int flag = 0;

    /**
     * Filled from the shoeSize dictionary when flag is 11; each load replaces the list rather than
     * appending to it.
     */
    List<Dictionary> shoseList = new ArrayList<>();
    List<Dictionary> dressList = new ArrayList<>();
    /**
     * Data value of the first wel.dressSize dictionary entry; it stays empty until a lookup
     * returns a non-empty value.
     */
    String dressSizeImage = "";

    public List<Dictionary> getShoseList() {
        return shoseList;
    }

    public void setShoseList(List<Dictionary> shoseList) {
        this.shoseList = shoseList;
    }


    public List<Dictionary> getDressList() {
        return dressList;
    }

    public void setDressList(List<Dictionary> dressList) {
        this.dressList = dressList;
    }

    public String getDressSizeImage() {
        return dressSizeImage;
    }

    public void setDressSizeImage(String dressSizeImage) {
        this.dressSizeImage = dressSizeImage;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flag == 11) {
            getDictoryList(onLoadListener, "shoeSize");
        } else if (flag == 12) {
            getDictoryList(onLoadListener, "clothingSize");
        } else if (flag == 13) {
            getDressSizeImage(onLoadListener, "军训服装");
        } else if (flag == 2) {
            updateUserRegInfo(onLoadListener);
        }
    }

    /**
     * Asks ServiceUtils for the entries under parentCode. The result is routed by flag as read
     * when the callback runs, not when the request was made: 11 stores into shoseList and reports
     * dic1, and 12 stores into dressList and reports dic2. A status other than ok, or any other
     * flag value at callback time, ends without calling the listener.
     */
    private void getDictoryList(final OnLoadListener onLoadListener, final String parentCode) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, parentCode);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String structCode, Object obj) {
                if ("ok".equals(structCode)) {
                    if (flag == 11) {
                        shoseList = (List) obj;
                        onLoadListener.onComplete("dic1", "");
                    } else if (flag == 12) {
                        dressList = (List) obj;
                        onLoadListener.onComplete("dic2", "");
                    }
                }
            }
        });
    }

    /**
     * Keeps only the first wel.dressSize entry's data value. The listener hears img only when the
     * status is ok, the list is non-empty and that value is non-empty. Every other outcome is
     * silent and leaves dressSizeImage unchanged.
     */
    private void getDressSizeImage(final OnLoadListener onLoadListener, String code) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "wel.dressSize");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String structCode, Object obj) {
                if ("ok".equals(structCode)) {
                    List<Dictionary> dList = (List) obj;
                    if (dList.size() > 0) {
                        Dictionary d = dList.get(0);
                        if (!TextUtils.isEmpty(d.getDataValue())) {
                            dressSizeImage = d.getDataValue();
                            onLoadListener.onComplete("img", "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts updateObj as the JSON body to studentInfo/infoConfirm on the oa service. updateObj
     * must be set first, because it is logged here and becomes the global record on success. Both
     * callbacks dismiss the loading dialog before reporting.
     */
    private void updateUserRegInfo(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/infoConfirm");
        LogUtil.i(TAG, "用户个人信息请求>>>>>>" + JSON.toJSONString(updateObj));
        LibBaseHttp.sendJsonRequest(updateObj, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "用户个人信息请求结果>>>>>>" + JSON.toJSONString(data));
                if (data.isFlag()) {
                    // The global record becomes the same object that was passed to setUpdateObj.
                    // Later changes to that object are therefore visible through
                    // GT_Config.sysStudent.
                    GT_Config.sysStudent = updateObj;
                    onLoadListener.onComplete("ok", "个人信息保存成功!");
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                // ExceptionHandler turns the exception into the text that is reported with err.
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "用户个人信息更新：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setUpdateObj(SysStudent updateObj) {
        this.updateObj = updateObj;
    }

    /**
     * Student record submitted when flag is 2; it is null until setUpdateObj is called.
     */
    SysStudent updateObj;

    public int getFlag() {
        return flag;
    }

}
