package net.duohuo.magappx.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * A page (a fragment that the router knows by key) opened as a link: the page of the intent's
 * link in a plain screen, with the intent's extras (the link's query) as its arguments.
 */
public class PageActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        if (savedInstanceState != null) {
            return;
        }
        try {
            Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(getIntent().getData().getHost()).newInstance();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_box, fragment).commit();
        } catch (Exception e) {
            throw new IllegalStateException("Unable to open " + getIntent().getData(), e);
        }
    }
}
