/*
 * Holds one video search result as a plain bean: cover picture address, title, source, a duration
 * in seconds and a link. Each value is read and written through its own getter and setter, with no
 * checks or conversion.
 */
package net.duohuo.magappx.video.model;

/**
 * A video of the video search: its cover, title, source, duration (seconds) and link.
 */
public class VideoSearchItem {
    private String coverPicTburl;
    private String title;
    private String source;
    /**
     * Whole seconds, as the class comment gives. An item whose setter was never called reads 0.
     */
    private int duration;
    private String link;

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public void setCoverPicTburl(String coverPicTburl) {
        this.coverPicTburl = coverPicTburl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
