/*
 * Models a post as a flat bean whose fields a JSON mapper sets through the setters. The simple
 * parts (text, media, place, time, counts) are typed, while the circle, topic, goods, top comment,
 * share data and the comment and applauder lists are kept as fastjson objects for callers to read
 * by key. Pictures use the nested Pic type. A waterfall row reuses this class to carry its
 * WetherFallyItem list, each a slimmer post with its own author, text, media and applaud state.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A post of a post list (and, in a waterfall list, a row of up to two posts): author, text or
 * long-text title, pictures or video, place, time, circle, topic, goods, counts, the newest
 * comments, the applauders, the top ("divine") comment and its share data.
 */
public class ShowItem {
    private String id;
    /**
     * The author, as the shared User model of the common data views.
     */
    private User user;
    private String certDes;
    /**
     * content and title are independent strings; nothing here ties one to the other or requires
     * either to be set.
     */
    private String content;
    private String title;
    /**
     * coverPic and videoUrl go with a video post, while pics holds a picture post's images; each
     * stays null when the answer leaves it out.
     */
    private String coverPic;
    private String videoUrl;
    private List<Pic> pics;
    /**
     * location is the text shown and locationLink a separate string that goes with it; either may
     * be null.
     */
    private String location;
    private String locationLink;
    /**
     * Kept as the string the answer gives; no parsing or time zone handling happens here.
     */
    private String createTime;
    private int applaudCount;
    /**
     * Whether the viewer has applauded; it sits beside applaudCount, which this class does not
     * adjust when the flag changes.
     */
    private boolean isApplaud;
    private int commentCount;
    /**
     * comments is a raw array of the newest comments; commentCount is a separate int and is not
     * derived from the array's size.
     */
    private JSONArray comments;
    private JSONArray applauds;
    /**
     * Raw fastjson objects whose keys are read by whoever renders the post; each is null when the
     * answer omits it.
     */
    private JSONObject circle;
    private JSONObject topic;
    private JSONObject goods;
    private JSONObject divinity;
    private JSONObject sharedata;
    private boolean hasRedPacket;
    private List<WetherFallyItem> wetherFallyItems;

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

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationLink() {
        return locationLink;
    }

    public void setLocationLink(String locationLink) {
        this.locationLink = locationLink;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    /**
     * The accessor pair isIsApplaud and setIsApplaud both map to the isApplaud key, since fastjson
     * strips the is and set prefixes.
     */
    public boolean isIsApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public JSONArray getComments() {
        return comments;
    }

    public void setComments(JSONArray comments) {
        this.comments = comments;
    }

    public JSONArray getApplauds() {
        return applauds;
    }

    public void setApplauds(JSONArray applauds) {
        this.applauds = applauds;
    }

    public JSONObject getCircle() {
        return circle;
    }

    public void setCircle(JSONObject circle) {
        this.circle = circle;
    }

    public JSONObject getTopic() {
        return topic;
    }

    public void setTopic(JSONObject topic) {
        this.topic = topic;
    }

    public JSONObject getGoods() {
        return goods;
    }

    public void setGoods(JSONObject goods) {
        this.goods = goods;
    }

    public JSONObject getDivinity() {
        return divinity;
    }

    public void setDivinity(JSONObject divinity) {
        this.divinity = divinity;
    }

    public JSONObject getSharedata() {
        return sharedata;
    }

    public void setSharedata(JSONObject sharedata) {
        this.sharedata = sharedata;
    }

    public boolean isHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    /**
     * A waterfall row's posts, one or two; the answer names them "show_item".
     */
    @JSONField(name = "show_item")
    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    @JSONField(name = "show_item")
    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }

    /**
     * A picture of a post: url plus tburl, two separate strings, either of which may be null.
     */
    public static class Pic {
        private String url;
        private String tburl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }
    }

    /**
     * A post of a waterfall row.
     */
    public static class WetherFallyItem {
        /**
         * Keeps a subset of ShowItem's fields and reuses ShowItem.Pic for its pictures.
         */
        private String id;
        private User user;
        private String content;
        private String videoUrl;
        private List<Pic> pics;
        private int applaudCount;
        /**
         * Same applaud pair as on ShowItem: the flag and applaudCount are set independently.
         */
        private boolean isApplaud;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<Pic> getPics() {
            return pics;
        }

        public void setPics(List<Pic> pics) {
            this.pics = pics;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }
    }
}
