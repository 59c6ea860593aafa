package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of a category, titled with its name.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(this, title, new DataPageAdapter(this, API.Circle.circleNormalList, "icon_name_line")
                .param("cate_id", cateId).param("type", type));
    }

    /**
     * Shows a screen of one list, titled title, and loads the adapter's first page into it.
     */
    public static MagListView showList(MagBaseActivity activity, String title, DataPageAdapter adapter) {
        activity.setContentView(R.layout.activity_circle_list);
        activity.setTitle(title);
        MagListView listView = (MagListView) activity.findViewById(R.id.listview);
        adapter.next();
        listView.setAdapter(adapter);
        return listView;
    }
}
