/*
 * Binds each TextImageEntity row of the growth evaluation list to a title TextView, an image set
 * from a drawable resource id, and a status icon. Only the status icon involves a decision, and it
 * picks between two mipmap icons by whether the status string is empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 增长评估
 */

public class AddScoreEvaluationAdapter extends CommonAdapter<TextImageEntity> {

    public AddScoreEvaluationAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Runs for every row that is bound, including reused holders, so all three views are set on
     * each call and nothing from an earlier item remains.
     */
    @Override
    protected void convert(ViewHolder holder, TextImageEntity item, int position) throws ParseException {
        TextView tvAecTitle = holder.getView(R.id.tv_aec_title);
        ImageView ivAecImage = holder.getView(R.id.iv_aec_image);
        ImageView ivAecStatus = holder.getView(R.id.iv_aec_status);
        tvAecTitle.setText(item.getTitle());
        ivAecImage.setImageResource(item.getImage());

        // A status that is null or "" gives icon_no_cp; any other text, even a single space, gives
        // icon_yi_cp.
        if (TextUtils.isEmpty(item.getStatus())) {
            ivAecStatus.setImageResource(R.mipmap.icon_no_cp);
        } else {
            ivAecStatus.setImageResource(R.mipmap.icon_yi_cp);
        }

    }

}
