/*
 * Binds credit application records, held as JSONObjects, to rows showing "<realName>的学分申请", the
 * class, the major and an approval status icon. findView caches the views and buildAdapter fills
 * them, picking the icon from the applyStatus key.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class ActivityJiafenAdapter extends LibBaseAdapter<JSONObject, ActivityJiafenAdapter.ViewHolder>{

    public ActivityJiafenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.name = (TextView)convertView.findViewById(R.id.item_name);
        h.cls = (TextView)convertView.findViewById(R.id.item_class);
        h.maj = (TextView)convertView.findViewById(R.id.item_major);
        // The status is an image whose background, not its source, is swapped for each row.
        h.status = (ImageView)convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        JSONObject o = li.get(position);
        // A missing realName key is concatenated as "null".
        h.name.setText(o.getString("realName")+"的学分申请");
        h.cls.setText("班级："+o.getString("className"));
        h.maj.setText("专业："+o.getString("speciality"));
        // Each status is matched by exact string. Completed approval, rejected and in-approval
        // each get their own icon. Any other value, including a missing key, gets the
        // waiting-for-approval icon.
        if("审批完成".equals(o.getString("applyStatus"))){
            h.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if("不通过".equals(o.getString("applyStatus"))){
            h.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if("审批中".equals(o.getString("applyStatus"))){
            h.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else{
            h.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_baoming_jiafen_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView cls;
        public TextView maj;
        public ImageView status;
    }
}
