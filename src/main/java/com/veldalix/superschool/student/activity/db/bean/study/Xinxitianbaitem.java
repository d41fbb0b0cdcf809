/*
 * Serializable holder of five String fields for one item: type, required, name, fieldContent and
 * value; all read null until set, and the setters accept any text.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

public class Xinxitianbaitem implements java.io.Serializable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * required is a String rather than a boolean, so readers compare its text, and null is a
     * possible value distinct from either flag state.
     */
    private String required;

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String fieldContent;

    public String getFieldContent() {
        return fieldContent;
    }

    public void setFieldContent(String fieldContent) {
        this.fieldContent = fieldContent;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
