package com.veldalix.superschool.student.activity.wxapi.bean;

/**
 * Order sent to the WeChat unified-order call; no caller reads a field of it.
 */
public class OrederSendInfo implements java.io.Serializable {


}
