/*
 * Holds one listed user as plain, unchecked properties. Some names are underscored (user_id,
 * distance_info, birth_age, group_ico_src) and others camel-case; renaming either kind changes the
 * get/set names that callers use.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user near the logged-in one, or a newly registered or active one: sex 1 male, 2 female.
 */
public class NearByUserInfo {
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * Distance arrives as display text, not a number, so it cannot be compared or sorted without
     * parsing.
     */
    private String distance_info;
    /**
     * An int with no range check; any other value, including the default 0 when unset, matches
     * neither sex.
     */
    private int sex;
    /**
     * Age is also kept as text, so it must be parsed before any arithmetic.
     */
    private String birth_age;
    private String group_ico_src;
    private String medalPicUrl;
    private String sign;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getDistance_info() {
        return distance_info;
    }

    public void setDistance_info(String distance_info) {
        this.distance_info = distance_info;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth_age() {
        return birth_age;
    }

    public void setBirth_age(String birth_age) {
        this.birth_age = birth_age;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
