/*
 * Renders each AnswerEntity of one question as a row that shows only its answer text.
 * QuestionAdaper creates one instance per choice question and passes it the question's own answer
 * list.
 */
package com.veldalix.superschool.student.activity.ui.activity.questionnaire.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.questionnaire.AnswerEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

class AnswerAdapter extends CommonAdapter<AnswerEntity>{

    public AnswerAdapter(Context context, int layoutId, List<AnswerEntity> mData) {
        super(context, layoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, AnswerEntity newsInfo, int position) throws ParseException {
        // The view is looked up in the row layout id that QuestionAdaper supplies,
        // adapter_questionnaire_answer.
        TextView tv_awa_ansswer = (TextView) holder.getView(R.id.tv_awa_ansswer);

        tv_awa_ansswer.setText(newsInfo.getAnswer());
    }
}
