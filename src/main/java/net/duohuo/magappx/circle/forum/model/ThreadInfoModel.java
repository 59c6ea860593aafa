package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's details, as its info page shows them.
 */
public class ThreadInfoModel {
    public String fid;
    public String name;
    public String icon;
    public String des;
    public int threadCount;
    public int fansCount;
    public boolean isjoined;
    /**
     * Whether the forum is a business circle's.
     */
    public boolean business;

    public boolean isjoined() {
        return isjoined;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
