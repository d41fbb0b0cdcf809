/*
 * Binds each Dengjikaoshi to an exam row, picking a status badge and a left tag image from the
 * item's info state. The badge is then overridden by a signed-up marker when tempMap holds the
 * item's id. tempMap is set from outside through setTempMap, which redraws the list. buildAdapter
 * also writes the result back into each bean through setSignUp, so a bean's signed-up flag matches
 * the map only after its row has been built. findView must fill the holder before buildAdapter
 * uses it.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.Dengjikaoshi;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class DengjiKaoshiAdapter extends LibBaseAdapter<Dengjikaoshi, DengjiKaoshiAdapter.ViewHolder> {

    /**
     * Keyed by exam id, and only a non-null value for the id matters; the values themselves are
     * never read. It starts empty, so no row counts as signed up until setTempMap is called.
     */
    Map<String, String> tempMap = new HashMap<String, String>();

    public class ViewHolder {

        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
        public ImageView iv_lift_stutas;
        public ImageView item_stu_status;
    }

    public DengjiKaoshiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.name = (TextView) layout.findViewById(R.id.item_name);
        holder.desp = (TextView) layout.findViewById(R.id.item_desp);
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.status = (ImageView) layout.findViewById(R.id.item_status);
        holder.item_stu_status = (ImageView) layout.findViewById(R.id.item_stu_status);
        holder.iv_lift_stutas = (ImageView) layout.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        Dengjikaoshi bean = li.get(_Position);
        holder.name.setText(bean.getBezeichnungDesExamens());
        holder.desp.setText("报名截止时间：" + bean.getApplyDeadline());
        holder.time.setText("考试培训时间：" + bean.getTestTime());
        // The state "报名中" (registration open) gets the open badge and tag, and "已过期" (expired)
        // gets the expired ones. Any other value, null included, hides the badge and clears the
        // tag, so a reused row drops stale images.
        if ("报名中".equals(bean.getInfoState())) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setBackgroundResource(R.drawable.icon_arr_baomingzhong);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
        } else if ("已过期".equals(bean.getInfoState())) {
            holder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            holder.status.setVisibility(View.VISIBLE);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wdc);
        } else {
            holder.status.setVisibility(View.GONE);
            holder.iv_lift_stutas.setImageDrawable(null);
        }
        // This runs after the state branch; for a signed-up exam it hides status whatever was
        // chosen above.
        if (tempMap.get(bean.getId())!=null) {
            holder.item_stu_status.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            bean.setSignUp(true);
        } else {
            holder.item_stu_status.setVisibility(View.GONE);
            // Recomputes visibility from the same two states as the branch above, which restores
            // the badge a reused row may have had hidden by a signed-up item.
            holder.status.setVisibility("报名中".equals(bean.getInfoState())
                    || "已过期".equals(bean.getInfoState()) ? View.VISIBLE : View.GONE);
            bean.setSignUp(false);
        }
    }

    /**
     * Returns the live map, so ids a caller adds here reach rows only on a later
     * notifyDataSetChanged.
     */
    public Map<String, String> getTempMap() {
        return tempMap;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so the caller's later changes to it show
     * on the next redraw.
     */
    public void setTempMap(Map<String, String> tempMap) {
        this.tempMap = tempMap;
        notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_dengjikaoshi_list_item;
    }

}
