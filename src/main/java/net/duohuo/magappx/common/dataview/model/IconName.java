package net.duohuo.magappx.common.dataview.model;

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
}
