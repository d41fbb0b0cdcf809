/*
 * Wraps a single ReturnValueEntity in its fields property; the class is package-private, so only
 * code in this package can refer to it.
 */
package com.veldalix.superschool.student.activity.bean.library;

 class ResultEntity {

    private ReturnValueEntity fields;

    public ReturnValueEntity getFields() {
        return fields;
    }

    public void setFields(ReturnValueEntity fields) {
        this.fields = fields;
    }
}
