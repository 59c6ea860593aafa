/*
 * Carries one join request as plain, unchecked properties. It holds who asked (user id, name,
 * head, certification picture url), their reason, and the request's own id and status.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A request to join a chat group; status 0 waits, else it was agreed.
 */
public class GroupApplyBean {
    private String id;
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    private String reason;
    /**
     * A primitive int, so a status never set reads as 0, the waiting value.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
