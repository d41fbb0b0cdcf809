/*
 * Fetches majors from the professionalBasic list endpoint, filtered on whetherAppDisplays, and
 * keeps them in mList for the caller to read after onComplete reports "ok". loadData has a single
 * step: it builds the filtered request, sends it with LibBaseHttp and maps the reply into Major
 * objects.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.List;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Major;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class MajorImpl implements ILibModel {

    private String TAG = "MajorImpl";
    Context context;
    /**
     * Null until the first successful load; each success replaces the whole list.
     */
    List<Major> mList;
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","professionalBasic/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("whetherAppDisplays","eq","是"));//只能选择可以显示的
        // Requests only the first page of up to 1000 rows, so any majors past that are not loaded.
        Page pg = new Page(1,1000);
        reqInfo.setPage(pg);
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) { //成功回调
                LogUtil.i(TAG,"专业请求结果>>>>>>"+JSON.toJSONString(result));
                if(result.isFlag()){
                    // Round-trips through a JSON string so fastjson can convert each generic
                    // element into a Major.
                    String rs = JSONArray.toJSONString(result.getDatas());
                    mList = JSONArray.parseArray(rs).toJavaList(Major.class);
                    onLoadListener.onComplete("ok",result.getMessage());
                }else{
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {//异常回调
                // A failed request is logged and reported as "err", just as a false flag is.
                ExceptionHandler be = new ExceptionHandler();
                String excep = be.handlerByException(e);
                LogUtil.i(TAG,"专业请求:失败结果>>>>>>"+excep);
                onLoadListener.onComplete("err",excep);
            }
        });
    }

    public List<Major> getmList() {
        return mList;
    }
}
