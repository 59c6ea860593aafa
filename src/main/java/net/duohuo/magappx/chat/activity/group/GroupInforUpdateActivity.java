/*
 * Reuses the group creation screen to edit an existing group. It hides the picker and tips views,
 * relabels the join button as save, and loads the current name and description by id into the
 * inherited fields. It overrides sendClick to post the edited values. A successful save tells the
 * user the change awaits review and closes the screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Editing a chat group's information: its name and introduction, in the fields of the group
 * creation screen; what is saved waits for the site's review.
 */
@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends CreateGroupActivity {
    @Extra
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the parent's onCreate has already finished the activity, the rest is skipped, so no
        // views are touched and no request is made.
        if (isFinishing()) {
            return;
        }
        setTitle("编辑群资料");
        pickV.setVisibility(View.GONE);
        tipsV.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.join)).setText("保存");
        Net.url(API.Chat.getChatGroupInfo).param("id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    etGroupNameV.setText(result.getData().getString("name"));
                    etIntroduceV.setText(result.getData().getString("des"));
                }
            }
        });
    }

    @Override
    public void sendClick() {
        // Only the name is required; an empty description is sent as an empty string.
        if (TextUtils.isEmpty(etGroupNameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        }
        Net net = Net.url(API.Chat.editOrCreateChatGroup);
        net.param("id", id);
        net.param("name", etGroupNameV.getText().toString());
        net.param("des", etIntroduceV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("群资料已提交，请耐心等待审核");
                    finish();
                }
            }
        });
    }
}
