/*
 * Holds one joined group as five plain string properties: two ids, name, picture and description.
 * No setter checks its input, so any field missing from the source stays null; keep groupid and id
 * apart when passing them on.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A chat group that the user has joined: groupid is its chat id, id the site's.
 */
public class GroupListBean {
    private String id;
    private String groupid;
    private String name;
    private String pic;
    private String des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
