/*
 * Shows the lease-management menu. Each SysMenu entry supplies its name as the text and its icon
 * as an image resource for one row.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.db.bean.SysMenu;

/***********************
 * 租管理适配器
 **********************/
public class LeaseManageAdapter extends CommonAdapter<SysMenu> {
    Context context;

    public LeaseManageAdapter(Context context, int layoutId, List<SysMenu> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, SysMenu t, final int position) {
        holder.setText(R.id.tv_content, t.getName());
        // getIcon's value is passed as an image resource id, so each menu entry must carry a valid
        // resource id or the image cannot load.
        holder.setImageResource(R.id.iv_icon,t.getIcon());
    }
}
