package net.duohuo.magappx.main.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * A day of a user's photo album: its pictures (or videos) with their captions.
 */
public class UserPhotoAlbumItem {
    public List<ItemsBean> items;

    public static class ItemsBean implements Serializable {
        public String pic;
        public String video;
        public String content;

        public String getPic() {
            return pic;
        }

        public String getVideo() {
            return video;
        }

        public String getContent() {
            return content;
        }
    }

    public List<ItemsBean> getItems() {
        return items;
    }
}
