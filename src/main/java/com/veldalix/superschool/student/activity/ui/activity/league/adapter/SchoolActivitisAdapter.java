/*
 * Binds one row per school-level activity, filling five text views with labelled fields from
 * SchollActivitisEntity. It adds no listeners and no state beyond what it inherits.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.SchollActivitisEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 校级活动适配器
 */
public class SchoolActivitisAdapter extends CommonAdapter<SchollActivitisEntity> {
    public SchoolActivitisAdapter(Context context, int layoutId, List<SchollActivitisEntity> mDatas) {
        super(context, layoutId, mDatas);
    }
    @Override
    protected void convert(ViewHolder holder, SchollActivitisEntity entity, int position) throws ParseException {
        TextView title = holder.getView(R.id.tv_alep_title);
        TextView level = holder.getView(R.id.tv_alep_level);
        TextView name = holder.getView(R.id.tv_alep_name);
        TextView date = holder.getView(R.id.tv_alep_date);
        TextView applyDate = holder.getView(R.id.tv_alep_apply_date);
        title.setText("活动名称："+entity.getActName());
        level.setText("活动类型："+entity.getActType());
        name.setText("主办单位："+entity.getOrganizer());
        date.setText("活动地点："+entity.getPlace());
        // Start and end are joined by a bare hyphen, so values A and B give "A-B" after the label.
        // A null start or end appears as the text "null".
        applyDate.setText("活动起止时间："+entity.getActStartDate()+"-"+entity.getActEndDate());
    }
}
