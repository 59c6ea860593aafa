/*
 * Holds a user page's merchant card as public fields, each with a plain getter: the merchant's id,
 * name, head, card picture, group icon, description, phone and shop address. openBusinessHomePage
 * is an int flag, not a boolean, so callers compare it against 1.
 */
package net.duohuo.magappx.circle.business.model;

/**
 * The merchant card of a user page.
 */
public class MerchantUserBean {
    public String merchantUserId;
    public String cardPic;
    public String merchantName;
    public String groupIcon;
    public String des;
    public String phone;
    public String merchantHead;
    public String shopAddress;
    /**
     * 1 when a tap on the card opens the merchant's home page.
     */
    public int openBusinessHomePage;

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public String getCardPic() {
        return cardPic;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getDes() {
        return des;
    }

    public String getPhone() {
        return phone;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public int getOpenBusinessHomePage() {
        return openBusinessHomePage;
    }
}
