/*
 * Static pass-throughs to fastjson: an object becomes JSON text, and JSON text becomes an instance
 * of the given class.
 */
package com.veldalix.superschool.student.activity.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson conversions between beans and JSON text.
 */
public class LKJsonUtil {

    public static String parseObjTJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }
}
