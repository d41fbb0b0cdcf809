/*
 * Loads the gift-pack catalogue and its pictures in two calls chosen by flg. A flg of 1 requests
 * the first page of up to 10 finance choice items of the gift-pack type into clist. A flg of 2
 * collects those items' picture ids and fetches the matching files into fmap, keyed by file id.
 * Step 2 reads clist, so it must follow a successful step 1. The caller then looks up each item's
 * picture in fmap by its picture id. The listener gets "ok" with the server message after step 1
 * and "flist" after the files arrive.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 大礼包
 */
public class GiftPackImpl implements ILibModel {

    private String TAG = "GiftPackImpl";
    Context context;
    List<ChoiceFinSetList> clist;
    /**
     * Never cleared, so files from earlier loads stay in the map and entries with the same id are
     * overwritten.
     */
    Map<String, SysFile> fmap = new HashMap<>();
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getPackList(onLoadListener);
        } else if (flg == 2) {
            getImageList(onLoadListener);
        }
    }

    /**
     * Joins the picture ids with commas. For example, pictures "a", null and "b" build "a,b,", and
     * the trailing comma is cut to give "a,b" before the request.
     */
    private void getImageList(final OnLoadListener onLoadListener) {
        ServiceUtils suti = new ServiceUtils();
        String ids = "";
        for (ChoiceFinSetList c : clist) {
            if (!TextUtils.isEmpty(c.getPicture())) {
                ids += c.getPicture() + ",";
            }
        }
        // When no item has a picture, the method returns without calling the listener, so the
        // caller receives no "flist" event.
        if (Tools.isEmpty(ids)){
            return;
        }
        ids=ids.substring(0,ids.length()-1);
        suti.getFileList(context, ids);
        suti.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i(TAG, "大礼包文件请求结果>>>>>>" + JSON.toJSONString(o));
                // Any status other than "ok" is ignored, and the listener is not called.
                if ("ok".equals(s)) {
                    List<SysFile> flist = (List<SysFile>) o;
                    for (SysFile f : flist) {
                        fmap.put(f.getId(), f);
                    }
                    onLoadListener.onComplete("flist", "");
                }
            }
        });
    }

    private void getPackList(final OnLoadListener onLoadListener) {
        String httpReqParams = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "choiceFinSet/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("finType", "EQ", "大礼包"));
        // Only page 1 with size 10 is requested, so items beyond the tenth are not fetched.
        req.setPage(new Page(1, 10));
        LogUtil.i(TAG, "大礼包请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, httpReqParams, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "大礼包请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    // getDatas is serialised and parsed again to convert the generic list into
                    // ChoiceFinSetList objects.
                    String jsonStr = JSONArray.toJSONString(result.getDatas());
                    // Replaces clist entirely, and a later flg 2 load builds its picture ids from
                    // this new list.
                    clist = JSONArray.parseArray(jsonStr).toJavaList(ChoiceFinSetList.class);
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "大礼包：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    public List<ChoiceFinSetList> getClist() {
        return clist;
    }

    public void setClist(List<ChoiceFinSetList> clist) {
        this.clist = clist;
    }

    public Map<String, SysFile> getFmap() {
        return fmap;
    }

    public void setFmap(Map<String, SysFile> fmap) {
        this.fmap = fmap;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
