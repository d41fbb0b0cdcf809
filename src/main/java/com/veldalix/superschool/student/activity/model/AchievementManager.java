/*
 * Sends the student's grade, teaching-evaluation, retake and grade-dispute requests to the
 * "educational" service, and builds a detail view for a dispute record. Every request method first
 * requires GT_Config.sysUser. Methods that read student data also require GT_Config.sysStudent. If
 * either is missing, the method shows a short toast and returns without calling the subscriber.
 * Query methods convert the term label to a code, fill a GtReqInfo with conditions,
 * createTime-descending order and one page, and hand it to HttpUtils.httpReList. Form and submit
 * methods pass a JSONObject or a null body to httpRe or http. buildDetailData flattens an
 * AchievementabormalBean into a BaseDetailModel that carries approval settings and label rows.
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementabormalBean;
import com.support.core.utils.DateTimeUtils;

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
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 成绩Manager
 */
public class AchievementManager {

    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static AchievementManager manager ;

    public static AchievementManager getInstance(){
        if(null == manager){
            manager = new AchievementManager();
        }
        return manager;
    }

    /**
     * 获取成绩列表
     * @param context
     * @param token
     * @param xn
     * @param xq
     * @param subscriber
     */
    public void stuReportState(Context context, String token, String xn, String xq,OnSubscriber<List<AchievementBean>> subscriber){
        // A missing user is treated as an expired login: the method toasts and returns, and no
        // callback is made.
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        if(null == GT_Config.sysStudent){
            LKToastUtil.showToastShort("学生信息异常！");
            return;
        }
        // xq must be non-null, because equals is called on it. "第一学期" maps to "1", and every other
        // value, including "第二学期", maps to "2".
        if (xq.equals("第一学期")) {
            xq = "1";
        } else {
            xq = "2";
        }
        GtReqInfo info = new GtReqInfo();
        info.getCondition().add(new Condition("xn", "EQ", xn));
        info.getCondition().add(new Condition("xq", "EQ", xq));
        // Matches scores by the student's number, not by the student id.
        info.getCondition().add(new Condition("userXh", "EQ", GT_Config.sysStudent.getStudentNo()));
        info.getOrder().add(new Order("createTime", "desc"));
        // Asks only for page 1 with up to 100 rows, so any scores beyond 100 for the term are not
        // fetched.
        info.setPage(new Page(1, 100));
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "scoreDetails/list");
        HttpUtils.httpReList(info, uri, token, AchievementBean.class, subscriber);
    }

    /**
     * 我的评教 / 待评教
     * @param context
     * @param token
     * @param xn
     * @param xq
     * @param state      0 - 查询 evaluationStatus 为 0 的记录，其他 - 为 1 的记录
     * @param subscriber
     */
    public void evaluationStudentCourseInfo(Context context, String token, String xn, String xq,int state, OnSubscriber<List<JSONObject>> subscriber){
        // Both login guards must pass, because the query below reads the student id.
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        if(null == GT_Config.sysStudent){
            LKToastUtil.showToastShort("学生信息异常！");
            return;
        }
        // Three-way mapping: an unrecognised label becomes an empty string, which the check
        // further down uses to leave out the term filter.
        if (xq.equals("第一学期")) {
            xq = "1";
        } else if (xq.equals("第二学期")) {
            xq = "2";
        } else {
            xq = "";
        }
        GtReqInfo info = new GtReqInfo();
        // The year filter is added only for a real value; an empty string or the placeholder
        // "请选择学年" leaves the year unfiltered.
        if(!TextUtils.isEmpty(xn) && ! TextUtils.equals(xn,"请选择学年")){
            info.getCondition().add(new Condition("xn", "EQ", xn));
        }
        if(!TextUtils.isEmpty(xq)){
            info.getCondition().add(new Condition("xq", "EQ", xq));
        }
        // A state of 0 asks for evaluationStatus "0", and any other number, for example 1 or 5,
        // asks for "1".
        if(state == 0){
            info.getCondition().add(new Condition("evaluationStatus", "EQ", "0"));
        }else{
            info.getCondition().add(new Condition("evaluationStatus", "EQ", "1"));
        }
        info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysStudent.getId()));
        // Both date bounds use the current time from DateTimeUtils in the yyyyMMDDHHmmss format
        // constant.
        info.getCondition().add(new Condition("startDate", "GE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
        info.getCondition().add(new Condition("endDate", "LE", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss)));
        info.getOrder().add(new Order("createTime", "desc"));
        // A single page of up to 1000 records is fetched, so the caller does no paging.
        info.setPage(new Page(1, 1000));
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationStudentCourseInfo/list");
        HttpUtils.httpReList(info, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 重修课表
     * @param context
     * @param token
     * @param xn
     * @param xq
     * @param courseName
     * @param subscriber
     */
    public void getRebuildCourse(Context context, String token, String xn, String xq,String courseName, OnSubscriber<List<JSONObject>> subscriber){
        // Only the user guard applies here, because no student field is read.
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same two-way term mapping as stuReportState: anything other than "第一学期" is sent as "2".
        if (xq.equals("第一学期")) {
            xq = "1";
        } else {
            xq = "2";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("xn",xn);
        jsonObject.put("xq",xq);
        jsonObject.put("courseName",courseName);
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "courseScheduling/getRebuildCourse");
        // A plain JSONObject body is sent to the list call instead of a GtReqInfo, so there are no
        // paging or order settings; the reply is parsed as a list of JSONObject.
        HttpUtils.httpReList(jsonObject, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 评教课程信息表单
     * @param context
     * @param token
     * @param evaluationStudentCourseInfoId
     * @param subscriber
     */
    public void evaluationStudentCourseInfoForm(Context context, String token, String evaluationStudentCourseInfoId, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The id is appended to the path, and the request body is null; the reply is one
        // JSONObject.
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationStudentCourseInfo/form/"+evaluationStudentCourseInfoId);
        HttpUtils.httpRe(null, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 评教表设置表单
     * @param context
     * @param token
     * @param evaluationTableSettingId
     * @param subscriber
     */
    public void evaluationTableSettingForm(Context context, String token, String evaluationTableSettingId, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same pattern as evaluationStudentCourseInfoForm, using the table-setting id in the path.
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationTableSetting/form/"+evaluationTableSettingId);
        HttpUtils.httpRe(null, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 学生评教设置表单
     * @param context
     * @param token
     * @param studentCheckEvaluationSettingId
     * @param subscriber
     */
    public void studentCheckEvaluationSettingForm(Context context, String token, String studentCheckEvaluationSettingId, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Same path-id pattern, this time for the student evaluation setting form.
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentCheckEvaluationSetting/form/"+studentCheckEvaluationSettingId);
        HttpUtils.httpRe(null, uri, token, JSONObject.class, subscriber);
    }

    /**
     * 重修申请
     * @param context
     * @param token
     * @param rebuildApply
     * @param subscriber
     */
    public void rebuildApply(Context context, String token, JSONObject rebuildApply, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "rebuildApply/start");
        // The caller-built application is posted unchanged to the start endpoint.
        HttpUtils.httpRe(rebuildApply, uri, token, JSONObject.class, subscriber);
    }


    /**
     * An overload of the list method of the same name that submits an evaluation. Java picks it by
     * the JSONObject argument, and it needs only the user guard.
     */
    public void evaluationStudentCourseInfo(Context context, String token, JSONObject evaluationStudentCourseInfo, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "evaluationStudentCourseInfo/evaluation");
        HttpUtils.httpRe(evaluationStudentCourseInfo, uri, token, JSONObject.class, subscriber);
    }
    /**
     * 成绩异常申请列表
     * @param context
     * @param token
     * @param page
     * @param subscriber
     */
    public void assessMoralityApply(Context context, String token, int page, OnSubscriber<List<AchievementabormalBean>> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        if(null == GT_Config.sysStudent){
            LKToastUtil.showToastShort("学生信息异常！");
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentScoreApply/list");
        GtReqInfo info = new GtReqInfo();
        // Filters by student number and pages in blocks of 15; for example, page 2 asks for the
        // second block of 15 applications.
        info.getCondition().add(new Condition("userXh", "EQ", GT_Config.sysStudent.getStudentNo()));
        info.getOrder().add(new Order("createTime", "desc"));
        info.setPage(new Page(page, 15));
        HttpUtils.httpReList(info, uri, token, AchievementabormalBean.class, subscriber);
    }

    /**
     * 提交成绩异常申请
     * @param context
     * @param token
     * @param apply
     * @param subscriber
     */
    public void studentQueryResult(Context context, String token, JSONObject apply, OnSubscriber<JSONObject> subscriber){
        if(null == GT_Config.sysUser){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String uri = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "studentScoreApply/start");
        // Uses HttpUtils.http, which takes no result class, unlike the other submit calls that
        // pass JSONObject.class.
        HttpUtils.http(apply, uri, token, subscriber);
    }

    /**
     * 详情数据构建
     * @param itemObject
     * @param isApproval
     * @return
     */
    public BaseDetailModel buildDetailData(AchievementabormalBean itemObject, int isApproval){
        // The approval settings and the node label "成绩异常申请" tell the detail screen which flow this
        // record belongs to; isApproval is passed through unchanged.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        /**审批*/
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setNextNode("成绩异常申请");  //设置当前流程
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("studentLayBackApply/complete");
        // Serialises the bean to a JSON string and parses it back, so the model holds a separate
        // JSONObject of the bean's serialised fields rather than the bean itself.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(itemObject)));
        baseDetailModel.setBusiness("doc_rece");
        BaseDetailViewItem itemProp = new BaseDetailViewItem();
        // A default-constructed item is placed first in the group, ahead of the nine labelled
        // rows.
        BaseDetailViewItem item0 = new BaseDetailViewItem();
        itemProp.getViewList().add(item0);

        BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", itemObject.getCreateUser(),false);
        itemProp.getViewList().add(item1);

        BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", itemObject.getUserXh(),false);
        itemProp.getViewList().add(item2);

        BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系", itemObject.getDeptName(),false);
        itemProp.getViewList().add(item3);

        BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业", itemObject.getMajorName(),false);
        itemProp.getViewList().add(item4);

        BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", itemObject.getClassName(),false);
        itemProp.getViewList().add(item5);

        BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "课程", itemObject.getKcmc(),false);
        itemProp.getViewList().add(item7);

        BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "老师", itemObject.getInstructor(),false);
        itemProp.getViewList().add(item8);

        // The score comes straight from getCj, shown as a read-only row like the other fields.
        BaseDetailViewItem item9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "成绩", itemObject.getCj(),false);
        itemProp.getViewList().add(item9);

        BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "异常情况阐述", itemObject.getRemark(),false);
        // The final row, describing the anomaly, hides its separator line.
        item6.setShowLine(false);
        itemProp.getViewList().add(item6);

        // Only one group is added, so every row appears in a single section.
        baseDetailModel.getGroupList().add(itemProp);

        return baseDetailModel;
    }
}
