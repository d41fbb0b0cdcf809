/*
 * Loads the student's information list for the home page and builds the banner-image request. A
 * caller sets flg (1 for the list), an optional title filter and pageNum, then calls absLoadData,
 * which dispatches to getNews. Results go to two places: the ResponseDataInterface given to the
 * constructor, together with the current flg, and the load listener. getBannerImg stands apart: it
 * sends an ascending carouselOrder query to the given path and leaves parsing to
 * HttpUtils.httpReList.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.HomePageResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

public class HomePagelimp extends BaseicListImple{

    private String id;
    int pageSize=15;
    /**
     * Page number that getNews sends; it starts at 1 and is changed only through setPageNum.
     */
    int pageNum=1;
    /**
     * Selects what absLoadData loads. It defaults to 0, which loads nothing, and it is passed back
     * with each successful list response.
     */
    private int flg=0;
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String title;
    private String xn;
    private String xq;
    private String zc;

    /**
     * responseDataInterface may be null; getNews then reports only through the load listener.
     */
    public HomePagelimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }


    /**
     * Replaces the context that getNews uses to build its request URL.
     */
    @Override
    public void setcon(Context mContext) {
        this.mContext=mContext;
    }

    /**
     * Only flg 1 triggers a request; with any other value the listener is never called.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        switch (flg){
            //获取信息列表
            case 1:
                getNews(onLoadListener);
                break;

            default:
                break;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    /***
     * 获取信息列表
     * @param onLoadListener
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // With no logged-in user no request is sent. The loading dialog is closed, the listener
        // gets "err", and the main activity receives a broadcast whose arg is init_stu.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        final String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "informationIssue/list");
        GtReqInfo reqInfo = new GtReqInfo();

        // The condition list is cleared first so that only the filters below are sent.
        reqInfo.getCondition().clear();
        // Filters by the current student's class name with a LIKE match taken from
        // GT_Config.sysStudent.
        reqInfo.getCondition().add(new Condition("className","LIKE",GT_Config.sysStudent.getClassName()));
        // A title filter is added only when a non-empty title was set; a null or empty title lists
        // all titles.
        if (!TextUtils.isEmpty(getTitle())) {
            reqInfo.getCondition().add(new Condition("title","LIKE",getTitle()));
        }
        // Only records whose formal field equals "1" are returned.
        reqInfo.getCondition().add(new Condition("formal","EQ","1"));
        reqInfo.getOrder().add(new Order("createTime","desc"));
        // Asks for page pageNum with ten rows per page; for example, pageNum 2 requests rows 11 to
        // 20 of the newest-first list.
        reqInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + httpUrl+ JSONObject.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, HomePageResponse.class, new IDataListener<HomePageResponse>() {
            @Override
            public void onSuccess(HomePageResponse infos) {
                LogOperate.e("请求结果" + JSON.toJSONString(infos));
                DialogUtils.cencelLoadingDialog();
                // On success the interface gets the whole response before the listener gets
                // "ok"/"1". A false flag reports "err" with the short server message.
                if (infos.isFlag()) {
                    if(responseDataInterface != null){
                    responseDataInterface.responseSuccess(infos, flg);
                   }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", infos.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                // Turns the exception into a message for the listener before the dialog is closed.
                String s = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", s);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }


    /***
     * 获取轮播图
     * @param mContext
     * @param object
     * @param onSubscriber
     * @param Url
     */
    public void getBannerImg(Context mContext, String object, OnSubscriber<List<BannerBean>> onSubscriber,String Url) {
        // The path comes from the caller and is resolved against the "educational" service; object
        // is passed through to HttpUtils unchanged.
        final String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", Url);
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("carouselOrder", "asc"));
        HttpUtils.httpReList(reqInfo, httpUrl, object, BannerBean.class, onSubscriber);
    }

}
