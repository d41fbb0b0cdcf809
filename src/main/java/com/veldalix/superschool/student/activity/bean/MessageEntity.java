/*
 * Package-private holder for one message text, reachable only from this package.
 */
package com.veldalix.superschool.student.activity.bean;

class MessageEntity {
    /**
     * localizedMessage : 本学年度专业课程已选课程不能小于7门
     */

    private String localizedMessage;

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public void setLocalizedMessage(String localizedMessage) {
        this.localizedMessage = localizedMessage;
    }
}
