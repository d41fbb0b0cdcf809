/*
 * Renders welcome-screen entries as tiles, each with a background, a name and an icon taken from a
 * WelcomeBean. setData swaps in the list and refreshes. getView then binds one bean per row,
 * reusing the holder stored as the view tag when a row is recycled.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.db.bean.WelcomeBean;

public class WelIndexInfoAdapter extends BaseAdapter {

    Context context;

    public WelIndexInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until setData; getCount treats null and empty alike and reports 0.
     */
    public List<WelcomeBean> li = null;

    @Override
    public int getCount() {
        if(li!=null&&li.size()>0)
            return li.size();
        else return 0;
    }

    @Override
    public Object getItem(int i) {
        return li.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        LayoutInflater inflate = LayoutInflater.from(context);
        ViewHolder holder = new ViewHolder();
        if(view==null){
            view = inflate.inflate(R.layout.wel_index_info_item,null);
            holder.lay = (RelativeLayout) view.findViewById(R.id.item_lay);
            holder.name = (TextView) view.findViewById(R.id.item_text);
            holder.img = (ImageView) view.findViewById(R.id.item_img);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        WelcomeBean bean = li.get(i);
        // getBackStyle and getIcon are used as resource ids: one for the tile background, the
        // other for a drawable looked up through the context's resources.
        holder.lay.setBackgroundResource(bean.getBackStyle());
        holder.name.setText(bean.getMm_name());
        holder.img.setBackground(context.getResources().getDrawable(bean.getIcon()));

        return view;
    }

    public void setData(List<WelcomeBean> li){
        this.li = li;
        this.notifyDataSetChanged();
    }

    public class ViewHolder{
    	public TextView name;
        public ImageView img;
        private RelativeLayout lay;
    }
}
