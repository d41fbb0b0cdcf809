/*
 * Fills list rows from PayApplyEntity items through CommonAdapter. convert gets each row's holder
 * and zero-based position, fetches the row's views by id, and restyles only the notification label
 * of the row at position 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class MainInfoAdapter extends CommonAdapter<PayApplyEntity> {



    /**
     * Passes the context, row layout resource id and item list straight to CommonAdapter and keeps
     * no state of its own.
     */
    public MainInfoAdapter(Context context, int layoutId, List<PayApplyEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PayApplyEntity payApplyEntity, int position) throws ParseException {

        // Each cast expects the layout passed to the constructor to hold a view of this id and
        // type.
        RelativeLayout rlParent = (RelativeLayout) holder.getView(R.id.rl_aldl_parent);
        TextView tvNotification = (TextView)holder.getView(R.id.tv_notification);
        ImageView ivNewsIcon = (ImageView) holder.getView(R.id.iv_lldl_news_icon);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_lldl_title);
        TextView tvName = (TextView) holder.getView(R.id.tv_lldl_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_lldl_time);
        // Positions start at zero, so only the second row gets the "作业" label and the
        // selector_tv_radius1 background; no other row's label is changed by this method.
        if(position==1){
            tvNotification.setText("作业");
            tvNotification.setBackgroundResource(R.drawable.selector_tv_radius1);

        }


    }


}
