package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "toollist": the site's tools, each opening its link; the list is
 * read again when the user's tools change.
 */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Common.tools, "icon_name_line");
        CircleSortActivity.showList(this, "工具", adapter);
        refreshOn(API.Event.user_tools_change, adapter);
    }
}
