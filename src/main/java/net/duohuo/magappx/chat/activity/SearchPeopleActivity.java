package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Searching the site's users.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
