package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A chat group's QR poster to share.
 */
@SchemeName("groupShareQRcode")
public class GroupShareQRActivity extends MagBaseActivity {
    @Extra
    String groupid;
    @Extra
    String qrcode_url;
    @Extra
    String posterIsDefault;
    @Extra
    String fromAddApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
