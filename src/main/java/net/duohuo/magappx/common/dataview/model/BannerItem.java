package net.duohuo.magappx.common.dataview.model;

/**
 * A banner block: its first entry's picture, as tall as its style says (1 to 5 fixed shares of
 * the width, 6 the custom width and height ratios).
 */
public class BannerItem extends AssemblyBlock<BannerItem.ItemBean> {
    private String style;
    private String custom_width_ratio;
    private String custom_height_ratio;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCustom_width_ratio() {
        return custom_width_ratio;
    }

    public void setCustom_width_ratio(String custom_width_ratio) {
        this.custom_width_ratio = custom_width_ratio;
    }

    public String getCustom_height_ratio() {
        return custom_height_ratio;
    }

    public void setCustom_height_ratio(String custom_height_ratio) {
        this.custom_height_ratio = custom_height_ratio;
    }

    public static class ItemBean extends AssemblyItem {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
