package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of an index assembly (a circle's home components): its entries, the blank above it
 * (see TopBlankDataView) and its title row with a "more" link.
 */
public class AssemblyBlock<T> {
    private List<T> items;
    private String top_blank;
    private String title;
    private boolean title_show;
    private boolean more_show;
    private String more_link;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }
}
