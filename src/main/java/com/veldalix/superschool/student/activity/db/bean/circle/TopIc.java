/*
 * Holds one circle post as flat fields set and read one at a time, with setters storing values as
 * given and no checks. Besides the post's own title, type, content and photo it carries sender
 * details (id, name, head photo) and merchant details (name, price, phone), all null when not set.
 * The counts are of mixed types: lookCount and thumbCount are ints that read 0 when absent, while
 * replyCount is a string that reads null.
 */
package com.veldalix.superschool.student.activity.db.bean.circle;

/**
 * A circle post (oa TieBaInfo): topic or second-hand item.
 */
public class TopIc implements java.io.Serializable {

    private String id;
    private String infoNumber;
    private String title;
    /**
     * Raw text with no constant set or validation here, so comparisons must match the exact
     * strings the data uses.
     */
    private String type;
    private String content;
    private String photo;
    private String headPhoto;
    private String sendUserId;
    private String sendUserName;
    private String createTime;
    /**
     * Also raw text with no checks; null until set.
     */
    private String state;
    private String merchantName;
    /**
     * Price kept as text, so it keeps whatever formatting the input had and must be parsed before
     * any arithmetic, e.g. "12.50" stays "12.50" rather than becoming 12.5.
     */
    private String merchantPrice;
    private String phoneNumber;
    /**
     * Primitive int, so a missing value and a real 0 look the same; the same holds for thumbCount.
     */
    private int lookCount;
    /**
     * A string, unlike the other two counts: absent reads as null, and incrementing it means
     * parsing, e.g. "3" to 3, adding 1, and storing "4".
     */
    private String replyCount;
    private int thumbCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoNumber() {
        return infoNumber;
    }

    public void setInfoNumber(String infoNumber) {
        this.infoNumber = infoNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantPrice() {
        return merchantPrice;
    }

    public void setMerchantPrice(String merchantPrice) {
        this.merchantPrice = merchantPrice;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    /**
     * Replaces the count outright; there is no increment helper, so adding one means
     * setThumbCount(getThumbCount() + 1).
     */
    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }

}
