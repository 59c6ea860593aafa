package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;

/**
 * The topics screen under the key "showAllTopics": the one of ShowAllTopicActivity, with the
 * same extras.
 */
@SchemeName("showAllTopics")
public class ShowAllTopicsActivity extends ShowAllTopicActivity {
}
