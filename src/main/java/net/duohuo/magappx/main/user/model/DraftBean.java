package net.duohuo.magappx.main.user.model;

/**
 * A post kept unsent, stored in DhDB under the user who wrote it: its text.
 */
public class DraftBean {
    public int id;
    public String userid;
    public String content;
}
