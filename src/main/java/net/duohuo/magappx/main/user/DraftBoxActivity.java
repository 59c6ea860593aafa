/*
 * Lists the logged-in user's drafts from the local database on a plain list screen. onCreate reads
 * every DraftBean row whose userid matches the current user id. It wraps each draft's content in
 * an IconName row and hands the rows to a MagListView through a BeanAdapter. Nothing is paged or
 * fetched from the network.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.DraftBean;

import java.util.List;

/**
 * The logged-in user's unsent posts, kept in DhDB, the latest first: each shows its text.
 */
@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("草稿箱");
        BeanAdapter<IconName> adapter = new BeanAdapter<>(this, IconNameItemLineDataView.class);
        // The user id is turned into a string for the userid=? placeholder; when nothing matches,
        // the loop below runs zero times and the list stays empty.
        List<DraftBean> drafts = Ioc.get(DhDB.class).queryList(DraftBean.class, "userid=?", String.valueOf(Ioc.get(UserPreference.class).getUserId()));
        // Walks from the last index down to 0, so three drafts returned as [a, b, c] appear as c,
        // b, a.
        for (int i = drafts.size() - 1; i >= 0; i--) {
            IconName row = new IconName();
            row.setName(drafts.get(i).content);
            adapter.getValues().add(row);
        }
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // Every draft is already added above, so the list's more view is hidden.
        listView.hideMoreView();
    }
}
