package net.duohuo.magappx.chat.activity.group;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;

/**
 * A chat group's QR poster to share: the QR code of its qrcode_url, as the group's QR screen
 * shows it.
 */
@SchemeName("groupShareQRcode")
public class GroupShareQRActivity extends GroupQRcodeActivity {
    @Extra
    String posterIsDefault;
    @Extra
    String fromAddApply;
}
