package net.duohuo.magappx.common.view;

/**
 * A post's rich content as the post screens hand it on ({"richContent": [{"pic": [...]}]}): its
 * pictures and videos are Pics, each uploaded on its own.
 */
public class RichContent {

    /**
     * A picture or video to post: its local file (url) until it is uploaded, then the server's
     * id of the upload (aid; for a video, videoAid and the id of its first frame, thumbAid).
     */
    public static class Pic {
        public String url;
        public boolean isUpload;
        public String aid;
        public String videoAid;
        public String thumbAid;
        /**
         * Told by the uploader whether the upload went through.
         */
        public MediaUploadCallback mediaUploadCallback;

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }

        public void setMediaUploadCallback(MediaUploadCallback mediaUploadCallback) {
            this.mediaUploadCallback = mediaUploadCallback;
        }
    }
}
