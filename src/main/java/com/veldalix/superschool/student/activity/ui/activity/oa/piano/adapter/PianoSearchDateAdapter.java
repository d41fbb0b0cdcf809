/*
 * Shows a row of date strings, each labelled with its second and third dash-separated parts, and
 * keeps which date is selected in a map keyed by the full string. buildAdapter colours the
 * selected item and shows its underline line. Tapping an item rewrites the map so only that item
 * is true and redraws the list. setSelMap swaps in another map object, so the owning view and this
 * adapter can share one selection state.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class PianoSearchDateAdapter extends LibBaseAdapter<String, PianoSearchDateAdapter.ViewHolder> {
    LibBaseCallback call;
    /**
     * Selection flags keyed by the full item string; a key that is absent counts as not selected.
     */
    Map<String, Boolean> selMap = new HashMap<>();//存放日期的选中状态
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public PianoSearchDateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View conlay) {
        holder.name = (TextView) conlay.findViewById(R.id.item_name);
        holder.line = conlay.findViewById(R.id.item_line);
        holder.conlay=conlay;
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        final String item = li.get(position);
        // Items must hold at least three '-'-separated parts; for an item a-b-c the label reads
        // b-c and the first part is dropped.
        String[] ss = item.split("-");
        holder.name.setText(ss[1]+"-"+ss[2]);
        // A missing flag is treated as false, so items never entered into the map render
        // unselected instead of failing when the Boolean is unboxed.
        if(!TextUtils.isEmpty(item) && selMap.get(item)!=null && selMap.get(item)){
            holder.name.setTextColor(Color.parseColor("#71C0FF"));
            holder.line.setVisibility(View.VISIBLE);
        }else{
            holder.name.setTextColor(Color.parseColor("#404040"));
            holder.line.setVisibility(View.GONE);
        }
        holder.conlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every key of the current list is written, so after a tap each entry equal to the
                // tapped item is true and every other entry is false.
                for (String key : getLi()) {//只选中当前项，其余置为false
                    if(key.equals(item)){
                        selMap.put(key,true);
                    }else{
                        selMap.put(key,false);
                    }
                }
                // Redraw so each row re-runs buildAdapter against the updated map.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_date_item;
    }

    public Map<String, Boolean> getSelMap() {
        return selMap;
    }

    /**
     * Only the reference is stored, so later changes made through either the caller's map or
     * getSelMap() are seen by both sides.
     */
    public void setSelMap(Map<String, Boolean> selMap) {
        this.selMap = selMap;
    }

    public class ViewHolder {
        TextView name;
        View conlay;
        View line;
    }
}
