/*
 * Lists a community assistant's past messages with DataPageAdapter. Each page is parsed into
 * IconName beans and shown in IconNameItemLineDataView rows, and the assistant's id goes with
 * every page request.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The past messages of the community assistant assistantId, the latest first, each opening its
 * link.
 */
public class CommunityHistoryActivity extends MagBaseActivity {
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("历史消息");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.communityHistory, IconName.class, IconNameItemLineDataView.class);
        // The id is set before next() starts the first page request, so that request carries it.
        adapter.param("id", assistantId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
