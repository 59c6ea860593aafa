/*
 * Shows a paged list of friend activity for one user. The title and user id come from launch
 * extras, each with a fallback. A data-page adapter fetches items from the activity endpoint and
 * renders each one through its data view. An inflated placeholder is attached as the list's empty
 * view.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @BindView(R.id.listview) MagListView listView;

    List list = new ArrayList<>();
    @Extra
    String title;
    @Extra
    String userId;
    @BindColor(R.color.grey_bg) int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_activity);

        // An absent or empty title extra falls back to the default heading.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);

        listView.setBackgroundColor(grey_bg);

        // Without a userId extra, the list is for the logged-in user; concatenating the id with an
        // empty string turns it into the string the param needs.
        if (TextUtils.isEmpty(userId)) {
            userId = Ioc.get(UserPreference.class).getUserId() + "";
        }

        DataPageAdapter dataPageAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);

        // Both params are set before next(), so the first page request already carries them.
        dataPageAdapter.param("user_id", userId);
        dataPageAdapter.param("type", 2);
        dataPageAdapter.cache();
        dataPageAdapter.next();

        listView.setAdapter(dataPageAdapter);

        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImage = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_content);
        emptyText.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }

}
