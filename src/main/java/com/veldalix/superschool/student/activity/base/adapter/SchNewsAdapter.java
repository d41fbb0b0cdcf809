/*
 * List adapter for campus news: each row shows the title, a shortened text form of the content,
 * the creation time and an optional rounded-corner image. Image loads go through the Activity set
 * with setCurActivity, so the caller must set it before any row with an image is bound.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SchNews;

public class SchNewsAdapter extends LibBaseAdapter<SchNews, SchNewsAdapter.ViewHolder> {

    public SchNewsAdapter(Context context) {
        this.context= context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parent) {
        holder.img= (ImageView) parent.findViewById(R.id.item_img);
        holder.time=(TextView)parent.findViewById(R.id.item_time);
        holder.title=(TextView)parent.findViewById(R.id.item_title);
        holder.con= (TextView) parent.findViewById(R.id.item_content);

    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        SchNews news=li.get(position);
        holder.title.setText(news.getCampusTitle());

        // The content is converted by Tools.Html2Text before trimming, so the 28-character limit
        // applies to its result; e.g. 40 characters become the first 28 plus "...", 31 in all.
        String content= Tools.Html2Text(news.getCampusContent());
        // 内容过长时截断显示
        if(!Tools.isEmpty(content)&&content.length()>28) {
            content=content.substring(0,28)+"...";
        }
        holder.con.setText(content);
        holder.time.setText(news.getCreateTime());
        if(!TextUtils.isEmpty(news.getCampusImage())) {
            String url= GtHttpUrlUtils.getHttpReqUrl(context,"file_ser","download/"+news.getCampusImage());
            RequestOptions options = RequestOptions
                    .circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)              //缓存全尺寸
                    .skipMemoryCache(false)
                    .centerCrop();
            // RoundedCorners takes its radius in pixels, so the corners are 30 px whatever the
            // screen density.
            RequestOptions cornerOptions =  RequestOptions.bitmapTransform(new RoundedCorners(30));
            // Glide refuses to start a load for a destroyed Activity, so rows bound while the
            // Activity is finishing skip the image, and the try block keeps any load error from
            // breaking the bind.
            if(!curActivity.isFinishing()){
                try {
                    Glide.with(curActivity)
                            .load(url)
                            .apply(cornerOptions)
                            .into(holder.img);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Without an image, the recycled view's pending request is cancelled and its
                // drawable cleared, so it does not keep the previous row's picture.
                Glide.with(holder.img).clear(holder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.img.setImageDrawable(null);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.home_news_list_item;
    }
    public class ViewHolder{
        public ImageView img;
        public TextView title;
        public TextView time;
        public TextView con;

    }
    /**
     * Activity used as the Glide scope and for the finishing check in buildAdapter; it stays null
     * until setCurActivity is called.
     */
    Activity curActivity;

    public Activity getCurActivity() {
        return curActivity;
    }

    public void setCurActivity(Activity curActivity) {
        this.curActivity = curActivity;
    }
}
