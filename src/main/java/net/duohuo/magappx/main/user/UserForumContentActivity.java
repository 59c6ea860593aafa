/*
 * Shows the user's forum content in a MagListView. A UserPostHeadDataView header set to "forum"
 * sits above a paged list of FriendDynamicBean rows from userContentList, drawn by
 * UserForumDataView. The header is added first, then the adapter is set up, loaded and attached.
 * The list reloads on the loginSuccess event.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The user's forum posts, each with its pin toggle, under the entry to post one.
 */
@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("论坛内容");
        UserPostHeadDataView head = new UserPostHeadDataView(this);
        head.setData("forum");
        listView.addHeaderView(head.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userContentList, FriendDynamicBean.class, UserForumDataView.class);
        // type 1 is sent with the adapter's requests to userContentList.
        adapter.param("type", 1);
        adapter.set("isShowDigest", true);
        // next requests the first page before the adapter is attached.
        adapter.next();
        listView.setAdapter(adapter);
        // the login that the post entry asks for shows the user's posts
        refreshOn("loginSuccess", adapter);
    }
}
