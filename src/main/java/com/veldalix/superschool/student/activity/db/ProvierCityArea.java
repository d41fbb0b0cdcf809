/*
 * Models the three levels of a location picker: the outer class for a province, CityBean for a
 * city and AreaBean for a district. Each level returns its display text from both
 * getPickerViewText and toString, so a component that labels items through either method shows the
 * same text.
 */
package com.veldalix.superschool.student.activity.db;

/**
 * A province of assets/province.json (element 0 of its array; element 1 holds the cities and
 * element 2 the districts, each naming its parent's value in parentVal). Values are the GB/T 2260
 * codes.
 */
public class ProvierCityArea {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns text unchanged, null included.
     */
    public String getPickerViewText() {
        return text;
    }

    @Override
    public String toString() {
        // Returning text means that concatenating an entry whose text is unset prints "null".
        return text;
    }

    /**
     * Static, so a city holds no reference to any province object; its only link to the parent is
     * the parentVal string.
     */
    public static class CityBean {
        private String text;
        private String value;
        private String parentVal;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParentVal() {
            return parentVal;
        }

        public void setParentVal(String parentVal) {
            this.parentVal = parentVal;
        }

        public String getPickerViewText() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Adds nothing to CityBean, so a district has the same text, value and parentVal fields and
     * labels, and an AreaBean can be passed wherever a CityBean is expected.
     */
    public static class AreaBean extends CityBean {
    }
}
