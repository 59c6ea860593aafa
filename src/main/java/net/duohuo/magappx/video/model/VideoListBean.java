/*
 * Holds one video card's fields as plain getters and setters, with two exceptions. getDuration
 * formats the integer seconds as text rather than returning them, and getIs_praise turns the
 * is_praise string into a boolean.
 */
package net.duohuo.magappx.video.model;

import net.duohuo.magappx.common.comp.share.Share;

import java.util.Locale;

/**
 * A video of a video column's list: where it plays (or whether it is an embedded page), its
 * cover, title, counts and whether the user praised it ("1") or not ("-1").
 */
public class VideoListBean {
    private String video_url;
    private boolean is_iframe;
    private String cover_pic_url;
    private String video_content_id;
    private Share shareInfo;
    private String title;
    private String link;
    private String desc;
    /**
     * Seconds.
     */
    public int duration;
    /**
     * Praises are an int, while the comment and play counts are kept as the strings they are given
     * as.
     */
    private int praise_num;
    private String comment_num;
    private String play_num;
    private String is_praise;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean getIs_iframe() {
        return is_iframe;
    }

    public void setIs_iframe(boolean is_iframe) {
        this.is_iframe = is_iframe;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public void setCover_pic_url(String cover_pic_url) {
        this.cover_pic_url = cover_pic_url;
    }

    public String getVideo_content_id() {
        return video_content_id;
    }

    public void setVideo_content_id(String video_content_id) {
        this.video_content_id = video_content_id;
    }

    public Share getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(Share shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The duration as minutes:seconds, e.g. "03:25".
     */
    public String getDuration() {
        // Minutes are not capped at 59 and no hours are shown: 3725 seconds gives 62:05. Locale.US
        // keeps the digits ASCII whatever the device's language.
        return String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60);
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    /**
     * Only the exact string "1" counts as praised; "-1", null or any other value reads as false.
     */
    public boolean getIs_praise() {
        return "1".equals(is_praise);
    }

    /**
     * The setter keeps the raw string, so the stored value may differ from the boolean
     * getIs_praise reports.
     */
    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }
}
