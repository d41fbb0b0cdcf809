/*
 * Holds the booked number as a single String, choicePhone, which is null until set, with plain
 * accessors; the class is Serializable so it can be passed in an Intent.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import java.io.Serializable;

/**
 * The student's phone number booking (oa phoneNumberRecord/list).
 */
public class PhoneNumberRecordBean implements Serializable {

    private String choicePhone;

    public String getChoicePhone() {
        return choicePhone;
    }

    public void setChoicePhone(String choicePhone) {
        this.choicePhone = choicePhone;
    }

}
