/*
 * Shows deferred-charge items read-only in a ListView, one payment_tuition_fee_list_item row per
 * entry with the project name and its money prefixed by "¥". setData replaces the list and
 * refreshes the view. getView recycles rows through the ViewHolder stored as each view's tag.
 */
package com.veldalix.superschool.student.activity.base.adapter.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.common_moudle.entrty.welcome.DeferChargeInfoChildList;

/**
 * 缓缴费项目适配器
 *
 */
public class PayTuitionFeeDeferChargerListAdapter extends BaseAdapter {
    Context context;

    public PayTuitionFeeDeferChargerListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is public and can be assigned directly, but only setData also notifies the view.
     * Until data is set, getCount reports zero rows.
     */
    public List<DeferChargeInfoChildList> li = null;

    @Override
    public int getCount() {
        if (li != null && li.size() > 0) {
            return li.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return li.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // This new holder is only used when a row is inflated; for a recycled row it is replaced
        // by the one stored in the tag.
        ViewHolder hold = new ViewHolder();
        View view = null;
        if (convertView == null) {
            // Inflating with a null parent means the row layout's root layout params are not
            // applied.
            view = inflater.inflate(R.layout.payment_tuition_fee_list_item, null);
            /**设置view*/
            hold.textLay = view.findViewById(R.id.cus_text);
            view.setTag(hold);
        } else {
            view = convertView;
            /**获得我们的holder*/
            hold = (ViewHolder) view.getTag();
        }

        /**获得list中数据*/
        DeferChargeInfoChildList s = li.get(position);
        hold.textLay.setLable(s.getProject());
        // The money is shown exactly as the item returns it, with no reformatting.
        hold.textLay.setText("¥" + s.getMoney());
        //最后一项不显示分割线
        if (position == (li.size() - 1)) {
            hold.textLay.setLineShow(false);
        } else {
            hold.textLay.setLineShow(true);
        }
        return view;
    }

    public class ViewHolder {
        private LableTextView textLay;// 自定义控件
    }

    public void setData(List<DeferChargeInfoChildList> li) {
        this.li = li;
        notifyDataSetChanged();
    }
}
