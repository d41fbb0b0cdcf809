/*
 * A lazily created singleton that holds one RefreshDataInterface reference for any caller to read.
 * It also issues a list request to the "oa" service, sorted by createTime in descending order and
 * paged with Page(1, 100). The results arrive through the given OnSubscriber as SelectAddressBean
 * objects.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;

import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class RefreshDataTabTowUtil {
    private static RefreshDataTabTowUtil mInstance;
    private RefreshDataInterface wxAuthInterface;

    public static RefreshDataTabTowUtil getInstance() {
        // The instance is created on first use. The check inside the synchronized block stops two
        // concurrent first callers from each creating one.
        if (mInstance == null) {
            synchronized (RefreshDataTabTowUtil.class) {
                if (mInstance == null) {
                    mInstance = new RefreshDataTabTowUtil();
                }
            }
        }

        return mInstance;
    }

    public RefreshDataInterface getRefreshData() {
        return wxAuthInterface;
    }

    /**
     * There is a single slot, so a new registration replaces the previous one.
     */
    public void setRefreshData(RefreshDataInterface wxAuthInterface) {
        this.wxAuthInterface = wxAuthInterface;
    }


    public void evaluation(Context mContext, String url, OnSubscriber<List<SelectAddressBean>> onSubscriber) {
        // Without a logged-in user, a toast is shown and onSubscriber is never called.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo bean = new GtReqInfo();
        bean.getOrder().add(new Order("createTime", "desc"));
        bean.setPage(new Page(1, 100));
        HttpUtils.httpReList(bean, GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "healthRegistMediumHighRiskArea/list"), url, SelectAddressBean.class, onSubscriber);
    }

}
