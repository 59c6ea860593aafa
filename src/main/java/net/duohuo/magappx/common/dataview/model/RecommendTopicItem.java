/*
 * Holds a block of recommended topics as plain data: each entry's cover picture address and name,
 * plus the circles that the block draws from.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A block of three recommended topics of the circles circle_ids names.
 */
public class RecommendTopicItem extends AssemblyBlock<RecommendTopicItem.ItemsBean> {
    /**
     * Kept as one String, not a list, so this class does no splitting into single ids.
     */
    private String circle_ids;

    public String getCircle_ids() {
        return circle_ids;
    }

    public void setCircle_ids(String circle_ids) {
        this.circle_ids = circle_ids;
    }

    public static class ItemsBean extends AssemblyItem {
        private String cover_pic_url;
        private String name;

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
