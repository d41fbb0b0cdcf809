/*
 * Binds one news item per row, filling text fields from HomePageBean plus a tag view whose
 * background and label depend on the item type.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.HomePageBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HomePageAdapter extends CommonAdapter<HomePageBean> {

    /**
     * Kept for drawable lookups in convert.
     */
    Context context;
    public HomePageAdapter(Context context, int layoutId, List<HomePageBean> mData2) {
        super(context, layoutId,  mData2);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final HomePageBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_tname,bean.getClassName());
        // Week and weekday numbers are wrapped in fixed prefix and suffix strings, e.g. getZc() of
        // 3 gives the prefix, then 3, then the suffix.
        holder.setText(R.id.tv_zc,"\u7b2c"+bean.getZc()+"\u5468");
        holder.setText(R.id.tv_name,"\u661f\u671f"+bean.getWhatDay());
        holder.setText(R.id.tv_sname, bean.getCreateUser());
        holder.setText(R.id.tv_time,bean.getModifyTime());
        // Types 1, 2 and 3 each pick their own drawable and label for the tag view. Any other type
        // sets neither, so a recycled row keeps the tag it last showed.
        switch (bean.getType()){
            case 1:{
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips2));
                holder.setText(R.id.item_home_linear, "\u4f5c\u4e1a");
                break;
            }
            case 2:{
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips1));
                holder.setText(R.id.item_home_linear, "\u901a\u77e5");
                break;
            }
            case 3:{
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips3));
                holder.setText(R.id.item_home_linear, "\u5176\u4ed6");
                break;
            }
        }
    }

}
