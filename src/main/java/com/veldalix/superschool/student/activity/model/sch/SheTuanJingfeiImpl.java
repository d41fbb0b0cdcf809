/*
 * Loads a club's funds records page by page and submits a spending record, with the `flg` field
 * choosing which one `absLoadData` runs. Before a load, the caller sets the context, `item` (whose
 * id filters the list), the page fields and `flg`, and for a submit also `bean`. With flg 1, a
 * query sorted newest first is posted and its rows go into `jlist`. With flg 3, `bean` is posted
 * to the consume-record endpoint. The listener gets "ok", "subok" or "err" with a message; any
 * other `flg` value sends nothing and never calls the listener.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * @Description 社团经费列表与支出
 */
public class SheTuanJingfeiImpl extends BaseicListImple {
    private Context context;
    /**
     * Log tag used by every log line in this class.
     */
    private String TAG = "SheTuanHuanjieImpl";
    int pageSize = 15;
    /**
     * One-based page index; page 1 clears `jlist` before adding rows, and higher pages append.
     */
    int pageNum = 1;
    //==1 列表  =3 保存修改
    int flg = 0;
    /**
     * Request body posted unchanged by `sub` when `flg` is 3; `setBean` replaces it.
     */
    JSONObject bean = new JSONObject();
    /**
     * Rows collected from every list page loaded so far; callers read them through `getJlist`.
     */
    List<JSONObject> jlist = new ArrayList<JSONObject>();
    /**
     * Club whose records are listed; it must be non-null before a flg 1 load because its id is
     * read to build the filter.
     */
    SheTuanInfo item;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // These are two separate checks, so only 1 and 3 do anything.
        if (flg == 1)
            getListData(onLoadListener);
        if (flg == 3)
            sub(onLoadListener);
    }

    /**
     * 方法描述：经费列表请求
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo gtReqInfo = new GtReqInfo();
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "clubFunds/list");
        List<Condition> lc = gtReqInfo.getCondition();
        // Limits results to records whose clubId equals the current club's id.
        lc.add(new Condition("clubId", "EQ", item.getId()));
        List<Order> lo = gtReqInfo.getOrder();
        lo.add(new Order("createTime", "DESC"));
        // Page comes from the current fields, e.g. pageNum 2 with pageSize 15 asks for records 16
        // to 30.
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "经费请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "经费结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag() == true) {
                    // Round-trips `datas` through a JSON string so each row becomes a plain
                    // JSONObject whatever element type the response holds.
                    List<JSONObject> jsonObjectList = JSONArray.parseArray(JSONArray.toJSONString(result.getDatas())).toJavaList(JSONObject.class);
                    // A refresh on page 1 replaces the old rows instead of duplicating them, while
                    // page 2 adds up to 15 more after the first 15.
                    if (pageNum == 1)
                        jlist.clear();
                    jlist.addAll(jsonObjectList);
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    // A false server flag leaves `jlist` as it was and passes the server message
                    // on.
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception t) {
                String exceptionTip = new ExceptionHandler().handlerByException(t);
                LogUtil.i(TAG, "经费：失败结果>>>>>>" + exceptionTip);
                // The handler's tip is only logged, so the listener gets an empty message on a
                // network failure.
                onLoadListener.onComplete("err", "");
            }
        });
    }

    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "club/addConsumeRecord");
        LogUtil.i(TAG, "支出>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "支出结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag() == true) {
                    // "subok" lets the listener tell a finished submit apart from a finished list
                    // load.
                    onLoadListener.onComplete("subok", result.getMessage());
                } else
                    onLoadListener.onComplete("err", result.getShortMessage());
            }

            @Override
            public void onFailure(Exception t) {
                String exceptionTip = new ExceptionHandler().handlerByException(t);
                LogUtil.i(TAG, "支出:失败结果>>>>>>" + exceptionTip);
                // Unlike the list request, a failed submit passes the handler's tip to the
                // listener.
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

    public List<JSONObject> getJlist() {
        return jlist;
    }

    public void setJlist(List<JSONObject> jlist) {
        // Replaces the list reference, so later loads clear and add into the list passed in.
        this.jlist = jlist;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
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
}
