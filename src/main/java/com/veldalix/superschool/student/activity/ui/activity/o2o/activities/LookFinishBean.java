/*
 * Plain mutable holder of nine String fields, each with a getter and setter that store and return
 * the value unchanged; nothing is validated or converted, so values such as time and isPaging stay
 * text and are null until set.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

/**
 * The task a web page hands to jumpActivity: the list or shop screen to open and the browse
 * task (taskId, time) it counts for.
 */
public class LookFinishBean {
    /**
     * All fields start null and no constructor requires any of them, so a reader of this bean has
     * to handle any field being absent.
     */
    private String taskId;
    private String requestPath;
    private String method;
    private String methodsType;
    private String modelName;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves.
     */
    private String isPaging;
    private String time;
    private String merchantId;
    private String goodsId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethodsType() {
        return methodsType;
    }

    public void setMethodsType(String methodsType) {
        this.methodsType = methodsType;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIsPaging() {
        return isPaging;
    }

    public void setIsPaging(String isPaging) {
        this.isPaging = isPaging;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
