// Stand-in for Robust (com.meituan.robust.RobustApkHashUtils): reads the APK hash that Robust's
// build step writes into the assets as "robust.apkhash"; null when the build wrote none (as here).
package com.meituan.robust;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class RobustApkHashUtils {

    private static final String ROBUST_APK_HASH_FILE_NAME = "robust.apkhash";

    public static String readRobustApkHash(Context context) {
        try (InputStream in = context.getAssets().open(ROBUST_APK_HASH_FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
