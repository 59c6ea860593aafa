/*
 * Plain holder for one order, with no checks or logic: a JSON parser or caller fills the fields
 * through the setters, and each getter returns the field as set, or null if it was never set.
 * Nothing here links the fields, so keeping them consistent is up to whoever fills them.
 */
package net.duohuo.magappx.makefriends.model;

import java.util.List;

/**
 * The order of a paid hello: what the pay window shows and sends, and the chat link once paid.
 */
public class CashPayBean {
    private String title;
    private String desc;
    /**
     * Kept as text, not a number, so no parsing or rounding happens here; any arithmetic must
     * parse it first.
     */
    private String money;
    /**
     * The setter keeps the given list itself, not a copy, so later changes to that list show
     * through getPayWay.
     */
    private List<String> payWay;
    private String notifyUrl;
    private String orderNum;
    private String unionOrderNum;
    private String type;
    private String chatUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<String> getPayWay() {
        return payWay;
    }

    public void setPayWay(List<String> payWay) {
        this.payWay = payWay;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getUnionOrderNum() {
        return unionOrderNum;
    }

    public void setUnionOrderNum(String unionOrderNum) {
        this.unionOrderNum = unionOrderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }
}
