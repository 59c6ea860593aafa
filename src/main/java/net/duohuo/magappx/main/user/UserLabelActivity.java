package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the user's tags, as the router opens it.
 */
@SchemeName("tagedit")
public class UserLabelActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_navibar);
    }
}
