/*
 * Callback that hands an android.os.Message to the implementer for processing.
 */
package com.veldalix.superschool.student.activity.inter;

import android.os.Message;

public interface OnHandlerCallBack {

    void mHandleMessage(Message msg);
}
