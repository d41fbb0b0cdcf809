/*
 * Supplies the library home carousel pages to a ViewPager, one inflated ImageView layout per page,
 * built on demand in instantiateItem and removed in destroyItem. A very large page count combined
 * with position modulo the list size makes the carousel appear endless. Each page loads its image
 * with Glide from the configured image server, and a tap opens InfoExpressWebActivity with the
 * tapped banner.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.ui.activity.library.InfoExpressWebActivity;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 图书馆首页轮播图
 */
public class BannerAdpter  extends PagerAdapter {
    /**
     * The list the pages cycle through; its size is read on every instantiateItem, so changes show
     * once pages are rebuilt.
     */
    private List<BannerBean> mData;
    private Context mActivity;

    public BannerAdpter(Context activity, List<BannerBean> data) {
        this.mData = data;
        this.mActivity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A near-maximum count lets the pager scroll for a very long time in either direction from
        // a middle start; the real item is picked by modulo in instantiateItem.
        return Integer.MAX_VALUE - 1;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page rather than
        // reuse the existing ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_banner_vp, null);
        ImageView imageView = view.findViewById(R.id.iv_abv_image);

        /**
         * 图片轮播的下标 = 当前页面的下标 % 总的数据个数
         */
        if (mData.size() == 0) {
            // With no data, the inflated view is returned without being added to the container.
            return view;
        }
        // Maps the virtual page to a real item, for example position 7 with 3 banners gives index
        // 1.
        int newPositon = position % mData.size();
        final BannerBean banner = mData.get(newPositon);

        container.addView(view);

        String url;
        // The carousel URL is preferred; the image URL is used only when it is null or empty, and
        // either one is appended to the image server prefix.
        if (TextUtils.isEmpty(banner.getCarouselUrl())) {
            url = GT_Config.serConf.getImg_ser() + banner.getImageUrl();
        } else {
            url = GT_Config.serConf.getImg_ser() + banner.getCarouselUrl();
        }
        LogOperate.e("图片地址===" + url);
        // The memory cache is skipped and only the source data is kept on disk, and the banner's
        // own resource id is shown if loading fails.
        Glide.with(mActivity).load(url)
                .skipMemoryCache(true)
                .error(banner.getResoreId())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INFO_WEB_TYPE 3 together with the banner object under TAB_DATA tells the web
                // screen which content to show.
                Intent intent = new Intent(mActivity, InfoExpressWebActivity.class);
                intent.putExtra("INFO_WEB_TYPE",3);
                intent.putExtra("TAB_DATA", banner);
                mActivity.startActivity(intent);
            }
        });

        return view;
    }
}
