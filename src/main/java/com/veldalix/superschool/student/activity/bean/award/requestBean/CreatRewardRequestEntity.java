package com.veldalix.superschool.student.activity.bean.award.requestBean;

/**
 * The body of an application that starts an approval flow: {"bean": {...}}.
 */
public class CreatRewardRequestEntity<T> implements java.io.Serializable {

    private T bean;

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }
}
