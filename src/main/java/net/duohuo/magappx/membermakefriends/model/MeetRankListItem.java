/*
 * Plain holder for one person or ad entry of the dating lists, with a getter and setter per field
 * and no logic. The two list screens pass this class to DataPageRecycleAdapter, and
 * MeetRankListViewHolder reads it to draw a row and writes isLike back after a successful heart
 * tap.
 */
package net.duohuo.magappx.membermakefriends.model;

import java.util.List;

/**
 * A person of the dating lists: picture (a smaller one for an ad), distance, online ("1"), member
 * group icons, name and age, a line about them, and whether the user likes them ("1"); an ad
 * (isAd) opens its link.
 */
public class MeetRankListItem {
    private String userId;
    /**
     * Flags such as isAd, isOnline and isLike are strings; the row compares isLike with "1" rather
     * than parsing it.
     */
    private String isAd;
    private String link;
    private String picUrl;
    private String picMinUrl;
    private String distance;
    private String isOnline;
    /**
     * May be null; the row then shows no icons.
     */
    private List<String> memberGroupIco;
    private String nickname;
    /**
     * Shown after the nickname with one space between, so age "24" reads "<nickname> 24".
     */
    private String age;
    private String information;
    private String isLike;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicMinUrl() {
        return picMinUrl;
    }

    public void setPicMinUrl(String picMinUrl) {
        this.picMinUrl = picMinUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getIsLike() {
        return isLike;
    }

    /**
     * Called by the row after a like, like cancel or match cancel succeeds, so the model agrees
     * with the heart icon on the next bind.
     */
    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
}
