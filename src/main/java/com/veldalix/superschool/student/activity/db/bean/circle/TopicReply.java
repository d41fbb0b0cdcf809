/*
 * Holds one reply and, through childList, the replies under it, so a thread forms a tree of the
 * same type. The author is given by fromUid and realName and the target by toUid and
 * toUserFromName; these are separate fields filled independently. The child list is held by
 * reference and is null until set, which code walking the tree must treat as a leaf.
 */
package com.veldalix.superschool.student.activity.db.bean.circle;

import java.util.List;

/**
 * A reply to a circle post (oa Reply), with the replies made to it.
 */
public class TopicReply implements java.io.Serializable {

    private String id;
    private String fromUid;
    private String toUid;
    private String realName;
    private String toUserFromName;
    private String photo;
    private String replyContent;
    private String createTime;
    /**
     * Recursive list of the same type; counting a whole thread adds 1 per node plus the count of
     * its children, e.g. a reply with two children, one of which has one child, totals 4. A null
     * list ends the branch.
     */
    private List<TopicReply> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getToUserFromName() {
        return toUserFromName;
    }

    public void setToUserFromName(String toUserFromName) {
        this.toUserFromName = toUserFromName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<TopicReply> getChildList() {
        return childList;
    }

    /**
     * Stores the given list itself, so adding to that list afterwards changes this reply's
     * children too.
     */
    public void setChildList(List<TopicReply> childList) {
        this.childList = childList;
    }

}
