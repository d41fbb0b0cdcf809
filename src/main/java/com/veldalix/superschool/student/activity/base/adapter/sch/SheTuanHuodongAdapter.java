/*
 * Binds SheTuanHuodong activities to rows of activity_shetuan_huodong_list_item, with a display
 * mode string that decides what the description line and status icon show. The mode starts as the
 * empty string and is changed with setModel; each buildAdapter call reads it, so rows bound after
 * a change use the new mode.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.support.core.base.common.LibBaseAdapter;

public class SheTuanHuodongAdapter extends LibBaseAdapter<SheTuanHuodong , SheTuanHuodongAdapter.ViewHolder> {
    /**
     * Recognised values are 'st' and 'info'; anything else, including the default empty string or
     * null, takes the last branch of buildAdapter.
     */
    String model = "";
    public SheTuanHuodongAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shetuan_huodong_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View layout) {
        vh.name = layout.findViewById(R.id.item_name);
        vh.desp = layout.findViewById(R.id.item_desp);
        vh.user = layout.findViewById(R.id.item_user);
        vh.time = layout.findViewById(R.id.item_time);
        vh.status = layout.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        SheTuanHuodong bean = li.get(position);
        vh.name.setText(bean.getActName());

        // In 'st' mode the row names the owning club and shows one icon when the apply status is
        // '审批完成' and another otherwise; in 'info' mode it shows the participant count and chooses
        // the icon by whether the status is '已下线'.
        if("st".equals(model)){
            vh.desp.setText("所属社团：" + bean.getClubName());
            vh.user.setText("报名截止时间：" + bean.getExpirationDate());
            if("审批完成".equals(bean.getApplyStatus()))
                vh.status.setBackgroundResource(R.drawable.icon_arr_baomingzhong);
            else
                vh.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
        }else if("info".equals(model)){
            vh.desp.setText("参与人数：" + bean.getParticipant());
            vh.user.setText("报名截止时间：" + bean.getExpirationDate());
            if("已下线".equals(bean.getStatus()))
                vh.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            else
                vh.status.setBackgroundResource(R.drawable.icon_arr_baomingzhong);
        }else {
            // The default mode maps apply status to four icons, and any unmatched or null status
            // gets the wait-approval icon; for example '审批中' selects icon_proc_status_approval.
            vh.desp.setText("参与人数：" + bean.getParticipant());
            vh.user.setText("报名截止时间：" + bean.getExpirationDate());
            if("审批完成".equals(bean.getApplyStatus()))
                vh.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            else if("不通过".equals(bean.getApplyStatus()))
                vh.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            else if("审批中".equals(bean.getApplyStatus()))
                vh.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            else
                vh.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }


    public class ViewHolder{
        public TextView name;
        public TextView desp;
        public TextView user;
        public TextView time;
        public ImageView status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
