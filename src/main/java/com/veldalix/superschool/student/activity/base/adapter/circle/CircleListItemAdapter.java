/*
 * Binds circle topics to feed rows: avatar, poster, time, view count, title, shortened content,
 * reply and like counts, and a grid of attached photos. buildAdapter reads each topic from the
 * inherited list into a holder filled by findView. It forwards taps to the callback from setI,
 * using string codes with either the topic or its position. Like state comes from zanMap, which
 * callers can read, update or replace. Rows whose info number is present render as liked and stop
 * accepting like taps.
 */
package com.veldalix.superschool.student.activity.base.adapter.circle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.CircleImgAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.Tools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;

public class CircleListItemAdapter extends LibBaseAdapter<TopIc, CircleListItemAdapter.ViewHolder> {
    LibBaseCallback call;
    /**
     * Keys are topic info numbers, and any non-null value marks that topic as liked. Only presence
     * is checked; the Integer itself is never read here.
     */
    Map<String,Integer> zanMap=new HashMap<>();
    public void setI(LibBaseCallback i) {
        this.call = i;
    }

    public CircleListItemAdapter(Context ctx) {
        this.context = ctx;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder rvHolder, View convertView) {
        rvHolder.layItemInfo  = (LinearLayout) convertView.findViewById(R.id.lay_item_info);
        rvHolder.itemUserImg  = (ImageView) convertView.findViewById(R.id.item_userImg);
        rvHolder.uname        = (TextView)  convertView.findViewById(R.id.item_uname);
        rvHolder.dateTm      = (TextView)  convertView.findViewById(R.id.item_datetime);
        rvHolder.title        = (TextView)  convertView.findViewById(R.id.item_title);
        rvHolder.content      = (TextView)  convertView.findViewById(R.id.item_content);
        rvHolder.replyC       = (TextView)  convertView.findViewById(R.id.item_replyC);
        rvHolder.likeC        = (TextView)  convertView.findViewById(R.id.item_likeC);
        rvHolder.lay_img      = (LinearLayout) convertView.findViewById(R.id.lay_img);
        rvHolder.layItemZan   = (LinearLayout) convertView.findViewById(R.id.lay_item_zan);

        rvHolder.tvLookCount= (TextView) convertView.findViewById(R.id.tv_look_count);
        rvHolder.llDown= (LinearLayout) convertView.findViewById(R.id.ll_down);

        rvHolder.gvImg= (GridView) convertView.findViewById(R.id.gv_img);
    }

    @Override
    public void buildAdapter(final int i, ViewHolder rvHolder) {
        final TopIc w = li.get(i);
        // The avatar is loaded only for a non-empty head photo other than "undefined",
        // center-cropped without animation. Otherwise the default face is shown.
        if(!TextUtils.isEmpty(w.getHeadPhoto())&&!"undefined".equals(w.getHeadPhoto())){
            String uStr= GT_Config.serConf.getImg_ser()+w.getHeadPhoto();

            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);

            Glide.with(context).load(uStr).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().into(rvHolder.itemUserImg);
        }else{
            rvHolder.itemUserImg.setImageDrawable(context.getResources().getDrawable(R.drawable.default_userface));
        }
        rvHolder.uname.setText(w.getSendUserName());
        rvHolder.dateTm.setText(w.getCreateTime());
        rvHolder.tvLookCount.setText(w.getLookCount()+"浏览");
        // Topics whose type equals "二手圈" show the merchant name as the title. All other topics
        // show their own title.
        if("二手圈".equals(w.getType())){
            rvHolder.title.setText(w.getMerchantName());
        }else {
            rvHolder.title.setText(w.getTitle());
        }

        String str=w.getContent();
        // Content over 28 characters is cut to its first 28 plus "...". A 30-character text
        // becomes 31 characters, while a text of exactly 28 is left whole.
        if(!Tools.isEmpty(str)&&str.length()>28){
            str=str.substring(0,28)+"...";
        }
        rvHolder.content.setText(str);

        rvHolder.replyC.setText(w.getReplyCount()+"");
        rvHolder.likeC.setText(w.getThumbCount()+"");
        // Photo holds comma-separated file names, passed as a list to a new CircleImgAdapter. For
        // example, "a.jpg,b.jpg" gives two grid cells. The photo area is hidden when the field is
        // empty.
        if(!TextUtils.isEmpty(w.getPhoto())){
            String[] strs=w.getPhoto().split(",");
            CircleImgAdapter adapter=new CircleImgAdapter(context);
            rvHolder.gvImg.setAdapter(adapter);
            adapter.setData(Arrays.asList(strs));
            rvHolder.lay_img.setVisibility(View.VISIBLE);
        }else{
            rvHolder.lay_img.setVisibility(View.GONE);
        }

        // Codes "1", "3" and "4" pass the topic for the info area, the reply count and the down
        // area. Code "2" passes the row position for a like. Handlers must tell the payload type
        // apart by code.
        rvHolder.layItemInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(call!=null){
                    call.callback("1", w);
                }
            }
        });
        rvHolder.replyC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call.callback("3",w);
            }
        });
        rvHolder.llDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               call.callback("4",w);
            }
        });
        // Liked rows get the blue count, the selected icon and a null listener, so a topic cannot
        // be liked twice from the list. Unliked rows get grey styling and a listener. Both
        // branches set every property because a recycled row may carry the other state.
        if(zanMap.get(w.getInfoNumber())!=null){
            rvHolder.likeC.setTextColor(Color.parseColor("#71C0FF"));
            Drawable drawa = context.getResources().getDrawable(R.drawable.icon_arr_like_sel);
            rvHolder.likeC.setCompoundDrawablesWithIntrinsicBounds(drawa, null, null, null);
            rvHolder.layItemZan.setOnClickListener(null);
        }else{
            rvHolder.likeC.setTextColor(Color.parseColor("#404040"));
            Drawable drawa = context.getResources().getDrawable(R.drawable.icon_arr_like_nor);
            rvHolder.likeC.setCompoundDrawablesWithIntrinsicBounds(drawa, null, null, null);
            rvHolder.layItemZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(call!=null){
                        call.callback("2", i);
                    }
                }
            });
        }
    }

    public void buildImgs(TopIc w, final LinearLayout lay_img){
        w.getPhoto().split(",");
    }

    public static class ViewHolder {
        public LinearLayout layItemInfo,layItemZan,lay_img; public ImageView itemUserImg;
        public TextView uname,dateTm,lookCount, title,content, replyC,likeC;public GridView gvImg;
        public TextView tvLookCount;
        public LinearLayout llDown;
    }
    @Override
    public int getLayout() {
        return R.layout.activity_circle_list_item;
    }


    /**
     * Returns the live map, not a copy, so additions made by the caller show on the next bind.
     */
    public Map<String, Integer> getZanMap() {
        return zanMap;
    }

    /**
     * Replaces the map wholesale; later binds read the new instance.
     */
    public void setZanMap(Map<String, Integer> zanMap) {
        this.zanMap = zanMap;
    }
}
