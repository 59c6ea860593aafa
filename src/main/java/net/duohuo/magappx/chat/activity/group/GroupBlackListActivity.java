package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The muted members of the chat group groupId (id is the site's group id).
 */
@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity {
    @Extra
    String groupId;
    @Extra
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
