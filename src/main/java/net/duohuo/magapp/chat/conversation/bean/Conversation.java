package net.duohuo.magapp.chat.conversation.bean;

/**
 * A conversation as kept in the database: conversationType 1 with a user (user_prefix + id), 2 in
 * a group (the group's chat id); notice is the do-not-disturb switch, top pins it to the top.
 */
public class Conversation {
    public int id;
    public String conversationId;
    public int conversationType;
    public boolean notice;
    public boolean top;
    public long time;
}
