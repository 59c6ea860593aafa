package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's posts (ShowListFragment) as a screen of their own.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("圈子动态");
        if (savedInstanceState == null) {
            show(this, R.layout.show_list_activity, new ShowListFragment(), "circleId", circleId);
        }
    }

    /**
     * Shows the screen's layout with fragment in its fragment_box, handed value under key.
     */
    static void show(MagBaseActivity activity, int layout, Fragment fragment, String key, String value) {
        activity.setContentView(layout);
        Bundle args = new Bundle();
        args.putString(key, value);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
    }
}
