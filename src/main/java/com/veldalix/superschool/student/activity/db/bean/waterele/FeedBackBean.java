/*
 * Serializable holder of one question and its replies: id, title, content, accessory and
 * studentName as Strings, a replyNum count, and a detailList of DetailListBean entries. Values are
 * stored as given.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.util.List;

/**
 * A question sent through 意见反馈 (oa problemFeedbackBasic): title, text, photo ids, the replies.
 */
public class FeedBackBean implements java.io.Serializable {

    private String id;
    private String title;
    private String content;
    private String accessory;
    private String studentName;
    /**
     * replyNum is stored separately from detailList and is never computed from it, so the count
     * changes only when a caller sets it; it reads 0 until then.
     */
    private int replyNum;
    /**
     * The list reference is stored and returned as is, so changes made through it show up in this
     * bean. It is null until set, not an empty list.
     */
    private List<DetailListBean> detailList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /** One reply to the question. */
    public static class DetailListBean implements java.io.Serializable {

        /**
         * createTime is text, so ordering replies by time requires parsing; the list keeps
         * whatever order it was given.
         */
        private String createUser;
        private String createTime;
        private String content;
        private String photoUrl;

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
