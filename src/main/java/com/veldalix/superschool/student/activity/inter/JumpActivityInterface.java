/*
 * One callback, jumpActivity, handed the Context the implementer acts from.
 */
package com.veldalix.superschool.student.activity.inter;

import android.content.Context;

public interface JumpActivityInterface {

    void jumpActivity(Context mContext);
}
