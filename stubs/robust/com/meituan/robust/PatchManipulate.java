// Stand-in for Robust (com.meituan.robust.PatchManipulate): what an app implements to list, check
// and fetch its hot patches. Nothing here applies patches (see Patch).
package com.meituan.robust;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulate {

    protected abstract List<Patch> fetchPatchList(Context context);

    protected abstract boolean verifyPatch(Context context, Patch patch);

    protected abstract boolean ensurePatchExist(Patch patch);
}
