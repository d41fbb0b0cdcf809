/*
 * Fills a grid of trial database entries, each drawn as a square tile with the same database icon
 * and the entry's title. Tile size is recomputed from the screen width on every bind.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

public class TrialDataBaseAdapter extends CommonAdapter<TextImageEntity> {

    public TrialDataBaseAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TextImageEntity textImageEntity, int position) throws ParseException {
        ImageView iv_llti_image = (ImageView) holder.getView(R.id.iv_llti_image);
        TextView iv_llti_text = (TextView) holder.getView(R.id.iv_llti_text);
        // The params are cast to LinearLayout.LayoutParams, so this tile's parent in the item
        // layout must be a LinearLayout.
        LinearLayout ll_llti_img = (LinearLayout) holder.getView(R.id.ll_llti_img);

        //动态设置宽高
        LinearLayout.LayoutParams typer = (LinearLayout.LayoutParams) ll_llti_img.getLayoutParams();
        // Three tiles fit across: each side is (screen width − 20dp) / 3. A 1080 px screen where
        // 20dp is 60 px gives 340 px squares, and integer division drops any remainder.
        if (typer != null) {
            //item的宽
            typer.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(20)) / 3;
            //item的高
            typer.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(20)) / 3;
            ll_llti_img.setLayoutParams(typer);
        }
        // The icon is the same for every tile; only the title comes from the entity.
        iv_llti_image.setImageResource(R.mipmap.icon_database);
        iv_llti_text.setText(textImageEntity.getTitle());
    }
}
