/*
 * Carries one chat request as plain, unchecked string properties. ChatApplicationDataView shows
 * head, name and content, and sends friend_id to agree but id to delete, so the two ids serve
 * different calls and must not be swapped.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A request to chat with the user, from friend_id.
 */
public class ChatApplicationBean {
    private String id;
    private String friend_id;
    private String name;
    private String head;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
