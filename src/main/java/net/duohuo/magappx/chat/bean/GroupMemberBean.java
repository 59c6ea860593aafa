/*
 * Holds one group member for the member lists: user id, name, head, three picture urls for
 * certification, level and medal, and two role flags. Setters store values as given without
 * checks.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member of a chat group, as the member list pages it; master and manager tell the member's role.
 */
public class GroupMemberBean {
    private String userId;
    private String name;
    private String head;
    private String certPicUrl;
    private String levelPicUrl;
    private String medalPicUrl;
    /**
     * ChatGroupMemberDataView treats either flag as already a manager, so a master gets the
     * disabled label too.
     */
    private boolean master;
    private boolean manager;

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

    public String getLevelPicUrl() {
        return levelPicUrl;
    }

    public void setLevelPicUrl(String levelPicUrl) {
        this.levelPicUrl = levelPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public boolean isManager() {
        return manager;
    }

    /**
     * ChatGroupMemberDataView sets this to true after the server accepts the change, so the row
     * redraws as a manager without reloading the list.
     */
    public void setManager(boolean manager) {
        this.manager = manager;
    }
}
