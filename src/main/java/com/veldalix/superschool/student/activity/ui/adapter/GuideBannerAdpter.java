/*
 * Pages a list of drawable resource IDs in a ViewPager, loading each image with Glide and no
 * caching. Each page's view is also the object that identifies it.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;

import java.util.List;

public class GuideBannerAdpter extends PagerAdapter {
    private List<Integer> mData;
    private final RequestOptions mRequestOptions;
    private Activity mActivity;

    public GuideBannerAdpter(Activity mActivity, List<Integer> mData) {
        this.mData = mData;
        this.mActivity = mActivity;
        mRequestOptions = new RequestOptions();
        // Disk and memory caching are both turned off, so each image is decoded again every time
        // its page is built.
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        mRequestOptions.skipMemoryCache(true);
    }

    @Override
    public int getCount() {
        // The count equals the list size, so the modulo below always gives the position unchanged.
        return mData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_pager_image);
        // With an empty list, the page view is returned without being added to the container.
        if (mData.size() == 0) {
            return view;
        }
        int index = position % mData.size();
        Glide.with(mActivity)
                .load(mData.get(index))
                .thumbnail(0.2f)
                .apply(mRequestOptions)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
        // reusing them.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }
}
