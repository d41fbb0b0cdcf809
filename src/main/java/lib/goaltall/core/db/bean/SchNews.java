/*
 * Serializable holder for one campus item. It holds a title, content, publisher, creator, creation
 * time, an image and an enclosure, all strings filled by setters.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SchNews implements Serializable {

    /**
     * Content is stored exactly as received; nothing here strips or escapes it.
     */
    private String campusContent;
    private String campusEnclosure;
    /**
     * Image and enclosure are plain strings, with no check that they form a valid address.
     */
    private String campusImage;
    private String campusPublisher;
    private String campusTitle;
    /**
     * Kept as text, not a date, so sorting these strings orders by date only when every value uses
     * one fixed-width format.
     */
    private String createTime;
    private String createUser;

    public String getCampusContent() {
        return campusContent;
    }

    public void setCampusContent(String campusContent) {
        this.campusContent = campusContent;
    }

    public String getCampusEnclosure() {
        return campusEnclosure;
    }

    public void setCampusEnclosure(String campusEnclosure) {
        this.campusEnclosure = campusEnclosure;
    }

    public String getCampusImage() {
        return campusImage;
    }

    public void setCampusImage(String campusImage) {
        this.campusImage = campusImage;
    }

    public String getCampusPublisher() {
        return campusPublisher;
    }

    public void setCampusPublisher(String campusPublisher) {
        this.campusPublisher = campusPublisher;
    }

    public String getCampusTitle() {
        return campusTitle;
    }

    public void setCampusTitle(String campusTitle) {
        this.campusTitle = campusTitle;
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
}
