/*
 * Fills each row of a list of holiday registration entries (JiaQi) from the base adapter's list
 * li. createHolder and findView set up a ViewHolder from the views of getLayout's layout, and
 * buildAdapter binds one entry to them for each position. The isDj flag, fixed at construction,
 * picks which time line every row shows.
 */
package com.veldalix.superschool.student.activity.ui.activity.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.support.core.base.common.LibBaseAdapter;

public class HealthyManagerAdapter extends LibBaseAdapter<JiaQi, HealthyManagerAdapter.ViewHolder> {

    /**
     * Set once in the constructor; true makes every row show the record time, false the holiday
     * start and end time.
     */
    private boolean isDj;   //是否是已登记列表

    public HealthyManagerAdapter(Context context, boolean isDj) {
        this.context = context;
        this.isDj = isDj;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = view.findViewById(R.id.item_name);
        holder.desp = view.findViewById(R.id.item_desp);
        holder.time = view.findViewById(R.id.item_time);
        holder.status = view.findViewById(R.id.item_status);
        holder.item_stu_status = view.findViewById(R.id.item_stu_status);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_jiaqi_list_item;
    }

    @Override
    public void buildAdapter(int positon, ViewHolder holder) {
        // Reads the entry at this position from li, so the position must lie within that list.
        JiaQi item = li.get(positon);
        holder.name.setText(item.getHolidayName());
        holder.desp.setText("登记截止时间：" + item.getRegistrationDeadline());
        if (isDj) {
            holder.time.setText("登记时间：　　" + item.getRecordTime());
        } else {
            holder.time.setText("起止时间：　　" + item.getHolidayTime());
        }
        // Only these two exact status strings show a badge; any other value, null included, hides
        // it.
        if ("已过期".equals(item.getRegistrationStatus())) {

            holder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            holder.status.setVisibility(View.VISIBLE);
        } else if ("登记中".equals(item.getRegistrationStatus())) {

            holder.status.setBackgroundResource(R.drawable.icon_arr_dengjizhong);
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }

        // The student's own registration mark shows only when the code is exactly 1; every other
        // code hides it.
        if (item.getStudentRegistrationStatus() == 1) {
            holder.item_stu_status.setVisibility(View.VISIBLE);
        } else {
            holder.item_stu_status.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the row views found once in findView, so buildAdapter can set them without searching
     * the layout again.
     */
    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status, item_stu_status;

    }
}
