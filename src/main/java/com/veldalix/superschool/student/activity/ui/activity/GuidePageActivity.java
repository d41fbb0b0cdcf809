/*
 * Shows a swipeable introduction of three images with a row of indicator dots. On the last page
 * the dots are replaced by a button that opens the login screen and closes this one. initView
 * builds the image list and saves a preference flag saying the guide was shown, before any page
 * appears. It then creates one dot per image and keeps the dots in step with the pager through a
 * page-change listener. The button click is handled in onViewClicked.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseStatusActivity;
import com.veldalix.superschool.student.activity.ui.adapter.GuideBannerAdpter;
import com.support.core.db.SharePreferenceTools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

/**
 * 引导页
 */
public class GuidePageActivity extends BaseStatusActivity {
    @BindView(R.id.vp_agp_page)
    ViewPager vp_agp_page;
    @BindView(R.id.ll_agp_point)
    LinearLayout ll_agp_point;
    @BindView(R.id.iv_agp_btn)
    TextView iv_agp_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        // Drawable ids in page order. The size of this list sets both the page count and the dot
        // count, so the dot at index i always belongs to page i.
        final List<Integer> mData = new ArrayList<>();
        mData.add(R.mipmap.icon_guide1);
        mData.add(R.mipmap.icon_guide2);
        mData.add(R.mipmap.icon_guide3);
        //记录引导页已显示
        SharePreferenceTools.editBooleanValue("GUIDE_DATA_STUDENT",this,true);
        // The adapter gets the same list as the dot loop below, so pages and dots stay the same
        // length.
        GuideBannerAdpter adpter = new GuideBannerAdpter(this,mData);
        vp_agp_page.setAdapter(adpter);
        // One params object is reused for every dot. Each pass sets it to a 10dp square with a
        // 10dp left margin, which leaves a 10dp gap between dots.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LKScreenUtil.dp2px(10),LKScreenUtil.dp2px(10));
        for (int i = 0; i < mData.size(); i++) {
            View view = new View(this);
            view.setBackground(ContextCompat.getDrawable(this,R.drawable.selector_point_bg));
            ll_agp_point.addView(view);
            // Only the first dot starts selected, which matches the pager's initial page 0.
            if (i == 0){
                view.setSelected(true);
            }else {
                view.setSelected(false);
            }
            layoutParams.width = LKScreenUtil.dp2px(10);
            layoutParams.height = LKScreenUtil.dp2px(10);
            layoutParams.setMargins(LKScreenUtil.dp2px(10),0,0,0);
            view.setLayoutParams(layoutParams);
        }
        vp_agp_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is cleared and then only the dot at position is selected, so exactly
                // one dot is lit. Position is always in range because pages and dots come from the
                // same list.
                for (int i = 0; i< mData.size();i++){
                    ll_agp_point.getChildAt(i).setSelected(false);
                }
                ll_agp_point.getChildAt(position).setSelected(true);
                // Index 2 is the last of the three pages, where the dots hide and the button
                // shows. Swiping back to page 0 or 1 undoes this.
                if (position == 2){
                    iv_agp_btn.setVisibility(View.VISIBLE);
                    ll_agp_point.setVisibility(View.GONE);
                }else {
                    iv_agp_btn.setVisibility(View.GONE);
                    ll_agp_point.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onSuccess(Object data, String key) {

    }

    @Override
    public void onError(String msg, String key) {

    }


    @OnClick({R.id.iv_agp_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agp_btn:
                // Finishing right after starting login means Back from the login screen does not
                // return to the guide.
                Intent i = new Intent(context, LoginActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }
}
