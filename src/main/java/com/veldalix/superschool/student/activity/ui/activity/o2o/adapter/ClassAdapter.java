/*
 * Draws a category sidebar. The row at the stored position is highlighted with dark text on white,
 * the others with grey on light grey, and each row shows a count badge for its selected items.
 * setSelection moves the highlight and redraws every row; the selected list is only stored and
 * handed back.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Color;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.CategoryBean;

import java.util.ArrayList;

public class ClassAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private ArrayList<Boolean> selected = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until setSelection is called.
     */
    private int position;

    public ClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ArrayList<Boolean> getSelected() {
        return selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        //设置类数量
        if (item.getSelectCount() > 0) {
            // BaseViewHolder.setGone takes a visible flag, so true shows the badge for counts
            // above zero and false hides it for zero or below.
            helper.setGone(R.id.tv_count, true);
        } else {
            helper.setGone(R.id.tv_count, false);
        }
        helper.setText(R.id.tv_count, String.valueOf(item.getSelectCount()));
        // The highlight follows the row index, not category identity, e.g. after setSelection(2)
        // the third row is dark on white.
        helper.setTextColor(R.id.tv_class_name, Color.parseColor(helper.getLayoutPosition() == position ? "#333333" : "#999999"));
        helper.setBackgroundColor(R.id.tv_class_name, Color.parseColor(helper.getLayoutPosition() == position ? "#ffffff" : "#f5f5f5"));
        helper.setText(R.id.tv_class_name, item.getCategoryName());
    }

    public void setSelect(ArrayList<Boolean> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setSelection(int position) {
        Log.d(TAG, "setSelection: " + position);
        this.position = position;
        // notifyDataSetChanged rebinds every row, so both the old and the new highlighted rows
        // repaint.
        notifyDataSetChanged();
    }
}
