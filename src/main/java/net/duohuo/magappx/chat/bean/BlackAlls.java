/*
 * Holds one blacklisted user's id, display name and head as plain get/set string properties with
 * no checks, so any field left unset reads as null.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user on the logged-in user's black list.
 */
public class BlackAlls {
    private String userId;
    private String name;
    private String head;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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
