/*
 * Holds one comment as seven String properties with plain getters and setters. These cover the
 * comment text and names, its creation time, and the picture and studentImg strings, all kept
 * exactly as set.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

public class BaomingLiuyan implements Serializable {

    /**
     * commentContent, commentName and comments are three separate fields; the class neither merges
     * them nor prefers one over another.
     */
    private String commentContent;
    private String commentName;
    private String comments;
    /**
     * Creation time as unparsed text, so ordering comments by it needs parsing, or a format that
     * sorts as text.
     */
    private String createTime;
    private String picture;
    private String studentImg;
    private String studentName;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getStudentImg() {
        return studentImg;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
