/*
 * Sends the pocket-class sign-in requests and reports their results. The caller first fills the
 * string fields through setters and sets flg, then calls absLoadData, which runs one request
 * method chosen by flg. Each request method first checks GT_Config.sysUser and stops early when it
 * is null. Otherwise it builds a URL whose query string is read from the fields at call time,
 * sends it with no body and parses the reply as SignInClassResponse. A reply with a true flag goes
 * to responseDataInterface tagged with flg, and every outcome reaches the listener as an
 * onComplete code.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.SignInClassResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Built with the Context used for URL lookup and an optional callback that receives parsed
 * replies; all request parameters live in mutable fields, so one instance can be reused by
 * changing fields and flg between loads.
 */
public class SignInTolimp extends BaseicListImple {

    /**
     * May be null: each success path checks it before forwarding, and the listener is still told
     * "ok" either way.
     */
    private ResponseDataInterface responseDataInterface;
    int pageSize = 15;
    int pageNum = 1;
    private String id;
    // 1: 学生签到信息, 2: 学生签到消息, 31: 老师签到消息, 41: 老师课程表, 51: 学生签到
    private int flg = 0;
    /**
     * Passed to GtHttpUrlUtils.getHttpReqUrl on every request; setcon replaces it, so later
     * requests use the new Context.
     */
    private Context mContext;
    /**
     * Sent as xh in the student calls (getNews, getDataNews) and as JGH in the teacher calls
     * (getSignMessageNews, getCourseNews).
     */
    private String facultyNo;
    /**
     * Sent as severalWeeks in the four query calls; getSignNews does not use it.
     */
    private String week;
    /**
     * In the four query calls title is sent as xn, releaseDate as xq and department as zc.
     */
    private String title;
    private String releaseDate;
    private String department;
    /**
     * title1, title2 and title3 are read only by getSignNews, which sends them as request, msgCode
     * and xh.
     */
    private String title1;
    private String title2;
    private String title3;


    public SignInTolimp(Context context, ResponseDataInterface responseDataInterface) {
        mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /***
     * 设置上下文
     *
     * @param context
     */
    @Override
    public void setcon(Context context) {
        mContext = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        // Sends one request per call, chosen by flg. Any other value, including the initial 0,
        // sends nothing and never calls the listener, so setFlg must come before loading.
        if (flg == 1) {
            getNews(listener);
        } else if (flg == 2) {
            getDataNews(listener);
        } else if (flg == 31) {
            getSignMessageNews(listener);
        } else if (flg == 41) {
            getCourseNews(listener);
        } else if (flg == 51) {
            getSignNews(listener);
        }
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    /***
     * 获取学生签到信息
     * @param onLoadListener
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {

        //未登录时获取失败
        if (GT_Config.sysUser == null) {
            // This branch reports an error to the listener, closes the loading dialog
            // and broadcasts an init_stu request to the main activity.
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // Field values are joined into the query as they stand, and an unset field becomes the
        // text "null". For example, facultyNo "2019001", title "2020-2021" and releaseDate "1"
        // produce "?xh=2019001&xn=2020-2021&xq=1&zc=...".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/getSignIn" +
                "" +
                "?xh="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek());
        GtReqInfo reqInfo = new GtReqInfo();

        reqInfo.getCondition().clear();
        LogOperate.e("请求>>>>>>" + url);

        // The body is null, so the query string carries every parameter; the reply is parsed into
        // SignInClassResponse before either callback runs.
        LibBaseHttp.sendJsonRequest(null,
                url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
                    @Override
                    public void onSuccess(SignInClassResponse result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        // The server's flag decides the outcome. When it is false,
                        // responseDataInterface is not called and the reply's short message
                        // becomes the "err" text.
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                // Passing flg lets one shared receiver tell which of the five
                                // requests produced this result.
                                responseDataInterface.responseSuccess(result, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        // ExceptionHandler turns a network or parsing exception into display text.
                        // Here the listener is told before the dialog closes, the reverse of the
                        // success path.
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }


    /***
     * 获取学生签到消息
     * @param onLoadListener
     */

    public void getDataNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // Same five query parameters and the same reply handling as getNews; only the signedMsg
        // path differs.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/signedMsg" +
                "" +
                "?xh="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek());
         GtReqInfo reqInfo = new GtReqInfo();
         reqInfo.getCondition().clear();
         LibBaseHttp.sendJsonRequest(null,
                url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
                    @Override
                    public void onSuccess(SignInClassResponse result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(result, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }


    /***
     * 学生点签到
     * @param onLoadListener
     */

    public void getSignNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // Only title1, title2 and title3 are used. For example, title1 "abc", title2 "42" and
        // title3 "2019001" give "?request=abc&msgCode=42&xh=2019001".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/signIn" +
                "" +
                "?request="+getTitle1()+"&msgCode="+getTitle2()+"&xh="+getTitle3());
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        LibBaseHttp.sendJsonRequest(null,
                url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
                    @Override
                    public void onSuccess(SignInClassResponse result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(result, flg);
                            }

                            // A successful sign-in completes twice in a row: first "okSign" with
                            // "1", then "okSignMessage" with the server's short message. A
                            // listener that handles both sees them in that order.
                            onLoadListener.onComplete("okSign", "1");
                            onLoadListener.onComplete("okSignMessage", result.getShortMessage());


                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }



    /***
     * 老师点进去看到班级列表
     * @param onLoadListener
     */
    public void getSignMessageNews(final ILibModel.OnLoadListener onLoadListener) {

        //未登录时获取失败
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // Teacher variant: the teacher number goes under JGH instead of xh, and xn, xq, zc and
        // severalWeeks come from the same fields as in the student calls.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "teacherSigned/signedMsg?JGH="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek());
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        LibBaseHttp.sendJsonRequest(null,
                url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
                    @Override
                    public void onSuccess(SignInClassResponse result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(result, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }

    /***
     * 老师点课程获取课程表
     * @param onLoadListener
     */
    public void getCourseNews(final ILibModel.OnLoadListener onLoadListener) {

        //未登录时获取失败
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> dataParams = new HashMap<String, Object>();
            dataParams.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", dataParams);
            return;
        }
        // Same parameters as getSignMessageNews, but the request goes to the "multisource"
        // service, and the schedule reply is parsed with the same SignInClassResponse type.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "teacherSchedules/searchTeacherSchedule?JGH="+getFacultyNo()+"&xn="+getTitle()+"&xq="+getReleaseDate()+"&zc="+getDepartment()+"&severalWeeks="+getWeek());
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().clear();
        LogOperate.e("请求>>>>>>" + url);

        LibBaseHttp.sendJsonRequest(null,
                url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
                    @Override
                    public void onSuccess(SignInClassResponse result) {
                        LogOperate.e("请求结果" + JSON.toJSONString(result));
                        DialogUtils.cencelLoadingDialog();
                        if (result.isFlag()) {
                            if (responseDataInterface != null) {
                                responseDataInterface.responseSuccess(result, flg);
                            }
                            onLoadListener.onComplete("ok", "1");
                        } else {
                            DialogUtils.cencelLoadingDialog();
                            onLoadListener.onComplete("err", result.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception meg) {
                        String geErrorMessage = new ExceptionHandler().handlerByException(meg);
                        onLoadListener.onComplete("err", geErrorMessage);
                        DialogUtils.cencelLoadingDialog();
                    }
                }
        );
    }
}
