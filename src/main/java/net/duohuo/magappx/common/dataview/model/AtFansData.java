package net.duohuo.magappx.common.dataview.model;

/**
 * A user that can be @-mentioned: one of the fans or follows. Two are equal when their user ids
 * are.
 */
public class AtFansData {
    private int userId;
    private String name;
    private String head;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AtFansData && ((AtFansData) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
