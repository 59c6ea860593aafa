/*
 * Pages through group rows from the address url() gives, one GroupListBean per row drawn by
 * GroupListMemberDataView; next() asks for the first page at start.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

/**
 * The chat groups that the user has joined: each one's picture and name.
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        DataPageAdapter adapter = new DataPageAdapter(this, url(), GroupListBean.class, GroupListMemberDataView.class);
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    /**
     * The address of the groups listed.
     */
    String url() {
        // url() is called from onCreate, so a subclass override runs before any code that subclass
        // puts after super.onCreate.
        return API.Chat.groupListV2;
    }
}
