package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A chat group's detail, by its group_id.
 */
@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity {
    @Extra
    String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
