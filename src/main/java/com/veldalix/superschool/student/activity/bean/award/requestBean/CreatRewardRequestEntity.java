/*
 * Wraps one payload of any type T with a status string; Java serialization works only when the
 * object held in bean is itself serializable.
 */
package com.veldalix.superschool.student.activity.bean.award.requestBean;

public class CreatRewardRequestEntity<T> implements java.io.Serializable {

    private T bean;

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
