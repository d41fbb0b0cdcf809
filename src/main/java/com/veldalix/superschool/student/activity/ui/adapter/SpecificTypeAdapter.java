/*
 * Shows a list of titled yes/no choices, with each row's answer held in its SpecificTypeEntity's
 * select flag. In detail mode the two icons only reflect the flag. Otherwise, tapping either icon
 * selects it, deselects the other and writes the answer back to the entity.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.SpecificTypeEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/****
 * 分类
 */

public class SpecificTypeAdapter extends CommonAdapter<SpecificTypeEntity> {

    /**
     * Fixed for each adapter. When true, no click listeners are set, so the choices are read only.
     */
    private boolean isDetial;

    public SpecificTypeAdapter(Context mContext, int layoutId, List<SpecificTypeEntity> datas, boolean isDetial) {
        super(mContext, layoutId, datas);
        this.isDetial = isDetial;
    }


    @Override
    protected void convert(ViewHolder holder, final SpecificTypeEntity entity, int position) {
        TextView tv_ast_title = holder.getView(R.id.tv_ast_title);
        tv_ast_title.setText(entity.getTitle());

        final ImageView iv_ast_yes = holder.getView(R.id.iv_ast_yes);
        final ImageView iv_ast_no = holder.getView(R.id.iv_ast_no);

        // Both branches keep exactly one of the two icons selected: a true select flag marks yes,
        // a false one marks no.
        if (isDetial) {
            if (entity.isSelect()) {
                iv_ast_yes.setSelected(true);
                iv_ast_no.setSelected(false);
            } else {
                iv_ast_no.setSelected(true);
                iv_ast_yes.setSelected(false);
            }
        } else {
            iv_ast_yes.setSelected(entity.isSelect());
            iv_ast_no.setSelected(!entity.isSelect());
            // The listeners capture this row's entity and icons, so they are set again on every
            // bind to stay with the row now shown.
            iv_ast_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iv_ast_no.setSelected(false);
                    iv_ast_yes.setSelected(true);
                    entity.setSelect(true);
                }
            });

            iv_ast_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iv_ast_no.setSelected(true);
                    iv_ast_yes.setSelected(false);
                    entity.setSelect(false);
                }
            });
        }


    }

}
