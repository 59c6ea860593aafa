/*
 * Plain holder for one person in a list, filled through its setters, with no logic. The pictures
 * are a list of SlideImage, each holding only a url.
 */
package net.duohuo.magappx.makefriends.model;

import java.util.List;

/**
 * A person to meet: id, nickname, a line about them, the pictures of their card, and the chat
 * link once paired.
 */
public class MakeFriendsListItem {
    private String userId;
    private String nickname;
    private String des;
    private String chatUrl;
    /**
     * Stored by reference and may be null when the answer has no pictures, so readers must check
     * before iterating.
     */
    private List<SlideImage> slideImageArr;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public List<SlideImage> getSlideImageArr() {
        return slideImageArr;
    }

    public void setSlideImageArr(List<SlideImage> slideImageArr) {
        this.slideImageArr = slideImageArr;
    }

    /**
     * Static, so a JSON parser can build it without an instance of the outer class.
     */
    public static class SlideImage {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
