/*
 * Renders the list of welcome-process steps from WelcomeBean entries, each row with a name, an
 * optional time, an icon loaded by Glide and a status badge. getView maps the bean's status code
 * to the badge's text and colors and shows a tick for completed steps. It also applies name-based
 * overrides for the survey, green-channel and insurance rows. A school number read from shared
 * preferences when the adapter is built decides whether position 6 shows its title strip, and
 * setData replaces the list and refreshes.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.support.core.db.SharePreferenceTools;

import java.util.List;

import lib.goaltall.core.db.bean.WelcomeBean;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.PSTextView;

public class WelIndexListAdapter extends BaseAdapter {

    Context context;

    public WelIndexListAdapter(Context context) {
        this.context = context;
        // Read once here, so a school number stored later is only seen by a newly built adapter.
        schFl = SharePreferenceTools.getStringValue("SCHOOL_NUMBER",context);
    }

    /**
     * Null until setData, and getCount reports 0 meanwhile.
     */
    public List<WelcomeBean> li = null;
    String schFl = "";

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
            view = inflate.inflate(R.layout.wel_index_list_item,null);
            holder.name = (TextView) view.findViewById(R.id.item_text);
            holder.time = (TextView) view.findViewById(R.id.item_time);
            holder.img = (ImageView) view.findViewById(R.id.item_img);
            holder.status = (PSTextView) view.findViewById(R.id.item_status);
			holder.titleLay = (LinearLayout) view.findViewById(R.id.item_title_lay);
			holder.item_lay = (RelativeLayout) view.findViewById(R.id.item_lay);
			holder.item_dui = (ImageView) view.findViewById(R.id.item_dui);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.v = view;
        WelcomeBean bean = li.get(i);
        // The survey row with status "1" hides both its title strip and its item layout, leaving
        // an empty row; other statuses and every other row show both. The title strip is decided
        // again at the end of getView.
        if("问卷调查".equals(bean.getMm_name())){
            if("1".equals(bean.getStatus())){
                holder.titleLay.setVisibility(View.GONE);
                holder.item_lay.setVisibility(View.GONE);
            }else{
                holder.titleLay.setVisibility(View.VISIBLE);
                holder.item_lay.setVisibility(View.VISIBLE);
            }
        }else{
            holder.titleLay.setVisibility(View.VISIBLE);
            holder.item_lay.setVisibility(View.VISIBLE);
        }
        holder.name.setText(bean.getMm_name());
        // The time only appears when the bean has a non-empty datetime; otherwise the view is
        // removed from the layout.
        if(!TextUtils.isEmpty(bean.getDatetime())){
			holder.time.setVisibility(View.VISIBLE);
			holder.time.setText(bean.getDatetime()+"");
		}else{
			holder.time.setVisibility(View.GONE);
		}

        Glide.with(context).load(bean.getIcon()).into(holder.img);

        LogOperate.e("状态=============="+bean.getStatus());
        // Badge and tick start hidden, so with an empty status neither keeps the recycled row's
        // state.
        holder.status.setVisibility(View.GONE);
        holder.item_dui.setVisibility(View.GONE);
        // An empty status or "0" leaves the badge hidden. Any other code shows the badge, and the
        // chain picks its text and colors: "1" grey, "10", "20", "30", "23" and "31" red, "11" and
        // "21" blue, "22" green. Only "21" also shows the tick.
        if(!TextUtils.isEmpty(bean.getStatus())){
            if(bean.getStatus().equals("0")){
                holder.status.setVisibility(View.GONE);
            }else{
                holder.status.setVisibility(View.VISIBLE);
                holder.item_dui.setVisibility(View.GONE);
                //办理通道状态值编码
                if(bean.getStatus().equals("1")){
                    //未开启
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_CFCFCF));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_757575));
                    holder.status.setText("未开启");
                }else if(bean.getStatus().equals("10")){
                    //未填写
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF4F1));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_FF3737));
                    holder.status.setText("未填写");
                }else if(bean.getStatus().equals("11")){
                    //已填写
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_EDF8FF));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_4FB9FF));
                    holder.status.setText("已填写");
                }
                else if(bean.getStatus().equals("20")||bean.getStatus().equals("30")){
                    //未办理
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF4F1));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_FF3737));
                    holder.status.setText("未办理");
                }else if(bean.getStatus().equals("21")){
                    //已完成
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_EDF8FF));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_4FB9FF));
                    holder.status.setText("已完成");
                    holder.item_dui.setVisibility(View.VISIBLE);
                }else if(bean.getStatus().equals("22")){
                    //审批中
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_E0FEEF));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_00AD90));
                    holder.status.setText("审批中");
                }else if(bean.getStatus().equals("23")){
                    //未通过
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF4F1));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_FF3737));
                    holder.status.setText("未通过");
                }else if(bean.getStatus().equals("31")){
                    //未缴清
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF4F1));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_FF3737));
                    holder.status.setText("未缴清");
                }
                // Runs after the chain, so a completed "21" green-channel row keeps the blue
                // colors and the tick but gets the handled label as its text.
                if(bean.getStatus().equals("21")&&bean.getMm_name().equals("办理绿色通道")){
                    //已办理
                    holder.status.setPsBtnBackgroundColor(ContextCompat.getColor(context,R.color.color_EDF8FF));
                    holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_4FB9FF));
                    holder.status.setText("已办理");
                }
            }
        }
        //一行额外处理
        if(bean.getMm_name().equals("保险费缴纳")){
            holder.status.setBackgroundColor(ContextCompat.getColor(context,R.color.color_FFF4F1));
            holder.status.setTextColor(ContextCompat.getColor(context,R.color.color_FF3737));
            holder.status.setText("未办理");
        }
        // Runs last, so it decides titleLay for every row. Only position 6 can show it, and only
        // when the stored school number contains "yin". The survey check above therefore only ends
        // up affecting item_lay.
        if(i==6){
            if(schFl.contains("yin")){
                holder.titleLay.setVisibility(View.VISIBLE);
            }else{
                holder.titleLay.setVisibility(View.GONE);
            }
        }else{
            holder.titleLay.setVisibility(View.GONE);
        }
        return view;
    }

    public void setData(List<WelcomeBean> li){
        // Keeps the caller's list object itself and asks the list view to redraw all rows.
        this.li = li;
        this.notifyDataSetChanged();
    }

    public class ViewHolder{
        public TextView name;
        public TextView time;
        public ImageView img;
        public PSTextView status;
		public LinearLayout titleLay;
		public RelativeLayout item_lay;
		public View v;
		public ImageView item_dui;
    }
}
