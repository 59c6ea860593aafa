/*
 * Holds a block of recommended subjects as plain data: each entry's picture address, title and
 * source text, plus a block-wide coverSet that chooses the side the pictures go on.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A block of two recommended subjects; coverSet "1" puts their pictures on the left.
 */
public class RecommendSubjectItem extends AssemblyBlock<RecommendSubjectItem.ItemsBean> {
    /**
     * This is compared as text. Only "1" has a meaning stated here, so every other value,
     * including null, leaves the other layout in place.
     */
    private String coverSet;

    public String getCoverSet() {
        return coverSet;
    }

    public void setCoverSet(String coverSet) {
        this.coverSet = coverSet;
    }

    public static class ItemsBean extends AssemblyItem {
        private String pic_url;
        private String title;
        private String from;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
