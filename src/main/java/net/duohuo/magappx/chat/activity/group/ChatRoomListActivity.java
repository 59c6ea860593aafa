package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The site's chat rooms.
 */
@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
