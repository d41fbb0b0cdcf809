/*
 * Shrinks a batch of image files on a worker thread and hands back their new paths. A caller
 * builds one instance with its paths and listener, then calls start(). The thread runs compress on
 * each path in turn and posts either the full result list or the first failure to the main looper.
 * Paths that cannot be decoded pass through unchanged.
 */
package lib.goaltall.core.conf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses chosen pictures before upload: each is scaled down to at most MAX_SIDE pixels on its
 * longer side and saved as a JPEG (quality QUALITY) in the app's cache; start() works off the main
 * thread and reports the new paths (in the same order) or the error on the main thread.
 */
public class CompressManager {

    public interface CompressListener {
        void onFinish(List<String> list);

        void onError(Throwable throwable);
    }

    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;

    private final Context context;
    private final List<String> paths;
    private final CompressListener listener;

    public CompressManager(Context context, List<String> paths, CompressListener listener) {
        this.context = context;
        // Copies the caller's list so later changes to it do not affect a running compression;
        // null becomes an empty list, which makes start() report an empty result.
        this.paths = paths == null ? new ArrayList<String>() : new ArrayList<String>(paths);
        this.listener = listener;
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A throw from any single path stops the loop, so the listener gets onError alone
                // and none of the paths already done.
                try {
                    final List<String> out = new ArrayList<String>();
                    for (String p : paths) {
                        out.add(compress(p));
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onFinish(out);
                            }
                        }
                    });
                } catch (final Throwable t) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(t);
                            }
                        }
                    });
                }
            }
        }, "CompressManager").start();
    }

    /**
     * Reads the bounds first so the sample size is chosen without loading the full bitmap; an
     * exception from opening or writing the target propagates to start().
     */
    private String compress(String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            // not a picture this device can read: sent as it is
            return path;
        }
        int sample = 1;
        // Doubles the sample until the rounded-up longer side fits MAX_SIDE. A 2560-pixel side
        // stops at 2, giving 1280. A 4000-pixel side goes to 2000, then 1000, and stops at 4.
        while ((Math.max(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // The name is the current millisecond time, an underscore and the source name without its
        // last extension, so IMG_1.png becomes <millis>_IMG_1.jpg; a name with no dot is kept
        // whole.
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        OutputStream os = new FileOutputStream(target);
        // The stream is closed and the bitmap recycled even when encoding throws, and the
        // exception still reaches start().
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            os.close();
            bitmap.recycle();
        }
        return target.getPath();
    }
}
