/*
 * Wraps one shared Gson instance that parses JSON into a given Type and writes any object back as
 * JSON text.
 */
package com.veldalix.superschool.student.activity.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson to and from JSON text.
 */
public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJSON(Object object) {
        return GSON.toJson(object);
    }
}
