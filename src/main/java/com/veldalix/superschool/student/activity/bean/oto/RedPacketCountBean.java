/*
 * Wraps one int frequency, which reads 0 until set, so an unset count and a real zero look the
 * same.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class RedPacketCountBean implements Serializable {
    private int frequency;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
