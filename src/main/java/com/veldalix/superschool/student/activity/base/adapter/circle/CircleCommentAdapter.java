/*
 * Shows replies to a circle topic as list rows, each with an avatar, author name, time and reply
 * text. When a reply targets another user, its text is prefixed with an @mention. findView fills
 * the view holder once, and buildAdapter then rebinds it for each position from the inherited
 * list. Taps on a row's arrow area go to the callback set through setI. buildImgs can expand a
 * reply's child replies into stacked copies of the same row layout.
 */
package com.veldalix.superschool.student.activity.base.adapter.circle;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.conf.GT_Config;

public class CircleCommentAdapter extends LibBaseAdapter<TopicReply, CircleCommentAdapter.ViewHolder> {
    /**
     * Receives row events. It stays null until setI is called, and until then arrow taps are
     * ignored.
     */
    LibBaseCallback call;
    public void setI(LibBaseCallback i) {
        this.call = i;
    }

    public CircleCommentAdapter(Context ctx) {
        this.context = ctx;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder rvHolder, View convertView) {
        rvHolder.uname    = (TextView) convertView.findViewById(R.id.item_username);
        rvHolder.dateT    = (TextView) convertView.findViewById(R.id.item_datetime);
        rvHolder.content  = (TextView) convertView.findViewById(R.id.item_content);
        rvHolder.lay_img  = (LinearLayout) convertView.findViewById(R.id.lay_img);
        rvHolder.lay_arrrightimg = (LinearLayout) convertView.findViewById(R.id.lay_arrrightimg);
        rvHolder.itemUserImg = (ImageView)convertView.findViewById(R.id.item_userImg);
    }

    @Override
    public void buildAdapter(int i, ViewHolder rvHolder) {
        final TopicReply w = li.get(i);
        // A photo is usable only when it is non-empty and not the literal "undefined". It is
        // appended to the image server base with no separator added, then loaded circle-cropped
        // with full disk caching. Otherwise the default face drawable is set.
        if(!TextUtils.isEmpty(w.getPhoto())&&!"undefined".equals(w.getPhoto())){
            String uStr= GT_Config.serConf.getImg_ser()+w.getPhoto();
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);

            Glide.with(context).load(uStr).apply(requestOptions).into(rvHolder.itemUserImg);
        }else{
            rvHolder.itemUserImg.setImageDrawable(context.getResources().getDrawable(R.drawable.default_userface));
        }
        rvHolder.uname.setText(w.getRealName());
        rvHolder.dateT.setText(w.getCreateTime());
        String replyC=w.getReplyContent();
        // A target uid of "0" means a direct reply, shown as plain text. Any other value, null
        // included, takes the mention branch. For target name Name and text ok, the HTML is 回复
        // <font color='#71C0FF'>@Name</font> ok, rendered with the mention in blue.
        if ("0".equals(w.getToUid())) {
            rvHolder.content.setText(replyC);
        } else {
            String source = "回复 <font color='#71C0FF'>@"+w.getToUserFromName()+"</font> "+replyC;
            rvHolder.content.setText(Html.fromHtml(source));
        }
        // A new listener is set on each bind and captures this row's reply, so code "1" reports
        // the item the row currently shows.
        rvHolder.lay_arrrightimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(call!=null){
                    call.callback("1", w);
                }
            }
        });
    }

    /**
     * Clears lay_img, then inflates one comment-row view per child reply and fills its name, time
     * and text. Each child's arrow area is hidden, so nested replies send no events. Each child is
     * added with weight 1 and 5px side margins. A child without a usable photo keeps whatever the
     * inflated layout shows, because no default face is set here.
     */
    public void buildImgs(ViewHolder holder,TopicReply reply){
        holder.lay_img.removeAllViews();
        for (int i = 0; i < reply.getChildList().size(); i++) {
            View img  = LayoutInflater.from(context).inflate(R.layout.activity_circle_detail_comment_list_item, null);
            LinearLayout.LayoutParams imgP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
            imgP.weight = 1; imgP.setMargins(5, 0, 5, 0);
            TopicReply trep = reply.getChildList().get(i);
            TextView uname    = (TextView) img.findViewById(R.id.item_username);
            TextView dateT    = (TextView) img.findViewById(R.id.item_datetime);
            TextView content  = (TextView) img.findViewById(R.id.item_content);
            LinearLayout lay_t  = (LinearLayout) img.findViewById(R.id.lay_arrrightimg);
            ImageView itemUserImg  = (ImageView) img.findViewById(R.id.item_userImg);

            uname.setText(trep.getRealName());
            dateT.setText(trep.getCreateTime());
            content.setText(trep.getReplyContent());
            lay_t.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(trep.getPhoto())&&!"undefined".equals(trep.getPhoto())){
                String uStr= GT_Config.serConf.getImg_ser()+trep.getPhoto();
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);

                Glide.with(context).load(uStr).apply(requestOptions).into(itemUserImg);
            }

            img.setLayoutParams(imgP);
            holder.lay_img.addView(img);
        }
    }

    public class ViewHolder {
        public TextView uname,dateT, content; public LinearLayout lay_img,lay_arrrightimg;public ImageView itemUserImg;
    }
    @Override
    public int getLayout() {
        return R.layout.activity_circle_detail_comment_list_item;
    }

}
