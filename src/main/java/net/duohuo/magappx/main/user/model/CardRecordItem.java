package net.duohuo.magappx.main.user.model;

/**
 * One used card or coupon of a merchant: type "2" is a member card (shown on its picture).
 */
public class CardRecordItem {
    public String name;
    public String businessName;
    public String businessIconUrl;
    public String type;
    public String cardPicUrl;
    public String link;
}
