/*
 * Runs the counselor-evaluation requests for the logged-in student, one kind per fetch. A screen
 * sets the flag and that request's fields through the setters, then fetches; loadData checks the
 * login and picks a branch. Every branch builds its body and hands it to one shared send helper.
 * The helper forwards only answers with a set flag to the branch's Done callback and turns the
 * other answers and network failures into "err". Results stay in fields that the getters read
 * after the callback.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Model of the counselor evaluation (辅导员测评), chosen by flg:
 * <ul>
 * <li>6: the evaluations of the logged-in student in a state (未填报 / 已填报), page setPage of 100 rows:
 * oa:instructorInstall/studentEvaluateList → getStuWlist (a later page added to the ones before), "ok_1";</li>
 * <li>5: the student's stored answers of one evaluation (evaluateNumber, instructorId, type):
 * oa:evaluateMark/list → getZiPingDetailInfo, "result" (nothing stored: "none");</li>
 * <li>4: submits subObj: oa:evaluateMark/save → "subDemoCratic" and the server's message.</li>
 * </ul>
 * Failures report "err" and the message.
 */
public class EvaluateImpl implements ILibModel {

    private Context context;
    /**
     * Defaults to the list request; values other than 6, 5 and 4 send nothing and never call the
     * listener.
     */
    private int flg = 6;
    /**
     * One-based page number; the list branch merges or replaces rows depending on whether it is
     * above 1.
     */
    private int page = 1;
    private String state;
    private String type;
    private String evaluateNumber;
    private String instructorId;
    private JSONObject subObj;
    private List<FuDaoYuanList> stuWlist = new ArrayList<FuDaoYuanList>();
    private JSONObject ziPingDetailInfo;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // The login check runs before any branch, because all three read the user's number from
        // GT_Config.sysUser.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "登录超时请重新登录！");
            return;
        }
        if (flg == 6) {
            getList(onLoadListener);
        } else if (flg == 5) {
            getResult(onLoadListener);
        } else if (flg == 4) {
            submit(onLoadListener);
        }
    }

    private void getList(final OnLoadListener listener) {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("studentNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        // An empty state lists the student's evaluations of every state.
        if (!TextUtils.isEmpty(state)) {
            req.getCondition().add(new Condition("state", "EQ", state));
        }
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(page, 100));
        send(req, "instructorInstall/studentEvaluateList", new Done() {
            @Override
            public void done(GtHttpResList res) {
                // A page above 1 copies the rows held so far and appends the new page; page 1
                // starts empty. For example, 100 rows held plus a second page of 40 gives 140. A
                // new list is built every time, so a list handed out earlier by getStuWlist does
                // not change.
                List<FuDaoYuanList> rows = page > 1 ? new ArrayList<FuDaoYuanList>(stuWlist) : new ArrayList<FuDaoYuanList>();
                if (res.getDatas() != null) {
                    rows.addAll(res.getDatas().toJavaList(FuDaoYuanList.class));
                }
                stuWlist = rows;
                listener.onComplete("ok_1", res.getShortMessage());
            }
        }, listener);
    }

    private void getResult(final OnLoadListener listener) {
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
        req.getCondition().add(new Condition("teacherId", "EQ", instructorId));
        req.getCondition().add(new Condition("type", "EQ", type));
        req.getCondition().add(new Condition("createUser", "EQ", GT_Config.sysUser.getUserNumber()));
        // Only the first matching record is asked for, because one student has one stored answer
        // set per evaluation, counselor and type.
        req.setPage(new Page(1, 1));
        send(req, "evaluateMark/list", new Done() {
            @Override
            public void done(GtHttpResList res) {
                if (res.getDatas() != null && !res.getDatas().isEmpty()) {
                    ziPingDetailInfo = res.getDatas().getJSONObject(0);
                    listener.onComplete("result", res.getShortMessage());
                } else {
                    // With nothing stored, ziPingDetailInfo keeps whatever the previous successful
                    // call put there.
                    listener.onComplete("none", "");
                }
            }
        }, listener);
    }

    private void submit(final OnLoadListener listener) {
        // createUser is added only when the caller has not set it, so an existing value is sent
        // unchanged.
        if (subObj != null && !subObj.containsKey("createUser")) {
            subObj.put("createUser", GT_Config.sysUser.getUserNumber());
        }
        send(subObj, "evaluateMark/save", new Done() {
            @Override
            public void done(GtHttpResList res) {
                // The server's short message is shown when it sends one; otherwise a fixed success
                // text is used.
                listener.onComplete("subDemoCratic", TextUtils.isEmpty(res.getShortMessage()) ? "提交成功" : res.getShortMessage());
            }
        }, listener);
    }

    /**
     * Success continuation of one request; send calls it only when the answer's flag is set.
     */
    private interface Done {
        void done(GtHttpResList res);
    }

    private void send(Object body, String path, final Done done, final OnLoadListener listener) {
        // Every request goes to the "oa" service, so setContext must have run before loadData.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", path);
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    done.done(res);
                } else {
                    // The error text prefers the short message and falls back to the full message
                    // when the short one is empty.
                    listener.onComplete("err", TextUtils.isEmpty(res.getShortMessage()) ? res.getMessage() : res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public void setInstructorId(String instructorId) {
        this.instructorId = instructorId;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public List<FuDaoYuanList> getStuWlist() {
        return stuWlist;
    }

    public JSONObject getZiPingDetailInfo() {
        return ziPingDetailInfo;
    }
}
