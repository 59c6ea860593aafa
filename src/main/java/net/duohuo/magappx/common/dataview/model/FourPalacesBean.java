/*
 * Holds a block of cards as plain data: each card has a title and an ordered list of picture
 * addresses. The block's shared fields, and each card's link and analytics, come from
 * AssemblyBlock and AssemblyItem.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A four-card block: up to 4 cards, each a picture (with its count of pictures) and a title.
 */
public class FourPalacesBean extends AssemblyBlock<FourPalacesBean.ItemsBean> {

    public static class ItemsBean extends AssemblyItem {
        private String title;
        /**
         * A card's pictures in order. Nothing else records how many pictures a card has, so that
         * count is the size of this list.
         */
        private List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        public static class PicsArrBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
