package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The user's on-site letters, one row a correspondent.
 */
@SchemeName("onSiteLetter")
public class OnSiteLetterActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
