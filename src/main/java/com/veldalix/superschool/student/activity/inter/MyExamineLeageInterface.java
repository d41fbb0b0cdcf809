package com.veldalix.superschool.student.activity.inter;

import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;

/**
 * Description:我的联盟点击去审批的事件处理
 **/

public interface MyExamineLeageInterface {
    /** 点击，正在申请，那么问题状态是1点击查看申请active是否是1 查看分了个3种状态
     * 1，1就是正在的，
     * 2，2是申请成功
     * 3，其他的都是申请
     * **/

    void applyStatus(int activeActivity,  StudentAssociationsEntity studentAssociationsEntity);
}
