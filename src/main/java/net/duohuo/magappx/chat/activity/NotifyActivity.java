package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "NotifyActivity": the notices of one kind (code), titled by its title extra.
 */
@SchemeName("NotifyActivity")
public class NotifyActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitle(title);
    }
}
