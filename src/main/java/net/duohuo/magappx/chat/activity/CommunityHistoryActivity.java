package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The past messages of the community assistant assistantId.
 */
public class CommunityHistoryActivity extends MagBaseActivity {
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitle("历史消息");
    }
}
