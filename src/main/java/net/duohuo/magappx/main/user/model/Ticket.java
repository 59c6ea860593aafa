package net.duohuo.magappx.main.user.model;

/**
 * A coupon of the user's: its name, what it is worth, until when it holds, and the page it opens.
 */
public class Ticket {
    public String id;
    public String name;
    public String des;
    public String time;
    public String link;

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
