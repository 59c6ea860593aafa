package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * The reminders to the user (replies, mentions, applauds); a tap opens what each is about.
 */
@SchemeName("systemRemind")
public class SystemRemindActivity extends NotifyActivity {

    @Override
    String url() {
        return API.Chat.remindList;
    }
}
