package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the posts a user collected, as the router opens it.
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_navibar);
    }
}
