/*
 * Loads a student's library data over HTTP and hands each successful response to a
 * ResponseDataInterface receiver. Callers set the query fields (identityNo, createDay, id,
 * pageNum, pageSize) and flg, then call absLoadData, which uses flg to pick one of five requests:
 * the borrow record for a date, a title search, current borrowings, the favourites list, or
 * deleting a favourite. Every request first checks GT_Config.sysUser; if there is no user it sends
 * nothing, reports an error and broadcasts an init_stu message to the main activity. Each response
 * closes the loading dialog and then completes the OnLoadListener.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.responseBean.DeleteResponse;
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

/**
 * 借阅
 */

public class Borrowlimp extends BaseicListImple {
    /**
     * Context passed to GtHttpUrlUtils each time a request URL is built; the constructor sets it
     * and setcon can replace it.
     */
    private Context mContext;

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    /**
     * Student identity number placed in the query of the borrow record, search and
     * current-borrowing requests; it is concatenated as is, so a null value becomes the text
     * "null".
     */
    private String identityNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Holds a date for getList but a book title for getSearchList, which sends it as the title
     * parameter.
     */
    private String createDay;
    /**
     * Favourite record id that deleteList appends to the delete path.
     */
    private String id;
    /**
     * Page size, read only by geSCList when it builds its Page.
     */
    int pageSize = 15;
    /**
     * Page number, sent as currPage by getList and used in the Page of geSCList; the other
     * requests ignore it.
     */
    int pageNum = 1;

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

    /**
     * Receiver of successful responses; it may be null, in which case responses are still logged
     * and the listener still completes, but the data is not passed on.
     */
    private ResponseDataInterface responseDataInterface;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Selects the request in absLoadData: 1 date record, 2 title search, 3 current borrowings, 4
     * favourites, 5 delete. With the default 0, or any other value, absLoadData sends nothing and
     * never calls the listener. The value is also passed to responseSuccess so the receiver can
     * tell result types apart.
     */
    private int flg = 0;

    /**
     * flg starts at 0, so nothing loads until setFlg picks a request.
     */
    public Borrowlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    @Override
    public void setcon(Context context) {
        // Later URL builds use the replaced context.
        this.mContext = context;
    }


    /**
     * Every branch sends one asynchronous request. The search hands responseSuccess the flg it was
     * sent with; the other branches read flg when the response arrives, so if flg changes in
     * between, their receiver sees the new value.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) {
            getList(listener);
        } else if (flg == 2) {
            getSearchList(listener);
        } else if (flg == 3) {
            getJYList(listener);
        } else if (flg == 4) {
            geSCList(listener);
        } else if (flg == 5) {
            deleteList(listener);
        }
    }

    /**
     * 书籍借阅 -- 请求当日借阅书籍
     */
    public void getList(final ILibModel.OnLoadListener onLoadListener) {
        // If there is no logged-in user, no request is sent: the dialog is closed, the listener
        // gets "err" with a message, and the main activity is told to run init_stu. Every request
        // method opens with this same guard.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // Builds the path on the multisource service without encoding; for identityNo "A7",
            // createDay "x" and pageNum 2 it is
            // CQBook/borrowRecord?identityNo=A7&date=x&currPage=2.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/borrowRecord?identityNo=" + getIdentityNo() + "&date=" + getCreateDay() + "&currPage=" + pageNum);
            LogOperate.e("请求>>>>>>" + requrl);

            // No request body is passed, so every parameter travels in the URL.
            LibBaseHttp.sendJsonRequest(null, requrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
                @Override
                public void onSuccess(LibrayQueryResponse hre) {
                    LogOperate.e("请求结果" + JSON.toJSONString(hre));
                    DialogUtils.cencelLoadingDialog();
                    // isFlag false means the server answered but refused; its short message is
                    // shown as a toast and the receiver is not called.
                    if (hre.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(hre, flg);
                        }

                    } else {
                        LKToastUtil.showToastShort(hre.getShortMessage());
                        DialogUtils.cencelLoadingDialog();
                    }
                    // This runs whether or not isFlag was true, so "ok" here only means that a
                    // response arrived.
                    onLoadListener.onComplete("ok", "1");
                }

                @Override
                public void onFailure(Exception e) {
                    // A transport or parsing failure reports "erro", not the "err" used when the
                    // user is missing, so listeners checking the status must handle both strings.
                    onLoadListener.onComplete("erro", "1");
                    LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                    DialogUtils.cencelLoadingDialog();
                }
            });
        }

    }

    /**
     * 书籍借阅 -- 当前借阅
     */
    public void getJYList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // Current borrowings take only the identity number; no page or date is sent.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/borrowing?identityNo=" + getIdentityNo());
            LogOperate.e("请求>>>>>>" + requrl);

            LibBaseHttp.sendJsonRequest(null, requrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
                @Override
                public void onSuccess(LibrayQueryResponse librayQueryResponse) {
                    LogOperate.e("请求结果" + JSON.toJSONString(librayQueryResponse));
                    DialogUtils.cencelLoadingDialog();
                    if (librayQueryResponse.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(librayQueryResponse, flg);
                        }

                    } else {
                        LKToastUtil.showToastShort(librayQueryResponse.getShortMessage());
                        DialogUtils.cencelLoadingDialog();
                    }
                    onLoadListener.onComplete("ok", "1");
                }

                @Override
                public void onFailure(Exception e) {
                    onLoadListener.onComplete("erro", "1");
                    LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                    DialogUtils.cencelLoadingDialog();
                }
            });
        }
    }

    /**
     * 书籍借阅 -- 查询借阅记录信息
     */
    public void getSearchList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // Uri.encode escapes the title, so a createDay of "a b" is sent as title=a%20b;
            // identityNo is still appended raw.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/searchBorrowRecord?identityNo=" + getIdentityNo() + "&title=" + Uri.encode(getCreateDay()));
            // Snapshot of flg at send time, passed to responseSuccess instead of the field so that
            // a later change of flg cannot relabel this result.
            final int reqFlg = flg;
            LogOperate.e("请求>>>>>>" + requrl);

            LibBaseHttp.sendJsonRequest(null, requrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
                @Override
                public void onSuccess(LibrayQueryResponse librayQueryResponse) {
                    LogOperate.e("请求结果" + JSON.toJSONString(librayQueryResponse));
                    DialogUtils.cencelLoadingDialog();
                    if (librayQueryResponse.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(librayQueryResponse, reqFlg);
                        }

                    } else {
                        LKToastUtil.showToastShort(librayQueryResponse.getShortMessage());
                        DialogUtils.cencelLoadingDialog();
                    }
                    onLoadListener.onComplete("ok", "1");
                }

                @Override
                public void onFailure(Exception e) {
                    onLoadListener.onComplete("erro", "1");
                    LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                    DialogUtils.cencelLoadingDialog();
                }
            });
        }

    }

    /**
     * 书籍借阅 -- 收藏
     */
    public void geSCList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // Favourites come from the oa service and are filtered by the logged-in user's id, not
            // by identityNo.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookCollect/list");
            GtReqInfo req = new GtReqInfo();
            // The filter, newest-first order and paging are carried in the GtReqInfo; with the
            // default values the Page is built from 1 and 15.
            req.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
            req.getOrder().add(new Order("createTime", "desc"));
            req.setPage(new Page(pageNum, pageSize));


            LogOperate.e("请求>>>>>>" + JSON.toJSONString(req));

            // Unlike the other requests, this one passes the request object as the body.
            LibBaseHttp.sendJsonRequest(req, requrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
                @Override
                public void onSuccess(LibrayQueryResponse librayQueryResponse) {
                    LogOperate.e("请求结果" + JSON.toJSONString(librayQueryResponse));
                    DialogUtils.cencelLoadingDialog();
                    if (librayQueryResponse.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(librayQueryResponse, flg);
                        }

                    } else {
                        LKToastUtil.showToastShort(librayQueryResponse.getShortMessage());
                        DialogUtils.cencelLoadingDialog();
                    }
                    onLoadListener.onComplete("ok", "1");
                }

                @Override
                public void onFailure(Exception e) {
                    onLoadListener.onComplete("erro", "1");
                    LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                    DialogUtils.cencelLoadingDialog();
                }
            });
        }

    }

    /**
     * 书籍借阅 -- 删除记录
     */
    public void deleteList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
        } else {
            // The id goes straight into the path, so it must be set before flg 5 is loaded; an
            // unset id yields bookCollect/delete/null.
            String requrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookCollect/delete/" + getId());
            LogOperate.e("请求>>>>>>" + requrl);

            // The reply is parsed as DeleteResponse rather than LibrayQueryResponse, and the
            // receiver gets it with the current flg, normally 5.
            LibBaseHttp.sendJsonRequest(null, requrl, DeleteResponse.class, new IDataListener<DeleteResponse>() {
                @Override
                public void onSuccess(DeleteResponse deleteResponse) {
                    LogOperate.e("请求结果" + JSON.toJSONString(deleteResponse));
                    DialogUtils.cencelLoadingDialog();
                    if (deleteResponse.isFlag()) {
                        if (responseDataInterface != null) {
                            responseDataInterface.responseSuccess(deleteResponse, flg);
                        }

                    } else {
                        LKToastUtil.showToastShort(deleteResponse.getShortMessage());
                        DialogUtils.cencelLoadingDialog();
                    }
                    onLoadListener.onComplete("ok", "1");
                }

                @Override
                public void onFailure(Exception e) {
                    onLoadListener.onComplete("erro", "1");
                    LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                    DialogUtils.cencelLoadingDialog();
                }
            });
        }

    }
}
