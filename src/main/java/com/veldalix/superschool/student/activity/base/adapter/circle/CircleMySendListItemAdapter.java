/*
 * Binds circle posts to rows with avatar, poster, time, type label, title, shortened content, view
 * and like counts, and up to three inline photos. findView caches the row views, and buildAdapter
 * fills them per position from the inherited list, delegating photos to buildImgs. Taps go to the
 * callback from setI: "1" with the topic for the info area, and "2" with the position for a like.
 * zanMap decides which rows render as already liked.
 */
package com.veldalix.superschool.student.activity.base.adapter.circle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class CircleMySendListItemAdapter extends LibBaseAdapter<TopIc, CircleMySendListItemAdapter.ViewHolder> {
    LibBaseCallback call;
    /**
     * Info numbers of liked topics. Only a non-null lookup matters, so any Integer value marks a
     * like.
     */
    Map<String,Integer> zanMap=new HashMap<>();
    public void setI(LibBaseCallback i) {
        this.call = i;
    }

    public CircleMySendListItemAdapter(Context ctx) {
        this.context = ctx;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.layItemInfo  = (LinearLayout) convertView.findViewById(R.id.lay_item_info);
        holder.itemUserImg  = (ImageView) convertView.findViewById(R.id.item_userImg);
        holder.uname        = (TextView)  convertView.findViewById(R.id.item_uname);
        holder.dateTm       = (TextView)  convertView.findViewById(R.id.item_datetime);
        holder.item_type    = (TextView)  convertView.findViewById(R.id.item_type);
        holder.title        = (TextView)  convertView.findViewById(R.id.item_title);
        holder.content      = (TextView)  convertView.findViewById(R.id.item_content);
        holder.lookC        = (TextView)  convertView.findViewById(R.id.item_lookC);
        holder.likeC        = (TextView)  convertView.findViewById(R.id.item_likeC);
        holder.lay_img      = (LinearLayout) convertView.findViewById(R.id.lay_img);
        holder.layItemZan   = (LinearLayout) convertView.findViewById(R.id.lay_item_zan);
    }

    @Override
    public void buildAdapter(final int i, ViewHolder holder) {
        final TopIc w = li.get(i);
        // An empty or "undefined" head photo cancels any pending load and shows the default
        // face.
        if(!TextUtils.isEmpty(w.getHeadPhoto())&&!"undefined".equals(w.getHeadPhoto())){
            String uStr= GT_Config.serConf.getImg_ser()+w.getHeadPhoto();
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(uStr).apply(requestOptions).into(holder.itemUserImg);
        }else{
            Glide.with(context).clear(holder.itemUserImg);
            holder.itemUserImg.setImageResource(R.drawable.default_userface);
        }
        holder.uname.setText(w.getSendUserName());
        holder.dateTm.setText(w.getCreateTime());
        // The empty-string concatenation turns a null type into the text "null".
        holder.item_type.setText(w.getType()+"");
        // The literal type "二手圈" swaps the title for the merchant name.
        if("二手圈".equals(w.getType())){
            holder.title.setText(w.getMerchantName());
        }else {
            holder.title.setText(w.getTitle());
        }
        String str=w.getContent();
        // Text longer than 28 characters becomes its first 28 plus "...", so 40 characters shrink
        // to 31. A text of exactly 28 stays intact.
        if(!Tools.isEmpty(str)&&str.length()>28){
            str=str.substring(0,28)+"...";
        }
        holder.content.setText(str);

        holder.lookC.setText(w.getLookCount()+"");
        holder.likeC.setText(w.getThumbCount()+"");
        // The photo area is rebuilt on every bind that has photos and hidden when there are none,
        // so a recycled row never keeps another post's images.
        if(!TextUtils.isEmpty(w.getPhoto())){
            buildImgs(w, holder.lay_img);
            holder.lay_img.setVisibility(View.VISIBLE);
        }else{
            holder.lay_img.setVisibility(View.GONE);
        }

        holder.layItemInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(call!=null){
                    call.callback("1", w);
                }
            }
        });

        // When the info number is present, the row shows the blue count and selected icon and
        // loses its like listener, which blocks a second like. Otherwise grey styling is set, and
        // a tap sends code "2" with this position. Both branches reset all three properties
        // because rows are recycled.
        if(zanMap.get(w.getInfoNumber())!=null){
            holder.likeC.setTextColor(Color.parseColor("#71C0FF"));
            Drawable drawa = context.getResources().getDrawable(R.drawable.icon_arr_like_sel);
            holder.likeC.setCompoundDrawablesWithIntrinsicBounds(drawa, null, null, null);
            holder.layItemZan.setOnClickListener(null);
        }else{
            holder.likeC.setTextColor(Color.parseColor("#404040"));
            Drawable drawa = context.getResources().getDrawable(R.drawable.icon_arr_like_nor);
            holder.likeC.setCompoundDrawablesWithIntrinsicBounds(drawa, null, null, null);
            holder.layItemZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(call!=null){
                        call.callback("2", i);
                    }
                }
            });
        }
    }

    /**
     * Splits the comma-separated photo names, clears the container, and adds one weighted image
     * cell per name. Up to three cells share the row width equally.
     */
    public void buildImgs(TopIc w, final LinearLayout lay_img){
        String[] strs=w.getPhoto().split(",");
        lay_img.removeAllViews();
        // For "a,b,c,d" the loop adds cells for a, b and c, then stops at index 2. A single name
        // gives one full-width cell.
        for(int i=0;i<strs.length;i++){
            View img  = LayoutInflater.from(context).inflate(R.layout.activity_circle_list_item_image_item, null);
            // A width of 0 with weight 1 lets the cells split the row evenly. Margins are 5px on
            // the left, top and right.
            LinearLayout.LayoutParams imgP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,Gravity.CENTER);
            imgP.weight = 1; imgP.setMargins(5,5,5,0);
            ImageView itemImg = (ImageView) img.findViewById(R.id.item_img);
            // Each URL comes from GtHttpUrlUtils, using the "file_ser" key and the path download/
            // plus the file name. The image is loaded without any transformation.
            String urlS=GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/"+strs[i]);
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(urlS).into(itemImg);
            img.setLayoutParams(imgP);
            lay_img.addView(img);
            // show at most three images
            if(i==2){ break;}
        }
    }

    public class ViewHolder {
        public LinearLayout layItemInfo,layItemZan,lay_img; public ImageView itemUserImg;
        public TextView uname,dateTm, title,content, lookC,likeC,item_type;
    }
    @Override
    public int getLayout() {
        return R.layout.activity_circle_my_list_item;
    }


    /**
     * Returns the live map, so changes the caller makes affect the next bind.
     */
    public Map<String, Integer> getZanMap() {
        return zanMap;
    }

    public void setZanMap(Map<String, Integer> zanMap) {
        this.zanMap = zanMap;
    }
}
