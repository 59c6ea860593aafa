/*
 * Shows TopicListNewFragment as a full screen. The activity's type extra is passed on as the
 * fragment's "type" argument.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The site's topics of a type (TopicListNewFragment) as a screen of their own.
 */
@SchemeName("topiclistnew")
public class TopicListNewActivity extends MagBaseActivity {
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after a restore, because the system brings back the fragment already added and a
        // second one would stack on it.
        if (savedInstanceState == null) {
            ShowListActivity.show(this, R.layout.fragment_box_activity, new TopicListNewFragment(), "type", type);
        }
    }
}
