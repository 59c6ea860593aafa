package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of what a user collected (the logged-in user's when no userId is given), the latest
 * first; a row opens what was collected. A collect made or cancelled reads the list again.
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, "icon_name_line").param("user_id", userId);
        CircleSortActivity.showList(this, "我的收藏", adapter);
        refreshOn(API.Event.collect, adapter);
    }
}
