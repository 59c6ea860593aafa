package net.duohuo.magapp.chat.contact.bean;

/**
 * A chat peer's name and head, kept in the database: contactType 1 a user, 2 a group.
 */
public class Contact {
    public int id;
    public String contactId;
    public int contactType;
    public String showName;
    public String head;
}
