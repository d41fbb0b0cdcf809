/*
 * Binds each JiaQi to a holiday row: the name, the registration deadline, one time line whose
 * content depends on isDj, a registration-status badge, and a marker shown when the student has
 * registered. isDj is fixed at construction, so one adapter instance shows either record times or
 * holiday periods, never both. findView fills the holder before buildAdapter reads it.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.support.core.base.common.LibBaseAdapter;

public class JiaQiAdapter extends LibBaseAdapter<JiaQi, JiaQiAdapter.ViewHolder> {

    public class ViewHolder {

        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
        public ImageView item_stu_status;

    }

    /**
     * When true, the third line shows getRecordTime() under a registration-time label; when false,
     * it shows getHolidayTime() under a start-to-end label.
     */
    private boolean isDj;

    public JiaQiAdapter(Context context, boolean isDj) {
        this.context = context;
        this.isDj = isDj;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.name = (TextView) layout.findViewById(R.id.item_name);
        holder.desp = (TextView) layout.findViewById(R.id.item_desp);
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.status = (ImageView) layout.findViewById(R.id.item_status);
        holder.item_stu_status = (ImageView) layout.findViewById(R.id.item_stu_status);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        JiaQi bean = li.get(_Position);
        holder.name.setText(bean.getHolidayName());
        holder.desp.setText("登记截止时间：" + bean.getRegistrationDeadline());
        if (isDj) {
            holder.time.setText("登记时间：　　" + bean.getRecordTime());
        } else {
            holder.time.setText("起止时间：　　" + bean.getHolidayTime());
        }
        // "已过期" (expired) and "登记中" (registration open) each set their own badge. Every other
        // state, null included, hides the badge so a reused row shows none.
        if ("已过期".equals(bean.getRegistrationStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            holder.status.setVisibility(View.VISIBLE);
        } else if ("登记中".equals(bean.getRegistrationStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_arr_dengjizhong);
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // Only the value 1 counts as registered; any other number hides the marker.
        if(bean.getStudentRegistrationStatus()==1){
            holder.item_stu_status.setVisibility(View.VISIBLE);
        }else{
            holder.item_stu_status.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_jiaqi_list_item;
    }

}
