/*
 * Loads class sign-in records, teacher-evaluation lists and details for a student screen over
 * HTTP, and submits evaluations. A caller fills the parameter fields (id, facultyNo, week, title,
 * releaseDate, department and the JSON array JA), chooses a request by setting flg, then calls
 * absLoadData, which runs one of five request methods. Each method first checks that
 * GT_Config.sysUser is set, then builds a URL under the educational service and sends it. On a
 * reply it closes the loading dialog, forwards an accepted response (except the submit) to the
 * ResponseDataInterface with flg as tag, and reports a status word to the OnLoadListener.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.EvaluationDetailsResponse;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.EvaluationResponse;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.SignInClassResponse;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.TeacherEvaluationResponse;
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
 * Request parameters are mutable fields read only when a request method runs, so they must be set
 * first; a field left null is concatenated into the URL as the text null.
 */
public class TeacherEvaluatonlimp extends BaseicListImple {

    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String id;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Used as the request body by getCourseNews and getCoursetopNews; it is passed on as set, so
     * it should be filled before flg 41 or 51 is loaded.
     */
    private JSONArray JA;

    /**
     * The context resolves request URLs. The ResponseDataInterface may be null, in which case
     * replies only reach the OnLoadListener and are not forwarded.
     */
    public TeacherEvaluatonlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    int pageSize = 15;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    int pageNum = 1;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Besides choosing the request in absLoadData, flg is passed back as the tag in
     * responseSuccess, so changing it while a reply is pending changes the tag for every request
     * except getNews.
     */
    private int flg = 0;

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Replaces the context that later requests use to build their URLs.
     */
    @Override
    public void setcon(Context mContext) {

        this.mContext = mContext;
    }

    /**
     * Any flg other than 1, 2, 31, 41 or 51, including the default 0, matches no branch, so
     * nothing is sent and onLoadListener is never completed.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getDataNews(onLoadListener);
        } else if (flg == 31) {
            getSignMessageNews(onLoadListener);
        } else if (flg == 41) {
            getCourseNews(onLoadListener);
        } else if (flg == 51) {
            getCoursetopNews(onLoadListener);
        }
    }


    public JSONArray getJA() {
        return JA;
    }

    public void setJA(JSONArray JA) {
        this.JA = JA;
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


    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        // Without a current user no request is sent: the dialog is closed, the listener gets err
        // with a message asking the user to go back and retry, and a broadcast with arg init_stu
        // goes to BOARD_MAIN_ACTIVITY. The other request methods repeat this guard unchanged.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Query parameters map xh, xn, xq, zc and severalWeeks to facultyNo, title, releaseDate,
        // department and week; for example facultyNo A1, title T, releaseDate 2, department 5 and
        // week 3 give getSignIn?xh=A1&xn=T&xq=2&zc=5&severalWeeks=3.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/getSignIn?xh=" + getFacultyNo() + "&xn=" + getTitle() + "&xq=" + getReleaseDate() + "&zc=" + getDepartment() + "&severalWeeks=" + getWeek());
        GtReqInfo gtReqInfo = new GtReqInfo();
        java.util.List<?> hashMap = gtReqInfo.getCondition();
        hashMap.clear();

        LogOperate.e("请求>>>>>>" + url);

        // Copied at send time so the tag given to responseSuccess belongs to this request even if
        // setFlg runs before the reply; the other methods read flg when the reply arrives.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(null, url, TeacherEvaluationResponse.class, new IDataListener<TeacherEvaluationResponse>() {
            @Override
            public void onSuccess(TeacherEvaluationResponse rs) {
                LogOperate.e("请求结果" + JSON.toJSONString(rs));
                DialogUtils.cencelLoadingDialog();
                // isFlag decides whether the parsed response is forwarded; a rejected one is never
                // handed to the ResponseDataInterface.
                if (rs.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(rs, reqFlg);

                    }
                    // Among these requests, only getNews and the submit (getCourseNews) pass a
                    // server-side rejection to the listener, sending "err" with the short message.
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", rs.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                onLoadListener.onComplete("err", str);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getDataNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Same query parameters as getNews, sent to signedMsg and parsed as a SignInClassResponse.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/signedMsg?xh=" + getFacultyNo() + "&xn=" + getTitle() + "&xq=" + getReleaseDate() + "&zc=" + getDepartment() + "&severalWeeks=" + getWeek());
        GtReqInfo gtReqInfo = new GtReqInfo();
        java.util.List<?> hashMap = gtReqInfo.getCondition();
        hashMap.clear();
        LibBaseHttp.sendJsonRequest(null, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse rs) {
                LogOperate.e("请求结果" + JSON.toJSONString(rs));
                DialogUtils.cencelLoadingDialog();
                if (rs.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(rs, flg);
                    }
                } else {
                    DialogUtils.cencelLoadingDialog();
                }
                // Reported as ok whether or not isFlag was true, so a server rejection here shows
                // only as a missing responseSuccess call.
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                onLoadListener.onComplete("err", str);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getSignMessageNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The list request takes no query parameters and sends an empty JSON object as its body.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "teacheringCloumn/list");
        JSONObject jo = new JSONObject();
        LogOperate.e("请求>>>>>>" + url);

        LibBaseHttp.sendJsonRequest(jo, url, EvaluationResponse.class, new IDataListener<EvaluationResponse>() {
            @Override
            public void onSuccess(EvaluationResponse rs) {
                LogOperate.e("请求结果" + JSON.toJSONString(rs));
                DialogUtils.cencelLoadingDialog();
                if (rs.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(rs, flg);
                    }
                } else {
                    DialogUtils.cencelLoadingDialog();
                }
                // As in getDataNews, ok is reported after any parsed reply, accepted or not.
                onLoadListener.onComplete("ok", "1");

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                onLoadListener.onComplete("err", str);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getCourseNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Submits JA to studentTeachering; unlike the other requests the URL carries no
        // parameters, so everything the server needs must be in JA.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/studentTeachering");
        GtReqInfo gtReqInfo = new GtReqInfo();
        java.util.List<?> hashMap = gtReqInfo.getCondition();
        hashMap.clear();

        LogOperate.e("请求>>>>>>" + url);

        LibBaseHttp.sendJsonRequest(JA, url, SignInClassResponse.class, new IDataListener<SignInClassResponse>() {
            @Override
            public void onSuccess(SignInClassResponse rs) {
                LogOperate.e("请求结果" + JSON.toJSONString(rs));
                // The dialog is closed before the outcome is checked, so it is gone for both oks
                // and err.
                DialogUtils.cencelLoadingDialog();
                if (rs.isFlag()) {
                    // the submit result is not forwarded; callers react to "oks"
                    onLoadListener.onComplete("oks", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", rs.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                onLoadListener.onComplete("err", str);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public void getCoursetopNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The id field picks the record, for example id 7 gives stuTeaDetail?id=7; JA is sent as
        // the body as well.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "studentSigned/stuTeaDetail?id=" + getId());
        GtReqInfo gtReqInfo = new GtReqInfo();
        java.util.List<?> hashMap = gtReqInfo.getCondition();
        hashMap.clear();

        LogOperate.e("请求>>>>>>" + url);

        LibBaseHttp.sendJsonRequest(JA, url, EvaluationDetailsResponse.class, new IDataListener<EvaluationDetailsResponse>() {
            @Override
            public void onSuccess(EvaluationDetailsResponse rs) {
                LogOperate.e("请求结果" + JSON.toJSONString(rs));
                DialogUtils.cencelLoadingDialog();
                if (rs.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(rs, flg);
                    }
                } else {
                    DialogUtils.cencelLoadingDialog();
                }
                // okdetails is reported after any parsed reply, accepted or not, which lets
                // callers tell the detail result from the ok of the list requests.
                onLoadListener.onComplete("okdetails", "1");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler eh = new ExceptionHandler();
                String str = eh.handlerByException(e);
                onLoadListener.onComplete("err", str);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
