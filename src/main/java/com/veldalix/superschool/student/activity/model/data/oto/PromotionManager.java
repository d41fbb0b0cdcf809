/*
 * Sends the O2O promotion, assistant-manager application, merchant search, file upload, withdrawal
 * and dictionary requests. Each method builds a URL through GtHttpUrlUtils for a service key
 * ("o2o", "o2osso", "file_ser" or "auth"). It fills a GtReqInfo or a query string as needed and
 * hands it, with the caller's method tag, to HttpUtils, whose OnSubscriber receives the parsed
 * result. Most methods first check GT_Config.sysUser: when it is null they report an error to the
 * subscriber and send nothing. User-scoped requests take the id from GT_Config.getO2oMallId, and
 * the only state is the singleton.
 */
package com.veldalix.superschool.student.activity.model.data.oto;

import android.content.Context;

import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.SearchMerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.bean.promotion.ApplyRecordBean;
import com.veldalix.superschool.student.activity.bean.promotion.AssistantManagerBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionGoodsBean;
import com.veldalix.superschool.student.activity.bean.promotion.RequestPromotionBean;
import com.veldalix.superschool.student.activity.bean.request.RequestAssistantBean;
import com.veldalix.superschool.student.activity.bean.request.RequestWithdrawalBean;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class PromotionManager {

    /**
     * Created on the first getInstance call and returned on each later one.
     */
    private static PromotionManager manager;

    public static PromotionManager getInstance() {
        if (manager == null) {
            manager = new PromotionManager();
        }
        return manager;
    }

    /**
     * 获取是否具备推广资格
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getPromotionDetail(Context context, String method, OnSubscriber<PromotionBean> onSubscriber) {
        // The dialog is shown before the user check, so it is opened even when the method then
        // reports an error, and this method never dismisses it.
        DialogUtils.showLoadingDialog(context, "加载中...");

        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // The o2o mall id travels as the uid query parameter, and the reply is one PromotionBean.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteUser/promotionDetail?uid=" + GT_Config.getO2oMallId(context));
        HttpUtils.httpRe(null, httpReqUrl, method, PromotionBean.class, onSubscriber);
    }

    /**
     * 获取推广申请的商品
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getPromotionGoods(Context context, String method, int page, OnSubscriber<List<PromotionGoodsBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
           onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // Paging is in the query string with a fixed size of 10 and no request object; for
        // example, page 3 ends the URL with "&page=3&size=10".
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteUser/promotionGoods?uid=" + GT_Config.getO2oMallId(context) + "&page=" + page + "&size=10");
        HttpUtils.httpReList(null, httpReqUrl, method, PromotionGoodsBean.class, onSubscriber);
    }

    /**
     * 获取已受邀用户
     *
     * @param context
     * @param method
     * @param pageNo
     * @param onSubscriber
     */
    public void getPromoteUserRecord(Context context, String method, int pageNo, OnSubscriber<List<CouponListBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteUserRecord/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Invited-user records are matched on userId, ten per page, and parsed as CouponListBean
        // items.
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        Page page = new Page(pageNo, 10);

        gtReqInfo.setPage(page);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, CouponListBean.class, onSubscriber);
    }

    /**
     * 获取是否已经推广
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getIsPromotion(Context context, String method, OnSubscriber<PromotionGoodsBean> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // Uses the same uid query as getPromotionDetail but on the promotion path, and returns a
        // single PromotionGoodsBean.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteUser/promotion?uid=" + GT_Config.getO2oMallId(context));
        HttpUtils.httpRe(null, httpReqUrl, method, PromotionGoodsBean.class, onSubscriber);
    }

    /**
     * 申请助理值班经理
     *
     * @param context
     * @param method
     * @param body
     * @param onSubscriber
     */
    public void getAssistantStoreManagerRecord(Context context, String method, RequestAssistantBean body, OnSubscriber<String> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "assistantStoreManagerRecord/save");

        // The application body is sent as given; the user check above is the only check before
        // sending.
        HttpUtils.httpRe(body, httpReqUrl, method, String.class, onSubscriber);
    }

    /**
     * 提交推广资格信息
     *
     * @param context
     * @param method
     * @param body
     * @param onSubscriber
     */
    public void getPromoteUser(Context context, String method, RequestPromotionBean body, OnSubscriber<String> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteUser/save");

        // Follows the same pattern as the assistant application: a user check, then the body goes
        // to promoteUser/save with a String reply.
        HttpUtils.httpRe(body, httpReqUrl, method, String.class, onSubscriber);
    }

    /**
     * 上传照片~
     *
     * @param context
     * @param method
     * @param file
     * @param onSubscriber
     */
    public void upCardIdImg(Context context, String method, String file, OnSubscriber<String> onSubscriber) {

        // Both upload methods build the same one-entry map under the key "file" on the file_ser
        // service. They differ only in whether HttpUtils.upFileId or HttpUtils.upFile consumes it.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> fileMap = new HashMap<>();
        // A null path makes the File constructor throw NullPointerException before any upload
        // starts.
        fileMap.put("file", new File(file));
        HttpUtils.upFileId(fileMap, httpReqUrl, method, onSubscriber);
    }

    /**
     * 上传照片~
     *
     * @param context
     * @param method
     * @param file
     * @param onSubscriber
     */
    public void upCardIdUrlImg(Context context, String method, String file, OnSubscriber<String> onSubscriber) {

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", new File(file));
        HttpUtils.upFile(fileMap, httpReqUrl, method, onSubscriber);
    }

    /**
     * 申请助理值班经理列表
     *
     * @param context
     * @param method
     * @param pageNo
     * @param onSubscriber
     */
    public void getAssistantStoreManagerIssue(Context context, String method, int pageNo, OnSubscriber<List<AssistantManagerBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "assistantStoreManagerIssue/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Lists issues whose applyState is "1", newest first, ten per page; unlike the record list
        // below, it is not filtered by user.
        gtReqInfo.getCondition().add(new Condition("applyState", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));

        Page pagea = new Page(pageNo, 10);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, AssistantManagerBean.class, onSubscriber);
    }

    /**
     * 获取申请状态
     *
     * @param context
     * @param method
     * @param pageNo
     * @param onSubscriber
     */
    public void getApplyAssList(Context context, String method, int pageNo, OnSubscriber<List<ApplyRecordBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "assistantStoreManagerRecord/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Lists the user's own application records, matched on userId and newest first by
        // createTime.
        gtReqInfo.getCondition().add(new Condition("userId", "EQ", GT_Config.getO2oMallId(context)));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));

        Page pagea = new Page(pageNo, 10);

        gtReqInfo.setPage(pagea);
        HttpUtils.httpReList(gtReqInfo, httpReqUrl, method, ApplyRecordBean.class, onSubscriber);
    }

    /**
     * 获取商铺  招商类型等
     *
     * @param context
     * @param method
     * @param pageNo
     * @param path
     * @param onSubscriber
     */
    public void getMerchantList(Context context, String method, int pageNo, String path, OnSubscriber<SearchMerchantBean> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // path is joined with "&page=", so it must already contain a query string. For example,
        // path "p?x=1" with pageNo 1 becomes "p?x=1&page=1&size=50&schoolCode=cqjd0001".
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", path + "&page=" + pageNo + "&size=50&schoolCode=cqjd0001");

        HttpUtils.httpGet(httpReqUrl, method, SearchMerchantBean.class, onSubscriber);
    }

    /**
     * O2O 资讯
     *
     * @param context
     * @param method
     * @param pageNo
     * @param path
     * @param onSubscriber
     */
    public void getMerchantList2(Context context, String method, int pageNo, String path, OnSubscriber<List<InfomationVosBean>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            // Reports an error when there is no user, like the other methods in this class.
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // Here the page size is 3 under the name pageSize, with no schoolCode. path must be bare,
        // since "?" is added.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", path + "?page=" + pageNo + "&" + "pageSize=3");

        HttpUtils.httpReList(null, httpReqUrl, method, InfomationVosBean.class, onSubscriber);
    }

    /**
     * 获取商铺  招商类型等
     *
     * @param context
     * @param method
     * @param pageNo
     * @param path
     * @param onSubscriber
     */
    public void getMerchantListPost(Context context, String method, int pageNo, String path, OnSubscriber<SearchMerchantBean> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        // Uses the same query as getMerchantList but starts it with "?", so path must be bare. The
        // request goes through httpRe with no body instead of httpGet.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", path + "?page=" + pageNo + "&size=50&schoolCode=cqjd0001");

        HttpUtils.httpRe(null, httpReqUrl, method, SearchMerchantBean.class, onSubscriber);
    }

    /**
     * 提交推广员提现
     *
     * @param context
     * @param method
     * @param body
     * @param onSubscriber
     */
    public void getPromoteWithdrawal(Context context, String method, RequestWithdrawalBean body, OnSubscriber<String> onSubscriber) {
        if (GT_Config.sysUser == null) {
            onSubscriber.onError("用户信息异常，请稍后重试", method);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "promoteWithdrawal/save");
        // The withdrawal body is sent as given once the user check passes.
        HttpUtils.httpRe(body, httpReqUrl, method, String.class, onSubscriber);
    }

    /**
     * 获取推广员 提现配置
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getPromoteWithdrawalValue(Context context, String method, OnSubscriber<List<DictionaryBean>> onSubscriber) {
        // No user check is made; dictionary entries come from the auth service, looked up by key
        // promoteWithdrawal.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=promoteWithdrawal");
        HttpUtils.httpReList(null, httpReqUrl, method, DictionaryBean.class, onSubscriber);
    }

    /**
     * 轮播跳转页面 配置
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getjumpTableValue(Context context, String method, OnSubscriber<List<DictionaryBean>> onSubscriber) {
        // The same dictionary lookup, with key jumpTable.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=jumpTable");
        HttpUtils.httpReList(null, httpReqUrl, method, DictionaryBean.class, onSubscriber);
    }

    /**
     * 轮播跳转页面 配置
     *
     * @param context
     * @param method
     * @param onSubscriber
     */
    public void getjumpTableIndexValue(Context context, String method, OnSubscriber<List<DictionaryBean>> onSubscriber) {
        // This lookup goes through the o2osso service with an api/auth prefix, rather than to the
        // auth service directly.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "o2osso", "api/auth/dictionary/all/bykey?key=jumpTableIndex");
        HttpUtils.httpReList(null, httpReqUrl, method, DictionaryBean.class, onSubscriber);
    }
}
