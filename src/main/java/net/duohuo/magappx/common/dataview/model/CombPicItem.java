package net.duohuo.magappx.common.dataview.model;

/**
 * A picture combination block: 4 pictures (style 1) or 3 (styles 2 and 3) in a fixed layout.
 */
public class CombPicItem extends AssemblyBlock<CombPicItem.ItemsBean> {
    private int style;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTopBlank() {
        return getTop_blank();
    }

    public static class ItemsBean extends AssemblyItem {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
