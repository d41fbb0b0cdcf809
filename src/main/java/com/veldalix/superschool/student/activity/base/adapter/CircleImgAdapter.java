/*
 * List adapter over image file ids for item_circle_img rows: findView caches the image view in a
 * ViewHolder, and buildAdapter loads the id at each position into it as a centre-cropped file_ser
 * download.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class CircleImgAdapter extends LibBaseAdapter<String, CircleImgAdapter.ViewHolder> {
    public CircleImgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parent) {
        holder.img = parent.findViewById(R.id.iv_img);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is the base adapter's data list; the id is appended after "download/" to form the
        // request path.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download"+"/"+li.get(position));
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(holder.img);
    }

    @Override
    public int getLayout() {
        return R.layout.item_circle_img;
    }

    public static class ViewHolder {
        public ImageView img;
    }
}
