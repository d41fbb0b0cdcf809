/*
 * Holds one question, its type string and a list of AnswerEntity choices, with each field declared
 * just above its accessors.
 */
package com.veldalix.superschool.student.activity.bean.questionnaire;

import java.util.List;

public class QuestuinEntity implements java.io.Serializable {

    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<AnswerEntity> answer;

    /**
     * Returns the stored list itself, so changes made through it alter this entity; it is null
     * until setAnswer runs.
     */
    public List<AnswerEntity> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerEntity> answer) {
        this.answer = answer;
    }
}
