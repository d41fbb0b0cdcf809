/*
 * Binds each evaluation to an item_oto_shop_evaluate row: reviewer name, time, text, star rating,
 * a circular face image and a three-column grid of attached photos. The photos come from the
 * comma-separated accessory string. Each grid gets its own EvaluateImgAdapter. Tapping a thumbnail
 * rebuilds full URLs from the same string and opens ImagePagerActivity at that index. Rows are
 * recycled, so both branches of the name check and of the photo check reset the views they touch.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.utils.TestUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 评价适配器
 *
 */
public class EvaluateAdapter extends BaseQuickAdapter<EvaluationListBean,BaseViewHolder> {


    public EvaluateAdapter(@Nullable List<EvaluationListBean> data) {
        super(R.layout.item_oto_shop_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationListBean item) {
        // The name is set only when an order manager is present. Otherwise tv_user_name is
        // cleared.
        if (item.getOrderManager() != null) {
            helper.setText(R.id.tv_user_name, TestUtil.checkNameLength(item.getOrderManager().getPayUid()));
        } else {
            helper.setText(R.id.tv_user_name, "");
        }
        helper.setText(R.id.tv_time,item.getModifyTime());
        helper.setText(R.id.tv_content,item.getContent());
        RatingBar ratingBar = helper.getView(R.id.rb_star);
        ratingBar.setRating(item.getScore());
        // The photo URL is loaded into iv_user_face through GlideUtils.loadCircle, with
        // default_userface passed as the fallback resource.
        GlideUtils.loadCircle(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_user_face), R.drawable.default_userface);

        RecyclerView rv = helper.getView(R.id.rv_photo);
        if (!TextUtils.isEmpty(item.getAccessory())) {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two thumbnails,
            // while an empty piece in the middle still gets its own cell.
            String[] img = item.getAccessory().split(",");
            List<String> imgs = Arrays.asList(img);
            EvaluateImgAdapter adapter = new EvaluateImgAdapter(imgs);
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(adapter);

            // Recycled rows keep their decorations, so adding one on every bind would stack
            // another 15 dp spacing each time; the count check adds it only once per RecyclerView.
            if (rv.getItemDecorationCount() == 0) {
                SpaceDecoration decoration = new SpaceDecoration(DensityUtils.dp2px(mContext, 15));
                decoration.setmDrawLastItem(false);
                rv.addItemDecoration(decoration);
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击查看大图
                    String[] img = item.getAccessory().split(",");
                    // Entries that already contain one of the two fixed host fragments are used as
                    // they are. Every other entry becomes a download URL built through the
                    // "file_ser" service. Because every entry is added either way, the list has
                    // exactly as many entries as there are thumbnails, and the tapped position
                    // picks the same one: position 1 of "a,b,c" opens on b.
                    List<String> imgs = new ArrayList<>();
                    for (int i = 0; i < img.length; i++) {
                        if(img[i]!=null&&(img[i].contains("http://oss.campus-files.example")||img[i].contains("filebucket.oss.example"))){
                            imgs.add(img[i]);
                        }else{
                            imgs.add(GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + img[i]));
                        }
                    }
                    /**
                     * 放大图片
                     */
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    //需要的数据
                    intent.putExtra("image_urls", (Serializable) imgs);
                    //当前要显示哪一张图片的位置
                    intent.putExtra("image_index", position);
                    // 启动图片查看器
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous evaluation's
            // photos.
            rv.setAdapter(null);
        }
    }
}
