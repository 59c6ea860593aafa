package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * The site's notices to the user, of every kind.
 */
@SchemeName("systemNotify")
public class SystemNotifyActivity extends NotifyActivity {
}
