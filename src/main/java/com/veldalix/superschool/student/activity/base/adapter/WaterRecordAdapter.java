/*
 * Binds a list of day records to rows of item_water_record. Each row shows the day's time and a
 * nested vertical list of that day's detail entries.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.WaterRecordBean;

import java.util.List;

public class WaterRecordAdapter extends BaseQuickAdapter<WaterRecordBean.DaysBean,BaseViewHolder> {

    public WaterRecordAdapter(@Nullable List<WaterRecordBean.DaysBean> data) {
        super(R.layout.item_water_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterRecordBean.DaysBean item) {

        RecyclerView rv_detail= (RecyclerView) helper.getView(R.id.rv_detail);

        // A new detail adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous day's entries.
        WaterRecodDetailAdapter adapter=new WaterRecodDetailAdapter(item.getDatas());

        rv_detail.setLayoutManager(new LinearLayoutManager(mContext));
        rv_detail.setAdapter(adapter);
        helper.setText(R.id.tv_day,item.getTime());
    }
}
