/*
 * Plain properties for one listed user: strings for id, name, head, certification picture url and
 * sign, plus the followed flag. No setter checks its input, so unset strings stay null and readers
 * must allow that.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user in a fans or follows list; followed tells whether the logged-in user follows them.
 */
public class FansData {
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    private String sign;
    /**
     * A primitive, so a record that never had this set reads as not followed rather than null.
     */
    private boolean followed;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
