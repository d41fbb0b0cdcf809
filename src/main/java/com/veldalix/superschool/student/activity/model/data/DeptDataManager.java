/*
 * Single shared helper for department and college information requests under the "oa" service.
 * Each method builds a URL and, where needed, a condition on a GtReqInfo. It passes the calling
 * BaseActivity to HttpUtils as the receiver, so results come back to that activity under the given
 * tag. The instance is created on the first getInstance call.
 */
package com.veldalix.superschool.student.activity.model.data;

import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DeptBean;
import com.veldalix.superschool.student.activity.bean.InstructorBean;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

public class DeptDataManager {

    private static DeptDataManager manager;

    public static DeptDataManager getInstance() {
        if (manager == null) {
            manager = new DeptDataManager();
        }
        return manager;
    }

    public void getDeptInfo(BaseActivity context, String tag, String dept) {
        // The dept value is added to the path as is, and the reply is parsed as a single DeptBean.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "newDeptInfo/form/" + dept);
        HttpUtils.httpRe(null, url, tag, DeptBean.class, context);
    }


    //得到e校通使用说明
    public void getExt(BaseActivity context, String tag) {
        // getExt, getIssueInfo and getGreenInfo all query collegeIntroduce/list and differ only in
        // the type value they match. Each returns a list of CollegeIntroduce, with no page or
        // order set.
        String host = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo user = new GtReqInfo();
        user.getCondition().add(new Condition("type", "EQ", "e校通使用说明"));
        HttpUtils.httpReList(user, host, tag, CollegeIntroduce.class, context);
    }

    //得到问题咨询说明
    public void getIssueInfo(BaseActivity context, String tag) {
        String host = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo user = new GtReqInfo();
        user.getCondition().add(new Condition("type", "EQ", "问题咨询说明"));
        HttpUtils.httpReList(user, host, tag, CollegeIntroduce.class, context);
    }

    //得到绿色通道说明
    public void getGreenInfo(BaseActivity context, String tag) {
        String host = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo user = new GtReqInfo();
        user.getCondition().add(new Condition("type", "EQ", "绿色通道"));
        HttpUtils.httpReList(user, host, tag, CollegeIntroduce.class, context);
    }

    //得到辅导员列表
    public void getInstructorList(BaseActivity context, String tag) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "administraClass/listInstructor?studentId=" + (GT_Config.sysStudent != null ?
                        GT_Config.sysStudent.getId() : ""));
        // No request body is sent; the instructor list is parsed from the reply.
        HttpUtils.httpReList(null, url, tag, InstructorBean.class, context);
    }
}
