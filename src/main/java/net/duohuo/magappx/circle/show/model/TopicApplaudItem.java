/*
 * Carries one row of a topic's applauded posts as a list of FlowItemBean entries. Each entry is a
 * post with its author, text, video, applaud state and pictures, and each picture is a PicsArrBean
 * holding only tburl. The row list is whatever the answer gives and is not trimmed to two here.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A row of a topic's most applauded posts: up to two posts side by side.
 */
public class TopicApplaudItem {
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    public static class FlowItemBean {
        private String id;
        private User user;
        private String content;
        private String videoUrl;
        /**
         * picsCount is stored apart from picsArr and is not derived from its size; nothing here
         * keeps the two equal.
         */
        private int picsCount;
        private int applaudCount;
        /**
         * The viewer's applaud flag; its accessors isIsApplaud and setIsApplaud map to the
         * isApplaud key, and applaudCount is set independently.
         */
        private boolean isApplaud;
        private List<PicsArrBean> picsArr;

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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public List<PicsArrBean> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<PicsArrBean> picsArr) {
            this.picsArr = picsArr;
        }
    }

    /**
     * Holds only tburl; it is a separate type from ShowItem.Pic, which also carries url.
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
