/*
 * Each public load first passes canLoad, then source turns an empty String url into null, then the
 * request options are built and Glide fills the view. Because Glide shows the fallback drawable
 * for a null model, the placeholder variants show their placeholder for an empty url instead of
 * starting a request. The variants differ only in their options: plain, centre crop, circle crop,
 * rounded corners, a size query for server resizing, or a caller's RequestListener.
 */
package lib.goaltall.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images (urls, files, resources) into ImageViews with Glide; the placeholder shows while
 * loading and stays when the image cannot be had.
 */
public class GlideUtils {

    /** Glide refuses a load for a finished activity; such loads are skipped. */
    private static boolean canLoad(Context context, ImageView iv) {
        // With no context or no view there is nothing to load into, so the call is dropped.
        if (context == null || iv == null) {
            return false;
        }
        // Only Activity contexts are checked; an application context or any other Context always
        // passes.
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return true;
    }

    /**
     * Other objects, such as a File, Uri or Integer resource id, pass through unchanged.
     */
    private static Object source(Object url) {
        if (url instanceof String && TextUtils.isEmpty((String) url)) {
            return null;
        }
        return url;
    }

    public static void loadImg(Context context, Object url, ImageView iv) {
        if (!canLoad(context, iv)) {
            return;
        }
        Glide.with(context).load(source(url)).into(iv);
    }

    public static void loadImg(Context context, Object url, ImageView iv, int placeholder) {
        if (!canLoad(context, iv)) {
            return;
        }
        // The same drawable serves as placeholder, error and fallback, so the loading, failed and
        // null-source states all look alike.
        RequestOptions o = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        Glide.with(context).load(source(url)).apply(o).into(iv);
    }

    /** Like loadImg, with the image cropped to fill the view. */
    public static void loadImgOver(Context context, Object url, ImageView iv, int placeholder) {
        if (!canLoad(context, iv)) {
            return;
        }
        RequestOptions o = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder)
                .centerCrop();
        Glide.with(context).load(source(url)).apply(o).into(iv);
    }

    /**
     * Asks the image server for a resized copy: size is the resize parameter of the image
     * service, e.g. "h_800,w_800".
     */
    public static void loadImgImgSize(Context context, String url, ImageView iv, int placeholder, String size) {
        String u = url;
        // The resize query is added only to http urls that have no query yet: a.jpg with
        // h_800,w_800 becomes a.jpg?x-oss-process=image/resize,h_800,w_800, while a url that
        // already has ? or a local path loads unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("http") && !TextUtils.isEmpty(size) && !url.contains("?")) {
            u = url + "?x-oss-process=image/resize," + size;
        }
        loadImg(context, u, iv, placeholder);
    }

    public static void load(Context context, Object url, ImageView iv, int placeholder, RequestListener<Drawable> listener) {
        if (!canLoad(context, iv)) {
            return;
        }
        RequestOptions o = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        // The listener sees this request's success or failure, and its return value decides
        // whether Glide still sets the drawable on the view.
        Glide.with(context).load(source(url)).apply(o).listener(listener).into(iv);
    }

    public static void loadCircle(Context context, Object url, ImageView iv, int placeholder) {
        if (!canLoad(context, iv)) {
            return;
        }
        // circleCropTransform starts from options that already crop to a circle, and the same
        // placeholders are added to them.
        RequestOptions o = RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)
                .fallback(placeholder);
        Glide.with(context).load(source(url)).apply(o).into(iv);
    }

    /** Rounded corners of radius px. */
    public static void loadCorner(Context context, Object url, ImageView iv, int radius, int placeholder) {
        if (!canLoad(context, iv)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view.
        RequestOptions o = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(placeholder).error(placeholder).fallback(placeholder);
        Glide.with(context).load(source(url)).apply(o).into(iv);
    }
}
