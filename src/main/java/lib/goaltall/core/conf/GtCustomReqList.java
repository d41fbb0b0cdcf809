/*
 * Plain serializable holder for five string fields of a payment service reply, each exposed only
 * by getter and setter with no checks.
 */
package lib.goaltall.core.conf;

import java.io.Serializable;

/**
 * The answer of the micro-payment service (paymicro): result_code "SUCCESS" or not, and err_code /
 * err_code_des when it failed.
 */
public class GtCustomReqList implements Serializable {

    /**
     * The snake_case names and setters are what a name-based bean mapper matches, so renaming one
     * would leave that field null after parsing.
     */
    private String result_code;
    private String err_code;
    private String err_code_des;
    /**
     * return_code and return_msg are held the same way; nothing here compares them with
     * result_code.
     */
    private String return_code;
    private String return_msg;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_code_des() {
        return err_code_des;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }
}
