/*
 * Holds one order as plain data. It carries what PayPopWindow shows (title, description, money),
 * which pay buttons it offers through payWay, and what MagPayer sends to the server.
 */
package net.duohuo.magappx.common.pay;

/**
 * An order to pay, as the screen that sells something gets it from the server.
 */
public class PayInfo {
    private String title;
    private String des;
    /**
     * PayPopWindow formats this with two decimals, so 12.5 shows as ¥12.50. MagPayer passes it
     * unchanged as the money param.
     */
    private float money;
    /**
     * The ways the order may be paid ("wallet", "wxpay"); all of them when empty.
     */
    private String payWay;
    private String notifyUrl;
    /**
     * Names the order in every request that MagPayer makes: the create request, the wallet pay
     * request and the paid check.
     */
    private String orderNum;
    /**
     * Sent only with the create request, next to order_num.
     */
    private String unionOrderNum;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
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
}
