/*
 * Builds a fixed, in-memory questionnaire of three questions and shows it in a vertical
 * RecyclerView through QuestionAdaper. Each question carries a type string that the adapter uses
 * to choose its layout: "1" and "2" show an answer list, and "3" shows a text field. Nothing is
 * loaded from or sent to a server, and the listener and callback methods are empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.questionnaire;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.questionnaire.AnswerEntity;
import com.veldalix.superschool.student.activity.bean.questionnaire.QuestuinEntity;
import com.veldalix.superschool.student.activity.ui.activity.questionnaire.adapter.QuestionAdaper;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调查
 */
public class QuestionnaireActivity extends BaseActivity{

    /**
     * Filled by QuestionnaireActivity_ViewBinding, which looks the view up by R.id.rv_list.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire;
    }
    @Override
    protected void initView() {
        // Questions appear in the order they are added to this list, and the adapter numbers them
        // from 1.
        List<QuestuinEntity> list=new ArrayList<>();
        QuestuinEntity studyQuestion=new QuestuinEntity();
        studyQuestion.setQuestion("请问你平时喜欢学习吗？");
        // Type "1" makes QuestionAdaper label the question as single choice and show its answer
        // list.
        studyQuestion.setType("1");
        List<AnswerEntity> studyAnswers=new ArrayList<>();
        AnswerEntity veryLikeAnswer=new AnswerEntity();
        veryLikeAnswer.setAnswer("非常喜欢");
        AnswerEntity averageAnswer=new AnswerEntity();
        averageAnswer.setAnswer("一般");
        AnswerEntity dislikeAnswer=new AnswerEntity();
        dislikeAnswer.setAnswer("不喜欢");
        AnswerEntity likeAnswer=new AnswerEntity();
        likeAnswer.setAnswer("喜欢");
        studyAnswers.add(veryLikeAnswer);
        studyAnswers.add(averageAnswer);
        studyAnswers.add(dislikeAnswer);
        studyAnswers.add(likeAnswer);
        // The answers are shown in the order they were added, so "喜欢" appears last.
        studyQuestion.setAnswer(studyAnswers);
        list.add(studyQuestion);

        QuestuinEntity hobbyQuestion=new QuestuinEntity();
        hobbyQuestion.setQuestion("平时空闲时间有哪些爱好？");
        // Type "2" gets the multiple-choice label but otherwise renders exactly like type "1".
        hobbyQuestion.setType("2");
        List<AnswerEntity> hobbyAnswers=new ArrayList<>();
        AnswerEntity shoppingAnswer=new AnswerEntity();
        shoppingAnswer.setAnswer("购物");
        AnswerEntity readingAnswer=new AnswerEntity();
        readingAnswer.setAnswer("看书");
        AnswerEntity movieAnswer=new AnswerEntity();
        movieAnswer.setAnswer("看电影");
        AnswerEntity musicAnswer=new AnswerEntity();
        musicAnswer.setAnswer("听音乐");
        AnswerEntity moreMusicAnswer=new AnswerEntity();
        moreMusicAnswer.setAnswer("听音乐");
        hobbyAnswers.add(shoppingAnswer);
        hobbyAnswers.add(readingAnswer);
        hobbyAnswers.add(movieAnswer);
        hobbyAnswers.add(musicAnswer);
        hobbyQuestion.setAnswer(hobbyAnswers);
        list.add(hobbyQuestion);

        QuestuinEntity reasonQuestion=new QuestuinEntity();
        reasonQuestion.setQuestion("你为什么会选择我们学校？？");
        // Type "3" shows a text field instead of choices, so no answer list is set and the adapter
        // never reads one for it.
        reasonQuestion.setType("3");
        list.add(reasonQuestion);

        // adapter_questionnaire_title is the row layout that QuestionAdaper fills for every
        // question.
        QuestionAdaper adapter=new QuestionAdaper(this,R.layout.adapter_questionnaire_title,list);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String type) {

    }

    @Override
    public void onError(String message, String type) {

    }
}
