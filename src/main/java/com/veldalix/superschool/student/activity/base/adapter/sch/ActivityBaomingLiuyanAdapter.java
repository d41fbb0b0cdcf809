/*
 * Binds comment records to rows showing the author's name, the time, the text and a round avatar.
 * The model field, set through setModel, picks which record getters supply the data. "shetuan"
 * reads the comment name, content and picture fields. Any other value, including the default empty
 * string, reads the student name, comments and student image fields. findView must fill the holder
 * before buildAdapter uses it.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.common_moudle.entrty.oa.BaomingLiuyan;
import lib.goaltall.core.conf.GT_Config;

public class ActivityBaomingLiuyanAdapter extends LibBaseAdapter<BaomingLiuyan, ActivityBaomingLiuyanAdapter.ViewHolder>{
    /**
     * Compared with equals on every bind, so a change made with setModel only affects rows bound
     * afterwards.
     */
    String model = "";//model=shetuan 社团留言区
    public ActivityBaomingLiuyanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.item_username = (TextView)convertView.findViewById(R.id.item_username);
        h.item_datetime = (TextView)convertView.findViewById(R.id.item_datetime);
        h.item_content = (TextView)convertView.findViewById(R.id.item_content);
        h.item_userImg = (ImageView)convertView.findViewById(R.id.item_userImg);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        // Both branches set all four views from the record, so nothing from a reused row carries
        // over.
        BaomingLiuyan o = li.get(position);
        if("shetuan".equals(model)){
            h.item_username.setText(o.getCommentName());
            h.item_datetime.setText(o.getCreateTime());
            h.item_content.setText(o.getCommentContent());
            if(!Tools.isEmpty(o.getPicture())){
                // The picture value is appended as a path to the image server base from GT_Config,
                // with no separator added here.
                String url = GT_Config.serConf.getImg_ser()+o.getPicture();
                // Glide crops the image to a circle and may serve it from the disk or memory
                // cache.
                RequestOptions options = RequestOptions
                        .circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context).load(url).apply(options).into(h.item_userImg);
            }else{
                h.item_userImg.setImageResource(R.drawable.default_userface);
            }
        }else{
            h.item_username.setText(o.getStudentName());
            h.item_datetime.setText(o.getCreateTime());
            h.item_content.setText(o.getComments());
            if(!Tools.isEmpty(o.getStudentImg())){
                String url = GT_Config.serConf.getImg_ser()+o.getStudentImg();
                RequestOptions options = RequestOptions
                        .circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context).load(url).apply(options).into(h.item_userImg);
            }else{
                // Cancels any pending Glide load on this reused ImageView, so it cannot later
                // replace the default face set on the next line.
                Glide.with(context).clear(h.item_userImg);
                h.item_userImg.setImageResource(R.drawable.default_userface);
            }

        }
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_baoming_detail_liuyan_item;
    }

    public class ViewHolder{
        public TextView item_username;
        public TextView item_datetime;
        public TextView item_content;
        public ImageView item_userImg;
    }
}
