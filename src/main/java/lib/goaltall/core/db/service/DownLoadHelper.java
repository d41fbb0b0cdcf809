/*
 * The two downLoadFile overloads share one path: the short form derives a file name from the
 * address and hands over to the long form, which picks the folder, builds a GET with the stored
 * token header and enqueues it on one lazily built OkHttpClient. The body is streamed to the file
 * in 8 KB chunks on OkHttp's thread, while every listener call is posted through the MAIN handler.
 * installApk stands apart and only opens the installer for a path it is given.
 */
package lib.goaltall.core.db.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.support.core.db.SharePreferenceTools;
import com.support.core.http.LibBaseHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (an app update, a document from file_ser:download/{id}) into the app's download
 * folder, reporting progress, and installs a downloaded apk. Callbacks come on the main thread.
 */
public class DownLoadHelper {

    /**
     * May be null: each call into it is checked first, so a download can run unobserved.
     */
    public interface DownloadListener {
        /** name: the file's name (or address); progress: 0-100. */
        void onProgress(String name, int progress);

        void onFinishDownload(String name, File file);

        void onFail(String cause, String name);
    }

    private static OkHttpClient client;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Downloads url; the file is named after the last part of the address. */
    public static void downLoadFile(Context context, String url, DownloadListener listener) {
        // Cuts off any query or fragment, then keeps what follows the last slash:
        // "a/b/app.apk?v=2#x" gives "app.apk"; an address ending in a slash leaves an empty name,
        // and a null address gives "download", both caught by the check below.
        String name = url == null ? "download" : url.replaceAll("[?#].*$", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.length() == 0) {
            name = "download";
        }
        downLoadFile(context, url, name, listener);
    }

    /** Downloads url into a file of the given name. */
    public static void downLoadFile(Context context, final String url, final String fileName, final DownloadListener listener) {
        // getExternalFilesDir returns null when external storage is not available; the "download"
        // subfolder of the internal files folder is used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        // The result of mkdirs is not checked; if the folder is still missing, opening the file
        // later throws and ends in onFail.
        dir.mkdirs();
        final File target = new File(dir, fileName);
        Request.Builder builder;
        try {
            // A null or malformed address makes the builder throw; the failure is reported through
            // onFail and no request is sent.
            builder = new Request.Builder().url(url).get();
        } catch (Exception e) {
            fail(listener, "下载地址错误", fileName);
            return;
        }
        String token = SharePreferenceTools.getStringValue(LibBaseHttp.TOKEN_KEY, context);
        if (token != null && token.length() > 0) {
            builder.header(LibBaseHttp.TOKEN_HEADER, token);
        }
        // enqueue returns at once; the callback below runs on an OkHttp worker thread, not the
        // main thread.
        client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, "下载失败", fileName);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed before reporting, and the cause carries the HTTP code,
                // e.g. a 404 gives "下载失败:404".
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    fail(listener, "下载失败:" + response.code(), fileName);
                    return;
                }
                // contentLength is -1 when no length is sent; pct then stays 0 and only
                // onFinishDownload marks the end.
                long total = response.body().contentLength();
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = response.body().byteStream();
                    out = new FileOutputStream(target);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        // done*100 is long arithmetic, so large files don't overflow; for total
                        // 8,192,000 with full 8192-byte reads, each read adds 0.1%, so pct changes
                        // every tenth read and at most 101 progress calls are posted.
                        final int pct = total > 0 ? (int) (done * 100 / total) : 0;
                        if (pct != last) {
                            last = pct;
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onProgress(fileName, pct);
                                    }
                                }
                            });
                        }
                    }
                    out.flush();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFinishDownload(fileName, target);
                            }
                        }
                    });
                } catch (IOException e) {
                    // Any read or write IOException ends the loop and reports one onFail; no
                    // finish call is posted then.
                    fail(listener, "下载失败", fileName);
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException ignored) {
                        // nothing left to do
                    }
                    response.close();
                }
            }
        });
    }

    /** Opens the system installer for the apk at path. */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                uri = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // If no activity handles the intent, the error is only printed and the caller gets no
            // signal.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * synchronized so two downloads started together on different threads cannot each build a
     * client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /**
     * Every failure path comes through here, so onFail always reaches the listener on the main
     * thread.
     */
    private static void fail(final DownloadListener listener, final String cause, final String name) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFail(cause, name);
                }
            }
        });
    }
}
