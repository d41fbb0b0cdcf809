/*
 * Shows BuildList entries as single-choice rows labelled with the building name and coloured from
 * a name-keyed selection map. A click rewrites the map so only the clicked entry is true, redraws
 * so every row rebinds from it, then reports the entry to the optional callback under the tag
 * "sel". Callers read or preset the choice through getSelMap and setSelMap.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.BuildList;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class ClassRomSchBuildAdapter extends LibBaseAdapter<BuildList,ClassRomSchBuildAdapter.ViewHolder> {
    /**
     * Keyed by building name; an absent key renders the same as false.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ClassRomSchBuildAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_date_item;
    }

    @Override
    public ClassRomSchBuildAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View conlay) {
        holder.name=(TextView)conlay.findViewById(R.id.item_name);
        holder.line=conlay.findViewById(R.id.item_line);
        holder.conlay=conlay;
    }

    @Override
    public void buildAdapter(final int i, ViewHolder holder) {
        final BuildList item=li.get(i);
        holder.name.setText(item.getBulidingName());

        // True highlights both text and background; false and absent share the default colours.
        if(selMap.get(item.getBulidingName())!=null){
            if(selMap.get(item.getBulidingName())){
                holder.name.setTextColor(Color.parseColor("#71C0FF"));
                holder.name.setBackgroundColor(Color.parseColor("#f8f8f8"));
            }else{
                holder.name.setTextColor(Color.parseColor("#404040"));
                holder.name.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }else{
            holder.name.setTextColor(Color.parseColor("#404040"));
            holder.name.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.conlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry is rewritten: clicking B in [A, B] gives {A=false, B=true}. Entries
                // with equal names share one key, so the one the loop visits last decides that
                // name's flag.
                for(BuildList name:getLi()){
                    if(name.equals(item)){
                        selMap.put(name.getBulidingName(),true);
                    }else{
                        selMap.put(name.getBulidingName(),false);
                    }
                }
                // The map is finished before both the redraw and the callback, so a listener
                // reading getSelMap sees the new choice.
                notifyDataSetChanged();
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
     * Later binds and clicks use the supplied map itself; nothing is redrawn here, and null makes
     * the next bind throw.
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
