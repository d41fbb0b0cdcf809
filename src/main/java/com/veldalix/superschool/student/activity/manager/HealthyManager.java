/*
 * Builds the health-registration requests for the "oa" module and turns one fetched registration
 * record into a read-only detail model for display. The three request methods follow one pattern.
 * Each stops with a toast when no user is logged in, resolves its endpoint through GtHttpUrlUtils,
 * and builds either a GtReqInfo condition set or a plain JSONObject body. It then passes that body
 * to HttpUtils.httpReList with the caller's tag and a subscriber typed to the element class it
 * expects. buildDetailData sends no request: it lays out a JiaQi record already in hand, and
 * reqType chooses a full registration view or a short notice view. The only state involved is the
 * lazily created singleton and the global GT_Config.sysUser, which every request method reads.
 */
package com.veldalix.superschool.student.activity.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;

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

public class HealthyManager {

    /**
     * Single shared instance, created on the first getInstance call. The class holds no other
     * fields, so all callers share one object with no per-call state.
     */
    private static HealthyManager manager;
    public static HealthyManager getInstance() {
        if (manager == null) {
            manager = new HealthyManager();
        }
        return manager;
    }

    // 健康登记信息列表
    public void healthRegistInfo(Context context, String tag, String holidayInfoId, OnSubscriber<List<JSONObject>> subscriber) {
        // With no logged-in user, the method shows a toast and returns before any request is made,
        // so the subscriber is never called.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/studentList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // The holidayInfoId equality test is the only filter. Unlike healthRegistStudent, no page
        // or order is set on this request.
        gtReqInfo.getCondition().add(new Condition("holidayInfoId", "EQ", holidayInfoId));
        HttpUtils.httpReList(gtReqInfo, url, tag, JSONObject.class, subscriber);
    }
    // 学生月度健康登记情况
    public void studentMonthRecord(Context context, String tag, String id, String month, OnSubscriber<List<JSONObject>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/studentMonthRecord");
        // This request sends a plain JSON object with three keys instead of GtReqInfo conditions.
        JSONObject parmas = new JSONObject();
        parmas.put("id", id);
        parmas.put("month", month);
        // The null check above ensures sysUser is present here, so the uid always comes from the
        // current session.
        parmas.put("uid", GT_Config.sysUser.getId());
        HttpUtils.httpReList(parmas, url, tag, JSONObject.class, subscriber);
    }

    /**
     * Fetches the logged-in student's registrations for one holiday that were created within a
     * single calendar day, and types the results as JiaQi.
     */
    public void healthRegistStudent(Context context, String tag, String holidayInfoId, String date, OnSubscriber<List<JiaQi>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistStudent/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("holidayInfoId", "EQ", holidayInfoId));
        gtReqInfo.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
        // The two createTime bounds cover the whole day given as date, so date must hold only the
        // day part. For example, "2021-09-01" gives the range "2021-09-01 00:00:00" to "2021-09-01
        // 23:59:59", both ends inclusive (GE and LE).
        gtReqInfo.getCondition().add(new Condition("createTime", "GE", date + " 00:00:00"));
        gtReqInfo.getCondition().add(new Condition("createTime", "LE", date + " 23:59:59"));
        // Newest registrations come first, so on a day with several entries the latest one is at
        // index 0.
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        // Only the first page of 100 rows is requested, so any records beyond that are not
        // returned.
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, tag, JiaQi.class, subscriber);
    }

    // 创建详情的实体数据
    public BaseDetailModel buildDetailData(JiaQi jiaQi, int reqType) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        // isApproval becomes 0 when the registration status is "已过期" or the student's registration
        // status equals 1, and 1 otherwise. For example, a student status of 0 on a registration
        // that is not "已过期" gives 1.
        if (("已过期".equals(jiaQi.getRegistrationStatus()) || jiaQi.getStudentRegistrationStatus() == 1)) {
            baseDetailModel.setIsApproval(0);
        } else {
            baseDetailModel.setIsApproval(1);
        }

        // The numeric status is turned into text by concatenation, so 1 becomes "1".
        baseDetailModel.setApplyStatus(jiaQi.getStudentRegistrationStatus() + "");
        baseDetailModel.setModel("oa");
        // Serialising to a JSON string and parsing it back gives the model its own JSONObject copy
        // of the record's fields.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(jiaQi)));
        baseDetailModel.setBusiness("jiaqi"); // 业务类型
        baseDetailModel.setRegistrationStatus(jiaQi.getRegistrationStatus()); // 登记状态
        // 状态标签
        String bgcolor = "#2AB1FF";

        // The status label is always the first group entry. Its display value is set later in
        // whichever branch runs.
        BaseDetailViewItem lableTitle = new BaseDetailViewItem();
        lableTitle.setLablelStr("状态");
        lableTitle.setColor(bgcolor);
        lableTitle.setEdit(false);
        lableTitle.setShowLine(false);
        lableTitle.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(lableTitle);
        // groupItem is created before the branch because both branches fill it and add it to the
        // group list.
        BaseDetailViewItem groupItem = new BaseDetailViewItem();
        // Only reqType 1 shows the student's submitted answers. Any other value falls through to
        // the notice layout in the else branch.
        if (reqType == 1) { // 如果是已登记的详情
            lableTitle.setValStr("已登记");
            // 登记信息
            groupItem.setGroupTitle("登记信息");
            BaseDetailViewItem childItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", jiaQi.getStudentNo(), false);
            groupItem.getViewList().add(childItem1);
            BaseDetailViewItem childItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", jiaQi.getStudentName(), false);
            groupItem.getViewList().add(childItem2);
            BaseDetailViewItem childItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", jiaQi.getGender(), false);
            groupItem.getViewList().add(childItem3);
            BaseDetailViewItem childItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系名称", jiaQi.getDeptName(), false);
            groupItem.getViewList().add(childItem4);
            BaseDetailViewItem childItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", jiaQi.getMobilePhone(), false);
            groupItem.getViewList().add(childItem5);
            BaseDetailViewItem childItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getRecordTime(), false);
            groupItem.getViewList().add(childItem6);
            BaseDetailViewItem childItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "体温检测", jiaQi.getTemperature(), false);
            groupItem.getViewList().add(childItem7);
            BaseDetailViewItem childItem8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身体状况", jiaQi.getBodyState(), false);
            groupItem.getViewList().add(childItem8);
            BaseDetailViewItem childItem9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "在校/离校", jiaQi.getInSchool(), false);
            groupItem.getViewList().add(childItem9);
            BaseDetailViewItem childItem10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否到过中高风险区", jiaQi.getWhetherRiskArea(), false);
            groupItem.getViewList().add(childItem10);
            // The visited-areas row appears only when the answer is "是" and the areas list is
            // non-empty. Each area becomes one line of province, city, county and other separated
            // by spaces. For example, two areas produce two lines, each ending in "\n".
            if (TextUtils.equals("是", jiaQi.getWhetherRiskArea()) && jiaQi.getAreas() != null && jiaQi.getAreas().size() > 0) {
                String areas = "";
                for (JiaQi.AreasBean areasBean : jiaQi.getAreas()) {
                    areas += areasBean.getProvince() + " " + areasBean.getCity() + " " + areasBean.getCounty() + " " + areasBean.getOther() + "\n";
                }
                BaseDetailViewItem childItem11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "去过的中高风险地区", areas, false);
                groupItem.getViewList().add(childItem11);
            }
            BaseDetailViewItem childItem12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否接触过旅居中高风险区人员", jiaQi.getWhetherContactRiskArea(), false);
            groupItem.getViewList().add(childItem12);
            BaseDetailViewItem childItem13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否接触过确诊或疑似新冠患者", jiaQi.getWhetherConfirmedCase(), false);
            groupItem.getViewList().add(childItem13);
            // The route-match row is added only when that answer is non-empty.
            if (!TextUtils.isEmpty(jiaQi.getWhetherMatchRoute())) {
                BaseDetailViewItem childItem14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天与确诊或疑似患者有相同行程轨迹", jiaQi.getWhetherMatchRoute(), false);
                groupItem.getViewList().add(childItem14);
            }

            // 疫苗
            BaseDetailViewItem childItem15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "疫苗接种情况", jiaQi.getVaccinationStatus(), false);
            groupItem.getViewList().add(childItem15);
            // The vaccination status decides which date rows follow, and each row is added only
            // when its value is non-empty. A status that matches none of the four branches adds no
            // extra rows.
            if ("未接种".equals(jiaQi.getVaccinationStatus()) || "有接种禁忌".equals(jiaQi.getVaccinationStatus())) {
                if (!TextUtils.isEmpty(jiaQi.getNotVaccinationWhy())) {
                    BaseDetailViewItem childItem16 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "疫苗未接种原因", jiaQi.getNotVaccinationWhy(), false);
                    groupItem.getViewList().add(childItem16);
                }
            } else if ("已接种第一针".equals(jiaQi.getVaccinationStatus())) {
                if (!TextUtils.isEmpty(jiaQi.getTimeFirstDose())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第一针接种时间", jiaQi.getTimeFirstDose(), false);
                    groupItem.getViewList().add(childItem17);
                }
                if (!TextUtils.isEmpty(jiaQi.getPredictSecondNeedle())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预计第二针接种时间", jiaQi.getPredictSecondNeedle(), false);
                    groupItem.getViewList().add(childItem17);
                }
            } else if ("已接种第二针".equals(jiaQi.getVaccinationStatus())) {
                if (!TextUtils.isEmpty(jiaQi.getTimeFirstDose())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第一针接种时间", jiaQi.getTimeFirstDose(), false);
                    groupItem.getViewList().add(childItem17);
                }
                if (!TextUtils.isEmpty(jiaQi.getSecondNeedle())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第二针接种时间", jiaQi.getSecondNeedle(), false);
                    groupItem.getViewList().add(childItem17);
                }
                if (!TextUtils.isEmpty(jiaQi.getPredictThirdNeedle())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预计第三针接种时间", jiaQi.getPredictThirdNeedle(), false);
                    groupItem.getViewList().add(childItem17);
                }
            } else if ("已完成接种".equals(jiaQi.getVaccinationStatus())) {
                if (!TextUtils.isEmpty(jiaQi.getVaccinationType())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "疫苗类型", jiaQi.getVaccinationType(), false);
                    groupItem.getViewList().add(childItem17);
                }
                if (!TextUtils.isEmpty(jiaQi.getTimeFirstDose())) {
                    BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第一针接种时间", jiaQi.getTimeFirstDose(), false);
                    groupItem.getViewList().add(childItem17);
                }
                // The second and third dose dates appear under the completed status only when the
                // vaccine type is exactly "灭活疫苗". For any other type, only the type and first dose
                // rows can appear.
                if (TextUtils.equals("灭活疫苗", jiaQi.getVaccinationType())) {
                    if (!TextUtils.isEmpty(jiaQi.getSecondNeedle())) {
                        BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第二针接种时间", jiaQi.getSecondNeedle(), false);
                        groupItem.getViewList().add(childItem17);
                    }
                    if (!TextUtils.isEmpty(jiaQi.getThirdNeedle())) {
                        BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第三针接种时间", jiaQi.getThirdNeedle(), false);
                        groupItem.getViewList().add(childItem17);
                    }
                }
            }
            // The leave-reason row is added only when the in-school answer is exactly "离校". The
            // concatenation with "" makes the value a String.
            if (TextUtils.equals("离校", jiaQi.getInSchool())) {
                BaseDetailViewItem childItem17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "离校原因", jiaQi.getLeaveSchoolWhy() + "", false);
                groupItem.getViewList().add(childItem17);
            }

            // This check tests only for null, so an empty colour string still produces a row.
            if (jiaQi.getColor() != null) {
                BaseDetailViewItem childItem18 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "健康码颜色", jiaQi.getColor(), false);
                groupItem.getViewList().add(childItem18);
            }

            // 居住地
            BaseDetailViewItem childItem19 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "居住省份", jiaQi.getProvince() + "", false);
            groupItem.getViewList().add(childItem19);
            BaseDetailViewItem childItem20 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "居住城市", jiaQi.getCity() + "", false);
            groupItem.getViewList().add(childItem20);
            BaseDetailViewItem childItem21 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在县/区", jiaQi.getCounty() + "", false);
            groupItem.getViewList().add(childItem21);
            BaseDetailViewItem childItem22 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在乡镇", jiaQi.getTownship() + "", false);
            groupItem.getViewList().add(childItem22);

            // 活动情况
            if (!TextUtils.isEmpty(jiaQi.getRemark())) {
                BaseDetailViewItem childItem23 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动情况", jiaQi.getRemark() + "", false);
                childItem23.setShowLine(false);
                groupItem.getViewList().add(childItem23);
            }

            // The registration group is added before the basic-info group, which fixes their
            // display order after the status label.
            baseDetailModel.getGroupList().add(groupItem);
            // 基本信息
            BaseDetailViewItem person = new BaseDetailViewItem();
            person.setGroupTitle("基本信息");
            BaseDetailViewItem childItem24 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "健康登记名称", jiaQi.getHolidayName(), false);
            person.getViewList().add(childItem24);
            BaseDetailViewItem childItem25 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            person.getViewList().add(childItem25);
            // This is the last row of the basic-info group, so its divider line is hidden.
            BaseDetailViewItem childItem27 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getHolidayTime(), false);
            childItem27.setShowLine(false);
            person.getViewList().add(childItem27);

            baseDetailModel.getGroupList().add(person);
        } else {
            // The label is chosen by comparing the status text with "1". For example, status 1
            // shows "已登记", while 0 gives "0" and shows "未登记".
            lableTitle.setValStr("1".equals(jiaQi.getStudentRegistrationStatus() + "") ? "已登记" : "未登记");
            groupItem.setGroupTitle("基本信息");
            BaseDetailViewItem childItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "健康登记名称", jiaQi.getHolidayName(), false);
            groupItem.getViewList().add(childItem1);
            BaseDetailViewItem childItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记类型", jiaQi.getHolidayType(), false);
            groupItem.getViewList().add(childItem2);
            BaseDetailViewItem childItem3= new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            groupItem.getViewList().add(childItem3);
            BaseDetailViewItem childItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getHolidayTime(), false);
            groupItem.getViewList().add(childItem4);
            // Instructions and release time are concatenated with "", which makes each value a
            // String.
            BaseDetailViewItem childItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", jiaQi.getInstructions() + "", false);
            groupItem.getViewList().add(childItem5);
            BaseDetailViewItem childItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布时间", jiaQi.getReleaseTime() + "", false);
            // The release-time row ends the notice layout, so its divider line is hidden.
            childItem6.setShowLine(false);
            groupItem.getViewList().add(childItem6);
            baseDetailModel.getGroupList().add(groupItem);
        }

        // The model is returned whichever branch ran. Its group list holds the status label
        // followed by the groups that branch added.
        return baseDetailModel;
    }
}
