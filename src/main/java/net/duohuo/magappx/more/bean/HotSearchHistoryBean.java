package net.duohuo.magappx.more.bean;

/**
 * A search that the user made, kept in the database.
 */
public class HotSearchHistoryBean {
    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
