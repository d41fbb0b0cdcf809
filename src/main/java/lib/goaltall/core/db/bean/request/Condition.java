package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * One filter of a list request: field, operator (EQ, NE, LIKE, IN, GE, LE, GT, LT, in any case; IN
 * takes a comma separated value) and value.
 */
public class Condition implements Serializable {

    private String field;
    private String op;
    private String value;

    public Condition() {
    }

    public Condition(String field, String op, String value) {
        this.field = field;
        this.op = op;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
