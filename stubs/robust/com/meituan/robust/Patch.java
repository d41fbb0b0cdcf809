// Stand-in for Robust (com.meituan.robust.Patch): the description of one hot patch (name, where it
// is stored, where it is copied to, which PatchesInfo class it holds). Robust's patching works on
// classes instrumented at build time, which this build does not do; this holds the data the app's
// PatchManipulate fills in.
package com.meituan.robust;

public class Patch {

    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public String getPatchesInfoImplClassFullName() {
        return patchesInfoImplClassFullName;
    }

    public void setPatchesInfoImplClassFullName(String patchesInfoImplClassFullName) {
        this.patchesInfoImplClassFullName = patchesInfoImplClassFullName;
    }
}
