/*
 * Holds one feed entry as parsed from the server: pictures, ids, texts, counts, author details and
 * share texts, each with a plain getter. Only the applause count and the applauded flag have
 * setters, so those two are the fields that can be changed in place after loading.
 */
package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a user's feed: a post (type "forum", "show" or "punchCard") with its pictures,
 * counts, author and how it is shared.
 */
public class FriendDynamicBean {
    /**
     * Starts as an empty list, so an entry without pictures has size 0. UserHomeItemDataView picks
     * its layout from this size.
     */
    public List<Pic> pics = new ArrayList<>();
    public String id;
    public String tid;
    public String type;
    public String title;
    public String link;
    public String forumName;
    public String click;
    /**
     * Boxed, so a missing count stays null rather than 0. Readers must handle null, as
     * UserHomeItemDataView does by showing 0.
     */
    public Integer commentCount;
    /**
     * Primitive, so a missing value reads as 0.
     */
    public int applaudCount;
    public String createTimeStr;
    public String videoUrl;
    public String userId;
    public String userName;
    public String userHead;
    public String certPicUrl;
    public String typeInfor;
    public String shareTitle;
    public String shareDes;
    public String shareLinkurl;
    public String sharepicurl;
    public boolean top;
    public boolean is_applaud;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getForumName() {
        return forumName;
    }

    public String getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getTypeInfor() {
        return typeInfor;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public boolean isTop() {
        return top;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }
}
