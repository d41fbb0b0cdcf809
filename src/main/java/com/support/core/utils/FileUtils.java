/*
 * Maps a file extension to a MIME type, first from a fixed table of common document, image, audio,
 * video and archive types, then from the platform's MimeTypeMap, and finally to the wildcard type.
 * The table is filled once in the static block and is only read after that.
 */
package com.support.core.utils;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * File helpers.
 */
public class FileUtils {

    private static final Map<String, String> TYPES = new HashMap<String, String>();

    static {
        TYPES.put("doc", "application/msword");
        TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        TYPES.put("xls", "application/vnd.ms-excel");
        TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        TYPES.put("ppt", "application/vnd.ms-powerpoint");
        TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        TYPES.put("pdf", "application/pdf");
        TYPES.put("txt", "text/plain");
        TYPES.put("htm", "text/html");
        TYPES.put("html", "text/html");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("wav", "audio/x-wav");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("apk", "application/vnd.android.package-archive");
        TYPES.put("zip", "application/zip");
        TYPES.put("rar", "application/x-rar-compressed");
    }

    /** The MIME type of a file extension (without the dot); "*&#47;*" when unknown. */
    public static String getFileType(String extension) {
        if (extension == null) {
            return "*/*";
        }
        // Lowercasing with the ROOT locale makes "PDF" match "pdf" whatever the device language;
        // the leading dot is then stripped, so ".Docx" looks up "docx".
        String ext = extension.toLowerCase(Locale.ROOT);
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        // The table is checked first, so its entries take precedence over the platform's answer
        // for the same extension.
        String t = TYPES.get(ext);
        if (t == null) {
            t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return t == null ? "*/*" : t;
    }
}
