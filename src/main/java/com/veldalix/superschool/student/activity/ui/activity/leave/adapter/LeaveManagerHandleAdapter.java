/*
 * Binds each leave-school processing step. The row shows the step's link name and a status icon
 * chosen by exact text match on its status.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolProcessLinkEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class LeaveManagerHandleAdapter extends CommonAdapter<LeaveSchoolProcessLinkEntity> {

    public LeaveManagerHandleAdapter(Context context, int layoutId, List<LeaveSchoolProcessLinkEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LeaveSchoolProcessLinkEntity leaveSchoolProcessLinkEntity, int position) throws ParseException {
        TextView tv_almh_title=holder.getView(R.id.tv_almh_title);
        ImageView iv_almh_icon=holder.getView(R.id.iv_almh_icon);
        ImageView iv_almh_status=holder.getView(R.id.iv_almh_status);
        tv_almh_title.setText(leaveSchoolProcessLinkEntity.getLinkName());
        //审核结果：通过、不通过
        if(TextUtils.equals("通过",leaveSchoolProcessLinkEntity.getStatus())){
            iv_almh_status.setImageResource(R.mipmap.icon_tg);
        }else if(TextUtils.equals("不通过",leaveSchoolProcessLinkEntity.getStatus())){
            iv_almh_status.setImageResource(R.mipmap.icon_no_tg);
        }else{
            // Clearing the icon for any other status stops a reused row from keeping the previous
            // step's icon.
            iv_almh_status.setImageDrawable(null);
        }
    }
}
