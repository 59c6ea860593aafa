package net.duohuo.magappx.circle.forum;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;

/**
 * A forum's details: the details page of circles, opened on a forum (its fid).
 */
@SchemeName("threadInfo")
public class ThreadInfoActivity extends BusinessInfoActivity {
}
