package net.duohuo.magappx.info.model;

/**
 * An info list's answer as far as its category goes: the category's name.
 */
public class InfoItem {
    private String catName;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
