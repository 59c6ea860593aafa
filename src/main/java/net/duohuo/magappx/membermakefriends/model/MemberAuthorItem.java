package net.duohuo.magappx.membermakefriends.model;

/**
 * The membership banner: its picture and the link where membership is bought.
 */
public class MemberAuthorItem {
    private String picUrl;
    private String buyMemberUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuyMemberUrl() {
        return buyMemberUrl;
    }

    public void setBuyMemberUrl(String buyMemberUrl) {
        this.buyMemberUrl = buyMemberUrl;
    }
}
