/*
 * Fetches second-classroom credit records for the signed-in student from the "oa" service and
 * caches them in per-mode lists for a paged list screen. The caller sets flg (and, where needed,
 * bean, pageNum and the context) and then calls absLoadData, which posts one JSON request for that
 * mode. When the reply arrives, the matching list is replaced on page 1 or appended on later
 * pages. The listener then gets a short tag, or "err" with a message, and the caller reads the
 * refreshed list through its getter. The dispatch, the cached lists and pageNum are shared by all
 * modes, so one instance serves one screen at a time.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.WebContentEntity;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * @关于本类的说明 第二课堂学分算法
 */
public class SecondCreditImpl extends BaseicListImple {

    private String TAG = "SecondCreditImpl";
    /**
     * Every paged request asks the server for 15 rows, so page 2 holds rows 16 to 30.
     */
    private int pageSize = 15;
    /**
     * Starts at 1. A reply for page 1 clears the cached list first, and any other page appends to
     * it, so the caller must reset this to 1 before a refresh.
     */
    private int pageNum = 1;
    /**
     * Chooses which request absLoadData sends. Only 0 to 6 are handled, and it defaults to 0,
     * which loads the in-progress personal list.
     */
    private int flg;
    /**
     * Needed by GtHttpUrlUtils to build every request URL, so setcon must run before absLoadData.
     */
    private Context context;
    /**
     * Optional filter used only by mode 3. It supplies studentNo, categoryName, content and grade;
     * when null, only the rejectFlag filter is sent.
     */
    private JSONObject bean;

    /**
     * Filled by mode 0 (pending or in-approval personal applications).
     */
    private List<CreditListBean> loadingCredits = new ArrayList<>();
    /**
     * Filled by mode 1 (finished, rejected or imported personal applications).
     */
    private List<CreditListBean> finishCredits = new ArrayList<>();
    /**
     * Shared by modes 2 and 3, so switching between them overwrites each other's rows on page 1.
     */
    private List<CreditScoreDetailsBean> detailsCredits = new ArrayList<>();
    /**
     * Filled by mode 4 and always replaced whole, never appended.
     */
    private List<WebContentEntity> webContentEntities = new ArrayList<>();
    /**
     * Filled by mode 5 with raw JSON rows rather than a typed bean.
     */
    private List<JSONObject> teamListObject = new ArrayList<>();
    /**
     * Filled by mode 6 with raw JSON rows.
     */
    private List<JSONObject> finishTeamListObject = new ArrayList<>();


    /**
     * Takes effect only on the next mode 3 load, because the conditions are built when the request
     * is sent.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * The value is read again inside each reply callback, so changing it while a request is in
     * flight changes whether that reply clears or appends.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Returns the live list that the loaders clear and refill in place, so an adapter holding it
     * sees updates without another call.
     */
    public List<WebContentEntity> getWebContentEntities() {
        return webContentEntities;
    }

    /**
     * Replaces the reference. Later mode 4 loads clear and fill the new list, and the old one is
     * no longer updated.
     */
    public void setWebContentEntities(List<WebContentEntity> webContentEntities) {
        this.webContentEntities = webContentEntities;
    }

    public List<CreditScoreDetailsBean> getDetailsCredits() {
        return detailsCredits;
    }

    public List<CreditListBean> getLoadingCredits() {
        return loadingCredits;
    }

    public List<CreditListBean> getFinishCredits() {
        return finishCredits;
    }

    @Override
    public void setcon(Context con) {
        this.context = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener LoadListener) {
        if (flg == 0) {
            // 获取审核中数据
            getScoreList(LoadListener);
        } else if (flg == 1) {
            // 获取审核完的数据
            getScoreFinishList(LoadListener);
        } else if (flg == 2) {
            // 获取指定学生申请的数据
            getScoreListByNubmer(LoadListener);
        } else if (flg == 3) {
            // 获取当前申报明细
            getCreditDetailsList(LoadListener);
        } else if (flg == 4) {
            // 获取双创学分介绍
            collegeIntroduce(LoadListener);
        } else if (flg == 5) {
            // 获取团队申请未完成数据
            getSecondClassroomTeamScoreApplyList(LoadListener);
        } else if (flg == 6) {
            // 获取团队申请完成数据
            getSecondClassroomTeamScoreApplyFinishList(LoadListener);
        }
    }

    /**
     * 双创学分介绍
     */
    private void collegeIntroduce(final ILibModel.OnLoadListener LoadListener) {
        // Builds the endpoint from the context plus the "oa" module name and a relative path, as
        // every loader here does.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("type", "EQ", "双创学分介绍"));
        // Page(1, 1) asks for a single record, so at most the first matching introduction is kept,
        // whatever pageNum holds.
        reqInfo.setPage(new Page(1, 1));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Only this loader dismisses the loading dialog, on both success and failure. The
                // other loaders leave that to the caller.
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + jsonObject.toJSONString());
                // The rows sit under "datas". parseArray yields null when that key is absent,
                // which the null check below turns into an empty list.
                List<WebContentEntity> list = JSONObject.parseArray(jsonObject.getString("datas"), WebContentEntity.class);
                webContentEntities.clear();
                if (list != null) {
                    webContentEntities.addAll(list);
                }
                // The tag tells the listener to read getWebContentEntities.
                LoadListener.onComplete("collegeIntroduce", "");
            }

            @Override
            public void onFailure(Exception e) {
                // The dialog is closed before the error is mapped, so a failure never leaves the
                // spinner showing.
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler handler = new ExceptionHandler();
                // ExceptionHandler turns the exception into a user-facing message, which is passed
                // on as the second argument with the "err" tag.
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                LoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * 获取当前申报明细
     */
    private void getCreditDetailsList(final ILibModel.OnLoadListener loadListener) {
        // Without a signed-in user no request is sent. The caller receives "err" and a broadcast
        // asks the main activity to reinitialise the student ("init_stu").
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreDetail/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Each bean field becomes an EQ condition. A missing key gives a null value, which is
        // still sent as a condition.
        if (bean != null) {
            reqInfo.getCondition().add(new Condition("studentNo", "EQ", bean.getString("studentNo")));
            reqInfo.getCondition().add(new Condition("categoryName", "EQ", bean.getString("categoryName")));
            reqInfo.getCondition().add(new Condition("content", "EQ", bean.getString("content")));
            reqInfo.getCondition().add(new Condition("grade", "EQ", bean.getString("grade")));
        }
        // Always added, so only rows whose rejectFlag equals "0" come back, with or without a
        // bean.
        reqInfo.getCondition().add(new Condition("rejectFlag", "EQ", "0"));
        // Unlike mode 4, this uses the shared paging state.
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + jsonObject.toJSONString());
                List<CreditScoreDetailsBean> list = JSONObject.parseArray(jsonObject.getString("datas"), CreditScoreDetailsBean.class);
                // Example: with pageNum 1, a reply of 15 rows leaves exactly 15 cached; with
                // pageNum 2, another 15 are appended, giving 30.
                if (pageNum == 1) {
                    detailsCredits.clear();
                }
                if (list != null) {
                    detailsCredits.addAll(list);
                }
                // The same tag is sent by mode 2, so the listener must know flg to tell the two
                // apart. Both read getDetailsCredits.
                loadListener.onComplete("detailList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }

    /**
     * 获取当前学生的申报明细
     */
    private void getScoreListByNubmer(final ILibModel.OnLoadListener loadListener) {
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        // The student number is placed in the URL path instead of a condition, and it is read from
        // GT_Config.sysStudent rather than from the sysUser checked above.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreDetail/detailList/" + GT_Config.sysStudent.getStudentNo());
        GtReqInfo reqInfo = new GtReqInfo();
        // No filter conditions are added; only the page is sent, so scoping comes from the path.
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + jsonObject.toJSONString());
                List<CreditScoreDetailsBean> list = JSONObject.parseArray(jsonObject.getString("datas"), CreditScoreDetailsBean.class);
                if (pageNum == 1) {
                    detailsCredits.clear();
                }
                if (list != null) {
                    detailsCredits.addAll(list);
                }
                // Shares the "detailList" tag and the detailsCredits list with mode 3.
                loadListener.onComplete("detailList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }

    /**
     * 获取算法未完成数据
     */
    private void getScoreList(final ILibModel.OnLoadListener loadListener) {
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        // Modes 0 and 1 hit the same endpoint and differ only in the applyStatus values they ask
        // for.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreBasic/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // IN takes one comma-joined string. Here it matches applications that are awaiting or
        // under approval.
        reqInfo.getCondition().add(new Condition("applyStatus", "IN", "待审批,审批中"));
        // Restricts results to applications owned by the current user's id.
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        // Newest first, so appending later pages keeps the whole cached list in descending
        // creation order.
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + jsonObject.toJSONString());
                List<CreditListBean> list = JSONObject.parseArray(jsonObject.getString("datas"), CreditListBean.class);
                if (pageNum == 1) {
                    loadingCredits.clear();
                }
                if (list != null) {
                    loadingCredits.addAll(list);
                }
                // The "loadingList" tag is also sent by mode 5, so the caller must pick
                // getLoadingCredits or getTeamListObject by flg.
                loadListener.onComplete("loadingList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }

    /**
     * 获取算法完成数据
     */
    private void getScoreFinishList(final ILibModel.OnLoadListener loadListener) {
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreBasic/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Covers every end state: approved, not passed, returned to the applicant, closed and
        // batch-imported. Together with mode 0 this splits applications into open and closed.
        reqInfo.getCondition().add(new Condition("applyStatus", "IN", "审批完成,不通过,驳回申请人,审批结束,批量导入"));
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreFinishList>>>>>>" + jsonObject.toJSONString());
                List<CreditListBean> list = JSONObject.parseArray(jsonObject.getString("datas"), CreditListBean.class);
                if (pageNum == 1) {
                    finishCredits.clear();
                }
                if (list != null) {
                    finishCredits.addAll(list);
                }
                // The "finishList" tag is also sent by mode 6.
                loadListener.onComplete("finishList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Live list mutated by mode 5 loads.
     */
    public List<JSONObject> getTeamListObject() {
        return teamListObject;
    }

    /**
     * Replaces the reference, and mode 5 then fills the new list.
     */
    public void setTeamListObject(List<JSONObject> teamListObject) {
        this.teamListObject = teamListObject;
    }

    /**
     * 获取第二课堂学分团队申请未完成数据列表
     */
    private void getSecondClassroomTeamScoreApplyList(final ILibModel.OnLoadListener loadListener) {
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomTeamScoreApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("applyStatus", "IN", "待审批,审批中"));
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + jsonObject.toJSONString());
                // Rows are kept as raw JSONObject, so callers read fields by key.
                List<JSONObject> list = JSONObject.parseArray(jsonObject.getString("datas"), JSONObject.class);
                if (pageNum == 1) {
                    teamListObject.clear();
                }
                if (list != null) {
                    teamListObject.addAll(list);
                }
                // Reuses the personal list's tag; the rows themselves are in teamListObject.
                loadListener.onComplete("loadingList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Live list mutated by mode 6 loads.
     */
    public List<JSONObject> getFinishTeamListObject() {
        return finishTeamListObject;
    }

    /**
     * Replaces the reference, and mode 6 then fills the new list.
     */
    public void setFinishTeamListObject(List<JSONObject> finishTeamListObject) {
        this.finishTeamListObject = finishTeamListObject;
    }

    /**
     * 获取第二课堂学分团队申请完成数据列表
     */
    private void getSecondClassroomTeamScoreApplyFinishList(final ILibModel.OnLoadListener loadListener) {
        if (GT_Config.sysUser == null) {
            loadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomTeamScoreApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Uses the same closed status set as getScoreFinishList, so personal and team finished
        // lists follow the same split.
        reqInfo.getCondition().add(new Condition("applyStatus", "IN", "审批完成,不通过,驳回申请人,审批结束,批量导入"));
        reqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageNum, pageSize));
        LibBaseHttp.sendJsonRequest(reqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreFinishList>>>>>>" + jsonObject.toJSONString());
                List<JSONObject> list = JSONObject.parseArray(jsonObject.getString("datas"), JSONObject.class);
                // Page 1 clears the cache, and later pages append, as in every paged loader here.
                if (pageNum == 1) {
                    finishTeamListObject.clear();
                }
                if (list != null) {
                    finishTeamListObject.addAll(list);
                }
                // Shares the "finishList" tag with mode 1, and the rows are read through
                // getFinishTeamListObject.
                loadListener.onComplete("finishList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String err = handler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + err);
                loadListener.onComplete("err", err);
            }
        });
    }
}
