/*
 * Holds one forum thread's fields for the list rows, read through plain getters. The weibo-style
 * row changes applaudCount and isApplaud in place after a successful applaud.
 */
package net.duohuo.magappx.circle.forum.model;

import android.text.SpannableString;

import java.util.List;

/**
 * A thread of a forum, as its list rows show it.
 */
public class ForumDataItem {
    public String id;
    public String userId;
    public String userName;
    public String userHead;
    public String certPicUrl;
    public String group_ico_src;
    public String lastpost;
    public String title;
    public String content;
    /**
     * Thumbnails of the thread's pictures; may be null, which the rows treat as no pictures.
     */
    public List<PicsData> pics;
    /**
     * A non-empty value marks the thread as a video, shown as a play marker on the first picture.
     */
    public String videoUrl;
    public String click;
    public int applaudCount;
    public boolean isApplaud;
    /**
     * The first comments, each "name: text".
     */
    public List<String> comments;
    /**
     * The total number of comments, which can exceed the size of comments; the friends row offers
     * "view all" when it is above five.
     */
    public int commentCount;
    public String link;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    /**
     * A null title becomes an empty string, so the result is never null.
     */
    public CharSequence getTitleSpannable() {
        return new SpannableString(title == null ? "" : title);
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public String getClick() {
        return click;
    }

    public String getLink() {
        return link;
    }

    public static class PicsData {
        public String tburl;

        public String getTburl() {
            return tburl;
        }
    }
}
