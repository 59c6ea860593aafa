/*
 * Lists a circle's hottest posts in a paged, auto-loading list under the title extra. circleId and
 * title must already hold the intent's values when onCreate runs, since setTitle and the adapter's
 * parameter read them there.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A circle's hottest posts, under the title it was opened with.
 */
@SchemeName("groupContentRank")
public class ShowHotListActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_simple_list);
        setTitle(title);
        MagListView listview = (MagListView) findViewById(R.id.listview);
        // Rows come from API.Show.contentHot and are drawn as show_item; the circle goes out as
        // the request's circle_id parameter, which is null when no id was passed.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentHot, "show_item");
        adapter.param("circle_id", circleId);
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
    }
}
