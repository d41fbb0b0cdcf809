/*
 * Lists punishment records through LibBaseAdapter's holder hooks. createHolder makes an empty
 * ViewHolder, findView fills it with the row's views, and buildAdapter binds the record at a
 * position, taken from the inherited list li. Each row shows the name, type, school year and date
 * with fixed label prefixes, a status icon, and a click handler that opens
 * PunishmentDetialActivity for that record.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.punishment.MyPunishmentEntity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.PunishmentDetialActivity;
import com.support.core.base.common.LibBaseAdapter;

public class MyPunishmentAdapter  extends LibBaseAdapter<MyPunishmentEntity,MyPunishmentAdapter.ViewHolder> {


    public MyPunishmentAdapter(Context context) {
        // Sets the inherited context, which the click handler below uses to start the detail
        // screen.
        this.context = context;
    }

    @Override
    public MyPunishmentAdapter.ViewHolder createHolder() {
        return new MyPunishmentAdapter.ViewHolder();
    }

    @Override
    public void findView(MyPunishmentAdapter.ViewHolder holder, View view) {
        holder.tv_amp_title = (TextView) view.findViewById(R.id.tv_amp_title);
        holder.tv_amp_type = (TextView) view.findViewById(R.id.tv_amp_type);
        holder.tv_amp_trem = (TextView) view.findViewById(R.id.tv_amp_trem);
        holder.tv_amp_date = (TextView) view.findViewById(R.id.tv_amp_date);
        holder.iv_amp_stutas = (ImageView) view.findViewById(R.id.iv_amp_stutas);
        holder.rl_amp_parent= (RelativeLayout) view.findViewById(R.id.rl_amp_parent);
    }

    @Override
    public void buildAdapter(int position, MyPunishmentAdapter.ViewHolder holder) {
        // Final so that the click listener below can capture this row's record.
        final MyPunishmentEntity data_punishment= li.get(position);
        holder.tv_amp_title.setText(data_punishment.getPunishmentName());
        holder.tv_amp_type.setText("处分类别："+data_punishment.getPunishmentType());
        holder.tv_amp_trem.setText("处分学年："+data_punishment.getSchoolYear());
        holder.tv_amp_date.setText("处分日期："+data_punishment.getCreateTime());

        // "0" and "1" each pick one of two status icons. Any other value, including null, clears
        // the background.
        if(TextUtils.equals("0",data_punishment.getPunishmentRelieve())){
            holder.iv_amp_stutas.setBackgroundResource(R.mipmap.icon_publicments_nojiechu);
        }else if(TextUtils.equals("1",data_punishment.getPunishmentRelieve())){
            holder.iv_amp_stutas.setBackgroundResource(R.mipmap.icon_jiechu);
        }else {
            holder.iv_amp_stutas.setBackgroundResource(0);
        }

        // A new listener replaces the old one on every bind, so a recycled row opens the record it
        // now shows. The id and tag travel as extras under the keys PUNUSHMENT_ID and
        // PUNUSHMENT_TAG, and whatever reads them needs the same spelling.
        holder.rl_amp_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, PunishmentDetialActivity.class);
                intent.putExtra("PUNUSHMENT_ID",data_punishment.getId());
                intent.putExtra("PUNUSHMENT_TAG",data_punishment.getTag());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.adapter_my_punishment;
    }





    /**
     * A plain holder of view fields, filled by findView and read by buildAdapter.
     */
    public class ViewHolder {
        public TextView tv_amp_title,tv_amp_type,tv_amp_trem,tv_amp_date;
        public ImageView iv_amp_stutas;
        public RelativeLayout rl_amp_parent;
    }
}
