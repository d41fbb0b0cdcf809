/*
 * Holds a signed-in user's account data as plain fields with getter and setter pairs, plus a
 * nested Dept object. Department data appears twice, as the dept object and as the top-level
 * deptName and deptNumber strings, and nothing here keeps the two in step. All fields start null;
 * being Serializable, the whole object, nested Dept included, can be written out as one unit.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SysUser implements Serializable {

    private String email;
    private String mobile;
    private String photoUrl;
    private String cardNo;
    /**
     * Dept must stay Serializable: otherwise serializing a SysUser whose dept is non-null throws
     * NotSerializableException.
     */
    private Dept dept;
    /**
     * A separate copy of the department's name and number; setDept does not update these fields,
     * and these setters do not update dept.
     */
    private String deptName;
    private String deptNumber;
    private String id;
    private String parentsPwd;
    private String realName;
    /**
     * DownLoadHelper does not read this field: it takes its token from preferences under
     * LibBaseHttp.TOKEN_KEY, so changing this value alone does not change the header downloads
     * send.
     */
    private String token;
    private String userCode;
    private String userDisp;
    private String userNumber;
    private String userType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Dept getDept() {
        return dept;
    }

    public void setDept(Dept dept) {
        this.dept = dept;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentsPwd() {
        return parentsPwd;
    }

    public void setParentsPwd(String parentsPwd) {
        this.parentsPwd = parentsPwd;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserDisp() {
        return userDisp;
    }

    public void setUserDisp(String userDisp) {
        this.userDisp = userDisp;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /** The user's department, as the login answer nests it: name and number. */
    public static class Dept implements Serializable {

        /**
         * Same names as SysUser's top-level deptName and deptNumber, but separate storage.
         */
        private String deptName;
        private String deptNumber;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptNumber() {
            return deptNumber;
        }

        public void setDeptNumber(String deptNumber) {
            this.deptNumber = deptNumber;
        }
    }
}
