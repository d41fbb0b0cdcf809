/*
 * Lists instructor evaluations and marks each as filled or not by checking whether its instructor
 * id appears among the student's records. setStuRecordList loads those ids before rows bind, and
 * buildAdapter picks the status icon and wires a click that reports code 2 for a filled instructor
 * and 1 otherwise through the callback given to setI.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;

public class FudaoyuanListAdapter extends LibBaseAdapter<FuDaoYuanList, FudaoyuanListAdapter.ViewHolder> {
    /**
     * Receiver of row clicks; while it is null, clicks do nothing.
     */
    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public FudaoyuanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.name = (TextView) v.findViewById(R.id.item_name);
        holder.con = (TextView) v.findViewById(R.id.item_con);
        holder.user = (TextView) v.findViewById(R.id.item_user);
        holder.time = (TextView) v.findViewById(R.id.item_time);
        holder.item_status = v.findViewById(R.id.item_status);
        holder.v = v;
    }

    List<JSONObject> stuRecordList = new ArrayList<>();
    /**
     * Instructor ids that already have a record, used as a set: key and value are the same
     * teacherId.
     */
    Map<String,String> map = new HashMap<>();

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        FuDaoYuanList w = li.get(position);
        holder.name.setText(w.getEvaluateName());
        // Default to the school year starting in the current calendar year
        String schoolYear = DateTimeUtils.getStringDate().split("-")[0];
        // Takes the year part before the first dash of the current date string, so a year N
        // becomes the label N-(N+1).
        int enyear = Integer.parseInt(schoolYear);
        schoolYear = enyear + "-" + (enyear + 1);
        // A non-empty evaluateYear from the evaluation message wins over the computed default, and
        // a null message keeps the default.
        if(w.getEvaluateMessage() != null && !Tools.isEmpty(w.getEvaluateMessage().getEvaluateYear())){
            schoolYear = w.getEvaluateMessage().getEvaluateYear();
        }
        holder.con.setText("考评学年："+schoolYear);
        holder.user.setText("辅导员姓名：" +w.getInstructorName());
        holder.time.setVisibility(View.GONE);
        // The icon is chosen from map on every bind, so a recycled row does not keep the previous
        // state.
        if(map.get(w.getInstructorId()) != null){
            holder.item_status.setBackgroundResource(R.drawable.icon_status_arr_yitianbao);
        }else {
            holder.item_status.setBackgroundResource(R.drawable.icon_status_arr_weitianbao);
        }

        // A fresh listener on each bind captures the current item, so a recycled view reports the
        // row it now shows.
        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(map.get(w.getInstructorId()) != null){
                    if(call != null)
                        call.callback("2",w);
                }else {
                    if(call != null)
                        call.callback("1",w);
                }

            }
        });
    }

    public List<JSONObject> getStuRecordList() {
        return stuRecordList;
    }

    public void setStuRecordList(List<JSONObject> stuRecordList) {
        this.stuRecordList = stuRecordList;
        // Adds each record's teacherId without clearing earlier ones and does not refresh the
        // list, so rows already drawn keep their icons until rebound.
        for(JSONObject j : stuRecordList){
            map.put(j.getString("teacherId"),j.getString("teacherId") );
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fudaoyuanr_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView con;
        public TextView user;
        public TextView time;
        public View v;
        public ImageView item_status;
    }
}
