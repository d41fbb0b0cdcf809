/*
 * Builds backend requests for the student home screen and its neighbouring features, and hands
 * each one to HttpUtils. Every method resolves a URL through GtHttpUrlUtils from a service name
 * (oa, auth, finance or o2o) and a path, may fill a GtReqInfo with conditions, orderings and a
 * page, and passes the caller's tag and subscriber so the result comes back through the callback.
 * Shared state comes from the globals GT_Config.sysUser and GT_Config.sysStudent, which must be
 * set before most calls. When they are null, some methods report through onError and others return
 * without any callback, so callers cannot rely on hearing back.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.AdvertBean;
import com.veldalix.superschool.student.activity.bean.Annotation;
import com.veldalix.superschool.student.activity.bean.DiationaryEntity;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.db.bean.NotifyNumBean;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.veldalix.superschool.student.activity.model.ActingCaptureSetOrderBean;

import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SchNews;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.bean.study.CourseTableDate;

/**
 * 主页请求管理管理类
 */

public class MainDataManager {
    /**
     * Lazily created shared instance; it carries no fields of its own, so every caller gets
     * equivalent behaviour.
     */
    private static MainDataManager dataManager;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MainDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new MainDataManager();
        }
        return dataManager;
    }

    /**
     * 获取学生信息
     */
    public void getStudentInfo(Context context, String tag, OnSubscriber<SysStudent> OnSubscriber) {
        // Unlike getAdvert, bingCard and the other guards that simply return, this guard still
        // notifies the caller through onError with the same tag, so a waiting screen gets an
        // answer.
        if (GT_Config.sysUser == null) {
            OnSubscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }

        // The logged-in user's id becomes the last path segment, so the form is fetched for
        // whoever GT_Config.sysUser holds at call time.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/form/" + GT_Config.sysUser.getId());

        // No request info is sent, and the reply is parsed into a single SysStudent rather than a
        // list.
        HttpUtils.httpRe(null, url, tag, SysStudent.class, OnSubscriber);
    }

    /**
     * 校园头条
     * @param context
     * @param tag
     * @param page 第几页
     * @param OnSubscriber
     */
    public void getNews(Context context, String tag, int page, OnSubscriber<List<SchNews>> OnSubscriber) {
        if (GT_Config.sysUser == null) {
            OnSubscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }

        // The sysUser guard above only gates the call; the query below does not use the user at
        // all.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "campusInformation/list");

        GtReqInfo gtReqInfo = new GtReqInfo();

        // Only items whose campusStatus matches "0" are listed, highest id first, and Page takes
        // the caller's page index with 10 as the page size.
        gtReqInfo.getCondition().add(new Condition("campusStatus", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("id", "desc"));
        gtReqInfo.setPage(new Page(page, 10));

        HttpUtils.httpReList(gtReqInfo, url, tag, SchNews.class, OnSubscriber);
    }

    /**
     * 获取背景图片
     * @param context
     * @param key 标识
     * @param OnSubscriber 回调
     */
    public void getHomeImg(Context context, String tag, String key, OnSubscriber<List<BackgroundImg>> OnSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "backgroundMap/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // The characteristic filter is added only for a non-empty key, so a null or "" key asks
        // for the unfiltered background list.
        if (!TextUtils.isEmpty(key)) {
            gtReqInfo.getCondition().add(new Condition("characteristic", "EQ", key));
        }

        HttpUtils.httpReList(gtReqInfo, url, tag, BackgroundImg.class, OnSubscriber);
    }

    /**
     * 获取轮播图片
     * @param context
     * @param OnSubscriber
     */
    public void getBannerImg(Context context, String tag, OnSubscriber<List<BannerBean>> OnSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "carousel/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // No condition or page is set, only the ordering, so the banner list comes back sorted by
        // carouselOrder ascending.
        gtReqInfo.getOrder().add(new Order("carouselOrder", "asc"));
        HttpUtils.httpReList(gtReqInfo, url, tag, BannerBean.class, OnSubscriber);
    }

    /**
     * 查询本周课表
     * @param context
     * @param OnSubscriber
     */
    public void getCourseList(Context context, String tag, String studentNumber, OnSubscriber<List<CourseTable>> OnSubscriber) {
        if (GT_Config.sysUser == null) {
            OnSubscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }

        // The student number comes from the caller rather than from GT_Config.sysUser, and it is
        // concatenated straight into the query string.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "stuScheduleCopy/findStuSchedule?studentNo=" + studentNumber);

        // Same endpoint as getCourseDate, but the reply is parsed as a list of CourseTable.
        HttpUtils.httpReList(null, url, tag, CourseTable.class, OnSubscriber);
    }

    /**
     * 查询本周课表
     * @param context
     * @param OnSubscriber
     */
    public void getCourseDate(Context context, String tag, String studentNumber, OnSubscriber<CourseTableDate> OnSubscriber) {
        if (GT_Config.sysUser == null) {
            OnSubscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }

        // Same URL as getCourseList; here the reply is parsed into one CourseTableDate object
        // instead of a list.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "stuScheduleCopy/findStuSchedule?studentNo=" + studentNumber);

        HttpUtils.httpRe(null, url, tag, CourseTableDate.class, OnSubscriber);
    }

    /**
     * 根据当前用户和系统ID获取页面资源ID
     * @param context
     * @param OnSubscriber
     */
    public void getResourceId(Context context, String tag, OnSubscriber<Map> OnSubscriber) {
        // Uses the auth service with no user guard and no request info, and returns an untyped
        // Map.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "resource/list/menu");

        HttpUtils.httpRe(null, url, tag, Map.class, OnSubscriber);
    }

    /**
     * 获取学生手机时间
     */
    public void getWelDatetime(Context context, String tag, OnSubscriber<List<WelDateTime>> OnSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentReport/list");

        GtReqInfo gtReqInfo = new GtReqInfo();

        // Takes page 1 with a size of 100 in one request; the caller cannot page further through
        // this method.
        gtReqInfo.setPage(new Page(1, 100));

        HttpUtils.httpReList(gtReqInfo, url, tag, WelDateTime.class, OnSubscriber);
    }

    /**
     * 获取所有菜单对应关系
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getMenuStatus(Context context, String tag, OnSubscriber<List<Dictionary>> OnSubscriber) {
        // The dictionary key menu_status is passed in the query string, and each entry is parsed
        // into a Dictionary.
        HttpUtils.httpReList(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=menu_status"), tag, Dictionary.class, OnSubscriber);
    }

    /**
     * 获取注释
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getNotice(Context context, String tag, OnSubscriber<List<Annotation>> OnSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "noticeInfo/showNoticeList");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // Filters on sendObject, newest id first, and fetches only the first page of ten.
        gtReqInfo.getCondition().add(new Condition("sendObject", "EQ", "学生"));
        gtReqInfo.getOrder().add(new Order("id", "desc"));
        gtReqInfo.setPage(new Page(1, 10));

        HttpUtils.httpReList(gtReqInfo, url, tag, Annotation.class, OnSubscriber);
    }

    /**
     * Takes no user guard and sends an empty GtReqInfo; the rows come back as raw JSONObject, so
     * callers read fields by name.
     */
    public void getRecord(Context context, String tag, OnSubscriber<List<JSONObject>> OnSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "eSchoolConfig/list");
        HttpUtils.httpReList(new GtReqInfo(), url, tag, JSONObject.class, OnSubscriber);
    }

    /**
     * 获取广告资源
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getAdvert(Context context, String tag, final OnSubscriber<AdvertBean> OnSubscriber) {
        // This guard checks sysStudent, not sysUser, and returns without calling the subscriber.
        if (GT_Config.sysStudent == null) return;

        // The student's id, not the user's, is sent as the studentId query parameter.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentPush/getPushOne?studentId=" + GT_Config.sysStudent.getId());
        HttpUtils.httpRe(new GtReqInfo(), url, tag, AdvertBean.class, OnSubscriber);
    }

    /**
     * 绑定校园卡
     * @param context
     * @param tag
     * @param cardCode 卡号
     * @param OnSubscriber
     */
    public void bingCard(Context context, String tag, String cardCode, final OnSubscriber<String> OnSubscriber) {
        // With no logged-in user the method returns silently. Otherwise the card code and the user
        // id form two path segments, in that order.
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/bindCard/" + cardCode + "/" + GT_Config.sysUser.getId());
        HttpUtils.httpRe(new GtReqInfo(), url, tag, String.class, OnSubscriber);
    }

    /**
     * 获取OSS token
     * @param tag
     * @param subscriber
     */
    public void ossGetToken(Context context, String tag, final OnSubscriber subscriber) {
        if (GT_Config.sysUser == null) return;
        // Goes to the o2o service, and HttpUtils.http hands the unparsed reply to the raw
        // subscriber.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "oss/getToken");
        HttpUtils.http(new GtReqInfo(), url, tag, subscriber);
    }

    /**
     * 获取一卡通未缴费账单
     * @param context
     * @param year
     * @param tag
     * @param OnSubscriber
     */
    public void getPP(Context context, String year, String tag, OnSubscriber<List<ActingCaptureSetOrderBean>> OnSubscriber) {
        if (GT_Config.sysUser == null) return;
        // Both userId and year travel as query parameters, and year is appended as the caller gave
        // it.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "actingCaptureSetOrder/getPP?userId=" + GT_Config.sysUser.getId() +  "&year=" + year);
        HttpUtils.httpReList(new GtReqInfo(), url, tag, ActingCaptureSetOrderBean.class, OnSubscriber);
    }

    /**
     * 获取oa通知
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getNotice(Context context, String readStatus, int itemPage, String tag, OnSubscriber<List<NoticeReceve>> OnSubscriber) {
        // Overload of getNotice, told apart by its read-status and page parameters; it lists OA
        // notices rather than the annotation list above.
        if (GT_Config.sysUser == null) {
            OnSubscriber.onError("暂无学生信息,或学生信息查询异常!", tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // GT_Config.sysUser is known to be non-null here, so it is dereferenced directly.
        gtReqInfo.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        // readStatus is matched exactly as the caller gave it, newest createTime first, ten per
        // page starting at itemPage.
        gtReqInfo.getCondition().add(new Condition("readStatus", "EQ", readStatus));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(itemPage, 10));
        HttpUtils.httpReList(gtReqInfo, url, tag, NoticeReceve.class, OnSubscriber);
    }

    /**
     * 获取OA消息总数量
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getNoticeTotal(Context context, String tag, OnSubscriber<List<NotifyNumBean>> OnSubscriber) {
        // Same query as the paged getNotice, but fixed to the unread status and returns silently
        // without a user.
        if (GT_Config.sysUser == null) return;
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getCondition().add(new Condition("readStatus", "EQ", "未读"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // One page of up to 1000 unread entries is fetched, so a caller counting unread notices
        // from the list size sees at most 1000.
        gtReqInfo.setPage(new Page(1, 1000));
        HttpUtils.httpReList(gtReqInfo, url, tag, NotifyNumBean.class, OnSubscriber);
    }

    /**
     * 获取OA消息总数量
     * @param context
     * @param tag
     * @param OnSubscriber
     */
    public void getNoticeTotalNum(Context context, String tag, OnSubscriber OnSubscriber) {
        // Same conditions and page as getNoticeTotal; the only difference is that HttpUtils.http
        // passes the reply unparsed instead of as NotifyNumBean objects.
        if (GT_Config.sysUser == null) return;
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getCondition().add(new Condition("readStatus", "EQ", "未读"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1000));
        HttpUtils.http(gtReqInfo, url, tag, OnSubscriber);
    }

    public void geWMTotal(Context context, String tag, OnSubscriber<List<DiationaryEntity>> OnSubscriber) {
        if (GT_Config.sysUser == null) return;

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Looks for the dictionary entry whose dataValue matches the given value.
        gtReqInfo.getCondition().add(new Condition("dataValue", "EQ", "外卖"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // A page size of 1 means at most one entry comes back, the newest by createTime.
        gtReqInfo.setPage(new Page(1, 1));
        HttpUtils.httpReList(gtReqInfo, url, tag, DiationaryEntity.class, OnSubscriber);
    }

    public void appScanAQrCode(Context context, String id, String tag, OnSubscriber OnSubscriber) {
        if (GT_Config.sysUser == null) return;
        // The scanned id is used as a path segment; the reply is parsed as a JSONObject even
        // though the subscriber parameter is raw.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "appScanAQrCode/form/" + id);
        HttpUtils.httpRe(null, url, tag, JSONObject.class, OnSubscriber);
    }

    public void getCollect(Context context, String id, String year, String tag, OnSubscriber<JSONObject> OnSubscriber) {
        if (GT_Config.sysUser == null) return;
        // The user id and the given record id form the path, year is the query, and the reply
        // reaches the subscriber unparsed.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "actingCaptureSetRecord/collect/"
                + GT_Config.sysUser.getId() + "/" + id + "?year=" + year);
        HttpUtils.http(new GtReqInfo(), url, tag, OnSubscriber);
    }

    /**
     * The admission record of a freshman (oa recruitInformation) for the qualification check.
     */
    public <A extends Context & OnSubscriber> void findKs(A activity, String tag, String stuid) {
        // The bound on A lets one object, normally an activity, serve both as the Context for URL
        // resolution and as the subscriber for the reply. There is no user guard; stuid is sent as
        // given.
        String url = GtHttpUrlUtils.getHttpReqUrl(activity, "oa", "recruitInformation/findKs?stuid=" + stuid);
        HttpUtils.httpRe(null, url, tag, JSONObject.class, activity);
    }

    /**
     * Confirms the freshman's qualification (oa recruitInformation).
     */
    public <A extends Context & OnSubscriber> void phoneCer(A activity, String tag, String stuid) {
        String url = GtHttpUrlUtils.getHttpReqUrl(activity, "oa", "recruitInformation/phoneCer?stuid=" + stuid);
        // Unlike findKs, this posts an empty GtReqInfo through HttpUtils.http, so the activity
        // receives the unparsed reply.
        HttpUtils.http(new GtReqInfo(), url, tag, activity);
    }
}
