/*
 * Renders SectionList entries as multi-choice rows whose label is a section number plus the
 * entry's use time. Selection lives in selSecMap keyed by the raw section number string; each
 * click toggles the clicked entry's flag and redraws, and a selected row shows the highlight text
 * colour and a visible status marker. Callers read or preset the choice through getSelSecMap and
 * setSelSecMap.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.SectionList;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class ClassRomSchSectionAdapter extends LibBaseAdapter<SectionList,ClassRomSchSectionAdapter.ViewHolder> {
    /**
     * Keyed by getSectionNo() as returned, not by the shifted number shown in the label.
     */
    Map<String,Boolean> selSecMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ClassRomSchSectionAdapter(Context context) {
        this.context=context;
    }



    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_right_sel_item;
    }

    @Override
    public ClassRomSchSectionAdapter.ViewHolder createHolder() {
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
        final SectionList item=li.get(i);
        try{
            // The label shows the stored number plus one, so sectionNo "0" is displayed as 1 and
            // "3" as 4. A value Integer.parseInt rejects, null included, falls to the catch and is
            // shown unchanged.
            int secnum=Integer.parseInt(item.getSectionNo())+1;
            holder.name.setText("" + secnum + "节 (" + item.getUseTime() + ")");
        }catch (Exception e){
            holder.name.setText("" + item.getSectionNo() + "节 (" + item.getUseTime() + ")");
        }

        // The lookup uses the raw string, so a row displayed as 1 is found under key "0".
        if(selSecMap.get(item.getSectionNo())!=null){
            if(selSecMap.get(item.getSectionNo())){
                holder.name.setTextColor(Color.parseColor("#71C0FF"));
                holder.status.setVisibility(View.VISIBLE);
            }else {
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
                // Flips the flag of each entry equal to the clicked one: absent or false becomes
                // true, true becomes false, so repeated clicks alternate. Other sections keep
                // their flags, allowing several to be selected at once.
                for(SectionList name:getLi()){
                    if(name.equals(item)){
                        if(selSecMap.get(name.getSectionNo())==null){
                            selSecMap.put(name.getSectionNo(),true);
                        }else if(selSecMap.get(name.getSectionNo())!=null&&(!selSecMap.get(name.getSectionNo()))){
                            selSecMap.put(name.getSectionNo(),true);
                        }else{
                            selSecMap.put(name.getSectionNo(),false);
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    public Map<String, Boolean> getSelSecMap() {
        return selSecMap;
    }

    /**
     * Installs a map whose keys must be raw section number strings; later clicks write into it,
     * and nothing is redrawn here.
     */
    public void setSelSecMap(Map<String, Boolean> selSecMap) {
        this.selSecMap = selSecMap;
    }

    public class ViewHolder{
        View conlay;
        View line;
        TextView name;
        TextView status;
    }
}
