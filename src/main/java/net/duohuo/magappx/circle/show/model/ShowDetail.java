/*
 * Carries one post's detail as plain fields, each with a getter and setter and no logic. Pictures
 * reuse ShowItem.Pic, so one picture type serves both the post lists and the detail. The author is
 * a User and the circle a CircleItem. gift and red_packet stay raw JSON objects whose keys are
 * left to the reader, while the share data has its own Sharedata type.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A post as its detail shows it: author, text, pictures, counts, the viewer's applaud and follow,
 * its circle, gifts, red packet and share data.
 */
public class ShowDetail {
    /**
     * The post id is kept as a string, not a number.
     */
    private String id;
    private User user;
    private CircleItem circle;
    private String content;
    /**
     * The creation time is kept as the string it arrives as; nothing here parses it.
     */
    private String createTime;
    /**
     * The place is kept as plain text, not coordinates.
     */
    private String location;
    private String videoUrl;
    /**
     * The same picture type as ShowItem uses, so its thumbnail and full-size addresses read the
     * same way.
     */
    private List<ShowItem.Pic> pics;
    private int applaudCount;
    private int commentCount;
    private boolean applaud;
    private boolean fans;
    /**
     * A plain flag with no logic here; the code that reads this detail decides what it changes.
     */
    private boolean openShare;
    /**
     * Gift data as an untyped JSON object, so nothing here checks which keys it has.
     */
    private JSONObject gift;
    /**
     * The red packet is kept untyped in the same way; the underscore in the name carries over to
     * its getter and setter.
     */
    private JSONObject red_packet;
    /**
     * The share block; it may be null when none was set.
     */
    private Sharedata sharedata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<ShowItem.Pic> getPics() {
        return pics;
    }

    public void setPics(List<ShowItem.Pic> pics) {
        this.pics = pics;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public boolean isFans() {
        return fans;
    }

    public void setFans(boolean fans) {
        this.fans = fans;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public JSONObject getGift() {
        return gift;
    }

    public void setGift(JSONObject gift) {
        this.gift = gift;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public Sharedata getSharedata() {
        return sharedata;
    }

    public void setSharedata(Sharedata sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * What a share of the post uses: title, description text, link address and picture address,
     * all kept as strings.
     */
    public static class Sharedata {
        private String title;
        private String des;
        private String linkurl;
        private String picurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
