/*
 * Uploads files one at a time: each upload's success callback starts the next, collecting server
 * ids in a list shared along the chain. After the last path it reports them joined with commas in
 * path order. Blank paths are dropped before the chain starts; the first missing file, failed
 * request or answer without an id stops it with onError.
 */
package lib.goaltall.core.widget.filepicker;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Uploads files to file_ser:upload one after another and hands back the ids the server gave
 * them, joined by commas in the order of the paths.
 */
public class UploadManager {

    private static UploadManager instance;

    /**
     * Lazily creates one shared instance; synchronized so two first calls on different threads
     * still get the same object.
     */
    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    /**
     * Uploads every path; onSuccess gets "id1,id2,..." (an empty string for no paths), onError the
     * message of the first upload that fails (the rest are not sent).
     */
    public void upFileList(Context context, List<String> paths, String tag, OnSubscriber subscriber) {
        // Null or empty paths are dropped here, so a null list or one with only blanks goes
        // straight to onSuccess with an empty string.
        List<String> todo = new ArrayList<>();
        if (paths != null) {
            for (String p : paths) {
                if (!TextUtils.isEmpty(p)) {
                    todo.add(p);
                }
            }
        }
        next(context.getApplicationContext(), todo, 0, new ArrayList<String>(), tag, subscriber);
    }

    private void next(final Context context, final List<String> paths, final int index, final List<String> ids,
                      final String tag, final OnSubscriber subscriber) {
        // Past the last index the collected ids are reported, e.g. ids A and B give "A,B".
        if (index >= paths.size()) {
            subscriber.onSuccess(TextUtils.join(",", ids), tag);
            return;
        }
        File f = new File(paths.get(index));
        if (!f.isFile()) {
            subscriber.onError("文件不存在:" + paths.get(index), tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", f);
        LibBaseHttp.uploadFile(map, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                // A response of type "loading" neither advances nor ends the chain; the method
                // returns and waits for a later call from the same upload.
                if ("loading".equals(response.getType())) {
                    return;
                }
                String id = null;
                // The id is read from the JSON in the data field; a false flag, empty data or a
                // missing id all become an error with the server's message, or "上传失败" when it has
                // none.
                if (response.isFlag() && !TextUtils.isEmpty(response.getData())) {
                    JSONObject o = JSONObject.parseObject(response.getData());
                    id = o == null ? null : o.getString("id");
                }
                if (TextUtils.isEmpty(id)) {
                    String msg = response.getMessage();
                    subscriber.onError(TextUtils.isEmpty(msg) ? "上传失败" : msg, tag);
                    return;
                }
                ids.add(id);
                next(context, paths, index + 1, ids, tag, subscriber);
            }

            @Override
            public void onFailure(Exception e) {
                subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
            }
        });
    }
}
