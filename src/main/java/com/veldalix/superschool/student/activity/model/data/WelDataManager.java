/*
 * Builds the backend requests for the student welcome workflow and hands each one to HttpUtils or
 * LibBaseHttp. The workflow covers dormitory choice, fee and payment lookups, payment orders,
 * guardian records, campus-card phone numbers, dictionary lookups and file upload. Results return
 * to a caller-supplied OnSubscriber or BaseActivity, labelled with the tag string the caller
 * passed in. Many methods read the logged-in student and user from the static GT_Config.sysStudent
 * and GT_Config.sysUser, so a login must fill those first. Some methods report a fixed re-login
 * message through the callback when they are null, and a few return without any callback. The only
 * state kept here is the lazily created singleton.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.GuardionBean;
import com.veldalix.superschool.student.activity.bean.PaywayBean;
import com.veldalix.superschool.student.activity.db.bean.DormBean;
import com.veldalix.superschool.student.activity.db.bean.SelBedTypeBean;
import com.veldalix.superschool.student.activity.db.bean.payment.PayTuition;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetBean;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetMessageBean;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetShowBean;
import com.veldalix.superschool.student.activity.ui.activity.welcome.PhoneNumberRecordBean;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelMobilePhoneBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.DiationaryBean;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class WelDataManager {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards; the class has
     * no other fields, so every method depends only on its arguments and GT_Config.
     */
    private static WelDataManager manager;

    /**
     * Creates the instance on the first call and returns the same object on later calls.
     */
    public static WelDataManager getInstance() {
        if (manager == null) {
            manager = new WelDataManager();
        }
        return manager;
    }

    public void getDormtoryType(String tag, BaseActivity activity) {
        // Asks the oa service for dormitory types with an empty GtReqInfo, so no filter or order
        // is sent; the reply is parsed as a list of SelBedTypeBean and delivered to the activity
        // under the given tag.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(activity, "oa", "appDormitory/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, SelBedTypeBean.class, activity);
    }


    /*
     * 校园卡套餐是否去支付
     * */
    public void getwhetherToPay(Context mContext, String tag, OnSubscriber<JSONObject> subscriber) {
        // With no student loaded, the method returns before any request, so the subscriber gets
        // neither success nor error and the caller must not wait for one.
        if (GT_Config.sysStudent == null) {
            return;
        }
        // The identity number goes into the URL path rather than the query string, so the server
        // looks up the package status for that one student.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "phoneNumberRecord/detection/" + GT_Config.sysStudent.getIdentityNo());
        HttpUtils.http(null, httpUrl, tag, subscriber);
    }

    /*
     * 校园卡手机号申请记录
     * */
    public void getphoneNumberRecord(Context mContext, String tag, OnSubscriber<List<PhoneNumberRecordBean>> subscriber) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "phoneNumberRecord/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Requires GT_Config.sysStudent to be set, since its identity number is read here with no
        // null check before the call.
        gtReqInfo.getCondition().add(new Condition("identityNo", "EQ", GT_Config.sysStudent.getIdentityNo()));
        // Sorting by createTime descending puts the student's most recent application record first
        // in the returned list.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, PhoneNumberRecordBean.class, subscriber);
    }

    // the tag doubles as the dictionary key
    public void getPhoneMast(Context mContext, String tag, OnSubscriber subscriber) {
        // The key is appended to the query string as is, without URL encoding, so the tag should
        // hold only characters that are valid in a query.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=" + tag);
        HttpUtils.httpReList(null, httpUrl, tag, Dictionary.class, subscriber);
    }

    public void getDormList(String selType, String tag, BaseActivity activity) {
        SysStudent sysStudent = GT_Config.sysStudent;
        // The URL is built before the student check and reads GT_Config.sysUser.getId(), so
        // sysUser must be non-null even on the error path below.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(activity, "oa", "dormitoryBasicInfo/getFreeDormitoryApp?uid=" + GT_Config.sysUser.getId());
        // Without a student, the error goes to the activity under the same tag a success would
        // use, so the activity can tell which request failed.
        if (sysStudent == null)
            activity.onError("学生信息有误，请重新登录", tag);
        else {
            GtReqInfo gtReqInfo = new GtReqInfo();
            gtReqInfo.setPage(new Page(1, 6));
            // Free dormitories are always narrowed to the student's gender and enrollment year,
            // and to entries whose app_show flag is "1".
            gtReqInfo.getCondition().add(new Condition("gender", "EQ", sysStudent.getGender()));
            gtReqInfo.getCondition().add(new Condition("enrollment_year", "EQ", sysStudent.getEnrollmentYear()));
            gtReqInfo.getCondition().add(new Condition("app_show", "EQ", "1"));
            // selType picks the scope of free dormitories: "1" matches the student's college, "2" the
            // major, "3" the class. Any other value adds no scope condition, leaving only gender,
            // enrollment year and app_show.
            if ("1".equals(selType)) {
                // LIKE is used with the raw id value, so any wildcard matching depends on how the
                // server builds the pattern from it.
                gtReqInfo.getCondition().add(new Condition("colleges_id", "LIKE", sysStudent.getDeptId()));
            } else if ("2".equals(selType)) {
                gtReqInfo.getCondition().add(new Condition("major_id", "LIKE", sysStudent.getMajorId()));
            } else if ("3".equals(selType)) {
                gtReqInfo.getCondition().add(new Condition("class_id", "LIKE", sysStudent.getClassId()));
            }
            // The reply is parsed as a list of DormBean; the activity's callbacks receive it under
            // the given tag.
            HttpUtils.httpReList(gtReqInfo, httpUrl, tag, DormBean.class, activity);
        }
    }

    public void getSummary(Context mContext, String tag, OnSubscriber subscriber) {
        // Fetches fee summary totals from the finance service; the studentNameOrIdentityNo
        // condition is filled with the identity number only.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "accountsReceivableRecord/summaryStatisticsSum");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Requires GT_Config.sysStudent to be non-null, because it is read without a check.
        gtReqInfo.getCondition().add(new Condition("studentNameOrIdentityNo", "EQ", GT_Config.sysStudent.getIdentityNo()));
        gtReqInfo.setPage(new Page(1, 100));
        // HttpUtils.http is used rather than httpRe, so no result class is given and the
        // subscriber gets the reply in whatever form that call yields.
        HttpUtils.http(gtReqInfo, httpUrl, tag, subscriber);
    }

    /**
     * Books a bed and its fee for one year: key becomes the year parameter and value the fee
     * parameter, and the chosen bed comes from item's dormId and bedNo.
     */
    public void saveDorm(DormBean.OccupiedDataBean item, String key, String value, Context mContext, String tag, OnSubscriber subscriber) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            // All parameters ride in the query string without URL encoding. For example, student
            // id 7, dorm 12 and bed 3 produce studentId=7&dormId=12&bedNo=3 followed by the
            // identity number, year and fee.
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "appDormitoryFee/appDormitoryFee?studentId=" + sysStudent.getId()
                    + "&dormId=" + item.getDormId() + "&bedNo=" + item.getBedNo() + "&idCard=" + sysStudent.getIdentityNo()
                    + "&year=" + key + "&fee=" + value);
            // The request body is null, and the reply is parsed as a String for the subscriber.
            HttpUtils.httpRe(null, httpUrl, tag, String.class, subscriber);
        }
    }

    public void oldStudentPay(String tag, BaseActivity activity) {
        SysStudent sysStudent = GT_Config.sysStudent;
        // The URL needs no student data, so it is built before the null check.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(activity, "oa", "oldStudentPay/list");
        if (sysStudent == null)
            activity.onError("学生信息有误，请重新登录", tag);
        else {
            GtReqInfo gtReqInfo = new GtReqInfo();
            gtReqInfo.setPage(new Page(1, 6));
            // The grade condition is added only when inGrade is non-empty; otherwise the request
            // carries no condition and is not filtered by grade.
            if (!TextUtils.isEmpty(sysStudent.getInGrade())) {
                gtReqInfo.getCondition().add(new Condition("grade", "EQ", sysStudent.getInGrade()));
            }
            // Each list entry is kept as a raw JSONObject instead of a typed bean.
            HttpUtils.httpReList(gtReqInfo, httpUrl, tag, JSONObject.class, activity);
        }
    }

    public void entrancePage(Context mContext, String tag, OnSubscriber subscriber) {
        // Both sysUser and sysStudent must be present, although only the student's ksNo goes into
        // the URL.
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "recruitInformation/entrancePage?ksNo=" + GT_Config.sysStudent.getKsNo());
            HttpUtils.httpRe(null, httpUrl, tag, JSONObject.class, subscriber);
        }
    }

    public void getSchoolYear(String tag, BaseActivity mContext) {
        // Same endpoint as the Context overload below, but errors and results go to the activity
        // and no loading dialog is shown here.
        if (GT_Config.sysUser == null)
            mContext.onError("学生信息有误，请重新登录", tag);
        else {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "deferChargeInfo/findUidIsApply?uid=" + GT_Config.sysUser.getId());
            HttpUtils.httpRe(null, httpUrl, tag, JSONObject.class, mContext);
        }
    }

    public void getSchoolYear(Context mContext, String tag, OnSubscriber subscriber) {
        // The loading dialog opens before the user check, so it is also showing when the error
        // path runs; this method never closes it.
        DialogUtils.showLoadingDialog(mContext, "加载中...");
        if (GT_Config.sysUser == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "deferChargeInfo/findUidIsApply?uid=" + GT_Config.sysUser.getId());
            HttpUtils.httpRe(null, httpUrl, tag, JSONObject.class, subscriber);
        }
    }

    public void getPayway(Context mContext, String tag, OnSubscriber subscriber) {
        // As in getSchoolYear, the dialog opens before the null check and is not closed in this
        // method.
        DialogUtils.showLoadingDialog(mContext, "加载中...");
        if (GT_Config.sysUser == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "paymentOnlineStudent/getPaymentOrder");
            // This is the one plain GET in the class, with no request body; the reply is parsed
            // into PaywayBean.
            HttpUtils.httpGet(httpUrl, tag, PaywayBean.class, subscriber);
        }
    }

    public void getDormState(String key, Context mContext, String tag, OnSubscriber subscriber) {
        // The user is checked first and then the student, and each failure sends the same message,
        // so the subscriber cannot tell which one was missing.
        if (GT_Config.sysUser == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            SysStudent sysStudent = GT_Config.sysStudent;
            if (sysStudent == null)
                subscriber.onError("学生信息有误，请重新登录", tag);
            else {
                // key is sent as the year parameter, together with the user id and identity
                // number, to ask whether dormitory selection should be shown for that year.
                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "appDormitoryFee/isShow?uid=" + GT_Config.sysUser.getId()
                        + "&idCard=" + sysStudent.getIdentityNo() + "&year=" + key);
                HttpUtils.httpRe(null, httpUrl, tag, JSONObject.class, subscriber);
            }
        }
    }

    public void getPayCharge(String key, String tag, BaseActivity activity) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            activity.onError("学生信息有误，请重新登录", tag);
        else {
            // key is the charge year; enrollment year and identity number come from the student.
            // The reply is parsed into PayTuition and delivered to the activity.
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "deferChargeInfo/appStudetnPay?chargeYear="
                    + key
                    + "&enrollmentYear=" + sysStudent.getEnrollmentYear()
                    + "&identityNo=" + sysStudent.getIdentityNo());
            HttpUtils.httpRe(null, httpUrl, tag, PayTuition.class, activity);
        }
    }

    public void getLockDormitoryOption(String key, String tag, BaseActivity activity) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            activity.onError("学生信息有误，请重新登录", tag);
        else {
            // Sends the same three query parameters as getPayCharge but to the lockDormitoryOption
            // endpoint, and parses the reply into PayTuition as well.
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(activity, "finance", "shouldChargeAmount/lockDormitoryOption?chargeYear="
                    + key
                    + "&enrollmentYear=" + sysStudent.getEnrollmentYear()
                    + "&identityNo=" + sysStudent.getIdentityNo());
            HttpUtils.httpRe(null, httpUrl, tag, PayTuition.class, activity);
        }
    }

    //缴费查询
    public void getPayCharge(Context mContext, String key, String tag, OnSubscriber subscriber) {
        // Same request as the BaseActivity overload of getPayCharge; only the receiver differs,
        // here the subscriber.
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "deferChargeInfo/appStudetnPay?chargeYear="
                    + key
                    + "&enrollmentYear=" + sysStudent.getEnrollmentYear()
                    + "&identityNo=" + sysStudent.getIdentityNo());
            HttpUtils.httpRe(null, httpUrl, tag, PayTuition.class, subscriber);
        }
    }

    public void saveGuardion(Context mContext, GuardionBean bean, String tag, OnSubscriber subscriber) {
        // The GuardionBean itself is sent as the request body; the reply is read as a String.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentGuardianInfo/saveGuardianInfo");
        HttpUtils.httpRe(bean, httpUrl, tag, String.class, subscriber);
    }

    public void getGuardionList(Context mContext, String tag, OnSubscriber subscriber) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentGuardianInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Lists guardians of the current student by id; GT_Config.sysStudent must be set because
        // it is read with no check.
        gtReqInfo.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysStudent.getId()));
        gtReqInfo.setPage(new Page(1, 1000));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, GuardionBean.class, subscriber);
    }

    public void getStepState(Context mContext, String tag, OnSubscriber subscriber) {
        // The dictionary key is fixed, so the tag here only labels the reply; unlike getPhoneMast,
        // it does not pick the key.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=student_App_welcome_manage_hide_tab_list");
        HttpUtils.httpReList(null, httpUrl, tag, Dictionary.class, subscriber);
    }

    public void upFile(Context mContext, String path, String tag, OnSubscriber subscriber) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");
        // The file is placed in the upload map under the name "file"; path must point to a file
        // the upload can read.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("file", new File(path));
        LibBaseHttp.uploadFile(map, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                // Replies whose type is "loading" are skipped, so the subscriber is called only
                // for a reply of any other type.
                if (!"loading".equals(response.getType())) {
                    if (response.isFlag()) {
                        // On success the data string is parsed as a JSON object, and only its "id"
                        // field goes to the subscriber as the success value.
                        JSONObject jsonObject = JSONObject.parseObject(response.getData());
                        String id = jsonObject.getString("id");
                        subscriber.onSuccess(id, tag);
                    } else {
                        // A reply with the flag unset is passed on as an error with an empty
                        // message.
                        subscriber.onError("", tag);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures are turned into a message by ExceptionHandler and sent as an
                // error under the same tag.
                String exception = new ExceptionHandler().handlerByException(e);
                subscriber.onError(exception, tag);
            }
        });
    }

    public void deleteGuardion(Context mContext, GuardionBean mSelBean, String tag, OnSubscriber subscriber) {
        // The guardian id is placed in the URL path, so mSelBean must be non-null; the reply is
        // read as a String.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentGuardianInfo/delete/" + mSelBean.getId());
        HttpUtils.httpRe(null, httpUrl, tag, String.class, subscriber);
    }

    public void getWelState(Context mContext, String tag, OnSubscriber subscriber) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            // Unlike getSchoolYear, the loading dialog opens only after the student check passes.
            DialogUtils.showLoadingDialog(mContext, "加载中...");
            // The student id goes in the query string, and a GtReqInfo with a page setting is sent
            // as the body as well.
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentGuardianInfo/findAllStatus?studentId=" + sysStudent.getId());
            GtReqInfo gtReqInfo = new GtReqInfo();
            gtReqInfo.setPage(new Page(1, 100));
            HttpUtils.httpRe(gtReqInfo, httpUrl, tag, JSONObject.class, subscriber);
        }
    }

    public void getGreenWay(Context mContext, String tag, OnSubscriber subscriber) {
        // Sends an empty GtReqInfo and parses the reply as one JSONObject rather than a list.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "greenWayInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        HttpUtils.httpRe(gtReqInfo, httpUrl, tag, JSONObject.class, subscriber);
    }

    public void getGreenList(BaseActivity mContext, String tag, String year) {
        // With no user loaded, this returns without telling the activity, so no callback arrives.
        if (GT_Config.sysUser == null)
            return;
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "deferChargeInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        // year is matched exactly against paySchoolYear, so it must use the same form the server
        // stores.
        gtReqInfo.getCondition().add(new Condition("paySchoolYear", "EQ", year));
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, GreenApply.class, mContext);
    }

    /*
     * 获取实收金额查看页面
     * */
    public void getActingCaptureSetShow(Context mContext, String tag, OnSubscriber<List<ActingCaptureSetShowBean>> subscriber) {
        // No conditions are set, so which settings come back is up to the server; the reply is
        // parsed as a list of ActingCaptureSetShowBean.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "actingCaptureSetShow/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 1));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, ActingCaptureSetShowBean.class, subscriber);
    }

    /*
     *获取费用信息页面
     * actingCaptureSet/getCon?
     * dept=&uid=&payCostSchoolYear=&admissionBatch=
     * */
    public void getActingCaptureSet(Context mContext, String tag, String state, OnSubscriber subscriber) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            // admissionBatch is appended only when it is non-empty. For dept D, uid 7 and state S
            // the path is actingCaptureSet/getCon?dept=D&uid=7&payCostSchoolYear=S, and a batch B
            // adds &admissionBatch=B; none of these values are URL-encoded.
            String UrlIn1 = TextUtils.isEmpty(sysStudent.getAdmissionBatch()) ?
                    "actingCaptureSet/getCon?dept=" + sysStudent.getDeptName() + "&uid=" + sysStudent.getId() + "&payCostSchoolYear=" + state :
                    "actingCaptureSet/getCon?dept=" + sysStudent.getDeptName() + "&uid=" + sysStudent.getId() + "&payCostSchoolYear=" + state + "&admissionBatch=" + sysStudent.getAdmissionBatch();
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", UrlIn1);
            // The parameters are all in the URL, so an empty GtReqInfo is sent as the body.
            HttpUtils.httpReList(new GtReqInfo(), httpUrl, tag, ActingCaptureSetBean.class, subscriber);
        }
    }

    /*
     * 点击费用信息页面的收费明细
     * */
    public void getActingCaptureSetMessage(Context mContext, String tag, String state, OnSubscriber<List<ActingCaptureSetMessageBean>> subscriber) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            // Builds exactly the same path as getActingCaptureSet; only the parsing below differs.
            String UrlIn1 = TextUtils.isEmpty(sysStudent.getAdmissionBatch()) ?
                    "actingCaptureSet/getCon?dept=" + sysStudent.getDeptName() + "&uid=" + sysStudent.getId() + "&payCostSchoolYear=" + state :
                    "actingCaptureSet/getCon?dept=" + sysStudent.getDeptName() + "&uid=" + sysStudent.getId() + "&payCostSchoolYear=" + state + "&admissionBatch=" + sysStudent.getAdmissionBatch();
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", UrlIn1);
            // httpReListMessage is used instead of httpReList, so the same reply is read into
            // ActingCaptureSetMessageBean entries.
            HttpUtils.httpReListMessage(new GtReqInfo(), httpUrl, tag, ActingCaptureSetMessageBean.class, subscriber);
        }
    }

    public void upPhoneNumber(Context mContext, String tag, String choicePhone, String combo, OnSubscriber<JSONObject> subscriber) {
        // Returns with no callback when no student is loaded, as getwhetherToPay does.
        if (GT_Config.sysStudent == null) {
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "phoneNumberRecord/save");
        // The body combines the student's profile fields with the chosen number and package, so
        // the record links the student to that pick.
        JSONObject reqBody = new JSONObject();
        reqBody.put("studentName", GT_Config.sysStudent.getStudentName());
        reqBody.put("majorName", GT_Config.sysStudent.getMajorName());
        reqBody.put("studentNo", GT_Config.sysStudent.getStudentNo());
        reqBody.put("identityNo", GT_Config.sysStudent.getIdentityNo());                //身份证号
        reqBody.put("deptName", GT_Config.sysStudent.getDeptName());                    //院系
        reqBody.put("mobilePhone", GT_Config.sysStudent.getMobilePhone());              //学生未开卡前的电话
        reqBody.put("choicePhone", choicePhone);
        reqBody.put("combo", combo);
        // Posts the JSON body through HttpUtils.http, and the subscriber gets the reply as typed
        // by OnSubscriber<JSONObject>.
        HttpUtils.http(reqBody, httpUrl, tag, subscriber);
    }


    public void getCampusCardPackage(Context mContext, String tag, OnSubscriber subscriber) {
        // Reads the package list from the dictionary under the fixed key comboList.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/all/bykey?key=comboList");
        HttpUtils.httpReList(null, httpUrl, tag, Dictionary.class, subscriber);
    }

    /*
     * 获取套餐
     * */
    public void getSetMeal(Context mContext, String tag, OnSubscriber<List<DiationaryBean>> subscriber) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "dictionary/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Picks dictionary entries whose dataKey is "combo", newest first by createTime.
        gtReqInfo.getCondition().add(new Condition("dataKey", "EQ", "combo"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(1, 1));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, DiationaryBean.class, subscriber);
    }

    /*
     * 获取手机号码
     * */
    public void getphoneNumber(Context mContext, String tag, int number, String mobilePhone, OnSubscriber<List<WelMobilePhoneBean>> subscriber) {
        // Asks for numbers from a fixed path with an empty GtReqInfo; the reply is parsed into
        // WelMobilePhoneBean entries.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "phoneNumber/getPhoneNumber/40");
        HttpUtils.httpReList(new GtReqInfo(), httpUrl, tag, WelMobilePhoneBean.class, subscriber);
    }

    public void getActingCaptureSetOrder(Context mContext, String payCostSchoolYear, String transactionType, String transactionAmount, String changeFin, String tag, OnSubscriber subscriber) {
        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent == null)
            subscriber.onError("学生信息有误，请重新登录", tag);
        else {
            // The loading dialog opens only after the student check, so the error path shows no
            // dialog.
            DialogUtils.showLoadingDialog(mContext, "加载中...");
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "actingCaptureSetOrder/createOrder");
            // Builds the order body from the student's profile, then adds the school year, payment
            // type, amount and changeFin from the arguments; the order's content depends on both
            // sources.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("stuId", sysStudent.getId());                            //--学生id
            jsonObject.put("stuNo", sysStudent.getStudentNo());                     //学号
            jsonObject.put("idNumber", sysStudent.getIdentityNo());                 //身份证
            jsonObject.put("stuName", sysStudent.getStudentName());                 //学生姓名
            jsonObject.put("payCostSchoolYear", payCostSchoolYear);                 //学年
            jsonObject.put("enrollmentYear", sysStudent.getEnrollmentYear());       //入学年份
            jsonObject.put("admissionsCategory", sysStudent.getAdmissionsCategory());           //招生类别
            jsonObject.put("studentStatus", sysStudent.getStudentStatus());         //学生状态
            jsonObject.put("majorId", sysStudent.getMajorId());                 //专业id
            jsonObject.put("majorName", sysStudent.getMajorName());               //专业名称
            jsonObject.put("majorArrange", sysStudent.getMajorArrange());           //专业类型
            jsonObject.put("classId", sysStudent.getClassId());                 //班级id
            jsonObject.put("className", sysStudent.getClassName());               //班级名称
            jsonObject.put("deptId", sysStudent.getDeptId());                  //院系id
            jsonObject.put("deptName", sysStudent.getDeptName());               //院系名称
            jsonObject.put("dormId", sysStudent.getDormId());                   //寝室id
            jsonObject.put("dormName", sysStudent.getDormName());               //寝室名称
            jsonObject.put("section", sysStudent.getSection());               //学段
            jsonObject.put("transactionType", transactionType);               //缴费类型
            jsonObject.put("dormName", sysStudent.getDormName());               //寝室号
            //缴费的金额
            jsonObject.put("transactionAmount", transactionAmount);
            jsonObject.put("changeFin", changeFin);
            // The order JSON is posted as the request body, and the reply is parsed into a
            // JSONObject for the subscriber.
            HttpUtils.httpRe(jsonObject, httpUrl, tag, JSONObject.class, subscriber);
        }
    }

    public BaseDetailModel buildDetailData(ActingCaptureSetMessageBean mBean, int i) {
        // With no student loaded, an empty model with no groups is returned, although every field
        // shown below comes from mBean.
        if (GT_Config.sysStudent == null)
            return new BaseDetailModel();
        BaseDetailModel detailModel = new BaseDetailModel();
        // i is stored as the model's approval state unchanged.
        detailModel.setIsApproval(i);
        BaseDetailViewItem view = new BaseDetailViewItem();
        view = new BaseDetailViewItem();
        // Adds three label rows in a fixed order: name, pickup time and issuer, all read from
        // mBean.
        BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", mBean.getStuName(), false);
        view.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "领用时间", mBean.getModifyTime(), false);
        view.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发放人", mBean.getTeacherName(), false);
        // Only the last row has its separator line turned off.
        item.setShowLine(false);
        view.getViewList().add(item);
        // All rows go into one group, so the finished model has exactly one group.
        detailModel.getGroupList().add(view);
        return detailModel;
    }

    public void groupAdditionSettingList(Context mContext, String tag, OnSubscriber<List<JSONObject>> subscriber) {
        // Fetches group addition settings from the finance service with no conditions; each entry
        // stays a raw JSONObject.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "finance", "groupAdditionSetting/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, httpUrl, tag, JSONObject.class, subscriber);
    }
}
