/*
 * Shows each teaching material entity as a row whose check image reflects the entity's select
 * flag; a tap on the row flips the flag on the entity in the backing list and redraws every row.
 */
package com.veldalix.superschool.student.activity.ui.activity.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.TeachingMaterialEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class TeachingXXMaterialAdapter extends CommonAdapter<TeachingMaterialEntity> {

    public TeachingXXMaterialAdapter(Context context, int layoutId, List<TeachingMaterialEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final TeachingMaterialEntity achievementEntity, int position) throws ParseException {
        ImageView iv_atm_chose = (ImageView) holder.getView(R.id.iv_atm_chose);
        RelativeLayout rl_atm = (RelativeLayout) holder.getView(R.id.rl_atm);
        // Both branches are needed because a reused row keeps its old selected state unless it is
        // reset here.
        if(  achievementEntity.isSelect()){
            iv_atm_chose.setSelected(true);
        }else{
            iv_atm_chose.setSelected(false);
        }

        rl_atm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(achievementEntity.isSelect()){
                    achievementEntity.setSelect(false);
                }else {
                    achievementEntity.setSelect(true);
                }
                // Redrawing the whole list reruns this binding for the visible rows, which is how
                // the tapped row's image picks up the new flag.
                TeachingXXMaterialAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
