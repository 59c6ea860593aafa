/*
 * Lists the user's profile fields from userProfileList in one page and reloads them when an edit
 * comes back. The adapter kept in a field lets onActivityResult refresh the same list.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;

/**
 * All the user's profile fields, the required ones marked, each one editable.
 */
public class UserMoreInfoActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("更多资料");
        adapter = new DataPageAdapter(this, API.User.userProfileList, UserProfileItem.class, UserInfoDataView.class);
        // One page only: next loads the fields once, so the more view is hidden.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
        listView.hideMoreView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the simple editor reloads; a cancel or any other request
        // leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == IntentUtils.code_start_simple_edit) {
            adapter.refresh();
        }
    }
}
