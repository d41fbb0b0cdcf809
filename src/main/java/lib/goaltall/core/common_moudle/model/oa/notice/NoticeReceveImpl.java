/*
 * Marks one received notice as read: with the flag at 2 and a notice id set, a fetch posts the
 * update to the "oa" service and reports "updateOk" or "err" to the listener.
 */
package lib.goaltall.core.common_moudle.model.oa.notice;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * A notice sent to the user (oa:informReception). flg 2: mark the notice setNoticeId read
 * (oa:informReception/update, readStatus 已读), answered "updateOk".
 */
public class NoticeReceveImpl implements ILibModel {

    Context context;
    /**
     * Starts at 0, so a fetch does nothing until setFlg(2) is called.
     */
    int flg = 0;
    String noticeId = "";

    @Override
    public void setContext(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Any flag other than 2 returns without calling the listener.
        if (flg != 2) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("id", noticeId);
        // The read state is sent as the literal text the server stores.
        body.put("readStatus", "已读");
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/update");
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    onLoadListener.onComplete("updateOk", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }
}
