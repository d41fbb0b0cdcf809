/*
 * Binds each QinGongZhuxue to a work-study post row in one of two modes chosen by flg. With flg at
 * 2, the post details come from the nested getPostInfoData() and the badge reflects the student's
 * enrolment status. Any other value reads the same details from the item itself, and the badge
 * reflects the post's own status. setFlg only stores the mode, so rows change only when the list
 * is rebuilt. findView fills the holder first.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
import com.support.core.base.common.LibBaseAdapter;

public class QingongzhuxueAdapter extends LibBaseAdapter<QinGongZhuxue, QingongzhuxueAdapter.ViewHolder> {

    /**
     * The default 0 selects the flat mode. Only exactly 2 selects the nested mode; every other
     * value behaves like 0.
     */
    private int flg = 0;// 2: items carry their post in getPostInfoData()

    public class ViewHolder {

        public TextView name;
        public TextView user;
        public TextView dept;
        public TextView time;
        public TextView link;
        public ImageView status;
        public ImageView iv_lift_stutas;

    }

    public QingongzhuxueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.name = (TextView) layout.findViewById(R.id.item_name);
        holder.user = (TextView) layout.findViewById(R.id.item_user);
        holder.dept = (TextView) layout.findViewById(R.id.item_dept);
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.link = (TextView) layout.findViewById(R.id.item_link);
        holder.status = (ImageView) layout.findViewById(R.id.item_status);
        holder.iv_lift_stutas = (ImageView) layout.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        QinGongZhuxue bean = li.get(_Position);
        if (flg == 2) {
            // A null nested post clears the row: its texts are emptied and no badge is shown.
            if (bean.getPostInfoData() != null) {
                holder.user.setText("发布人：" + bean.getPostInfoData().getApplicant());
                holder.name.setText(bean.getPostInfoData().getPostName());
                holder.dept.setText("发布人部门：" + bean.getPostInfoData().getApplicantDept());
                holder.time.setText("发布时间：" + bean.getPostInfoData().getCreateTime());
                holder.link.setText("联系方式：" + bean.getPostInfoData().getContact());
                // The enrolment status "等待录用" (awaiting hiring) shows the waiting badge and its
                // tag. Any other status, null included, shows the not-passed badge and its tag.
                if ("等待录用".equals(bean.getEnrollStatus())) {
                    holder.status.setBackgroundResource(R.drawable.icon_status_waitluyong);
                    holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_ysy);
                } else {
                    holder.status.setBackgroundResource(R.drawable.icon_status_weitongguo);
                    holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wkf);
                }
            } else {
                holder.user.setText("");
                holder.name.setText("");
                holder.dept.setText("");
                holder.time.setText("");
                holder.link.setText("");
                // Resource id 0 removes the background, so no badge from a reused row remains.
                holder.status.setBackgroundResource(0);
                holder.iv_lift_stutas.setImageDrawable(null);
            }
        } else {
            holder.user.setText("发布人：" + bean.getApplicant());
            holder.name.setText(bean.getPostName());
            holder.dept.setText("发布人部门：" + bean.getApplicantDept());
            holder.time.setText("发布时间：" + bean.getCreateTime());
            holder.link.setText("联系方式：" + bean.getContact());

            // "已过期" (expired) gets the expired badge and tag. Every other post status, null
            // included, is shown as open for sign-up with the matching tag.
            if ("已过期".equals(bean.getPostStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
                holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wdc);
            } else {
                holder.status.setBackgroundResource(R.drawable.icon_arr_baomingzhong);
                holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
            }
        }
    }

    /**
     * Takes effect on the next buildAdapter call only; rows already drawn keep the old mode.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_qingongzhuxue_list_item;
    }
}
