/*
 * Builds list requests for the lease screens and sends them with HttpUtils.httpReList, which
 * reports results to the given OnSubscriber under the given methodCode. One shared instance is
 * created the first time getInstance() is called. Each request builds its own GtReqInfo, so no
 * request data is carried over from one call to the next.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.content.Context;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class LeaseDataManager {


    /**
     * Stays null until the first getInstance() call; that instance is then reused.
     */
    private static LeaseDataManager dataManager = null;

    public static LeaseDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new LeaseDataManager();
        }
        return dataManager;
    }

    /**
     * 获取教室列表
     */
    public void getNews(Context ctx, String methodCode, OnSubscriber onSubscriber,int page) {
        // The URL is resolved from the context for the "educational" service plus the
        // classroomManage/list path.
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "educational", "classroomManage/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // This list request sends no filter conditions.
        gtReqInfo.getCondition().clear();

        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Items are sorted newest createTime first, 15 per page; the caller's page number is
        // passed through unchanged.
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, methodCode, ClassRoomSeatBean.class, onSubscriber);
    }
    /**
     * 获取注意事项
     */
    public void  getPrecautions(Context ctx, String methodCode, OnSubscriber onSubscriber,String type) {
        String url = GtHttpUrlUtils.getHttpReqUrl(ctx, "oa", "collegeIntroduce/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only items whose type equals the given type are requested, and only the page numbered 0
        // with 15 items.
        gtReqInfo.getCondition().add(new Condition("type", "EQ", type));
        gtReqInfo.setPage(new Page(0, 15));
        HttpUtils.httpReList(gtReqInfo, url, methodCode, PrecautionsBean.class, onSubscriber);
    }


}
