/*
 * Shows ShowTopicContentFragment as a full screen under a fixed title. The activity's topicId
 * extra is handed to the fragment as its "topicId" argument.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A topic's posts (ShowTopicContentFragment) as a screen of their own.
 */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity {
    /**
     * Filled from the intent extra "topicId", or from its underscored form, as the matching
     * $$Proxy class does.
     */
    @Extra
    String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("话题");
        // The fragment is added only on a fresh start. After a restore the system recreates the
        // existing fragment, so adding another would stack a second copy.
        if (savedInstanceState == null) {
            ShowListActivity.show(this, R.layout.fragment_box_activity, new ShowTopicContentFragment(), "topicId", topicId);
        }
    }
}
