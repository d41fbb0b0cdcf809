/*
 * Binds each occupied-data bean of a dorm to one bed cell in a grid. BaseQuickAdapter inflates
 * wel_sel_bed_grid_item for each row and calls convert with that position's bean. convert sets a
 * bed label from the bed number, then picks one of three looks: occupied, free and unselected, or
 * free and selected.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.DormBean;

import java.util.List;

public class WelBedAdapter extends BaseQuickAdapter<DormBean.OccupiedDataBean,BaseViewHolder> {



    public WelBedAdapter(@Nullable List<DormBean.OccupiedDataBean> data) {
        super(R.layout.wel_sel_bed_grid_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormBean.OccupiedDataBean item) {

        // Bed numbers "1" to "8" each map to a Chinese bed label; any other value, such as "9",
        // matches no case and no text is set.
        switch (item.getBedNo()){
            case "1":
                helper.setText(R.id.item_num,"一号床");
                break;
            case "2":
                helper.setText(R.id.item_num,"二号床");
                break;
            case "3":
                helper.setText(R.id.item_num,"三号床");
                break;
            case "4":
                helper.setText(R.id.item_num,"四号床");
                break;
            case "5":
                helper.setText(R.id.item_num,"五号床");
                break;
            case "6":
                helper.setText(R.id.item_num,"六号床");
                break;
            case "7":
                helper.setText(R.id.item_num,"七号床");
                break;
            case "8":
                helper.setText(R.id.item_num,"八号床");
                break;
        }
        // BaseQuickAdapter's setGone shows the view when the flag is true and removes it when
        // false. So an occupied bed hides item_status and shows item_status_text, and a free bed
        // does the reverse.
        if(item.isIsOccupied()){
            helper.setGone(R.id.item_status,false);
            helper.setGone(R.id.item_status_text,true);
            helper.setBackgroundRes(R.id.iv_bed, R.mipmap.ic_bed_selelct);
            helper.setBackgroundRes(R.id.sel_bed_grid,R.drawable.shape_cormer_white);
        }else{
            helper.setGone(R.id.item_status,true);
            helper.setGone(R.id.item_status_text,false);
            // Only free beds read isSel: unselected keeps the ic_choose_select icon on a white
            // cell, while selected swaps in icon_zi_chose on the shape_cormer_ede6ff background.
            if(!item.isSel()){
                helper.setBackgroundRes(R.id.iv_bed,R.mipmap.ic_bed_normal);
                helper.setBackgroundRes(R.id.item_status,R.drawable.ic_choose_select);
                helper.setBackgroundRes(R.id.sel_bed_grid,R.drawable.shape_cormer_white);
            }else{
                helper.setBackgroundRes(R.id.iv_bed,R.mipmap.ic_bed_normal);
                helper.setBackgroundRes(R.id.item_status,R.mipmap.icon_zi_chose);
                helper.setBackgroundRes(R.id.sel_bed_grid,R.drawable.shape_cormer_ede6ff);
            }
        }
    }
}
