package net.duohuo.magappx.main.user.model;

import android.text.Html;

/**
 * A page the user looked at, stored in DhDB: its title (which may hold HTML) and link, newest by
 * time.
 */
public class BrowseRecordsDbBean {
    public int id;
    public String title;
    public String url;
    public long time;

    public CharSequence getTitleSpannable() {
        return title == null ? null : Html.fromHtml(title);
    }
}
