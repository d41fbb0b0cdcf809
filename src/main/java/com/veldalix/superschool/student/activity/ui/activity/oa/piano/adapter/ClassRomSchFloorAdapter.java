/*
 * Shows floor strings as multi-choice rows, appending a fixed suffix to each label. Each click
 * flips the clicked floor's flag in a string-keyed map and redraws, so several floors can be
 * selected at once; a selected row gets the highlight text colour and a visible status marker.
 * Callers read the choice from getSelMap.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class ClassRomSchFloorAdapter extends LibBaseAdapter<String,ClassRomSchFloorAdapter.ViewHolder> {
    /**
     * Keyed by the raw floor string without the suffix; absent means unselected.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ClassRomSchFloorAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_right_sel_item;
    }

    @Override
    public ClassRomSchFloorAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View conlay) {
        holder.name=(TextView)conlay.findViewById(R.id.item_name);
        holder.status=(TextView)conlay.findViewById(R.id.item_sel);
        holder.line=conlay.findViewById(R.id.item_line);
        holder.conlay=conlay;
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        final String item=li.get(i);
        holder.name.setText(item+"层");
            // The background is set on every bind regardless of selection, so only text colour and
            // the status marker show state.
            holder.name.setBackgroundColor(Color.parseColor("#f8f8f8"));
        if(selMap.get(item)!=null){
            if(selMap.get(item)){
                holder.name.setTextColor(Color.parseColor("#71C0FF"));
                holder.status.setVisibility(View.VISIBLE);
            }else{
                holder.name.setTextColor(Color.parseColor("#404040"));
                holder.status.setVisibility(View.GONE);

            }
        }else{
            holder.name.setTextColor(Color.parseColor("#404040"));
            holder.status.setVisibility(View.GONE);
        }
        holder.conlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: absent or false becomes true, true becomes false. Clicking floor "2"
                // three times gives true, false, true while other floors keep their flags. Each
                // equal entry toggles the key once, so a floor string listed twice is flipped
                // twice and ends where it started.
                for(String name:getLi()){
                    if(name.equals(item)){
                        if(selMap.get(name)==null){
                            selMap.put(name,true);
                        }else if(selMap.get(name)!=null&&(!selMap.get(name))){
                            selMap.put(name,true);
                        }else{
                            selMap.put(name,false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    public Map<String, Boolean> getSelMap() {
        return selMap;
    }

    /**
     * Installs a map that later binds and clicks use directly, for example to preselect floors; no
     * redraw happens here.
     */
    public void setSelMap(Map<String, Boolean> selMap) {
        this.selMap = selMap;
    }

    public class ViewHolder{
        View conlay;
        View line;
        TextView name;
        TextView status;
    }
}
