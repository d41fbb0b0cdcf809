package com.support.core.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * JSON over HTTP (okhttp 3) to the school's servers.
 * <ul>
 * <li>The body (a bean, a fastjson JSONObject/JSONArray, a Map, or a String that is already JSON)
 * is sent as JSON; null sends an empty JSON body "{}" for POST/PUT and none for GET.</li>
 * <li>The token saved by the login under "SERVER_TOKEN" (SharePreferenceTools) goes in the
 * header named "token" (TOKEN_HEADER) when there is one.</li>
 * <li>A 2xx answer is parsed with fastjson into the class asked for (String: the text itself) and
 * given to onSuccess; any other status fails with HttpStatusException (see ExceptionHandler:
 * "401:…" etc.), network and parse errors fail with their exception. Results arrive on the main
 * thread.</li>
 * </ul>
 */
public class LibBaseHttp {

    /** The request header that carries the saved SERVER_TOKEN. */
    public static final String TOKEN_HEADER = "token";
    /** The SharePreferenceTools key of the token. */
    public static final String TOKEN_KEY = "SERVER_TOKEN";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_TYPE = MediaType.parse("application/octet-stream");

    private static OkHttpClient client;
    private static Handler mainHandler;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** POSTs body as JSON to url. */
    public static <T> void sendJsonRequest(Object body, String url, Class<T> clazz, IDataListener<T> listener) {
        sendJsonRequestMethod(body, url, "POST", clazz, listener);
    }

    /** Sends body as JSON to url with the given HTTP method ("GET", "POST", "PUT", "DELETE"). */
    public static <T> void sendJsonRequestMethod(Object body, String url, String method, Class<T> clazz, IDataListener<T> listener) {
        String m = method == null ? "POST" : method.toUpperCase();
        RequestBody requestBody = null;
        if (!"GET".equals(m) && !"HEAD".equals(m)) {
            requestBody = RequestBody.create(JSON_TYPE, toJson(body));
        }
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).method(m, requestBody);
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        execute(builder, clazz, listener);
    }

    /**
     * Uploads as multipart/form-data: each File of the map as a file part under its key, any other
     * value as a text field. While sending, onSuccess gets objects parsed from
     * {"flag":true,"type":"loading","data":"&lt;percent&gt;"}; then the server's answer
     * (file_ser:upload answers {id, fileurl}).
     */
    public static <T> void uploadFile(Map<String, Object> map, String url, final Class<T> clazz, final IDataListener<T> listener) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean any = false;
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                Object v = e.getValue();
                if (v instanceof File) {
                    File f = (File) v;
                    mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(OCTET_TYPE, f));
                } else if (v != null) {
                    mb.addFormDataPart(e.getKey(), String.valueOf(v));
                }
                any = true;
            }
        }
        if (!any) {
            mb.addFormDataPart("file", "");
        }
        RequestBody body = new ProgressBody(mb.build(), new ProgressBody.Listener() {
            int last = -1;

            @Override
            public void onProgress(long written, long total) {
                if (total <= 0) {
                    return;
                }
                final int pct = (int) (written * 100 / total);
                if (pct == last) {
                    return;
                }
                last = pct;
                handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            T t = parse("{\"flag\":true,\"type\":\"loading\",\"data\":\"" + pct + "\"}", clazz);
                            if (listener != null) {
                                listener.onSuccess(t);
                            }
                        } catch (Exception ignored) {
                            // a class that cannot hold the progress gets only the result
                        }
                    }
                });
            }
        });
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).post(body);
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        execute(builder, clazz, listener);
    }

    private static <T> void execute(Request.Builder builder, final Class<T> clazz, final IDataListener<T> listener) {
        String token = currentToken();
        if (token != null && token.length() > 0) {
            builder.header(TOKEN_HEADER, token);
        }
        builder.header("Accept", "application/json");
        client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        fail(listener, new HttpStatusException(response.code(), text));
                        return;
                    }
                    final T data = parse(text, clazz);
                    handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(data);
                            }
                        }
                    });
                } catch (Exception e) {
                    fail(listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static String currentToken() {
        Context ctx = BaseApplication.getContext();
        if (ctx == null) {
            return null;
        }
        return SharePreferenceTools.getStringValue(TOKEN_KEY, ctx);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String text, Class<T> clazz) {
        if (clazz == null || clazz == String.class) {
            return (T) text;
        }
        return JSON.parseObject(text, clazz);
    }

    private static String toJson(Object body) {
        if (body == null) {
            return "{}";
        }
        if (body instanceof String) {
            return (String) body;
        }
        return JSON.toJSONString(body);
    }

    private static <T> void fail(final IDataListener<T> listener, final Exception e) {
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(e);
                }
            }
        });
    }

    /** A non-2xx answer: its status code and body text. */
    public static class HttpStatusException extends IOException {
        private final int code;
        private final String body;

        public HttpStatusException(int code, String body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }

        public int getCode() {
            return code;
        }

        public String getBody() {
            return body;
        }
    }

    /** Counts the bytes written of a request body. */
    private static class ProgressBody extends RequestBody {
        interface Listener {
            void onProgress(long written, long total);
        }

        private final RequestBody delegate;
        private final Listener listener;

        ProgressBody(RequestBody delegate, Listener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
