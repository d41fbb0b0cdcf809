/*
 * Defines the constant key for the linked-login openid value.
 */
package com.veldalix.superschool.student.activity.utils;

public class KeyUtils {
    public static final String WX_OPENID = "wx_openid"; ///微信关联登录
}
