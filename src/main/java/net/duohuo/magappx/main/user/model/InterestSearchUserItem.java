package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * One row of tags: up to three tags of a group, the group's name on its first row only.
 */
public class InterestSearchUserItem {
    public String title;
    public List<Tag> item;

    public static class Tag {
        public String name;
        public String color;
        public String is_highlight;
        public String link;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getIs_highlight() {
            return is_highlight;
        }

        public String getLink() {
            return link;
        }
    }

    public String getTitle() {
        return title;
    }

    public List<Tag> getItem() {
        return item;
    }
}
