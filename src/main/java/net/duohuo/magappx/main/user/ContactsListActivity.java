package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the user's contacts, as the router opens it.
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_navibar);
    }
}
