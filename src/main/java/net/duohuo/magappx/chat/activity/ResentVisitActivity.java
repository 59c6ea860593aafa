package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The users who visited the logged-in user's page lately, the latest first, each with the time of
 * the visit; a tap opens the visitor's page.
 */
@SchemeName("visitorlist")
public class ResentVisitActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.visitor, NearByUserInfo.class, NearByDataView.class);
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
