/*
 * Shows each dormitory child entry as a row with building name, dorm name and score. A "详情" link
 * in the row opens BedroomDetailActivity and passes the item as the "data" extra. convert sets a
 * new listener on every bind, so the listener always captures the item now shown in the row.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.BedroomDetailActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryDetailsBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class DormitoryIntoAdapter extends CommonAdapter<DormitoryDetailsBean.ChildrenBean> {

    boolean flag;
    Context context;

    public DormitoryIntoAdapter(Context context, int layoutId, List<DormitoryDetailsBean.ChildrenBean> datas, boolean flag) {
        super(context, layoutId, datas);
        this.flag = flag;
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, final DormitoryDetailsBean.ChildrenBean item, int position) {
        holder.setText(R.id.tv_look_item_class, "详情");
        holder.setText(R.id.tv_look_item_name, item.getBuildName());
        holder.setText(R.id.tv_look_item_student_id, item.getDormName());
        // Appending "" turns the score into a String before it is passed to setText.
        holder.setText(R.id.tv_look_item_sex, item.getScore() + "");
        // item is final so that the anonymous listener can capture it; each bind passes a fresh
        // listener for the current item.
        holder.setOnClickListener(R.id.tv_look_item_class, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BedroomDetailActivity.class);
                // This putExtra call compiles only if ChildrenBean is Serializable or Parcelable;
                // the receiving screen reads it back under the key "data".
                intent.putExtra("data", item);
                context.startActivity(intent);
            }
        });
    }
}
