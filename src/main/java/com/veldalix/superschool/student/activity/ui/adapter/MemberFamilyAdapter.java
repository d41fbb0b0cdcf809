/*
 * Binds one family-member row of a funding form, either as read-only text or as edit boxes whose
 * changes are written straight back into the row's FundingDetailListEntity. The two constructor
 * flags decide the layout: isDetial swaps edit boxes for TextViews, and ishard shows ll_amf_hard.
 * convert sets visibility first. It then passes each of the seven edit boxes to bindWatcher with a
 * new TextWatcher that copies the box's text into the matching setter. Each box's keyed tag
 * carries its live watcher from one bind to the next.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.support.FundingDetailListEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;

/***
 * 家庭成员
 */
public class MemberFamilyAdapter extends CommonAdapter<FundingDetailListEntity> {

    private Context mContext;
    /**
     * When true, ll_amf_hard is shown in both modes. In detail mode the occupation, income and
     * health texts are also shown and filled.
     */
    private boolean ishard;
    /**
     * When true, rows show TextViews and hide every edit box, so nothing can be typed.
     */
    private boolean isDetial;


    /**
     * Both flags are fixed for the adapter's life, so every row is drawn in the same mode.
     */
    public MemberFamilyAdapter(Context mContext, int layoutId, List<FundingDetailListEntity> datas, boolean ishard, boolean isDetial) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
        this.ishard = ishard;
        this.isDetial = isDetial;
    }

    /**
     * Drops the watcher left on a recycled edit box, shows the entity's value, then attaches the
     * new watcher.
     */
    private void bindWatcher(ContainsEmojiEditText et, CharSequence text, TextWatcher watcher) {
        // The previous watcher is stored in the view's keyed tag under the view's own id. Removing
        // it first stops a recycled box from writing into the entity of the row it showed before.
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        // The text is set while no watcher is attached, so showing the value does not call a
        // setter on any entity.
        et.setText(text);
        et.addTextChangedListener(watcher);
        // Stored here so that the next bind of this box, for whatever row, can find and remove it.
        et.setTag(et.getId(), watcher);
    }


    @Override
    protected void convert(ViewHolder holder, final FundingDetailListEntity entity, int position) {
        LinearLayout ll_amf_hard = holder.getView(R.id.ll_amf_hard);
        ContainsEmojiEditText et_amf_name = holder.getView(R.id.et_amf_name);
        ContainsEmojiEditText et_amf_age = holder.getView(R.id.et_amf_age);
        ContainsEmojiEditText et_amf_relationship = holder.getView(R.id.et_amf_relationship);
        ContainsEmojiEditText et_amf_unit = holder.getView(R.id.et_amf_unit);

        ContainsEmojiEditText et_amf_occupation = holder.getView(R.id.et_amf_occupation);
        ContainsEmojiEditText et_amf_year_income_yuan = holder.getView(R.id.et_amf_year_income_yuan);
        ContainsEmojiEditText et_amf_healthy = holder.getView(R.id.et_amf_healthy);

        if (isDetial) {
            // With ishard, all seven fields appear as text, including occupation, income and
            // health.
            if (ishard) {
                ll_amf_hard.setVisibility(View.VISIBLE);
                TextView tv_amf_name = holder.getView(R.id.tv_amf_name);
                TextView tv_amf_age = holder.getView(R.id.tv_amf_age);
                TextView tv_amf_relationship = holder.getView(R.id.tv_amf_relationship);
                TextView tv_amf_unit = holder.getView(R.id.tv_amf_unit);
                TextView tv_amf_occupation = holder.getView(R.id.tv_amf_occupation);
                TextView tv_amf_year_income_yuan = holder.getView(R.id.tv_amf_year_income_yuan);
                TextView tv_amf_healthy = holder.getView(R.id.tv_amf_healthy);

                tv_amf_name.setVisibility(View.VISIBLE);
                tv_amf_age.setVisibility(View.VISIBLE);
                tv_amf_relationship.setVisibility(View.VISIBLE);
                tv_amf_unit.setVisibility(View.VISIBLE);
                tv_amf_occupation.setVisibility(View.VISIBLE);
                tv_amf_year_income_yuan.setVisibility(View.VISIBLE);
                tv_amf_healthy.setVisibility(View.VISIBLE);

                et_amf_name.setVisibility(View.GONE);
                et_amf_age.setVisibility(View.GONE);
                et_amf_relationship.setVisibility(View.GONE);
                et_amf_unit.setVisibility(View.GONE);
                et_amf_occupation.setVisibility(View.GONE);
                et_amf_year_income_yuan.setVisibility(View.GONE);
                et_amf_healthy.setVisibility(View.GONE);

                tv_amf_name.setText(entity.getPersonName());
                tv_amf_age.setText(entity.getAge());
                tv_amf_relationship.setText(entity.getRelation());
                tv_amf_unit.setText(entity.getWorkUnit());
                tv_amf_occupation.setText(entity.getOccupation());
                tv_amf_year_income_yuan.setText(entity.getIncome());
                tv_amf_healthy.setText(entity.getHealthStatus());
            } else {
                ll_amf_hard.setVisibility(View.GONE);
                TextView tv_amf_name = holder.getView(R.id.tv_amf_name);
                TextView tv_amf_age = holder.getView(R.id.tv_amf_age);
                TextView tv_amf_relationship = holder.getView(R.id.tv_amf_relationship);
                TextView tv_amf_unit = holder.getView(R.id.tv_amf_unit);

                tv_amf_name.setVisibility(View.VISIBLE);
                tv_amf_age.setVisibility(View.VISIBLE);
                tv_amf_relationship.setVisibility(View.VISIBLE);
                tv_amf_unit.setVisibility(View.VISIBLE);

                et_amf_name.setVisibility(View.GONE);
                et_amf_age.setVisibility(View.GONE);
                et_amf_relationship.setVisibility(View.GONE);
                et_amf_unit.setVisibility(View.GONE);

                et_amf_occupation.setVisibility(View.GONE);
                et_amf_year_income_yuan.setVisibility(View.GONE);
                et_amf_healthy.setVisibility(View.GONE);

                tv_amf_name.setText(entity.getPersonName());
                tv_amf_age.setText(entity.getAge());
                tv_amf_relationship.setText(entity.getRelation());
                tv_amf_unit.setText(entity.getWorkUnit());
            }
        } else {
            // Edit mode only toggles the ll_amf_hard container. The visibility of each field's
            // TextView and edit box is not changed here.
            if (ishard) {
                ll_amf_hard.setVisibility(View.VISIBLE);
            } else {
                ll_amf_hard.setVisibility(View.GONE);
            }
        }

        // Watchers are attached in both modes, including to boxes hidden in detail mode. Each
        // watcher captures this row's entity, which is why the parameter is final, and stores the
        // box's full text on every change. An emptied box therefore stores an empty string, not
        // null.
        bindWatcher(et_amf_healthy, entity.getHealthStatus(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each call overwrites the whole field with the box's current text: typing "3" and
                // then "0" leaves "30".
                if (editable != null) {
                    entity.setHealthStatus(editable.toString());
                }
            }
        });

        // Income is stored as the raw typed string, and no number parsing happens here.
        bindWatcher(et_amf_year_income_yuan, entity.getIncome(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setIncome(editable.toString());
                }
            }
        });

        bindWatcher(et_amf_occupation, entity.getOccupation(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setOccupation(editable.toString());
                }
            }
        });

        bindWatcher(et_amf_unit, entity.getWorkUnit(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setWorkUnit(editable.toString());
                }
            }
        });

        bindWatcher(et_amf_relationship, entity.getRelation(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setRelation(editable.toString());
                }
            }
        });

        // Age is likewise kept as typed text.
        bindWatcher(et_amf_age, entity.getAge(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setAge(editable.toString());
                }
            }
        });

        // The order of these binds does not matter, since each box keeps its own watcher in its
        // own tag.
        bindWatcher(et_amf_name, entity.getPersonName(), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    entity.setPersonName(editable.toString());
                }
            }
        });

    }

}
