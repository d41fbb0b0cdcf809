/*
 * Runs one of three club-related HTTP requests, chosen by the flg field, and keeps each result in
 * a field for the caller to read afterwards. The caller fills item, stuno or bean, sets flg, then
 * triggers absLoadData. Flag 1 loads the current student's club rank into uObj, flag 4 looks up a
 * student by number into stuInfo, and flag 3 posts bean to the proprietor-change endpoint. Each
 * outcome reaches the caller through onComplete with a tag ("ok", "user", "subok" or "err") that
 * it branches on.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class SheTuanHuanjieImpl extends BaseicListImple {
    private String TAG = "SheTuanHuanjieImpl";
    private Context context;
    /**
     * Picks the request absLoadData sends: 1, 3 and 4 are handled, and the default 0 sends
     * nothing.
     */
    int flg = 0;
    /**
     * Replaced by the parsed data string of a successful club-rank response.
     */
    JSONObject uObj;
    SheTuanInfo item;
    /**
     * Starts as an empty object, and sub posts it unchanged, so the caller fills it in place
     * through getBean, or replaces it, before using flag 3.
     */
    JSONObject bean = new JSONObject();
    String stuno;
    SysStudent stuInfo;

    @Override
    public void setcon(Context _context) {
        context = _context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        // Any value other than 1, 3 or 4 sends no request and never calls the listener.
        if (flg == 1) {
            getListData(listener);
        } else if (flg == 3) {
            sub(listener);
        } else if (flg == 4) {
            getuser(listener);
        }
    }

    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // Without the global student record, this reports "err" and broadcasts arg "init_stu" to
        // the main activity so it reloads the student, then returns without sending a request.
        // getuser repeats this check; sub does not.
        if (null == GT_Config.sysStudent) {
            onLoadListener.onComplete("err", "学生信息异常,请返回重试!");
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            return;
        }
        // item must be set before flag 1 is used. For example, club id 5 and student id 9 give the
        // path "club/findClubStuRank/5?stuId=9".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "club/findClubStuRank/" + item.getId() + "?stuId=" + GT_Config.sysStudent.getId());
        LogUtil.i(TAG, "社长请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "社长结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    String itr = response.getData();
                    uObj = JSONObject.parseObject(itr);
                    onLoadListener.onComplete("ok", response.getMessage());
                } else {
                    // A server-side rejection is also tagged "ok", so the tag alone does not tell
                    // success from rejection here; uObj is left untouched.
                    onLoadListener.onComplete("ok", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "社长：失败结果>>>>>>" + errorMsg);
                // A network failure is reported as "err" with the handler's text. uObj then keeps
                // whatever it held before.
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    private void getuser(final ILibModel.OnLoadListener onLoadListener) {
        if (null == GT_Config.sysStudent) {
            onLoadListener.onComplete("err", "学生信息异常,请返回重试!");
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            return;
        }
        GtReqInfo req = new GtReqInfo();
        // stuno is appended as is, so a null stuno yields "stuNum=null".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "student/findByNum?stuNum=" + stuno);
        // The request body asks for createTime descending, page 1 with 10 rows.
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(1, 10));
        LogUtil.i(TAG, "用户请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "用户结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    // The student record is parsed from the message field, not from data, and the
                    // same text is handed to the listener under the "user" tag.
                    String itr = response.getMessage();
                    stuInfo = JSONObject.parseObject(itr, SysStudent.class);
                    onLoadListener.onComplete("user", response.getMessage());
                } else {
                    onLoadListener.onComplete("err", response.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用户：失败结果>>>>>>" + errorMsg);
                // Unlike the other two requests, a network failure here passes an empty message;
                // the handler's text is only logged.
                onLoadListener.onComplete("err", "");
            }
        });
    }

    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Unlike the two lookups, this sends without checking that the global student record is
        // present.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "club/proprieterChange");
        LogUtil.i(TAG, "换届>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "换届结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    onLoadListener.onComplete("subok", response.getMessage());
                } else {
                    // A rejection reports the short message, whereas the other requests pass
                    // getMessage.
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "换届:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getuObj() {
        return uObj;
    }

    public void setuObj(JSONObject uObj) {
        this.uObj = uObj;
    }

    public JSONObject getBean() {
        return bean;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    /**
     * Replaces the whole body object; getBean hands out the live instance, so edits made through
     * it are what sub posts.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public SysStudent getStuInfo() {
        return stuInfo;
    }

    public void setStuInfo(SysStudent stuInfo) {
        this.stuInfo = stuInfo;
    }
}
