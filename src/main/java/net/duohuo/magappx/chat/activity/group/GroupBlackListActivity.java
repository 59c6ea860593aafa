/*
 * Requests a group's blacklist from the server as a single page of GroupMemberBean rows, each
 * drawn by GroupMemberDataView in the list view.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The muted members of the chat group groupId, each opening its home.
 */
@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity {
    @Extra
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("群黑名单");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupBlackList, GroupMemberBean.class, GroupMemberDataView.class);
        // The id goes out as groupid; it and the single-page setting are in place before next()
        // starts the load, so the first request already carries them.
        adapter.param("groupid", groupId);
        adapter.singlePage();
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
