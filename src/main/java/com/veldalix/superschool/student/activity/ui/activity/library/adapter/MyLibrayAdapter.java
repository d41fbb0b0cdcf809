/*
 * Drives a RecyclerView for the library home screen that mixes several row layouts in one list of
 * MyLibrayBean items. getItemViewType reads each bean's tyep value, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills entry tiles or news rows and wires their clicks
 * to other library screens. Tile sizing and click targets depend on absolute adapter position, so
 * the entry tiles sit at positions 0 to 3 of the list. A nested FragmentPagerAdapter serves pages
 * from pagerList and gives fixed titles to the first four.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.library.BorrowRecordActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.LibrayQueryActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.MyBookActivity;
import com.veldalix.superschool.student.activity.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.utils.LKToastUtil;

public class MyLibrayAdapter extends RecyclerView.Adapter {

    /**
     * Fragments served by MyFragmentPager; the pager's page count equals this list's size.
     */
    private List<Fragment> pagerList = new ArrayList<>();
    //功能入口
    private static final int VIEW_TYPE_ONE = 1;
    //动态标题
    private static final int VIEW_TYPE_TWO = 2;
    //主体内容
    private static final int VIEW_TYPE_THREE = 3;
    //分页标签
    private static final int VIEW_TYPE_FOUR = 4;

    /**
     * Stored by reference, not copied, so the caller's later edits to the list show up on the next
     * bind and in getItemCount.
     */
    private ArrayList<MyLibrayBean> mDataList;
    private Context mContext;
    private LayoutInflater inflater ;
    /**
     * Creates the inflater once from the given context so onCreateViewHolder can reuse it for
     * every row.
     */
    public MyLibrayAdapter(ArrayList<MyLibrayBean> data, Context mContext){
        this.mDataList = data;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }


    //多种布局加载

    /**
     *
     * @param position   返回 这个位置的条目类型 （每个条目类型不一样，就是多种布局的核心）
     * @return int
     */
    @Override
    public int getItemViewType(int position) {

        // Tyep 1 gives an entry tile and 2 a section title row; 0 and every other value fall
        // through to the news-row layout.
        if (mDataList.get(position).getTyep() == 1){
            return VIEW_TYPE_ONE;
        }else if (mDataList.get(position).getTyep() == 2){
            return VIEW_TYPE_TWO;
        }else if (mDataList.get(position).getTyep() == 0){
            return VIEW_TYPE_THREE;
        }else {
            return VIEW_TYPE_THREE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType; a value matching no case leaves the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case VIEW_TYPE_ONE:
                viewHolder = new ViewHolderOne(inflater.inflate(R.layout.layout_libray_type_item, parent, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new ViewHolderTwo(inflater.inflate(R.layout.layout_libray_dt_title, parent, false));
                break;
            case VIEW_TYPE_THREE:
                viewHolder = new ViewHolderThree(inflater.inflate(R.layout.layout_libray_dt_list, parent, false));
                break;
            case VIEW_TYPE_FOUR:
                viewHolder = new ViewHolderFour(inflater.inflate(R.layout.layout_dynamic, parent, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The type is recomputed from the same bean, so the cast in each case matches the holder
        // that onCreateViewHolder built for it.
        MyLibrayBean bean = mDataList.get(position);
        switch (getItemViewType(position)){
            case VIEW_TYPE_ONE:
                ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                // Entry tiles size themselves from the screen width, so their layout parameters
                // are rewritten on every bind.
                LinearLayout.LayoutParams typer = (LinearLayout.LayoutParams) viewHolderOne.ll_llti_img.getLayoutParams();
                // Two tiles share a row: width is (screen width − 30dp) / 2 and height is (screen
                // width − 30dp) × 3 / 10. On a 1080 px screen where 30dp is 90 px, that gives a
                // 495 × 297 px tile.
                if (typer != null) {
                    //item的宽
                    typer.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) / 2;
                    //item的高
                    typer.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) * 3 / 10;
                    //item的margin
                    if (position % 2 ==0) {
                        // Even positions get a 5dp left margin and odd ones a 5dp right margin,
                        // pushing each pair outward. The opposite margin is reset to 0 because a
                        // recycled view keeps its old params.
                        typer.leftMargin = LKScreenUtil.dp2px(5);
                        typer.rightMargin = 0;
                    } else {
                        typer.rightMargin = LKScreenUtil.dp2px(5);
                        typer.leftMargin = 0;
                    }

                    viewHolderOne.ll_llti_img.setLayoutParams(typer);
                }

                // A new listener is attached on each bind and captures the bind-time position,
                // which is why the parameter carries the lint suppression.
                viewHolderOne.ll_llti_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position 0 opens book search, 1 my books, 2 borrow records, and 3 shows
                        // a not-yet-open toast; any other position does nothing.
                        if (position == 0){
                            mContext.startActivity(new Intent(mContext, LibrayQueryActivity.class));
                        }else if (position == 2){
                            //借阅记录
                            mContext.startActivity(new Intent(mContext, BorrowRecordActivity.class));
                        }else if (position == 1) {
                            //我的图书
                            mContext.startActivity(new Intent(mContext, MyBookActivity.class));
                        }else if (position == 3){
                            LKToastUtil.showToastShort("暂未开放");
                        }
                    }
                });

                //设置图片和文字
                TextImageEntity imageEntity = bean.getImageData();
                // Image and caption come from the bean's TextImageEntity; the image value is used
                // as a drawable resource id.
                viewHolderOne.iv_llti_image.setImageResource(imageEntity.getImage());
                viewHolderOne.iv_llti_text.setText(imageEntity.getTitle());
                break;
            case VIEW_TYPE_THREE:
                // News rows show the department, issuer and creation time taken from the bean.
                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;
                viewHolderThree.tv_lldl_title.setText(bean.getDepartment());
                viewHolderThree.tv_lldl_name.setText(bean.getIssuer());
                viewHolderThree.tv_lldl_time.setText(bean.getCreateTime());
                //请求图片服务的应用
                String reqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext,"file_ser", "/download/"+bean.getThumbnail());
                // The thumbnail is fetched through the file_ser service's /download/ path.
                // news_default shows while loading and on error, and centerCrop fills the icon
                // view.
                Glide.with(mContext)
                        .load(reqUrl)
                        .apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                        .placeholder(R.mipmap.news_default)
                        .into(viewHolderThree.iv_lldl_news_icon);

                viewHolderThree.rl_aldl_parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives a fixed title and the bean's content through
                        // the WEB_TITLE and WEB_CONTENT extras.
                        Intent intent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                        intent.putExtra("WEB_TITLE", "书院动态");
                        intent.putExtra("WEB_CONTENT", bean.getContent());
                        mContext.startActivity(intent);
                    }
                });
                break;
            // Title rows (VIEW_TYPE_TWO) bind nothing and keep their inflated layout unchanged.
            default:
                break;
        }


    }

    @Override
    public int getItemCount() {
        // One row per bean, counting entry tiles, the title row and news rows alike.
        return mDataList.size();
    }


    /**
     * Hands out the fragments in pagerList in list order.
     */
    private class MyFragmentPager extends FragmentPagerAdapter {

        public MyFragmentPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pagerList.get(position);
        }

        @Override
        public int getCount() {
            return pagerList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 3 get fixed Chinese titles; any later page gets a null title.
            String str = null;
            switch (position) {
                case 0:
                    str = "微信";
                    break;
                case 1:
                    str = "通讯录";
                    break;
                case 2:
                    str = "发现";
                    break;
                case 3:
                    str = "我";
                    break;
            }
                return str;
            }
    }

    /**
     * Holds the tile container whose size and margins onBindViewHolder rewrites, plus its icon and
     * caption views.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private LinearLayout ll_llti_img;
        private ImageView iv_llti_image;
        private TextView iv_llti_text;

        public ViewHolderOne(View itemView) {
            super(itemView);
            ll_llti_img = itemView.findViewById(R.id.ll_llti_img);
            iv_llti_image = itemView.findViewById(R.id.iv_llti_image);
            iv_llti_text = itemView.findViewById(R.id.iv_llti_text);
        }
    }

    /**
     * Holds no views, because the title row's layout needs no binding.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        public ViewHolderTwo(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the news-row views once per holder so binding avoids repeated findViewById calls;
     * rl_aldl_parent receives the row click.
     */
    public static class ViewHolderThree extends RecyclerView.ViewHolder {
        private TextView tv_lldl_title;
        private TextView tv_lldl_name;
        private TextView tv_lldl_time;
        private ImageView iv_lldl_news_icon;
        private RelativeLayout rl_aldl_parent;

        public ViewHolderThree(View itemView) {
            super(itemView);
            tv_lldl_title = itemView.findViewById(R.id.tv_lldl_title);
            tv_lldl_name = itemView.findViewById(R.id.tv_lldl_name);
            tv_lldl_time = itemView.findViewById(R.id.tv_lldl_time);
            iv_lldl_news_icon = itemView.findViewById(R.id.iv_lldl_news_icon);
            rl_aldl_parent = itemView.findViewById(R.id.rl_aldl_parent);
        }
    }

    /**
     * Looks up a tab strip and a ViewPager from layout_dynamic; onBindViewHolder binds nothing for
     * this type.
     */
    public static class ViewHolderFour extends RecyclerView.ViewHolder {

        private SlidingTabLayout ld_atl_tab;
        private ViewPager vp_ld_pager;
        public ViewHolderFour(View itemView) {
            super(itemView);
            ld_atl_tab = itemView.findViewById(R.id.ld_atl_tab);
            vp_ld_pager = itemView.findViewById(R.id.vp_ld_pager);
        }
    }
}
