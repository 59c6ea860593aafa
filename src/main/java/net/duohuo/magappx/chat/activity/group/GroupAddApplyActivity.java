package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Asking to join the chat group name.
 */
@SchemeName("groupAddApply")
public class GroupAddApplyActivity extends MagBaseActivity {
    @Extra
    String id;
    @Extra
    String userCanJoinMax;
    @Extra
    String joinGroupCount;
    @Extra
    String isPoster;
    @Extra
    String needAudit;
    @Extra
    String posterIsDefault;
    @Extra
    String posterPicUrl;
    @Extra
    String groupid;
    @Extra
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitle(name);
    }
}
