/*
 * Lists one row per team member with the student's name and applied credit. A close icon on each
 * row removes that entry from the adapter's own list and redraws, and it shows only while edit is
 * true. buildAdapter reads edit on every bind, so a change made through setEdit shows on rows
 * bound after it.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

/**
 * <p>
 * 团队学分详情适配器
 * </p>
 */

public class TeamCreditsDetailAdapter extends LibBaseAdapter<JSONObject, TeamCreditsDetailAdapter.ViewHolder> {

    public TeamCreditsDetailAdapter(Context context) {
        this.context = context;
    }

    //是否可编辑
    private boolean edit;

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.tvApplyClass = (TextView) view.findViewById(R.id.tv_apply_class);
        holder.tvApplyContent = (TextView) view.findViewById(R.id.tv_apply_content);
        holder.ivClose = (ImageView) view.findViewById(R.id.iv_close);
    }

    @Override
    public void buildAdapter(final int pos, ViewHolder holder) {

        JSONObject item = li.get(pos);
        holder.tvApplyClass.setText(item.getString("studentName"));
        holder.tvApplyContent.setText(item.getString("applyCredit"));

        if (edit) {
            holder.ivClose.setVisibility(View.VISIBLE);
        } else {
            holder.ivClose.setVisibility(View.GONE);
        }

        // The listener captures pos at bind time. After a removal the later items shift down, and
        // the handler relies on notifyDataSetChanged to rebind rows so that each listener gets its
        // new position. The listener is attached even while the icon is hidden.
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLi().remove(pos);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.item_team_credits_detail;
    }

    public static class ViewHolder {
        private TextView tvApplyClass, tvApplyContent;
        private ImageView ivClose;
    }
}
