/*
 * Wraps the library feature's network calls: favourites, letters, news and introduction lists,
 * reader card lookup, reservations and their cancelling, borrow and reservation records, renewals,
 * and a trial-database list. Requests take three shapes. Paged list queries to "oa" are built from
 * GtReqInfo conditions, an order and a Page, then sent through httpReList. Requests to
 * "multisource" put their arguments into the path and send either no body or a parsed JSON body.
 * GET requests to "library" append their arguments after the base URL and go through httpBookGet.
 * Most methods first check GT_Config.sysUser, or GT_Config.sysStudent when they need the identity
 * number. On failure the check shows a toast and returns without calling the callback.
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.bean.library.BorrowRecordEntity;
import com.veldalix.superschool.student.activity.bean.library.CardNoEntity;
import com.veldalix.superschool.student.activity.bean.library.LetterListEntity;
import com.veldalix.superschool.student.activity.bean.library.ReturnValueEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.DeleteResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class LibraryManager {

    /**
     * Single lazily created instance. The class holds no other state.
     */
    private static LibraryManager manager;

    public static LibraryManager getInstance() {
        if (manager == null) {
            manager = new LibraryManager();
        }
        return manager;
    }

    /**
     * 图书馆 前三 我的收藏列表
     *
     * @param context
     * @param userToken
     * @param pageNum
     * @param onSubscriber
     */
    public void listCollection(Context context, String userToken,
                               int pageNum, OnSubscriber<List<LibrayQueryEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bookCollect/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Limits favourites to those whose stuId equals the logged-in user's id.
        reqInfo.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // Fixed page size of 15. The caller only chooses the page number.
        reqInfo.setPage(new Page(pageNum, 15));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, LibrayQueryEntity.class, onSubscriber);
    }

    /**
     * 图书馆 前三 写信列表
     *
     * @param context
     * @param userToken
     * @param pageNum
     * @param onSubscriber
     */
    public void listletter(Context context, String userToken, int pageNum, String replyState,
                           OnSubscriber<List<LetterListEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "letter/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Only letters sent by the current user are listed.
        reqInfo.getCondition().add(new Condition("addresserId", "EQ", GT_Config.sysUser.getId()));
        // TextUtils.isEmpty covers both null and "", and either means no reply-state filter, so
        // letters in all reply states come back.
        if (!TextUtils.isEmpty(replyState))
            reqInfo.getCondition().add(new Condition("replyState", "EQ", replyState));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 15));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, LetterListEntity.class, onSubscriber);
    }

    /**
     * 图书馆    详情   删除我的收藏
     *
     * @param context
     * @param id
     * @param onSubscriber
     */
    public void deleteCollention(Context context, String id, OnSubscriber onSubscriber, String userToken) {
        // The id becomes the last path segment and no body is sent. Unlike most methods here, the
        // token is the last parameter and there is no login check. The response is parsed as
        // DeleteResponse.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bookCollect/delete/" + id);
        HttpUtils.httpRe(null, daiBanUrl, userToken, DeleteResponse.class, onSubscriber);
    }

    /**
     * 图书馆最新消息列表
     *
     * @param context
     * @param userToken
     * @param pageNum
     * @param newsType
     * @param onSubscriber
     */
    public void listNews(Context context, String userToken, int pageNum, String newsType,
                         OnSubscriber<List<MyLibrayBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "libraryNews/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("newsType", "EQ", newsType));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // Same endpoint as listNewsMore, but with a page size of 5 and no search filters.
        reqInfo.setPage(new Page(pageNum, 5));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, MyLibrayBean.class, onSubscriber);
    }

    /**
     * 图书馆最新消息列表  【更多】
     *
     * @param context
     * @param userToken
     * @param pageNum
     * @param newsType
     * @param onSubscriber
     */
    public void listNewsMore(Context context, String userToken, int pageNum, String newsType,
                             OnSubscriber<List<MyLibrayBean>> onSubscriber, String keywords, String selectTime) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "libraryNews/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Title matching is applied only when keywords is non-empty.
        if (!TextUtils.isEmpty(keywords))
            reqInfo.getCondition().add(new Condition("title", "LIKE", keywords));
        // selectTime is expected as a date without a time. For a day D, the code adds createTime
        // LE "D 00:00:00" and createTime GE "D 23:59:59". Both conditions are added together or
        // not at all.
        if (!TextUtils.isEmpty(selectTime)) {
            reqInfo.getCondition().add(new Condition("createTime", "LE", selectTime + " 00:00:00"));
            reqInfo.getCondition().add(new Condition("createTime", "GE", selectTime + " 23:59:59"));
        }
        // The newsType condition is added on every call, even when the value is empty.
        reqInfo.getCondition().add(new Condition("newsType", "EQ", newsType));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 15));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, MyLibrayBean.class, onSubscriber);
    }

    /**
     * 图书馆 1. 自助服务  查询读者证号
     *
     * @param context
     * @param userToken
     * @param onSubscriber
     */
    public void listReadNo(Context context, String userToken,
                           OnSubscriber<CardNoEntity> onSubscriber) {
        // Checks sysStudent rather than sysUser, because the URL needs the student's identity
        // number.
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The identity number is the last path segment. No body is sent, and the reply is parsed
        // as CardNoEntity.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "multisource",
                "CQBook/getCardNo/" + GT_Config.sysStudent.getIdentityNo());
        HttpUtils.httpRe(null, daiBanUrl, userToken, CardNoEntity.class, onSubscriber);
    }

    /**
     * 图书馆 1. 自助服务  主列表数据  包括搜索
     *
     * @param context
     * @param userToken
     * @param onSubscriber
     */
    public void listMainBook(Context context, String userToken, String phpSucDb, String keywords,
                             OnSubscriber<ReturnValueEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // getHttpReqUrl builds the base ending in "pbespeakbook/", and the two values are appended
        // after it. The result is base + phpSucDb + "/" + keywords, fetched with httpBookGet.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "library", "datasnap/rest/TInterFace/pbespeakbook/") + phpSucDb + "/" + keywords;
        HttpUtils.httpBookGet(daiBanUrl, userToken, ReturnValueEntity.class, onSubscriber);
    }
    /**
     * 图书馆 1. 自助服务  取消预约
     *
     * @param userToken
     * @param onSubscriber
     */
    public void listMainBookCancle(String userToken, String phpSucDb, String keywords,
                             OnSubscriber<ReturnValueEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same pattern against "cancelbesk/". This method has no Context parameter, so null is
        // passed for the context.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(null, "library", "datasnap/rest/TInterFace/cancelbesk/") + phpSucDb + "/" + keywords;
        HttpUtils.httpBookGet(daiBanUrl, userToken, ReturnValueEntity.class, onSubscriber);
    }

    /**
     * 图书馆 1. 自助服务  预约 按钮
     *
     * @param context
     * @param userToken
     * @param onSubscriber
     */
    public void listsubscribe(Context context, String userToken, String phpSucDb, String keywords,
                              OnSubscriber<CardNoEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Here keywords is the path segment after "subscribe/", and phpSucDb is JSON text that
        // becomes the request body.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "CQBook/subscribe/" + keywords);
        HttpUtils.httpRe(JSON.parseObject(phpSucDb), daiBanUrl, userToken, CardNoEntity.class, onSubscriber);
    }

    /**
     * 图书馆 1. 自助服务  预约取消 按钮
     *
     * @param context
     * @param userToken
     * @param onSubscriber
     */
    public void listsubscribeCancle(Context context, String userToken, String phpSucDb, String keywords,
                                    OnSubscriber<String> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The path order is keywords first, then phpSucDb, the reverse of the argument order. The
        // reply is read as a plain String.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "multisource", "CQBook/deleteRecode/" +
                keywords + "/" + phpSucDb);
        HttpUtils.httpRe(null, daiBanUrl, userToken, String.class, onSubscriber);
    }

    /**
     * 根据身份证号和日期获取借阅列表
     *
     * @param context
     * @param userToken
     * @param date
     * @param onSubscriber
     */
    public void borrowRecord(Context context, String userToken, String date,
                             OnSubscriber<List<BorrowRecordEntity>> onSubscriber) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // identityNo and date are sent as query-string parameters written directly into the path,
        // not as a body.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource",
                "CQBook/borrow?identityNo=" + GT_Config.sysStudent.getIdentityNo() + "&date=" + date);
        // A null body with a list response: each element becomes a BorrowRecordEntity.
        HttpUtils.httpReList(null, url, userToken, BorrowRecordEntity.class, onSubscriber);
    }

    /**
     * 非第一次打开  主页面
     *
     * @param context
     * @param userToken
     * @param readNo
     * @param onSubscriber
     */
    public void subscribeRecord(Context context, String userToken, String readNo,
                                OnSubscriber<List<LibrayQueryEntity>> onSubscriber) {
        if (GT_Config.sysStudent == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Path is subscribeRecode/{identityNo}/{readNo}, with the identity number taken from the
        // logged-in student.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource",
                "CQBook/subscribeRecode/" + GT_Config.sysStudent.getIdentityNo() + "/" + readNo);
        HttpUtils.httpReList(null, url, userToken, LibrayQueryEntity.class, onSubscriber);
    }

    /**
     * 图书详情   图书状态详情   (前三)
     *
     * @param context
     * @param userToken
     * @param readNo
     * @param onSubscriber
     */
    public void borrowDetail(Context context, String userToken, String readNo, String bookNo, String borrNumber,
                             String version, OnSubscriber<LibrayQueryEntity> onSubscriber) {
        // Four path segments in the fixed order readNo, bookNo, borrNumber, version. This method
        // has no login check.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "multisource",
                "CQBook/borrowDetail/" + readNo + "/" + bookNo + "/" + borrNumber + "/" + version);
        HttpUtils.httpRe(null, url, userToken, LibrayQueryEntity.class, onSubscriber);
    }

    /**
     * 图书详情   图书续借
     *
     * @param userToken
     * @param readNo
     * @param identityNo
     * @param onSubscriber
     */
    public void listRenew(String userToken, String readNo, String identityNo,
                          OnSubscriber<ReturnValueEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }

        // Path is prenewbook/{readNo}/{identityNo}. Here identityNo comes from the caller, not
        // from GT_Config.sysStudent.
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(null, "library", "datasnap/rest/TInterFace/prenewbook/") + readNo + "/" + identityNo;
        HttpUtils.httpBookGet(daiBanUrl, userToken, ReturnValueEntity.class, onSubscriber);
    }

    /**
     * 给管理员发信
     *
     * @param context
     * @param userToken
     * @param phpSuc
     * @param onSubscriber
     */
    public void sendEmail(Context context, String userToken, String phpSuc,
                          OnSubscriber<LibrayQueryEntity> onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "letter/save");
        // The caller's JSON text is parsed and posted to letter/save with no login check, and the
        // reply is typed as LibrayQueryEntity.
        HttpUtils.httpRe(JSON.parseObject(phpSuc), url, userToken, LibrayQueryEntity.class, onSubscriber);
    }

    /**
     * 图书馆    参考文献列表
     * @param context
     * @param userToken
     * @param pageNum
     * @param type
     * @param onSubscriber
     * @param key
     */
    public void refrence(Context context, String userToken, int pageNum, String type,
                         OnSubscriber<List<MyLibrayBean>> onSubscriber, String key, String time) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "libraryIntroduce/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // An optional title match, mirroring listNewsMore but against libraryIntroduce/list.
        if (!TextUtils.isEmpty(key))
            reqInfo.getCondition().add(new Condition("title", "like", key));
        // Same date-day conditions as listNewsMore: the GE condition uses time + " 23:59:59" and
        // the LE condition uses time + " 00:00:00".
        if (!TextUtils.isEmpty(time)) {
            reqInfo.getCondition().add(new Condition("createTime", "LE", time + " 00:00:00"));
            reqInfo.getCondition().add(new Condition("createTime", "GE", time + " 23:59:59"));
        }
        // The type condition is always sent, and it selects which introduction list is returned.
        reqInfo.getCondition().add(new Condition("type", "EQ", type));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 15));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, MyLibrayBean.class, onSubscriber);
    }

    /**
     * 多媒体试用数据库列表
     * @param context
     * @param userToken
     * @param pageNum
     * @param onSubscriber
     */
    public void trialDb(Context context, String userToken, int pageNum, OnSubscriber<List<TextImageEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String daiBanUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "trialDb/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // No conditions are added, so the list is not filtered by user. It is ordered newest first
        // with a page size of 30.
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, 30));
        HttpUtils.httpReList(reqInfo, daiBanUrl, userToken, TextImageEntity.class, onSubscriber);
    }
}
