/*
 * Shows the time slots of a room as toggle buttons and tracks which ones are selected. A tap flips
 * the slot's entry in posFlag and map, repaints the button blue or back to plain, and reports the
 * position and the slot's time to the listener. On deselect, the time sent is an empty string.
 * When a row is bound, its background comes from map, but a slot whose sign is 1 is painted red
 * and unchecked instead. clearSelect resets both records when the slots are replaced.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomTimeBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***********************
 * 青体阁房间时间段选择适配器
 **********************/
public class QTPavilionRoomTimeAdapter extends CommonAdapter<QTPavilionRoomTimeBean> {
    Context context;
    private boolean flag = false;
    /**
     * The time of the last slot tapped on, or an empty string after a tap off. One value is shared
     * by all rows and overwritten by each tap.
     */
    private String selectlst;
    /**
     * Keys are the positions of selected slots. convert reads it so a reused holder shows the
     * selection of its own position.
     */
    Map<Integer,Boolean> map = new HashMap<>();
    /**
     * One flag per position, 28 entries in all. onClick indexes it by position, so a slot list
     * longer than 28 would throw ArrayIndexOutOfBoundsException on a tap.
     */
    Boolean[] posFlag = {false,false,false,false,false,false,false,false,false,false,
                            false,false,false,false,false,false,false,false,false,false,
                            false,false,false,false,false,false,false,false};
    StringBuffer stringBuffer = new StringBuffer();


    public QTPavilionRoomTimeAdapter(Context context, int layoutId, List<QTPavilionRoomTimeBean> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(final ViewHolder helper, final QTPavilionRoomTimeBean item, final int position) {
        helper.setText(R.id.bt_qtp, item.getTime());
        // A new listener is attached on each bind and captures this helper, item and position, so
        // a tap acts on the row as it was last bound.
        helper.setOnClickListener(R.id.bt_qtp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected slot restores the plain background and removes the slot from
                // both posFlag and map.
                if (posFlag[position]) {
                    helper.setBackgroundRes(R.id.bt_qtp, R.drawable.qtp_room_item_back);
                    posFlag[position] = false;
                    map.remove(position);
                    selectlst = "";
                } else {
                    // Selecting a slot paints it blue and records it in both structures.
                    helper.setBackgroundRes(R.id.bt_qtp, R.drawable.qtp_room_item_blue_back);
                    posFlag[position] = true;
                    map.put(position, true);
                    selectlst = item.getTime();
                }
                // The listener must be set before any tap, because it is called here without a
                // null check. For example, deselecting position 3 sends (3, "").
                onItemAddClick.onItemClick(position,selectlst);
            }
        });
        if (map!=null&&map.containsKey(position)) {
            // Restores the blue background only for selected positions, since the holder may have
            // been showing another slot.
            helper.setBackgroundRes(R.id.bt_qtp, R.drawable.qtp_room_item_blue_back);
        } else {
            helper.setBackgroundRes(R.id.bt_qtp, R.drawable.qtp_room_item_back);
        }
        // This check runs last, so on a row with a sign of 1 its background replaces the one set
        // just above. A sign of 1 also unchecks the button.
        if(item.getSign()==1){
            helper.setBackgroundRes(R.id.bt_qtp, R.drawable.qtp_room_item_red_back);
            helper.seteChecked(R.id.bt_qtp,false);
        }else{
            // A free slot repeats the map-based choice, so it is blue when selected and plain
            // otherwise.
            helper.setBackgroundRes(R.id.bt_qtp, map.containsKey(position) ? R.drawable.qtp_room_item_blue_back : R.drawable.qtp_room_item_back);
            // Free slots are checked, and a slot with sign 1 is unchecked in the branch above.
            helper.seteChecked(R.id.bt_qtp,true);
        }
    }

    /**
     * Forgets every selection, for when the rows are rebuilt for another date.
     */
    public void clearSelect() {
        // Only the records are reset. Buttons already on screen keep their colors until they are
        // bound again.
        map.clear();
        Arrays.fill(posFlag, false);
    }

    /**
     * Receives every tap. It is null until setOnAddClickListener is called.
     */
    OnAddClickListener onItemAddClick;
    public void setOnAddClickListener(OnAddClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }
    public interface OnAddClickListener {
        /**
         * position is the row index; selectlst is the slot's time on select, or an empty string on
         * deselect.
         */
        public void onItemClick(int position, String selectlst);
    }
}
