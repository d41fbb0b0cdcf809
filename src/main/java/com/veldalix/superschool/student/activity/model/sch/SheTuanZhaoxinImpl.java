/*
 * Looks up a student by student number and submits a club join request, with `flg` choosing which
 * one `absLoadData` runs. With flg 1, a lookup only proceeds when `GT_Config.sysStudent` is
 * loaded. If it is not, the listener gets an error and a broadcast carrying "init_stu" goes to
 * "BOARD_MAIN_ACTIVITY". Otherwise the number in `stuno` is queried and the returned record is
 * parsed into `stuInfo`. With flg 3, `bean` is posted to the clubAddStu endpoint. So `stuno` or
 * `bean` has to be set first, and other `flg` values send nothing.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * @Description 社团招新
 */
public class SheTuanZhaoxinImpl extends BaseicListImple {
    private Context context;
    private String TAG = "SheTuanHuanjieImpl";
    //==1 列表  =3 保存修改
    int flg = 0;
    JSONObject bean = new JSONObject();
    SheTuanInfo item;
    /**
     * Student record parsed from the lookup response; it keeps its previous value when the server
     * reports a false flag.
     */
    SysStudent stuInfo;

    /**
     * Student number joined into the lookup URL exactly as stored.
     */
    String stuno;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Only 1 and 3 trigger a request; any other value leaves the listener uncalled.
        if (flg == 1)
            getListData(onLoadListener);
        if (flg == 3)
            sub(onLoadListener);
    }

    /**
     * 方法描述：社长请求
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        // Without a loaded student, the code reports an error, sends the "init_stu" broadcast and
        // returns before any request goes out.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "学生信息异常,请返回重试!");
            Map<String, Object> i = new HashMap<>();
            i.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", i);
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The student number travels in the query string, while the body still carries the order
        // and page.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "student/findByNum?stuNum=" + stuno);
        List<Order> lo = gtReqInfo.getOrder();
        lo.add(new Order("createTime", "DESC"));
        // A fixed first page of 10, sorted newest first by createTime.
        gtReqInfo.setPage(new Page(1, 10));
        LogUtil.i(TAG, "社长请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "社长结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag() == true) {
                    String resStr = result.getMessage();
                    // The student record arrives as JSON text in the message field, not in
                    // `datas`.
                    stuInfo = JSONObject.parseObject(resStr, SysStudent.class);
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    // A false flag is also reported as "ok" with the server message, and `stuInfo`
                    // is left unchanged.
                    onLoadListener.onComplete("ok", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception t) {
                String exceptionTip = new ExceptionHandler().handlerByException(t);
                LogUtil.i(TAG, "社长：失败结果>>>>>>" + exceptionTip);
                onLoadListener.onComplete("err", exceptionTip);
            }
        });
    }

    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "club/clubAddStu");
        LogUtil.i(TAG, "招新>>>>>>" + JSON.toJSONString(bean));
        // Posts whatever `bean` holds at call time.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "招新结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag() == true) {
                    // "subok" marks a finished join request, as distinct from the lookup's "ok".
                    onLoadListener.onComplete("subok", result.getMessage());
                } else
                    onLoadListener.onComplete("err", result.getShortMessage());
            }

            @Override
            public void onFailure(Exception t) {
                String exceptionTip = new ExceptionHandler().handlerByException(t);
                LogUtil.i(TAG, "招新:失败结果>>>>>>" + exceptionTip);
                onLoadListener.onComplete("err", exceptionTip);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    /**
     * Returns the field itself, so a caller can fill the object in place before a flg 3 load.
     */
    public JSONObject getBean() {
        return bean;
    }

    public SysStudent getStuInfo() {
        return stuInfo;
    }

    public void setStuInfo(SysStudent stuInfo) {
        this.stuInfo = stuInfo;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }
}
