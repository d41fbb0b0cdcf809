/*
 * Supplies the Robust hot-patch framework with one patch description and prepares that patch
 * before it is loaded. fetchPatchList reads the APK hash and returns a single Patch whose local
 * path is robust/patch under the app's files directory. verifyPatch then gives that same Patch a
 * temp path under the cache directory and copies the file there with copy. A missing or unreadable
 * patch file surfaces as a RuntimeException from verifyPatch, and ensurePatchExist reports the
 * patch as present without checking anything.
 */
package com.veldalix.superschool.student.activity.patchimp;

import android.content.Context;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustApkHashUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lib.alibaba.core.utils.LogUtil;

public class PatchManipulateImp extends PatchManipulate {

    @Override
    protected List<Patch> fetchPatchList(Context context) {
        RobustApkHashUtils.readRobustApkHash(context);
        Patch patch = new Patch();
        patch.setName("super_teacher");
        //patch下载存储路径
        patch.setLocalPath(context.getFilesDir().getPath() + File.separator + "robust" + File.separator + "patch");

        LogUtil.i("robust LocalPath",context.getFilesDir().getPath() + File.separator + "robust" + File.separator + "patch");

        patch.setPatchesInfoImplClassFullName("com.meituan.robust.patch.PatchesInfoImpl");
        List<Patch> patches = new ArrayList<>();
        patches.add(patch);
        return patches;
    }

    @Override
    protected boolean verifyPatch(Context context, Patch patch) {
        //放在手机安装APP目录下
        patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator + "patch");

        LogUtil.i("robust TempPath",context.getCacheDir() + File.separator + "robust" + File.separator + "patch");

        try {
            // Relies on the local path set in fetchPatchList; any failure, including the
            // missing-source RuntimeException thrown by copy, is rewrapped here so the message
            // names both paths.
            copy(patch.getLocalPath(), patch.getTempPath());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(patch.getLocalPath() + "copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return true;
    }

    public void copy(String srcPath, String dstPath) throws IOException {
        File src = new File(srcPath);
        // Checked before any directory is created, so a missing patch leaves the cache tree
        // untouched.
        if (!src.exists()) {
            throw new RuntimeException("source patch does not exist ");
        }
        File dst = new File(dstPath);
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        // The nested finally blocks close the output before the input, and the input is still
        // closed if opening the output throws; an existing file at dstPath is overwritten.
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    @Override
    protected boolean ensurePatchExist(Patch patch) {
        return true;
    }
}
