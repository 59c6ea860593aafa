package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;

/**
 * The members of a chat group, the one its groupId extra names: the group's member list.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends GroupListInfoActivity {
}
