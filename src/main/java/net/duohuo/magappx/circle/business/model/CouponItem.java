package net.duohuo.magappx.circle.business.model;

/**
 * A coupon of a merchant: its name, what it takes, the merchant and the page it opens.
 */
public class CouponItem {
    public String name;
    public String des;
    public String merchantName;
    public String link;
}
