package com.veldalix.superschool.student.activity.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide helpers: the application context and the shop's search history (kept in the app's
 * preferences as a JSON array, oldest first).
 */
public class CommonMoudle {

    private static final String SEARCH_HISTORY = "search_history";

    public static Context getAppContext() {
        return MyApp.getContext();
    }

    /**
     * A new list each call, oldest entry first; empty when nothing is saved.
     */
    public static List<String> getHistoryList() {
        String json = (String) SharedPreferencesUtils.get(SEARCH_HISTORY, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list.addAll(JSON.parseArray(json, String.class));
        }
        return list;
    }

    /**
     * Appends the text as the newest entry; an entry already saved moves to the end.
     */
    public static void saveHistory(String text) {
        List<String> list = getHistoryList();
        list.remove(text);
        list.add(text);
        SharedPreferencesUtils.put(SEARCH_HISTORY, JSON.toJSONString(list));
    }

    public static void clearHistory() {
        SharedPreferencesUtils.remove(SEARCH_HISTORY);
    }
}
