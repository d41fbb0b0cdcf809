/*
 * Carries one item as five plain strings (problem, answer, type, orderNumber and createUser), each
 * with an unchecked getter and setter. It is Serializable, so an item can travel whole as an
 * Intent or Bundle extra.
 */
package com.veldalix.superschool.student.activity.model.oa;

public class AddActivityItemView implements java.io.Serializable {

    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * orderNumber is a string, so ordering by it is by characters: "10" sorts before "9".
     */
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private String problem;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
