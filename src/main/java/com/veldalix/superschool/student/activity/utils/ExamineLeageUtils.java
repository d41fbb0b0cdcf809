/*
 * Holds one process-wide instance that carries a MyExamineLeageInterface, so one part of the app
 * can register the interface and another can fetch it. getInstance creates the instance lazily
 * with a double-checked lock. getmInstance returns it without creating one and so can give null.
 * setmInstance can replace or clear it.
 */
package com.veldalix.superschool.student.activity.utils;

import com.veldalix.superschool.student.activity.inter.MyExamineLeageInterface;

public class ExamineLeageUtils {
    private MyExamineLeageInterface wxAuthInterface;
    private static ExamineLeageUtils mInstance;

    public static ExamineLeageUtils getInstance() {
        if (mInstance == null) {
            synchronized (ExamineLeageUtils.class) {
                if (mInstance == null) {
                    mInstance = new ExamineLeageUtils();
                }
            }
        }
        return mInstance;
    }

    public static ExamineLeageUtils getmInstance() {
        return mInstance;
    }


    public MyExamineLeageInterface getWxAuthInterface() {
        return wxAuthInterface;
    }

    public void setWxAuthInterface(MyExamineLeageInterface wxAuthInterface) {
        this.wxAuthInterface = wxAuthInterface;
    }

    public static void setmInstance(ExamineLeageUtils mInstance) {
        ExamineLeageUtils.mInstance = mInstance;
    }
}
