// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.model.ImageInfo): one captured image
// as base64 JPEG (getSecBase64 is the same here: no SDK encryption), with its size.
package com.baidu.idl.face.platform.model;

public class ImageInfo {

    private final String base64;
    private final int width;
    private final int height;

    public ImageInfo(String base64, int width, int height) {
        this.base64 = base64;
        this.width = width;
        this.height = height;
    }

    public String getBase64() {
        return base64;
    }

    public String getSecBase64() {
        return base64;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
