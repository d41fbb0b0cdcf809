/*
 * Lists DateList entries as single-choice rows, each labelled with the string
 * CalendarUtil.calenderToDate makes from its date. That same string keys the selection map, which
 * picks the row colours on bind. A click marks only the clicked entry true and all others false,
 * redraws the list, then passes the entry to the optional callback with the tag "sel".
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.DateList;
import com.veldalix.superschool.student.activity.utils.CalendarUtil;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

public class ClassRomSchDateAdapter extends LibBaseAdapter<DateList,ClassRomSchDateAdapter.ViewHolder> {
    /**
     * Keys are formatted date strings, not DateList objects, so two entries whose dates format the
     * same share one flag.
     */
    Map<String,Boolean> selMap = new HashMap<>();
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ClassRomSchDateAdapter(Context context) {
        this.context=context;
    }


    @Override
    public int getLayout() {
        return R.layout.activity_piano_search_date_item;
    }

    @Override
    public ClassRomSchDateAdapter.ViewHolder createHolder() {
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
        final DateList item=li.get(i);
        // Computed once per bind and used for both the label and the map lookup, so the shown text
        // and the key match.
        String data = CalendarUtil.calenderToDate(item.getDate());
        holder.name.setText(data);

        // Absent and false keys render alike in the default colours; only true highlights text and
        // background.
        if(selMap.get(data)!=null){
            if(selMap.get(data)){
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
                for(DateList name:getLi()){
                    // Each entry's key is rebuilt with the same conversion used in buildAdapter,
                    // so keys written here are the ones bind looks up. The clicked entry is found
                    // with DateList.equals, its key set true and every other key false.
                    String data = CalendarUtil.calenderToDate(name.getDate());
                    if(name.equals(item)){
                        selMap.put(data,true);
                    }else{
                        selMap.put(data,false);
                    }
                }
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
     * Installs a caller's map that later clicks write into directly; its keys must be in the
     * calenderToDate format to match rows, and no redraw happens here.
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
