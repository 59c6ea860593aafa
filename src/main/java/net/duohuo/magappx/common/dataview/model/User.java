package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A user as a list row or a name box shows them (see HeadDataView, UserNameDataView).
 */
public class User {
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * "1" a man, "2" a woman, else not told.
     */
    private String sex;
    /**
     * "1" a VIP member.
     */
    private String isVip;
    /**
     * The picture of the user's level, and of their medal.
     */
    private String level;
    private String medalPicUrl;
    /**
     * The pictures of the member groups the user is in.
     */
    private List<String> memberGroupIco;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }
}
