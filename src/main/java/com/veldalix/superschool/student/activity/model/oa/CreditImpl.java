/*
 * Loads the lists shown on the credit screens: the caller sets flg, pageNum and, for flg 3, the
 * condition object bean, then calls absLoadData, which sends one request and stores the result in
 * one of four lists read through getters. Flags 0 and 1 query scoreBasic/list for the current
 * user's applications, split by two sets of applyStatus values into loadingCredits and
 * finishCredits. Flags 2 and 3 fill detailsCredits from two different detail endpoints, and flag 4
 * fetches one introduction entry into webContentEntities. Paged lists are cleared when pageNum is
 * 1 and appended to otherwise, so a caller refreshes by setting pageNum to 1 and loads more by
 * raising it.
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
 * 双创学分管理
 */

public class CreditImpl extends BaseicListImple {

    private String TAG = "CreditImpl";

    private Context context;
    /**
     * Picks the branch in absLoadData; values 0 through 4 each send one request, and any other
     * value sends nothing and never calls the listener.
     */
    private int flg;

    /**
     * Read only by getCreditDetailsList, which turns four of its keys into equality conditions.
     */
    private JSONObject bean;            //查询条件类

    /**
     * Rows per page for the three paged queries; collegeIntroduce sends its own page of size 1.
     */
    private int pageSize = 15;
    /**
     * Starts at 1 and is never changed inside this class; the caller moves it through setPageNum
     * before each load.
     */
    private int pageNum = 1;

    /**
     * Created once and then only cleared and refilled, so a list reference taken from a getter
     * keeps showing later pages.
     */
    private List<CreditListBean> loadingCredits = new ArrayList<>();
    private List<CreditListBean> finishCredits = new ArrayList<>();
    private List<CreditScoreDetailsBean> detailsCredits = new ArrayList<>();
    /**
     * Can be swapped through setWebContentEntities; collegeIntroduce then clears and fills
     * whichever list is current.
     */
    private List<WebContentEntity> webContentEntities = new ArrayList<>();

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<WebContentEntity> getWebContentEntities() {
        return webContentEntities;
    }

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


    /**
     * The context is used here only to resolve request URLs.
     */
    @Override
    public void setcon(Context con) {
        this.context = con;
    }

    /**
     * Flags 2 and 3 both fill detailsCredits and both report "detailList", so the caller tells
     * them apart by the flg it set.
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if (flg == 0) {
            getScoreList(onLoadListener);
        } else if (flg == 1) {
            getScoreFinishList(onLoadListener);
        } else if (flg == 2) {
            getScoreListByNubmer(onLoadListener);
        } else if (flg == 3) {
            getCreditDetailsList(onLoadListener);
        } else if (flg == 4) {
            collegeIntroduce(onLoadListener);
        }
    }

    /**
     * 获取双创学分介绍
     */
    private void collegeIntroduce(final ILibModel.OnLoadListener onLoadListener) {
        // Asks for page 1 with size 1, filtered on a fixed type name, so at most one entry is
        // requested.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("type", "EQ", "双创学分介绍"));
        gtReqInfo.setPage(new Page(1, 1));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        // This is the only method in the class that closes the loading dialog, and
                        // it does so on both success and failure.
                        DialogUtils.cencelLoadingDialog();
                        LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + obj.toJSONString());
                        List<WebContentEntity> mlist = JSONObject.parseArray(obj.getString("datas"), WebContentEntity.class);
                        // Not paged: the list is cleared on every success whatever pageNum is, and
                        // a null parse result leaves it empty.
                        webContentEntities.clear();
                        if (mlist != null) {
                            webContentEntities.addAll(mlist);
                        }
                        onLoadListener.onComplete("collegeIntroduce", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        DialogUtils.cencelLoadingDialog();
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }


    /**
     * 获取详细列表
     */
    private void getCreditDetailsList(final ILibModel.OnLoadListener onLoadListener) {
        // Without a loaded user it reports "err", broadcasts "init_stu" to "BOARD_MAIN_ACTIVITY"
        // and sends no request; flags 0 to 2 use the same guard.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreDetail/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // If bean is null only the rejectFlag condition is sent; a key missing from bean gives a
        // null value for that condition.
        if (bean != null) {
            gtReqInfo.getCondition().add(new Condition("studentNo", "EQ", bean.getString("studentNo")));
            gtReqInfo.getCondition().add(new Condition("categoryName", "EQ", bean.getString("categoryName")));
            gtReqInfo.getCondition().add(new Condition("content", "EQ", bean.getString("content")));
            gtReqInfo.getCondition().add(new Condition("grade", "EQ", bean.getString("grade")));
        }
        // This condition is added on every call, with or without bean.
        gtReqInfo.getCondition().add(new Condition("rejectFlag", "EQ", "0"));

        // No Page is set on this request; pageNum only decides below whether detailsCredits is
        // cleared first.
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + obj.toJSONString());
                        List<CreditScoreDetailsBean> mlist = JSONObject.parseArray(obj.getString("datas"), CreditScoreDetailsBean.class);
                        if (pageNum == 1) {
                            detailsCredits.clear();
                        }
                        if (mlist != null) {
                            detailsCredits.addAll(mlist);
                        }
                        onLoadListener.onComplete("detailList", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }


    /**
     * 通过学号获取分页数据
     */
    private void getScoreListByNubmer(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        // The path carries the student number from GT_Config.sysStudent, so the query is tied to
        // the logged-in student rather than to bean.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "scoreDetail/detailList/" + GT_Config.sysStudent.getStudentNo());
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Page carries pageNum and pageSize, so with pageNum 3 the request asks for the third
        // block of 15 rows.
        gtReqInfo.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + obj.toJSONString());
                        List<CreditScoreDetailsBean> mlist = JSONObject.parseArray(obj.getString("datas"), CreditScoreDetailsBean.class);
                        // Page 1 replaces the list and later pages append to it; for example, a
                        // page of 15 followed by a page of 7 leaves 22 rows.
                        if (pageNum == 1) {
                            detailsCredits.clear();
                        }
                        if (mlist != null) {
                            detailsCredits.addAll(mlist);
                        }
                        onLoadListener.onComplete("detailList", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

    /**
     * 获取进行中的列表
     */
    private void getScoreList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreBasic/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // applyStatus is matched with IN against a comma-joined value holding two status names;
        // uid limits rows to the current user, and createTime desc puts the newest first.
        gtReqInfo.getCondition().add(new Condition("applyStatus", "IN", "待审批,审批中"));
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreList>>>>>>" + obj.toJSONString());
                        List<CreditListBean> mlist = JSONObject.parseArray(obj.getString("datas"), CreditListBean.class);
                        if (pageNum == 1) {
                            loadingCredits.clear();
                        }
                        if (mlist != null) {
                            loadingCredits.addAll(mlist);
                        }
                        onLoadListener.onComplete("loadingList", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

    /**
     * 获取完成的列表
     */
    private void getScoreFinishList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreBasic/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // These five status names share no value with the two used by getScoreList, so the two
        // lists are built from separate status sets.
        gtReqInfo.getCondition().add(new Condition("applyStatus", "IN", "审批完成,不通过,驳回申请人,审批结束,批量导入"));
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));

        gtReqInfo.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreFinishList>>>>>>" + obj.toJSONString());
                        List<CreditListBean> mlist = JSONObject.parseArray(obj.getString("datas"), CreditListBean.class);
                        // Follows the same page rule as the other paged lists: cleared on page 1
                        // and appended to afterwards.
                        if (pageNum == 1) {
                            finishCredits.clear();
                        }
                        if (mlist != null) {
                            finishCredits.addAll(mlist);
                        }
                        onLoadListener.onComplete("finishList", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

}
