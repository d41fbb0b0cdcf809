/*
 * Binds club records to list rows showing the club name, its type, and a line with the person in
 * charge and the member count. findView caches four views, and buildAdapter fills the three text
 * views from the SheTuanInfo at the row's position.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class ActivitySheTuanInfoListAdapter extends LibBaseAdapter<SheTuanInfo, ActivitySheTuanInfoListAdapter.ViewHolder>{

    public ActivitySheTuanInfoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.name = (TextView)convertView.findViewById(R.id.item_name);
        h.desp = (TextView)convertView.findViewById(R.id.item_desp);
        h.time = (TextView)convertView.findViewById(R.id.item_time);
        h.status = (ImageView)convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        SheTuanInfo o = li.get(position);
        h.name.setText(o.getClubName());
        h.desp.setText("社团类型："+o.getClubType());
        // Values are joined by string concatenation. A member count of 25 reads "成员数量：25人", and a
        // null principal reads as "null".
        h.time.setText("社团负责人："+o.getPrincipal()+"     成员数量："+o.getNumber()+"人");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shetuan_info_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
    }
}
