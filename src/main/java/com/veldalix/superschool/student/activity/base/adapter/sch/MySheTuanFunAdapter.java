/*
 * Binds WelcomeBean entries to tiles of a club function grid; each tile takes its background
 * color, label and image from its entry. findView caches the layout, label and image views, which
 * buildAdapter then fills.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.WelcomeBean;

public class MySheTuanFunAdapter extends LibBaseAdapter<WelcomeBean, MySheTuanFunAdapter.ViewHolder>{

    public MySheTuanFunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.lay = (RelativeLayout) convertView.findViewById(R.id.item_lay);
        h.name = (TextView)convertView.findViewById(R.id.item_text);
        h.item_img = (ImageView)convertView.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        WelcomeBean o = li.get(position);
        // getIcon is used here as a packed color int, not as a drawable.
        h.lay.setBackgroundColor(o.getIcon());
        h.name.setText(o.getMm_name());
        h.name.setTextColor(Color.parseColor("#404040"));
        // getBackStyle must be a drawable resource id. It is resolved through the context's
        // resources and set as the image's background.
        h.item_img.setBackground(context.getResources().getDrawable(o.getBackStyle()));
    }

    @Override
    public int getLayout() {
        return R.layout.my_shetuan_detail_item;
    }

    public class ViewHolder{
        private RelativeLayout lay;
        public TextView name;
        public ImageView item_img;
    }
}
