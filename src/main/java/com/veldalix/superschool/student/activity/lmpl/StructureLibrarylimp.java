/*
 * Loads or submits book-purchase records for the logged-in user through one of two JSON requests
 * to the oa service, chosen by the flg field when absLoadData runs. Callers set flg first. For flg
 * 2 they also set createDay and paging, and get a paged list filtered by the user's id and that
 * day, newest first. For flg 1 they set creatData, whose JSON text is posted as the body. Both
 * paths close the loading dialog, pass a successful body with flg to the ResponseDataInterface so
 * one callback can tell the two results apart, and then report completion to the OnLoadListener.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class StructureLibrarylimp extends BaseicListImple {

    private Context mContext;
    private String title;
    private String auth;
    private String publish;
    private String creatData;
    private String id;
    private String createDay;
    /**
     * pageSize and pageNum go unchanged into the Page of each list request, and nothing here
     * advances pageNum, so the caller must set it before loading the next page.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects the request in absLoadData: 1 posts creatData and 2 lists records. The default 0, or
     * any other value, starts no request.
     */
    private int flg = 0;
    private ResponseDataInterface responseDataInterface;

    /**
     * The context is only used to build request URLs. responseDataInterface may be null; then
     * successful results are dropped, but the load listener is still completed.
     */
    public StructureLibrarylimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }


    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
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

    @Override
    public void setcon(Context context) {
        this.mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // flg is passed back in responseSuccess, so the receiver learns which of these two
        // branches produced the response.
        switch (flg) {
            case 1:
                creatLibraryata(onLoadListener);
                break;
            case 2:
                getList(onLoadListener);
                break;
        }
    }


    public void getList(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user there is no id to filter on. The method closes the dialog,
        // reports "err" with a message, broadcasts arg init_stu to BOARD_MAIN_ACTIVITY, and
        // returns without sending anything.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String httpUtl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "buyBooks/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
        // createDay is matched with LIKE and passed as-is, including when it was never set.
        reqInfo.getCondition().add(new Condition("createDay", "LIKE", getCreateDay()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, pageSize));

        LogOperate.e("请求>>>>>>" + JSON.toJSONString(reqInfo));

        LibBaseHttp.sendJsonRequest(reqInfo, httpUtl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse example) {
                LogOperate.e("请求结果" + JSON.toJSONString(example));
                DialogUtils.cencelLoadingDialog();
                // If the flag is false, only the server message is shown as a toast. In both cases
                // onComplete("ok", "1") follows, so "ok" means a response arrived, not that the
                // server accepted it.
                if (example.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(example, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(example.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // A transport or parse failure completes the listener with "erro" and shows the
                // message that ExceptionHandler derives from the exception.
                onLoadListener.onComplete("erro", "1");
                String info = new ExceptionHandler().handlerByException(e);
                LKToastUtil.showToastShort(info);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getCreatData() {
        return creatData;
    }

    public void setCreatData(String creatData) {
        this.creatData = creatData;
    }

    /**
     * creatData must hold JSON object text, because it is parsed with fastjson into the request
     * body. The same user guard and broadcast as getList apply.
     */
    public void creatLibraryata(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String httpUtl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "buyBooks/opinion");
        LogOperate.e("请求>>>>>>" + httpUtl);
        // Response handling matches getList step for step, including the unconditional "ok"
        // completion, so callers can treat both flg paths the same way.
        LibBaseHttp.sendJsonRequest(JSON.parseObject(getCreatData()), httpUtl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse example) {
                LogOperate.e("请求结果" + JSON.toJSONString(example));
                DialogUtils.cencelLoadingDialog();
                if (example.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(example, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(example.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String info = new ExceptionHandler().handlerByException(e);
                LKToastUtil.showToastShort(info);
                DialogUtils.cencelLoadingDialog();
            }
        });

    }

}
