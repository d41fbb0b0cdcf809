/*
 * Requests textbook reservation data from the teaching service: a paged list of textbooks, one
 * textbook by id, the paged list of paid reservation orders, and placing an order. Each method
 * first shows a loading dialog on the given activity. The activity then serves as the Context for
 * URL building and as the subscriber that receives the parsed reply.
 */
package com.veldalix.superschool.student.activity.model.data;

import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextBookListBean;
import com.veldalix.superschool.student.activity.db.bean.TextBookOrderBean;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 预约教材
 */

public class TextBookDataManager {
    /**
     * Lazily created shared instance with no fields of its own.
     */
    private static TextBookDataManager dataManager;

    public static TextBookDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new TextBookDataManager();
        }
        return dataManager;
    }

    /**
     * 查询校园教材收费规则
     *
     * @param activity     上下文
     * @param tag
     * @param pageIndex
     */
    public void getBookList(BaseActivity activity, String tag, int pageIndex) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(activity, "teaching", "textbookStudentSelect/list");

        GtReqInfo gtReqInfo = new GtReqInfo();

        // The stuId filter is added only when a user is logged in; without one, the list is
        // requested with no student filter.
        if (GT_Config.sysUser != null)
            gtReqInfo.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // The caller's pageIndex is passed with 10 as the page size, newest createTime first.
        gtReqInfo.setPage(new Page(pageIndex, 10));
        HttpUtils.httpReList(gtReqInfo, url, tag, TextBookListBean.class, activity);
    }

    /**
     * 查询单个教材
     *
     * @param activity 上下文
     * @param tag      标识
     * @param id       id
     */
    public void getBookInfo(BaseActivity activity, String tag, String id) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        // The id is placed directly in the path, and the reply is parsed as one TextBookListBean.
        HttpUtils.httpRe(null, GtHttpUrlUtils.getHttpReqUrl(activity, "teaching", "textbookStudentSelect/form/" + id), tag, TextBookListBean.class, activity);
    }

    /**
     * 查询所有已支付的教材纪录
     *
     * @param activity 上下文
     * @param tag
     */
    public void getBookRecordList(BaseActivity activity, String tag, int pageIndex) {
        DialogUtils.showLoadingDialog(activity, "加载中...");
        String url = GtHttpUrlUtils.getHttpReqUrl(activity, "teaching", "textbookReserveOrder/list");

        GtReqInfo gtReqInfo = new GtReqInfo();

        if (GT_Config.sysUser != null)
            gtReqInfo.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
        // Beyond the optional stuId filter, only orders whose paymentStatus matches the given
        // value are listed. The records are parsed with the same TextBookListBean type as the
        // textbook list.
        gtReqInfo.getCondition().add(new Condition("paymentStatus", "EQ", "已支付"));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageIndex, 10));
        HttpUtils.httpReList(gtReqInfo, url, tag, TextBookListBean.class, activity);
    }

    /**
     * 教材订单
     *
     * @param activity 上下文
     * @param id        id
     */
    public void orderBook(BaseActivity activity, String tag, String id, String[] ids) {
        DialogUtils.showLoadingDialog(activity, "提交中...");
        // The ids array is the request body and id is the path segment, so both must come from the
        // caller; the reply is parsed as a TextBookOrderBean.
        HttpUtils.httpRe(ids, GtHttpUrlUtils.getHttpReqUrl(activity, "teaching", "textbookToSubscribe/studentPlaceOrder/" + id), tag, TextBookOrderBean.class,  activity);
    }
}
