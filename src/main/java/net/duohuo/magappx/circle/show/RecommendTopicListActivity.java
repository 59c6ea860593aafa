/*
 * Hosts RecommendTopicListFragment in a single-fragment layout and passes the circle id to it
 * under "circleId".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's recommended topics (RecommendTopicListFragment) as a screen of their own.
 */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the restored fragment is
        // already there, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            ShowListActivity.show(this, R.layout.fragment_box_activity, new RecommendTopicListFragment(), "circleId", circleId);
        }
    }
}
