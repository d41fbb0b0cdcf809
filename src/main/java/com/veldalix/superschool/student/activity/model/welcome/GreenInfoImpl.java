/*
 * Runs one of two lookups, chosen by flg before loadData. Flag 1 asks ServiceUtils whether the
 * student has already applied and for the charge school year. Flag 2 fetches the introduction
 * entries for a fixed category and keeps the first one in collegeIntroduce. Each step answers
 * through OnLoadListener.onComplete with a type string the caller branches on.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;

import java.util.List;

import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.db.service.ServiceUtils;

public class GreenInfoImpl implements ILibModel {
    private String TAG = "GreenInfoImpl";
    Context context;
    /**
     * 1 selects getIsApply and 2 selects getGreenInfo; any other value makes loadData do nothing.
     */
    int flg = 0;
    CollegeIntroduce collegeIntroduce;
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        if(flg == 1){
            getIsApply(listener);
        }else if(flg == 2){
            getGreenInfo(listener);
        }
    }

    /**
     * Maps the reply to three outcomes: "already" when isApply is true; "go", with schoolYear as
     * the message, when not applied and a year is present; otherwise "err" with a fixed message. A
     * non-ok reply passes its String data on as the error.
     */
    private void getIsApply(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getIsApplyGreenAndChargeYear(context);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if("ok".equals(type)){
                    JSONObject jo = (JSONObject)data;
                    boolean isApply = jo.getBoolean("isApply");
                    if(isApply){
                        onLoadListener.onComplete("already","");
                    }else if(!TextUtils.isEmpty(jo.getString("schoolYear"))){
                        onLoadListener.onComplete("go",jo.getString("schoolYear"));
                    }else{
                        onLoadListener.onComplete("err","服务器返回异常,请稍候再试!");
                    }
                }else{
                    onLoadListener.onComplete("err",(String)data);
                }
            }
        });
    }

    /**
     * Reports "nodata" when the list is null or empty, leaving collegeIntroduce at its earlier
     * value; otherwise only the first entry is kept.
     */
    private void getGreenInfo(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();

        serviceUtils.getCommonIntrpdice(context,"绿色通道");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if("ok".equals(type)){
                    List<CollegeIntroduce> lis = (List<CollegeIntroduce>) data;
                    if(lis != null && lis.size() > 0){
                        collegeIntroduce = lis.get(0);
                        onLoadListener.onComplete("ok","");
                    }else{
                        onLoadListener.onComplete("nodata","");
                    }
                }else{
                    onLoadListener.onComplete("err",(String)data);
                }
            }
        });

    }

    public CollegeIntroduce getCollegeIntroduce() {
        return collegeIntroduce;
    }

    public void setCollegeIntroduce(CollegeIntroduce collegeIntroduce) {
        this.collegeIntroduce = collegeIntroduce;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
