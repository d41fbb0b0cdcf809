/*
 * Loads and submits health registration data, choosing the request from the flag inherited from
 * JiaqiImpl. List loads fill one of two inherited lists, a submit posts the inherited bean, and
 * guide loads store the first text returned; every other flag falls through to the superclass.
 * Each path reports through OnLoadListener.onComplete with a tag ("ok", "subok", a guide code or
 * "err") and a message. The request URLs are built from the context saved by setcon.
 */
package com.veldalix.superschool.student.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.veldalix.superschool.student.activity.bean.LeaveNewsBean;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.veldalix.superschool.student.activity.manager.HealthyManager;
import com.veldalix.superschool.student.activity.model.oa.JiaqiImpl;

import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Model of the health registration screens: the holiday model's flags over the health services.
 * flg 0 the open registrations (oa:healthRegistInfo/studentList), 1 my registrations
 * (oa:healthRegistStudent/list), 3 submits bean (oa:healthRegistStudent/newly), 7 and 8 the
 * temperature and body-state dictionaries, 9 the guide named by introduceMsg ("collegeIntroduce"),
 * 10 the operation guide ("collegeIntroduceMsg").
 */
public class HealthyManagerImpl extends JiaqiImpl {

    /**
     * Saved by setcon and used for every URL built during loading; getBannerImg uses its own
     * parameter instead.
     */
    private Context context;
    /**
     * Holds the last JiaQi passed to buildDetailData, which getJiaqi returns; it is null before
     * the first call.
     */
    private JiaQi jiaqi;
    /**
     * This is the type value queried for flg 9; replacing it through setIntroduceMsg before that
     * load changes which guide is fetched.
     */
    private String introduceMsg = "健康登记填报指南";
    /**
     * Filled only by a flg 10 load that returns at least one row; it stays null otherwise and
     * keeps its old value when a later load returns no rows.
     */
    private String collegeIntroduceMsg;

    @Override
    public void setcon(Context context) {
        super.setcon(context);
        // This class keeps its own copy because every request here reads this field.
        this.context = context;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        int flg = getFlg();
        // Flags 0 and 1 share one list loader, and the flag value also indexes the page arrays and
        // selects the target list.
        if (flg == 0 || flg == 1) {
            getList(flg, onLoadListener);
        } else if (flg == 3) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistStudent/newly");
            // The inherited bean is sent as the JSON body. Success reports "subok" with the full
            // message, while a rejected submit reports the short message under "err".
            LibBaseHttp.sendJsonRequest(getBean(), url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList dataBean) {
                    if (dataBean.isFlag()) {
                        onLoadListener.onComplete("subok", dataBean.getMessage());
                    } else {
                        onLoadListener.onComplete("err", dataBean.getShortMessage());
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(exception));
                }
            });
        } else if (flg == 9) {
            guide(introduceMsg, "collegeIntroduce", onLoadListener);
        } else if (flg == 10) {
            // Unlike flg 9, the type for this guide is a fixed literal that no setter can change.
            guide("健康登记操作指南", "collegeIntroduceMsg", onLoadListener);
        } else {
            // Every other flag, including 7 and 8, is handled by JiaqiImpl unchanged.
            super.absLoadData(onLoadListener);
        }
    }

    private void getList(final int flg, final ILibModel.OnLoadListener onLoadListener) {
        // This check runs for both flags, though only flg 1 reads the user id; with no user, the
        // listener gets "err" and no request is sent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        GtReqInfo info = new GtReqInfo();
        String url;
        if (flg == 0) {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/studentList");
        } else {
            // Only flg 1 filters by the signed-in student's id; flg 0 sends no condition.
            info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistStudent/list");
        }
        info.getOrder().add(new Order("createTime", "DESC"));
        // Page number and size come from the inherited arrays at index flg, so the two lists page
        // independently.
        info.setPage(new Page(getPageNum()[flg], getPageSize()[flg]));
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                if (dataBean.isFlag()) {
                    List<JiaQi> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(JiaQi.class);
                    List<JiaQi> into = flg == 0 ? getnList1() : getnList2();
                    // Page 1 replaces the list and later pages append to it: a first load of 10
                    // rows leaves 10 entries, then page 2 with 10 more leaves 20.
                    if (getPageNum()[flg] == 1) {
                        into.clear();
                    }
                    into.addAll(list);
                    onLoadListener.onComplete("ok", dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(exception));
            }
        });
    }

    private void guide(String type, final String code, final ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("type", "EQ", type));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList dataBean) {
                if (dataBean.isFlag()) {
                    List<LeaveNewsBean> list = JSONArray.parseArray(JSONArray.toJSONString(dataBean.getDatas())).toJavaList(LeaveNewsBean.class);
                    // Only the first row's content is kept; an empty result leaves the stored text
                    // unchanged but still completes with the code tag.
                    if (list != null && list.size() > 0) {
                        // The code picks the destination: "collegeIntroduce" goes to the inherited
                        // setter, and any other code goes to collegeIntroduceMsg.
                        if ("collegeIntroduce".equals(code)) {
                            setCollegeIntroduce(list.get(0).getContent());
                        } else {
                            collegeIntroduceMsg = list.get(0).getContent();
                        }
                    }
                    onLoadListener.onComplete(code, dataBean.getMessage());
                } else {
                    onLoadListener.onComplete("err", dataBean.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(exception));
            }
        });
    }

    /** The carousel pictures of the health screen (oa:PATH, a list). */
    public void getBannerImg(Context context, String tag, OnSubscriber<List<BannerBean>> subscriber, String path) {
        // The request adds no condition, order or page; the result goes to the subscriber under
        // the given tag.
        GtReqInfo info = new GtReqInfo();
        HttpUtils.httpReList(info, GtHttpUrlUtils.getHttpReqUrl(context, "oa", path), tag, BannerBean.class, subscriber);
    }

    @Override
    public BaseDetailModel buildDetailData(JiaQi jiaQi, int type) {
        this.jiaqi = jiaQi;
        // The item is stored before delegating to the HealthyManager singleton, so getJiaqi
        // afterwards returns this same object.
        return HealthyManager.getInstance().buildDetailData(jiaQi, type);
    }

    @Override
    public JiaQi getJiaqi() {
        return jiaqi;
    }

    public void setIntroduceMsg(String introduceMsg) {
        this.introduceMsg = introduceMsg;
    }

    public String getCollegeIntroduceMsg() {
        return collegeIntroduceMsg;
    }
}
