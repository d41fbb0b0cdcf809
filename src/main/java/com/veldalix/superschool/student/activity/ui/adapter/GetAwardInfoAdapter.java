/*
 * Lists award entries either as read-only text or as editable fields, depending on isDetial, which
 * is fixed when the adapter is built. In edit mode, the name and issuing-unit fields are kept in
 * sync with their RewardDetailEntity through TextWatchers that are swapped on every bind. The date
 * comes from a CustomDatePicker limited to 1990 through the end of the current year.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 获奖情况
 */
public class GetAwardInfoAdapter extends CommonAdapter<RewardDetailEntity> {
    private boolean isDetial;

    private CustomDatePicker customDatePicker;
    /**
     * These are the picker's range limits, in "yyyy-MM-dd HH:mm" form. setStartEndTime resets them
     * before each picker opens.
     */
    String startTime;
    String endTime;
    private Context mContext;
    public GetAwardInfoAdapter(Context context, int layoutId,
                               List<RewardDetailEntity> datas, boolean isDetial) {
        super(context, layoutId, datas);
        startTime = "1990-01-01 00:00";
        endTime = "";
        mContext = context;
        this.isDetial = isDetial;
    }

    @Override
    protected void convert(ViewHolder viewHolder,
                           final RewardDetailEntity getAwardEntity, int i) {
        final TextView tv_lsi_time = viewHolder.getView(R.id.tv_lsi_time);
        ImageView iv_lsi_time = viewHolder.getView(R.id.iv_lsi_time);
        RelativeLayout rl_aai_award_date = viewHolder.getView(R.id.rl_aai_award_date);
        final ContainsEmojiEditText et_agi_by_reward_name = viewHolder.getView(R.id.et_lai_by_reward_name);
        TextView tv_agi_by_reward_name = viewHolder.getView(R.id.tv_lai_by_reward_name);
        final ContainsEmojiEditText et_agi_by_reward_company = viewHolder.getView(R.id.et_lai_by_reward_company);
        TextView tv_agi_by_reward_company = viewHolder.getView(R.id.tv_lai_by_reward_company);
        // Recycled rows still carry the watcher from their previous entity. It must be removed
        // before setText below, or that watcher would write this row's text into the old entity.
        Object oldCompanyWatcher = et_agi_by_reward_company.getTag(R.id.et_lai_by_reward_company);
        if (oldCompanyWatcher instanceof TextWatcher) {
            et_agi_by_reward_company.removeTextChangedListener((TextWatcher) oldCompanyWatcher);
        }
        Object oldNameWatcher = et_agi_by_reward_name.getTag(R.id.et_lai_by_reward_name);
        if (oldNameWatcher instanceof TextWatcher) {
            et_agi_by_reward_name.removeTextChangedListener((TextWatcher) oldNameWatcher);
        }

        // Detail mode sets no click listener on the date row, so the date cannot be changed there.
        if (isDetial) {
            // 里面是详情的时候，不显示 时间，名称，和单位的edittext
            et_agi_by_reward_name.setVisibility(View.GONE);
            et_agi_by_reward_company.setVisibility(View.GONE);
            iv_lsi_time.setVisibility(View.GONE);
            tv_agi_by_reward_name.setVisibility(View.VISIBLE);
            tv_agi_by_reward_company.setVisibility(View.VISIBLE);
            tv_lsi_time.setText(getAwardEntity.getRewardDate());
            tv_agi_by_reward_name.setText(getAwardEntity.getRewardName());
            tv_agi_by_reward_company.setText(getAwardEntity.getIssuingUnit());
        } else {
            et_agi_by_reward_name.setVisibility(View.VISIBLE);
            et_agi_by_reward_company.setVisibility(View.VISIBLE);
            tv_agi_by_reward_name.setVisibility(View.GONE);
            tv_agi_by_reward_company.setVisibility(View.GONE);
            tv_lsi_time.setText(getAwardEntity.getRewardDate());
            et_agi_by_reward_name.setText(getAwardEntity.getRewardName());
            et_agi_by_reward_company.setText(getAwardEntity.getIssuingUnit());
            rl_aai_award_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatePicker(mContext, tv_lsi_time, getAwardEntity);
                }
            });
        }
        TextWatcher companyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    getAwardEntity.setIssuingUnit(editable.toString());
                }
            }
        };
        et_agi_by_reward_company.addTextChangedListener(companyWatcher);
        // The watcher is kept in the view's tag so the next bind of this view can find it and
        // remove it.
        et_agi_by_reward_company.setTag(R.id.et_lai_by_reward_company, companyWatcher);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    getAwardEntity.setRewardName(editable.toString());
                }
            }
        };
        et_agi_by_reward_name.addTextChangedListener(nameWatcher);
        // As with the company field, the tag lets the next bind detach this watcher.
        et_agi_by_reward_name.setTag(R.id.et_lai_by_reward_name, nameWatcher);
    }

    /**
     * For a current year of 2024, this sets endTime to "2024-12-31 00:00", so dates later in the
     * same year can be picked.
     */
    public void setStartEndTime() {
        Calendar cld = Calendar.getInstance();
        int curYear = cld.get(Calendar.YEAR);
        startTime = "1990-01-01 00:00";
        endTime = curYear + "-12-31 00:00";
    }

    private void DatePicker(Context context,
                            final TextView textView, final RewardDetailEntity getAwardEntity) {
        setStartEndTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // endTime is empty only before setStartEndTime has run. In that case it falls back to the
        // present time.
        if (TextUtils.isEmpty(endTime)) {
            endTime = simpleDateFormat.format(new Date());
        }

        customDatePicker = new CustomDatePicker(context,
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The picker returns "date time", for example "2024-05-06 00:00". Only the
                        // date part "2024-05-06" is shown and stored on the entity.
                        textView.setText(time.split(" ")[0]+"");
                        getAwardEntity.setRewardDate(time.split(" ")[0]+"");
                    }
                }, startTime, endTime);

        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(endTime);
    }
}
