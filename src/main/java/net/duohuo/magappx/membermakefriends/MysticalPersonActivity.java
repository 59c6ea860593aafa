package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "mysticalPerson": the mystical person of the dating pages.
 */
@SchemeName("mysticalPerson")
public class MysticalPersonActivity extends MagBaseActivity {
    @Extra
    String userId;
    @Extra
    String isRemind;
    @Extra
    String itemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navibar);
    }
}
