/*
 * Lists plain strings as multi-choice rows with a status marker. Each click toggles the clicked
 * string's flag in a string-keyed map and redraws, so any number of rows can be on; selected rows
 * get the highlight text colour and a visible marker. The choice is read back through getSelMap.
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

public class ClassRomSchTypeAdapter extends LibBaseAdapter<String,ClassRomSchTypeAdapter.ViewHolder> {
    /**
     * Keyed by the row string itself; absent keys render as unselected.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ClassRomSchTypeAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_right_sel_item;
    }

    @Override
    public ClassRomSchTypeAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View conlay) {
        holder.name=(TextView)conlay.findViewById(R.id.item_name);
        holder.line=conlay.findViewById(R.id.item_line);
        holder.status=(TextView)conlay.findViewById(R.id.item_sel);
        holder.conlay=conlay;
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        final String item=li.get(i);
        // Concatenating with the empty string turns a null entry into the text "null" instead of
        // passing null to setText.
        holder.name.setText(""+item);
        // Both branches set colour and marker visibility explicitly, so no state from the row's
        // previous bind survives.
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
                // Toggles per equal entry: absent or false becomes true, true becomes false.
                // Selecting "A" and clicking it again leaves {A=false}, not an absent key.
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
     * Replaces the map that later binds and clicks use directly; no redraw happens here.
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
