/*
 * Renders a numbered, vertical list of registration steps, one row per StepInfo, from a list
 * handed in through setData. getView inflates or reuses a row and shows the step text and its
 * 1-based number. It picks which connector lines show from the row's position. It colours the row
 * and its lines from the step's status and the previous step's status: status "21" gets the
 * highlighted styling, and every other status gets the plain styling.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;

public class WelRegSetpAdapter extends BaseAdapter {
	Context context;
	/**
	 * Held by reference and replaced by setData; it stays null until then.
	 */
	public List<StepInfo> li = null;
	public WelRegSetpAdapter(Context context) {
		this.context=context;
	}
	@Override
	public int getCount() {
		// A null list and an empty list both count as zero rows, so the list can be shown before
		// any data arrives.
		return (li==null ||li.size()<=0)?0:li.size();
	}

	@Override
	public Object getItem(int position) {
		return li.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's child views in the row's tag, so recycled rows skip the findViewById
	 * lookups.
	 */
	public class ViewHolder{
		private RelativeLayout itemLay;
		public TextView name; 
		public TextView sNo; 
		public ImageView img;
		public ImageView status; 
		public View v1;
		public View v3;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHolder holder = new ViewHolder();
		// A null v means no row is being recycled; otherwise the holder that setTag stored when
		// the row was first inflated is reused.
		if (v == null) {
			v= inflater.inflate(R.layout.wel_reg_step_list_item, null);
			holder.itemLay = (RelativeLayout) v.findViewById(R.id.item_lay); 
			holder.name = (TextView)v.findViewById(R.id.item_text); 
			holder.img = (ImageView) v.findViewById(R.id.item_img); 
			holder.status = (ImageView)v.findViewById(R.id.item_status);
			holder.v1=v.findViewById(R.id.vline_1);
			holder.v3=v.findViewById(R.id.vline_3);
			holder.sNo = (TextView) v.findViewById(R.id.s_no);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		StepInfo info = li.get(position);
		holder.name.setText(info.getReportingSteps());
		// Numbers are 1-based: position 0 shows "1".
		holder.sNo.setText((position+1)+"");
		// 处理第1个头部线条的显示
		if (position == 0) {
			holder.v1.setVisibility(View.INVISIBLE);
			holder.v3.setVisibility(View.VISIBLE);
		} else if (position == li.size() - 1) {// 处理最后一个底部线条的显示
			holder.v1.setVisibility(View.VISIBLE);
			holder.v3.setVisibility(View.INVISIBLE);
		} else {// 其它线条都显示
			holder.v1.setVisibility(View.VISIBLE);
			holder.v3.setVisibility(View.VISIBLE);
		}
		
		// Each branch sets every background, so a recycled row never keeps the previous step's
		// styling.
		if ("21".equals(info.getReportStepStatus())) {
			holder.sNo.setBackgroundResource(R.drawable.shape_cormer_zi_circle);
			holder.itemLay.setBackgroundResource(R.drawable.shape_cormer_green);
			holder.v1.setBackgroundColor(Color.parseColor("#9380FF"));
			holder.v3.setBackgroundColor(Color.parseColor("#9380FF"));
			holder.status.setBackgroundResource(R.drawable.wel_step_status_2);
		}else{
			holder.status.setBackgroundResource(R.drawable.wel_step_status_1);
			holder.sNo.setBackgroundResource(R.drawable.shape_cormer_light_blue_circle);
			holder.itemLay.setBackgroundResource(R.drawable.shape_cormer_light_blue);
			// The top line of a plain step takes the highlight colour when the step before it has
			// status "21", joining the two rows. Example: for statuses "21", "21" and then any
			// other, the third row gets a #9380FF top line and a #999999 bottom line.
			if(position>0 && "21".equals(li.get(position-1).getReportStepStatus())){
				holder.v1.setBackgroundColor(Color.parseColor("#9380FF"));
				holder.v3.setBackgroundColor(Color.parseColor("#999999"));
			}else{
				holder.v1.setBackgroundColor(Color.parseColor("#999999"));
				holder.v3.setBackgroundColor(Color.parseColor("#999999"));
			}
		}
		return v;
	}
	
	/**
	 * Swaps in the new list and asks the attached view to redraw.
	 */
	public void setData(List<StepInfo> li){
		this.li=li;
		this.notifyDataSetChanged();
	}
}
