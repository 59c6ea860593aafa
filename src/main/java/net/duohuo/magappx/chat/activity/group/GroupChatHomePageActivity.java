package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A chat group's home page: its name, description and picture.
 */
@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String des;
    @Extra
    String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitle(name);
    }
}
