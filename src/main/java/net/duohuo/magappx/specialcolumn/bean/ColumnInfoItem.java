/*
 * Plain bean for one content row of a paid column. fastjson fills it from JSON through its
 * setters, and row views read it through its getters. It has no logic; unset fields keep Java
 * defaults: null strings, type 0, false flags.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * A content of a paid column: cover, type (1 article, 2 video, 3 audio) with its duration,
 * title, clicks, author, link, and whether it is paid for (needBuy) and may be seen (canView).
 */
public class ColumnInfoItem {
    private String picCover;
    /**
     * 1, 2 or 3 as listed above; a missing value leaves 0.
     */
    private int type;
    private String durationStr;
    private String title;
    private String clickStr;
    /**
     * The boolean getters are named get… rather than is…, a form both JavaBean readers and
     * fastjson accept.
     */
    private boolean needBuy;
    private boolean canView;
    private String userName;
    private String link;

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickStr() {
        return clickStr;
    }

    public void setClickStr(String clickStr) {
        this.clickStr = clickStr;
    }

    public boolean getNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public boolean getCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
