package net.duohuo.magappx.common.dataview.model;

/**
 * What a block's title row shows (see TitleMoreDataView): the title, and a "more" that opens the
 * link; line: a divider under the row.
 */
public class TitleMoreItem {
    private final String title;
    private final String link;
    private final boolean moreShow;
    private final boolean titleShow;
    private final boolean line;

    public TitleMoreItem(String title, String link, boolean moreShow, boolean titleShow, boolean line) {
        this.title = title;
        this.link = link;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.line = line;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public boolean isMoreShow() {
        return moreShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public boolean isLine() {
        return line;
    }
}
