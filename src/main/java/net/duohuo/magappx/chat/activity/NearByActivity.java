package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The people near the user: the page of the same key, NearByFragment, as a screen of its own.
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_box_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_box, new NearByFragment()).commit();
        }
    }
}
