package lib.goaltall.core.base.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The calls the app's data managers make to the school's servers, over LibBaseHttp. Each hands its
 * result to an OnSubscriber with the caller's tag, on the main thread, and closes the loading dialog:
 * <ul>
 * <li>an answer with flag true: the value asked for (see each method);</li>
 * <li>an answer with flag false: onError(shortMessage, or message);</li>
 * <li>a failed call: onError(ExceptionHandler's text; HTTP 401 gives "401:…", which screens turn into
 * the re-login dialog).</li>
 * </ul>
 * Bodies are POSTed as JSON (GtReqInfo, fastjson JSONObject/JSONArray, Map, a bean, or null).
 */
public class HttpUtils {

    /** POST; the rows (datas, or data when it holds a list) as a list of clazz. */
    public static <T> void httpReList(Object body, String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<List<T>>(tag, sub) {
            @Override
            List<T> value(JSONObject res) {
                return rows(res, clazz, "datas", "data");
            }
        });
    }

    /** POST; like httpReList, but the list is read from data first (then datas). */
    public static <T> void httpReL(Object body, String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<List<T>>(tag, sub) {
            @Override
            List<T> value(JSONObject res) {
                return rows(res, clazz, "data", "datas");
            }
        });
    }

    /** POST; the rows of clazz from datas, or from a list sent in message (then data). */
    public static <T> void httpReListMessage(Object body, String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<List<T>>(tag, sub) {
            @Override
            List<T> value(JSONObject res) {
                return rows(res, clazz, "datas", "message", "data");
            }
        });
    }

    /** POST; data as clazz (String: its text, JSONObject/Object/Map: parsed JSON). */
    public static <T> void httpRe(Object body, String url, final String tag, final Class<T> clazz, final OnSubscriber<T> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<T>(tag, sub) {
            @Override
            T value(JSONObject res) {
                return one(res.get("data"), clazz);
            }
        });
    }

    /** POST; data as clazz, or the first row of datas when there is no data. */
    public static <T> void httpRe1(Object body, String url, final String tag, final Class<T> clazz, final OnSubscriber<T> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<T>(tag, sub) {
            @Override
            T value(JSONObject res) {
                Object data = res.get("data");
                JSONArray datas = res.getJSONArray("datas");
                if (data == null && datas != null && !datas.isEmpty()) {
                    data = datas.get(0);
                }
                return one(data, clazz);
            }
        });
    }

    /** POST; the whole answer as a JSONObject (flag, shortMessage, data, ...), whatever its flag. */
    public static void http(Object body, String url, final String tag, final OnSubscriber<JSONObject> sub) {
        LibBaseHttp.sendJsonRequest(body, url, String.class, new Handler<JSONObject>(tag, sub) {
            @Override
            boolean checkFlag() {
                return false;
            }

            @Override
            JSONObject value(JSONObject res) {
                return res;
            }
        });
    }

    /** GET; data as clazz. */
    public static <T> void httpGet(String url, final String tag, final Class<T> clazz, final OnSubscriber<T> sub) {
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", String.class, new Handler<T>(tag, sub) {
            @Override
            T value(JSONObject res) {
                return one(res.get("data"), clazz);
            }
        });
    }

    /** GET; the rows as a list of clazz. */
    public static <T> void httpGetList(String url, final String tag, final Class<T> clazz, final OnSubscriber<List<T>> sub) {
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", String.class, new Handler<List<T>>(tag, sub) {
            @Override
            List<T> value(JSONObject res) {
                return rows(res, clazz, "datas", "data");
            }
        });
    }

    /** GET from the library's own server, whose answers have no envelope: the whole answer as clazz. */
    public static <T> void httpBookGet(String url, final String tag, final Class<T> clazz, final OnSubscriber<T> sub) {
        LibBaseHttp.sendJsonRequestMethod(null, url, "GET", String.class, new Handler<T>(tag, sub) {
            @Override
            boolean checkFlag() {
                return false;
            }

            @Override
            T value(JSONObject res) {
                return one(res, clazz);
            }
        });
    }

    /** Uploads the files of map (file_ser:upload, field "file"); the stored file's address (fileurl). */
    public static void upFile(Map<String, Object> map, String url, final String tag, final OnSubscriber<String> sub) {
        upload(map, url, tag, "fileurl", sub);
    }

    /** Uploads the files of map (file_ser:upload, field "file"); the stored file's id. */
    public static void upFileId(Map<String, Object> map, String url, final String tag, final OnSubscriber<String> sub) {
        upload(map, url, tag, "id", sub);
    }

    private static void upload(Map<String, Object> map, String url, final String tag, final String key, final OnSubscriber<String> sub) {
        LibBaseHttp.uploadFile(map, url, String.class, new Handler<String>(tag, sub) {
            @Override
            String value(JSONObject res) {
                Object data = res.get("data");
                if (data == null && res.getJSONArray("datas") != null && !res.getJSONArray("datas").isEmpty()) {
                    data = res.getJSONArray("datas").get(0);
                }
                if (data instanceof JSONObject) {
                    return ((JSONObject) data).getString(key);
                }
                return data == null ? null : String.valueOf(data);
            }
        });
    }

    /** data (a JSON value) as clazz. */
    @SuppressWarnings("unchecked")
    static <T> T one(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz == null || clazz == Object.class) {
            return (T) data;
        }
        if (clazz == String.class) {
            return (T) (data instanceof String ? data : JSON.toJSONString(data));
        }
        if (clazz.isInstance(data)) {
            return (T) data;
        }
        if (data instanceof String) {
            String text = (String) data;
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                return JSON.parseObject(text, clazz);
            } catch (Exception e) {
                return JSON.parseObject(JSON.toJSONString(text), clazz);
            }
        }
        return JSON.parseObject(JSON.toJSONString(data), clazz);
    }

    /** The first of keys that holds a list (or a JSON text of a list), as a list of clazz. */
    static <T> List<T> rows(JSONObject res, Class<T> clazz, String... keys) {
        for (String key : keys) {
            Object v = res.get(key);
            if (v instanceof String && ((String) v).trim().startsWith("[")) {
                try {
                    v = JSON.parseArray((String) v);
                } catch (Exception e) {
                    v = null;
                }
            }
            if (v instanceof JSONArray) {
                JSONArray arr = (JSONArray) v;
                List<T> list = new ArrayList<T>();
                for (int i = 0; i < arr.size(); i++) {
                    list.add(one(arr.get(i), clazz));
                }
                return list;
            }
        }
        return new ArrayList<T>();
    }

    /** Reads an answer (as text) and hands it to the subscriber. */
    abstract static class Handler<V> implements IDataListener<String> {
        private final String tag;
        private final OnSubscriber<V> sub;

        Handler(String tag, OnSubscriber<V> sub) {
            this.tag = tag;
            this.sub = sub;
        }

        /** Whether a false flag is an error (false: the answer is handed on as it is). */
        boolean checkFlag() {
            return true;
        }

        abstract V value(JSONObject res);

        @Override
        public void onSuccess(String text) {
            JSONObject res;
            try {
                Object parsed = JSON.parse(text);
                if (parsed instanceof JSONObject) {
                    res = (JSONObject) parsed;
                } else {
                    res = new JSONObject();
                    res.put("flag", true);
                    res.put("data", parsed);
                }
            } catch (Exception e) {
                finish(null, "数据解析异常");
                return;
            }
            // an upload's progress report, not its answer
            if ("loading".equals(res.getString("type"))) {
                return;
            }
            if (checkFlag() && !res.getBooleanValue("flag")) {
                String msg = res.getString("shortMessage");
                if (TextUtils.isEmpty(msg)) {
                    msg = res.getString("message");
                }
                finish(null, TextUtils.isEmpty(msg) ? "请求失败" : msg);
                return;
            }
            V value;
            try {
                value = value(res);
            } catch (Exception e) {
                finish(null, "数据解析异常");
                return;
            }
            DialogUtils.cencelLoadingDialog();
            if (sub != null) {
                sub.onSuccess(value, tag);
            }
        }

        @Override
        public void onFailure(Exception e) {
            finish(null, new ExceptionHandler().handlerByException(e));
        }

        private void finish(V value, String error) {
            DialogUtils.cencelLoadingDialog();
            if (sub != null) {
                sub.onError(error, tag);
            }
        }
    }
}
