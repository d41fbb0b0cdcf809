/*
 * Fills one row per QuestuinEntity with its 1-based number, its question text, a type label and an
 * input area chosen by the type string. Types "1" and "2" show the nested rv_answer list with a
 * new AnswerAdapter on every bind and hide the text field. Type "3" hides the list and shows the
 * text field. Any other type string sets only the number and title.
 */
package com.veldalix.superschool.student.activity.ui.activity.questionnaire.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.questionnaire.QuestuinEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class QuestionAdaper extends CommonAdapter<QuestuinEntity>{

    public QuestionAdaper(Context context, int layoutId, List<QuestuinEntity> mData) {
        super(context, layoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, QuestuinEntity newsInfo, int position) throws ParseException {
        TextView tv_aqqt_position = (TextView) holder.getView(R.id.tv_aqqt_position);

        TextView tv_aqqt_title = (TextView) holder.getView(R.id.tv_aqqt_title);
        TextView tv_aqqt_type = (TextView) holder.getView(R.id.tv_aqqt_type);
        // The text field and the nested list take turns: each branch makes exactly one of them
        // visible.
        ContainsEmojiEditText et_aqqt_content = (ContainsEmojiEditText) holder.getView(R.id.et_aqqt_content);
        RecyclerView rv_answer = (RecyclerView) holder.getView(R.id.rv_answer);

        // 给条目赋值
        tv_aqqt_position.setText((position+1)+"");
        tv_aqqt_title.setText(newsInfo.getQuestion());
        // TextUtils.equals tolerates a null type, so a null type matches no branch.
        if (TextUtils.equals("1",newsInfo.getType())){
            // 单选
            tv_aqqt_type.setText("(单选题)");
            // Both visibilities are set on every bind because a row view may have shown a
            // different question type before.
            rv_answer.setVisibility(View.VISIBLE);
            et_aqqt_content.setVisibility(View.GONE);

            // The nested adapter receives the question's own answer list, so the answers appear in
            // list order.
            AnswerAdapter adapter=new AnswerAdapter(mContext,R.layout.adapter_questionnaire_answer,newsInfo.getAnswer());

            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            // Auto-measure lets the nested list size itself to its answers inside the outer row.
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_answer.setLayoutManager(linearLayoutManager);
            rv_answer.setAdapter(adapter);
            rv_answer.setHasFixedSize(true);
            // With nested scrolling off, the outer rv_list does all the scrolling.
            rv_answer.setNestedScrollingEnabled(false);
        }else if (TextUtils.equals("2",newsInfo.getType())){
            // 多选
            tv_aqqt_type.setText("(多选题)");
            rv_answer.setVisibility(View.VISIBLE);
            et_aqqt_content.setVisibility(View.GONE);

            // Identical to the single-choice setup; only the label text differs, and no selection
            // limit is applied here.
            AnswerAdapter adapter=new AnswerAdapter(mContext,R.layout.adapter_questionnaire_answer,newsInfo.getAnswer());

            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_answer.setLayoutManager(linearLayoutManager);
            rv_answer.setAdapter(adapter);
            rv_answer.setHasFixedSize(true);
            rv_answer.setNestedScrollingEnabled(false);
        }else if (TextUtils.equals("3",newsInfo.getType())){
            // 简答题
            tv_aqqt_type.setText("");
            // This branch never calls getAnswer, so short-answer entries need no answer list.
            rv_answer.setVisibility(View.GONE);
            et_aqqt_content.setVisibility(View.VISIBLE);
        }
    }
}
