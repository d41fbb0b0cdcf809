/*
 * Serializable value holder for one chargeable amount entry. It carries selection flags, an amount
 * kept as text, two int type codes and a JSON object passed through untouched. Every field is read
 * and written only through its getter and setter, and nothing here checks the fields or ties them
 * to each other.
 */
package lib.goaltall.core.common_moudle.model.wel;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;

public class ShouldChargeAmount implements Serializable {

    private boolean other;
    /**
     * Kept as a raw fastjson JSONObject, so its keys are whatever the source put there; it is null
     * until set.
     */
    private JSONObject priorityObject;
    private boolean select;
    /**
     * A String rather than a number, so any arithmetic must parse it first and handle null or
     * non-numeric text.
     */
    private String amount;
    /**
     * Plain int code that defaults to 0 with no range enforced here; payType is held the same way.
     */
    private int chooseType;
    private String finCode;
    private String finType;
    private String id;
    private int payType;
    private boolean defaultCheck;

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public JSONObject getPriorityObject() {
        return priorityObject;
    }

    public void setPriorityObject(JSONObject priorityObject) {
        this.priorityObject = priorityObject;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public String getFinCode() {
        return finCode;
    }

    public void setFinCode(String finCode) {
        this.finCode = finCode;
    }

    public String getFinType() {
        return finType;
    }

    public void setFinType(String finType) {
        this.finType = finType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isDefaultCheck() {
        return defaultCheck;
    }

    public void setDefaultCheck(boolean defaultCheck) {
        this.defaultCheck = defaultCheck;
    }
}
