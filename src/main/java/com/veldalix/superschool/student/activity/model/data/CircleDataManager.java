/*
 * Single shared helper that builds circle (post board) requests under the "oa" service and hands
 * them to HttpUtils. Each result or error goes to the given OnSubscriber under the caller's tag.
 * The instance is created on the first getInstance call.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class CircleDataManager {

    private static CircleDataManager manager;

    public static CircleDataManager getInstance() {
        if (manager == null) {
            manager = new CircleDataManager();
        }
        return manager;
    }

    /**
     * Lists posts whose type equals state, newest first, with the page size fixed at 15. The
     * caller picks the page with pageNum.
     */
    public void getCircleList(Context context, String tag, String state, int pageNum, OnSubscriber<List<TopIc>> onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/showBbsList");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("type", "EQ", state));
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum, 15));
        HttpUtils.httpReList(info, url, tag, TopIc.class, onSubscriber);
    }

    /**
     * Likes the post with the given infoNumber. The uid field is added only when a signed-in user
     * exists, so without one the body holds infoNumber alone.
     */
    public void likeCircle(Context context, String tag, String infoNumber, OnSubscriber<String> onSubscriber) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Thumb/thumbOne");
        JSONObject info = new JSONObject();
        info.put("infoNumber", infoNumber);
        if (GT_Config.sysUser != null) {
            info.put("uid", GT_Config.sysUser.getId());
        }
        HttpUtils.httpRe(info, url, tag, String.class, onSubscriber);
    }

    public void getLikeList(Context context, String tag, OnSubscriber<List<String>> onSubscriber) {
        // The user id goes in the query string. When there is no user the URL ends in "uid=" with
        // no value. The request has no body, and the reply is parsed as a list of strings.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Thumb/isThumb?uid=" +
                (GT_Config.sysUser != null ? GT_Config.sysUser.getId() : ""));
        HttpUtils.httpReL(null, url, tag, String.class, onSubscriber);
    }

}
