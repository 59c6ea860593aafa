package net.duohuo.magappx.video.model;

/**
 * A watched video, kept in DhDB for the watch history: cover, title, description, link and
 * duration (seconds).
 */
public class WatchVideoRecordBean {
    public int id;
    public String picUrl;
    public String title;
    public String desc;
    public String link;
    public int videoTime;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getVideoTime() {
        return videoTime;
    }
}
