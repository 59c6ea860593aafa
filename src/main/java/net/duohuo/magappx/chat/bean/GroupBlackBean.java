/*
 * Plain properties for one muted member. Unlike the other beans here its user id is an int, so it
 * reads 0 when unset and callers holding it as text must convert it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A muted member of a chat group.
 */
public class GroupBlackBean {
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
}
