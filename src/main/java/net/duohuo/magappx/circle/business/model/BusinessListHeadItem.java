/*
 * Holds a business circle's head data as public fields with plain getters: the circle's identity
 * and pictures, whether the user has joined it, its icon navigator settings, its merchants and its
 * coupons. Only isjoined also has a setter, so the join state can be changed after the data is
 * parsed. The nested NaviiconsBean and BusinessBean carry the navigator and each merchant; the
 * merchant's name, head and userId are the fields MerchantRecommendDataView reads through getters.
 */
package net.duohuo.magappx.circle.business.model;

import net.duohuo.magappx.common.dataview.model.IconName;

import java.util.List;

/**
 * The head of a business circle: the circle, its icon navigator, its merchants and coupons.
 */
public class BusinessListHeadItem {
    public String circleId;
    public String coverPic;
    public String icon;
    public String name;
    public String groupIcon;
    public String simpleDes;
    /**
     * Read through isjoined() and changed through setIsjoined.
     */
    public boolean isjoined;
    public NaviiconsBean naviicons;
    /**
     * Merchant list in display order, as MerchantRecommendDataView walks it.
     */
    public List<BusinessBean> business;
    public List<CouponItem> couponItems;

    public String getCircleId() {
        return circleId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    /**
     * The icon navigator: shown when display is 1, lineItemCount icons a line, at most line lines.
     */
    public static class NaviiconsBean {
        public int display;
        /**
         * Icons per line of the navigator.
         */
        public int lineItemCount;
        /**
         * Highest number of navigator lines.
         */
        public int line;
        public List<IconName> items;

        public int getDisplay() {
            return display;
        }

        public int getLineItemCount() {
            return lineItemCount;
        }

        public int getLine() {
            return line;
        }

        public List<IconName> getItems() {
            return items;
        }
    }

    /**
     * A merchant of the circle, as its card shows it.
     */
    public static class BusinessBean {
        /**
         * Only name, head and userId have getters; the other fields are read directly.
         */
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        public String name;
        public String head;
        public String userId;

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getUserId() {
            return userId;
        }
    }
}
