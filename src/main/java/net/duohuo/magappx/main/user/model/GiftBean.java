/*
 * Carries a user's received gifts as typed Gift entries, the ranking of givers as a raw fastjson
 * JSONArray, and the links to both pages.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * The gifts a user received, the fans who gave most, and the pages of both.
 */
public class GiftBean {
    public List<Gift> giftList;
    /**
     * Kept as an untyped JSONArray, so the shape of its elements is settled wherever it is read.
     */
    public JSONArray rankList;
    public String rank_link;
    public String gift_link;

    public static class Gift {
        public String pic_url;
        public int count_gift_user;

        public String getPic_url() {
            return pic_url;
        }

        public int getCount_gift_user() {
            return count_gift_user;
        }
    }

    public List<Gift> getGiftList() {
        return giftList;
    }

    public JSONArray getRankList() {
        return rankList;
    }

    public String getRank_link() {
        return rank_link;
    }

    public String getGift_link() {
        return gift_link;
    }
}
