/*
 * Binds the teaching evaluation list. Each row shows a TextImageEntity's title, tips label and
 * image, plus a status icon chosen by the row's position rather than by its data. Positions 0 and
 * 1 use the cp icon pair, positions 2 and 3 use the dr icon pair, and position 4 hides the icon.
 * Reordering the data therefore changes which icon set each item gets.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 教学测评列表
 */

public class EvaluationContentAdapter extends CommonAdapter<TextImageEntity> {

    public EvaluationContentAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Within each icon pair the status string decides the icon: null or empty gives the no_ icon,
     * and anything else gives the yi_ icon.
     */
    @Override
    protected void convert(ViewHolder holder, TextImageEntity item, int position) throws ParseException {
        TextView tvAecTitle = holder.getView(R.id.tv_aec_title);
        TextView tvAecLable = holder.getView(R.id.tv_aec_lable);
        ImageView ivAecImage = holder.getView(R.id.iv_aec_image);
        ImageView ivAecStatus = holder.getView(R.id.iv_aec_status);
        tvAecTitle.setText(item.getTitle());
        tvAecLable.setText(item.getTips());
        ivAecImage.setImageResource(item.getImage());
        // Positions above 4 match no case, so their status view keeps whatever visibility and icon
        // the reused holder last had.
        switch (position) {
            case 0:
                ivAecStatus.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getStatus())) {
                    ivAecStatus.setImageResource(R.mipmap.icon_no_cp);
                } else {
                    ivAecStatus.setImageResource(R.mipmap.icon_yi_cp);
                }
                break;
            // Positions 1 and 3 also set VISIBLE, so a recycled view that was hidden shows the icon
            // again.
            case 1:
                ivAecStatus.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getStatus())) {
                    ivAecStatus.setImageResource(R.mipmap.icon_no_cp);
                } else {
                    ivAecStatus.setImageResource(R.mipmap.icon_yi_cp);
                }
                break;
            // Slots 3 and 2 differ from 0 and 1 only in using icon_no_dr and icon_yi_dr.
            case 3:
                ivAecStatus.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getStatus())) {
                    ivAecStatus.setImageResource(R.mipmap.icon_no_dr);
                } else {
                    ivAecStatus.setImageResource(R.mipmap.icon_yi_dr);
                }
                break;
            case 2:
                ivAecStatus.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getStatus())) {
                    ivAecStatus.setImageResource(R.mipmap.icon_no_dr);
                } else {
                    ivAecStatus.setImageResource(R.mipmap.icon_yi_dr);
                }
                break;
            // GONE also removes the icon from layout, so in a five-row list the fifth row shows
            // only its title, tips and image.
            case 4:
                ivAecStatus.setVisibility(View.GONE);
                break;
        }
    }

}
