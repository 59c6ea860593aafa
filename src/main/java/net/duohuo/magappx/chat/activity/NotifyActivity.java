package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The screen of the scheme key "NotifyActivity": the notices of one kind (code), titled by its title extra;
 * each row a notice's title and text, and a tap opens its link.
 */
@SchemeName("NotifyActivity")
public class NotifyActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, url(), IconName.class, IconNameItemLineDataView.class);
        adapter.param("code", code);
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    /**
     * The address of the screen's rows.
     */
    String url() {
        return API.Chat.notifyList;
    }
}
