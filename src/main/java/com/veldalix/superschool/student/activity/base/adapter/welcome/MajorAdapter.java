/*
 * Drives an expandable list of Major groups. Each group row shows the department name with a
 * cycling coloured tip icon and an expand indicator. Each group's single child row holds a
 * non-scrolling grid of that group's child list. setData replaces parentList and redraws, and
 * until it is called the list reports zero groups. Tapping a group name opens WebActivity with the
 * department id, and tapping a grid cell opens BrowserActivity on a bundled HTML page with the
 * chosen Major. Views are recycled through holders kept as view tags, and the grid adapter is
 * rebuilt on each child bind.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.welcome.MajorImpl;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WebActivity;
import com.support.core.ui.custom.NoScrollGridView;

import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.db.bean.Major;

public class MajorAdapter extends BaseExpandableListAdapter {
	private Context							context;
	MajorImpl								majorImpl;

	// 装父项的集合
	private List<Major>						parentList;

	/**
	 * The five icons are used in turn by group position modulo 5, which matches the array length.
	 */
	private int[]							imgTips	= {
			R.drawable.wel_icon_tip_blue,
			R.drawable.wel_icon_tip_red,
			R.drawable.wel_icon_tip_green,
			R.drawable.wel_icon_tip_orange,
			R.drawable.wel_icon_purple
	};

	public MajorAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getGroupCount() {
		// A null or empty parentList gives zero groups, so the list shows nothing before setData.
		if (parentList != null && parentList.size() > 0) {
			return parentList.size();
		} else {
			return 0;
		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group has exactly one child: the grid that holds every entry of its child list,
		// rather than one row per entry.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return parentList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// With one child per group the only valid childPosition is 0, and that returns the first
		// entry of the group's child list, not the whole grid.
		return parentList.get(groupPosition).getChildList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions and change when the data changes, which hasStableIds reports by
		// returning false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ParentViewHolder parentViewHolder;
		// Views are inflated and looked up only for a new row; a recycled row takes its holder
		// back from the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.wel_major_parent_item, null);
			parentViewHolder = new ParentViewHolder();
			parentViewHolder.tv = (TextView) convertView.findViewById(R.id.item_name);
			parentViewHolder.indicator = (ImageView) convertView.findViewById(R.id.item_indicator);
			parentViewHolder.itemTip = (ImageView) convertView.findViewById(R.id.item_img);
			convertView.setTag(parentViewHolder);
		} else {
			parentViewHolder = (ParentViewHolder) convertView.getTag();
		}

		final Major major = parentList.get(groupPosition);
		parentViewHolder.tv.setText(major.getDeptName());

		// 用来指示列表是否展开了
		if (isExpanded) {
			// The indicator is set on every bind, because a recycled row may come from a group in
			// either state.
			parentViewHolder.indicator.setBackground(context.getResources().getDrawable(R.drawable.wel_icon_img_up));
		} else {
			parentViewHolder.indicator.setBackground(context.getResources().getDrawable(R.drawable.wel_icon_img_down));
		}
		// E.g. group 7 uses imgTips[2], the green tip, and group 5 starts the cycle again at blue.
		parentViewHolder.itemTip.setBackgroundResource(imgTips[groupPosition % 5]);

		// With a click listener the name consumes its own taps, so tapping the name opens the page
		// instead of toggling the group.
		parentViewHolder.tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, WebActivity.class);
				// The department id is passed under the key "id"; WebActivity reads it by that
				// key.
				intent.putExtra("id", major.getDeptId());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public class ParentViewHolder {
		TextView		tv;
		ImageView		indicator;
		ImageView		itemTip;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,ViewGroup parent) {
		ChildViewHolder childViewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.wel_major_child_gridview, null);
			childViewHolder = new ChildViewHolder();
			childViewHolder.itemGrid = (NoScrollGridView) convertView.findViewById(R.id.item_grid);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		// A new grid adapter is made on every bind with this group's child list, so a recycled
		// child view shows the current group.
		final List<Major> itemGridList = parentList.get(groupPosition).getChildList();
		MajorGridAcapter gridAdapter = new MajorGridAcapter(context, itemGridList);
		childViewHolder.itemGrid.setAdapter(gridAdapter);
		childViewHolder.itemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same list that was handed to this grid's adapter, so
				// the cell and the Major match.
				Major major = itemGridList.get(position);
				Intent intent = new Intent(context, BrowserActivity.class);
				// The target is a bundled asset page; the Major travels as an extra, so it must be
				// Serializable or Parcelable, and clickTime records the moment of the tap.
				intent.putExtra("param_url", "file:///android_asset/detail/index.html");
				intent.putExtra("param_mode", 0);
				intent.putExtra("model", "3");
				intent.putExtra("modelName", "专业介绍");
				intent.putExtra("major", major);
				intent.putExtra("clickTime", System.currentTimeMillis());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public class ChildViewHolder {
		NoScrollGridView itemGrid;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the list treat the child row as selectable; the grid handles its own
		// cell taps.
		return true;
	}

	public void setData(List<Major> parentList) {
		// The list is held, not copied, so a caller that changes it later must ask for a redraw
		// again.
		this.parentList = parentList;
		notifyDataSetChanged();
	}

	public MajorImpl getMajorImpl() {
		return majorImpl;
	}

	public void setMajorImpl(MajorImpl majorImpl) {
		// The value is only stored and returned; nothing in this adapter calls it.
		this.majorImpl = majorImpl;
	}
}
