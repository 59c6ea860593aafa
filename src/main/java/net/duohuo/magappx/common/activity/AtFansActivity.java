/*
 * Builds a single list. The recently picked users, parsed from the addAtUsers cache string, become
 * header rows. Below them, a paged adapter loads the fans of user_id from API.Chat.fansList into
 * AtFansShowDataView rows.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a user to @: the users picked lately, then the user's fans. A tapped row hands its user
 * back to the opener (AtFansShowDataView).
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_fans);
        setTitle("选择@的人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        String recent = CacheUtils.getString(this, CacheUtils.addAtUsers);
        // An empty or missing cache adds no header rows, and the fan list still loads.
        if (!TextUtils.isEmpty(recent)) {
            for (AtFansData user : SafeJsonUtil.parseList(recent, AtFansData.class)) {
                AtFansShowDataView row = new AtFansShowDataView(this);
                row.setData(user);
                listView.addHeaderView(row.getRootView());
            }
        }
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        adapter.param("user_id", user_id);
        // Loads the first page before attaching; all header rows were added beforehand, so they
        // sit above the adapter's rows.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
