package net.duohuo.magappx.find;

import net.duohuo.core.annotation.SchemeName;

/**
 * The screen of the scheme key "user_tools": the user's tools, as the screen of "toollist" lists
 * them.
 */
@SchemeName("user_tools")
public class UserToolActivity extends ToolsActivity {
}
