/*
 * Loads the introduction entries for one fixed category through ServiceUtils and keeps the first
 * in collegeIntroduce, which the caller reads after loadData reports "ok".
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibModel;

import java.util.List;

import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.db.service.ServiceUtils;

public class QuestionInfoImpl implements ILibModel {

    Context context;
    /**
     * Null until a load returns a non-empty list.
     */
    CollegeIntroduce collegeIntroduce;
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener listener) {
        ServiceUtils su = new ServiceUtils();
        su.getCommonIntrpdice(context,"问题咨询说明");
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if("ok".equals(type)){
                    List<CollegeIntroduce> clist = (List<CollegeIntroduce>)data;
                    // An empty or null list still reports "ok", and collegeIntroduce keeps its
                    // previous value, which may be null.
                    if(clist != null && clist.size()>0){
                        collegeIntroduce = clist.get(0);
                    }
                    listener.onComplete("ok","");
                }else{
                    listener.onComplete("err",(String)data);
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
}
