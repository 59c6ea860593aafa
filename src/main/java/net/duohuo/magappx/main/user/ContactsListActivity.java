package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the user's contacts, as the router opens it: the user's friends; a tap opens the
 * friend's page.
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.myFriend, NearByUserInfo.class, NearByDataView.class);
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
