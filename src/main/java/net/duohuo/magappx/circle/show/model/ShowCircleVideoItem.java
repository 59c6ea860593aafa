/*
 * Holds one row of a circle's video posts as a list of ShowCircleVideoBean entries. Each entry
 * carries the post's id, author, text, applaud count, whether the viewer applauded, and its
 * pictures as PicsArr addresses. The types only store what they are given and have no logic of
 * their own.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A row of a circle's video posts: up to two posts side by side.
 */
public class ShowCircleVideoItem {
    /**
     * The posts of the row in list order; null until set.
     */
    private List<ShowCircleVideoBean> flowItem;

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<ShowCircleVideoBean> flowItem) {
        this.flowItem = flowItem;
    }

    public static class ShowCircleVideoBean {
        /**
         * The post id is kept as a string.
         */
        private String id;
        private User user;
        private String content;
        private int applaudCount;
        /**
         * Paired with applaudCount: the number of applauds and whether the viewer is one of them.
         */
        private boolean applaud;
        /**
         * The post's pictures, each only an address wrapped in PicsArr.
         */
        private List<PicsArr> picsArrs;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isApplaud() {
            return applaud;
        }

        public void setApplaud(boolean applaud) {
            this.applaud = applaud;
        }

        public List<PicsArr> getPicsArrs() {
            return picsArrs;
        }

        public void setPicsArrs(List<PicsArr> picsArrs) {
            this.picsArrs = picsArrs;
        }
    }

    /**
     * One picture of a post, holding just its address.
     */
    public static class PicsArr {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
