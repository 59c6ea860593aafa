package net.duohuo.magappx.main.user.model;

/**
 * A reply of the user's: what was written, under which post, when, and the post's link.
 */
public class ReplyModel {
    public String content;
    public String title;
    public String time;
    public String link;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
