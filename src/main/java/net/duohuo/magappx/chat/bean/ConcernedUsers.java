package net.duohuo.magappx.chat.bean;

/**
 * A user whom the logged-in user follows and who follows back; a userTop entry stands at the top of an empty list.
 */
public class ConcernedUsers {
    private int id;
    private String userId;
    private String name;
    private String head;
    private boolean userTop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
