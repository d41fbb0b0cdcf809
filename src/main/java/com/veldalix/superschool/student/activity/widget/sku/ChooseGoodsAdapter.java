/*
 * Binds each SKUTitleEntity to a row with its name and a TagFlowLayout of its values, one TextView
 * tag for each SKUEntity, styled by the entity's select flag. Taps on tags are passed to the
 * TagItemOnClick set by the screen. The adapter itself changes no selection, so the colours change
 * only when rows are bound again.
 */
package com.veldalix.superschool.student.activity.widget.sku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.SKUEntity;
import com.veldalix.superschool.student.activity.bean.SKUTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec groups of a goods: a group's name over its options as tags, the chosen ones
 * highlighted. A tap on an option reports (view, option position, group position).
 */
public class ChooseGoodsAdapter extends BaseQuickAdapter<SKUTitleEntity, BaseViewHolder> {

    public interface TagItemOnClick {
        void onItemClick(View v, int tagValuePosition, int tagTitlePosition);
    }

    private final Context context;
    private TagItemOnClick tagItemOnClick;

    public ChooseGoodsAdapter(Context context) {
        super(R.layout.item_choose_goods, new ArrayList<SKUTitleEntity>());
        this.context = context;
    }

    public void setTagItemOnClickListener(TagItemOnClick tagItemOnClick) {
        this.tagItemOnClick = tagItemOnClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SKUTitleEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        TagFlowLayout flow = helper.getView(R.id.tfl_values);
        // A group without values gets an empty list, so its flow shows no tags.
        List<SKUEntity> values = item.getValue() == null ? new ArrayList<SKUEntity>() : item.getValue();
        // A new TagAdapter on every bind rebuilds the flow's tags from the current values, so a
        // recycled row never keeps another group's tags.
        flow.setAdapter(new TagAdapter<SKUEntity>(values) {
            @Override
            public View getView(FlowLayout parent, int position, SKUEntity sku) {
                return tagView(sku);
            }
        });
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (tagItemOnClick != null) {
                    // The group position is read when the tap happens, so it stays correct after
                    // rows move.
                    tagItemOnClick.onItemClick(view, position, helper.getAdapterPosition());
                }
                return true;
            }
        });
    }

    private TextView tagView(SKUEntity sku) {
        float d = context.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(context);
        tv.setText(sku.getName());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Sizes are dp multiplied by density, e.g. 12 dp at density 3 is 36 px.
        tv.setPadding((int) (12 * d), (int) (5 * d), (int) (12 * d), (int) (5 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * d);
        bg.setColor(sku.isSelect() ? Color.parseColor("#FFC843") : Color.parseColor("#F5F5F5"));
        tv.setBackground(bg);
        tv.setTextColor(Color.parseColor(sku.isSelect() ? "#FFFFFF" : "#333333"));
        // FlowLayout measures and places its children using MarginLayoutParams; these margins
        // leave 8 dp between tags and 4 dp above and below each one.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, (int) (4 * d), (int) (8 * d), (int) (4 * d));
        tv.setLayoutParams(lp);
        return tv;
    }
}
