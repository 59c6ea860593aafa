/*
 * Fetches a group's announcement by group_id and shows it, or a placeholder when it is empty. The
 * edit button appears only when the server's can_edit is true. Tapping edit hands the id and the
 * loaded text to GroupAnnouncementEditActivity and closes this screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A chat group's announcement; its master and managers may edit it.
 */
@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {
    @BindView(R.id.group_announcement)
    TextView announcementV;
    @BindView(R.id.edit)
    TextView editV;
    @Extra
    String group_id;
    /**
     * The last text loaded from the server; it stays null until the request succeeds, and it is
     * what the editor is pre-filled with.
     */
    String announcement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_announcement);
        setTitle("群公告");
        Net net = Net.url(API.Chat.groupContent);
        // The request takes the id under groupid, not under the group_id extra key.
        net.param("groupid", group_id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    announcement = SafeJsonUtil.getString(result.getData(), "announcement");
                    announcementV.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
                    // can_edit sets visibility on each successful load; after a failure the edit
                    // button keeps the visibility the layout gave it.
                    editV.setVisibility(SafeJsonUtil.getBoolean(result.getData(), "can_edit") ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.edit)
    public void editClick() {
        startActivity(new Intent(this, GroupAnnouncementEditActivity.class).putExtra("group_id", group_id).putExtra("group_announcement", announcement));
        // Because this screen is finished, Back from the editor does not land on its old text.
        finish();
    }
}
