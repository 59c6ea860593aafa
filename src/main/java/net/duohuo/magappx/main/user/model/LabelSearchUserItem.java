package net.duohuo.magappx.main.user.model;

/**
 * A user found by a tag or a class: who it is and its signature.
 */
public class LabelSearchUserItem {
    public String user_id;
    public String name;
    public String head;
    public String sign;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getSign() {
        return sign;
    }
}
