/*
 * Loads each banner page's image: createImageView supplies a plain ImageView and displayImage
 * fills it through Glide from a file-service download URL.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoaderInterface;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class BannerLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url="";
        // Only a non-empty path with no "." becomes a URL, e.g. "abc123" gives the file_ser
        // address for "download/abc123"; any other path leaves url empty.
        if (!TextUtils.isEmpty(path.toString())&&!path.toString().contains(".")){
            url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/"+path);
        }
        //Glide 加载图片简单用法
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
