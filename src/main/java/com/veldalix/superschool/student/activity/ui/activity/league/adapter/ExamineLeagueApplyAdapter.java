/*
 * Lists league applications for review and, when a callback is supplied, lets the reviewer answer
 * each one. convert fills in the applicant, league, time and phone. It then either hides both
 * buttons or shows them and wires their clicks to MyExamineLeageInterface.applyStatus with a
 * numeric code and the row's entity. The caller does the actual approve or reject work.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.inter.MyExamineLeageInterface;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ExamineLeagueApplyAdapter extends CommonAdapter<StudentAssociationsEntity> {
    /**
     * May be null; null makes the list read-only, with both action buttons gone from every row.
     */
    private MyExamineLeageInterface mMyExamineLeageInterface;

    public ExamineLeagueApplyAdapter(Context context, int layoutId, List<StudentAssociationsEntity>
            datas, MyExamineLeageInterface myExamineLeageInterface) {
        super(context, layoutId, datas);
        this.mMyExamineLeageInterface = myExamineLeageInterface;
    }

    @Override
    protected void convert(ViewHolder holder, StudentAssociationsEntity studentCorporateEntity, int position) throws ParseException {
        TextView tv_alep_user = holder.getView(R.id.tv_alep_user);
        TextView tv_alep_league = holder.getView(R.id.tv_alep_league);
        TextView tv_alep_date = holder.getView(R.id.tv_alep_date);
        TextView tv_alep_phone = holder.getView(R.id.tv_alep_phone);
        TextView button = holder.getView(R.id.btn_aba_btn);
        TextView btn_aba_agree = holder.getView(R.id.btn_aba_agree);
        tv_alep_user.setText("申请人：" + studentCorporateEntity.getCreateUser());
        tv_alep_league.setText("申请社团：" + studentCorporateEntity.getAname());
        tv_alep_date.setText("申请时间：" + studentCorporateEntity.getCreateTime());
        tv_alep_phone.setText("联系方式：" + studentCorporateEntity.getMobilePhone());
        if (mMyExamineLeageInterface == null) {
            button.setVisibility(View.GONE);
            btn_aba_agree.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            btn_aba_agree.setVisibility(View.VISIBLE);
            // The listeners are replaced on each binding, so a button reports the entity of the
            // row it currently shows, not one bound to the same views earlier.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // btn_aba_btn sends code 2 and btn_aba_agree sends code 1 with the same
                    // entity; the callback tells the two answers apart only by this number.
                    mMyExamineLeageInterface.applyStatus(2, studentCorporateEntity);
                }
            });
            btn_aba_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMyExamineLeageInterface.applyStatus(1, studentCorporateEntity);
                }
            });
        }

    }
}
