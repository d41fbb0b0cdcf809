/*
 * Loads library data for the signed-in student through one of four server requests, chosen by the
 * flg field when absLoadData runs: a paged notice list, a book search, saving a book to a
 * collection, or a book detail lookup. Before a load, callers set flg and the fields that request
 * reads, such as page numbers, search terms, or JSON text for the body. Each request first checks
 * for a logged-in user and then sends through LibBaseHttp. A reply whose flag is true goes to the
 * ResponseDataInterface together with flg, and the OnLoadListener is then told the request
 * finished.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.bean.responseBean.MyLibraryResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Request parameters are kept as mutable fields, so one instance serves all four requests.
 * Changing flg between loads switches which request the next load sends.
 */
public class MyLibrarylimp extends BaseicListImple {
    private Context mContext;
    /**
     * Page size and number are read only by the notice list. The book search takes its page from
     * the separate page field and always asks for 5 per page.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects the request in absLoadData: 1 is the notice list, 2 the book search, 3 the
     * collection save and 4 the book detail. It is also passed back with each successful reply and
     * is read when the reply arrives, so changing it while a request is in flight tags that reply
     * with the new value.
     */
    private int flg = 0;
    private ResponseDataInterface responseDataInterface;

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
     * The ResponseDataInterface may be null; replies are then only acknowledged to the listener
     * and shown as toasts.
     */
    public MyLibrarylimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    /**
     * Replaces the context that later requests pass to GtHttpUrlUtils when building their URLs.
     */
    @Override
    public void setcon(Context con) {
        this.mContext = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener ol) {
        // Any flg other than 1 to 4, including the default 0, sends nothing and never calls the
        // listener, so a caller waiting on it gets no completion.
        if (flg == 1) {
            getMyLibraryList(ol);
        } else if (flg == 2) {
            getLibraryQueryList(ol);
        } else if (flg == 3) {
            getSData(ol);
        } else if (flg == 4) {
            getDetialdata(ol);
        }
    }

    private String id;

    /**
     * 获取我的消息列表
     */
    public void getMyLibraryList(final ILibModel.OnLoadListener ol) {
        // Without a logged-in user no request is sent: the loading dialog is closed, the listener
        // gets "err", and the init_stu broadcast goes out before returning. The other three
        // requests repeat this guard.
        if (GT_Config.sysUser == null){
            DialogUtils.cencelLoadingDialog();
            ol.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "libraryNews/showNoticeList");
        final GtReqInfo requestData = new GtReqInfo();
        // Filters notices to those whose sendObject equals the current user's id, newest first by
        // createTime, on page pageNum of pageSize items; with the defaults that is page 1 of 15
        // items.
        requestData.getCondition().add(new Condition("sendObject", "EQ", GT_Config.sysUser.getId()));
        requestData.getOrder().add(new Order("createTime", "desc"));
        requestData.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(requestData));
        LibBaseHttp.sendJsonRequest(requestData, url, MyLibraryResponseEntity.class, new IDataListener<MyLibraryResponseEntity>() {
            @Override
            public void onSuccess(MyLibraryResponseEntity data) {
                LogOperate.e("请求结果" + com.alibaba.fastjson.JSON.toJSONString(data));
                DialogUtils.cencelLoadingDialog();
                // A reply with flag false shows the server message and never reaches
                // responseDataInterface, yet the listener below still gets "ok", so completion
                // does not mean data arrived.
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(data.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                ol.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // Failures report "erro", not the "err" used by the user check, and show the text
                // ExceptionHandler derives from the exception.
                ol.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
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

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    // 图书馆查询标题
    private String title;
    // 作者
    private String auth;
    // 出版社
    private String publish;
    // 类型
    private int bookType;
    // 查询方式
    private int searchType;
    // 内容
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getPage() {
        return page;
    }

    /**
     * Page number placed in the search URL path; it is separate from pageNum, which only the
     * notice list reads.
     */
    public void setPage(int page) {
        this.page = page;
    }

    // 页数
    private int page;

    /**
     * 图书馆查询
     */
    public void getLibraryQueryList(final ILibModel.OnLoadListener ol) {
        if (GT_Config.sysUser == null){
            DialogUtils.cencelLoadingDialog();
            ol.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        // Only non-empty text is encoded, using form encoding, so "a b" becomes "a+b". The encoded
        // text goes into a local copy, and the field keeps the text as it was set. A null
        // value is concatenated into the path as the text "null".
        String content = searchContent;
        if (!TextUtils.isEmpty(searchContent)) {
            // If UTF-8 encoding throws, content keeps the raw text and it is sent unencoded.
            try {
                content = URLEncoder.encode(searchContent, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Search parameters travel as path segments rather than a body. Example: bookType 1,
        // searchType 2, searchContent "a b" and page 3 give
        // CQBook/searchBook/1/2/a+b/3?pageSize=5. Page size is fixed at 5 here whatever pageSize
        // holds.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/searchBook/" + bookType + "/" + searchType + "/" + content + "/" + page + "?pageSize=5");
        LogOperate.e("请求>>>>>>" + url);
        // The body is null because every parameter is already in the URL.
        LibBaseHttp.sendJsonRequest(null, url, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse data) {
                LogOperate.e("请求结果" + com.alibaba.fastjson.JSON.toJSONString(data));
                DialogUtils.cencelLoadingDialog();
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(data.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                ol.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                ol.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public String getDataRequest() {
        return dataRequest;
    }

    public void setDataRequest(String dataRequest) {
        this.dataRequest = dataRequest;
    }

    /**
     * JSON object text sent as the body of the detail request; it must be set before a load with
     * flg 4.
     */
    private String dataRequest;

    public String getCreatData() {
        return creatData;
    }

    public void setCreatData(String creatData) {
        this.creatData = creatData;
    }

    /**
     * JSON object text sent as the body of the collection save; it must be set before a load with
     * flg 3.
     */
    private String creatData;

    public void getSData(final ILibModel.OnLoadListener ol) {
        if (GT_Config.sysUser == null){
            DialogUtils.cencelLoadingDialog();
            ol.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookCollect/save");
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("参数>>>>>>" + getCreatData());
        // The stored text is parsed with fastjson into an object so it is sent as JSON rather than
        // as a quoted string. Malformed text makes parseObject throw here, before any request goes
        // out and before the listener is called.
        LibBaseHttp.sendJsonRequest(com.alibaba.fastjson.JSON.parseObject(getCreatData()),
                url, GTBaseResponDataEntity.class, new IDataListener<GTBaseResponDataEntity>() {
                    @Override
                    public void onSuccess(GTBaseResponDataEntity data) {
                        LogOperate.e("请求结果" + com.alibaba.fastjson.JSON.toJSONString(data));
                        DialogUtils.cencelLoadingDialog();
                        // Unlike the other three requests, a false flag shows a fixed toast text
                        // instead of the server's message.
                        if (data.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(data, flg);
                            }
                        } else {
                            LKToastUtil.showToastShort("已收藏！");
                        }
                        ol.onComplete("ok", "1");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ol.onComplete("erro", "1");
                        LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                        DialogUtils.cencelLoadingDialog();
                    }
                });
    }

    public void getDetialdata(final ILibModel.OnLoadListener ol) {
        if (GT_Config.sysUser == null){
            DialogUtils.cencelLoadingDialog();
            ol.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/searchDetail");
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("参数>>>>>>" + getDataRequest());
        // Posts the parsed dataRequest to CQBook/searchDetail and reads the reply into the same
        // LibrayQueryResponse type as the search, so the receiver tells the two apart by flg 2 or
        // 4.
        LibBaseHttp.sendJsonRequest(com.alibaba.fastjson.JSON.parseObject(getDataRequest()), url, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse data) {
                LogOperate.e("请求结果" + com.alibaba.fastjson.JSON.toJSONString(data));
                DialogUtils.cencelLoadingDialog();
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(data.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                ol.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                ol.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

}
