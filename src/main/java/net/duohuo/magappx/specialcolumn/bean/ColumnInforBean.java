/*
 * Plain bean for one bought column on the purchases screen. fastjson fills it from the answer list
 * through its setters, and SpecialColumnInforDataView reads it through its getters. Its fields are
 * display-ready strings, so price and button text arrive already formatted.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * A paid column: cover, title, short description, price, the label of its button and its link.
 */
public class ColumnInforBean {
    private String picCover;
    private String title;
    private String simpleDes;
    /**
     * Price as text, ready to show; not a number.
     */
    private String priceStr;
    /**
     * Text of the row's button, taken as given.
     */
    private String btnStr;
    private String link;

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
