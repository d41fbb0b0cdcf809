/*
 * Binds one league record per list row, showing its name, introduction, member count and creation
 * time. It reuses the tv_alep_* naming of the activity rows but reads other fields of
 * StudentAssociationsEntity, so its layout needs tv_alep_desc, tv_alep_people_num and
 * tv_alep_people_date as well as tv_alep_title.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class AllSchoolLeagueAdapter extends CommonAdapter<StudentAssociationsEntity> {

    public AllSchoolLeagueAdapter(Context context, int layoutId, List<StudentAssociationsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StudentAssociationsEntity studentAssociationsEntity, int position) throws ParseException {
        TextView tv_alep_title = holder.getView(R.id.tv_alep_title);
        TextView tv_alep_desc = holder.getView(R.id.tv_alep_desc);
        TextView tv_alep_people_num = holder.getView(R.id.tv_alep_people_num);
        TextView tv_alep_people_date = holder.getView(R.id.tv_alep_people_date);
        tv_alep_title.setText("社团名称：" + studentAssociationsEntity.getAname());
        tv_alep_desc.setText("社团简介：" + studentAssociationsEntity.getIntroduce());
        // The count sits between the label and the 人 suffix, so a count of 12 renders as 社团人数：12人.
        tv_alep_people_num.setText("社团人数：" + studentAssociationsEntity.getCount() + "人");
        tv_alep_people_date.setText("创建时间：" + studentAssociationsEntity.getCreateTime());
    }
}
