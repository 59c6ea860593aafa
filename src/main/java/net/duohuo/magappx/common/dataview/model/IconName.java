/*
 * Holds one icon entry as plain data, with getters and setters and no logic of its own. Next to
 * the name, icon and text fields it carries topic data: whether picking it creates the topic, an
 * activity flag, a participation count, a picture count and recent pictures typed as
 * NewsContentPics.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

import java.util.List;

/**
 * An entry with an icon, a name and a line of text, and the link it opens (a topic, a tool).
 */
public class IconName {
    private String name;
    private String iconPath;
    private String des;
    private String info;
    private String link;
    private boolean createTopic;
    /**
     * This is a String rather than a boolean, so a check must compare it with the text "1" instead
     * of testing it directly.
     */
    private String is_open_activity;
    /**
     * Both counts are plain ints, so they read as 0 until a setter is called.
     */
    private int participation_count;
    private int post_pic_count;
    /**
     * The list is typed with the circle show model, so a change to NewsContentPics changes what
     * each element here holds.
     */
    private List<NewsContentPics> new_content_pics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Whether picking this entry creates the topic, as it does not exist yet.
     */
    public boolean isCreateTopic() {
        return createTopic;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }

    /**
     * "1" while the topic runs an activity.
     */
    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public int getParticipation_count() {
        return participation_count;
    }

    public void setParticipation_count(int participation_count) {
        this.participation_count = participation_count;
    }

    public int getPost_pic_count() {
        return post_pic_count;
    }

    public void setPost_pic_count(int post_pic_count) {
        this.post_pic_count = post_pic_count;
    }

    /**
     * The topic's newest pictures.
     */
    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setNew_content_pics(List<NewsContentPics> new_content_pics) {
        this.new_content_pics = new_content_pics;
    }
}
