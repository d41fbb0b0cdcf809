/*
 * Adapts the banner library's image loader interface. createImageView supplies a plain ImageView,
 * and displayImage fills it by passing the path's string form to GlideUtils.loadImg.
 */
package com.veldalix.superschool.student.activity.db;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

import lib.goaltall.core.utils.GlideUtils;

public class BannerLoader implements ImageLoaderInterface<ImageView> {

    /**
     * The path is turned into text with toString, so a null path throws NullPointerException
     * before any load starts.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //使用的时候，在方法内 直接使用GlideUtils.loadImg();
        GlideUtils.loadImg(context,path.toString(),imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
