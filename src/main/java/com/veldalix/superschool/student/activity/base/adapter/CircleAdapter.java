/*
 * Binds circle posts (TopIc) into item_circle rows for a RecyclerView: each row shows the poster's
 * avatar, texts and counters, a three-column photo grid driven by the nested CircleImgAdapter, and
 * a like icon whose style depends on whether the post's info number is in the list passed to
 * setList. Taps on the like and comment areas are not handled here but registered as child clicks
 * for the hosting screen.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.widget.SpaceDecoration;

public class CircleAdapter extends BaseQuickAdapter<TopIc, BaseViewHolder> {

    /**
     * Info numbers of the posts drawn in the liked style, matched against TopIc.getInfoNumber() in
     * convert.
     */
    private List<String> list;

    /**
     * Replacing the list rebinds every row through notifyDataSetChanged, so like styles update
     * without reloading the posts.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    public CircleAdapter(@Nullable List<TopIc> data) {
        super(R.layout.item_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopIc item) {
        String url;
        // The avatar loads only when the server config is present; otherwise the image view is
        // left untouched.
        if (GT_Config.serConf != null) {
            // The avatar URL is the image server prefix joined directly to the head photo value,
            // with no separator added.
            url = GT_Config.serConf.getImg_ser() + item.getHeadPhoto();
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions()
                            .error(R.drawable.default_userface)
                            .placeholder(R.drawable.default_userface)
                            .circleCrop()
                            .override(200, 200)
                    )
                    .into((ImageView) helper.getView(R.id.iv_user_face));
        }
        helper.setText(R.id.tv_user_name, item.getSendUserName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Posts of type "二手圈" show the merchant name as the title; all other types show their own
        // title.
        helper.setText(R.id.tv_title, "二手圈".equals(item.getType()) ? item.getMerchantName() : item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_like_count, item.getThumbCount() + "");
        helper.setText(R.id.tv_comment_count, item.getReplyCount());
        helper.setText(R.id.tv_browse_count, item.getLookCount()+"");

        RecyclerView rvPpotos = helper.getView(R.id.rv_photo);
        if (!TextUtils.isEmpty(item.getPhoto())) {
            rvPpotos.setVisibility(View.VISIBLE);
            // The photo field is a comma-separated list, e.g. "a,b,c" gives three cells in the
            // three-column grid; the image adapter turns each value into a download URL.
            String[] array = item.getPhoto().split(",");
            CircleImgAdapter imgAdapter = new CircleImgAdapter(Arrays.asList(array));
            rvPpotos.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Rows are recycled, so the spacing decoration is added only on the first bind of this
            // RecyclerView; adding it on every bind would stack the gaps.
            if (rvPpotos.getItemDecorationCount() == 0) {
                int spValue = DensityUtils.dp2px(mContext,15.0F);
                SpaceDecoration itemDecoration = new SpaceDecoration(spValue, mContext.getResources().getColor(R.color.color_ffffff));
                itemDecoration.setPaddingEdgeSide(false);
                itemDecoration.setmDrawLastItem(false);
                rvPpotos.addItemDecoration(itemDecoration);
            }
            rvPpotos.setAdapter(imgAdapter);
        } else {
            // Hiding the grid on posts without photos keeps a recycled row from showing the
            // previous post's images.
            rvPpotos.setVisibility(View.GONE);
        }
        // With list null or empty, the like icon and count color get the normal style.
        ImageView ivLike = helper.getView(R.id.iv_ic_like);
        TextView tvLikeCount = helper.getView(R.id.tv_like_count);
        if (list != null && list.contains(item.getInfoNumber())) {
            ivLike.setImageResource(R.mipmap.ic_like_count_select);
            tvLikeCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_5aa9df));
        } else {
            ivLike.setImageResource(R.mipmap.ic_like_count_normal);
            tvLikeCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_404040));
        }

        // These register the like and comment areas as child views whose taps go to the adapter's
        // item child click listener, set by the owning screen.
        helper.addOnClickListener(R.id.ll_ic_like);
        helper.addOnClickListener(R.id.ll_ic_comment);
    }

    /**
     * Grid adapter for one post's photo ids; inside CircleAdapter this member class, not the
     * top-level CircleImgAdapter of the same package, is the one that convert uses.
     */
    public static class CircleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CircleImgAdapter(@Nullable List<String> data) {
            super(R.layout.item_circle_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "download" + "/" + item);
            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_img));
            // A tap opens the image pager with the download URLs of every photo in this post,
            // starting at the tapped cell's adapter position, e.g. the second of three photos
            // opens at index 1.
            helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> urls = new ArrayList<>();
                    for (String s : getData()) {
                        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "download" + "/" + s);
                        urls.add(url);
                    }
                    Intent intentPhoto = new Intent(mContext, ImagePagerActivity.class);
                    intentPhoto.putExtra("image_urls", (Serializable) urls);
                    intentPhoto.putExtra("image_index", helper.getAdapterPosition());
                    mContext.startActivity(intentPhoto);
                }
            });
        }
    }
}
