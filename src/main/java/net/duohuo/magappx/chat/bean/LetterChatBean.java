/*
 * Holds one letter as four plain string properties (id, content, head, time) and the mine flag.
 * time stays the text it was given with no parsing, and mine, being a primitive, reads false when
 * never set.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One on-site letter of a conversation; mine tells whether the logged-in user sent it.
 */
public class LetterChatBean {
    private String id;
    private String content;
    private String head;
    private String time;
    private boolean mine;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }
}
