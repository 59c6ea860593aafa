/*
 * Holds the logged-in user's profile fields as parsed, with setters only for sign, sex and birth,
 * and one change callback. After changing a field, code calls notifyChange, which runs the
 * Runnable last passed to setOnChange. The setters do not notify by themselves, so a set and a
 * notifyChange must be paired.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * The logged-in user as the "me" page and the profile editor show it. notifyChange tells the view
 * that shows it (set by setOnChange) that a field changed.
 */
public class UserInfo {
    public String head;
    public String name;
    public String sign;
    public String sex;
    public String birth;
    public int selectedTagCount;
    public String isVip;
    public List<String> memberGroupIco;
    public String groupIconSrc;
    public String medalPicUrl;
    public String certPicUrl;
    public String coinName;
    public String score;
    public String groupName;
    public int fansCount;
    public int followCount;
    /**
     * Only one listener is held. A new setOnChange replaces the old one, and null turns
     * notification off. transient keeps it out of Java serialization.
     */
    private transient Runnable onChange;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getSelectedTagCount() {
        return selectedTagCount;
    }

    public String getIsVip() {
        return isVip;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getScore() {
        return score;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    /**
     * Calling this before any callback is set does nothing.
     */
    public void notifyChange() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
