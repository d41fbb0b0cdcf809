/*
 * Lists BuildNameList entries as single-choice rows labelled with getBuildName and coloured from a
 * map keyed by that name. A click sets the clicked name true and every other name false, redraws,
 * then sends the whole entry to the optional callback with the tag "sel". Selection is read or
 * preset through getSelMap and setSelMap.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.BuildNameList;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class PianoSearchBuild2Adapter extends LibBaseAdapter<BuildNameList,PianoSearchBuild2Adapter.ViewHolder> {
    /**
     * Names, not entries, are the keys; an absent name means unselected.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public PianoSearchBuild2Adapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_build_1_item;
    }

    @Override
    public PianoSearchBuild2Adapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View conlay) {
        holder.name=(TextView)conlay.findViewById(R.id.item_name);
        holder.line=conlay.findViewById(R.id.item_line);
        holder.conlay=conlay;
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        final BuildNameList item=li.get(i);
        holder.name.setText(item.getBuildName());
        if(selMap.get(item.getBuildName())!=null){
            if(selMap.get(item.getBuildName())){
                holder.name.setTextColor(Color.parseColor("#71C0FF"));
            }else{
                holder.name.setTextColor(Color.parseColor("#404040"));
            }
        }else{
            holder.name.setTextColor(Color.parseColor("#404040"));
        }
        holder.conlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(BuildNameList name:getLi()){
                    // Entries are matched by name, so every entry sharing the clicked name is
                    // marked true together: clicking one "Lab" in [Lab, Lab, Hall] gives
                    // {Lab=true, Hall=false}. An entry with a null name throws here.
                    if(name.getBuildName().equals(item.getBuildName())){
                        selMap.put(name.getBuildName(),true);
                    }else{
                        selMap.put(name.getBuildName(),false);
                    }
                }
                notifyDataSetChanged();
                // The callback receives the BuildNameList object, not just its name.
                if(call!=null){
                    call.callback("sel",item);
                }
            }
        });
    }


    public Map<String, Boolean> getSelMap() {
        return selMap;
    }

    /**
     * Installs the map that later binds and clicks use directly; no redraw is triggered.
     */
    public void setSelMap(Map<String, Boolean> selMap) {
        this.selMap = selMap;
    }

    public class ViewHolder{
        View conlay;
        View line;
        TextView name;
    }
}
