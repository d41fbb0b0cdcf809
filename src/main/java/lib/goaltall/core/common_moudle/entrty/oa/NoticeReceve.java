/*
 * Holds one received notice as eight String properties with plain getters and setters. Nothing is
 * parsed or checked, and null is stored and returned as given.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

public class NoticeReceve implements Serializable {

    /**
     * Kept as one String; the class neither splits nor checks it.
     */
    private String accessory;
    /**
     * Creation time as unparsed text.
     */
    private String createTime;
    /**
     * createUser and sender are separate fields; neither is filled from the other.
     */
    private String createUser;
    private String deptName;
    private String id;
    /**
     * Content is kept as given, with no length limit or markup handling here.
     */
    private String receptionContent;
    private String receptionTitle;
    private String sender;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceptionContent() {
        return receptionContent;
    }

    public void setReceptionContent(String receptionContent) {
        this.receptionContent = receptionContent;
    }

    public String getReceptionTitle() {
        return receptionTitle;
    }

    public void setReceptionTitle(String receptionTitle) {
        this.receptionTitle = receptionTitle;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
