package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * The site's chat rooms: each one's picture and name.
 */
@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends GroupListActivity {

    @Override
    String url() {
        return API.Chat.chatRoomList;
    }
}
