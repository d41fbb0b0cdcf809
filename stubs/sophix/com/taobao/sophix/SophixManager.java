// Stand-in for Alibaba's Sophix hot-patch SDK (com.taobao.sophix.SophixManager): queryAndLoadNewPatch
// asks Alibaba's patch service for a new patch, a service that does not exist here; the call lets
// the app's code run and loads nothing.
package com.taobao.sophix;

import android.util.Log;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
        Log.i("SophixManager", "queryAndLoadNewPatch: no patch service on this host");
    }
}
