/*
 * Pre-fills an editor with the passed announcement and, on publish, posts the non-empty text for
 * group_id. After the server accepts it, the same text goes out on the app's EventBus before the
 * screen closes, so listeners get exactly what was saved.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Editing a chat group's announcement: once published, "announcementSend" tells the group's
 * detail screen the new text.
 */
@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {
    @BindView(R.id.content)
    EditText contentV;
    @Extra
    String group_id;
    @Extra
    String group_announcement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement_edit);
        setTitle("编辑群公告");
        contentV.setText(group_announcement);
    }

    @OnClick(R.id.publish)
    public void publishClick() {
        // Captured once, so the post and the event both carry the text as it was when publish was
        // tapped.
        final String announcement = contentV.getText().toString();
        // Empty text is refused locally with a prompt and no request is made; TextUtils.isEmpty
        // checks only length, so whitespace-only text passes.
        if (TextUtils.isEmpty(announcement)) {
            showToast("请输入公告内容");
            return;
        }
        Net net = Net.url(API.Chat.groupAnnouncementSend);
        net.param("groupid", group_id);
        net.param("announcement", announcement);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("发布成功");
                    // The event fires only after success, so a failed post leaves listeners with
                    // the old text and keeps the screen open.
                    Ioc.get(EventBus.class).fireEvent("announcementSend", announcement);
                    finish();
                }
            }
        });
    }
}
