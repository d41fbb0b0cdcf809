/*
 * Wraps one answer string for QuestuinEntity's answer list; it reads null until set.
 */
package com.veldalix.superschool.student.activity.bean.questionnaire;

public class AnswerEntity implements java.io.Serializable {

    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
