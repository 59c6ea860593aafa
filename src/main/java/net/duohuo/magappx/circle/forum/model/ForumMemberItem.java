package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum or circle: name, sex (0 unknown, 1 male, 2 female) and head.
 */
public class ForumMemberItem {
    public String userId;
    public String name;
    public String sex;
    public String head;
    public String certPicUrl;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getHead() {
        return head;
    }
}
