/*
 * Shows plain strings as single-choice rows using the date-item layout, with text colour taken
 * from a string-keyed selection map. Clicking a row sets its string true and all others false,
 * redraws, then reports the string to the optional callback tagged "sel". The same map is exposed
 * through getSelMap and setSelMap.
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

public class PianoSearchBuild3Adapter extends LibBaseAdapter<String,PianoSearchBuild3Adapter.ViewHolder> {
    /**
     * Absent keys render as unselected, so a fresh adapter shows no choice.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public PianoSearchBuild3Adapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_date_item;
    }

    @Override
    public PianoSearchBuild3Adapter.ViewHolder createHolder() {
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
        final String item=li.get(i);
        holder.name.setText(item);
        // Only true highlights; both other cases reset to the default colour so no earlier state
        // stays on the row.
        if(selMap.get(item)!=null){
            if(selMap.get(item)){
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
                // Each string gets an explicit flag; equality is by content, so every copy of the
                // clicked string is set true.
                for(String name:getLi()){
                    if(name.equals(item)){
                        selMap.put(name,true);
                    }else{
                        selMap.put(name,false);
                    }
                }
                notifyDataSetChanged();
                // Runs after the map is final and the redraw is requested; without a callback the
                // click only changes the map.
                if(call!=null){
                    call.callback("sel",item);
                }
            }
        });
    }


    public Map<String, Boolean> getSelMap() {
        return selMap;
    }

    public void setSelMap(Map<String, Boolean> selMap) {
        this.selMap = selMap;
    }

    public class ViewHolder{
        View conlay;
        View line;
        TextView name;
    }
}
