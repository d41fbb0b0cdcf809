/*
 * Holds a server message and an int return value; the setters take lower-case parameters and write
 * the capitalised fields Msg and ReturnValue, which reads 0 until set.
 */
package com.veldalix.superschool.student.activity.bean.library;

public class ReturnValueEntity {

    private String Msg;
    private int ReturnValue;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getReturnValue() {
        return ReturnValue;
    }

    public void setReturnValue(int returnValue) {
        ReturnValue = returnValue;
    }
}
