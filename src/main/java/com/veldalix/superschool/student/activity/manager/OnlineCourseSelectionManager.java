/*
 * Sends the online course-selection requests to the "educational" service and turns fetched course
 * data into read-only detail models. Each request method first checks GT_Config.sysStudent. When
 * it is null, the method dismisses the loading dialog and returns, and the subscriber is never
 * called. List queries fill a GtReqInfo with conditions, createTime-descending order and 10-row
 * paging, then pass it to HttpUtils.httpReList. Form, submit and detail calls send a JSONObject, a
 * JSONArray or a null body through HttpUtils.httpRe. The two builder methods map either a raw
 * JSONObject or an InfosBean into one group of label rows inside a BaseDetailModel.
 */
package com.veldalix.superschool.student.activity.manager;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.MyYesCouserBean;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.MyYesCouserDetailsBean;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 在线选课  Manager
 */
public class OnlineCourseSelectionManager {

    /**
     * Single shared instance, created lazily by getInstance; the manager keeps no other state of
     * its own.
     */
    private static OnlineCourseSelectionManager manager;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static OnlineCourseSelectionManager getInstance() {
        if (null == manager) {
            manager = new OnlineCourseSelectionManager();
        }
        return manager;
    }

    /**
     * 在线选课首页列表
     * @param context
     * @param token
     * @param page
     * @param subscriber
     */
    public void listHomeweek(Context context, String token, int page,
                             OnSubscriber<List<JSONObject>> subscriber){
        // Without a student record no request is sent, so the loading dialog the caller may have
        // opened is closed here rather than left waiting for a callback that never comes.
        if(GT_Config.sysStudent == null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational",
                "publicCourseRelease/list");
        GtReqInfo info = new GtReqInfo();
        // Clears whatever conditions the new GtReqInfo may start with, so only the three filters
        // below reach the server.
        info.getCondition().clear();
        info.getCondition().add(new Condition("draft", "EQ", "false"));
        // Both time bounds are compared against the current device time, formatted to the second.
        // Each bound builds its own Date, so the two strings can differ if a second boundary
        // passes between them.
        info.getCondition().add(new Condition("releaseStartTime", "GE",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        info.getCondition().add(new Condition("releaseEndTime", "LE",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        info.getOrder().add(new Order("createTime", "desc"));
        // Caller-supplied page number with a fixed size of 10; for example, page 3 asks for the
        // third block of 10 releases.
        info.setPage(new Page(page, 10));

        HttpUtils.httpReList(info, uri, token, JSONObject.class,subscriber);
    }

    /**
     * 我的课选(之前的选课记录)
     * @param context
     * @param token
     * @param page
     * @param subscriber
     */
    public void publicCourseStudentRecord(Context context, String token, int page,
                             OnSubscriber<List<JSONObject>> subscriber){
        if(GT_Config.sysStudent == null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational",
                "publicCourseStudentRecord/listApp");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        // Limits the records to the logged-in student by id; this read is safe only because of the
        // null check above.
        info.getCondition().add(new Condition("uid", "EQ", GT_Config.sysStudent.getId()));
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(page, 10));

        HttpUtils.httpReList(info, uri, token, JSONObject.class,subscriber);
    }

    /**
     * 选课表单数据
     * @param context
     * @param token
     * @param id
     * @param subscriber
     */
    public void publicCourseRelease(Context context, String token,String id,
                                                             OnSubscriber<MyYesCouserDetailsBean> subscriber) {
        if(GT_Config.sysStudent == null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational",
                "publicCourseRelease/appForm");
        // The body carries the release id together with the student's id, grade and major, so the
        // returned form is specific to this student. The response is parsed into
        // MyYesCouserDetailsBean.
        JSONObject object = new JSONObject();
        object.put("id",id);
        object.put("uid",GT_Config.sysStudent.getId());
        object.put("grade",GT_Config.sysStudent.getInGrade());
        object.put("majorId",GT_Config.sysStudent.getMajorId());

        HttpUtils.httpRe(object, uri, token, MyYesCouserDetailsBean.class, subscriber);
    }

    /**
     * app选课
     * @param context
     * @param token
     * @param array
     * @param subscriber
     */
    public void stuAppSelectionAll(Context context, String token,JSONArray array,
                                OnSubscriber subscriber) {
        if(GT_Config.sysStudent == null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational",
                "publicCourseRelease/stuAppSelectionAll");

        // The caller-built array is posted unchanged as the body, and the reply is parsed as a
        // JSONObject.
        HttpUtils.httpRe(array, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 选课详情
     * @param context
     * @param token
     * @param id
     * @param subscriber
     */
    public void stuAppSelectionDetails(Context context, String token,String id,
                                       OnSubscriber subscriber) {
        if(GT_Config.sysStudent == null){
            DialogUtils.cencelLoadingDialog();
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational",
                "publicCourseStudentRecord/appForm/"+id);

        // Null body: everything the server needs is in the path.
        HttpUtils.httpRe(null, uri, token, JSONObject.class, subscriber);
    }

    /**
     * Builds a single group of eight read-only rows from string fields of the JSON object, in this
     * order: course name, credit, examination type, faculty, teacher, theory hours, practice hours
     * and weekly hours. Any key that is absent yields a null value for its row.
     */
    public BaseDetailModel buildDetailData(JSONObject itemObject, int isApproval){
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        BaseDetailViewItem itemProp = new BaseDetailViewItem();

        BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "课程名称:", itemObject.getString("courseName"),false);
        itemProp.getViewList().add(item1);

        BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学分:", itemObject.getString("credit"),false);
        itemProp.getViewList().add(item10);

        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考核方式:", itemObject.getString("examinationType"),false);
        itemProp.getViewList().add(item2);

        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "授课单位:", itemObject.getString("courseFaculty"),false);
        itemProp.getViewList().add(item3);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "授课老师:", itemObject.getString("courseTeacher"),false);
        itemProp.getViewList().add(item4);

        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "理论学时:", itemObject.getString("theoryClassHour"),false);
        itemProp.getViewList().add(item7);

        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "实践学时:", itemObject.getString("practiceClassHour"),false);
        itemProp.getViewList().add(item8);

        BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "周学时:", itemObject.getString("weekClassHour"),false);
        // The last row of the group hides its separator line.
        item11.setShowLine(false);
        itemProp.getViewList().add(item11);

        // Only one group is added, so the detail screen shows a single section.
        baseDetailModel.getGroupList().add(itemProp);

        return baseDetailModel;
    }

    /**
     * Unlike buildDetailData, this also sets the approval flag, the model, the business and the
     * completion URL on the BaseDetailModel, and it omits the faculty row, giving seven rows.
     * Numeric values become text through string concatenation, so a credit of 2 is shown as "2".
     */
    public BaseDetailModel buildDetailData2(MyYesCouserBean.InfosBean itemObject, int isApproval){
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setModel("oa");
        baseDetailModel.setBusiness("IdeaFlow");
        baseDetailModel.setUrl("IdeaFlow/complete");

        BaseDetailViewItem itemProp = new BaseDetailViewItem();

        BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "课程名称:", itemObject.getCourseName(),false);
        itemProp.getViewList().add(item1);

        BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学分:", itemObject.getCredit()+"",false);
        itemProp.getViewList().add(item10);

        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考核方式:", itemObject.getExaminationType(),false);
        itemProp.getViewList().add(item2);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "授课老师:", itemObject.getCourseTeacher(),false);
        itemProp.getViewList().add(item4);

        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "理论学时:", itemObject.getTheoryClassHour()+"",false);
        itemProp.getViewList().add(item7);

        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "实践学时:", itemObject.getPracticeClassHour()+"",false);
        itemProp.getViewList().add(item8);

        BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "周学时:", itemObject.getWeekClassHour()+"",false);
        // Hides the separator under the final row, as in buildDetailData.
        item11.setShowLine(false);
        itemProp.getViewList().add(item11);

        baseDetailModel.getGroupList().add(itemProp);

        return baseDetailModel;
    }
}
