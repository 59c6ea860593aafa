/*
 * Pages the join requests of one group into a list. The DataPageAdapter requests
 * API.Chat.pageApplyJoinMember with param id set to groupId, turns each item into a GroupApplyBean
 * and renders it with JoinGroupApplyDataView.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.BindView;

/**
 * The requests to join the chat group groupId (the site's id), each to agree to or delete.
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listV;
    @Extra
    String groupId;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reused layout must contain a MagListView with id listview, since the view binding
        // looks it up as required.
        setContentView(R.layout.activity_set_manager);
        setTitle("入群申请");
        adapter = new DataPageAdapter(this, API.Chat.pageApplyJoinMember, GroupApplyBean.class, JoinGroupApplyDataView.class);
        // groupId must already be injected from the intent here. The param is set before next() so
        // that the first page request already carries it.
        adapter.param("id", groupId);
        adapter.next();
        listV.setAdapter(adapter);
    }
}
