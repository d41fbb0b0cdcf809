/*
 * Binds each week number to a row: only the first row shows the week title, positive numbers
 * become a "第N周" label and the rest leave it blank, and the row height depends on a flag the
 * caller sets. CommonAdapter calls convert once per bound row.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

public class WeekNumAdapter extends CommonAdapter<Integer> {
    /**
     * Read on every convert call, so a change takes effect for rows bound afterwards: true gives
     * 44dp rows, false 52dp.
     */
    private boolean isMore;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public WeekNumAdapter(Context context, int layoutId, List<Integer> dataSource) {
        super(context, layoutId, dataSource);
    }


    @Override
    protected void convert(ViewHolder holder, Integer itemData, int position) throws ParseException {
        TextView tv_acw_week_title = holder.getView(R.id.tv_acw_week_title);      //周次标题
        TextView tvWeekNum = holder.getView(R.id.tv_acw_week_num);          //周次
        // Rows may be recycled, so the else branch must hide the title again or it would reappear
        // below the first row.
        if (position == 0) {
            tv_acw_week_title.setVisibility(View.VISIBLE);
        } else {
            tv_acw_week_title.setVisibility(View.GONE);
        }
        // Example: itemData 3 shows "第3周"; 0 or a negative clears the text so a reused row does
        // not keep an old week. A null Integer would throw here when unboxed.
        if (itemData > 0) {
            tvWeekNum.setText("第" + itemData + "周");          //设置周次
        } else {
            tvWeekNum.setText("");                          //设置周次
        }
        // The cast needs the TextView's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams weekLayoutParams = (LinearLayout.LayoutParams) tvWeekNum.getLayoutParams();
        if (weekLayoutParams != null) {
            if (isMore) {
                weekLayoutParams.height = LKScreenUtil.dp2px(44);
            } else {
                weekLayoutParams.height = LKScreenUtil.dp2px(52);
            }
            tvWeekNum.setLayoutParams(weekLayoutParams);
        }
    }
}
