package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * The user's on-site letters, one row a correspondent with the latest letter; a tap opens the
 * letters with that user.
 */
@SchemeName("onSiteLetter")
public class OnSiteLetterActivity extends NotifyActivity {

    @Override
    String url() {
        return API.Chat.userMsgList;
    }
}
