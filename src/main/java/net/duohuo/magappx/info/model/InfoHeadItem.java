package net.duohuo.magappx.info.model;

import java.util.List;

/**
 * The top item of an info list: its picture and link, and the notices that roll over it.
 */
public class InfoHeadItem {
    private String picUrl;
    private String link;
    private List<String> notices;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<String> getNotices() {
        return notices;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }
}
