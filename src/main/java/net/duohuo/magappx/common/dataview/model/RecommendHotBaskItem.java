/*
 * Holds a block of recommended shows as plain data. Each entry keeps its id, its author as a User,
 * a video address, whether it has been applauded and its picture thumbnails. The block's title and
 * spacing fields, and each entry's link and analytics, come from AssemblyBlock and AssemblyItem.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of recommended shows (posts of pictures or a video) in a row, each with its author and
 * a like.
 */
public class RecommendHotBaskItem extends AssemblyBlock<RecommendHotBaskItem.ItemsBean> {

    public static class ItemsBean extends AssemblyItem {
        private String id;
        private User user;
        private String video_url;
        /**
         * The is_ prefix is part of the field name, so the getter becomes isIs_applaud. Renaming
         * either one changes the property name that a bean-based mapper sees.
         */
        private boolean is_applaud;
        private List<PicsArrBean> pics_arr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public boolean isIs_applaud() {
            return is_applaud;
        }

        public void setIs_applaud(boolean is_applaud) {
            this.is_applaud = is_applaud;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        /**
         * A picture: its thumbnail's address.
         */
        public static class PicsArrBean {
            private String tburl;

            public String getTburl() {
                return tburl;
            }

            public void setTburl(String tburl) {
                this.tburl = tburl;
            }
        }
    }
}
