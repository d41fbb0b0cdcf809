/*
 * Binds one activity record per list row: convert looks up the row's four TextViews and writes the
 * activity theme, time, place and publishing league, each behind a fixed Chinese label.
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

/**
 * Description：活动Adapter(活动主题，活动时间，活动地点，发布社团)
 */
public class ALlLeagueActivitisAdapter extends CommonAdapter<StudentAssociationsEntity> {


    /**
     * The layoutId passed here must name a layout that contains tv_alep_title, tv_alep_date,
     * tv_alep_place and tv_alep_send, because convert looks each of them up by id.
     */
    public ALlLeagueActivitisAdapter(Context context, int layoutId, List<StudentAssociationsEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, StudentAssociationsEntity studentAssociationsEntity, int position) throws ParseException {
        TextView tv_alep_title = holder.getView(R.id.tv_alep_title);
        TextView tv_alep_date = holder.getView(R.id.tv_alep_date);
        TextView tv_alep_place = holder.getView(R.id.tv_alep_place);
        TextView tv_alep_send = holder.getView(R.id.tv_alep_send);
        // Getter results are joined by plain string concatenation, so a null field shows as the
        // literal text "null" after its label.
        tv_alep_title.setText("活动主题：" + studentAssociationsEntity.getActName());
        tv_alep_date.setText("活动时间：" + studentAssociationsEntity.getActDate());
        tv_alep_place.setText("活动地点：" + studentAssociationsEntity.getPlace());
        tv_alep_send.setText("发布社团：" + studentAssociationsEntity.getAname());
    }
}
