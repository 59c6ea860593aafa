package net.duohuo.magappx.main.user.model;

/**
 * A member card of the user's: its picture, name, description and the page it opens.
 */
public class Card {
    public String id;
    public String name;
    public String pic;
    public String des;
    public String link;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }
}
