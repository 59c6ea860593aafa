package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * A chat group's detail, by its group_id: its name, description and picture, as the site has them.
 */
@SchemeName("groupDetail")
public class GroupDetailActivity extends GroupChatHomePageActivity {
    @Extra
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(API.Chat.getChatGroupInfo, group_id);
    }
}
