/*
 * Holds one circle's info-page data as plain fields behind getter and setter pairs, so a JSON
 * mapper or a caller fills it field by field; nothing is checked, derived or defaulted beyond
 * Java's own defaults.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A circle as its info page shows it: icon, name, description, counts, whether the viewer joined
 * it, and whether it is a business circle.
 */
public class ShowInfo {
    private String id;
    private String name;
    private String icon;
    private String des;
    /**
     * Both counts are ints, so they read 0 when never set; the joined and business flags likewise
     * read false.
     */
    private int memberCount;
    private int contentCount;
    private boolean isjoined;
    private boolean business;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
