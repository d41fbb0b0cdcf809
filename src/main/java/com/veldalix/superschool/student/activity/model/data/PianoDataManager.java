/*
 * Searches piano rooms through the hwbass service, using its own OkHttp client instead of the
 * shared HttpUtils path. Optional date, time-unit and duration values are appended to the query
 * string, and searchType chooses between the duration search and the time-unit search. The JSON
 * object passed in is posted as the body. The reply is parsed by hand: errorCode 0 yields a list
 * of PianoRoomRes through onSuccess, anything else yields onError with the server's message.
 * OkHttp calls these callbacks on its own worker thread, so subscriber code runs off the main
 * thread.
 */
package com.veldalix.superschool.student.activity.model.data;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.support.core.ui.dialog.DialogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.log.LogOperate;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSource;
import okio.Okio;

/**
 * 钢琴搜索的请求类
 */

public class PianoDataManager {

    private static PianoDataManager manager;

    /**
     * Log tag constant; the logging in this class goes through LogOperate rather than this field.
     */
    private static final String TAG = "HttpRequest";

    /**
     * Lazily creates the single instance on first use and returns it afterwards.
     */
    public static PianoDataManager getInstance() {
        if (manager == null) {
            manager = new PianoDataManager();
        }
        return manager;
    }

    /**
     * 搜索钢琴房
     * @param searchType 1:时长 其他:时间段
     * @param date YY-MM-DD
     * @param timeUnit-时间段 9:00-9:45
     * @param duration 时长
     * @param object 必须参数
     * @param tag
     * @param subscriber
     */
    public void searchPiano(final Context context, JSONObject object, String duration, int searchType, String date, String timeUnit, final String tag, final OnSubscriber subscriber) {
        // The loading dialog is shown before the request is built.
        DialogUtils.showLoadingDialog(context, "加载中...");

        // A new client is built on every search, each with 40-second connect, read and write
        // timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();

        String url;

        // Each non-empty value adds "&name=value" to param. For example, duration "60" with no
        // date or time unit gives "&duration=60".
        String param = "";

        if (!TextUtils.isEmpty(date)) {
            param = param + "&date=" + date;
        }

        // A time unit of "-" is skipped just like an empty one.
        if (!TextUtils.isEmpty(timeUnit) && !"-".equals(timeUnit)) {
            param = param + "&timeUnit=" + timeUnit;
        }

        if (!TextUtils.isEmpty(duration)) {
            param = param + "&duration=" + duration;
        }

        // Only searchType 1 selects the duration search; any other value selects the time-unit
        // search. The fixed "?1=1" lets every optional parameter start with "&", giving for
        // example "findDurationPiano?1=1&duration=60".
        if (searchType == 1) {//时长
            url = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "pianoRoomBasicInfo/findDurationPiano?1=1" + param);
        } else {//时间段
            url = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "pianoRoomBasicInfo/findTimeUnitPiano?1=1" + param);
        }
        // The required object is serialised with fastjson and posted as a UTF-8 JSON body, even
        // though the filters travel in the query string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(object));
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(body);
        final Request request = builder.build();
        LogOperate.e("请求链接>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSON.toJSONString(request));
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are reported to the subscriber with a fixed message; the
                // IOException itself is not passed on.
                subscriber.onError("请求失败", tag);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read as one UTF-8 string before parsing.
                BufferedSource source = Okio.buffer(response.body().source());
                try {
                    String msg = source.readUtf8();
                    JSONObject obj = JSON.parseObject(msg);

                    LogOperate.e("成功结果>>>>>>" + msg);
                    // fastjson's getIntValue gives 0 when errorCode is absent, so a reply without
                    // it also takes the success path and parses "datas" as an array of
                    // PianoRoomRes.
                    if (obj.getIntValue("errorCode") == 0) {
                        subscriber.onSuccess(JSON.parseArray(obj.getString("datas"), PianoRoomRes.class), tag);
                    } else {
                        String temp = obj.getString("shortMessage");

                        // shortMessage is preferred, and message is used only when shortMessage is
                        // null or empty.
                        if (TextUtils.isEmpty(temp)) {
                            temp = obj.getString("message");
                        }

                        subscriber.onError(temp, tag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError("请求失败", tag);
                } finally {
                    // The source is closed whether parsing succeeded or not; a failure while
                    // closing is only printed.
                    try {
                        source.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
