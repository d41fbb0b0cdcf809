package com.veldalix.superschool.student.activity.bean.award.requestBean;

public class CreatRewardRequestEntity implements java.io.Serializable {

    private Object bean;

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }
}
