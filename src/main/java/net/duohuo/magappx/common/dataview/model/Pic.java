package net.duohuo.magappx.common.dataview.model;

/**
 * A picture of a post: its small version's address, and the video it is the cover of.
 */
public class Pic {
    private String urlSmall;
    private String videoThumbnail;

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
