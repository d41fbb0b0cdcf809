/*
 * Binds each help-teacher record to a list row, filling in the education date, the user, and the
 * state text.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.punishment.HelpTeacherListEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HelpTecherAdapter extends CommonAdapter<HelpTeacherListEntity>{


    public HelpTecherAdapter(Context context, int layoutId,
                             List<HelpTeacherListEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Each row reads three values straight from its entity and sets no listeners.
     */
    @Override
    protected void convert(ViewHolder viewHolder, HelpTeacherListEntity helpTeacherListEntity, int i) {
        TextView tv_aht_help_teacher_date = viewHolder.getView(R.id.tv_aht_help_teacher_date);
        TextView tv_aht_help_member = viewHolder.getView(R.id.tv_aht_help_member);
        TextView tv_aht_string_help_desc = viewHolder.getView(R.id.tv_aht_string_help_desc);
        tv_aht_help_teacher_date.setText(helpTeacherListEntity.getEducationDate());
        tv_aht_help_member.setText(helpTeacherListEntity.getEducationUser());
        tv_aht_string_help_desc.setText(helpTeacherListEntity.getEducationState());

    }
}
