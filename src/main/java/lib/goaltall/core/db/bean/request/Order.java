package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/** One sort key of a list request: field and direction (ASC/DESC, any case). */
public class Order implements Serializable {

    private String field;
    private String direction;

    public Order() {
    }

    public Order(String field, String direction) {
        this.field = field;
        this.direction = direction;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
