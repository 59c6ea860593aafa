package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant of a business circle, as the all-merchants list shows it.
 */
public class AllMerchantBean {
    public String head;
    public String name;
    public String des;
    public List<Tags> tags;
    public String shopAddress;
    public int click;
    public String distance;
    /**
     * The business-home value the merchant's home page opens with; null when it has none.
     */
    public String openBusinessHome;
    public String userId;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public int getClick() {
        return click;
    }

    public String getDistance() {
        return distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * A tag of the merchant, with its colour ("#RRGGBB", or empty for the default).
     */
    public static class Tags {
        public String name;
        public String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
