/*
 * Shows how many chat groups the user may join and has joined, takes a reason in the name field of
 * the change-name layout, and posts the join request for the group id when confirm is tapped. The
 * server's joined flag picks the toast: either the user is now in the group, or the request is
 * waiting for the owner's review. In both cases the screen then closes.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Asking to join the chat group id: how many groups the user may join and has joined, a reason,
 * and the request; a group that needs no review takes the user in at once.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changename);
        setTitle("申请加群");
        // The quota line is written only when userCanJoinMax came in; otherwise the des view keeps
        // whatever the layout gives it.
        if (userCanJoinMax != null) {
            ((TextView) findViewById(R.id.des)).setText("您一共可以加入" + userCanJoinMax + "个群组，当前已加入" + joinGroupCount + "个");
        }
        final EditText reason = (EditText) findViewById(R.id.name);
        reason.setHint("请输入申请理由");
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url(API.Chat.applyChatGroup);
                net.param("id", id);
                net.param("reason", reason.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure the screen stays open with the reason still typed, so confirm
                        // can be tapped again.
                        if (result.success()) {
                            // Fastjson's getBooleanValue yields false when joined is missing, so
                            // an answer without that key reads as a request sent for review.
                            showToast(result.getData().getBooleanValue("joined") ? "已加入该群" : "申请已发送，请等待群主审核");
                            finish();
                        }
                    }
                });
            }
        });
    }
}
