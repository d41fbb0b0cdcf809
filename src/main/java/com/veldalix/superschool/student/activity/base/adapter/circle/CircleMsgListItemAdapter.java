/*
 * Renders topic replies as message rows showing avatar, author name, time and reply text. findView
 * caches the row's views in the holder, and buildAdapter fills them from the inherited list. The
 * top info and reply sections of the layout are hidden on each bind. No callback is exposed, so
 * rows raise no events from this adapter.
 */
package com.veldalix.superschool.student.activity.base.adapter.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.conf.GT_Config;

public class CircleMsgListItemAdapter extends LibBaseAdapter<TopicReply, CircleMsgListItemAdapter.ViewHolder> {

    public CircleMsgListItemAdapter(Context ctx) {
        this.context = ctx;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder rvHolder, View convertView) {
        rvHolder.itemUserImg = (ImageView) convertView.findViewById(R.id.item_userImg);
        rvHolder.uname    = (TextView)  convertView.findViewById(R.id.item_username);
        rvHolder.dateT    = (TextView)  convertView.findViewById(R.id.item_datetime);
        rvHolder.content  = (TextView)  convertView.findViewById(R.id.item_content);
        rvHolder.lay_img  = (LinearLayout) convertView.findViewById(R.id.lay_img);
        rvHolder.lay_topInfo = (LinearLayout) convertView.findViewById(R.id.lay_topInfo);
        rvHolder.lay_reply = (LinearLayout) convertView.findViewById(R.id.lay_reply);

    }

    @Override
    public void buildAdapter(int i, ViewHolder rvHolder) {
        TopicReply trep = li.get(i);
        // With an empty or "undefined" photo, any pending load is cancelled and the default face
        // is shown.
        if(!TextUtils.isEmpty(trep.getPhoto())&&!"undefined".equals(trep.getPhoto())) {
            // The photo path is appended to the image server base with no separator added. It is
            // then loaded circle-cropped, with full disk caching and the memory cache left on.
            String uStr = GT_Config.serConf.getImg_ser() + trep.getPhoto();
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(uStr).apply(requestOptions).into(rvHolder.itemUserImg);
        } else {
            Glide.with(context).clear(rvHolder.itemUserImg);
            rvHolder.itemUserImg.setImageResource(R.drawable.default_userface);
        }
        rvHolder.uname.setText(trep.getRealName());
        rvHolder.dateT.setText(trep.getCreateTime());
        rvHolder.content.setText(trep.getReplyContent());

        // Both sections are hidden on every bind, so a recycled view never shows them whatever the
        // layout's default is.
        rvHolder.lay_topInfo.setVisibility(View.GONE);
        rvHolder.lay_reply.setVisibility(View.GONE);

    }

    /**
     * Holds the views looked up once per inflated row. lay_img is found but never filled by this
     * adapter.
     */
    public class ViewHolder {
        public ImageView itemUserImg; public TextView uname,dateT, content;
        public LinearLayout lay_img;
        public LinearLayout lay_topInfo;
        public LinearLayout lay_reply;
    }
    /**
     * Supplies the row layout whose ids findView expects.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_circle_msg_list_item;
    }
}
