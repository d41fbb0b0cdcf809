/*
 * Lists, submits and opens a student's dormitory, certificate and travel-discount applications
 * against the "oa" service, and turns the fetched beans into detail models for display. The caller
 * sets flg and whatever that branch reads (TAG, pageNum, listId, dormId, object or imgList), then
 * calls absLoadData, which starts one asynchronous request. The request reports back through the
 * OnLoadListener with a status string such as "ok", "subok", "upOk", "businessType",
 * "studentType", "counselor" or "err". List responses also go to the ResponseDataInterface
 * together with flg, while detail beans, students and teachers are stored in fields that the
 * caller reads through getters once the matching status arrives. The buildDetailData overloads are
 * called separately with a bean and build a BaseDetailModel of labelled rows, plus an image-grid
 * group when the bean has an attachment string.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.SCardReplacementBean;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.TrainCardReBean;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response.SCardReListResponse;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response.TrainCardReListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.CheckOutManageBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DaySchoolBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryAssessBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinvBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.CheckOutManageListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.DaySchoolListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.DormitoryListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.MyBulletinListResponse;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.ProofInSchoolBean;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.proofInSchoolListResponse;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.bean.request.RelationsCondition;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Extends BaseicListImple so a shared list screen can drive it through setcon and absLoadData. One
 * instance carries the paging position, the selected record and dorm ids, the pending upload state
 * and the results of the last detail, student or counselor request, so these requests share state
 * through the fields below rather than through return values.
 */
public class CheckOutManageListlimp extends BaseicListImple {
    /**
     * Serves both as the log tag and as the business selector. getNews, sub, getBusinessType and
     * the first buildDetailData overload compare it against fixed names such as "daySchoolApply"
     * or "myBulletin" to choose an endpoint, a parser or an extra row, so setTAG must be called
     * before those run.
     */
    private String TAG = "CheckOutManageListlimp";
    /**
     * Defaults to 15 and is reachable through its getter and setter. The list requests below pass
     * literal sizes of 10 or 15 to Page, so changing this value does not change how many rows they
     * ask for.
     */
    int pageSize = 15;
    /**
     * Page index sent as the first Page argument by every list request except getStudent. The
     * caller advances it for the next page and sets it back to 1 for a refresh; it starts at 1.
     */
    int pageNum = 1;
    /**
     * Passed to GtHttpUrlUtils.getHttpReqUrl to resolve every endpoint. Both the constructor and
     * setcon assign it.
     */
    private Context mContext;
    /**
     * Receives each successful list response together with flg. It may be null, and every list
     * callback checks for that before calling it.
     */
    private ResponseDataInterface responseDataInterface;
    /**
     * Selects the branch that absLoadData runs (1 to 12). The same value is forwarded with each
     * list response, so one receiver can tell which list arrived. The default 0 matches no branch.
     */
    private int flg = 0;
    /**
     * Request body for sub. The caller fills it with the application form before setting flg 3; it
     * is sent without changes.
     */
    private JSONObject object;
    /**
     * Detail beans parsed by getBusinessType. Each call replaces only the bean that matches TAG,
     * so the other two keep whatever an earlier call stored, or null.
     */
    private DormitoryDetailsBean dBean;
    private MyBulletinDetailsBean mBean;
    private ProofInSchoolBean pBean;
    private String releaseDate;
    /**
     * Filled by getCounselor and getStudent; both are null until their first successful response.
     */
    private List<SysTeacher> teacherList;
    private List<HeartTalkStudentBean> studentList;
    /**
     * Read by getStudent as an EQ condition and by getCounselor as a path segment, so it must be
     * set before flg 10 or 11.
     */
    private String dormId;//寝室id
    private String dromId;
    private String department;
    private String studentName;
    private String facultyNo;
    private String week;
    private String title;
    private String url;
    /**
     * Record id appended after "form/" in getBusinessType's endpoint; it must be set before flg 5.
     */
    private String listId;
    private String id;
    private String dataType;

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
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

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Lets the shared list framework supply or replace the context after construction, which
     * changes the context that later URL lookups use.
     */
    @Override
    public void setcon(Context context) {
        mContext = context;
    }

    /**
     * Starts exactly one request per call, chosen by flg, and returns before the response arrives.
     * Results come later through the listener's onComplete. A flg outside 1 to 12 sends nothing,
     * and the listener is not called at all.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getDayNews(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            // Resetting here, not inside upFile, is what lets upFile call itself for the next
            // index without losing its position or the ids already collected in this round.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        } else if (flg == 5) {
            getBusinessType(onLoadListener);
        } else if (flg == 6) {
            getbNews(onLoadListener);
        } else if (flg == 7) {
            getmNews(onLoadListener);
        } else if (flg == 8) {
            getxNews(onLoadListener);
        } else if (flg == 9) {
            gethNews(onLoadListener);
        } else if (flg == 10) {
            getStudent(onLoadListener);
        } else if (flg == 11) {
            getCounselor(onLoadListener);
        } else if (flg == 12) {
            proofInSchoolList(onLoadListener);
        }
    }

    /**
     * responseDataInterface may be null when the caller only needs the listener statuses. Without
     * the null checks in the callbacks, list responses would then fail on success.
     */
    public CheckOutManageListlimp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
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

    //走读或晚归申请列表
    public void getNews(ILibModel.OnLoadListener onLoadListener) {
        // A missing logged-in user ends the call early: the loading dialog is closed, the listener
        // gets "err" with a message, and a broadcast carrying arg "init_stu" is sent to the
        // "BOARD_MAIN_ACTIVITY" receiver.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        String apiUrl = "";
        // TAG picks one of two list endpoints, and both filter on studentId equal to the logged-in
        // user's id. Example: with TAG "studentLayBackApply" and pageNum 2, the request asks the
        // studentLayBackApply list for its second page of 10 rows, ordered by createTime from
        // newest to oldest.
        if ("daySchoolApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "daySchoolApply/list");
            req.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));//学生id
        } else if ("studentLayBackApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentLayBackApply/list");
            req.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));//学生id
        }
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        // Both TAG branches parse the reply as CheckOutManageListResponse, so the receiver handles
        // the same response type for either list.
        LibBaseHttp.sendJsonRequest(req, apiUrl, CheckOutManageListResponse.class, new IDataListener<CheckOutManageListResponse>() {
            @Override
            public void onSuccess(CheckOutManageListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // isFlag separates a server-side rejection from success. A rejection sends its
                // short message to the listener as "err". Success hands the whole response, with
                // flg, to the receiver first and then reports "ok", so the data is already
                // delivered when the listener reacts.
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //走读申请列表
    public void getDayNews(ILibModel.OnLoadListener onLoadListener) {
        // Uses the same user guard as getNews, followed by the same daySchoolApply query, but with
        // no TAG check and with the reply parsed as DaySchoolListResponse.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        // The endpoint is fixed, so TAG does not need to be set for flg 2.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "daySchoolApply/list");
        req.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));//学生id
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, apiUrl, DaySchoolListResponse.class, new IDataListener<DaySchoolListResponse>() {
            @Override
            public void onSuccess(DaySchoolListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    List<DormitoryAssessBean> businessList;
    List<ClassRoomBean> tempList;

    //寝室考核
    public void getbNews(ILibModel.OnLoadListener onLoadListener) {
        // Same guard as the other list methods; after it, sysStudent is needed for its department
        // id.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentDormAssess/list");
        //全校范围，或者本院系范围
        RelationsCondition rc = new RelationsCondition();

        // The outer relation uses OR and holds the single school-wide condition. The nested
        // relation built next uses AND and pairs the department release type with the student's
        // own department id, so assessments released either school-wide or to the student's
        // department can be selected.
        rc.setRelationType("OR");
        List<Condition> conditions = new ArrayList<>();
        //全校范围
        conditions.add(new Condition("releaseType", "EQ", "全校范围"));
        rc.setConditions(conditions);

        // rc1 is added to the list taken from rc.getRelations(), and that list is then set back on
        // rc. This nests rc1 under the OR relation whether the getter returns the live list or a
        // copy.
        List<RelationsCondition> relationsConditions = rc.getRelations();
        List<Condition> dept1Conditions = new ArrayList<>();
        dept1Conditions.add(new Condition("releaseType", "EQ", "所在院系"));
        // sysStudent was checked for null just above, so getDeptId can be read here.
        dept1Conditions.add(new Condition("releaseScopeId", "EQ", GT_Config.sysStudent.getDeptId()));
        RelationsCondition rc1 = new RelationsCondition();
        rc1.setConditions(dept1Conditions);
        rc1.setRelationType("AND");
        relationsConditions.add(rc1);
        rc.setRelations(relationsConditions);

        req.setRelationsCondition(rc);
        req.getOrder().add(new Order("createTime", "desc"));
        // Assessments use pages of 15 rows, while the other list methods in this class use pages
        // of 10.
        req.setPage(new Page(pageNum, 15));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, apiUrl, DormitoryListResponse.class, new IDataListener<DormitoryListResponse>() {
            @Override
            public void onSuccess(DormitoryListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //我的通报
    public void getmNews(ILibModel.OnLoadListener onLoadListener) {
        // Same guard as the other list methods.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        // Builds the same school-wide-or-own-department filter as getbNews, but sends it to the
        // bulletin list endpoint and uses pages of 10 rows.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "dormNotifyManage/list");
        //全校范围，或者本院系范围
        RelationsCondition rc = new RelationsCondition();

        rc.setRelationType("OR");
        List<Condition> conditions = new ArrayList<>();
        //全校范围
        conditions.add(new Condition("releaseType", "EQ", "全校范围"));
        rc.setConditions(conditions);

        // The nesting works as in getbNews: rc1 goes into the relations list, which is written
        // back on rc.
        List<RelationsCondition> relationsConditions = rc.getRelations();
        List<Condition> dept1Conditions = new ArrayList<>();
        dept1Conditions.add(new Condition("releaseType", "EQ", "所在院系"));
        dept1Conditions.add(new Condition("releaseScopeId", "EQ", GT_Config.sysStudent.getDeptId()));

        RelationsCondition rc1 = new RelationsCondition();
        rc1.setConditions(dept1Conditions);
        rc1.setRelationType("AND");
        relationsConditions.add(rc1);
        rc.setRelations(relationsConditions);

        req.setRelationsCondition(rc);
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, apiUrl, MyBulletinListResponse.class, new IDataListener<MyBulletinListResponse>() {
            @Override
            public void onSuccess(MyBulletinListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //学生证申请
    public void getxNews(ILibModel.OnLoadListener onLoadListener) {
        // Same guard as the other list methods.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        // Student-card replacement applications for the logged-in user, newest first; the reply is
        // parsed as SCardReListResponse.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentCertificateFillDo/list");
        req.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));//学生id
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, apiUrl, SCardReListResponse.class, new IDataListener<SCardReListResponse>() {
            @Override
            public void onSuccess(SCardReListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //火车票申请
    public void gethNews(ILibModel.OnLoadListener onLoadListener) {
        // Same guard as the other list methods.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }

        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        // Train-discount scope change applications for the logged-in user, newest first; the reply
        // is parsed as TrainCardReListResponse.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "byTrainDiscountScopeChange/list");
        req.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));//学生id
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, apiUrl, TrainCardReListResponse.class, new IDataListener<TrainCardReListResponse>() {
            @Override
            public void onSuccess(TrainCardReListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //申请提交
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // This guard sends the broadcast through BaseApplication rather than MyApp and does not
        // touch the loading dialog, unlike the list methods' guards.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // TAG chooses which workflow's start endpoint receives object. Six TAG names are
        // recognised, and each maps to one "start" path on the "oa" service.
        String apiUrl = "";
        if ("daySchoolApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "daySchoolApply/start");
        } else if ("studentLayBackApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentLayBackApply/start");
        } else if ("abnormalApplication".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentDormCheckAbnormalApply/start");
        } else if ("SCardRelease".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentCertificateFillDo/start");
        } else if ("TrainCardRelease".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "byTrainDiscountScopeChange/start");
        } else if ("schoolCertificateApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "schoolCertificateApply/start");
        }
        LogUtil.i(TAG, "添加>>>>>>" + JSON.toJSONString(object));
        // object is sent as it stands. The response is read only for its flag and short message,
        // and no record data is kept.
        LibBaseHttp.sendJsonRequest(object, apiUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                // Success is reported as "subok", not as the list methods' "ok", so a listener
                // shared with list loading can tell a finished submission apart from a refreshed
                // page.
                if (gtHttpResList.isFlag()) {//添加成功
                    onLoadListener.onComplete("subok", gtHttpResList.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //证明开具申请
    public void proofInSchoolList(ILibModel.OnLoadListener onLoadListener) {
        // Same guard as the other list methods.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> params = new HashMap<>();
            params.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        GtReqInfo req = new GtReqInfo();
        req.getCondition().clear();
        // Unlike the other list queries, no studentId condition is added, so the request carries
        // only the ordering and the page.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "schoolCertificateApply/list");
        req.getOrder().add(new Order("createTime", "desc"));
        req.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>" + apiUrl);
        LibBaseHttp.sendJsonRequest(req, apiUrl, proofInSchoolListResponse.class, new IDataListener<proofInSchoolListResponse>() {
            @Override
            public void onSuccess(proofInSchoolListResponse response) {
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(response, flg);
                    }
                    onLoadListener.onComplete("ok", "1");
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String errMsg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", errMsg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    //获取对应业务数据
    private void getBusinessType(ILibModel.OnLoadListener onLoadListener) {
        // Fetches one record by listId from the "form" endpoint of the workflow named by TAG.
        // Three TAG names are recognised.
        String apiUrl = "";
        if ("dormitoryAssess".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentDormAssess/form/" + listId);
        } else if ("myBulletin".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "dormNotifyManage/form/" + listId);
        } else if ("schoolCertificateApply".equals(TAG)) {
            apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "schoolCertificateApply/form/" + listId);
        }
        // No request body is sent because the id travels in the path. Example: TAG "myBulletin"
        // with listId "42" calls dormNotifyManage/form/42 on the "oa" service.
        LibBaseHttp.sendJsonRequest(null, apiUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    // The data string is parsed into the bean type that matches TAG and stored in
                    // dBean, mBean or pBean. The listener then gets "businessType" with TAG as its
                    // message, so it knows which getter to read.
                    if ("dormitoryAssess".equals(TAG)) {
                        dBean = JSONObject.parseObject(response.getData(), DormitoryDetailsBean.class);
                    } else if ("myBulletin".equals(TAG)) {
                        mBean = JSONObject.parseObject(response.getData(), MyBulletinDetailsBean.class);
                    } else if ("schoolCertificateApply".equals(TAG)) {
                        pBean = JSONObject.parseObject(response.getData(), ProofInSchoolBean.class);
                    }
                    onLoadListener.onComplete("businessType", TAG);
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                // On failure no bean field changes, so a getter may still return the bean from an
                // earlier record.
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    List<SysFile> imgList = new ArrayList<SysFile>();//待上传图片列表
    /**
     * upFile skips any path that already has an entry here, so pictures uploaded in an earlier
     * round are not sent again. Their ids are also left out of upFile's "upOk" result.
     */
    public Map<String, String> map = new HashMap<>();//已上传图片map,key为图片的路径
    Map<String, String> upMap = new HashMap<>();//本次上传的图片，key为图片的绝对路径，value为图片id
    int upIndex = 0;//当前上传图片的下标

    /**
     * Uploads imgList one entry at a time, starting at upIndex and calling itself after each one.
     * flg 4 sets upIndex back to 0 and clears upMap before each round, as this method does not.
     * The listener gets "upOk" once, after the last index is handled, or
     * "upErr" on the first failed upload, which stops the chain.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // imgList must hold at least one entry, because the element at upIndex is read before any
        // check on the list size.
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // An entry is uploaded only when its path is not the literal "0" and map holds no id for
        // that path. Otherwise it is passed over without any network call.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            // The file goes to the "file_ser" service's upload endpoint as the single parameter
            // "file".
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
            Map<String, Object> params = new HashMap<>();
            params.put("file", f);
            LibBaseHttp.uploadFile((HashMap) params, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList lib) {
                    // Callbacks whose type is "loading" are ignored and do not advance upIndex, so
                    // the chain moves on only when a final response arrives for the current file.
                    if (!"loading".equals(lib.getType())) {
                        if (lib.isFlag()) {
                            JSONObject jsonObj = JSONObject.parseObject(lib.getData());
                            // The id is read from the "id" field of the returned data object and
                            // keyed by the file's absolute path, so two entries with the same path
                            // leave a single id in upMap.
                            upMap.put(f.getAbsolutePath(), jsonObj.get("id").toString());
                            // Only the last index finishes the round. Earlier indices recurse with
                            // upIndex + 1 from inside this callback, so uploads run strictly one
                            // after another and never in parallel.
                            if (upIndex == imgList.size() - 1) {//图片上传完毕
                                String ids = "";
                                // Ids are joined in HashMap iteration order, which need not match
                                // imgList order. Example: upMap values "a" and "b" build "a,b,",
                                // and the trailing comma is then cut off to give "a,b".
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    ids += entry.getValue() + ",";
                                }
                                // The trim runs only when at least one id was appended. If upMap
                                // is empty, ids stays "" and "upOk" carries an empty string.
                                if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + ids);
                                onLoadListener.onComplete("upOk", ids);
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A false flag stops the chain at this index and leaves upIndex where
                            // it is. The next flg 4 run therefore starts again from the first
                            // image with an empty upMap.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String errMsg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errMsg);
                    // A transport failure ends the round the same way as a rejected upload, with
                    // "upErr" carrying the handler's message instead of a fixed text.
                    onLoadListener.onComplete("upErr", errMsg);
                }
            });
        } else {
            // When the last entry is skipped, the result is still the ids collected in upMap,
            // joined with commas.
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                // A skipped entry advances immediately by direct recursion on the same thread,
                // with no request in between.
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * Loads the students living in dormId whose status is "在校", at most 15 rows, newest first. The
     * result goes into studentList, and the listener gets "studentType" once it is stored.
     */
    private void getStudent(ILibModel.OnLoadListener onLoadListener) {
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentInfo/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
        req.getCondition().add(new Condition("dormId", "EQ", dormId));
        req.setPage(new Page(0, 15));
        req.getOrder().add(new Order("createTime", "DESC"));
        LibBaseHttp.sendJsonRequest(req, apiUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    // getDatas is serialised back to JSON and re-parsed as HeartTalkStudentBean,
                    // which turns the generic list into typed beans.
                    String strs = JSONArray.toJSONString(response.getDatas());
                    studentList = JSONArray.parseArray(strs, HeartTalkStudentBean.class);
                    onLoadListener.onComplete("studentType", "studentType");
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The dialog is closed on both outcomes here; studentList keeps its previous value
                // when the request fails.
                DialogUtils.cencelLoadingDialog();
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "学生列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //我的辅导员
    private void getCounselor(ILibModel.OnLoadListener onLoadListener) {
        // The counselors for dormId are requested with no body, because the dorm id is a path
        // segment.
        String apiUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentDormAssess/dormStuInstructor/" + dormId);
        LibBaseHttp.sendJsonRequest(null, apiUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    String strs = JSONArray.toJSONString(response.getDatas());
                    // Parsed the same way as getStudent. The listener gets "counselor" only after
                    // teacherList is replaced, so getTeacherList returns the new list when the
                    // callback runs.
                    teacherList = JSONArray.parseArray(strs, SysTeacher.class);
                    onLoadListener.onComplete("counselor", "counselor");
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "辅导员列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    public List<SysTeacher> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<SysTeacher> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Builds the detail for a check-out or late-return application. It produces one group that
     * starts with an empty BaseDetailViewItem followed by labelled rows from the bean, and a
     * second group with an image grid when the attachment string is not empty.
     */
    public BaseDetailModel buildDetailData(CheckOutManageBean checkOutManageBean, int isApproval) {
        /*组合代办fragment列表数据集*/
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setModel("oa");
        // All five overloads set the same model, completion url and business code; only the rows
        // differ.
        baseDetailModel.setUrl("studentLayBackApply/complete");
        // The bean is serialised and parsed again into a JSONObject, so the model holds a JSON
        // form of the bean and not the bean object itself.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(checkOutManageBean)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem updataInfo = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        updataInfo.getViewList().add(viewItem);

        BaseDetailViewItem header2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼宇名称", checkOutManageBean.getBelongBuilding(), false);
        updataInfo.getViewList().add(header2);

        BaseDetailViewItem header3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "寝室号", checkOutManageBean.getDormitoryName(), false);
        updataInfo.getViewList().add(header3);

        BaseDetailViewItem header4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "床位号", checkOutManageBean.getBedNo(), false);
        updataInfo.getViewList().add(header4);

        BaseDetailViewItem header34 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", checkOutManageBean.getStudentNo(), false);
        updataInfo.getViewList().add(header34);

        BaseDetailViewItem header24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", checkOutManageBean.getStudentName(), false);
        updataInfo.getViewList().add(header24);

        BaseDetailViewItem header6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", checkOutManageBean.getGender(), false);
        updataInfo.getViewList().add(header6);


        BaseDetailViewItem header7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", checkOutManageBean.getDeptName(), false);
        updataInfo.getViewList().add(header7);

        BaseDetailViewItem header8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", checkOutManageBean.getClassName(), false);
        updataInfo.getViewList().add(header8);
        // The "原因" row is added only when TAG is "studentLayBackApply". For any other TAG the
        // group goes straight from the class row to the instructions row.
        if ("studentLayBackApply".equals(TAG)) {
            BaseDetailViewItem header9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "原因", checkOutManageBean.getWhy(), false);
            updataInfo.getViewList().add(header9);
        }

        BaseDetailViewItem header10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", checkOutManageBean.getInstructions(), false);
        // The last row of the group is drawn without its separator line; each overload does this
        // for its final row.
        header10.setShowLine(false);
        updataInfo.getViewList().add(header10);

        baseDetailModel.getGroupList().add(updataInfo);

        // The attachment value is handed to the image grid as one string. A null or empty value
        // adds no second group, so the model then holds only the text group.
        if (!TextUtils.isEmpty(checkOutManageBean.getAccessory())) {
            BaseDetailViewItem valueInfo1 = new BaseDetailViewItem();
            valueInfo1.setValStr(checkOutManageBean.getAccessory());
            valueInfo1.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(valueInfo1);
        }
        return baseDetailModel;
    }


    /**
     * Gives the same rows as the CheckOutManageBean overload, except that the "原因" row is never
     * added, whatever TAG holds.
     */
    public BaseDetailModel buildDetailData(DaySchoolBean checkOutManageBean, int isApproval) {
        /*组合代办fragment列表数据集*/
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLayBackApply/complete");
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(checkOutManageBean)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem updataInfo = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        updataInfo.getViewList().add(viewItem);

        BaseDetailViewItem header2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼宇名称", checkOutManageBean.getBelongBuilding(), false);
        updataInfo.getViewList().add(header2);

        BaseDetailViewItem header3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "寝室号", checkOutManageBean.getDormitoryName(), false);
        updataInfo.getViewList().add(header3);

        BaseDetailViewItem header4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "床位号", checkOutManageBean.getBedNo(), false);
        updataInfo.getViewList().add(header4);

        BaseDetailViewItem header34 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", checkOutManageBean.getStudentNo(), false);
        updataInfo.getViewList().add(header34);

        BaseDetailViewItem header24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", checkOutManageBean.getStudentName(), false);
        updataInfo.getViewList().add(header24);

        BaseDetailViewItem header6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", checkOutManageBean.getGender(), false);
        updataInfo.getViewList().add(header6);


        BaseDetailViewItem header7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", checkOutManageBean.getDeptName(), false);
        updataInfo.getViewList().add(header7);

        BaseDetailViewItem header8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", checkOutManageBean.getClassName(), false);
        updataInfo.getViewList().add(header8);

        BaseDetailViewItem header10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", checkOutManageBean.getInstructions(), false);
        header10.setShowLine(false);
        updataInfo.getViewList().add(header10);

        baseDetailModel.getGroupList().add(updataInfo);

        // Same attachment rule as the first overload: the grid group appears only for a non-empty
        // string.
        if (!TextUtils.isEmpty(checkOutManageBean.getAccessory())) {
            BaseDetailViewItem valueInfo1 = new BaseDetailViewItem();
            valueInfo1.setValStr(checkOutManageBean.getAccessory());
            valueInfo1.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(valueInfo1);
        }
        return baseDetailModel;
    }


    //学生证补办申请
    public BaseDetailModel buildDetailData(SCardReplacementBean mybean, int isApproval) {
        /*组合代办fragment列表数据集*/
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setNextNode("学生证补办");
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLayBackApply/complete");
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(mybean)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem updataInfo = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        updataInfo.getViewList().add(viewItem);

        BaseDetailViewItem header24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", mybean.getStudentName(), false);
        updataInfo.getViewList().add(header24);

        BaseDetailViewItem header6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", mybean.getGender(), false);
        updataInfo.getViewList().add(header6);


        BaseDetailViewItem header67 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "民族", mybean.getNation(), false);
        updataInfo.getViewList().add(header67);

        BaseDetailViewItem header68 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "籍贯", mybean.getNativePlace(), false);
        updataInfo.getViewList().add(header68);

        BaseDetailViewItem header69 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出生日期", mybean.getDateOfBirth(), false);
        updataInfo.getViewList().add(header69);


        BaseDetailViewItem header7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", mybean.getDeptName(), false);
        updataInfo.getViewList().add(header7);

        BaseDetailViewItem header8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", mybean.getClassName(), false);
        updataInfo.getViewList().add(header8);

        BaseDetailViewItem header70 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", mybean.getDeptName(), false);
        updataInfo.getViewList().add(header70);


        BaseDetailViewItem header34 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", mybean.getStudentNo(), false);
        updataInfo.getViewList().add(header34);


        BaseDetailViewItem header73 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学制", mybean.getLengthOfSchooling(), false);
        updataInfo.getViewList().add(header73);

        BaseDetailViewItem header74 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "入学年份", mybean.getEnrollmentYear(), false);
        updataInfo.getViewList().add(header74);

        BaseDetailViewItem header75 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "毕业时间", mybean.getGraduateYear(), false);
        updataInfo.getViewList().add(header75);


        // The replacement reason shown here is taken from the bean's instructions field.
        BaseDetailViewItem header10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "补办(换证)原因", mybean.getInstructions(), false);
        header10.setShowLine(false);
        updataInfo.getViewList().add(header10);

        baseDetailModel.getGroupList().add(updataInfo);

        // Same attachment rule as the other overloads.
        if (!TextUtils.isEmpty(mybean.getAccessory())) {
            BaseDetailViewItem valueInfo1 = new BaseDetailViewItem();
            valueInfo1.setValStr(mybean.getAccessory());
            valueInfo1.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(valueInfo1);
        }
        return baseDetailModel;
    }

    //火车票申请
    public BaseDetailModel buildDetailData(TrainCardReBean mybean, int isApproval) {
        /*组合代办fragment列表数据集*/
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLayBackApply/complete");
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(mybean)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem updataInfo = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        updataInfo.getViewList().add(viewItem);


        BaseDetailViewItem header24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", mybean.getStudentName(), false);
        updataInfo.getViewList().add(header24);
        BaseDetailViewItem header34 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", mybean.getStudentNo(), false);
        updataInfo.getViewList().add(header34);
        BaseDetailViewItem header7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", mybean.getDeptName(), false);
        updataInfo.getViewList().add(header7);
        BaseDetailViewItem header70 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在专业", mybean.getMajorName(), false);
        updataInfo.getViewList().add(header70);
        BaseDetailViewItem header71 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "到达城市", mybean.getReachCity(), false);
        updataInfo.getViewList().add(header71);
        BaseDetailViewItem header10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", mybean.getInstructions(), false);
        header10.setShowLine(false);
        updataInfo.getViewList().add(header10);

        baseDetailModel.getGroupList().add(updataInfo);

        // Same attachment rule as the other overloads.
        if (!TextUtils.isEmpty(mybean.getAccessory())) {
            BaseDetailViewItem valueInfo1 = new BaseDetailViewItem();
            valueInfo1.setValStr(mybean.getAccessory());
            valueInfo1.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(valueInfo1);
        }
        return baseDetailModel;
    }


    /**
     * Builds the detail for one bulletin child record, adding school year, semester, instructor
     * and dorm administrator rows to the usual student fields. This overload never adds an
     * attachment group.
     */
    public BaseDetailModel buildDetailData(MyBulletinDetailsBean.ChildrenBean mybean, int isApproval) {
        /*组合代办fragment列表数据集*/
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLayBackApply/complete");
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(mybean)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem updataInfo = new BaseDetailViewItem();
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        updataInfo.getViewList().add(viewItem);

        BaseDetailViewItem header67 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学年", mybean.getSchoolYear(), false);
        updataInfo.getViewList().add(header67);

        BaseDetailViewItem header68 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学期", mybean.getSemester(), false);
        updataInfo.getViewList().add(header68);

        BaseDetailViewItem header2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "楼宇名称", mybean.getBuildName(), false);
        updataInfo.getViewList().add(header2);

        BaseDetailViewItem header3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "寝室号", mybean.getDormName(), false);
        updataInfo.getViewList().add(header3);

        BaseDetailViewItem header4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "床位号", mybean.getBedNo(), false);
        updataInfo.getViewList().add(header4);

        BaseDetailViewItem header34 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", mybean.getStudentNo(), false);
        updataInfo.getViewList().add(header34);

        BaseDetailViewItem header24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", mybean.getStudentName(), false);
        updataInfo.getViewList().add(header24);

        BaseDetailViewItem header6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", mybean.getGender(), false);
        updataInfo.getViewList().add(header6);


        BaseDetailViewItem header7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", mybean.getDeptName(), false);
        updataInfo.getViewList().add(header7);

        BaseDetailViewItem header8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", mybean.getClassName(), false);
        updataInfo.getViewList().add(header8);


        BaseDetailViewItem header71 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "辅导员", mybean.getInstructor(), false);
        updataInfo.getViewList().add(header71);

        BaseDetailViewItem header10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "宿管员", mybean.getDormAdmin(), false);
        updataInfo.getViewList().add(header10);

        // The notice text is taken from the instructions field and closes the group without a
        // separator line.
        BaseDetailViewItem header11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "通报说明", mybean.getInstructions(), false);
        header11.setShowLine(false);
        updataInfo.getViewList().add(header11);

        baseDetailModel.getGroupList().add(updataInfo);


        return baseDetailModel;
    }

    public List<ClassRoomBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<ClassRoomBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replaces the list that upFile walks through. Set it before flg 4 and keep it non-empty,
     * because upFile reads the entry at upIndex first.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public Map<String, String> getUpMap() {
        return upMap;
    }

    /**
     * upFile joins the values of this map into its "upOk" result, and absLoadData clears it at the
     * start of each flg 4 round.
     */
    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    /**
     * absLoadData sets this back to 0 for flg 4, so a value set here matters only when upFile is
     * called directly.
     */
    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<DormitoryAssessBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<DormitoryAssessBean> businessList) {
        this.businessList = businessList;
    }

    public List<MyBulletinvBean> getMyBulletinvBeanList() {
        return myBulletinvBeanList;
    }

    public void setMyBulletinvBeanList(List<MyBulletinvBean> myBulletinvBeanList) {
        this.myBulletinvBeanList = myBulletinvBeanList;
    }

    List<MyBulletinvBean> myBulletinvBeanList;

    /**
     * Holds the bean stored by the last successful getBusinessType call with TAG
     * "dormitoryAssess"; it is null before one.
     */
    public DormitoryDetailsBean getdBean() {
        return dBean;
    }

    public void setdBean(DormitoryDetailsBean dBean) {
        this.dBean = dBean;
    }

    /**
     * Holds the bean stored by the last successful getBusinessType call with TAG "myBulletin"; it
     * is null before one.
     */
    public MyBulletinDetailsBean getmBean() {
        return mBean;
    }

    public void setmBean(MyBulletinDetailsBean mBean) {
        this.mBean = mBean;
    }

    /**
     * The same value feeds both getStudent and getCounselor, so changing it between flg 10 and flg
     * 11 runs makes the two lists describe different dorms.
     */
    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    /**
     * Filled by getStudent before it reports "studentType".
     */
    public List<HeartTalkStudentBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<HeartTalkStudentBean> studentList) {
        this.studentList = studentList;
    }

    public String getDromId() {
        return dromId;
    }

    public void setDromId(String dromId) {
        this.dromId = dromId;
    }

    /**
     * Holds the bean stored by the last successful getBusinessType call with TAG
     * "schoolCertificateApply"; it is null before one.
     */
    public ProofInSchoolBean getpBean() {
        return pBean;
    }

    public void setpBean(ProofInSchoolBean pBean) {
        this.pBean = pBean;
    }
}
